/*
 * Concrete context type that hands an Android context, an optional payment fragment and an
 * optional DynamicUI straight to BaseDuiContext.
 */
package in.dortarix.godel.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortarix.godel.ui.PaymentFragment;
import in.dortarix.mystique.DynamicUI;

public class DuiContext extends BaseDuiContext {
    public DuiContext(@NonNull Context context, @Nullable PaymentFragment fragment, @Nullable DynamicUI dynamicUI) {
        super(context, fragment, dynamicUI);
    }
}
