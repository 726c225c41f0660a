package com.welmero.spark.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendServer;
import com.spark.angelbroking.R;


/**
 * The README's start command (mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false):
 * starts the backend stand-in, launches the app from its manifest and writes what the screen shows,
 * on the splash and on the screen the splash leads to, as PNG and view tree text under target/start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        File out = new File(System.getProperty("start.dir", "target/start"));
        BackendServer.start();
        try {
            Activity activity = AppStart.launch().get();
            AppStart.writeScreen(activity, out, "1-splash");
            AppStart.waitForDestination(activity, R.id.loginSignUpFragment);
            AppStart.writeScreen(activity, out, "2-start");
            System.out.println("start: screens written to " + out.getAbsolutePath());
        } finally {
            BackendServer.stop();
        }
    }
}
