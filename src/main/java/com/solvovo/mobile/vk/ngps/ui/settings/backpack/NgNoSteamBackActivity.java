/*
 * Hosts the user's backpack list. After binding views it labels the title bar, sets the record
 * icon and places a new MePacknoSteamFragment into rl_fragment_content. The back button finishes
 * the activity, and the right icon opens InventoryRecordActivity.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.ui.fragment.nobinding.MePacknoSteamFragment;

/**
 * 用户背包页面，内容由 MePacknoSteamFragment 显示
 *
 */
public class NgNoSteamBackActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    @BindView(R.id.iv_right)
    public ImageView right;
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.rl_fragment_content)
    RelativeLayout mRelative_content;
    private MePacknoSteamFragment mePackFragment;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ng_no_steambackpack_layout);
        // Binding must follow setContentView, since initWidget uses the bound titleBar.
        ButterKnife.bind(this);
        initWidget();
    }

    protected void initWidget() {
          titleBar.setTitleText(getResources().getString(R.string.my_packge));
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left,"我的");
        titleBar.setBackground(R.id.iv_right, R.drawable.record_sel);
        // A new fragment is created on each init, and replace swaps out whatever the container
        // held, so one fragment shows at a time.
        mePackFragment = new MePacknoSteamFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.rl_fragment_content, mePackFragment).commit();
    }
    /**
     * Receives clicks forwarded by the binding class for iv_right and btn_left.
     */
    @OnClick({R.id.iv_right,R.id.btn_left})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this,InventoryRecordActivity.class));
                break;

            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
