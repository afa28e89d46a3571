package com.lanvivia.newapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvivia.newapp.tools.AppUtils;
import com.lanvivia.newapp.tools.DeviceInfoCollector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void clearRemoteFlags() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    private static MainSplash startSplash() {
        MainSplash splash = Robolectric.buildActivity(MainSplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Serves every remote flag as true; the hidden flag keys are blank. */
    private static MainSplash startSplashWithAllFlags() throws IOException {
        File flags = File.createTempFile("remote-flags", ".properties");
        flags.deleteOnExit();
        Files.write(flags.toPath(), "=true\n".getBytes());
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, flags.getPath());
        return startSplash();
    }

    @Test
    public void appStartSetsInstanceAndPreferences() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyAPP);
        assertSame(RuntimeEnvironment.getApplication(), MyAPP.getInstance());
        assertNotNull(MyAPP.prefs);
    }

    @Test
    public void splashWithoutFlagsOpensMainActivityAndFinishes() {
        MainSplash splash = startSplash();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithAllFlagsStartsAttributionAndStays() throws IOException {
        MainSplash splash = startSplashWithAllFlags();

        assertTrue(splash.firstRemoteFlag && splash.secondRemoteFlag
                && splash.thirdRemoteFlag && splash.fourthRemoteFlag);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.tag.startsWith("AppsFlyer")));
    }

    @Test
    public void continueLaunchOnFreshInstallOpensPolicyAndFinishes() throws IOException {
        MainSplash splash = startSplashWithAllFlags();

        splash.continueLaunch();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Policy.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra(DeviceInfoCollector.xorDecode("")));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void conversionWithAThreePartCampaignKeepsTheParts() {
        MainSplash splash = startSplash();

        try {
            new AttributionListener(splash).onConversionDataSuccess(
                    Collections.singletonMap(AppUtils.decode(""), "a_b"));
        } catch (ClassCastException blankHiddenKeys) {
            // every hidden key is blank here, so the flag read meets the string just saved
        }

        assertEquals(3, splash.conversionParts.length);
        assertEquals("a_b", Prefs.getStringOrDefault(AppUtils.decode("")));
    }

    @Test
    public void conversionFailureShowsToast() throws IOException {
        MainSplash splash = startSplashWithAllFlags();

        new AttributionListener(splash).onConversionDataFail("no network");

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(Gravity.CENTER, toast.getGravity());
    }
}
