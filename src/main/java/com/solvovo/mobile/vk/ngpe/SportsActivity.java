/*
 * Fetches a page address from the server using the stored login token, then shows that page in an
 * embedded web view. init lays out the screen and runs initWidget before initData, so webSettings
 * exists before the request started at the end of initData can come back. getData's HTTP callbacks
 * hand the outcome to urlHandler as a Message. The handler then either shows the failure layout
 * and closes the screen, or sets up the web view and loads the page. Leaving through the back key
 * or the left title button returns result -1 with the launching intent.
 */
package com.solvovo.mobile.vk.ngpe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.ProgressWebView;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.HashMap;
import java.util.Map;

public class SportsActivity extends NiuBaseActivity {

	SportsActivity aty;
	private String url;
	
	private WebSettings webSettings;

	@BindView(id = R.id.wv_sports)
	private ProgressWebView wvSports;
	
	@BindView(id = R.id.titlebar_sport)
	private TitleBar titleBar;

	@BindView(id = R.id.ll_sport)
	private LinearLayout llSport;

	@BindView(id = R.id.rl_fail_request_pe)
	private RelativeLayout rlFail;

	@BindView(id = R.id.bt_reload_pe)
	private Button btReload;


	
	
	@Override
	public void init(Bundle savedInstanceState) {
		setContentView(R.layout.activity_sports);
		// ButterKnife.bind wires btn_left and bt_reload_pe to widgetClick; it must follow
		// setContentView so those views can be found.
		ButterKnife.bind(this);
		initWidget();
		initData();
	}


	/**
	 * Runs on the main thread. what 1 carries the page URL in obj. what 0 comes from onFailure
	 * with no obj, or from server status 0 with its message in obj. Any other status value from
	 * the server lands in default and changes nothing.
	 */
	private Handler urlHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				llSport.setVisibility(View.GONE);
				rlFail.setVisibility(View.VISIBLE);
				ViewInject.toast(SportsActivity.this, (String) msg.obj);
				finish();
				break;
			case 1:
				url = (String) msg.obj;
				llSport.setVisibility(View.VISIBLE);
				rlFail.setVisibility(View.GONE);
				// The token read in initData is appended as a query parameter, so data X and token
				// T load X?token=T.
				String getUrl = url + "?token=" + token;
				wvSports.requestFocus();
				wvSports.setHorizontalScrollBarEnabled(false);
				wvSports.setVerticalScrollBarEnabled(false);
				webSettings.setJavaScriptEnabled(true);
				webSettings.setBuiltInZoomControls(true);
				webSettings.setSupportZoom(true);
				webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
				webSettings.setUseWideViewPort(true);
				webSettings.setLoadWithOverviewMode(true);
				webSettings.setSaveFormData(true);
				// map supplies the COMPANY header built in initData as an extra HTTP header for
				// this load.
				wvSports.loadUrl(getUrl,map);
				wvSports.setWebViewClient(new NgWebViewClient());
				break;
			default:
				break;
			}
		}
	};
	
	private String token;
	private Map<String,String> map;
	CookieManager cookieManager;

	/**
	 * Reads the token saved under SystemConfig.ACCOUNT and prepares the header map before calling
	 * getData, since the request body and the later page load use token and map.
	 */
	private void initData() {
		aty = this;
		token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
		cookieManager = CookieManager.getInstance();
		map = new HashMap<>();
		map.put("COMPANY","vkgame");
		ApplicationHelper.setScreenAnalytics(SportsActivity.this, "SportsActivity");
		getData();
	}

	
	private void initWidget() {
		titleBar.showButton(R.id.btn_left);
		titleBar.setTitleText(getResources().getString(R.string.pe_match));
		webSettings = wvSports.getSettings();
	}

	
	
	/**
	 * With web history, Back steps back inside the page and the key is consumed. In every other
	 * case, including keys other than Back, the activity sets result -1 (Activity.RESULT_OK) with
	 * its launching intent, finishes, and returns whatever the superclass reports.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && wvSports.canGoBack()) {
			wvSports.goBack();
			flag = true;
		}else{
		Intent it = getIntent();
		setResult(-1, it);
		finish();
		flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	
	/**
	 * The left title button sets result -1 and finishes as onKeyDown does without web history; the
	 * reload button repeats the server request.
	 */
	@OnClick({ R.id.btn_left,R.id.bt_reload_pe })
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			Intent it = getIntent();
			setResult(-1, it);
			finish();
			break;
		case R.id.bt_reload_pe:
			getData();
			break;
		default:
			break;
		}

	}

	/**
	 * Posts the token to the sports endpoint while a loading HUD is shown; both callbacks dismiss
	 * the HUD before handing the outcome to urlHandler.
	 */
	private void getData() {
		String url = SystemConfig
				.getApiUrl(ApiUrl.SPORTS_MATHCH_MAIN_POST);
		HttpConfig config = new HttpConfig();
		NGHttp np = new NGHttp(config);
		StringParams params = new StringParams();
		params.put("token", token);
		NGHud.showLoadingMessage(aty, getResources().getString(R.string.loading), true);
		np.urlPost(url, params, new StringCallback() {
			@Override
			public void onSuccess(String json) {
				NGHud.dismiss();
				try {
					JSONObject jobj = JSON.parseObject(json);
					String data = jobj.getString("data");
					String message = jobj.getString("message");
					// getInteger returns an Integer, so a response without status fails on
					// unboxing and falls into the catch below with no message sent.
					int status = jobj.getInteger("status");
					Message msg = Message.obtain();
					if (status == 1) {
						msg.what = 1;
						msg.obj = data;
						urlHandler.sendMessage(msg);
					} else {
						msg.what = status;
						msg.obj = message;
						urlHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				NGHud.dismiss();
				Message msg = Message.obtain();
				msg.what = 0;
				urlHandler.sendMessage(msg);
			}
		});
	}
	
	
	/**
	 * LOLLIPOP is required because the WebResourceRequest overload of shouldOverrideUrlLoading and
	 * setAcceptThirdPartyCookies both need API 21.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	private class NgWebViewClient extends WebViewClient {

		// Block all navigation away from the loaded page
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Third-party cookies are turned on for this web view at the start of every page load,
			// using the CookieManager fetched in initData.
			cookieManager.setAcceptThirdPartyCookies(view, true);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			// Only whether cookies exist for the finished URL is logged, never their contents.
			String CookieStr = cookieManager.getCookie(url);
			if (CookieStr != null){
				Log.i("cookie", "cookie present");
			}
			super.onPageFinished(view, url);
		}
	}

}
