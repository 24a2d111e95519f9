/*
 * Hosts the app's three top-level screens in a pager, switched by a row of three radio buttons
 * rather than by swiping. onCreate builds the fragment list in tab order (sort, power rank, mine)
 * and hands it to the pager adapter. It then installs a listener that maps each checked button to
 * a page index. The same listener restyles the buttons through setLayoutParams, so the checked one
 * has no top margin and the other two are pushed down.
 */
package com.jaltalio.android.xiongxiaoxiao.shell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaltalio.android.xiongxiaoxiao.shell.base.BaseFragmentPagerAdapter;
import com.jaltalio.android.xiongxiaoxiao.shell.fragment.MineFragment;
import com.jaltalio.android.xiongxiaoxiao.shell.fragment.PowerRankFragment;
import com.jaltalio.android.xiongxiaoxiao.shell.fragment.SortFragment;
import com.jaltalio.android.xiongxiaoxiao.shell.util.Util;
import com.jaltalio.android.xiongxiaoxiao.shell.view.NoScrollVP;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NoScrollVP viewPager = findViewById(R.id.view_pager);
        // With three pages, a limit of 2 keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(2);
        // List order fixes the page indexes 0, 1 and 2 that the listener below uses.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SortFragment());
        fragments.add(new PowerRankFragment());
        fragments.add(new MineFragment());
        BaseFragmentPagerAdapter viewPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        RadioGroup tabRg = findViewById(R.id.rg_tab);
        RadioButton rb1 = findViewById(R.id.rb_1);
        final RadioButton rb2 = findViewById(R.id.rb_2);
        final RadioButton rb3 = findViewById(R.id.rb_3);
        // rb1 keeps its layout-file params here; only the two unchecked buttons are lowered at
        // start, matching page 0.
        setLayoutParams(rb2, 10);
        setLayoutParams(rb3, 10);
        tabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        setLayoutParams(rb1, 0);
                        setLayoutParams(rb2, 10);
                        setLayoutParams(rb3, 10);
                        // Passing false jumps to the page without the swipe animation.
                        viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.rb_2:
                        setLayoutParams(rb1, 10);
                        setLayoutParams(rb2, 0);
                        setLayoutParams(rb3, 10);
                        viewPager.setCurrentItem(1, false);
                        break;
                    case R.id.rb_3:
                        setLayoutParams(rb1, 10);
                        setLayoutParams(rb2, 10);
                        setLayoutParams(rb3, 0);
                        viewPager.setCurrentItem(2, false);
                        break;
                }
            }
        });
    }

    /**
     * Replaces the button's params outright. Weight 1 with height MATCH_PARENT lets the three
     * buttons split the row, and topValue goes through Util.dip2px before becoming the top margin:
     * 10 for an unchecked tab, 0 for the checked one.
     */
    private void setLayoutParams(RadioButton view, int topValue) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        layoutParams.topMargin = Util.dip2px(getApplication(), topValue);
        view.setLayoutParams(layoutParams);
    }

}
