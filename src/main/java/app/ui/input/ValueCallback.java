/*
 * Receives a chosen string; DigitsInputFilter sends its rebuilt text here.
 */
package app.ui.input;

public interface ValueCallback {
   void onValueSelected(String value);
}
