/*
 * Gates the first launch behind a consent dialog and otherwise forwards straight to MainActivity.
 * The "isFirst" counter in SPUtils decides the path: 0 shows PrivateDialog. The dialog's accept
 * callback bumps and saves the counter so later launches skip it, while declining ends the
 * process. The two link callbacks open WebViewActivity on the privacy or service page without
 * finishing the splash, so the dialog remains for a later choice.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.acitivty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaltalio.android.xiongxiaoxiao.shell.MainActivity;
import com.jaltalio.android.xiongxiaoxiao.shell.R;
import com.jaltalio.android.xiongxiaoxiao.shell.constant.Constant;
import com.jaltalio.android.xiongxiaoxiao.shell.dialog.PrivateDialog;
import com.jaltalio.android.xiongxiaoxiao.shell.util.SPUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds the stored launch counter so sureClick can increment the value read in onCreate.
     */
    private int first = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiongxx_activity_splash);
        // Lays content behind a white status bar drawn by the window, with dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //改变 status bar 的背景色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        first = SPUtils.getInstance().getInt("isFirst", 0);
        if (first == 0) {
            PrivateDialog.getInstance().showConnectDialog(this);
            PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void cancelClick() {
                    PrivateDialog.getInstance().dismiss();
                    finish();
                    // Ends the process after finishing, so declining exits the app rather than
                    // just closing this screen.
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    first += 1;
                    // Saving 1 here is what sends the next launch into the else branch.
                    SPUtils.getInstance().save("isFirst", first);
                    PrivateDialog.getInstance().dismiss();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void userClick() {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.privacyUrl);
                    startActivity(intent);
                }

                @Override
                public void termsClick() {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.serviceUrl);
                    // Only the service page gets type 1; the privacy page omits it.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
