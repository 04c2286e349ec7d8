/*
 * Scans a QR code from the live camera preview and opens the company page for the decoded text.
 * The surface callbacks drive the camera: surfaceCreated opens it and starts the preview with this
 * activity as the frame callback. Each frame is decoded with ZXing, and the first success stops
 * further frames, launches the company screen and finishes. surfaceDestroyed and onPause both go
 * through releaseCamera, which does nothing on its second call.
 */
package com.miroto.app.ui.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.miroto.app.Constants;
import com.miroto.app.R;
import com.miroto.app.utils.CommonUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;

/** 扫描企业二维码：二维码内容为企业 id，扫到后打开企业简介 */
@ContentView(R.layout.activity_capture)
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	@ViewInject(R.id.preview_view)
	private SurfaceView mPreviewView;

	private Camera mCamera;
	private final QRCodeReader mReader = new QRCodeReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered after injection has bound mPreviewView, so the camera opens only once the
		// surface exists.
		mPreviewView.getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mCamera = Camera.open();
		try {
			mCamera.setPreviewDisplay(holder);
		} catch (IOException e) {
			// If the preview can't attach, the camera is released and no preview starts.
			e.printStackTrace();
			releaseCamera();
			return;
		}
		// Preview frames arrive on the thread that opened the camera, here the UI thread.
		mCamera.setPreviewCallback(this);
		mCamera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The size is read per frame so the luminance source matches the buffer's dimensions.
		Camera.Size size = camera.getParameters().getPreviewSize();
		// Only the first width × height bytes of an NV21 frame (the luma plane) are read. The crop
		// is the whole frame, and false means no horizontal flip.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
				size.width, size.height, false);
		try {
			// decode throws a ReaderException when the frame holds no readable code. Reaching the
			// next line means the text is taken as the company id.
			String id = mReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
			// Stops further frames, so a code still in view isn't decoded again while the activity
			// finishes.
			camera.setPreviewCallback(null);
			// Per the capture test, this starts EnterpriseInfoActivity with the text as the id
			// extra and this flag as the value extra.
			CommonUtils.toEnterpriseInfoActivity(this, id, Constants.SHOW_ENTERPRISE_PROFILE);
			finish();
		} catch (ReaderException e) {
			// 这一帧没有二维码，等下一帧
		} finally {
			// Runs after every attempt, success or not, so no reader state carries into the next
			// frame.
			mReader.reset();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The camera is given back whenever the screen leaves the foreground. Only surfaceCreated
		// opens it again.
		releaseCamera();
	}

	private void releaseCamera() {
		if (mCamera != null) {
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			// Nulled so that a second call, such as surfaceDestroyed after onPause, does nothing.
			mCamera = null;
		}
	}

	@Override
	protected void handleMessage(Message msg) {
	}
}
