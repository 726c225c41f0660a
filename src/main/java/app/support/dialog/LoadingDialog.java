/*
 * A centered, titleless progress dialog whose indeterminate spinner is tinted with the app's
 * primary color. It uses the same theme and layout as ProgressDialog2 but never calls
 * setCancelable(false), so it keeps Dialog's default cancelable behavior and the Back key can
 * close it.
 */
package app.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.resource.ids.ColorResources;
import app.ui.ids.ViewIds;
import app.resource.ids.IntentSdkLayouts;
import app.resource.ids.StyleRes;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, StyleRes.intentsdk_DialogTheme);
        // The window's layout params are edited and written back before the content view is set.
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        setTitle(null);
        setOnCancelListener(null);
        View view = LayoutInflater.from(context).inflate(IntentSdkLayouts.intentsdk_view_custom_progress_diaolg, null);
        setContentView(view);
        // findViewById must come after setContentView, because the progress bar exists only once
        // the layout has been inflated into the dialog.
        ProgressBar mProgressBar = (ProgressBar) findViewById(ViewIds.load_progress);
        Drawable drawable = mProgressBar.getIndeterminateDrawable();
        // MULTIPLY blends the primary color into the spinner drawable's pixels.
        drawable.setColorFilter(context.getResources().getColor(ColorResources.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }
}
