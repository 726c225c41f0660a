/*
 * Reports a new non-null text value, or that the input was reset.
 */
package app.ui.input;

import org.jetbrains.annotations.NotNull;

public interface InputListener {

    void onValueChanged(@NotNull String value);
    void onReset();
}
