/*
 * On process start, the application records itself in a static field for global access and applies
 * the debug flag to xUtils logging. It then creates a cache directory on external storage,
 * publishes it through Constants.CACHE_DIR, and initialises the universal-image-loader singleton
 * with that directory as its disk cache. Code that reads getContext(), getInstance() or CACHE_DIR,
 * or that displays images, depends on onCreate having run first.
 */
package com.miroto.app;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Constants.DEBUG is false, so each log level listed here is switched off.
        LogUtils.allowD = Constants.DEBUG;
        LogUtils.allowE = Constants.DEBUG;
        LogUtils.allowI = Constants.DEBUG;
        LogUtils.allowV = Constants.DEBUG;
        LogUtils.allowWtf = Constants.DEBUG;


        try {
            File cacheDir = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.APP_NAME);
            if (cacheDir != null && !cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            Constants.CACHE_DIR = cacheDir;
            LogUtils.d("cache dir:" + cacheDir);

            // Memory cache cap: 8 * 1024 * 1024 = 8,388,608 bytes.
            final int cacheSize = 8 * 1024 * 1024;
            // universal-image-loader init; disk cache entries expire after three days (seconds).
            DisplayImageOptions options =
                    new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
            // Five loader threads run at NORM_PRIORITY - 2 = 3, and LIFO ordering serves the most
            // recently queued request first.
            ImageLoaderConfiguration config =
                    new ImageLoaderConfiguration.Builder(this)
                            .denyCacheImageMultipleSizesInMemory()
                            .defaultDisplayImageOptions(options)
                            .diskCache(
                                    new LimitedAgeDiscCache(cacheDir,
                                            259200L)).memoryCache(
                                    new UsingFreqLimitedMemoryCache(cacheSize))
                            .threadPoolSize(5).threadPriority(Thread.NORM_PRIORITY - 2)
                            .tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
            // Any exception earlier in the try skips this call, and the catch below leaves the
            // loader uninitialised without logging anything.
            ImageLoader.getInstance().init(config);
        } catch (Exception ignored) {

        }

    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
