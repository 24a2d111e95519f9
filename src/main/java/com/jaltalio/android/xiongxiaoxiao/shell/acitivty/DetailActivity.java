/*
 * Shows one item's details, read from the launching intent: an int extra "type" selects the layout
 * and a serializable BaseModel under "data" fills it. Type 0, sent by the sort sub-list, shows the
 * sort section with habit, intro, shape and picture. Type 1, sent by the power-rank list, shows
 * the rank section with intro and picture.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltalio.android.xiongxiaoxiao.shell.R;
import com.jaltalio.android.xiongxiaoxiao.shell.model.BaseModel;
import com.jaltalio.android.xiongxiaoxiao.shell.util.Util;

public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiongxxl_activity_detail);
        // The back control in the app bar just closes this screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = findViewById(R.id.app_bar_title);
        LinearLayout rankLayout = findViewById(R.id.detail_rank_layout);
        ImageView rankIv = findViewById(R.id.detail_rank_iv);
        TextView rankIntro = findViewById(R.id.detail_rank_intro);
        LinearLayout sortLayout = findViewById(R.id.style_sort_layout);
        TextView sortHabit = findViewById(R.id.detail_sort_habit);
        TextView sortIntro = findViewById(R.id.detail_sort_intro);
        TextView sortShape = findViewById(R.id.detail_sort_shape);
        ImageView sortIv = findViewById(R.id.detail_sort_iv);
        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent; that matches neither case, so both sections end
        // up hidden.
        int type = intent.getIntExtra("type", -1);
        BaseModel model = (BaseModel) intent.getSerializableExtra("data");
        // Without a model nothing is changed, and both sections keep the visibility set in the
        // layout file.
        if (model != null) {
            // Both sections are hidden first so only the one chosen by type shows; an unknown type
            // leaves both hidden and the title unset.
            sortLayout.setVisibility(View.GONE);
            rankLayout.setVisibility(View.GONE);
            switch (type) {
                case 0:
                    sortLayout.setVisibility(View.VISIBLE);
                    titleTv.setText(model.getName());
                    sortHabit.setText(model.getHabit());
                    sortIntro.setText(model.getIntro());
                    sortShape.setText(model.getShape());
                    // Util.getResource turns the model's pic value into a resource id for the
                    // background.
                    sortIv.setBackgroundResource(Util.getResource(this, model.getPic()));
                    break;
                case 1:
                    rankLayout.setVisibility(View.VISIBLE);
                    titleTv.setText(model.getName());
                    rankIntro.setText(model.getIntro());
                    rankIv.setBackgroundResource(Util.getResource(this, model.getPic()));
                    break;
            }
        }
    }
}
