/*
 * With the backend server started before and stopped after each test, the launched app shows the
 * splash destination first and then moves on to the loginSignUpFragment destination.
 */
package com.welmero.spark.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.spark.angelbroking.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import backend.BackendServer;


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

        // waitForDestination returns what is showing when its 20 s run out, so a timeout fails
        // here naming the destination actually reached.
        assertEquals(R.id.loginSignUpFragment, AppStart.waitForDestination(activity, R.id.loginSignUpFragment));
    }
}
