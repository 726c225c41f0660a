/*
 * Callback that receives the KeyboardButtonEnum value of a pressed button.
 */
package app.format;

import com.welmero.spark.utils.enums.KeyboardButtonEnum;

public interface KeyboardButtonListener {
    void onKeyboardButton(KeyboardButtonEnum keyboardButtonEnum);
}
