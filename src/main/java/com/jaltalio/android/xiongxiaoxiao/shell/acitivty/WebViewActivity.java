/*
 * Shows one page in a WebView under a title bar whose back button ends the activity. The starting
 * intent supplies both the page and the title, so the activity keeps no state of its own.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaltalio.android.xiongxiaoxiao.shell.R;

/**
 * Loads the "webUrl" extra. "type" 1 marks the terms page; without it the page is the privacy
 * policy.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiongxx_activity_web);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = findViewById(R.id.app_bar_title);
        // Any type other than 1 gives the privacy title, including a missing extra, which reads as
        // the default 0.
        titleTv.setText(getIntent().getIntExtra("type", 0) == 1 ? R.string.terms : R.string.privacy);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
