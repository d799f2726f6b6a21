/*
 * Shows the signed-in user's messages as a paged list in a swipe-to-refresh recycler view. The
 * list is loaded lazily: fetchData loads page 1, pull-to-refresh reloads page 1, and load-more
 * asks for the next page until totalPage is reached. Each request posts the page and status to one
 * API URL, and the reply comes back through mHandler, which replaces or extends the shared data
 * list depending on isRefresh. Login events from EventBus either reload the list or clear it and
 * show a login prompt. initView must run before initListner, because the click listener is set on
 * the adapter that initView creates.
 */
package com.solvovo.mobile.vk.mian.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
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

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.HomeActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.mian.adapter.StationMessageAdapter;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.MessageCount;
import com.solvovo.mobile.vk.ngps.model.UserMessage;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.MessageDetailActivity;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound in onCreateView and set to null by unbind in onDestroy, so code that runs late
 * checks mRecyclerView for null first.
 */
public class StationMessageFragment extends LazyFragment {
        @BindView(R.id.swipe_view)
        SwipeRecyclerViewNew mRecyclerView;
        @BindView(R.id.tv_no_data)
        ImageView ivNodata;
        @BindView(R.id.ll_room_nodata_linearlayout)
        LinearLayout mRoomNoDataShowLayout;
        @BindView(R.id.tv_create_room)
        TextView bntDescripe;
        @BindView(R.id.tv_create_room_dscripe)
        TextView noDataDescripe;
        @BindView(R.id.rl_back_bnt)
        RelativeLayout mRelativeLayout;
        private Unbinder unbinder;
        private FragmentActivity activity;
        /**
         * Resource strings are read in onAttach, so they are ready before any view or network
         * callback uses them.
         */
        private String notMoreData;
        private StationMessageAdapter adapter;
        /**
         * This same list instance is handed to the adapter, so it is changed in place with clear
         * and addAll and never replaced.
         */
        private List<UserMessage> data = new ArrayList<>();
        /**
         * Sent as the "status" parameter; it stays 0 until initData sets it to -1.
         */
        private int state;
        /**
         * Set from the reply's count and compared with currentPage in onLoadMore; both login paths
         * reset it to 1.
         */
        private int totalPage;
        /**
         * Tells mHandler whether a reply replaces the list (refresh) or is appended (load more),
         * and which loading indicator to stop.
         */
        private boolean isRefresh = true;
        private int currentPage = 1;
        private String bntText;
        private String bntDescripeText;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
        }

        @Override
        public void fetchData() {
                initData();
        }

        @Override
        public void onResume() {
                super.onResume();
        }

        @Override
        public void onAttach(Context context) {
                super.onAttach(context);
                // Both branches store the context as a FragmentActivity; the value is used for
                // resources, toasts, intents and requests.
                if (context instanceof HomeActivity) {
                        this.activity = (HomeActivity) context;
                } else {
                        this.activity = (FragmentActivity) context;
                }
                this.notMoreData = this.activity.getResources().getString(R.string.not_more_data);
                this.bntText = this.activity.getResources().getString(R.string.click_bnt_login);
                this.bntDescripeText = this.activity.getResources().getString(R.string.no_msg_prompt);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.fragment_station_message_layout, container, false);
                // Views must be bound before initView and initListner touch them.
                unbinder = ButterKnife.bind(this, view);
                initView();
                initListner();
                return view;
        }

        private void initData() {
                // The value -1 is kept in state, so later refresh and load-more requests send the
                // same status.
                state = -1;
                getMsgList(state, currentPage, true);
        }

        private void initListner() {
                this.ivNodata.setImageResource(R.mipmap.icon_no_data);
                this.noDataDescripe.setText("");
                this.mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
                        @Override
                        public void onRefresh() {
                                // Refresh always starts from page 1 and re-enables load-more,
                                // which may have been switched off after the last page.
                                isRefresh = true;
                                currentPage = 1;
                                mRecyclerView.setLoadMoreEnable(true);
                                getMsgList(state, currentPage, false);
                        }

                        @Override
                        public void onLoadMore() {
                                // The page is advanced before the check: with totalPage 3 and
                                // currentPage 3, it becomes 4, so no request is sent and load-more
                                // is switched off instead.
                                currentPage += 1;
                                isRefresh = false;
                                if (currentPage <= totalPage) {
                                        getMsgList(state, currentPage, false);
                                } else {
                                        ViewInject.toast(activity, notMoreData);
                                        mRecyclerView.setLoadMoreEnable(false);
                                }
                        }
                });
                this.adapter.setOnItemClickLitener(new OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                                // The position indexes the shared data list that the adapter draws
                                // from.
                                UserMessage message = data.get(position);
                                if (message == null) {
                                        return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("id", message.getId());
                                intent.setClass(activity, MessageDetailActivity.class);
                                startActivity(intent);
                                // The row is marked as read locally and redrawn, without waiting
                                // for the server.
                                message.setIs_read("1");
                                adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                });
        }

        private void initView() {
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                this.adapter = new StationMessageAdapter(activity, this.data, R.layout.item_station_message_layout);
                this.mRecyclerView.getRecyclerView().setLayoutManager(manager);
                // The next line turns off change animations, so rows redrawn by
                // notifyDataSetChanged are rebound without a cross-fade.
                this.mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_color, 1));
                ((SimpleItemAnimator) this.mRecyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
                this.mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.textcolor_dark));
                this.mRecyclerView.setAdapter(this.adapter);
        }

        @OnClick({R.id.rl_back_bnt})
        public void viewClick(View view) {
                switch (view.getId()) {
                        // rl_back_bnt is the login prompt button that the handler and logout paths
                        // make visible.
                        case R.id.rl_back_bnt:
                                Intent intent = new Intent();
                                intent.setClass(activity,LoginActivity.class);
                                startActivity(intent);
                                break;
                        default:
                                break;

                }
        }

        /**
         * Both this method and LoginInvalidStatus take LoginoutOrin, so EventBus delivers each
         * such event to both of them.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void UserLoginStatus(LoginoutOrin isLoginIn) {
                isRefresh = true;
                currentPage = 1;
                totalPage = 1;
                // On login the first page is requested again; on logout the list is emptied and
                // the login prompt is shown.
                if (isLoginIn.isLoginIn()) {
                        getMsgList(state, currentPage, true);
                } else {
                        data.clear();
                        adapter.notifyDataSetChanged();
                        mRelativeLayout.setVisibility(View.VISIBLE);
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                        noDataDescripe.setText(bntDescripeText);
                        bntDescripe.setText(bntText);
                }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void LoginInvalidStatus(LoginoutOrin invalid) {
                if (invalid.isLoginIn() == false) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                        mRelativeLayout.setVisibility(View.VISIBLE);
                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                        noDataDescripe.setText(bntDescripeText);
                        bntDescripe.setText(bntText);
                }
        }

        /**
         * The currentPage parameter shadows the field; both values are sent as strings.
         */
        private void getMsgList(int type, int currentPage, boolean show) {
                String url = SystemConfig.getApiUrl(ApiUrl.GET_NEWS_AND_PUBLISH);
                StringParams params = new StringParams();
                params.put("page", currentPage + "");
                params.put("status", type + "");
                AnalyzeUtils.postBean(activity, url, params, mHandler, MessageCount.class, show);
        }

        /**
         * Replies arrive with what 1 for success, where obj is a MessageCount, and with what 0 for
         * failure, where obj is a message string and arg2 is an error code.
         */
        private Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                                case 1:

                                        if (mRecyclerView == null)
                                                return;
                                        if (isRefresh) {
                                                // The indicator is stopped before the reply is
                                                // checked, so it also stops when obj is null.
                                                mRecyclerView.complete();
                                        } else {
                                                mRecyclerView.stopLoadingMore();
                                        }

                                        MessageCount messageCount = (MessageCount) msg.obj;
                                        if (messageCount == null)
                                                return;
                                        // totalPage is updated only when a count is present, and
                                        // otherwise keeps its previous value.
                                        if (!TextUtils.isEmpty(messageCount.getCount())) {
                                                totalPage = Utils.countPage(messageCount.getCount());
                                        }
                                        if (isRefresh) {
                                                // An empty first page shows the no-data image, with
                                                // the login button hidden and both texts cleared.
                                                if (messageCount.getList() == null || messageCount.getList().size() <= 0) {
                                                        data.clear();
                                                        mRelativeLayout.setVisibility(View.GONE);
                                                        noDataDescripe.setText("");
                                                        bntDescripe.setText("");
                                                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                        mRoomNoDataShowLayout.setVisibility(View.GONE);
                                                        data.clear();
                                                        data.addAll(messageCount.getList());
                                                }
                                        } else if (messageCount.getList() != null) {
                                                // Load-more replies are appended and never clear
                                                // what is already shown.
                                                data.addAll(messageCount.getList());
                                        }
                                        adapter.notifyDataSetChanged();
                                        break;
                                case 0:
                                        if (mRecyclerView == null)
                                                return;
                                        if (isRefresh) {
                                                mRecyclerView.complete();
                                        } else {
                                                mRecyclerView.stopLoadingMore();
                                                // A failed load-more rolls the page back: if page 2
                                                // fails, currentPage returns to 1, so the next
                                                // load-more asks for page 2 again.
                                                currentPage -= 1;
                                        }

                                        int errorCode = msg.arg2;
                                        // these error codes show the login prompt instead of a toast
                                        if (errorCode == 1002 || errorCode == 1999) {
                                                mRelativeLayout.setVisibility(View.VISIBLE);
                                                mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                                                noDataDescripe.setText(bntDescripeText);
                                                bntDescripe.setText(bntText);
                                        } else {
                                                // For other codes, the message and code are joined
                                                // into the toast text, and the empty view is shown
                                                // only when a message is present.
                                                if (!TextUtils.isEmpty((String) msg.obj)) {
                                                        ViewInject.toast(activity, (String) msg.obj + errorCode);
                                                        mRelativeLayout.setVisibility(View.GONE);
                                                        noDataDescripe.setText("");
                                                        bntDescripe.setText("");
                                                        mRoomNoDataShowLayout.setVisibility(View.VISIBLE);
                                                }
                                        }
                                        break;
                        }
                }
        };

        @Override
        public void onStart() {
                super.onStart();
                // The isRegistered check stops a second registration when onStart runs again;
                // onDestroy is the only place that unregisters.
                if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                }
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // After this the view fields are null, which mHandler checks for.
                unbinder.unbind();
                // Unregistering stops login events from reaching a fragment whose views are
                // unbound.
                EventBus.getDefault().unregister(this);
        }
}
