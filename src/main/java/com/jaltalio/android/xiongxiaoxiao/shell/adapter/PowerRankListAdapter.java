/*
 * Feeds the power-rank list: each row shows a model's picture, name and type. Tapping a row opens
 * DetailActivity with type 1 and that model, which selects the rank section there. Rows come from
 * setData, and each holder keeps the parent's context to start the activity.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltalio.android.xiongxiaoxiao.shell.R;
import com.jaltalio.android.xiongxiaoxiao.shell.acitivty.DetailActivity;
import com.jaltalio.android.xiongxiaoxiao.shell.model.BaseModel;
import com.jaltalio.android.xiongxiaoxiao.shell.util.Util;

import java.util.List;

public class PowerRankListAdapter extends RecyclerView.Adapter<PowerRankListAdapter.PowerRankListHolder> {

    private List<BaseModel> data;

    /**
     * Replaces the list reference and redraws every row; passing null makes the list empty.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PowerRankListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xiongxx_power_rank_item_layout, parent, false);
        return new PowerRankListHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(PowerRankListHolder holder, int position) {
        BaseModel bean = data.get(position);
        holder.bindData(bean, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        return data == null ? 0 : data.size();
    }

    protected static class PowerRankListHolder extends RecyclerView.ViewHolder {
        /**
         * Context of the RecyclerView this holder was created in, used both to resolve picture
         * resources and to launch the detail screen.
         */
        private final Context context;

        public PowerRankListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(final BaseModel bean, final int position) {
            // A new listener is set on every bind, so a recycled row always opens the model it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putSerializable("data", bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            ImageView picIv = itemView.findViewById(R.id.item_iv);
            TextView title = itemView.findViewById(R.id.item_name);
            TextView type = itemView.findViewById(R.id.item_type);
            // Util.getResource maps getPic to a resource id for the background.
            picIv.setBackgroundResource(Util.getResource(context, bean.getPic()));
            title.setText(bean.getName());
            type.setText(bean.getType());
        }
    }
}
