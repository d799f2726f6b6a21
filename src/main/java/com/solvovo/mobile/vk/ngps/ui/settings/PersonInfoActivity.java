/*
 * Loads account information from the account-info endpoint and shows the avatar, nickname,
 * username and signature. Taps on each row open the screen that edits it. handler receives the
 * request result and keeps the User in the user field. widgetClick reads that field to decide
 * whether the username row may open an editor. onRestart requests the data again, so changes made
 * in the editing screens show when the user comes back.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

/**
 * 个人信息
 */
public class PersonInfoActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    @BindView(R.id.ll_username)
    public RelativeLayout llUserName;
    @BindView(R.id.tv_username)
    public TextView userName;
    @BindView(R.id.iv_u)
    public ImageView userArrow;
    @BindView(R.id.tv_nickname)
    public TextView nickName;
    @BindView(R.id.iv_head)
    public ImageView ivAvatar;
    @BindView(R.id.tv_sign)
    public TextView tvSign;

    /**
     * Set from the response with an "ID: " prefix, or empty when the username is empty.
     */
    private String userId;// 用户ID
    /**
     * Avatar URL from the response. It is reset to empty after display when it points at the
     * default head image.
     */
    private String img_path;// 头像地址
    /**
     * Registration time from the response. It starts empty so it is not null before the first
     * reply.
     */
    private String time = "";// 注册时间

    /**
     * Null until the first successful reply. widgetClick checks this before it opens the username
     * editor.
     */
    private User user;
    private FragmentActivity aty;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_profile);
        aty = this;

        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        titleBar.setTitleText(getResources().getString(R.string.person_info));
        titleBar.setText(R.id.tv_left, "设置");
        titleBar.showButton(R.id.btn_left);

        getUserInfo();

    }

    private void getUserInfo() {
        String url = SystemConfig.getApiUrl(ApiUrl.PERSON_ACCOUNT_INFO_TEST);
        // No request parameters are sent. The outcome arrives in handler below.
        AnalyzeUtils.postBean(aty, url, null, handler, User.class, false);
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A what of 1 carries the parsed User, and a what of 0 carries an error string. Other
            // codes are ignored.
            switch (msg.what) {
                case 1: // success
                    user = (User) msg.obj;
                    img_path = StringUtils.isEmpty(user.getHead_image()) ? ""
                            : user.getHead_image();
                    userId = StringUtils.isEmpty(user.getUsername()) ? ""
                            : "ID: " + user.getUsername();
                    time = user.getRegister_time();

                    // The image is displayed before the default-image check below, so a default
                    // avatar is still shown and only the stored path is cleared.
                    ImageLoader.getInstance().displayImage(img_path, ivAvatar,
                            ApplicationHelper.getInstance().loadOptions); // 头像
                    if (img_path.endsWith("default_headimg.png")) {
                        img_path = "";
                    }

                    // Each text falls back to a placeholder when its field is empty: a tip string
                    // for the nickname, a fixed prompt for the username, and an unset string for
                    // the signature.
                    if (!StringUtils.isEmpty(user.getNickname())) {
                        nickName.setText(user.getNickname()); // 昵称
                    } else {
                        nickName.setText(getResources().getString(
                                R.string.nickname_tip));
                    }
                    if (!StringUtils.isEmpty(user.getUsername())) {
                        userName.setText(user.getUsername()); // 用户名
                    } else {
                        userName.setText("设置");
                    }

                    if (!StringUtils.isEmpty(user.getSpecific_sign())) {
                        tvSign.setText(user.getSpecific_sign()); // 签名
                    } else {
                        tvSign.setText(getResources().getString(
                                R.string.unset));
                    }

                    // A change_flag of 0 locks the username. The arrow is hidden but still takes
                    // its space, and the row is disabled so taps on it are not delivered as
                    // clicks.
                    if (user.getChange_flag() == 0) {
                        userArrow.setVisibility(View.INVISIBLE);
                        llUserName.setEnabled(false);
                    } else {
                        userArrow.setVisibility(View.VISIBLE);
                        llUserName.setEnabled(true);
                    }

                    break;
                case 0:
                    String errorMsg = (String) msg.obj;
                    // Only a toast is shown. The screen stays open with whatever it displayed
                    // before.
                    ViewInject.toast(errorMsg);
                    break;
            }

        }

    };

    /**
     * 按钮事件监听
     *
     * @param v
     */
    @OnClick({R.id.rl_set_avatar, R.id.ll_username, R.id.ll_nickname, R.id.btn_left, R.id.ll_sign, R.id.tv_left})
    public void widgetClick(View v) {
        // One Intent is prepared for every branch, though the back branches never use it.
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.tv_left:
                // 返回
                finish();
                break;
            case R.id.rl_set_avatar:
                // 设置头像
                intent.setClass(aty, SettingAvatarActivity.class);

                startActivity(intent);
                break;
            case R.id.ll_username:
                // 设置用户名

                if (user != null && user.getChange_flag() != 0) {
                    // SettingNicknameActivity serves both username and nickname edits. The type
                    // extra tells them apart: 5 here, and 0 for the nickname row.
                    intent.putExtra("type", 5);
                    intent.putExtra("title",
                            getResources().getString(R.string.update_name_txt));
                    intent.setClass(aty, SettingNicknameActivity.class);

                    startActivity(intent);
                }

                break;
            case R.id.ll_nickname:
                // 设置昵称
                intent.putExtra("type", 0);
                intent.putExtra("title",
                        getResources().getString(R.string.update_nickname_txt));
                intent.setClass(aty, SettingNicknameActivity.class);

                startActivity(intent);

                break;
            case R.id.ll_sign:// 签名
                intent.setClass(aty, EditSignActivity.class);
                startActivity(intent);

                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Refreshes the profile each time the activity comes back from being stopped, for example
        // after an editor screen finishes. The first load comes from initWidget, not from here.
        getUserInfo(); // 重新获取用户信息
    }

}
