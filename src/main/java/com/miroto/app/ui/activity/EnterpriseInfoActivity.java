/*
 * Shows one enterprise's details, fetched by id. onCreate reads the id and the starting tab from
 * the launching intent and sends a single GET request. The success callback parses the JSON into
 * EnterpriseInfo and fills every view. A ViewSwitcher holds two pages, child 0 for base info and
 * child 1 for the product, and the two tab buttons swap backgrounds and text colours to mark the
 * page that is showing. The parsed EnterpriseInfo is stored as the video view's tag, which is the
 * only state the click handler shares with the response handler.
 */
package com.miroto.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.google.gson.Gson;
import com.miroto.app.Constants;
import com.miroto.app.R;
import com.miroto.app.model.EnterpriseInfo;
import com.miroto.app.utils.ToastUtil;
import com.miroto.app.utils.xUtilsHttp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.enterprise_info)
public class EnterpriseInfoActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Starts hidden or shown according to the layout; the response handler makes it visible when
	 * the enterprise is found and hides it otherwise.
	 */
	@ViewInject(R.id.bottom)
	private ViewSwitcher viewSwitcher;
	@ViewInject(R.id.btn_base_info)
	private TextView btn_base_info;
	@ViewInject(R.id.btn_prod)
	private TextView btn_prod;
	@ViewInject(R.id.enterprise_name)
	private TextView enterprise_name;
	@ViewInject(R.id.enterprise_video)
	private ImageView enterprise_video;
	@ViewInject(R.id.prod_img)
	private ImageView prod_img;
	@ViewInject(R.id.prod_name)
	private TextView prod_name;
	@ViewInject(R.id.base_info_listview)
	private ListView base_info_listview;
	@ViewInject(R.id.CreditRate)
	private TextView CreditRate;
	@ViewInject(R.id.show_enterprise_profile)
	private TextView show_enterprise_profile;
	
	/**
	 * Image options shared by the video thumbnail and the product image: the default picture
	 * stands in while loading, for an empty URL and on failure, and the corners are rounded by 5.
	 */
	private DisplayImageOptions mOptions;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBar(this, getString(R.string.qr_code_title));
		
		btn_base_info.setOnClickListener(this);
		btn_prod.setOnClickListener(this);
		enterprise_video.setOnClickListener(this);
		
		// A missing "id" extra gives null, which is still sent as the request parameter.
		String id = getIntent().getStringExtra("id");
		// Any value other than Constants.SHOW_BASE_INFO opens the product page once the data has
		// arrived.
		int show_value = getIntent().getIntExtra("value", Constants.SHOW_BASE_INFO);
		
		getEnterpriseInfo(id, show_value);
		
		mOptions = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.pic_default)
		.showImageForEmptyUri(R.drawable.pic_default)
		.showImageOnFail(R.drawable.pic_default)
		.cacheInMemory()
		.cacheOnDisc()
		.displayer(new RoundedBitmapDisplayer(5))
		.build();
	}

	/**
	 * No messages are handled on this screen.
	 */
	@Override
	protected void handleMessage(Message msg) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_base_info:
			LogUtils.e("btn_base_info");
			
			// Restyling is skipped when the page is already showing, so repeated taps change
			// nothing.
			if (viewSwitcher.getDisplayedChild() != 0) {
				btn_prod.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_text_bg));
				btn_base_info.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.button_bg_n));
				btn_prod.setTextColor(Color.BLACK);
				btn_base_info.setTextColor(Color.WHITE);
				
				viewSwitcher.setDisplayedChild(0);
			}
			
			break;
		case R.id.btn_prod:
			LogUtils.e("btn_prod");
			
			if (viewSwitcher.getDisplayedChild() != 1) {
				btn_prod.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.button_bg_n));
				btn_base_info.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_text_bg));
				btn_prod.setTextColor(Color.WHITE);
				btn_base_info.setTextColor(Color.BLACK);
				
				viewSwitcher.setDisplayedChild(1);
			}
			
			break;
			
		// Until a response has been parsed the tag is null, so taps before then return early.
		case R.id.enterprise_video:
			LogUtils.e("enterprise_video");
			
			EnterpriseInfo mEnterpriseInfo = (EnterpriseInfo) enterprise_video.getTag();
			if(mEnterpriseInfo == null){
				return;
			}
			LogUtils.e("uri:"+mEnterpriseInfo.getVideoUrl());
			
			if(TextUtils.isEmpty(mEnterpriseInfo.getVideoUrl())){
				ToastUtil.makeText(this, "视频不存在！", Toast.LENGTH_SHORT);
				return;
			}
			// The MIME type is taken from the URL's extension, for example ".../a.mp4" gives "mp4"
			// and then "video/mp4", so the system can choose a player for an ACTION_VIEW intent.
			String extension = MimeTypeMap.getFileExtensionFromUrl(mEnterpriseInfo.getVideoUrl());
			String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(mEnterpriseInfo.getVideoUrl()), mimeType);
			startActivity(intent);
			
			break;

		default:
			break;
		}
	}
	
	/**
	 * Shows the progress dialog, then fills the views asynchronously. show_value is final because
	 * the anonymous callback reads it to choose the starting tab.
	 */
	public void getEnterpriseInfo(String id, final int show_value) {
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("id", id);
		showProgressDialog();
		xUtilsHttp
				.httpGet(
						Constants.GET_COMPANY_INFO,
						requestParams, new RequestCallBack<String>() {

							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								// The dialog is dismissed before any early return or parse error,
								// so it never stays on screen after a reply.
								dismissProgressDialog();
								
								LogUtils.e(Constants.GET_COMPANY_INFO);
								
								 // An empty response is ignored silently
								 if(TextUtils.isEmpty(responseInfo.result)){
										return;
								      }
								 
								// Any exception during parsing or filling, including a null parse
								// result, ends in the network-error toast instead of a crash.
								try {
									EnterpriseInfo mEnterpriseInfo = new Gson().fromJson(
											responseInfo.result, EnterpriseInfo.class);
									
									// When isRel() is false, the response is treated as a refusal
									// and its message is shown instead of the details.
									if(mEnterpriseInfo.isRel()){
										viewSwitcher.setVisibility(View.VISIBLE);
										
									    LogUtils.e(mEnterpriseInfo.toString());
									    
									    enterprise_name.setText(mEnterpriseInfo.getName());
									    // An empty credit rate shows the unrated label rather than
									    // a blank.
									    CreditRate.setText("信用等级："+(TextUtils.isEmpty(mEnterpriseInfo.getCreditRate())?"未评级":mEnterpriseInfo.getCreditRate()));
									    
									    // Each row is a map with "title" and "info" keys, which
									    // the SimpleAdapter below binds to R.id.title and
									    // R.id.info in list order.
									    List<Map<String, String>> mData = new ArrayList<Map<String, String>>();
									    
									    Map<String, String> map = new HashMap<String, String>();
									    map.put("title", "法人代表：");
									    map.put("info", mEnterpriseInfo.getLeader());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "营业执照号：");
									    map.put("info", mEnterpriseInfo.getBusinessNum());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "注册资本：");
									    // The unit label is appended to whatever value
									    // getRegFinance returns.
									    map.put("info", mEnterpriseInfo.getRegFinance()+"万元");
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "企业邮箱：");
									    map.put("info", mEnterpriseInfo.getEmail());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "联系方式：");
									    map.put("info", mEnterpriseInfo.getPhoneNum());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "官方网站：");
									    map.put("info", mEnterpriseInfo.getWebSite());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "企业性质：");
									    map.put("info", mEnterpriseInfo.getCompanyNature());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "登记机关：");
									    map.put("info", mEnterpriseInfo.getRegistrationOrgan());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "详细地址：");
									    map.put("info", mEnterpriseInfo.getAddress());
									    mData.add(map);
									    
									    map = new HashMap<String, String>();
									    map.put("title", "经营范围：");
									    map.put("info", mEnterpriseInfo.getMainBusiness());
									    mData.add(map);
									    
									    SimpleAdapter mSimpleAdapter = new SimpleAdapter(EnterpriseInfoActivity.this, mData, R.layout.base_info_listview, 
									    		new String[] { "title", "info" }, new int[] { R.id.title, R.id.info });
									    
									    base_info_listview.setAdapter(mSimpleAdapter);
									    
									    // The detail field is rendered as HTML markup, not shown
									    // as raw text.
									    show_enterprise_profile.setText(Html.fromHtml(mEnterpriseInfo.getDetail()));
									    
									    
									    // Without a URL, the placeholder background is shown and
									    // clicks are turned off. With a URL, the thumbnail is
									    // shown only for video status 2, and any other status
									    // removes the view.
									    if(TextUtils.isEmpty(mEnterpriseInfo.getVideoUrl())){
									    	enterprise_video.setBackgroundResource(R.drawable.d_video);
									    	enterprise_video.setOnClickListener(null);
									    }else{
									    	if(2 != mEnterpriseInfo.getVideoStatus()){
									    		enterprise_video.setVisibility(View.GONE);
									    		enterprise_video.setOnClickListener(null);
									    	}else if(2 == mEnterpriseInfo.getVideoStatus()){
									    		ImageLoader.getInstance().displayImage(mEnterpriseInfo.getVideoImg(), enterprise_video, mOptions);
									    		enterprise_video.setVisibility(View.VISIBLE);
									    	}
									    }
									    
									    // Set in every branch, so the click handler can read the
									    // URL and status from it later.
									    enterprise_video.setTag(mEnterpriseInfo);
									    
									    ImageLoader.getInstance().displayImage(mEnterpriseInfo.getProductImg(), prod_img, mOptions);
									    
									    prod_name.setText(mEnterpriseInfo.getProductTag());
									    
									    // Uses the same styling as the tab clicks, so the opening
									    // page matches the tab the caller asked for.
									    if(show_value == Constants.SHOW_BASE_INFO){
									    	btn_prod.setBackgroundDrawable(EnterpriseInfoActivity.this.getResources().getDrawable(R.drawable.edit_text_bg));
									    	btn_base_info.setBackgroundDrawable(EnterpriseInfoActivity.this.getResources().getDrawable(R.drawable.button_bg_n));
									    	
									    	btn_prod.setTextColor(Color.BLACK);
										    btn_base_info.setTextColor(Color.WHITE);
										    
										    viewSwitcher.setDisplayedChild(0);
									    }else{
									    	btn_prod.setBackgroundDrawable(EnterpriseInfoActivity.this.getResources().getDrawable(R.drawable.button_bg_n));
									    	btn_base_info.setBackgroundDrawable(EnterpriseInfoActivity.this.getResources().getDrawable(R.drawable.edit_text_bg));
									    	
									    	btn_prod.setTextColor(Color.WHITE);
										    btn_base_info.setTextColor(Color.BLACK);
										    
										    viewSwitcher.setDisplayedChild(1);
									    }
									}else{
										// The switcher is hidden so no empty pages are shown when
										// the enterprise is not found.
										viewSwitcher.setVisibility(View.GONE);
										ToastUtil.makeText(EnterpriseInfoActivity.this,mEnterpriseInfo.getMsg(), Toast.LENGTH_SHORT);
									}
							 } catch (Exception e) {
								e.printStackTrace();
								ToastUtil.makeText(EnterpriseInfoActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT);
							}
						}
			 
							// A transport failure shows the same toast as a parse failure.
							@Override
							public void onFailure(HttpException error,
									String msg) {
								dismissProgressDialog();
								
								ToastUtil.makeText(EnterpriseInfoActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT);
							}
						});
	}
}
