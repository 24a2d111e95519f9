/*
 * Drives the first-launch flow on a fresh SplashActivity per test, clicking dialog buttons found
 * through Robolectric's latest-dialog record. It checks three things: agreeing is remembered
 * across launches, both links open WebViewActivity while the dialog stays up, and disagreeing
 * exits with status 0. started and assertPage are shared with MainActivityTest.
 */
package com.jaltalio.android.xiongxiaoxiao.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaltalio.android.xiongxiaoxiao.shell.acitivty.SplashActivity;
import com.jaltalio.android.xiongxiaoxiao.shell.acitivty.WebViewActivity;
import com.jaltalio.android.xiongxiaoxiao.shell.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * Takes the next intent the activity started and checks its target class. If nothing was
     * started, the intent is null and this throws NullPointerException.
     */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void agreeIsStoredAndLaterLaunchesSkipTheDialog() {
        // The dialog must not be cancelable, so only its buttons can close it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        click(R.id.dialog_sure);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        // reset clears the latest-dialog record, so a null afterwards proves the second launch
        // showed no dialog. Both launches share this test's preferences, where the agreement was
        // stored.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        started(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void linksOpenTheirPages() {
        click(R.id.dialog_user);
        assertPage(splash, Constant.privacyUrl, "Privacy Policy");
        click(R.id.dialog_terms);
        assertPage(splash, Constant.serviceUrl, "Terms of Service");
        // Opening links must leave the dialog showing, since only agree or disagree end it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Checks the page that a link of the activity opened, and that Back closes it. */
    static void assertPage(Activity from, String url, String title) {
        Intent intent = started(from, WebViewActivity.class);
        assertEquals(url, intent.getStringExtra("webUrl"));
        // Only the terms page carries a type extra; the privacy intent must not have one at all.
        assertEquals(url.equals(Constant.serviceUrl), intent.hasExtra("type"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.app_bar_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void disagreeEndsTheProcess() {
        // This SecurityManager allows everything but turns System.exit into an exception. That
        // keeps the JVM running through the test and records the exit status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            click(R.id.dialog_cancel);
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            // Removing it in finally keeps later tests free of it, even when the click throws
            // something else.
            System.setSecurityManager(null);
        }
        assertEquals("exit 0", exit);
        // The exception stops the click handler at the exit call, so finishing and dismissing must
        // happen before that call.
        assertTrue(splash.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
