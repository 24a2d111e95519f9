/*
 * Checks the main screen under Robolectric, with a fresh MainActivity for each test. The 1200dp
 * height qualifier matters because findViewHolderForAdapterPosition returns only rows that are
 * laid out, and one test reads all six group rows. The helpers select tabs, fetch rows from the
 * tab fragments, and open a row's detail screen by replaying the intent it started into a new
 * DetailActivity. The web page checks are shared with SplashActivityTest.
 */
package com.jaltalio.android.xiongxiaoxiao.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaltalio.android.xiongxiaoxiao.shell.acitivty.DetailActivity;
import com.jaltalio.android.xiongxiaoxiao.shell.model.BaseModel;
import com.jaltalio.android.xiongxiaoxiao.shell.util.Util;
import com.jaltalio.android.xiongxiaoxiao.shell.view.NoScrollVP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so these fields are built per test and no
     * state carries over between tests.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final NoScrollVP pager = main.findViewById(R.id.view_pager);
    private final int[] tabs = {R.id.rb_1, R.id.rb_2, R.id.rb_3};

    /**
     * Checking a tab must move the pager to the same index. The chosen button gets top margin 0
     * while the other two keep 10dp. At density 2 that is (int)(10 * 2 + 0.5) = 20 px.
     */
    private void assertTab(int tab) {
        ((RadioButton) main.findViewById(tabs[tab])).setChecked(true);
        assertEquals(tab, pager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) main.findViewById(tabs[i]).getLayoutParams();
            assertEquals(i == tab ? 0 : Util.dip2px(main, 10), params.topMargin);
        }
    }

    @Test
    public void tabsChoosePagesAndTheMineRowsOpenTheirPages() {
        // Tab 0 is current at start, so tab 1 comes first to make the return to tab 0 a real
        // change.
        assertTab(1);
        assertTab(0);
        assertTab(2);
        // The mine rows must open the same URLs and titles as the dialog's links.
        main.findViewById(R.id.mine_privacy).performClick();
        SplashActivityTest.assertPage(main, "file:///android_asset/privacy.html", "Privacy Policy");
        main.findViewById(R.id.mine_terms).performClick();
        SplashActivityTest.assertPage(main, "file:///android_asset/terms.html", "Terms of Service");
    }

    @Test
    public void pagerIgnoresSwipes() {
        // The swipe starts 10 px from the right edge and moves 30 px left per step, 300 px in all
        // over ten steps 10 ms apart. The pager must stay on page 0.
        int x = pager.getWidth() - 10;
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, action, x - 30 * i, 100, 0));
        }
        assertEquals(0, pager.getCurrentItem());
    }

    private View row(int page, int position) {
        // Relies on the fragment manager listing the tab fragments in page order. Each fragment's
        // root view is the RecyclerView that SortFragment returns.
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager().getFragments().get(page).getView();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    /** Opens the detail screen that a row sends, and checks that the layout of its type shows the item. */
    private BaseModel open(View row, int type) {
        // The click must start DetailActivity with a type and a serialized BaseModel in data, and
        // that same intent then builds the detail screen.
        row.performClick();
        Intent intent = SplashActivityTest.started(main, DetailActivity.class);
        assertEquals(type, intent.getIntExtra("type", -1));
        BaseModel model = (BaseModel) intent.getSerializableExtra("data");
        View detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals(model.getName(), text(detail, R.id.app_bar_title));
        // Type 0 must show only the sort layout, and type 1 only the rank layout.
        assertEquals(type == 0 ? View.VISIBLE : View.GONE, detail.findViewById(R.id.style_sort_layout).getVisibility());
        assertEquals(type == 1 ? View.VISIBLE : View.GONE, detail.findViewById(R.id.detail_rank_layout).getVisibility());
        assertEquals(model.getIntro(), text(detail, type == 0 ? R.id.detail_sort_intro : R.id.detail_rank_intro));
        if (type == 0) {
            // Joining the two texts lets one assert cover both fields. Only type 0 checks them,
            // since rank entries leave habit and shape null.
            assertEquals(model.getHabit() + model.getShape(), text(detail, R.id.detail_sort_habit) + text(detail, R.id.detail_sort_shape));
        }
        assertNotNull(detail.findViewById(type == 0 ? R.id.detail_sort_iv : R.id.detail_rank_iv).getBackground());
        return model;
    }

    @Test
    public void eachSortGroupOpensItsOwnAnimals() {
        // Covers one group per row of BaseModel.getSortList, opening the last laid-out animal in
        // each group's inner list.
        for (int position = 0; position < 6; position++) {
            View group = row(0, position);
            RecyclerView animals = group.findViewById(R.id.item_recycler);
            View animal = animals.getChildAt(animals.getChildCount() - 1);
            BaseModel model = open(animal, 0);
            // The group label is one-based: position 2 must read 3.Insects, matching the type of
            // the animal it opened.
            assertEquals((position + 1) + "." + model.getType(), text(group, R.id.item_type));
            assertEquals(model.getName(), text(animal, R.id.item_name));
        }
    }

    @Test
    public void rankItemsOpenTheirAnimals() {
        View first = row(1, 0);
        assertNotNull(first.findViewById(R.id.item_iv).getBackground());
        BaseModel model = open(first, 1);
        // The first rank row shows the name and then the group, Crocodile and Reptiles here.
        assertEquals(model.getName() + model.getType(), text(first, R.id.item_name) + text(first, R.id.item_type));
    }

    @Test
    public void detailWithoutModelKeepsItsLayoutsAndBackFinishes() {
        // An intent that has a type but no data must leave both layouts hidden instead of failing,
        // and back must still finish the activity.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.style_sort_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_rank_layout).getVisibility());
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }
}
