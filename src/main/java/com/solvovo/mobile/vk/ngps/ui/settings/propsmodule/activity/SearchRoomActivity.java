/*
 * Lets the user type a room id, posts it to the room-list API and shows the returned rooms in a
 * list; tapping a room opens RoomDetailActivity with that room's id. The results live in data,
 * which the adapter displays: postData empties it before each request and the handler refills it.
 * AnalyzeUtils.postBean reports back through mHandler, where what 0 carries a String to toast and
 * what 1 carries a RoomItem with the rooms found.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.RoomBean;
import com.solvovo.mobile.vk.ngps.model.RoomItem;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.RollAdapter;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 此Activity用来搜索房间，搜索之后跳到房间详情页面
 */
public class SearchRoomActivity extends NiuBaseActivity {
    @BindView(R.id.et_search_input)
    public EditText mSearchEditText;
    @BindView(R.id.iv_search_confirm)
    public ImageView mImageViewConfirm;
    @BindView(R.id.iv_content_del)
    public ImageView mContentDelet;
    @BindView(R.id.rc_search)
    RecyclerView recyclerView;
    /**
     * Built in initView over data; every change to data in this class is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private RollAdapter minaAdapter;
    private ArrayList<RoomBean> data = new ArrayList<>();
    private String room_id;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_roll_searchr_room_layout);
        // Must follow setContentView, because binding looks up views in the content that was just
        // set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        minaAdapter = new RollAdapter(data, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(minaAdapter);
        minaAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into data, so this relies on the adapter
                // showing data in the same order.
                RoomBean item = data.get(position);
                if (item != null) {
                    Intent intent = new Intent(SearchRoomActivity.this, RoomDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 搜索
     */
    private void search() {
        Utils.closeKeyboard(this);
        // The text is taken as typed and not trimmed, so input made only of spaces passes the
        // empty check and is sent as the room id.
        room_id = mSearchEditText.getText().toString();
        if (TextUtils.isEmpty(room_id)) {
            ViewInject.toast(this, getString(R.string.search_number));
        } else {
            postData(room_id);
        }
    }

    private void postData(String id) {
        // Old results are removed before the request. For example, if a search has shown three
        // rooms and the next search is for an unknown id, the list ends up empty and a not-found
        // toast appears.
        data.clear();
        minaAdapter.notifyDataSetChanged();
        String url = SystemConfig.getApiUrl(ApiUrl.PROPS_ROOMLIST_POST);
        StringParams params = new StringParams();
        params.put("room_id", id);
        AnalyzeUtils.postBean(SearchRoomActivity.this, url, params, mHandler, RoomItem.class, true);

    }

    //    获取子线程中的数据
    private Handler mHandler = new Handler() {
        // mHandler is built with Handler's no-argument constructor on the thread that creates the
        // activity, so these messages are handled on that thread's looper, where updating views
        // and the adapter is allowed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String name = (String) msg.obj;
                    ViewInject.toast(SearchRoomActivity.this, name);
                    break;
                case 1:
                    RoomItem item = (RoomItem) msg.obj;
                    List<RoomBean> list = item.getList();
                    // A missing or empty list only shows a toast; data stays as postData cleared
                    // it.
                    if (null == list || list.size() == 0) {
                        ViewInject.toast(SearchRoomActivity.this, getString(R.string.no_such_room));
                        return;
                    }
                    data.clear();
                    // Replaces the old contents instead of appending, so repeated successful
                    // searches never mix results.
                    data.addAll(item.getList());
                    minaAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * btn_left is listed here even though it has no field in this class; clicking it closes the
     * screen.
     */
    @OnClick({R.id.btn_left,R.id.iv_content_del, R.id.iv_search_confirm})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_content_del:
                mSearchEditText.setText("");
                break;
            case R.id.iv_search_confirm:
                search();
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

}
