/*
 * Shows one order. initData reads the order id from the intent and posts it to the order-detail
 * endpoint. handler then fills the text views from the returned OrderDetail, or shows the server
 * message. showDetail turns codes into display text: operations "1" gives a plus sign, status "1"
 * gives success, "2" gives failure, and anything else shows as ongoing.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.OrderDetail;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;

/**
 * 交易记录详情：由 TransDetailActivity 打开，extra "id" 为订单 id。
 */
public class ExchangeDetailActivity extends BaseActivity {
    @BindView(id = R.id.titlebar_detail)
    private TitleBar titleBar;
    @BindView(id = R.id.tv_detail_amount)
    private TextView tvAmount;
    @BindView(id = R.id.tv_detail_status)
    private TextView tvStatus;
    @BindView(id = R.id.tv_detail_title)
    private TextView tvTitle;
    @BindView(id = R.id.tv_detail_type)
    private TextView tvType;
    @BindView(id = R.id.tv_detail_sn)
    private TextView tvSn;
    @BindView(id = R.id.tv_detail_time)
    private TextView tvTime;
    @BindView(id = R.id.tv_detail_remark)
    private TextView tvRemark;

    private String id;
    /**
     * Reference to this activity, used by the handler for toasts and passed as the request
     * context.
     */
    ExchangeDetailActivity aty = this;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_exchange_detail);
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        // The request is sent as soon as the id is read. The views are written only later, when
        // the reply reaches handler.
        getDetail();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getResources().getString(R.string.wallet_order_detail));
        titleBar.showButton(R.id.btn_left);
        titleBar.setClickListener(R.id.btn_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getDetail() {
        String url = SystemConfig.getApiUrl(ApiUrl.ORDER_DETAIL_POST);
        StringParams params = new StringParams();
        params.put("id", id);
        AnalyzeUtils.postBean(aty, url, params, handler, OrderDetail.class, true);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    OrderDetail bean = (OrderDetail) msg.obj;
                    // A success with no body leaves the views as they were laid out.
                    if (bean != null) {
                        showDetail(bean);
                    }
                    break;
                case 0:
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(aty, (String) msg.obj);
                    }
                    break;
            }
        }
    };

    private void showDetail(OrderDetail bean) {
        // Any operations value other than "1", null included, shows a minus. For example, amount
        // 50 with operations "2" reads "-50".
        tvAmount.setText(("1".equals(bean.getOperations()) ? "+" : "-") + bean.getAmount());
        // A null status or an unknown code falls through to the ongoing text.
        if ("1".equals(bean.getStatus())) {
            tvStatus.setText(getResources().getString(R.string.trans_success));
        } else if ("2".equals(bean.getStatus())) {
            tvStatus.setText(getResources().getString(R.string.trans_failed));
        } else {
            tvStatus.setText(getResources().getString(R.string.trans_ongoing));
        }
        tvTitle.setText(bean.getTitle());
        tvType.setText(bean.getType_name());
        tvSn.setText(bean.getOrder_sn());
        tvTime.setText(Utils.strParseDate1(bean.getTime()));
        // A null or empty remark shows a dash, so the row never appears blank.
        tvRemark.setText(TextUtils.isEmpty(bean.getRemark()) ? "-" : bean.getRemark());
    }
}
