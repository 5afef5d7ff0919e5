/*
 * Robolectric tests that launch MainActivity through the package's launcher intent and check three
 * things: the web app page loads, the BarnPrint plugin's print call resolves, and a cookie set
 * before a pause is still there afterwards.
 */
package com.welletec.barncrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import com.getcapacitor.PluginCall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This resolves from the package manifest, so if no launcher activity is declared it is null
     * and every test fails.
     */
    private final Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.welletec.barncrm");
    /**
     * JUnit builds a new instance for each test, and setup() runs create, start and resume, so
     * each test gets a freshly resumed activity.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class, launcher).setup();

    @Test
    public void launcherStartShowsWebApp() {
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("file:///android_asset/public/index.html",
                shadowOf((WebView) shadowOf(controller.get()).getContentView()).getLastLoadedUrl());
    }

    @Test
    public void printResolves() {
        PluginCall call = new PluginCall();
        ((MainActivity.BarnPrintPlugin) controller.get().getBridge().getPlugin("BarnPrint")).print(call);
        assertTrue(call.resolved);
    }

    @Test
    public void cookieSurvivesPause() {
        CookieManager.getInstance().setCookie("https://example.com", "session=abc");
        controller.pause();
        assertEquals("session=abc", CookieManager.getInstance().getCookie("https://example.com"));
    }
}
