/*
 * Shows the user's inventory records. On start it posts a list request whose result comes back
 * through a Handler. The result either reveals an empty-state layout or fills a RecyclerView with
 * one row per record. In both cases a footer text is built with the record count, and its last six
 * characters become a tappable link that calls CustomerServiceManager.initService. The nested
 * adapter is given the same list the handler received, so its addItem and removeItem change that
 * list in place.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.pack.RecordsBean;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//库存记录
public class InventoryRecordActivity extends NiuBaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_bottom_remind)
    public TextView mBottomRemind;

    @BindView(R.id.iv_right)
    public ImageView right;

    @BindView(R.id.btn_left)
    public ImageView btnLeft;

    @BindView(R.id.rl_no_data)
    public RelativeLayout mRelativeNoData;

    @BindView(R.id.titlebar_msg_detail)
    public TitleBar titleBar;
    /**
     * Replaced wholesale by the handler's result; the adapter is given this same instance, not a
     * copy.
     */
    public ArrayList<RecordsBean> list = new ArrayList<>();
    @BindView(R.id.rv_match)
    public RecyclerView recyclerView;
    /**
     * Created only when a non-empty result arrives, so it stays null after an empty or error
     * response.
     */
    public InventoryAdapter mInventoryAdapter;
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_record);
        // Binding must run after setContentView so the views exist, and before initWidget, which
        // uses titleBar.
        ButterKnife.bind(this);
        initWidget();
    }

    protected void initWidget() {
        titleBar.setTitleText(getResources().getString(R.string.inventory_record));
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left,"我的背包");
        // The request is asynchronous and the screen is filled later from mSignHandler, so nothing
        // here may rely on list being loaded.
        postData();
    }

    private void postData(){
        String url = SystemConfig.getApiUrl(ApiUrl.PACKAGE_RECORD);
        StringParams params = new StringParams();
        // The handler below expects a message with what 0 carrying an error string, or what 1
        // carrying the parsed ArrayList of RecordsBean.
        AnalyzeUtils.postGetListData(this,url,params,mSignHandler, RecordsBean.class,false);
    }

    @OnClick({R.id.tv_left, R.id.btn_left})
    public void widgetClick(View v) {
        // Both the back arrow and the text beside it close this screen.
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.tv_left:
                finish();
                break;

            default:
                break;
        }
    }


    /**
     * Built with no Looper argument inside a field initializer, so it binds to the main thread's
     * looper and handleMessage may touch views directly.
     */
    private Handler mSignHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // obj is cast to String, so a what-0 message must carry text; the toast uses
                    // the application context.
                    ViewInject.toast(ApplicationHelper.getInstance(),(String)msg.obj);
                    break;
                case 1:
                    // A null obj is accepted here and handled the same as an empty list below.
                    list = (ArrayList) msg.obj;
                    //展示信息
                    if (list == null || list.size() == 0) {
                        // Empty or null result: the count is written as a literal 0, the no-data
                        // layout is shown, and the RecyclerView is left without an adapter.
                        SpannableString span = new SpannableString(getText(R.string.near_future) + "0" +getString(R.string.near_future_daily));
                        addTextviewUnderLine(span);
                        mRelativeNoData.setVisibility(View.VISIBLE);
                    } else {
                        // Footer text is near_future, then the count, then near_future_daily; with
                        // 3 records it reads near_future + "3" + near_future_daily.
                        SpannableString span = new SpannableString("" + getText(R.string.near_future) + list.size() + getString(R.string.near_future_daily));
                        addTextviewUnderLine(span);
                        mInventoryAdapter = new InventoryAdapter(list, InventoryRecordActivity.this);
                        // Divider, layout manager and adapter are attached only once data has
                        // arrived; without a layout manager the RecyclerView lays out nothing.
                        recyclerView.addItemDecoration(new DividerItemDecoration(InventoryRecordActivity.this, DividerItemDecoration.VERTICAL));
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InventoryRecordActivity.this);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(mInventoryAdapter);
                    }
                    break;
            }
        }

    };

    @Override
    public void onClick(View view) {

    }

    static class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.ViewHolder> {
        private ArrayList<RecordsBean> datas;
        private View.OnClickListener listener;
        /**
         * Formats month/day and 24-hour time in the device's default time zone; used only from
         * onBindViewHolder.
         */
        private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");

        public InventoryAdapter(ArrayList<RecordsBean> datas, View.OnClickListener listener) {
            this.datas = datas;
            this.listener = listener;
        }

        /**
         * 创建View，被LayoutManager所用
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_inventory_record_item, viewGroup, false);
            v.setOnClickListener(listener);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        /**
         * 数据的绑定显示
         */
        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            // A null entry is skipped, leaving the recycled row with whatever it last displayed.
            RecordsBean bean = datas.get(i);
            if(bean!=null){
                Date date = new Date();
                // getTime is treated as seconds; appending three zeros turns it into milliseconds,
                // so 86400 becomes 86400000. Its string form must be all digits, or Long.parseLong
                // throws NumberFormatException.
                String datestr = bean.getTime()+"000";
                date.setTime(Long.parseLong(datestr));
                // Stores the bound position on the row view, which is also the view given the
                // click listener.
                viewHolder.item.setTag(i);
                viewHolder.name.setText(bean.getMarket_name());
                viewHolder.time.setText(simpleDateFormat.format(date));
                viewHolder.type.setText(bean.getRecord_type_name());
            }
        }

        /**
         * 获取数据的数量
         */
        @Override
        public int getItemCount() {
            return datas.size();
        }

        //添加一个元素
        public void addItem(RecordsBean record, int position) {
            // position must lie in 0..size or ArrayList.add throws; notifyItemInserted lets
            // RecyclerView animate just the new row.
            datas.add(position, record);
            notifyItemInserted(position);
        }

        //删除一个元素
        public void removeItem(int position) {
            // Removes from the shared list, so the activity's list shrinks too; position must be a
            // valid index.
            datas.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * 列表项的ViewHolder
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            public View item;
            public TextView name;
            public TextView time;
            public TextView type;

            /**
             * The three text views are looked up once per row, so binding avoids repeated
             * findViewById calls.
             */
            public ViewHolder(View view) {
                super(view);
                item = view;
                name = (TextView) view.findViewById(R.id.tv_name);
                time = (TextView) view.findViewById(R.id.tv_time);
                type = (TextView) view.findViewById(R.id.tv_type);
            }
        }

        public interface OnRecyclerViewItemClickListener {
            void onItemClick(View view);
        }
    }


    /**
     * Makes the last six characters of span a link, so the text must be at least six characters
     * long or setSpan throws. Tapping the link calls CustomerServiceManager.initService with this
     * activity.
     */
    private void addTextviewUnderLine(SpannableString span) {
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link in a fixed dark text color with no underline, instead of the
                // default link styling.
                ds.setColor(Color.parseColor("#262933"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                 CustomerServiceManager.initService(InventoryRecordActivity.this);
            }
        }, span.length() - 6, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap flash. LinkMovementMethod is what routes taps on
        // the TextView to the ClickableSpan.
        mBottomRemind.setHighlightColor(Color.TRANSPARENT);
        mBottomRemind.setText(span);
        mBottomRemind.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
