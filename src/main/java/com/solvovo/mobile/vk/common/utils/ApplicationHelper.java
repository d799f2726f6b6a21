/*
 * Sets up process-wide state when the Android application starts and exposes it through public
 * static fields and static helpers. onCreate restores the saved token and user, builds the money
 * format and the font, and initialises Universal Image Loader with several display option sets. It
 * also starts a background parse of the area list, whose outcome is announced over EventBus,
 * creates the main-thread Handler and gathers device details. The static helpers serve the rest of
 * the app: Firebase screen tracking, image display with an optional progress view, clearing login
 * data, posting to the main thread and sending expired-login error codes to LoginActivity. Most
 * statics hold defaults or null until onCreate has assigned them.
 */
package com.solvovo.mobile.vk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bugtags.library.Bugtags;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.event.NgEvent;
import com.solvovo.mobile.vk.common.model.AreaCode;
import com.solvovo.mobile.vk.common.model.Constant;
import com.solvovo.mobile.vk.ngps.model.Area;
import com.solvovo.mobile.vk.ngps.model.Banks;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.yplaf.BaseApplication;
import com.solvovo.mobile.yplaf.FileUtils;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.db.DB;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * State lives mostly in public static fields that any class may read or overwrite. Reading them
 * before onCreate runs yields null, 0 or the initialisers shown here.
 */
public class ApplicationHelper extends BaseApplication {
    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the main thread's
     * looper on which the Application's onCreate runs. Until then it is null.
     */
    private static Handler mHandler;
    /**
     * Left null until the first setScreenAnalytics call creates it. Both overloads then reuse it.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set in onCreate to the pattern "#,##0.00". For example, 1234.5 formats as "1,234.50" and 0.5
     * as "0.50", with separators taken from the default locale.
     */
    public static NumberFormat cFormat; //格式工具
    public static Typeface mTypeface;
    public static final String APP_PACKAGE = "vkgame.apk";
    public static final String PHONE_TAG = "1"; //手机
    public static final String PACKAGE_NO_POINT = "com.solvovo.mobile.vk";
    /**
     * Stays 0 until onCreate sets it to 23.
     */
    public static int maxCardLenght;  //银行卡号最大长度
    public static final long refreshTime = 400;  //列表刷新时间
    public static final String CARD_COLOR_1 = "#FB3041";  //银行卡背景色调
    public static final String CARD_COLOR_2 = "#E40009";  //银行卡背景色调
    /**
     * Built by initPhoneMsg at the end of onCreate and null before that.
     */
    public static String deviceUUid;//系统编号
    public static String constkey;
    /**
     * Read from the ACCOUNT preferences under key "token" at startup.
     */
    public static String token;
    public static List<AreaCode> areaList;//国家列表

    public static String areaCode = "+86";//国家代码，不做本地保存
    public static int DEFAULT_SECOND = 1000; //默认经过时间 1000毫秒 1秒
    /**
     * All of these are millisecond values. 60000 is 60 seconds, or 60 steps of DEFAULT_SECOND.
     */
    public static int VERIFY_LEFT = 60000; //验证码过期时间 60秒
    public static int REG_LEFT = 60000; //手机注册 60秒
    public static int PWD_LEFT = 60000; //60秒
    public static boolean isVerfiy = false;//验证是否设置安全问题 false 没有设置 true 设置过了
    public static boolean isConnected;  //是否连接网络
    public static User user;  //登陆用户


    public static String matchSelectId = "0";//选中联赛ID
    public static int matchSelect = 0;//选中哪个比赛
    public static int matchStatus = 0;//1:滚球，2：及时 ，3：今日，4：早盘


    /**
     * Set to this at the start of onCreate and returned by getInstance.
     */
    public static ApplicationHelper helper;





    //三个列表
    public static ArrayList<Area> districtList;
    public static ArrayList<Area> provinceList;
    public static ArrayList<Area> cityList;

    /**
     * Starts as an empty list from onCreate.
     */
    public static ArrayList<Banks> banksList;//银行卡

    //地区数据读取状态
    public static int readAreaState = 0;

    public static String LANGUAGE_RUN = "LANGUAGE_RUN";
    //设备信息
    public static String phoneBrand;
    public static String phoneSystem;
    public static String versionName;
    public static String phoneModel;

    public static final String SP_NAME = "MUTI_LAN";


    public static final String PACKAGE_NAME = "com.solvovo.mobile.vk.";

    /**
     * Built by initLoadconfig. Every option builder below passes this same object to
     * ImageLoader.init.
     */
    private ImageLoaderConfiguration config;//图片配置
    /**
     * Each of these option sets except defaultOptions is built once in onCreate by its own method.
     * They differ mainly in placeholder image. loadOptions also rounds the bitmap and skips the
     * disk cache.
     */
    public DisplayImageOptions options;
    public DisplayImageOptions loadOptions;
    public DisplayImageOptions discover;
    public DisplayImageOptions miniOptions;
    public DisplayImageOptions optionsmain;
    public DisplayImageOptions pictureOptions;
    public DisplayImageOptions picOptions;
    public DisplayImageOptions defaultOptions;
    public static final String CACHE_NAME = "web_cache_data";
    private DB db;

    /**
     * The order matters. helper is set first because the preference read on the next line passes
     * it as the context. initLoadconfig must run before the option builders, since they call init
     * with config. mHandler is created near the end, so runOnUIThread throws a
     * NullPointerException if it is used earlier in this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCreate() {
        super.onCreate();
        helper = this;
        token = PreferenceHelper.readString(helper, SystemConfig.ACCOUNT, "token");
        areaList = new ArrayList<>();
        banksList = new ArrayList<>();//银行卡
        districtList = new ArrayList<>(); //地区List
        cFormat = new DecimalFormat("#,##0.00");  //格式化金额
        user = (User) Utils.getObjectFromPreferences();  //获取本地用户登陆信息
        // This starts as true without checking the actual network state.
        isConnected = true;  //网络连接情况
        maxCardLenght = 23;  //银行卡号最大长度
        String fontPath = "fonts/vkfont.ttf";
        // createFromAsset throws if fonts/vkfont.ttf is missing from assets, which stops startup
        // here.
        mTypeface = Typeface.createFromAsset(instance.getAssets(), fontPath);

        // This runs before any option builder so that config is non-null when they call init.
        initLoadconfig();
        // This returns at once. The area list arrives later on another thread, and readAreaState
        // tracks progress.
        praseAssertFile(); //加载地区信息
        initImageLoadOption();
        imageLoadOption(); //头
        initMiniLoadOption(); //小图
        initImageLoadOptionMain(); //广告长图
        initPictrLoadOption(); //赠品，钱包图标
        initPictrLongOption(); //运体图，游戏图
        Bugtags.start("YOUR_BUGTAGS_APP_KEY", this, 0);
        // From here on, getMainHandler and runOnUIThread work.
        mHandler = new Handler();
        initPicLoadOption();
        // This runs last, so the device fields stay null during the earlier steps.
        initPhoneMsg(); //系统信息
    }


    /**
     * Builds the shared loader configuration and initialises the singleton ImageLoader with it.
     * The memory cache is an LRU of 12 * 1024 * 1024 = 12,582,912 bytes, and disk files go to an
     * unlimited cache under Constant.CASH, named by MD5. Worker threads run at NORM_PRIORITY - 2,
     * which is 3. LIFO means the most recently requested images load first. Only one size of each
     * image URI is kept in memory.
     */
    private void initLoadconfig() {
        final File cacheDir = StorageUtils.getOwnCacheDirectory(
                getApplicationContext(), Constant.CASH);
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true).build();
        config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new LruMemoryCache(12 * 1024 * 1024)) // 12M
                .memoryCacheSize(12 * 1024 * 1024).discCacheSize(32 * 1024 * 1024)
                .discCacheFileCount(100).diskCache(new UnlimitedDiskCache(cacheDir))
                .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
                .build();
        // In Universal Image Loader the first init on the singleton takes effect. This call
        // therefore decides the loader's configuration, and later init calls find it already
        // initialised.
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * The FragmentActivity overload is chosen for fragment hosts because it is more specific than
     * the Activity one. Both lazily create the shared FirebaseAnalytics instance and report the
     * screen name. The null third argument means no override of the screen class name.
     */
    public static void setScreenAnalytics(FragmentActivity activity, String screen) {//fragment
        if(mFirebaseAnalytics==null){
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        mFirebaseAnalytics.setCurrentScreen(activity,screen,null);
    }

    public static void setScreenAnalytics(Activity activity, String screen) {//Activity
        if(mFirebaseAnalytics==null){
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        mFirebaseAnalytics.setCurrentScreen(activity,screen,null);
    }
    /**
     * 完美解决安卓项目中改变字体大小，布局错乱问题
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }


    /**
     * Normally returns the object stored by onCreate. Only when called before onCreate does it
     * construct a new instance, which the platform has not attached to a context.
     */
    public static ApplicationHelper getInstance() {
        if (helper == null) {
            helper = new ApplicationHelper();
        }
        return helper;
    }

    private void creatDB() {
        db = DB.create(getApplicationContext(), true);
    }

    @Override
    public Activity getTopActivity() {
        return super.getTopActivity();
    }

    @Override
    public void addActivity(Activity activity) {
        super.addActivity(activity);
    }

    @Override
    public void exit() {
        super.exit();
    }


    /*加载地区信息*/
    private void praseAssertFile() {
        // Parsing runs on a new thread so that reading area.txt does not block startup.
        // readAreaState is 1 while reading and 2 after parsing, and 2 is then posted in
        // NgReadCityStateChange. It becomes 3 if anything here throws, and in that case no event
        // is posted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    readAreaState = 1;
                    // A missing asset throws here, which leads to state 3.
                    String jsonArea = FileUtils.readFileFromAssets(getApplicationContext(), "area.txt");
                    // getBean catches its own parse errors and returns null. Malformed JSON
                    // therefore still reaches state 2, with districtList set to null. The cast
                    // succeeds only when the returned list is an ArrayList; otherwise it throws
                    // and leads to state 3.
                    districtList = (ArrayList<Area>) getBean(jsonArea);
                    readAreaState = 2;
                    // The event is posted from this background thread, so subscribers run on it
                    // unless their thread mode says otherwise.
                    EventBus.getDefault().post(new NgEvent.NgReadCityStateChange(readAreaState));
                } catch (Exception e) {
                    readAreaState = 3;
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Expects an object whose "data" key holds an array of areas, such as {"data":[...]}, and
     * returns that array as Area beans. A missing "data" key, or input that is not a JSON object,
     * is caught and gives null.
     */
    private Object getBean(String json) throws JSONException {
        List<Area> list = null;
        try {
            JSONObject obj = JSON.parseObject(json);
            JSONArray arr = obj.getJSONArray("data");
            list = FastJsonUtils.getBeanList(arr.toString(), Area.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * The avatar placeholder user_roll is shown while loading, for an empty URI and on failure.
     * Images are cached in memory and on disk.
     */
    private void initImageLoadOption() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.user_roll)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.user_roll)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.user_roll)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(new SimpleBitmapDisplayer())
                .build();

        ImageLoader.getInstance().init(config);
    }

    /**
     * Uses the same settings as options, but with pack_niu_log as the placeholder for all three
     * states.
     */
    private void initPictrLoadOption() {  //赠品，钱包图标
        pictureOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.pack_niu_log)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.pack_niu_log)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.pack_niu_log)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(new SimpleBitmapDisplayer())
                .build();

        ImageLoader.getInstance().init(config);
    }


    /**
     * Uses the main_banner_bg placeholder, the same as optionsmain below.
     */
    private void initPictrLongOption() { //运体图，游戏图
        discover = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.main_banner_bg)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.main_banner_bg)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.main_banner_bg)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(new SimpleBitmapDisplayer())
                .build();

        ImageLoader.getInstance().init(config);
    }


    private void initImageLoadOptionMain() {
        optionsmain = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.main_banner_bg)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.main_banner_bg)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.main_banner_bg)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoader.getInstance().init(config);
    }


    /**
     * This is currently identical in settings to options, with the same placeholder and caches.
     */
    private void initMiniLoadOption() {
        miniOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.user_roll)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.user_roll)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.user_roll)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoader.getInstance().init(config);
    }


    /**
     * Uses pic_default as the placeholder, with memory and disk caching.
     */
    private void initPicLoadOption() {
        picOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.pic_default)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.pic_default)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.pic_default)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * A corner radius of 360 pixels turns any image whose shorter side is up to 720 pixels into a
     * circle or a pill; for example, a 200x200 avatar becomes a circle. Disk caching is off, so
     * these images are fetched again once evicted from memory.
     */
    private void imageLoadOption() {
        loadOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.user_roll)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.user_roll)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.user_roll)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(false)// 设置下载的图片是否缓存在SD卡中
                .displayer(new RoundedBitmapDisplayer(360))
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Builds defaultOptions with the given resource id as the placeholder for loading, empty URI
     * and failure.
     */
    private void setDefaultPictrue(int id) {
        defaultOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(id)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(id)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(id)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(new SimpleBitmapDisplayer())
                .build(); // 创建配置过得DisplayImageOption对象
        ImageLoader.getInstance().init(config);
    }

    /**
     * Passing false to ImageViewAware means the view's measured size is not checked, so the loader
     * sizes the decode from layout parameters instead. All listener callbacks here are empty.
     */
    public static void showImage(String uri, final ImageView imageView, DisplayImageOptions option) {
        ImageAware imageAware = new ImageViewAware(imageView, false);
        ImageLoader.getInstance().displayImage(uri, imageAware, option,
                new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }


                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }


                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    }


                }, new ImageLoadingProgressListener() {

                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {

                    }
                });
    }


    /**
     * clipview serves as a progress indicator over headView. It is shown when loading starts and
     * hidden on failure or completion. Its drawable must be a ClipDrawable, or the cast in
     * onProgressUpdate throws.
     */
    public static void showImage(String uri, final ImageView headView, final ImageView clipview, DisplayImageOptions option) {
        ImageAware imageAware = new ImageViewAware(headView, false);
        ImageLoader.getInstance().displayImage(uri, imageAware, option,
                new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        clipview.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        clipview.setVisibility(View.GONE);
                    }


                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        clipview.setVisibility(View.GONE);
                    }


                }, new ImageLoadingProgressListener() {

                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        ClipDrawable drawable = (ClipDrawable) clipview.getDrawable();
                        // Example: 512 of 1024 bytes gives level 5000. If total is 0, the division
                        // yields Infinity, which rounds to Integer.MAX_VALUE, or NaN for 0/0,
                        // which rounds to 0.
                        drawable.setLevel(Math.round(10000.0F * current / total));
                    }
                });
    }


    /**
     * Clears login state in three places: the in-memory user, the "userinfo" entry (overwritten
     * with an empty string), and the whole ACCOUNT preference file that holds the saved token.
     */
    public static void mRemoveLoginData(Context aty) {
        user = null;
        PreferenceHelper.write(aty, "userinfo", "userinfo", "");
        PreferenceHelper.clean(aty, SystemConfig.ACCOUNT);
    }


    /**
     * 主线程
     */
    public static void runOnUIThread(Runnable runnable) {
        // The runnable is queued on the main looper even when the caller is already on the main
        // thread, so it runs later rather than inline. Before onCreate creates the handler, this
        // throws a NullPointerException.
        getMainHandler().post(runnable);
    }


    /**
     * 主线程handler
     */
    public static Handler getMainHandler() {
        return mHandler;
    }

    //初始化基本信息
    public void initPhoneMsg() {
        versionName = SystemTool.getAppVersionName(this);
        phoneBrand = SystemUtil.getDeviceBrand();//品牌
        phoneModel = SystemUtil.getSystemModel();//型号
        phoneSystem = "android " + SystemUtil.getSystemVersion();

        // The result is the serial followed by 13 digits, each being a Build string's length mod
        // 10. For example, a 7-character BOARD adds "7" and a 12-character MODEL adds "2". On
        // Android 8.0 and later Build.SERIAL commonly reads "unknown" and the digits match on every
        // device of one model and build, so ANDROID_ID stands in for the serial there.
        deviceUUid = (Build.UNKNOWN.equals(Build.SERIAL)
                ? Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) : Build.SERIAL)
                + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10
                + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10
                + Build.TYPE.length() % 10 + Build.USER.length() % 10;
    }

    /**
     * Codes 1002, 1999 and 1006 are treated as an expired login. Stored login data is cleared
     * through the application context, a need_login toast is shown, and LoginActivity is started
     * from the given activity without extra flags, so it stacks on top. Any other code only toasts
     * msg, and a null or empty msg shows nothing. For example, code 1006 opens the login screen,
     * while code 500 with "" does nothing.
     */
    public static void errorMsg(Activity mContext, String msg, int code) {
        if (1002 == code || 1999 == code || 1006 == code) {
            getInstance();
            ApplicationHelper.mRemoveLoginData(ApplicationHelper.getInstance()); //清除用户信息
            ViewInject.toast(mContext, mContext.getString(R.string.need_login));//token 过期了
            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ViewInject.toast(mContext, msg);
            }
        }
    }

}
