/*
 * Inflates the third tab and turns its two rows into links. A click builds an intent for
 * WebViewActivity that carries the page URL from Constant. For the terms row it also adds type 1,
 * which WebViewActivity reads to choose its title.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltalio.android.xiongxiaoxiao.shell.R;
import com.jaltalio.android.xiongxiaoxiao.shell.acitivty.WebViewActivity;
import com.jaltalio.android.xiongxiaoxiao.shell.constant.Constant;

/**
 * The third tab: the app's name and the two pages of the first-launch dialog, opened with the
 * same extras as its links.
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xiongxx_fragment_mine, container, false);
        view.findViewById(R.id.mine_privacy).setOnClickListener(this);
        view.findViewById(R.id.mine_terms).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // Only the two rows have this listener, so any view that is not mine_terms is the privacy
        // row.
        if (v.getId() == R.id.mine_terms) {
            intent.putExtra("webUrl", Constant.serviceUrl);
            intent.putExtra("type", 1);
        } else {
            // No type extra is put for privacy, and WebViewActivity reads the missing extra as 0.
            intent.putExtra("webUrl", Constant.privacyUrl);
        }
        startActivity(intent);
    }
}
