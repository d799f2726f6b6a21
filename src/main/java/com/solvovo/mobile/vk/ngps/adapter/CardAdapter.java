/*
 * Binds each Bank to a card row that shows its name and account over a left-to-right gradient
 * built from the bank's two color strings. The adapter keeps the caller's list and reads it at
 * bind time.
 */
package com.solvovo.mobile.vk.ngps.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.ngps.model.Bank;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    private Context context;
    private ArrayList<Bank> data;
    /**
     * One array is shared by all binds; each bind overwrites both slots before handing a copy on.
     */
    private int[] colors = new int[2];
    
    public CardAdapter(Context ctx,ArrayList<Bank> data) {
        this.context = ctx;
        this.data = data;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardViewHolder holder = new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bank_card,parent,false));
        return holder;
    }



    /**
     * JELLY_BEAN is needed for GradientDrawable.setOrientation and setColors.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        holder.itemView.setLayoutParams(params);
        holder.tvName.setText(data.get(position).getBank_name());
        // bank_color must hold at least two strings that Color.parseColor accepts, such as #RRGGBB
        // or #AARRGGBB; anything else throws.
        String[] color = data.get(position).getBank_color();
        colors[0] = Color.parseColor(color[0]);
        colors[1] = Color.parseColor(color[1]);
        // mutate gives this row its own drawable state, so recoloring one card does not recolor
        // others inflated from the same background; the background must be a GradientDrawable or
        // the cast fails.
        GradientDrawable grad = (GradientDrawable) holder.llItem.getBackground().mutate();
        grad.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        grad.setColors(colors.clone());
        holder.tvNum.setText(data.get(position).getAccount());
    }

    @Override
    public int getItemCount() {
        // Same as data.size(), as a size is never negative; an empty list yields 0.
        return data.size() > 0? data.size() : 0 ;
    }

    class CardViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout llItem;
        private TextView tvName;
        private TextView tvNum;

        public CardViewHolder(View v) {
            super(v);
            llItem = (LinearLayout) v.findViewById(R.id.ll_card_bg);
            tvName = (TextView) v.findViewById(R.id.tv_bank_name);
            tvNum = (TextView) v.findViewById(R.id.tv_card_num);

        }
    }

}
