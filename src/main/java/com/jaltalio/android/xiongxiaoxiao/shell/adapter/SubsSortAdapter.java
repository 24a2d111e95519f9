/*
 * Lists the sub-items of one sort category inside a SortListAdapter row, showing each model's
 * name. Tapping an item opens DetailActivity with type 0 and that model, which selects the sort
 * section with habit, intro and shape.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltalio.android.xiongxiaoxiao.shell.R;
import com.jaltalio.android.xiongxiaoxiao.shell.acitivty.DetailActivity;
import com.jaltalio.android.xiongxiaoxiao.shell.model.BaseModel;

import java.util.List;

public class SubsSortAdapter extends RecyclerView.Adapter<SubsSortAdapter.SubsSortHolder> {

    private List<BaseModel> data;

    /**
     * Swaps the list and redraws; SortListAdapter calls this on each new adapter before attaching
     * it.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public SubsSortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xiongxx_subs_sort_item_layout, parent, false);
        return new SubsSortHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(SubsSortHolder holder, int position) {
        BaseModel bean = data.get(position);
        holder.bindData(bean);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a non-null list.
        return data == null ? 0 : data.size();
    }

    protected static class SubsSortHolder extends RecyclerView.ViewHolder {
        /**
         * Context of the parent list, used to start the detail screen from a tap.
         */
        private final Context context;
        LinearLayout parentLayout;

        public SubsSortHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(final BaseModel bean) {
            // The listener is set again on every bind, so a tap always carries the model currently
            // shown in this recycled view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            parentLayout = itemView.findViewById(R.id.item_layout);
            TextView title = itemView.findViewById(R.id.item_name);
            title.setText(bean.getName());
        }
    }
}
