/*
 * Loads the list of available recharge methods from the server and lets the user pick one.
 * getMethod posts an empty parameter set to the recharge-method endpoint through AnalyzeUtils,
 * passing it the handler and the AccountRecharge class. Replies arrive on the handler as what 0
 * with a message string, which is toasted, or what 1 with the parsed list, which is bound to the
 * ListView. A tap reads the chosen item's type_id and starts a payment screen with that item
 * serialized under METHOD_BEAN.
 */
package com.solvovo.mobile.vk.ngps.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.account.AccountRecharge;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.MethodAdapter;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class RechargeMethodActivity extends BaseActivity{
    @BindView(id = R.id.titlebar_recharge)
    private TitleBar titleBar;
    @BindView(id = R.id.tv_title)
    private TextView tvTitle;
    @BindView(click = true, id = R.id.btn_left)
    private ImageView btBack;
    @BindView(id = R.id.lv_method)
    private ListView listView;
    @BindView(id = R.id.tv_online_pay)
    private TextView tvPay;

    /**
     * Starts empty in initData and is replaced by the handler with the server's list; item clicks
     * index into it by position, so it must stay the same list the adapter shows.
     */
    private ArrayList<AccountRecharge> mBean;
    private MethodAdapter mAdapter;

    /**
     * Codes sent under the "type" extra so a screen that serves several methods can tell them
     * apart: NetBankActivity gets LARGE or NET, AlipayActivity gets ALI or ALITOBANK, and
     * WechatActivity gets QQ for type ids 6 and 7.
     */
    public static final int NET=1000,LARGE=1001,ALI=1002,ALITOBANK=1003,QQ=1004;

    /**
     * Activity reference used as the Context inside the handler and the click listener, where this
     * would mean the anonymous class.
     */
    RechargeMethodActivity aty = this;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_recharge_type);
    }

    @Override
    protected void initData() {
        super.initData();
        mBean = new ArrayList<AccountRecharge>();
        getMethod();
    }
    private void getMethod(){
        String url = SystemConfig.getApiUrl(ApiUrl.RECHARGE_METHOD_POST);
        StringParams params = new StringParams();
        AnalyzeUtils.postGetListData(aty,url,params,handler, AccountRecharge.class,true);
    }
    /**
     * Created during construction on the main thread, so it runs on the main looper and may touch
     * views; what values other than 0 and 1 are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    ViewInject.toast(aty, (String) msg.obj);
                    break;
                case 1:
                    // msg.obj is taken as the list parsed into AccountRecharge items, the class
                    // given to postGetListData in getMethod.
                    mBean = (ArrayList<AccountRecharge>) msg.obj;
                    mAdapter = new MethodAdapter(aty,mBean);
                    listView.setAdapter(mAdapter);
                    mAdapter.refresh();
                    // The title bar and online-pay label are filled only after a successful load;
                    // on what 0 they stay as the layout defines them.
                    titleBar.setTitleText(getResources().getString(R.string.recharge_method));
                    titleBar.showButton(R.id.btn_left);
                    titleBar.setBtBackground(R.id.btn_left,R.mipmap.ic_back_light);
                    tvPay.setText(getResources().getString(R.string.pay_online));
                    break;
            }
        }
    };
    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the context reference if it was cleared, since the handler and listeners use
        // it.
        if(aty == null){
            aty = this;
        }
    }

    /**
     * Extra key under which the chosen AccountRecharge item is passed to the next screen.
     */
    public static String METHOD_BEAN = "METHOD_BEAN";
    @Override
    protected void initWidget() {
        super.initWidget();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // type_id must parse as a decimal integer; ids 1 to 7 each open a screen, and any
                // other number matches no case so the tap does nothing. For example, type_id "4"
                // opens NetBankActivity with type NET (1000). Id 1 opens WechatActivity with no
                // "type" extra at all.
                switch (Integer.parseInt(mBean.get(position).getType_id())){
                    case 1:
                        bundle.putSerializable(METHOD_BEAN, mBean.get(position));
                        intent.putExtras(bundle);
                        intent.setClass(aty,WechatActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        bundle.putSerializable(METHOD_BEAN,mBean.get(position));
                        bundle.putInt("type",LARGE);
                        intent.putExtras(bundle);
                        intent.setClass(aty,NetBankActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        bundle.putSerializable(METHOD_BEAN, mBean.get(position));
                        bundle.putInt("type",ALI);
                        intent.putExtras(bundle);
                        intent.setClass(aty,AlipayActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        bundle.putSerializable(METHOD_BEAN,mBean.get(position));
                        bundle.putInt("type",NET);
                        intent.putExtras(bundle);
                        intent.setClass(aty,NetBankActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        bundle.putSerializable(METHOD_BEAN,mBean.get(position));
                        bundle.putInt("type",ALITOBANK);
                        intent.putExtras(bundle);
                        intent.setClass(aty,AlipayActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        bundle.putSerializable(METHOD_BEAN, mBean.get(position));
                        bundle.putInt("type",QQ);
                        intent.putExtras(bundle);
                        intent.setClass(aty,WechatActivity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        bundle.putSerializable(METHOD_BEAN, mBean.get(position));
                        bundle.putInt("type",QQ);
                        intent.putExtras(bundle);
                        intent.setClass(aty,WechatActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

    }
    /**
     * The title bar's back button closes this screen; it is routed here because its binding sets
     * click = true.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
