/*
 * Reuses SortFragment's list layout and setup and overrides only the adapter hook. It returns a
 * PowerRankListAdapter filled with BaseModel's fixed ranked list.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.fragment;

import android.support.v7.widget.RecyclerView;

import com.jaltalio.android.xiongxiaoxiao.shell.adapter.PowerRankListAdapter;
import com.jaltalio.android.xiongxiaoxiao.shell.model.BaseModel;

/**
 * The second tab: animals ranked by strength.
 */
public class PowerRankFragment extends SortFragment {

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        PowerRankListAdapter adapter = new PowerRankListAdapter();
        adapter.setData(BaseModel.getPowerRankList());
        return adapter;
    }
}
