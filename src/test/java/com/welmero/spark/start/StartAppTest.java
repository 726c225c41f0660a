package com.welmero.spark.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import com.spark.angelbroking.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.preferences.AppPrefs2;
import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void withoutAStoredSessionTheSplashLeadsToSignUp() throws Exception {
        Activity activity = AppStart.launch().get();
        assertEquals(R.id.splashFragment, AppStart.destinationId(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.loginSignUpFragment, AppStart.destinationId(activity));
    }

    @Test
    public void withAStoredSessionTheSplashLeadsToPinLogin() throws Exception {
        AppPrefs2.savePinStatus(true);
        Activity activity = AppStart.launch().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.loginAuthFragment, AppStart.destinationId(activity));
    }
}
