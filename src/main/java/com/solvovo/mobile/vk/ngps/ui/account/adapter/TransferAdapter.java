/*
 * Shows one row per WalletType with its name, icon and balance, an out button, an in button and a
 * refresh icon. The adapter never fetches balances itself. Each bind hands the row's views to
 * fragment.getMoney, which fills the amount and the button states, and the refresh icon repeats
 * that call. Out and in taps build a title from the wallet name plus the button text and open
 * fragment.showPopupwindow with the two account sides swapped between the directions.
 */
package com.solvovo.mobile.vk.ngps.ui.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.model.account.WalletType;
import com.solvovo.mobile.vk.ngps.ui.account.fragment.TransferFragment;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.TransferHolder> {
    /**
     * May be null, in which case getItemCount reports 0 rows; null entries inside the list are
     * counted but skipped in onBindViewHolder.
     */
    private ArrayList<WalletType> data;
    private Context context;
    private TransferFragment fragment;

    public TransferAdapter(Context context, ArrayList<WalletType> data, TransferFragment fragment){
        this.context=context;
        this.data=data;
        this.fragment = fragment;
    }

    @Override
    public TransferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_list, parent, false);
        return new TransferHolder(view);
    }

    @Override
    public void onBindViewHolder(final TransferHolder holder, final int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        holder.itemView.setLayoutParams(params);
        // A null entry gets no text, icon or listeners bound, so the row keeps whatever the
        // recycled holder last showed.
        if(data.get(position)!=null){
            final WalletType bean = data.get(position);
            holder.tvAmount.setTypeface(ApplicationHelper.mTypeface);
            holder.tvWallet.setText(bean.getName());
            holder.tvWallet.setTypeface(ApplicationHelper.mTypeface);
            holder.tvOut.setText(ApplicationHelper.getInstance().getResources().getString(R.string.transfer_out_txt));
            holder.tvIn.setText(ApplicationHelper.getInstance().getResources().getString(R.string.transfer_in_txt));

            // Starting state before the balance request answers: only the in button is clickable;
            // getMoney receives both buttons along with the amount view.
            holder.tvOut.setClickable(false);
            holder.tvIn.setClickable(true);
            holder.tvIn.setBackgroundResource(R.drawable.trans_in_sel);
            holder.tvOut.setBackgroundResource(R.drawable.trans_out_sel);

            ImageLoader.getInstance().displayImage(bean.getIcon(), holder.ivType, ApplicationHelper.getInstance().picOptions);
            holder.ivRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same request as the bind-time call below, but with true and the refresh icon
                    // instead of false and null; position is the one captured when this row was
                    // bound.
                    fragment.getMoney(bean.getCode(), data.get(position), holder.tvAmount, holder.tvOut, holder.tvIn, holder.ivCur, true, holder.ivRefresh);
                }
            });
            holder.tvOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The out amount is the balance text getMoney wrote into the row: empty text
                    // counts as 0, "120.5" becomes 120.5, and text that is not a plain number
                    // makes parseDouble throw.
                    String operate = holder.tvOut.getText().toString();
                    String sAmount = holder.tvAmount.getText().toString();
                    String title = bean.getName() + operate;
                    String allMoney = bean.getAllmoney();
                    // Out direction: from this wallet to the main account, so the codes go in the
                    // order bean.getCode() then "NM"; the in listener swaps both names and codes.
                    fragment.showPopupwindow(StringUtils.isEmpty(sAmount)?0:Double.parseDouble(sAmount),title,bean.getName(), ApplicationHelper.getInstance().getResources().getString(R.string.main_account_txt),bean.getCode(),"NM",allMoney);
                }
            });
            holder.tvIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String operate = holder.tvIn.getText().toString();
                    // The in direction takes its amount from the fragment rather than the row, and
                    // passes that same string again as allMoney.
                    String sAmount = fragment.getAmount();
                    String title = bean.getName() + operate;
                    String allMoney = fragment.getAmount();
                    fragment.showPopupwindow(StringUtils.isEmpty(sAmount)?0:Double.parseDouble(sAmount),title, ApplicationHelper.getInstance().getResources().getString(R.string.main_wallet_txt),bean.getName(),"NM",bean.getCode(),allMoney);
                }
            });

            // Runs on every bind, so a row scrolled back into view issues another balance request.
            fragment.getMoney(bean.getCode(), data.get(position), holder.tvAmount, holder.tvOut, holder.tvIn, holder.ivCur, false, null);
        }
    }

    @Override
    public int getItemCount() {
        return data!=null?data.size():0;
    }
    class TransferHolder extends RecyclerView.ViewHolder {
        private ImageView ivType;
        private TextView tvWallet;
        private TextView tvAmount;
        private TextView tvOut;
        private TextView tvIn;
        private ImageView ivRefresh;
        private ImageView ivCur;

        private TransferHolder(View itemView) {
            super(itemView);
            ivType = (ImageView) itemView.findViewById(R.id.iv_account_type);
            ivRefresh = (ImageView) itemView.findViewById(R.id.iv_refresh);
            ivCur = (ImageView) itemView.findViewById(R.id.iv_amount_currency);
            tvWallet = (TextView) itemView.findViewById(R.id.tv_transfer_wallet);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_wallet_amount);
            tvOut = (TextView) itemView.findViewById(R.id.tv_out);
            tvIn = (TextView) itemView.findViewById(R.id.tv_in);
        }
    }
}
