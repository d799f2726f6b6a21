/*
 * Shows the user's promotion statistics, share link, QR code and invitation code, and lets the
 * user copy the link or the code and edit the code. init binds the views, sets them up and
 * requests the promotion data. The reply arrives on handler, which fills the views and the strLink
 * and seoCode fields that the copy clicks read. The invitation-code button switches between edit
 * and save modes by its own label. A save posts the code, and the reply on mHandler resets the
 * button and, on success, reloads the data.
 */
package com.solvovo.mobile.vk.ngps.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solvovo.mobile.vk.ngps.model.Promotion;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

/**
 * 推广分享
 */
public class PromotionActivity extends NiuBaseActivity {
    @BindView(R.id.titlebar_share)
    public TitleBar titleBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_left)
    public ImageView btnBack;
    @BindView(R.id.tv_count_register)
    public TextView tvRegister;
    @BindView(R.id.tv_count_register_txt)
    public TextView tvRegisterTxt;
    @BindView(R.id.tv_count_recharge)
    public TextView tvRecharge;
    @BindView(R.id.tv_count_recharge_txt)
    public TextView tvRechargeTxt;
    @BindView(R.id.tv_link_txt)
    public TextView tvLinkTxt;
    @BindView(R.id.tv_link)
    public TextView tvLink;
    @BindView(R.id.tv_share_tip)
    public TextView tvTip;
    @BindView(R.id.tv_share_txt)
    public TextView tvShare;
    @BindView(R.id.iv_qcode)
    public ImageView ivQcode;
    @BindView(R.id.bt_copy_link)
    public Button btCopy;
    @BindView(R.id.iv_fb)
    public ImageView ivFb;
    @BindView(R.id.iv_twitter)
    public ImageView ivTwitter;
    @BindView(R.id.iv_weibo)
    public ImageView ivWeibo;
    @BindView(R.id.iv_wechat)
    public ImageView ivWechat;
    @BindView(R.id.iv_py)
    public ImageView ivPy;
    @BindView(R.id.iv_gplus)
    public ImageView ivPlus;
    @BindView(R.id.iv_ins)
    public ImageView ivIns;
    @BindView(R.id.et_code)
    public EditText editeCode;
    @BindView(R.id.tv_bnt_code)
    public TextView tvBntCode;
    @BindView(R.id.et_underline)
    public View etUnderline;
    /**
     * Self reference used as the Context for requests, preferences and toasts; it is set in init
     * before any request is made.
     */
    public PromotionActivity aty;
    /**
     * Last promotion delivered to handler; null until the first successful reply.
     */
    public Promotion bean;
    /**
     * Share link copied by the copy button; it starts empty and is replaced on each successful
     * load.
     */
    public String strLink = "";
    /**
     * Invitation code copied by the invitation_code click; it is replaced only when a load returns
     * a non-empty code, so an empty reply keeps the previous value.
     */
    public String seoCode = "";

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_promotion_share);
        // Binding must come before initWidget because attaching click listeners makes views
        // clickable, and initWidget then makes the link and the copy button non-clickable until
        // data arrives.
        ButterKnife.bind(this);
        aty = this;
        initWidget();
        getData();
    }

    private void getData() {
        // Loads the current promotion for the saved account token; the result goes to handler,
        // which reads what == 1 as a loaded Promotion.
        String url = SystemConfig.getApiUrl(ApiUrl.PROMOTION_SHARE_TEST);
        String token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        AnalyzeUtils.postSingleBean(aty, url, token, handler, Promotion.class, true);
    }


    protected void initWidget() {
        // The invitation code starts read-only; only the edit mode of tvBntCode enables it.
        editeCode.setEnabled(false);
        titleBar.setTitleText(getResources().getString(R.string.promotion_share));
        titleBar.setText(R.id.tv_left, "我的");
        titleBar.showButton(R.id.btn_left);
        tvShare.setText(getResources().getString(R.string.application_share));
        tvLink.setClickable(false);
        // Stays off until handler receives a reply, so the link is not copied while strLink is
        // still empty.
        btCopy.setClickable(false);
        getData();

    }

    @OnClick({R.id.bt_copy_link, R.id.tv_left, R.id.btn_left, R.id.invitation_code, R.id.tv_bnt_code})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.bt_copy_link:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", strLink);
                cm.setPrimaryClip(mClipData);
                ViewInject.toast(aty, getResources().getString(R.string.copy_paste_txt));
                break;
            case R.id.tv_left:
            case R.id.btn_left:
                finish();
                break;
            case R.id.invitation_code:
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData1 = ClipData.newPlainText("Label", seoCode);
                cm1.setPrimaryClip(mClipData1);
                ViewInject.toast(aty, getResources().getString(R.string.copy_paste_txt));
                break;
            case R.id.tv_bnt_code:
                // The button's label is its state: '修改邀请码' (modify invitation code) switches to
                // edit mode, '保存' (save) validates and submits, and any other label does nothing.
                String str = tvBntCode.getText().toString();
                if (!TextUtils.isEmpty(str) && str.equals("修改邀请码")) {
                    tvBntCode.setText("保存");
                    etUnderline.setVisibility(View.VISIBLE);
                    editeCode.setEnabled(true);
                    // Puts the cursor after the existing code so the user edits from its end.
                    editeCode.setSelection(editeCode.getText().length());
                } else if (!TextUtils.isEmpty(str) && str.equals("保存")) {
                    // Trimmed before the checks, so '  abc12 ' becomes 'abc12', which has length 5
                    // and fails the six-character minimum; 'abc123' passes to saveCode.
                    String content = editeCode.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ViewInject.toast(this, "内容不能为空");
                    } else if (content.length() < 6) {
                        ViewInject.toast(this, "不能少于6位");

                    } else {
                        saveCode(content);
                    }
                }
                break;
        }
    }

    /**
     * Posts the new code as seo_key, without the token that getData sends; the reply goes to
     * mHandler, and the editor stays enabled until it arrives.
     */
    private void saveCode(String code) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROMOTION_SAVE);
        StringParams params = new StringParams();
        params.put("seo_key", code);
        AnalyzeUtils.postNoData(this, url, params, mHandler, true);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Failure shows the server's message if one was given and leaves edit mode, but
                // the underline stays visible and the field keeps the rejected text.
                case 0:
                    String msgstr = (String) msg.obj;
                    if (!TextUtils.isEmpty(msgstr)) {
                        ViewInject.toast(PromotionActivity.this, msgstr);
                    }
                    tvBntCode.setText("修改邀请码");
                    editeCode.setEnabled(false);
                    break;

                // Success leaves edit mode and reloads, so seoCode and the field show the stored
                // value.
                case 1:
                    ViewInject.toast(PromotionActivity.this, "保存成功");
                    tvBntCode.setText("修改邀请码");
                    editeCode.setEnabled(false);
                    etUnderline.setVisibility(View.INVISIBLE);
                    getData();
                    break;
            }
        }
    };


    /**
     * Receives getData replies; only what == 1 is handled, and other codes leave the screen
     * unchanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    bean = (Promotion) msg.obj;
                    tvLinkTxt.setText(getResources().getString(R.string.promotion_link));
                    tvRechargeTxt.setText(getResources().getString(R.string.recharge_count));
                    tvRegisterTxt.setText(getResources().getString(R.string.register_count));
                    // Enabled even when the promotion is null, in which case strLink keeps its
                    // earlier value.
                    btCopy.setClickable(true);
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getSeo_key())) {
                            editeCode.setText(bean.getSeo_key());
                            seoCode = bean.getSeo_key();
                        }
                        tvRegister.setText(bean.getRegisterCount());
                        tvRecharge.setText(bean.getDepositCount());
                        tvLink.setText(bean.getSeoUrl());
                        strLink = bean.getSeoUrl();
                        tvTip.setText(bean.getSeo_top_tips());
                        // The QR image is loaded asynchronously by the shared ImageLoader with the
                        // application's picture options.
                        ImageLoader.getInstance().displayImage(bean.getShowQrcode(), ivQcode, ApplicationHelper.getInstance().picOptions);
                    }
                    break;
            }
        }
    };
}
