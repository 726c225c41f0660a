/*
 * Makes a bottom sheet dialog's window draw behind a transparent status bar. It does nothing while
 * the dialog or its window is null, so it must run after the window exists.
 */
package app.viewmodel;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetExpandRunnable implements Runnable {

    public final BottomSheetDialog dialog;

    public SheetExpandRunnable(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing translucent status and enabling system bar backgrounds is needed for
                // setStatusBarColor to take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = window.getDecorView();
                // These flags let content extend under the status bar while keeping layout insets
                // stable.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }
}
