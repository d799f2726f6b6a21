/*
 * Lists NewsBean notices with pull-to-refresh and page-by-page load-more, and opens
 * PublishDetailActivity for a tapped row. getMsgList posts a page number, and the reply arrives in
 * mHandler. There isRefresh decides between two paths: stop the refresh spinner and replace the
 * rows, or stop the load-more footer and append. currentPage, totalPage and isRefresh are shared
 * by the load listener and the handler: the listener advances currentPage before it requests, the
 * handler rolls it back when a load-more fails, and each reply may update totalPage. initView has
 * to run before initListner, because the click listener is set on the adapter initView creates.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.HomeActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.mian.adapter.NewsAdapter;
import com.solvovo.mobile.vk.mian.model.NewsBean;
import com.solvovo.mobile.vk.mian.model.NewsInfo;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.ui.settings.PublishDetailActivity;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * APP 公告
 */

public class NoticeFragment extends LazyFragment {

    /**
     * These views are null before binding and after onDestroy unbinds them.
     */
    @BindView(R.id.swipe_view)
    SwipeRecyclerViewNew mRecyclerView;
    @BindView(R.id.tv_create_room_dscripe)
    TextView tvCreateRoomDscripe;
    @BindView(R.id.tv_create_room)
    TextView tvCreateRoom;
    @BindView(R.id.rl_back_bnt)
    RelativeLayout rlBackBnt;
    @BindView(R.id.tv_no_data)
    ImageView ivNodata;
    private FragmentActivity activity;
    private NewsAdapter adapter;
    /**
     * Replaced by a non-empty refresh reply and appended to by a load-more reply.
     */
    private List<NewsBean> data = new ArrayList<>();
    /**
     * True for the first load and for pull-to-refresh, false for load-more. handleMessage reads it
     * to choose complete() or stopLoadingMore() and to choose between replace and append.
     */
    private boolean isRefresh = true;
    private String notMoreData;
    private String newsTittle;
    /**
     * currentPage is the last page requested. totalPage stays 0 until a reply carries a page
     * count, so before that the first load-more goes to 2 > 0 and sends nothing.
     */
    private int currentPage = 1, totalPage;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            activity = (HomeActivity) context;
        } else {
            activity = (FragmentActivity) context;
        }
        notMoreData = activity.getResources().getString(R.string.not_more_data);
        newsTittle = activity.getResources().getString(R.string.news_title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListner();
        // The first load passes show=true, while refresh and load-more pass false.
        getMsgList(currentPage, true);
        return view;
    }

    private void initListner() {
        ivNodata.setImageResource(R.mipmap.icon_no_data);
        tvCreateRoomDscripe.setText("");
        mRecyclerView.setOnLoadListener(new SwipeRecyclerViewNew.OnLoadListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                currentPage = 1;
                // Re-enables load-more, which onLoadMore turns off once it passes the last page.
                mRecyclerView.setLoadMoreEnable(true);
                getMsgList(currentPage, false);
            }

            @Override
            public void onLoadMore() {
                // Advances before the check. For example, with totalPage 3, going from page 3 to 4
                // > 3 sends no request, shows the no-more-data toast and disables load-more;
                // currentPage stays at 4 until a refresh resets it.
                currentPage = currentPage + 1;
                isRefresh = false;
                if (currentPage <= totalPage) {
                    getMsgList(currentPage, false);
                } else {
                    ViewInject.toast(activity, notMoreData);
                    mRecyclerView.setLoadMoreEnable(false);
                }
            }
        });

        // Needs the adapter, so initView must already have run.
        adapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // putSerializable only accepts a Serializable, so NewsBean is one. It travels
                // under the key "message" to PublishDetailActivity.
                NewsBean message = data.get(position);
                if (message != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("message", message);
                    intent.putExtras(bundle);
                    intent.setClass(activity, PublishDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        adapter = new NewsAdapter(activity, data, R.layout.item_station_message_layout);
        mRecyclerView.getRecyclerView().setLayoutManager(manager);
        mRecyclerView.getRecyclerView().addItemDecoration(new SimpleDividerDecoration(activity, R.color.diver_color, 1));
        ((SimpleItemAnimator) mRecyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.textcolor_dark));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Posts only the page number to MESSAGE_LOG_POST, with the reply parsed as NewsInfo and handed
     * to handleMessage through mHandler.
     */
    private void getMsgList(int currentPage, boolean show) {
        String url = SystemConfig.getApiUrl(ApiUrl.MESSAGE_LOG_POST);
        StringParams params = new StringParams();
        params.put("page", "" + currentPage);
        AnalyzeUtils.postBean(activity, url, params, mHandler, NewsInfo.class, show);
    }

    @Override
    public void fetchData() {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields. handleMessage checks
        // mRecyclerView for responses that arrive after this.
        unbinder.unbind();
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A null view means onDestroy has already unbound the fragment, so only the
                    // toast below can still run.
                    if (mRecyclerView != null) {
                        if (isRefresh) {
                            mRecyclerView.complete();
                        } else {
                            mRecyclerView.stopLoadingMore();
                            // Undoes onLoadMore's increment so that the next load-more asks for
                            // the same page again. For example, a failed request for page 3 sets
                            // currentPage back to 2.
                            currentPage = currentPage - 1;
                        }
                    }
                    if(!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(activity, (String) msg.obj);
                    }
                    break;
                case 1:
                    // As in the failure path, the footer or spinner is stopped before the data is
                    // applied.
                    if (mRecyclerView != null) {
                        if (isRefresh) {
                            mRecyclerView.complete();
                        } else {
                            mRecyclerView.stopLoadingMore();
                        }
                        NewsInfo newsInfo = (NewsInfo) msg.obj;
                        if (newsInfo != null) {
                            // totalPage changes only when the reply has a non-empty page count,
                            // converted by Utils.countPage; otherwise the last value stays.
                            if (!TextUtils.isEmpty(newsInfo.getPageCount())) {
                                totalPage = Utils.countPage(newsInfo.getPageCount());
                            }
                            if (isRefresh) {
                                // On refresh, an empty or missing list keeps the current rows
                                // instead of clearing them.
                                if (newsInfo.getList() != null && newsInfo.getList().size() > 0) {
                                    data.clear();
                                    data.addAll(newsInfo.getList());
                                }
                            } else if (newsInfo.getList() != null) {
                                // Load-more appends whatever came back, and an empty page adds
                                // nothing.
                                data.addAll(newsInfo.getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
