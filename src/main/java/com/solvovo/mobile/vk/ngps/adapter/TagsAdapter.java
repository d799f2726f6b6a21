/*
 * Shows ApplyTags as a list of checkboxes and keeps the checked tags in the adapter rather than in
 * the views, so recycled rows show the right state. Each bind restores the row's box from that
 * set. It then installs a listener that updates the set and forwards the change with the row's
 * current position.
 */
package com.solvovo.mobile.vk.ngps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.ngps.model.room.ApplyTags;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {
    private List<ApplyTags> data;
    private Context context;
    /**
     * Membership uses ApplyTags equals and hashCode; an entry stays until its box is unchecked,
     * even if data changes.
     */
    private final Set<ApplyTags> checkedTags = new HashSet<>();

    public TagsAdapter(Context ctx, List<ApplyTags> info) {
        this.context = ctx;
        this.data = info;
    }

    /**
     * Set this before rows are bound. Rows bound earlier do not forward checked changes to it.
     */
    public void setCheckedChangeListener(OnTagCheckboxChangeListner mCheckboxLitener) {
        this.onCheckboxChangeListner = mCheckboxLitener;
    }

    public interface OnTagCheckboxChangeListner {
        void onCheckboxClick(View view, int position, ApplyTags tags, CheckBox checkBox);
    }

    private OnTagCheckboxChangeListner onCheckboxChangeListner;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_autherntication_tags_layout, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ApplyTags bean = data.get(position);
        holder.mCheckBoxTag.setText(bean.getTag_name());
        // Detached before setChecked so restoring a recycled box does not fire the previous row's
        // listener, which would add or remove the wrong tag and notify for it.
        holder.mCheckBoxTag.setOnCheckedChangeListener(null);
        holder.mCheckBoxTag.setChecked(checkedTags.contains(bean));
        final OnTagCheckboxChangeListner listener = onCheckboxChangeListner;
        holder.mCheckBoxTag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedTags.add(bean);
                } else {
                    checkedTags.remove(bean);
                }
                if (listener != null) {
                    // getAdapterPosition gives the row's current index, which can differ from the
                    // bind-time position after inserts or removals and is NO_POSITION while the
                    // row is being removed.
                    listener.onCheckboxClick(holder.itemView, holder.getAdapterPosition(), bean,
                            holder.mCheckBoxTag);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheckBoxTag;

        private ViewHolder(View view) {
            super(view);
            mCheckBoxTag = (CheckBox) view.findViewById(R.id.cb_tags);
        }
    }
}
