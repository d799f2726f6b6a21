/*
 * Lets the user view and change the Steam trading URL stored for their account. On view creation
 * it binds the views, underlines the input text, requests the account's Steam info from the server
 * and renders two HTML-formatted labels. mSignHandler receives that response: it records the
 * stored trade URL as oldSteamUrl, prefills the field with it, and keeps the page to open from the
 * top label in mJumpUrl. A save click validates the trimmed input and posts it. On success
 * mSteamURLHandler writes it to preferences and makes it the new baseline, so saving the same text
 * again is refused as unchanged.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.packfragment;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.ngps.model.pack.TradingBean;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TradingUrlFragment extends Fragment {

    @BindView(R.id.et_steam_url)
    public EditText mEditText;
    @BindView(R.id.tv_jump)
    public TextView mShowTopTextView;
    @BindView(R.id.tv_bottom)
    public TextView mShowBottomTextview;
    @BindView(R.id.bt_save_steamurl)
    public Button mButtonSave;

    private Unbinder unbinder;
    /**
     * Rendered through Html.fromHtml in init. The font span only styles the text, and the click
     * handler covers the whole tv_jump view.
     */
    private final String topShowTextURL = "请将Steam官网的个人交易URL填写下方输入框，并点击保存。<font color=\'#262933\' size=\'20\'>点击查看Steam交易URL</font>";
    private final String bottomShowText = "我的背包中，可以查看您在VkGame网站获得的物品奖励，您还可以将物品转至已绑定的<font color=\'#7c839f\' size=\'20\'>Steam</font>账户中";
    /**
     * 修改前的SteamURL
     */
    private String oldSteamUrl;
    /**
     * Null until the info request succeeds, so taps on the top label before then do nothing.
     */
    private String mJumpUrl;
    /**
     * 新输入的SteamUrl
     */
    private String newSteamUrl;
    /**
     * 正则表达式
     */
    private String reg = "[a-zA-z]+://[^\\s]*";
    /**
     * Trimmed text from the latest save click. The save-success handler persists this value, so it
     * must be assigned before setSteamUrl is called.
     */
    private String edtitStr = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_trading_layout, container, false);
        // Binding must come before init, because init uses the bound views at once.
        unbinder = ButterKnife.bind(this, inflate);
        init();
        return inflate;
    }

    private void init() {
        Paint paint = mEditText.getPaint();
        // setFlags replaces every paint flag, which clears anti-aliasing, so the next line turns
        // it back on.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);
        // Asynchronous request whose result arrives later in mSignHandler.
        postData();
        mShowTopTextView.setText(Html.fromHtml(topShowTextURL));
        mShowBottomTextview.setText(Html.fromHtml(bottomShowText));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void postData() {
        String url = SystemConfig.getApiUrl(ApiUrl.USER_STEAMINFO);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(getActivity(), url, params, mSignHandler, TradingBean.class, false);
    }

    @OnClick({R.id.bt_save_steamurl, R.id.tv_jump})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save_steamurl:
                // 点击保存
                Utils.closeKeyboard(getActivity());
                Editable text = mEditText.getText();
                // Trimmed so that surrounding spaces neither fail the pattern nor count as a
                // change.
                edtitStr = text.toString().trim();
                if (TextUtils.isEmpty(edtitStr)) {
                    ViewInject.toast(getActivity(), "输入的交易URL为空");
                    return;
                } else if (edtitStr.equals(oldSteamUrl)) {
                    ViewInject.toast(getActivity(), "交易的URL未发生改变，不需要保存");
                    return;
                }
                Pattern pattern = Pattern.compile(reg);
                Matcher matchResult = pattern.matcher(edtitStr);
                if (matchResult.matches()) {
                    setSteamUrl(edtitStr);
                } else {
                    ViewInject.toast(getActivity(), "输入的交易Url格式不正确");
                }
                break;
            case R.id.tv_jump:
                if (!TextUtils.isEmpty(mJumpUrl)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(mJumpUrl);
                    intent.setData(content_url);
                    // Only starts the chooser when some app can handle ACTION_VIEW for this URI.
                    // Otherwise it shows a toast.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        ViewInject.toast(getActivity(), "手机无浏览器，无法打开网页");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, which is why mSignHandler checks mEditText before using
        // it.
        unbinder.unbind();
    }

    /**
     * 成功后刷新UI界面
     */
    private Handler mSignHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A what of 1 carries the parsed TradingBean and 0 carries an error string. A
                // response arriving after unbind is ignored because mEditText is null.
                case 1: {
                    TradingBean bean = (TradingBean) msg.obj;
                    if (null != bean && null != mEditText) {
                        oldSteamUrl = bean.getTrade_url();
                        mJumpUrl = bean.getSteam_url();
                        if (!TextUtils.isEmpty(oldSteamUrl)) {
                            mEditText.setText(oldSteamUrl);
                            // Places the cursor after the prefilled text.
                            mEditText.setSelection(oldSteamUrl.length());
                        }
                    }
                }
                break;
                case 0: {
                    ViewInject.toast(getActivity(), (String) msg.obj);
                }
                break;
            }
        }
    };

    private void setSteamUrl(String tradingUrl) {
        // Both branches of mSteamURLHandler dismiss this loading indicator.
        NGHud.showLoadingMessage(getActivity(), ApplicationHelper.getInstance()
                .getResources().getString(R.string.load_txt), true);
        String url = SystemConfig.getApiUrl(ApiUrl.SAVE_TRADEURL);
        StringParams params = new StringParams();
        params.put("url", tradingUrl);
        // The outcome is delivered to mSteamURLHandler.
        AnalyzeUtils.postNoData(getActivity(), url, params, mSteamURLHandler, true);
    }

    private Handler mSteamURLHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    ViewInject.toast(getActivity(), "设置成功");
                    PreferenceHelper.write(getActivity(), SystemConfig.ACCOUNT, "steam_url",
                            edtitStr);
                    // Makes the saved text the baseline for the unchanged check on the next save.
                    oldSteamUrl = edtitStr;
                    NGHud.dismiss();
                }
                break;
                case 0: {
                    ViewInject.toast(getActivity(), (String) msg.obj);
                    NGHud.dismiss();
                }
                break;
            }
        }
    };
}
