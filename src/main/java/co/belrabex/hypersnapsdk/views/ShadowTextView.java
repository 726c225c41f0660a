/*
 * Text view that can switch to a shadowed text appearance style when asked.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.capture.core.StyleResources;

public class ShadowTextView extends TextView {

    public ShadowTextView(Context context) {
        super(context);
        setup();
    }

    public ShadowTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ShadowTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Each constructor calls this hook, which does nothing at present.
     */
    public void setup() {
    }

    /**
     * Passing false leaves the current appearance unchanged, so it does not remove a shadow
     * applied earlier.
     */
    public void setShadow(boolean needShadow) {
        if (needShadow)
            setTextAppearance(getContext(), StyleResources.TextviewShadow);
    }
}
