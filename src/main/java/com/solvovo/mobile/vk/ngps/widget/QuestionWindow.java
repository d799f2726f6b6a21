/*
 * Shows a bottom-anchored, full-screen list of strings under a title and copies the tapped entry
 * into a TextView. The constructor builds the list with an empty adapter and creates the
 * PopupWindow. addItem swaps in the entries and sizes the list. showPopwindow wires the cancel
 * icon, the shadow view and item taps, then shows the window. A tap stores its position in
 * itemIndex, writes the entry's text into the TextView given to showPopwindow and dismisses the
 * window.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionWindow {
    private Context context;
    private PopupWindow popupWindow;
    private View view;
    private ArrayList<String> data=new ArrayList<>();
    private ListView listView;
    private ImageView iv_cancel;
    private TextView tv_title;
    private WindowManager wm;
    private DataAdapter dataAdapter;
    private View shadow;
    private int height;
    /**
     * Position of the last tapped entry; stays 0 until a tap or a call to setItemIndex.
     */
    private int itemIndex=0;

    public QuestionWindow(Context context, String title) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.data_popupwindow, null);
        shadow = view.findViewById(R.id.view_bankline);
        listView = (ListView) view.findViewById(R.id.lv_data);
        tv_title = (TextView) view.findViewById(R.id.tv_data_title);
        iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        dataAdapter = new DataAdapter();
        listView.setAdapter(dataAdapter);
        dataAdapter.refresh();
        tv_title.setText(title);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.getContentView().measure(0, 0);
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    /**
     * 展示选择的类型
     * @param v  锚点view
     * @param tv_q 标签
     * @param ctx 上下文
     */
    public void showPopwindow(View v, final TextView tv_q, Context ctx){
        // Runs before showing, so each show rebinds item taps to the TextView passed this time.
        initWidget(tv_q,ctx);

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 设置popupwindow的显示和退出动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // 解决popupwindow内键盘和输入框的冲突
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        // 点击外面使其消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

    }

    private void initWidget(final TextView textview, final Context context){

        iv_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupWindow.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id)
            {
                setItemIndex(position);
                // Reads data at tap time, so it uses the list from the latest addItem.
                textview.setText(data.get(position));
                popupWindow.dismiss();

            }
        });
        shadow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * initWidget sets its own item listener on every show, so a listener set here before
     * showPopwindow is replaced; it takes effect only when set after showing.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void addItem(List<String> list) {

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The list must be an ArrayList or null for this cast. It should not be null, since
        // getCount reads data.size().
        data = (ArrayList<String>) list;

        // More than five entries fix the list at 720 pixels so longer lists scroll inside it. For
        // example, six entries get 720, and five get WRAP_CONTENT.
        if(data != null && data.size() > 5) {
            params.height=720;
            listView.setLayoutParams(params);
        }else{
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            listView.setLayoutParams(params);
        }
        dataAdapter.refresh();
    }

    /**
     * 适配器
     */
    class DataAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Sends both the changed and the invalidated notices to the ListView.
         */
        public void refresh() {
            notifyDataSetChanged();//刷新
            notifyDataSetInvalidated();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = new ViewHolder();
            // Inflates and tags a holder only for a new row. Recycled rows reuse the tagged
            // holder, so findViewById runs once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.simpledata_item, null);
                viewHolder.tvItem = (TextView) convertView.findViewById(R.id.cb_data);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvItem.setText(data.get(position));

            return convertView;
        }
    }
    /**
     * Holds the row's text view and is stored as the row's tag.
     */
    class ViewHolder {
        TextView tvItem;
    }
}
