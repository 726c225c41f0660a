package app.viewmodel;

import android.os.Bundle;

import com.spark.angelbroking.R;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Base Activity.
 *
 * Provides optional slide-left/slide-right transitions honoring
 * useSlideTransition().
 */
public abstract class ChartActivity extends AppCompatActivity {

    /** Sets up the screen once its content view is in place. */
    public abstract void initializeResources();

    /** Shows the view model's messages to the user. */
    public abstract void addMessageCallBack();

    /**
     * Hook to enable/disable the slide transition.
     * Subclasses may override this to enable.
     */
    public boolean useSlideTransition() {
        // Off by default, so the platform's own window animations apply.
        return false;
    }

    /**
     * Applied after super so it replaces the opening animation of this activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useSlideTransition()) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    /**
     * Must follow super, which finishes the activity, to replace the closing animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (useSlideTransition()) {
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }
}
