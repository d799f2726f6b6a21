/*
 * SMS verification-code login screen. initData loads the saved token and builds the area-code menu
 * entries, either from the cached ApplicationHelper.areaList or by fetching them into
 * areaCodeHandler. widgetClick sends taps either to the code request (getVercode, then
 * codeHandler, which starts a 60-second countdown on the button) or to reqMsgLogin, whose result
 * reaches handler. On success, handler stores the user, the auto-login value, the token and the
 * login flag, then opens HomeActivity. State is shared through the static ApplicationHelper
 * fields: user, token, isConnected, areaList and areaCode.
 */
package com.solvovo.mobile.vk.ngps.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.HomeActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.AreaCode;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CountDownTimerUtils;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.AreaPopupMenu;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.FinishEvent;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 短信验证码登录页面
 *
 */
public class LoginMsgActivity extends BaseActivity{
    @BindView(id = R.id.iv_back,click = true)
    private ImageView backBnt;//返回
    @BindView(id = R.id.iv_sevice,click = true)
    private ImageView bntService;//客服
    @BindView(id = R.id.ll_msg_menu,click = false)
    private RelativeLayout llMenu;//可定位popwindow的布局
    /**
     * Filled from the inputs each time reqMsgLogin runs; prefix still holds the area-code text
     * with its first character.
     */
    private String numPhone,prefix,verCode;
    @BindView(id = R.id.iv_vcode_msg,click = false)
    private ImageView ivVcode;//输入验证码提示
    @BindView(id = R.id.et_vcode_msg,click = false)
    private EditText etVcode;//输入的验证码
    @BindView(id = R.id.et_phone_num_msg,click = false)
    private EditText etPhone;//输入的手机号
    @BindView(id = R.id.iv_phone_watch_msg,click = true)
    private ImageView watch1;//数字手表标识
    @BindView(id = R.id.tv_copy_link,click = true)
    private TextView copyLink;

    @BindView(id = R.id.bt_login_msg,click = true)
    private Button btLogin;//登录
    @BindView(id = R.id.cb_connected_msg,click = true)
    private CheckBox cbmsg;//短信是否保持登录状态
    /**
     * Set only by urlHandler from the server response, and then passed straight on to
     * ServiceWebActivity.
     */
    private String steamUrl ;//Steam登录链接
    /**
     * Token saved on the device, read once in initData; it is sent with the login request and
     * compared with the new token in handler.
     */
    private String token;

    /**
     * 定时任务
     */
    private CountDownTimer countDownTimer;
    /**
     * Display strings for the area menu, each "name    number" with four spaces, appended in the
     * same order as ApplicationHelper.areaList.
     */
    private List<String> popList; //号码地区list
    private AreaPopupMenu popupMenu;
    @BindView(id = R.id.username_login,click = true)
    public ImageView user_image;//用户名登录
    @BindView(id = R.id.phone_register,click = true)
    public ImageView register;//用户注册
    @BindView(id = R.id.tv_code_msg,click = true)
    private TextView tvCode;//号码地区
    @BindView(id = R.id.bt_vcode_msg,click = true)
    private Button btVcode;//验证码按钮

    /**
     * Receives the result of AnalyzeUtils.getMsgLogin: what 0 only closes the loading hud, what 1
     * carries the logged-in User in obj.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    NGHud.dismiss();

                    break;
                case 1:

                    NGHud.dismiss();

                    User user = (User) msg.obj;
                    ApplicationHelper.user = user;

                    // The checkbox state at login time decides persistence: when checked, the
                    // user's auto_login value is saved, otherwise an empty string replaces it.
                    if(ApplicationHelper.isConnected){
                        PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "auto_login", user.getAuto_login());
                    }else{
                        PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "auto_login", "");
                    }

                    Utils.saveObjectToPreferences(user);
                    // The token is written only when the global token is non-empty and differs
                    // from the stored one; e.g. stored "a" and new "b" writes "b", while new "a"
                    // skips the write.
                    if(!StringUtils.isEmpty(ApplicationHelper.token)){
                        if(!ApplicationHelper.token.equals(token)){
                            PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "token", ApplicationHelper.token);
                        }

                    }

                    // Everything is persisted before LoginoutOrin is posted and HomeActivity
                    // started, so listeners and the next screen see the new login; finish()
                    // removes this screen from the back stack.
                    PreferenceHelper.write(aty, SystemConfig.ACCOUNT, "isLogin", true);
                    EventBus.getDefault().post(new LoginoutOrin(true));
                    startActivity(new Intent(LoginMsgActivity.this,HomeActivity.class));
                    finish();
                    break;
                default:
                    break;
            }
        };
    };




    /**
     * obj is a List<AreaCode>; it replaces the global cache, and each entry is appended to
     * popList, which is not cleared first.
     */
    private Handler areaCodeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    NGHud.dismiss();
                    break;
                case 1:
                    NGHud.dismiss();
                    ApplicationHelper.areaList = (List<AreaCode>) msg.obj;

                    if(ApplicationHelper.areaList!=null&&ApplicationHelper.areaList.size()>0) {
                        for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                            String str = ApplicationHelper.areaList.get(i).getCn() + "    " + ApplicationHelper.areaList.get(i).getNumber();
                            popList.add(str);
                        }
                    }
                    break;
                default:
                    break;
            }
        };
    };


    /**
     * Only what 1 is acted on; any other status from getServiceUrl arrives without a url and is
     * dropped by the default branch.
     */
    private Handler urlHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    steamUrl = (String) msg.obj;

                    Intent intent = new Intent(aty,ServiceWebActivity.class);
                    intent.putExtra("url",steamUrl);
                    intent.putExtra("title",getResources().getString(R.string.login_steam));
                    startActivity(intent);

                    break;
                default:break;
            }
        };
    };


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_msglogin);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be read before any request, because reqMsgLogin and handler both use it.
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");

        popList = new ArrayList<String>();
        // The cached list is reused when it has at least one entry; only a null or empty cache
        // triggers a network fetch, whose entries then arrive through areaCodeHandler.
        if (ApplicationHelper.areaList != null && ApplicationHelper.areaList.size() >= 1) {
            for (int i = 0; i < ApplicationHelper.areaList.size(); i++) {
                String areaListStr = ApplicationHelper.areaList.get(i).getCn() + "    " + ApplicationHelper.areaList.get(i).getNumber();
                popList.add(areaListStr);
            }
        }else {
            getAreaCode();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The shown text later serves as the area prefix: both request paths send it without its
        // first character.
        tvCode.setText(ApplicationHelper.areaCode);

        // onTextChanged keeps the latest text and afterTextChanged reads it; watch1, which empties
        // the field when tapped, is visible only while the phone field has content.
        etPhone.addTextChangedListener(new TextWatcher() {
            private String text;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(text!=null&&text.length()>0) {
                    watch1.setVisibility(View.VISIBLE);
                }else {
                    watch1.setVisibility(View.GONE);
                }

            }
        });

        /**
         * 监听验证码框内容改变
         */

        etVcode.addTextChangedListener(new TextWatcher() {
            private String text;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(text!=null&&text.length()>0) {
                    ivVcode.setBackgroundResource(R.mipmap.ic_msg_input);
                }else {
                    ivVcode.setBackgroundResource(R.mipmap.ic_msg);
                }

            }
        });

        // The box starts from the global flag, and every change writes back to
        // ApplicationHelper.isConnected, which reqMsgLogin reads for the login type and handler
        // reads for auto_login.
        cbmsg.setChecked(ApplicationHelper.isConnected);
        cbmsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    ApplicationHelper.isConnected=true;
                }else{
                    ApplicationHelper.isConnected=false;
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_vcode_msg:
                // The area code is checked before the phone, so with both empty only the area-code
                // toast appears.
                String phone = etPhone.getText().toString().trim();
                String prefix = tvCode.getText().toString();
                if (StringUtils.isEmpty(prefix)) {
                    ViewInject.toast(getResources().getString(R.string.choice_areacode_txt));
                    return;
                }
                // Drops the first character of the area-code text and sends the rest, so "X12"
                // goes out as "12".
                String str = prefix.substring(1, prefix.length());
                // Unlike reqMsgLogin, this path does not check the network first; the request is
                // sent as soon as a phone number is present.
                if (StringUtils.isEmpty(phone)) {
                    ViewInject.toast(getResources().getString(R.string.input_phone_number));
                }else{
                    getVercode(phone, str);
                }
                break;
            case R.id.iv_phone_watch_msg://手表点击
                etPhone.setText("");
                break;
            case R.id.tv_code_msg://号码选择
                // While the area list is still empty, for example before the fetch returns, the
                // tap does nothing; the menu width is half the screen, e.g. 540 px on a 1080 px
                // display.
                if (popList != null && popList.size() >= 1) {
                    WindowManager wm = (WindowManager) aty.getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    popupMenu = new AreaPopupMenu(aty, width / 2);
                    popupMenu.addItem(popList);
                    popupMenu.showPopwindow(llMenu, tvCode);
                    popOutShadow(popupMenu);
                }
                break;
            case R.id.iv_sevice://客服
                CustomerServiceManager.initService(this);
                break;
            case R.id.bt_login_msg://短信登录
                reqMsgLogin();
                break;
            case R.id.username_login://用户名密码登录
                // Each switch to another account screen finishes this one, so back does not return
                // here.
                showActivity(aty,LoginActivity.class);
                finish();
                break;
            case R.id.phone_register://手机号注册
                showActivity(aty,RegisterActivity.class);
                finish();
                break;
            case R.id.tv_copy_link://注册条款
                if(aty != null){
                    CustomerServiceManager.registAgreement(aty);
                }
                break;

            default:
                break;
        }
    }





    /**
     * Posts the global token with a loading hud. Status 1 with a non-empty data object sends its
     * "url" to urlHandler, while other statuses are sent with no object. A missing data or status
     * field throws inside the try and is only printed.
     */
    private void getServiceUrl() {
        String url = SystemConfig.getApiUrl(ApiUrl.STEAM_LOGIN_GET_URL);
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);

        StringParams params = new StringParams();
        params.put("token", ApplicationHelper.token);
        NGHud.showLoadingMessage(aty, getResources().getString(R.string.jumping_txt), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();

                try {
                    JSONObject jobj = JSON.parseObject(json);
                    JSONObject obj = jobj.getJSONObject("data");
                    int status = jobj.getInteger("status");
                    Message msg = Message.obtain();
                    if (status == 1) {
                        if (!StringUtils.isEmpty(obj.toString())) {
                            String url = obj.getString("url");
                            msg.obj = url;
                            msg.what = status;
                            urlHandler.sendMessage(msg);
                        }

                    } else {
                        msg.what = status;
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
                if (!TextUtils.isEmpty(strMsg)) {
                    ViewInject.toast(strMsg);
                }
            }
        });
    }
    //设置popupwindow弹出时的背景阴影
    private void popOutShadow(AreaPopupMenu popupwindow) {
        // Dims the whole activity window to 0.7 alpha while the menu is open; the dismiss listener
        // restores 1.0, so the listener must stay attached or the screen stays dim.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }



    /**
     * 短信登录
     */
    private void reqMsgLogin(){
        // The code field is not trimmed, unlike the phone, so spaces typed there are sent as
        // entered.
        numPhone=etPhone.getText().toString().trim();
        prefix=tvCode.getText().toString();
        verCode=etVcode.getText().toString();
        if (StringUtils.isEmpty(prefix)) {
            ViewInject.toast(getResources().getString(R.string.choice_areacode_txt));
            return;
        }


        // Same first-character removal as the code button; a one-character area text becomes an
        // empty prefix rather than failing.
        String str = prefix.substring(1, prefix.length());

        // Login type 1 when "stay logged in" is checked, otherwise 0.
        int type = (ApplicationHelper.isConnected==true ? 1 : 0);



        // Checks run in order: network, then phone, then code, and only the first failure is
        // toasted; the request is made only when all three pass.
        if(!SystemTool.checkNet(aty)) {
            ViewInject.toast(getResources().getString(R.string.the_net_connect_is_fail));
        }else if(StringUtils.isEmpty(numPhone)){
            ViewInject.toast(getResources().getString(R.string.input_phone_number));
        }else if(StringUtils.isEmpty(verCode)){
            ViewInject.toast(getResources().getString(R.string.input_vercode));
        }else{
            String url = SystemConfig.getApiUrl(ApiUrl.MESSAGE_LOGIN_TEST);//登录的url
            // Asynchronous: the outcome arrives later in handler as what 0 or 1, with the User
            // parsed into obj.
            AnalyzeUtils.getMsgLogin(aty, numPhone,verCode, url,str,token,type,handler,User.class);
        }

    }



    /**
     * 获取验证码
     */

    private void getVercode(String phone,String prefix){
        // Sends phone, the stripped prefix and a fixed type "2"; the result reaches codeHandler.
        String url = SystemConfig.getApiUrl(ApiUrl.LOGIN_VERIFY_CODE_POST_TEST);
        StringParams params = new StringParams();
        params.put("phone",phone);
        params.put("prefix",prefix);
        params.put("type","2");

        AnalyzeUtils.postNoData(aty, url, params, codeHandler, true);
    }

    /**
     * what 1 means the code was sent, so the countdown starts; what 0 shows the server message if
     * there is one. The hud is closed in both cases.
     */
    Handler codeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    NGHud.dismiss();

                    startCount();//获取验证码成功后，验证码的倒计时
                    break;
                case 0:
                    NGHud.dismiss();
                    String msgs = (String) msg.obj;
                    if (!TextUtils.isEmpty(msgs)) {
                        ViewInject.toast(aty, msgs);
                    }
                default:
                    break;
            }
        }
    };


    /**
     * 点击手机键盘的返回建
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts FinishEvent for every key pressed, not only back, and then lets the base class
        // handle the key as usual.
        EventBus.getDefault().post(new FinishEvent());


        return super.onKeyDown(keyCode,event);
    }

    /**
     * 获取区号
     */
    private void getAreaCode() {

        // The token is folded into the URL by getSimpleUrl and no body params are sent; the list
        // comes back in areaCodeHandler.
        String url = SystemConfig.getSimpleUrl(SystemConfig.getApiUrl(ApiUrl.COUNTRY_CODE_GET_TEST),ApplicationHelper.token);
        AnalyzeUtils.postGetListData(aty, url, null,areaCodeHandler, AreaCode.class,true);
    }

    /**
     * 验证码倒计时
     */
    public void startCount() {
        // Cancelling the previous timer first keeps two countdowns from driving btVcode together
        // when codes are requested again; the new one runs 60000 ms in 1000 ms steps, i.e. 60
        // ticks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimerUtils(btVcode, 60000, 1000);
        countDownTimer.start();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so it no longer updates btVcode after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
