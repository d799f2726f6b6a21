/*
 * Shows a server-supplied list of entries in a RecyclerView; tapping an entry opens an Activity by
 * class name or loads its URL in WebViewActivity. getData checks the network, posts the request,
 * and receives the result through mHandler, which refills data and switches between the list and
 * an error layout with a retry control. A load starts from the LazyFragment fetchData hook,
 * whenever the page becomes visible after its views exist, and on a tap of the retry view. Views
 * are bound in onCreateView and cleared in onDestroyView, so the handler and the visibility hook
 * check mRecyclerView for null and skip the work once the views are gone.
 */
package com.solvovo.mobile.vk.mian;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvovo.mobile.vk.HomeActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.mian.adapter.DiscoveryAdapter;
import com.solvovo.mobile.vk.mian.model.JumpBean;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页
 */
public class DiscoveryFragment extends LazyFragment {

    /**
     * Set in onAttach and used as the Context for the adapter, toasts, resources and the
     * customer-service call.
     */
    private FragmentActivity activity;
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.titlebar)
    public TitleBar titleBar;
    @BindView(R.id.iv_right)
    public ImageView right;
    @BindView(R.id.rv_recycleview)
    RecyclerView mRecyclerView;
    private DiscoveryAdapter adapter;
    /**
     * Source for both the adapter and the item-click lookup; it is cleared and refilled in place
     * and never replaced.
     */
    private List<JumpBean> data = new ArrayList<>();
    @BindView(R.id.ll_room_nodata_linearlayout)
    LinearLayout mRoomNoDataShowLayout;
    @BindView(R.id.tv_create_room_dscripe)
    TextView noDataDescripe;
    @BindView(R.id.tv_create_room)
    TextView bntDescripe;
    @BindView(R.id.rl_back_bnt)
    RelativeLayout mRelativeLayout;

    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields against it.
     */
    public View view;
    public Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_discover_layout, container, false);
        // Binding has to come before initView, since initView reads titleBar, right and
        // mRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // The cast assumes the fragment is hosted by HomeActivity; any other host throws
            // ClassCastException here.
            activity = (HomeActivity) context;
        } else {
            activity = getActivity();
        }
    }

    @Override
    public void fetchData() {
        getData();
    }

    private void initView() {
        titleBar.setTitleText(getResources().getString(R.string.main_table_discover));
        // The right-hand title icon is hidden by default in the layout's title bar, so it is shown
        // here as the customer-service entry that widgetClick handles.
        right.setVisibility(View.VISIBLE);
        right.setImageResource(R.drawable.server_sel);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        adapter = new DiscoveryAdapter(activity, data, R.layout.item_discovery_layout);
        mRecyclerView.setLayoutManager(manager);
        // Adds dp2px(10) on the left, right and top of each row; see SpaceItemDecoration for how
        // the spacing works out.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(10), 1));
        // The adapter was built over data in the line above, so later changes to data are reported
        // through notifyDataSetChanged.
        mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only single taps are handled; long presses do nothing.
        adapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes data directly, so data has to stay in step with what the
                // adapter shows.
                JumpBean jumpBean = data.get(position);
                if (jumpBean != null) {
                    // goap takes priority over url. It is a class name relative to
                    // com.solvovo.mobile.vk, e.g. "mian.WebViewActivity" becomes
                    // com.solvovo.mobile.vk.mian.WebViewActivity.
                    if (!TextUtils.isEmpty(jumpBean.getGoap())) {                   //跳转的Activity类名
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.solvovo.mobile.vk", "com.solvovo.mobile.vk." + jumpBean.getGoap()));
                        startActivity(intent);
                    } else {
                        // If goap and url are both empty, the tap does nothing.
                        if (!TextUtils.isEmpty(jumpBean.getUrl())) {           //跳转的URL
                            // The web page opens with a loading string as its title and the
                            // discover flag set to true.
                            Intent intent = new Intent();
                            intent.putExtra("url", jumpBean.getUrl());
                            intent.putExtra("title", getResources().getString(R.string.loading));
                            intent.putExtra("discover", true);
                            intent.setClass(activity, WebViewActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * 获取数据
     */
    private void getData() {
        // With no network, no request is sent, and the error layout with its retry control appears
        // at once.
        if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
            ViewInject.toast(activity, ApplicationHelper.getInstance().getResources().getString(R.string.the_net_connect_is_fail));
            showErrorLayout();
        } else {
            // The request is sent with empty parameters; the final true and the JumpBean class go
            // to AnalyzeUtils, which parses the list.
            String url = SystemConfig.getApiUrl(ApiUrl.ACTIVE_INDEX);
            StringParams params = new StringParams();
            AnalyzeUtils.postGetListData(activity, url, params, mHandler, JumpBean.class, true);
        }
    }

    /**
     * Runs on the thread that created the fragment; msg.what 0 is a failure with an optional text
     * and 1 is a parsed List of JumpBean.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The binding's unbind nulls mRecyclerView, so a reply that arrives after
            // onDestroyView is dropped here instead of touching views that were cleared.
            if (mRecyclerView == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // A null or empty message text shows no toast, but the error layout still
                    // appears.
                    String msgstr = (String) msg.obj;
                    if (!TextUtils.isEmpty(msgstr)) {
                        ViewInject.toast(activity, msgstr);
                    }
                    showErrorLayout();
                    break;
                case 1:
                    List<JumpBean> homeBean = (List<JumpBean>) msg.obj;
                    // Clearing first means a reply replaces the old list and never appends to it,
                    // even when the reply is empty.
                    data.clear();
                    // An empty result is treated like a failure: the list empties and the retry
                    // layout shows.
                    if (homeBean.size() > 0) {
                        data.addAll(homeBean);
                        hideErrorLayout();
                    } else {
                        showErrorLayout();
                    }
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRecyclerView != null) {
            getData();
        }
    }

    /**
     * 展示出错界面
     */
    private void showErrorLayout() {
        // rl_back_bnt acts as the retry control, since widgetClick reloads when it is tapped, so
        // it becomes visible together with the failure texts.
        mRelativeLayout.setVisibility(View.VISIBLE);
        noDataDescripe.setText(activity.getResources().getString(R.string.load_fail_txt));
        bntDescripe.setText(activity.getResources().getString(R.string.load_data_txt));
        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 从出错界面显示加载正常数据界面
     */
    private void hideErrorLayout() {
        // Hides the retry control and clears both texts, so stale failure text cannot show the
        // next time the layout appears.
        mRelativeLayout.setVisibility(View.GONE);
        noDataDescripe.setText("");
        bntDescripe.setText("");
        mRoomNoDataShowLayout.setVisibility(View.GONE);
    }

    /**
     * ButterKnife wires both ids to this method through DiscoveryFragment_ViewBinding, with
     * debounced clicks.
     */
    @OnClick({R.id.iv_right, R.id.rl_back_bnt})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:                     //客服
                if (activity != null) {
                    // Skipped when the fragment has no activity reference.
                    CustomerServiceManager.initService(activity);
                }
                break;
            case R.id.rl_back_bnt:                  //加载数据
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * recycleview 设置item间隙
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Inset in pixels applied to the left, right and top of each item.
         */
        private int space;
        private int number;

        public SpaceItemDecoration(int space, int number) {
            this.space = space;
            this.number = number;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // There is no bottom inset, so the gap between rows is one space: with dp2px(10) at 30
            // px, each row sits 30 px below the previous one and 30 px in from each side.
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields, which is what the mRecyclerView null checks in
        // mHandler and setUserVisibleHint rely on; a second call throws.
        unbinder.unbind();
    }
}
