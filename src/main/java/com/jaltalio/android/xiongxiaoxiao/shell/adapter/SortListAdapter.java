/*
 * Drives the sort screen's category list, where each row holds its own nested RecyclerView filled
 * with that category's sub-items through a new SubsSortAdapter. onBindViewHolder numbers and
 * titles the row, then picks the sub-list from a fixed BaseModel getter chosen by the row's
 * adapter position. While doing so it rewrites the check flag of every model, so only the row just
 * bound is marked. SortListHolder only looks up views and prepares the nested list.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltalio.android.xiongxiaoxiao.shell.R;
import com.jaltalio.android.xiongxiaoxiao.shell.model.BaseModel;
import com.jaltalio.android.xiongxiaoxiao.shell.view.CheckableLayout;

import java.util.List;

public class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.SortListHolder> {

    private List<BaseModel> data;
    /**
     * Last adapter position seen by onBindViewHolder; -1 before any bind.
     */
    private int currentClickPosition = -1;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public SortListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xiongxx_sort_list_item_layout, parent, false);
        return new SortListHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(final SortListHolder holder, final int position) {
        BaseModel parentBean = data.get(position);
        holder.bindData(parentBean);
        // getAdapterPosition returns -1 (NO_POSITION) when the row has no adapter position. In
        // that case no index matches, every flag is cleared and no nested adapter is set.
        int clickPosition = holder.getAdapterPosition();
        // A fresh nested adapter is built on each bind but attached only for positions 0 to 5;
        // other positions get none here.
        final SubsSortAdapter adapter = new SubsSortAdapter();
        // Numbering starts at 1: position 0 with type "A" shows "1.A".
        holder.title.setText((position + 1) + "." + data.get(position).getType());
        // Walks the whole list on every bind, so binding row 3 marks model 3 checked and clears
        // all the others.
        for (int i = 0; i < data.size(); i++) {
            if (clickPosition == i) {
                data.get(i).setCheck(true);
                switch (clickPosition) {
                    case 0:
                        adapter.setData(BaseModel.getSortOneList());
                        holder.recyclerView.setAdapter(adapter);
                        break;
                    case 1:
                        adapter.setData(BaseModel.getSortTwoList());
                        holder.recyclerView.setAdapter(adapter);
                        break;
                    // Positions map to getters out of name order: 2 uses getSortSixList, and 3 to
                    // 5 use the Three, Four and Five lists.
                    case 2:
                        adapter.setData(BaseModel.getSortSixList());
                        holder.recyclerView.setAdapter(adapter);
                        break;
                    case 3:
                        adapter.setData(BaseModel.getSortThreeList());
                        holder.recyclerView.setAdapter(adapter);
                        break;
                    case 4:
                        adapter.setData(BaseModel.getSortFourList());
                        holder.recyclerView.setAdapter(adapter);
                        break;
                    case 5:
                        adapter.setData(BaseModel.getSortFiveList());
                        holder.recyclerView.setAdapter(adapter);
                        break;
                    default:
                        break;
                }
            } else {
                data.get(i).setCheck(false);
            }
        }
        currentClickPosition = clickPosition;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class SortListHolder extends RecyclerView.ViewHolder {
        private final Context context;
        CheckableLayout parentLayout;
        RecyclerView recyclerView;
        ImageView arrowImg;
        TextView title;

        public SortListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(final BaseModel bean) {
            parentLayout = itemView.findViewById(R.id.item_layout);
            title = itemView.findViewById(R.id.item_type);
            recyclerView = itemView.findViewById(R.id.item_recycler);
            // Each bind installs a new vertical LinearLayoutManager and forces the nested list
            // visible.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
