/*
 * Lets the user pick items from three lists, DotA, CSGO and other, shown as tabs over a pager,
 * then returns to the calling screen. Each fragment keeps its own selection map and an IS_NO_DATA
 * flag. Page changes read that flag to show or hide the save button, and a HideCreateRollEvent
 * from EventBus hides it as well. Saving writes all three maps as JSON under ROLL_CREATE_CHOICE
 * before finishing with result 1000.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnMessageEventListner;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.evnt.HideCreateRollEvent;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.RollCSGOFragment;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.RollDoTAFragement;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement.RollOtherFragment;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.SlidingTabLayout;
import com.solvovo.mobile.yplaf.ui.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ROLL添加Fragement 加入背包添加
 */
public class RollBackpackActivity extends NiuBaseActivity {

	@BindView(R.id.iv_right)
	public ImageView right;
	@BindView(R.id.bnt_save_all)
	public Button bntSave;
	@BindView(R.id.vp)
	public NoScrollViewPager viewpager;

	@BindView(R.id.titlebar)
	public TitleBar titleBar;

	@BindView(R.id.btn_left)
	public ImageView btnLeft;

	@BindView(R.id.sliding_tab)
	public SlidingTabLayout tabLayout;

	@Override
	public void init(Bundle savedInstanceState) {
		setContentView(R.layout.activity_roll_backpack);
		ButterKnife.bind(this);
		initWidget();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private String[] mTitles;
	MyPagerAdapter mAdapter;
	RollDoTAFragement rolldota;
	RollCSGOFragment rollcsgo;
	RollOtherFragment rollother;

	/**
	 * The order of this list fixes the tab order. getPageTitle indexes the props_mine title array
	 * by the same position, so that array needs one entry per fragment.
	 */
	private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

	protected void initWidget() {
		titleBar.setTitleText("添加饰品");
		titleBar.showButton(R.id.btn_left);
		titleBar.setText(R.id.tv_left, "创建房间");
		mTitles = getResources().getStringArray(R.array.props_mine);
		rolldota = new RollDoTAFragement();
		rollcsgo = new RollCSGOFragment();
		rollother = new RollOtherFragment();
		mFragments.add(rolldota);
		mFragments.add(rollcsgo);
		mFragments.add(rollother);
		mAdapter = new MyPagerAdapter(getSupportFragmentManager());
		viewpager.setAdapter(mAdapter);
		viewpager.setNoScroll(true);
		tabLayout.setViewPager(viewpager);
		viewpager.setCurrentItem(0);
		// A limit of 2 keeps all three fragments alive from any page, so their selection maps
		// survive tab switches until save reads them.
		viewpager.setOffscreenPageLimit(2);

		// The listener is added after setCurrentItem(0), so the first page gets no onPageSelected
		// call and bntSave keeps its layout visibility until the page changes.
		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				// Runs on every scroll callback, so the keyboard closes as soon as a page change
				// starts.
				Utils.closeKeyboard(RollBackpackActivity.this);
			}

			@Override
			public void onPageSelected(int position) {
				// getItem returns the stored fragment, and the instanceof checks choose which
				// fragment's flag decides the save button.
				Fragment fragment = mAdapter.getItem(position);
				if (fragment instanceof RollDoTAFragement) {

					if (rolldota.IS_NO_DATA) {
						bntSave.setVisibility(View.GONE);
					} else {
						bntSave.setVisibility(View.VISIBLE);
					}
				} else {
					if (fragment instanceof RollCSGOFragment) {
						if (rollcsgo.IS_NO_DATA) {
							bntSave.setVisibility(View.GONE);
						} else {
							bntSave.setVisibility(View.VISIBLE);
						}
					} else {
						// Any page that is neither the DotA list nor the CSGO list is treated as
						// the other list.
						if (rollother.IS_NO_DATA) {
							bntSave.setVisibility(View.GONE);
						} else {
							bntSave.setVisibility(View.VISIBLE);
						}
					}
				}
			}

		});

	}

	/**
	 * 背包处理完毕隐藏添加按钮
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(HideCreateRollEvent hideCreateRollLayout) {
		// Delivered on the main thread, and only between onStart and onStop while this activity is
		// registered.
		bntSave.setVisibility(View.GONE);
	}

	@OnClick({ R.id.bnt_save_all, R.id.btn_left, R.id.tv_left })
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.bnt_save_all://添加到房间
			saveChioceToPreference();
			// Saving and backing out both return result code 1000, so the code alone doesn't tell
			// the caller whether choices were saved.
			setResult(1000);
			finish();
			break;
		case R.id.btn_left:
		case R.id.tv_left:
			setResult(1000);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 将选择的物品保存到Preference
	 */
	private void saveChioceToPreference() {
		// Each map is serialized whole, so an empty map is stored as "{}" and replaces earlier
		// picks for that game.
		String dota = new Gson().toJson(rolldota.selectHashMapDota2);
		String csgo = new Gson().toJson(rollcsgo.selectHashMapCSGO);
		String other = new Gson().toJson(rollother.selectHashMapOther);
		PreferenceHelper.write(this, "ROLL_CREATE_CHOICE", "DOTA", dota);
		PreferenceHelper.write(this, "ROLL_CREATE_CHOICE", "CSGO", csgo);
		PreferenceHelper.write(this, "ROLL_CREATE_CHOICE", "OTHER", other);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public static OnMessageEventListner listner;

	@Override
	public void onStart() {
		super.onStart();
		// Register and unregister are paired in onStart and onStop, since EventBus throws if the
		// same subscriber is registered twice.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	private class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTitles[position];
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// After recreation the manager hands back the restored fragment, so keep the fields on it.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			// Writing the restored fragment back keeps getItem and onPageSelected pointing at the
			// instance that is actually shown.
			mFragments.set(position, fragment);
			if (fragment instanceof RollDoTAFragement) {
				rolldota = (RollDoTAFragement) fragment;
			} else if (fragment instanceof RollCSGOFragment) {
				rollcsgo = (RollCSGOFragment) fragment;
			} else if (fragment instanceof RollOtherFragment) {
				rollother = (RollOtherFragment) fragment;
			}
			return fragment;
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}
	}
}
