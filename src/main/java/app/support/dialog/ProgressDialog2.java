/*
 * A centered, titleless, non-cancelable progress dialog whose indeterminate spinner is tinted with
 * the app's primary color. It shares its theme and layout with LoadingDialog, and differs only in
 * blocking cancellation, so it closes only when code calls dismiss, as LoadingDialogDismisser
 * does.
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

public class ProgressDialog2 extends Dialog {

    public ProgressDialog2(Context context) {
        super(context, StyleRes.intentsdk_DialogTheme);

        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        setTitle(null);
        // Because of this, the Back key cannot cancel the dialog, and the null cancel listener has
        // nothing to react to.
        setCancelable(false);
        setOnCancelListener(null);
        View view = LayoutInflater.from(context).inflate(IntentSdkLayouts.intentsdk_view_custom_progress_diaolg, null);
        setContentView(view);

        // findViewById must come after setContentView, because the progress bar exists only after
        // the layout has been inflated into the dialog.
        ProgressBar mProgressBar = (ProgressBar) findViewById(ViewIds.load_progress);
        Drawable drawable = mProgressBar.getIndeterminateDrawable();
        drawable.setColorFilter(context.getResources().getColor(ColorResources.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }
}
