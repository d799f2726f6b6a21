/*
 * Shows a paged list of the user's transaction records, filterable by order type and date range,
 * with pull-down to reload and pull-up to load the next page. Setup sends two POST requests: one
 * for the order types and one for the first page of records. Each network callback parses the
 * JSON, stores the token the server returns, and posts a Message to a Handler, which then updates
 * the shared lists, the page counters and the views. Every filter change or pull-down resets
 * currentPage to 1 and requests again with the current order_type, start_time and end_time fields,
 * so those fields are the single source of the active filter.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.OrderBean;
import com.solvovo.mobile.vk.ngps.model.OrderType;
import com.solvovo.mobile.vk.ngps.model.TransDetail;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.TransDetailAdapter;
import com.solvovo.mobile.vk.ngps.widget.DaysPickWindow;
import com.solvovo.mobile.vk.ngps.widget.FilterWindow;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import pulltorefresh.library.ILoadingLayout;
import pulltorefresh.library.PullToRefreshBase;
import pulltorefresh.library.PullToRefreshListView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 交易记录
 */
public class TransDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Same object as this, assigned in initData and again in onRestart if null; used as the
     * Context for callbacks, popups and toasts.
     */
    TransDetailActivity aty;
    @BindView(id = R.id.titlebar, click = false)
    private TitleBar titleBar;
    @BindView(id = R.id.tv_sel_type, click = true)
    private TextView tvType;
    @BindView(id = R.id.iv_sel_type, click = true)
    private ImageView ivType;
    @BindView(id = R.id.tv_sel_time, click = true)
    private TextView tvTime;
    @BindView(id = R.id.iv_sel_time, click = true)
    private ImageView ivTime;
    @BindView(id = R.id.ll_details, click = false)
    private LinearLayout llMain;
    @BindView(id = R.id.ll_sel_time, click = false)
    private RelativeLayout llSel;
    @BindView(id = R.id.lv_details, click = false)
    private PullToRefreshListView listView;
    @BindView(id = R.id.btn_left, click = true)
    private ImageView btBack;
    /**
     * Built in initData around the same tList instance, so the records reach the adapter only by
     * changing tList in place; assigning a new list to the field would leave the adapter showing
     * the old one.
     */
    private TransDetailAdapter adapter;
    private ArrayList<TransDetail> tList;


    @BindView(id = R.id.rl_no_data)
    private RelativeLayout noContentView;

    @BindView(id = R.id.tv_no_data)
    public ImageView ivNoData;
    @BindView(id = R.id.tv_not_data)
    private TextView tvNodata;

    private PullToRefreshBase<ListView> refreshView;

    /**
     * Read once from preferences in initData; every later request in this class sends this value,
     * not the one the responses save through SystemConfig.setToken.
     */
    private String token;
    /**
     * 1-based page of the last request; pull-up raises it before the response arrives, and
     * dataHandler then sets it to the page the response was for.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful page arrives, so isNext is false until then and a pull-up
     * only shows the no-data toast.
     */
    private int totalPage;


    /**
     * Starts empty and stays empty if the type request fails, which makes the type button open
     * nothing.
     */
    private ArrayList<OrderType> oList;
    /**
     * Empty means no type filter; set to the id of the chosen type from oList.
     */
    private String order_type = "";
    /**
     * Both dates are yyyy-MM-dd strings from sdf, or empty when no range is chosen or after reset;
     * they are sent as they are.
     */
    private String start_time = "";
    private String end_time = "";
    private OrderBean orderBean;
    private FilterWindow popupwindow;
    private DaysPickWindow pickWindow;
    /**
     * Initial range handed to the date picker: the first of the current month through now; no code
     * here changes them after initData.
     */
    private Calendar startSelect;
    private Calendar endSelect;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Index into oList of the type last picked, used to label the type button when its popup
     * closes.
     */
    private int mIndex = 0;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_transcation_details);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its custom fonts apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void initData() {
        super.initData();
        aty = this;
        tList = new ArrayList<TransDetail>();
        oList = new ArrayList<OrderType>();
        adapter = new TransDetailAdapter(aty, tList);
        // Reads the token under key "token" in the ACCOUNT preferences.
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        startSelect = Calendar.getInstance();
        startSelect.add(Calendar.MONTH, 0);
        // Moves the start to day 1 of the current month, keeping the time of day; e.g. on the 17th
        // the range runs from the 1st to the 17th.
        startSelect.set(Calendar.DATE, 1);
        endSelect = Calendar.getInstance();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Both requests start here, before the list adapter and listeners are set; their results
        // arrive later through the handlers on the main thread.
        getTypeList(token);
        getDataList(token, currentPage, order_type, start_time, end_time);
        titleBar.setTitleText(getResources().getString(R.string.transaction_record));
        titleBar.showButton(R.id.btn_left);
        ivNoData.setImageResource(R.mipmap.icon_no_data);
        tvNodata.setText("未找到相关记录~");
        tvType.setText("全部");
        tvTime.setText("本月");
        ivTime.setBackgroundResource(R.mipmap.ic_tridown);
        ivType.setBackgroundResource(R.mipmap.ic_tridown);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        // BOTH enables pull-down (reload page 1) and pull-up (next page) on the same list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions in the pull-to-refresh list are one ahead of tList because the list's
                // refresh header takes position 0, so item 1 maps to tList index 0.
                String _id = tList.get(position - 1).getId();
                Intent intent = new Intent();
                intent.putExtra("id", _id);
                intent.setClass(aty, ExchangeDetailActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (null == aty) aty = this;
    }


    /**
     * Requests the order types; on status 1 a list of OrderType goes to typeHandler, which
     * replaces oList.
     */
    private void getTypeList(String token) {
        NGHttp np;
        String url = SystemConfig.getApiUrl(ApiUrl.ORDER_TYPE_POST);
        HttpConfig config = new HttpConfig();
        np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        NGHud.showLoadingMessage(aty, getResources().getString(R.string.load_txt), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    JSONArray obj = jobj.getJSONArray("data");
                    int status = jobj.getInteger("status");
                    String message = jobj.getString("message");
                    String token = jobj.getString("token");
                    // Each response carries a fresh token, which is saved before the status is
                    // checked.
                    SystemConfig.setToken(aty, token);
                    Message msg = Message.obtain();
                    if (status == 1) {
                        ArrayList<OrderType> oList = new ArrayList<>();
                        // Missing or empty data still sends an empty list, so oList is cleared
                        // rather than left unchanged.
                        if (obj == null || StringUtils.isEmpty(obj.toString())) {
                            msg.what = status;
                            msg.obj = oList;
                            typeHandler.sendMessage(msg);
                        } else {
                            // 解析
                            for (int i = 0; i < obj.size(); i++) {
                                JSONObject tobj = obj.getJSONObject(i);
                                OrderType bean = FastJsonUtils.getSingleBean(tobj.toString(), OrderType.class);
                                oList.add(bean);
                            }
                            msg.what = status;
                            msg.obj = oList;
                            typeHandler.sendMessage(msg);
                        }
                    } else {
                        // No obj is attached, and typeHandler ignores statuses other than 1, so
                        // oList keeps its previous value.
                        msg.what = status;
                        typeHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    // A parse error is only printed; no message is sent, and the HUD is already
                    // dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                NGHud.dismiss();
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }


    /**
     * currentPage is final so the callbacks can compare the page this request was for with the
     * field, which may have changed by the time the response arrives.
     */
    private void getDataList(String token, final int currentPage, String order_type, String start, String end) {
        NGHttp np;
        String url = SystemConfig.getApiUrl(ApiUrl.ORDER_LIST_POST);
        HttpConfig config = new HttpConfig();
        np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("page", String.valueOf(currentPage));
        params.put("order_type", order_type);
        params.put("start_time", start);
        params.put("end_time", end);
        // The status filter is always sent empty.
        params.put("status", "");
        NGHud.showLoadingMessage(aty, getResources().getString(R.string.load_txt), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    JSONObject obj = jobj.getJSONObject("data");
                    int status = jobj.getInteger("status");
                    String message = jobj.getString("message");
                    String token = jobj.getString("token");
                    SystemConfig.setToken(aty, token);
                    if (status == 1) {
                        // This message has no obj and arg2 stays 0, so dataHandler sets
                        // currentPage to 0 and clears the list without changing the empty-view
                        // visibility.
                        if (obj == null || StringUtils.isEmpty(obj.toString())) {
                            Message msg = Message.obtain();
                            msg.what = status;
                            dataHandler.sendMessage(msg);
                        } else {
                            OrderBean mBean = FastJsonUtils.getSingleBean(obj.toString(), OrderBean.class);
                            // The "list" array is parsed again from the raw JSON into TransDetail
                            // objects and set on the bean, replacing whatever list the bean
                            // mapping produced.
                            String list = obj.getString("list");
                            JSONArray lArr = JSON.parseArray(list);
                            ArrayList<TransDetail> tList = new ArrayList<TransDetail>();
                            if (lArr == null || StringUtils.isEmpty(lArr.toString())) {
                                mBean.setList(tList);
                            } else {
                                // 解析
                                for (int i = 0; i < lArr.size(); i++) {
                                    JSONObject dobj = lArr.getJSONObject(i);
                                    TransDetail detail = FastJsonUtils.getSingleBean(dobj.toString(), TransDetail.class);
                                    tList.add(detail);
                                }
                                mBean.setList(tList);
                            }
                            Message msg = Message.obtain();
                            msg.what = status;
                            msg.obj = mBean;
                            // If "count" is missing, unboxing throws, the catch below swallows it,
                            // and no message is sent.
                            int count = obj.getInteger("count");
                            msg.arg1 = count;
                            // arg2 carries the requested page so the handler updates currentPage
                            // only after data for that page arrives.
                            msg.arg2 = currentPage;
                            dataHandler.sendMessage(msg);
                        }
                    } else {
                        // This is the activity's own tList, because the local list of the same
                        // name is scoped to the success branch. The handler does nothing for a
                        // non-1 status, so the adapter is notified here.
                        tList.clear();
                        adapter.notifyDataSetChanged();
                        Message msg = Message.obtain();
                        msg.what = status;
                        dataHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                NGHud.dismiss();
                // A failed later page is requested again on the next pull-up.
                if (currentPage > 1 && TransDetailActivity.this.currentPage == currentPage) {
                    TransDetailActivity.this.currentPage = currentPage - 1;
                }
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }


    @SuppressLint("HandlerLeak")
    private Handler typeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    oList = (ArrayList<OrderType>) msg.obj;
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler dataHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    currentPage = msg.arg2;
                    if (msg.obj == null) {
                        tList.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        orderBean = (OrderBean) msg.obj;
                        // Replacing on page 1 is what makes a filter change or pull-down show only
                        // the new results instead of adding them to the old ones.
                        if (currentPage == 1) {
                            tList.clear();
                            tList.addAll(orderBean.getList());
                        } else {
                            tList.addAll(orderBean.getList());
                        }
                        if (tList.size() == 0) {
                            noContentView.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        } else {
                            noContentView.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                        adapter.refresh();
                        // The page count is derived from the total record count in the response;
                        // isNext compares it with currentPage.
                        totalPage = Utils.countPage(orderBean.getCount() + "");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 蒙层关闭
     *
     * @param filter
     */
    private void OutShadow(final FilterWindow filter) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        filter.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_sel_time:
            case R.id.tv_sel_time: {
                // Any open picker is closed and a new one is built on each click, always seeded
                // from startSelect and endSelect.
                if (pickWindow != null) {
                    pickWindow.dismiss();
                }
                pickWindow = new DaysPickWindow(aty, tvTime, ivTime);
                pickWindow.setStatus(0, startSelect, endSelect, endSelect);
                pickWindow.showPopupwindow(llSel);
                pickWindow.setCommit(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A start after the end only shows a toast; the picker stays open and
                        // nothing is requested.
                        if (pickWindow.getFromCl().getTimeInMillis() > pickWindow.getToCl().getTimeInMillis()) {
                            ViewInject.toast(aty, getResources().getString(R.string.reselect_time_txt));
                        } else {
                            start_time = sdf.format(pickWindow.getFromCl().getTime());
                            end_time = sdf.format(pickWindow.getToCl().getTime());
                            // A new range always restarts from page 1 so dataHandler replaces the
                            // list instead of appending to it.
                            currentPage = 1;
                            getDataList(token, currentPage, StringUtils.formatSplite(order_type, ","), start_time, end_time);
                            pickWindow.dismiss();
                            // The label is the picker's own text when isSelect is true, otherwise
                            // the two formatted dates joined by "-".
                            if (pickWindow.isSelect()) {
                                tvTime.setText(pickWindow.getText());
                            } else {
                                tvTime.setText(start_time + "-" + end_time);
                            }
                        }
                    }
                });
                pickWindow.setReset(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset sends empty dates and shows the "本月" label.
                        start_time = "";
                        end_time = "";
                        currentPage = 1;
                        getDataList(token, currentPage, StringUtils.formatSplite(order_type, ","), start_time, end_time);
                        pickWindow.dismiss();
                        tvTime.setText("本月");
                    }
                });
                pickWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window opacity and the collapsed-arrow look however the
                        // picker is closed.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                        tvTime.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.item_title));
                        ivTime.setBackgroundResource(R.mipmap.ic_tridown);
                    }
                });
            }
            break;
            case R.id.iv_sel_type:
            case R.id.tv_sel_type: {
                if (popupwindow != null) {
                    popupwindow.dismiss();
                }
                // The type popup opens only after a non-empty type list has arrived.
                if (oList != null && oList.size() > 0) {
                    popupwindow = new FilterWindow(aty, tvType, ivType);
                    popupwindow.addItem(oList);
                    popupwindow.showPopupwindow(llSel);
                    popupwindow.setCheckListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Cleared first so a checked id not matched below sends no type
                            // filter.
                            order_type = "";
                            currentPage = 1;
                            // The four radio buttons map to indexes 0 to 3 of oList, so only the
                            // first four types can be chosen; e.g. rb_filter3 sends
                            // oList.get(2).getId() and sets mIndex to 2.
                            switch (checkedId) {
                                case R.id.rb_filter1:
                                    group.check(R.id.rb_filter1);
                                    order_type = oList.get(0).getId();
                                    mIndex = 0;
                                    break;
                                case R.id.rb_filter2:
                                    group.check(R.id.rb_filter2);
                                    order_type = oList.get(1).getId();
                                    mIndex = 1;
                                    break;
                                case R.id.rb_filter3:
                                    group.check(R.id.rb_filter3);
                                    order_type = oList.get(2).getId();
                                    mIndex = 2;
                                    break;
                                case R.id.rb_filter4:
                                    group.check(R.id.rb_filter4);
                                    order_type = oList.get(3).getId();
                                    mIndex = 3;
                                    break;
                            }
                            getDataList(token, currentPage, order_type, start_time, end_time);
                            popupwindow.dismiss();
                        }
                    });

                    popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().setAttributes(lp);
                            // mIndex starts at 0, so closing the popup without a choice labels the
                            // button with the first type's title instead of "全部".
                            tvType.setText(oList.get(mIndex).getTitle());
                            tvType.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.item_title));
                            ivType.setBackgroundResource(R.mipmap.ic_tridown);
                        }
                    });
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.refreshView = refreshView;
        ILoadingLayout startLabels = refreshView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getResources().getString(R.string.pulldown));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getResources().getString(R.string.loading));// 刷新时
        startLabels.setReleaseLabel(getResources().getString(R.string.pull_refresh));// 下拉达到一定距离时，显示的提示
        ILoadingLayout endLabels = refreshView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel(getResources().getString(R.string.pullup));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getResources().getString(R.string.loading));// 刷新时
        endLabels.setReleaseLabel(getResources().getString(R.string.pull_refresh));// 上拉达到一定距离时，显示的提示
        // Pull-down always reloads page 1 with the current filters.
        currentPage = 1;
        getDataList(token, currentPage, order_type, start_time, end_time);
        // onRefreshComplete runs right after the request is sent, not from its callback, so the
        // refresh indicator closes before the data arrives.
        refreshView.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.refreshView = refreshView;
        // Labels for both the footer and the header are set again here as well as on pull-down.
        refreshView.getLoadingLayoutProxy(false, true).setPullLabel(getResources().getString(R.string.pullup));
        refreshView.getLoadingLayoutProxy(false, true).setReleaseLabel(getResources().getString(R.string.pull_refresh));
        refreshView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getResources().getString(R.string.loading));
        refreshView.getLoadingLayoutProxy(true, false).setPullLabel(getResources().getString(R.string.pulldown));
        refreshView.getLoadingLayoutProxy(true, false).setReleaseLabel(getResources().getString(R.string.pull_refresh));
        refreshView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getResources().getString(R.string.loading));
        // Example: with totalPage 3, pull-ups load pages 2 and 3; at page 3 isNext is false and
        // only the no-data toast shows.
        if (isNext()) {
            currentPage++;
            getDataList(token, currentPage, order_type, start_time, end_time);
        } else {
            ViewInject.toast(getString(R.string.no_data));
        }
        refreshView.onRefreshComplete();
    }

    /**
     * True only while the last known page count is greater than the current page; with totalPage
     * still 0 it is always false.
     */
    private boolean isNext() {
        if (totalPage > currentPage) {
            return true;
        } else {
            return false;
        }
    }

}
