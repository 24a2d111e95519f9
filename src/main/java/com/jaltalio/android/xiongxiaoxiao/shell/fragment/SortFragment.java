/*
 * Inflates a layout whose root is a RecyclerView, gives it a vertical LinearLayoutManager and
 * attaches whatever adapter createAdapter returns. Subclasses change only that hook, so every tab
 * list shares this setup.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltalio.android.xiongxiaoxiao.shell.R;
import com.jaltalio.android.xiongxiaoxiao.shell.adapter.SortListAdapter;
import com.jaltalio.android.xiongxiaoxiao.shell.model.BaseModel;

/**
 * The first tab: the animal groups, each with its own sub-list. PowerRankFragment shows its own
 * list in the same layout.
 */
public class SortFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root view to be a RecyclerView; otherwise it throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.xiongxx_fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(createAdapter());
        return recyclerView;
    }

    /**
     * This runs on each onCreateView, so every new view gets a new adapter holding a fresh list
     * from BaseModel.
     */
    protected RecyclerView.Adapter<?> createAdapter() {
        SortListAdapter adapter = new SortListAdapter();
        adapter.setData(BaseModel.getSortList());
        return adapter;
    }
}
