/*
 * Shows a full-screen PopupWindow with a list of Bank entries and an "add" row at the bottom. The
 * constructor inflates the layout once and wires up the adapter, the tap on the shadow (which
 * closes the window) and the tap on the add row (which closes the window and opens
 * InsertBankCardActivity). addItem replaces the list contents. showBottom and hideBottom let the
 * caller decide whether the add row is visible. Taps on list items go to the listener given
 * through setOnItemClickListener.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.model.Bank;
import com.solvovo.mobile.vk.ngps.ui.settings.InsertBankCardActivity;

import java.util.ArrayList;

/**
 * 底部弹出的银行卡选择框：列出已绑定的银行卡，未达到绑定上限时底部显示"添加银行卡"。
 */
public class BankWindow {
    private Activity context;
    private View view, shadow;
    private ListView listView;
    private LinearLayout llAdd;
    private PopupWindow popupWindow;
    /**
     * This list backs the adapter. addItem changes its contents but never replaces the list
     * object, so the adapter keeps reading the same instance.
     */
    private ArrayList<Bank> data = new ArrayList<>();
    private BankAdapter adapter;

    public BankWindow(Activity context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.window_bank_card, null);
        shadow = view.findViewById(R.id.view_bank_shadow);
        listView = (ListView) view.findViewById(R.id.lv_bank_card);
        llAdd = (LinearLayout) view.findViewById(R.id.ll_add_bank);
        adapter = new BankAdapter();
        listView.setAdapter(adapter);
        // MATCH_PARENT in both directions makes the popup cover the screen, so the shadow area
        // around the list can catch taps that close it. The last argument makes the popup
        // focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.getContentView().measure(0, 0);
        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, so it is no longer on screen when the new activity
                // starts from the Activity passed to the constructor.
                dismiss();
                Intent intent = new Intent();
                intent.setClass(BankWindow.this.context, InsertBankCardActivity.class);
                BankWindow.this.context.startActivity(intent);
            }
        });
    }

    /**
     * 显示"添加银行卡"
     */
    public void showBottom() {
        llAdd.setVisibility(View.VISIBLE);
    }

    /**
     * 已达绑定上限，隐藏"添加银行卡"
     */
    public void hideBottom() {
        llAdd.setVisibility(View.GONE);
    }

    public void addItem(ArrayList<Bank> banks) {
        // A null argument leaves the list empty. A non-null one replaces the old entries rather
        // than adding to them.
        data.clear();
        if (banks != null) {
            data.addAll(banks);
        }
        adapter.notifyDataSetChanged();
    }

    public void showPopwindow(View v, Activity activity) {
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // v is used only to find the window to attach to. The popup is placed at the bottom with
        // no offset.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // These settings are made after showAtLocation, and update() applies them to the popup
        // that is already showing.
        popupWindow.update();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private class BankAdapter extends BaseAdapter {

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are reused when the list passes one in. The child views are looked up
            // again on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_window, parent, false);
            }
            ImageView ivLogo = (ImageView) convertView.findViewById(R.id.iv_bank_icon);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_bank_item);
            TextView tvDefault = (TextView) convertView.findViewById(R.id.tv_bank_default);
            Bank bank = data.get(position);
            String account = bank.getShow_account() == null ? "" : bank.getShow_account();
            // Shows the bank name followed by the last four characters of show_account in
            // parentheses. For example, "6222021234" becomes "name(1234)", an account of three
            // characters is shown whole, and a null account gives "name()".
            tvName.setText(bank.getBank_name() + "(" + (account.length() > 4 ? account.substring(account.length() - 4) : account) + ")");
            // The default tag is visible only when is_default equals "1". Putting the literal
            // first also copes with a null value.
            tvDefault.setVisibility("1".equals(bank.getIs_default()) ? View.VISIBLE : View.GONE);
            // ImageLoader loads the logo in the background using the app-wide image options, and
            // the row is returned before the image arrives.
            ImageLoader.getInstance().displayImage(bank.getLogo(), ivLogo, ApplicationHelper.getInstance().picOptions);
            return convertView;
        }
    }
}
