/*
 * Lets the user pick tags from a profile cached in preferences, enter a contact and a link, and
 * submit them as one apply request. The adapter reports each checkbox change through
 * onCheckboxClick, which keeps selectList in step with what is checked. widgetClick checks the
 * input, joins the selected ids and hands them to submitApply. The request result comes back as a
 * Message to submitHandler, which shows a toast and, on success, posts HideApplayTag and closes
 * the screen.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.eventbus.HideApplayTag;
import com.solvovo.mobile.vk.mian.model.RollProfileBean;
import com.solvovo.mobile.vk.ngps.adapter.TagsAdapter;
import com.solvovo.mobile.vk.ngps.model.room.ApplyTags;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationActivity extends NiuBaseActivity implements TagsAdapter.OnTagCheckboxChangeListner {

    @BindView(R.id.titlebar_apply)
    public TitleBar titleBar;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.bnt_save_all)
    public Button mButton;
    @BindView(R.id.tv_contact)
    EditText mContactEditext;
    @BindView(R.id.tv_link)
    EditText mLinkEditext;
    @BindView(R.id.rl_tags)
    RecyclerView recyclerViewTags;

    private TagsAdapter adapter;
    List<ApplyTags> selectList = new ArrayList<>();
    List<ApplyTags> userTags = new ArrayList<>();
    private RollProfileBean profileBean;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_authentication_layout);
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left, "我的ROLL");
        titleBar.setTitleText(getResources().getString(R.string.authentication));
        // The "{}" default means a missing entry parses to a bean with empty fields rather than
        // failing, so getApplyed() returns null and the grid is left unset.
        String json = PreferenceHelper.readString(this, SystemConfig.ACCOUNT, "APPALY_TAGS", "{}");
        Gson gson = new Gson();
        try {
            profileBean = gson.fromJson(json, new TypeToken<RollProfileBean>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tags are shown only when the applied flag is exactly "0". Otherwise no adapter is set,
        // selectList can never fill, and save always stops at the select-tag toast.
        if (profileBean != null && "0".equals(profileBean.getApplyed())) {
            userTags = profileBean.getApplyTags();
            adapter = new TagsAdapter(this, userTags);
            adapter.setCheckedChangeListener(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            recyclerViewTags.setLayoutManager(gridLayoutManager);
            recyclerViewTags.setAdapter(adapter);
        }
    }

    @Override
    public void onCheckboxClick(View view, int position, ApplyTags applyTags, CheckBox checkBox) {
        // selectList keeps the order in which boxes were checked, and that order decides the order
        // of ids sent in the request.
        if (checkBox.isChecked()) {
            selectList.add(applyTags);
        } else {
            selectList.remove(applyTags);
        }
    }

    /**
     * Nothing is returned here; the outcome arrives later as a Message on submitHandler.
     */
    private void submitApply(String tag_ids, String contact, String authen_url) {
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_USER_APPLY_TAG);
        StringParams params = new StringParams();
        params.put("tag_ids", tag_ids);
        params.put("contact", contact);
        params.put("url", authen_url);
        AnalyzeUtils.postNoData(this, url, params, submitHandler, true);
    }

    @OnClick({R.id.btn_left, R.id.bnt_save_all})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.bnt_save_all:
                // Checks run in the order tags, contact, link, and the first one that fails shows
                // its toast and returns without sending.
                if (selectList.size() < 1) {
                    ViewInject.toast(this, getString(R.string.select_user_tag));
                    return;
                }
                // Ids are joined with commas and no trailing separator: selected ids 3, 7 and 12
                // give "3,7,12", because the comma is skipped at the last index.
                StringBuilder tagBuilder = new StringBuilder();
                for (int i = 0; i < selectList.size(); i++) {
                    ApplyTags tags = selectList.get(i);
                    tagBuilder.append(tags.getId());
                    if (i != selectList.size() - 1) {
                        tagBuilder.append(",");
                    }
                }
                String mContact = mContactEditext.getText().toString().trim();
                if (TextUtils.isEmpty(mContact)) {
                    ViewInject.toast(this, getString(R.string.contact_information));
                    return;
                }
                String mLink = mLinkEditext.getText().toString().trim();
                if (TextUtils.isEmpty(mLink)) {
                    ViewInject.toast(this, getString(R.string.authen_link_hint));
                    return;
                }
                // The keyboard is closed before the request so it does not cover the result toast.
                Utils.closeKeyboard(this);
                submitApply(tagBuilder.toString(), mContact, mLink);
                break;

            case R.id.btn_left:
                finish();
                break;
        }

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so the
     * toasts and finish() run there. what 0 carries a String error text in obj, and what 1 is
     * success. Any other value is ignored.
     */
    private Handler submitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast(AuthenticationActivity.this,
                            (String) msg.obj);
                    break;

                case 1:
                    ViewInject.toast(AuthenticationActivity.this, getString(R.string.post_success));
                    EventBus.getDefault().post(new HideApplayTag());
                    finish();
                    break;
            }
        }

    };
}
