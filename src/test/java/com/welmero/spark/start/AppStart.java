/*
 * Gives tests a running app and ways to look at it. launch seeds the ANDROID_ID setting, creates
 * every content provider the package manager lists for the app, then builds the launcher activity
 * and drives it through setup. destinationId and waitForDestination read the NavController behind
 * R.id.navHostFragment, so they need an activity launched this way that hosts that view.
 * writeScreen draws the activity's decor view into a PNG and, through the recursive describe,
 * writes a text outline of the same view tree. Every member is static and no state is kept between
 * calls.
 */
package com.welmero.spark.start;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.spark.angelbroking.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the app the way a phone's launcher does, on Robolectric: the manifest's content providers
 * (Robolectric creates none itself), then the manifest's launcher activity.
 */
public final class AppStart {
    private AppStart() {
    }

    /**
     * The controller is returned so a caller can drive later lifecycle steps; get() gives the
     * activity itself.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // A phone has an ANDROID_ID from its first boot; Robolectric's settings start without one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PackageManager packageManager = context.getPackageManager();
        // Without GET_PROVIDERS the package info's providers field is not filled in; it is also
        // null when the manifest declares no provider, which the check below covers.
        ProviderInfo[] providers = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                // Class.forName throws ClassNotFoundException if a provider class is not on the
                // test classpath; passing the ProviderInfo to create gives the provider its
                // manifest authority.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
        // Providers are created first, as on a device, where they exist before any activity
        // starts. If the manifest has no launcher activity this intent is null and the next line
        // throws a NullPointerException.
        Intent launcher = packageManager.getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // on screen.
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    /** The navigation destination the activity's NavHostFragment shows. */
    public static int destinationId(Activity activity) {
        // Throws if the activity has no navHostFragment view with a NavController set on it.
        NavDestination destination = Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination();
        // 0 stands for no destination yet; no resource id is 0, so it never matches a real
        // destination.
        return destination == null ? 0 : destination.getId();
    }

    /** Runs the main looper as time passes until the activity shows destination, or 20 s have gone. */
    public static int waitForDestination(Activity activity, int destination) throws InterruptedException {
        // The deadline is on the wall clock; each round also moves Robolectric's main looper clock
        // 100 ms, so 20 s of rounds (at least 20 ms each, at most about 1000 rounds) can pass up
        // to about 100 s of looper time.
        long end = System.currentTimeMillis() + 20_000;
        while (destinationId(activity) != destination && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives threads outside the main looper time to finish work that posts
            // back to it.
            Thread.sleep(20);
        }
        // No exception on timeout: the caller gets the destination showing then and asserts on it.
        return destinationId(activity);
    }

    /** Writes what the screen shows to dir/name.png and its view tree to dir/name.txt. */
    public static void writeScreen(Activity activity, File dir, String name) throws IOException {
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view can be 0 wide or high, and createBitmap throws on a zero
        // size, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        describe(root, 0, tree);
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".txt"))) {
            out.write(tree.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Writes one line per view, pre-order, two spaces per depth level, e.g. "  TextView #title
     * [0,48 1080x120] "Hi"": class, id name, visibility, left and top, size, then any text.
     */
    private static void describe(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as ones made at runtime, make
                // getResourceEntryName throw Resources.NotFoundException, so the numeric id is
                // written instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                out.append(" #").append(view.getId());
            }
        }
        // A visible view adds nothing; any other value is one of GONE or INVISIBLE.
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        // EditText and Button are TextViews too, so their text is written as well; empty text is
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
