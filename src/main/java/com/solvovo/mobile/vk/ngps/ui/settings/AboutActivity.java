/*
 * Shows the app's about screen with its version and opens the agreement, privacy and update-log
 * pages in ServiceWebActivity. It also runs an in-app update. On start, initUrl fetches an
 * AboutBean, and the Handler stores its links in aboutURL; the three link rows do nothing until
 * that arrives. The update path runs from checkVersion to getCode's POST, vHandler's version
 * comparison, a confirm dialog, the storage permission request, an optional mobile-data warning
 * and finally a DownloadManager job. When the download-complete broadcast arrives, checkStatus
 * looks up downloadId, and installAPK hands the file to the installer only if its package name and
 * signatures match the running app.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.AboutBean;
import com.solvovo.mobile.vk.common.model.AboutURL;
import com.solvovo.mobile.vk.common.model.Version;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.ui.account.ServiceWebActivity;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AboutActivity extends NiuBaseActivity {
	@BindView(R.id.titlebar_about)
	public TitleBar titleBar;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.btn_left)
	public ImageView btnLeft;
	@BindView(R.id.tv_version)
	public TextView tvVersion;

	private String versionName;
	private boolean isForceUpdate = true;
	private boolean isUpdate = false;
	/**
	 * Download URL of the new package, set by vHandler and read later by initPermission and
	 * onRequestPermissionsResult, so it stays null until a version check has returned a Version.
	 */
	private String path;
	/**
	 * Server version string compared with versionName; it is "0.0.0" when the server sends neither
	 * app_version nor version.
	 */
	private String usedVersion;
	/**
	 * Same object as this, set in init, and used as the Context for dialogs, toasts, preferences
	 * and the HTTP helpers.
	 */
	private FragmentActivity aty;
	private DownloadManager downloadManager;
	/**
	 * Id returned by enqueue; checkStatus filters its query on it, so every completion broadcast
	 * is checked against this one job only.
	 */
	private long downloadId;
	private AboutURL aboutURL;
	private String serviceUrl;
	private List<String> urls = new ArrayList<>();
	private Version version;
	/**
	 * Request code matched in onRequestPermissionsResult; results with any other code are ignored.
	 */
	private static final int REQUEST_PERMISSIONS = 68;

	/**
	 * Receives the AboutBean requested by initUrl; a message with what 1 and a non-null bean fills
	 * aboutURL, anything else leaves it null so the link rows stay inert.
	 */
	private Handler Handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case 1:
					AboutBean bean = (AboutBean) msg.obj;
					if (bean != null) {
						aboutURL = bean.getAbouts();
					}
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Target for AnalyzeUtils.getUrl from the contact row: what 1 carries a URL string that is
	 * opened in ServiceWebActivity, and what 0 carries a message string shown as a toast.
	 */
	private Handler urlHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					ViewInject.toast(aty, (String) msg.obj);
					break;
				case 1:
					serviceUrl = (String) msg.obj;
					Intent intent = new Intent(aty, ServiceWebActivity.class);
					intent.putExtra("url", serviceUrl);
					startActivity(intent);
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void init(Bundle savedInstanceState) {
		setContentView(R.layout.activity_about);
		ButterKnife.bind(this);
		aty = this;
		versionName = SystemTool.getAppVersionName(aty);
		initWidget();
		initUrl();
	}

	private void initWidget() {
		titleBar.showButton(R.id.btn_left);
		titleBar.setText(R.id.tv_left ,"设置");
		titleBar.setTitleText(getResources().getString(R.string.person_about));
		
		tvVersion.setText(getResources().getString(R.string.version) + versionName);
	}

	@OnClick({ R.id.btn_left, R.id.tv_left, R.id.tv_service_item, R.id.tv_private_txt, R.id.tv_contact_txt,
			R.id.tv_check_txt, R.id.tv_update_log })
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
		case R.id.tv_left:
			finish();
			break;
		case R.id.tv_check_txt:
			checkVersion();
			break;
		case R.id.tv_contact_txt:
			AnalyzeUtils.getUrl(aty, SystemConfig.getApiUrl(ApiUrl.ACCOUNT_AGREEMENT_TEST), urlHandler, 1, 1);
			break;
		case R.id.tv_private_txt:
			if (aboutURL != null) {
				Intent intent1 = new Intent(aty, ServiceWebActivity.class);
				intent1.putExtra("url", aboutURL.getPricacy());
				startActivity(intent1);
			}
			break;
		case R.id.tv_service_item:
			if (aboutURL != null) {
				Intent intent2 = new Intent(aty, ServiceWebActivity.class);
				intent2.putExtra("url", aboutURL.getAgreement());
				startActivity(intent2);
			}
			break;
		case R.id.tv_update_log:
			if (aboutURL != null) {
				Intent intent3 = new Intent(aty, ServiceWebActivity.class);
				intent3.putExtra("url", aboutURL.getUpdatelist());
				startActivity(intent3);
			}
			break;
		}
	}

	private void checkVersion() {
		getCode();
	}

	/**
	 * Shown when the installed version is not older than the server's; its only button just closes
	 * the dialog.
	 */
	private void showTips() {
		AlertDialog dialog = new AlertDialog(aty);
		dialog.builder().setTitle(getResources().getString(R.string.prompt_txt))
				.setMsg(getResources().getString(R.string.version_tip_txt))
				.setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				}).show();
	}

	/**
	 * Posts the stored token with type 1 to the version endpoint behind a loading HUD, which both
	 * callbacks dismiss. The token in the reply replaces the stored one before the status is
	 * examined. Status 1 with a non-empty data object is parsed into a Version and sent to
	 * vHandler as what 1; status 1 with empty data sends nothing; any other status is forwarded as
	 * msg.what with no obj.
	 */
	private void getCode() {
		String url = SystemConfig.getApiUrl(ApiUrl.VERSION_DOWNLOAD_POST);
		String token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
		HttpConfig config = new HttpConfig();
		NGHttp np = new NGHttp(config);
		StringParams params = new StringParams();
		params.put("token", token);
		params.put("type", "1");
		NGHud.showLoadingMessage(aty, getResources().getString(R.string.txt_check), true);
		np.urlPost(url, params, new StringCallback() {
			@Override
			public void onSuccess(String json) {
				NGHud.dismiss();
				try {
					JSONObject jobj = JSON.parseObject(json);
					JSONObject obj = jobj.getJSONObject("data");
					int status = jobj.getInteger("status");
					String token = jobj.getString("token");
					SystemConfig.setToken(aty, token);
					Message msg = Message.obtain();
					if (status == 1) {
						if (obj != null && obj.toString() != null && !StringUtils.isEmpty(obj.toString())) {
							Object bean = FastJsonUtils.getSingleBean(obj.toString(), Version.class);
							msg.obj = bean;
							msg.what = 1;
							vHandler.sendMessage(msg);
						}
					} else {
						msg.what = status;
						vHandler.sendMessage(msg);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				NGHud.dismiss();
				ViewInject.toast(aty, strMsg);
			}
		});
	}

	/**
	 * Picks the server version: app_version if present, otherwise version, otherwise "0.0.0", with
	 * apk_path taken in both branches. A compareVersion result below zero offers the update
	 * dialog; zero or above shows showTips. Nothing happens when versionName is empty.
	 */
	private Handler vHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					String info = (String) msg.obj;
					ViewInject.toast(aty, info);
					break;
				case 1:
					version = (Version) msg.obj;
					if (!StringUtils.isEmpty(versionName)) {
						if (TextUtils.isEmpty(version.getApp_version())) {
							usedVersion = StringUtils.isEmpty(version.getVersion()) ? "0.0.0" : version.getVersion();
							path = version.getApk_path();
						} else {
							usedVersion = StringUtils.isEmpty(version.getApp_version()) ? "0.0.0" : version.getApp_version();
							path = version.getApk_path();
						}
						// Versions are compared part by part as numbers
						if (SystemTool.compareVersion(versionName, usedVersion) < 0) {
							showNoticeDialog(path);
						} else {
							showTips();
						}
					}
					break;
				default:
					break;
			}

		}

	};

	/**
	 * Posts an empty parameter set to the agreement endpoint; the parsed AboutBean arrives later
	 * in Handler, so aboutURL can still be null when the user taps a link row.
	 */
	private void initUrl() {
		String url = SystemConfig.getApiUrl(ApiUrl.ACCOUNT_AGREEMENT_TEST);
		StringParams params = new StringParams();
		AnalyzeUtils.postBean(ApplicationHelper.getInstance(), url, params, Handler, AboutBean.class, false);
	}

	/**
	 * Each completion broadcast triggers a fresh status lookup of downloadId rather than reading
	 * the intent's extras.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			checkStatus();
		}
	};

	/**
	 * A successful job leads to installAPK, a failed one to a toast, and paused, pending or
	 * running states are left alone. An empty cursor does nothing, and the cursor is closed
	 * whenever the query returns normally.
	 */
	private void checkStatus() {
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		Cursor cursor = downloadManager.query(query);
		if (cursor.moveToFirst()) {
			int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
			switch (status) {
			case DownloadManager.STATUS_PAUSED:
			case DownloadManager.STATUS_PENDING:
			case DownloadManager.STATUS_RUNNING:
				break;
			case DownloadManager.STATUS_SUCCESSFUL:
				installAPK();
				break;
			case DownloadManager.STATUS_FAILED:
				ViewInject.toast(aty, getResources().getString(R.string.download_fail_txt));
				break;
			}
		}
		cursor.close();
	}

	private void installAPK() {
		// Reads the fixed name that showDownloadDialog asks DownloadManager to write, not a
		// location reported by DownloadManager.
		File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vkgame.apk");
		// A package whose name or signatures differ from the running app is deleted and reported
		// as a failed download instead of being installed.
		if (!isSignedLikeThisApp(apkFile)) {
			apkFile.delete();
			ViewInject.toast(aty, getResources().getString(R.string.download_fail_txt));
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri apkUri = FileProvider.getUriForFile(aty, "com.solvovo.mobile.vk.fileprovider", apkFile);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
		} else {
			intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		}
		startActivity(intent);
	}

	/**
	 * Returns true only when the archive parses, declares this app's package name, carries at
	 * least one signature, and has a signature array equal to the installed app's element by
	 * element and in the same order. An unreadable file, another package name or a failed lookup
	 * of the installed package returns false.
	 */
	private boolean isSignedLikeThisApp(File apkFile) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null
				|| archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The not-now button just closes the dialog; the update button goes to initPermission, which
	 * reads the path field rather than this parameter.
	 */
	private void showNoticeDialog(final String path) {
		AlertDialog dialog = new AlertDialog(aty);
		dialog.builder().setMsg(getResources().getString(R.string.find_new_tip_txt))
				.setNegativeButton(getResources().getString(R.string.not_updated_txt), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				}).setPositiveButton(getResources().getString(R.string.updated_txt), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initPermission();
			}
		}).show();
	}

	/**
	 * Reached only on a non-Wi-Fi connection after permission is granted; continuing starts the
	 * download, and declining closes the dialog.
	 */
	private void showDownload(final String path) {
		AlertDialog dialog = new AlertDialog(aty);
		dialog.builder().setMsg(getResources().getString(R.string.in_mobile_network_txt))
				.setNegativeButton(getResources().getString(R.string.not_updated_txt), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				}).setPositiveButton(getResources().getString(R.string.still_continue_txt), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDownloadDialog(path);
			}
		}).show();
	}

	/**
	 * Checks only WRITE_EXTERNAL_STORAGE but requests both storage permissions. If write is
	 * already granted, the download starts at once, skipping the Wi-Fi and mobile-data checks that
	 * follow a fresh grant. Otherwise the answer arrives in onRequestPermissionsResult, and if the
	 * user denied before, a toast comes first and then the same request.
	 */
	private void initPermission() {
		String[] permissions = new String[]{
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE
		};

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				Toast.makeText(this, getResources().getString(R.string.not_permissions_txt), Toast.LENGTH_SHORT).show();
				ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
			} else {
				ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
			}
		} else {
			showDownloadDialog(path);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_PERMISSIONS:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (SystemTool.checkNet(ApplicationHelper.getInstance()) && !Utils.isWifi(aty)) {
						showDownload(path);
					} else if (SystemTool.checkNet(ApplicationHelper.getInstance()) && Utils.isWifi(aty)) {
						showDownloadDialog(path);
					} else {
						ViewInject.toast(aty, getResources().getString(R.string.check_network_txt));
					}
				} else {
					Toast.makeText(this, getResources().getString(R.string.permissions_tip_txt), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

	private void showDownloadDialog(final String path) {
		// The receiver is registered with the first download only, and unregistered in onDestroy.
		boolean registered = downloadManager != null;
		// Enqueues path into the public Downloads folder, with roaming disallowed while Wi-Fi and
		// mobile networks are both allowed, and a system notification that stays after completion.
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		Uri uri = Uri.parse(path);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setAllowedOverRoaming(false);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "vkgame.apk");
		// A file left from an earlier update would make the download land under another name,
		// while installAPK reads this one.
		new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vkgame.apk").delete();
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
		request.setMimeType("application/vnd.android.package-archive");
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.setTitle("jingjibao");
		request.setDescription(getResources().getString(R.string.downloading_txt));
		request.setVisibleInDownloadsUi(true);
		// A later call replaces downloadId, so checkStatus follows only the newest job; the id is
		// also written to the download preferences.
		downloadId = downloadManager.enqueue(request);
		PreferenceHelper.write(aty, "download", "downloadId", downloadId);
		if (!registered) {
			registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// downloadManager is non-null exactly when showDownloadDialog ran, which is also when
		// mReceiver was registered; unregistering a receiver that was never registered throws
		// IllegalArgumentException.
		if (downloadManager != null) {
			unregisterReceiver(mReceiver);
		}
	}
}
