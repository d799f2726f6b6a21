/*
 * Runs the app's main screen: five pages that cannot be swiped, switched by a bottom tab bar, plus
 * a background check for a newer APK that it downloads with DownloadManager and hands to the
 * system installer. init builds the tabs and pages, then initData sends three server requests
 * whose replies reach three Handlers: a bank list cached in preferences, an unread-message count
 * shown as a badge on tab 4, and version info that may start an update. The update runs through
 * vHandler, DownOrInstall or showNetWorkStatus, initPermission, showDownloadDialog, mReceiver,
 * checkStatus and installAPK. The "download"/"isDownload" preference records that a finished file
 * is on disk. EventBus events, subscribed from onStart until onDestroy, switch pages, reload
 * login-dependent data and toggle the badge.
 */
package com.solvovo.mobile.vk;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.common.model.BankAreaBean;
import com.solvovo.mobile.vk.common.model.Version;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.DeleteFileUtil;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.AppMessageNotice;
import com.solvovo.mobile.vk.eventbus.ChangeIndex;
import com.solvovo.mobile.vk.eventbus.ChangeViewpagerIndex;
import com.solvovo.mobile.vk.eventbus.FinishEvent;
import com.solvovo.mobile.vk.eventbus.LoadPersonData;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.mian.DiscoveryFragment;
import com.solvovo.mobile.vk.mian.HomeMainFragment;
import com.solvovo.mobile.vk.mian.RollFragment;
import com.solvovo.mobile.vk.mian.model.NumberNotice;
import com.solvovo.mobile.vk.ngps.model.Banks;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.ngps.ui.account.AccountFragment;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.vk.ngps.ui.fragment.PersonFragment;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.yplaf.FileUtils;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.widget.navigationbar.NavigateTabBar;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;
import com.solvovo.mobile.yplaf.util.NetworkUtils;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends NiuBaseActivity {
    /**
     * Pages in tab order: the page at index n is shown for tab n, so the order of the adds in init
     * must match the order of the addTab calls.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private AccountFragment accountFragment;
    private PersonFragment personFragment;
    @BindView(R.id.vp_main_viewpager)
    public NoScrollViewPager mNoScrollViewPager;
    @BindView(R.id.main_tabbar)
    public NavigateTabBar mNavigateTabBar;
    @BindView(R.id.tab_more_iv)
    public ImageView mTabMoreIv;
    /**
     * Tab titles, read from string resources in init; they are static, so every instance shares
     * them and each init rewrites them.
     */
    private static String TAG_PAGE_HOME;
    private static String TAG_PAGE_CITY;
    private static String TAG_PAGE_MORE;
    private static String TAG_PAGE_MESSAGE;
    private static String TAG_PAGE_PERSON;
    /**
     * True for two seconds after a first back press; a second press in that window ends the
     * process.
     */
    private boolean isExit;
    private static final String TAG_EXIT = "exit";
    /**
     * versionName is the installed version; usedVersion and path are the server's version string
     * and APK URL chosen in vHandler; apkFileName is the absolute path of the fixed download
     * target, set in init.
     */
    private String usedVersion, title, apkFileName, versionName, path;
    private BaseFragmentPagerAdapter adapter;
    private boolean isForceUpdate = true;
    /**
     * change records a request for page 2 that onResume applies later; changeAcount is set when
     * the login check opens LoginActivity, so that onResume returns to oldIndex.
     */
    private boolean change = false, changeAcount = false;
    private static final int REQUEST_CODE = 1001;
    private Version version;
    private int oldIndex = 0, newIndex;
    /**
     * Null until the first download is enqueued; a non-null value also means mReceiver is
     * registered, which onDestroy relies on.
     */
    private DownloadManager downloadManager;
    /**
     * ID of the latest enqueued request; checkStatus looks up only this ID, not the ID carried by
     * the broadcast.
     */
    private long downloadId;
    private static final int REQUEST_PERMISSIONS = 0x44;
    private static final int REQUEST_PERMISSIONS_PHONE_UUID = 0x45;
    /**
     * Loaded in initData; true means an earlier download finished (written in checkStatus), so
     * DownOrInstall may install the file on disk instead of downloading it again.
     */
    private boolean isDownload;
    /**
     * Set in onRestart; nothing in this class clears it.
     */
    public static boolean isRestart = false;

    /**
     * Takes the bank-list reply from getData. Every path ends with ApplicationHelper.banksList
     * set: from a non-null server reply, otherwise from the cached preference, otherwise from the
     * asset file bundled with the app. A message with what 0, or with what 1 and a null object,
     * uses the fallbacks.
     */
    private Handler bankHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The cached text has the form {"data":[...]}, the same shape written in case
                    // 1, so getBean2 can parse it as well as the asset file.
                    String jsonBank = PreferenceHelper.readString(
                            HomeActivity.this, SystemConfig.ACCOUNT, "bank");
                    if (StringUtils.isEmpty(jsonBank)) {
                        jsonBank = FileUtils.readFileFromAssets(getApplicationContext(), "bank.txt");
                        ApplicationHelper.banksList = (ArrayList<Banks>) getBean2(jsonBank);
                    } else {
                        ApplicationHelper.banksList = (ArrayList<Banks>) getBean2(jsonBank);
                    }
                    break;
                case 1:
                    BankAreaBean bankAreaBean = (BankAreaBean) msg.obj;
                    if (bankAreaBean == null) {
                        String jsonBankArea = PreferenceHelper.readString(
                                HomeActivity.this, SystemConfig.ACCOUNT, "bank");
                        if (StringUtils.isEmpty(jsonBankArea)) {
                            jsonBankArea = FileUtils.readFileFromAssets(getApplicationContext(), "bank.txt");
                            ApplicationHelper.banksList = (ArrayList<Banks>) getBean2(jsonBankArea);
                        } else {
                            ApplicationHelper.banksList = (ArrayList<Banks>) getBean2(jsonBankArea);
                        }
                    } else {
                        // Wraps the list in a "data" object so the cached text has the shape
                        // getBean2 expects on a later fallback.
                        PreferenceHelper.write(HomeActivity.this, SystemConfig.ACCOUNT, "bank", "{\"data\":" + JSON.toJSONString(bankAreaBean.getBankInfo()) + "}");
                        // The live list is stored as is; it is not parsed back from the cache.
                        ApplicationHelper.banksList = bankAreaBean.getBankInfo();
                    }
                    break;
            }
        }
    };
    /**
     * Takes the unread-message count from getAppMessageNumber. A count above zero shows the badge
     * on tab 4, and zero hides it; for example "3" shows it and "0" hides it. An empty count
     * leaves the badge unchanged, and what 0 hides it.
     */
    private Handler mssageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NumberNotice msgNumber = (NumberNotice) msg.obj;
                    if (!TextUtils.isEmpty(msgNumber.getCount())) {
                        if (Integer.parseInt(msgNumber.getCount()) > 0) {
                            mNavigateTabBar.showTabpromptPosition(4);
                        } else {
                            mNavigateTabBar.dismissTabpromptPosition(4);
                        }
                    }
                    break;
                case 0:
                    mNavigateTabBar.dismissTabpromptPosition(4);
                    break;
            }
        }
    };

    /**
     * Acts only on what 1, which getCode sends only with a parsed Version; other statuses pass
     * through without effect. If the installed version name is empty, nothing happens.
     */
    private Handler vHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    version = (Version) msg.obj;
                    if (!StringUtils.isEmpty(versionName)) {
                        if (TextUtils.isEmpty(version.getApp_version()) != true) {
                            // app_version is preferred over version; if both are empty "0.0.0"
                            // is used, which is never newer, so no update starts.
                            usedVersion = StringUtils.isEmpty(version.getApp_version()) ? "0.0.0" : version.getApp_version();
                            path = version.getApk_path();
                        } else {
                            usedVersion = StringUtils.isEmpty(version.getVersion()) ? "0.0.0" : version.getVersion();
                            path = version.getApk_path();
                        }
                        // Versions are compared part by part as numbers, e.g. "1.2.10" is older
                        // than "1.3.0", so it starts the update.
                        if (SystemTool.compareVersion(versionName, usedVersion) < 0) {
                            // isDownload true means an earlier file may be reusable, so
                            // DownOrInstall checks it; otherwise a new download starts, after a
                            // confirmation dialog when the device is on mobile data.
                            if (isDownload) {
                                DownOrInstall(usedVersion);
                            } else {
                                if (NetworkUtils.isMobileData(HomeActivity.this)) {
                                    showNetWorkStatus(HomeActivity.this);
                                } else {
                                    initPermission();
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home_niugame_layout);
        ButterKnife.bind(this);
        // Records that the app has run, so later launches read is_first_run as false.
        PreferenceHelper.write(this, "app_info", "is_first_run", false);
        // Fixed target: showDownloadDialog, DownOrInstall and installAPK all use this same file in
        // the public Downloads folder.
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vkgame.apk");
        apkFileName = apkFile.getAbsolutePath();
        initData();
        mNavigateTabBar.setContext(this);
        TAG_PAGE_HOME = getString(R.string.main_table_home);
        TAG_PAGE_CITY = getString(R.string.main_table_account);
        TAG_PAGE_MORE = getString(R.string.main_table_discover);
        TAG_PAGE_MESSAGE = getString(R.string.main_table_message);
        TAG_PAGE_PERSON = getString(R.string.main_table_center);
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        mNavigateTabBar.addTab(null, new NavigateTabBar.TabParam(R.mipmap.mian_tab_niu_unselect, R.mipmap.mian_tab_niu_unselect,
                TAG_PAGE_HOME));
        mNavigateTabBar.addTab(null, new NavigateTabBar.TabParam(R.mipmap.mian_tab_account_unselect, R.mipmap.mian_tab_account_unselect,
                TAG_PAGE_CITY));
        // The third tab's look is given by mTabMoreIv, which the listener below switches between
        // its selected and unselected images.
        mNavigateTabBar.addTab(null, new NavigateTabBar.TabParam(1, 1,
                TAG_PAGE_MORE));
        mNavigateTabBar.addTab(null, new NavigateTabBar.TabParam(R.mipmap.mian_tab_message_unselect, R.mipmap.mian_tab_message_unselect,
                TAG_PAGE_MESSAGE));
        mNavigateTabBar.addTab(null, new NavigateTabBar.TabParam(R.mipmap.mian_tab_center_unselect, R.mipmap.mian_tab_center_unselect,
                TAG_PAGE_PERSON));
        personFragment = new PersonFragment();
        accountFragment = new AccountFragment();
        // Same order as the tabs: home, account, discover, message, person.
        mFragments.add(new HomeMainFragment());
        mFragments.add(accountFragment);
        mFragments.add(new DiscoveryFragment());
        mFragments.add(new RollFragment());
        mFragments.add(personFragment);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mNoScrollViewPager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every page alive once it is created, so switching
        // tabs does not rebuild a fragment.
        mNoScrollViewPager.setOffscreenPageLimit(4);
        // Swiping is off; pages change only through the tab bar or changePage.
        mNoScrollViewPager.setNoScroll(true);
        mNavigateTabBar.setFragmentViewpager(mNoScrollViewPager);
        ApplicationHelper.setScreenAnalytics(this, "HomeActivity");
        // Each selection first resets the discover icon. Tab 2 then marks it selected, tab 1 runs
        // the login check, and tab 4 posts LoadPersonData so the person page reloads.
        mNavigateTabBar.setTabSelectListener(new NavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NavigateTabBar.ViewHolder holder) {
                mTabMoreIv.setImageResource(R.mipmap.mian_tab_discover_unselect);
                switch (holder.tabIndex) {
                    case 1:
                        // Called for its side effect: without a stored user it opens LoginActivity
                        // and sets changeAcount, so onResume goes back to oldIndex.
                        if (!checkIsLoginIn(HomeActivity.this)) {
                        }
                        break;
                    case 2:
                        mTabMoreIv.setImageResource(R.mipmap.mian_tab_discover_select);
                        break;
                    case 4:
                        EventBus.getDefault().post(new LoadPersonData());
                        break;
                }
            }
        });
    }

    /**
     * The version name and the download flag are read before getCode because vHandler reads both
     * when the reply arrives.
     */
    protected void initData() {
        versionName = SystemTool.getAppVersionName(this);
        isDownload = PreferenceHelper.readBoolean(this, "download", "isDownload");
        getCode();
        getAppMessageNumber();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getData();
    }

    /**
     * Parses text of the form {"data":[...]} into a List of Banks. Any parse error, such as
     * invalid JSON or a missing "data" key, is caught and null is returned, so banksList can end
     * up null.
     */
    private Object getBean2(String jsonString) throws JSONException {
        Object t = null;
        List beanList;
        try {
            JSONObject jobj = JSON.parseObject(jsonString);
            JSONArray arr = jobj.getJSONArray("data");
            beanList = FastJsonUtils.getBeanList(arr.toString(),
                    Banks.class);
            t = beanList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Runs only when the "isLogin" preference is true. It posts the stored token, and the reply
     * goes to bankHandler. When logged out it does nothing, and banksList keeps its earlier value.
     */
    private void getData() {
        boolean isLogin = PreferenceHelper.readBoolean(this, SystemConfig.ACCOUNT, "isLogin", false);
        if (isLogin) {
            String url = SystemConfig.getApiUrl(ApiUrl.BANK_AREA_GET);
            String token = PreferenceHelper.readString(getApplicationContext(), SystemConfig.ACCOUNT, "token");
            StringParams params = new StringParams();
            params.put("token", token);
            AnalyzeUtils.postBean(this, url, params, bankHandler, BankAreaBean.class, true);
        }
    }

    /**
     * Uses the same login gate and sends no parameters; the reply goes to mssageHandler.
     */
    private void getAppMessageNumber() {
        boolean isLogin = PreferenceHelper.readBoolean(this, SystemConfig.ACCOUNT, "isLogin", false);
        if (isLogin) {
            String url = SystemConfig.getApiUrl(ApiUrl.MESSAGE_NUMBER);
            StringParams params = new StringParams();
            AnalyzeUtils.postBean(this, url, params, mssageHandler, NumberNotice.class, false);
        }
    }

    /**
     * Treats a stored User object as logged in. That is a different source from the "isLogin"
     * preference used by getData. Without a user it shows a toast, opens LoginActivity, sets
     * changeAcount and returns false.
     */
    public boolean checkIsLoginIn(Context ctx) {
        boolean isLogin = true;
        User user = (User) Utils.getObjectFromPreferences();
        if (user == null) {
            changeAcount = true;
            ViewInject.toast(ctx, getString(R.string.not_login_prompt));
            ctx.startActivity(new Intent(ctx, LoginActivity.class));
            isLogin = false;
        }
        return isLogin;
    }


    /**
     * Applies page changes that were put off while the activity was away. If both flags are set,
     * the return to oldIndex wins because it runs last; clearing the flags makes each change apply
     * once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (change) {
            mNavigateTabBar.changePage(2);
        }
        change = false;
        if (changeAcount) {
            mNavigateTabBar.changePage(oldIndex);
            changeAcount = false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isRestart = true;
    }

    /**
     * Posts type "1" and the stored token to the version endpoint. The response's "token" is saved
     * through SystemConfig.setToken before the status is checked. Status 1 with a non-empty "data"
     * object sends a Version to vHandler; any other status is sent as what equal to that status,
     * with no object.
     */
    private void getCode() {
        String url = SystemConfig.getApiUrl(ApiUrl.VERSION_DOWNLOAD_POST);
        String token = PreferenceHelper.readString(this, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("type", "1");
        params.put("token", token);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    JSONObject obj = jobj.getJSONObject("data");
                    // A missing status or malformed JSON throws, the catch below handles it, and
                    // no message is sent.
                    int status = jobj.getInteger("status");
                    String token = jobj.getString("token");
                    SystemConfig.setToken(HomeActivity.this, token);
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
                ViewInject.toast(HomeActivity.this, HomeActivity.this.getResources().getString(R.string.apply_failed_tips));
            }
        });
    }

    /**
     * If write permission is already granted, the download starts at once. Otherwise both branches
     * ask for permission; the rationale branch only adds a toast first. The answer continues in
     * onRequestPermissionsResult.
     */
    private void initPermission() {
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, getText(R.string.permission_write_storage), Toast.LENGTH_SHORT).show();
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
                // Only the first result, the write permission, is checked; a mobile-data user was
                // already asked in showNetWorkStatus.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With no network the grant is accepted but no download starts.
                    if (SystemTool.checkNet(ApplicationHelper.getInstance())) {
                        showDownloadDialog(path);
                    }
                } else {
                    Toast.makeText(this, getText(R.string.permission_write_storage), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enqueues the download directly; apart from the system notification it shows no UI. An empty
     * path does nothing.
     */
    private void showDownloadDialog(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The receiver is registered with the first download only, and unregistered in
            // onDestroy.
            boolean registered = downloadManager != null;
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(path);
            DownloadManager.Request request = new DownloadManager.Request(
                    uri);
            // 漫游网络是否可以下载
            request.setAllowedOverRoaming(false);
            // storage/emulated/0/Download/xxx.apk
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "vkgame.apk");
            // A file left from an earlier update would make the download land under another name,
            // while installAPK reads this one.
            DeleteFileUtil.deleteFile(apkFileName);
            // Mobile data and Wi-Fi are both allowed; roaming is excluded above.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setMimeType("application/vnd.android.package-archive");
            // The notification stays visible after the download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("VK");
            request.setDescription(getResources().getString(R.string.new_version));
            request.setVisibleInDownloadsUi(true);
            // 将下载请求放入队列, return Download number.
            downloadId = downloadManager.enqueue(request);
            if (!registered) {
                registerReceiver(mReceiver, new IntentFilter(
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }

    /**
     * Registered for ACTION_DOWNLOAD_COMPLETE in showDownloadDialog. Each broadcast triggers
     * checkStatus, which ignores the intent's contents.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Looks up the row for downloadId. Only success and failure act: success stores isDownload as
     * true and installs, failure shows a toast. Paused, pending and running do nothing, and so
     * does a missing row.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // 通过下载的id查找
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // 下载完成安装APK
                    PreferenceHelper.write(this, "download", "isDownload", true);
                    installAPK();
                    break;
                case DownloadManager.STATUS_FAILED:
                    ViewInject.toast(this, getString(R.string.load_app_fail));
                    break;
            }
        }
        cursor.close();
    }

    /**
     * Returns true only if the archive's package name equals this app's and the two signature sets
     * are equal as sets, so order is ignored. Null or empty signatures on either side give false.
     * For example, if this app is signed with A, an archive signed with A passes, while one signed
     * with B, or with both A and B, fails.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * On a failed signature check it deletes the file, clears isDownload so the next check
     * downloads again, and shows a toast. Otherwise it opens the system installer on the file.
     */
    private void installAPK() {
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vkgame.apk");
        if (!isSignedLikeThisApp(apkFile)) {
            DeleteFileUtil.deleteFile(apkFile.getAbsolutePath());
            PreferenceHelper.write(this, "download", "isDownload", false);
            ViewInject.toast(this, getString(R.string.load_app_fail));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The installer is started in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(this, "com.solvovo.mobile.vk.fileprovider", apkFile);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reached when an intent is delivered to the existing instance, as FinishAcTion's can be. The
     * exit extra set to true posts LoginoutOrin(false); anything else posts LoginoutOrin(true),
     * which this activity's own UserLoginStatus handles by reloading data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean isExit = intent.getBooleanExtra(TAG_EXIT, false);
            if (isExit) {
                EventBus.getDefault().post(new LoginoutOrin(false));
            } else {
                EventBus.getDefault().post(new LoginoutOrin(true));
            }
        }
    }

    /**
     * Left empty so the default back action, which finishes the activity, does not run; the back
     * key is handled in onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Every back press goes to exitByDoubleClick. Every key returns false, and super is never
     * called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByDoubleClick();
        }
        return false;
    }

    /**
     * The first press sets isExit and shows a toast, and a Timer clears isExit 2000 ms later on
     * the timer's own thread. A second press before then finishes the activity and ends the
     * process. For example, presses at 0 s and 1.5 s exit; a press at 2.5 s counts as a first
     * press again.
     */
    private void exitByDoubleClick() {
        if (!isExit) {
            isExit = true; // 准备退出
            ViewInject.toast(this, getString(R.string.exit_app));
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000);// 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Undoes the EventBus registration made in onStart. The receiver is unregistered only when
     * downloadManager is set, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (downloadManager != null) {
            unregisterReceiver(mReceiver);
        }
        ApplicationHelper.getInstance().exit();
    }

    /**
     * Index 2 is not applied now; it is stored in change for the next onResume. Any other index
     * switches at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePageIndex(ChangeViewpagerIndex changeViewpagerIndex) {
        int index = changeViewpagerIndex.getPageIndex();
        if (index != 2) {
            mNavigateTabBar.changePage(index);
        } else {
            change = true;
        }
    }

    /**
     * Switches at once to any index, including 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PageIndex(ChangeIndex Index) {
        int index = Index.getPageIndex();
        mNavigateTabBar.changePage(index);
    }

    /**
     * On login, reloads the bank list and the message count; logout events are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserLoginStatus(LoginoutOrin isLoginIn) {
        if (isLoginIn.isLoginIn()) {
            getData();
            getAppMessageNumber();
        }
    }

    /**
     * Toggles the same tab 4 badge that mssageHandler sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAppMessage(AppMessageNotice msg) {
        if (msg.isShow()) {
            mNavigateTabBar.showTabpromptPosition(4);
        } else {
            mNavigateTabBar.dismissTabpromptPosition(4);
        }
    }

    /**
     * Starts this activity with CLEAR_TOP and the exit extra, closing any activities above it in
     * the task; onNewIntent reads the extra when the intent reaches the existing instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishAcTion(FinishEvent event) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(TAG_EXIT, true);
        startActivity(intent);
    }

    /**
     * onStart runs on every return to the foreground, but unregistering happens only in onDestroy,
     * so the check stops a second registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reuses the file only when it exists, isDownload is true and the archive's versionName equals
     * sVersionName exactly. Otherwise it removes any file, clears isDownload and starts a new
     * download, through the mobile-data dialog or the permission step. For example, server "2.1.0"
     * and file "2.0.9" lead to a new download. If the archive cannot be parsed, nothing happens,
     * and exceptions are swallowed.
     */
    private void DownOrInstall(String sVersionName) {
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vkgame.apk");
        try {
            if (apkFile.exists()) {
                // 文件存在
                if (!isDownload) { // 下载
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    PreferenceHelper.write(this, "download", "isDownload", false);
                    if (NetworkUtils.isMobileData(this)) {
                        showNetWorkStatus(this);
                    } else {
                        initPermission();
                    }
                } else { // 安装apk
                    PackageManager pm = getPackageManager();
                    // Activities are requested only so that versionName can be read; installAPK
                    // checks the signatures later.
                    PackageInfo info = pm.getPackageArchiveInfo("" + apkFileName,
                            PackageManager.GET_ACTIVITIES);
                    if (info != null) {
                        String version = info.versionName;
                        if (sVersionName.equals(version)) {
                            // 服务器的版本和存在的文件版本一致
                            installAPK();
                        } else {
                            // 删除apk，重新下载
                            DeleteFileUtil.deleteFile(apkFile.getAbsolutePath());
                            PreferenceHelper.write(this, "download", "isDownload", false);
                            if (NetworkUtils.isMobileData(this)) {
                                showNetWorkStatus(this);
                            } else {
                                initPermission();
                            }
                        }
                    }
                }

            } else {
                // 本地文件不存在,重新下载
                PreferenceHelper.write(this, "download", "isDownload", false);
                if (NetworkUtils.isMobileData(this)) {
                    showNetWorkStatus(HomeActivity.this);
                } else {
                    initPermission();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Used on mobile data: confirming continues to initPermission, and cancelling drops the update
     * for this launch.
     */
    private void showNetWorkStatus(Context ctx) {
        AlertDialog dialog = new AlertDialog(ctx);
        dialog.builder().setTitle(getString(R.string.version_update_title)).setMsg(getString(R.string.version_update_content))
                .setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initPermission();
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Serves pages from the list it was given; the activity passes its own mFragments, so both
     * refer to the same list. Because getItemPosition always returns POSITION_NONE,
     * notifyDataSetChanged rebuilds every page.
     */
    public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> mFragments;
        private FragmentManager fm;

        public BaseFragmentPagerAdapter(FragmentManager fm,
                                        ArrayList<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return this.mFragments.get(position);
        }

        @Override
        public int getCount() {
            return this.mFragments.size();
        }

        /**
         * Removes the old fragments in one transaction and runs it at once, so they are gone
         * before the pager asks getItem for the new list.
         */
        public void setFragments(ArrayList<Fragment> fragments) {
            if (this.mFragments != null) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : this.mFragments) {
                    ft.remove(f);
                }
                ft.commit();
                fm.executePendingTransactions();
            }
            this.mFragments = fragments;
            notifyDataSetChanged();
        }

        /**
         * Tells the pager that no existing page keeps its position, so each one is destroyed and
         * fetched again from getItem.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
