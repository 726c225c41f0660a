package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import app.ui.input.ValueCallback;

/**
 * Limits a decimal number to maxIntegerDigits before the point and maxDecimalDigits after it,
 * rebuilding the would-be text on each edit.
 */
public class DigitsInputFilter implements InputFilter {
    public int maxIntegerDigits;
    public int maxDecimalDigits;
    public ValueCallback callback;
    public String previousText = "";

    public DigitsInputFilter(EditText edtTxt,int maxInteger, int maxDecimal, ValueCallback callback) {
        maxIntegerDigits = maxInteger;
        maxDecimalDigits = maxDecimal;
        this.callback = callback;

        // Unsigned input with a decimal point allowed.
        edtTxt.setKeyListener(new DigitsKeyListener(false, true));

    }

    public final boolean isWithinDigitLimits(String number, int maxIntegerDigits, int maxDecimalDigits) {
        if (number.contains(".")) {
            String[] parts = number.split("\\.");

            // Splitting "." alone yields no parts, so a bare point is accepted.
            if (parts.length == 0) {
                return true;
            }

            if (parts[0].length() > maxIntegerDigits) {
                return false; // Too many integer digits
            }

            if (parts.length > 1 && parts[1].length() > maxDecimalDigits) {
                return false; // Too many decimal digits
            }
            return true;
        } else {
            return number.length() <= maxIntegerDigits;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String filtered = "";
        try {
            boolean isComma = false;
            // A selected comma is treated as a confirm signal: the start shifts back one and the
            // rebuilt text is sent to the callback.
            if (dest.toString().substring(dstart, dend).equals(",")) {
                isComma = true;
                dstart = dstart - 1;
            }


            String result = "";
            // Construct the keyboard received infused data
            // (dstart and dend represents the start and end
            //  of a selected text inside destination text)
            for (int i = 0; i <= dest.toString().length(); ++i) {
                // The loop also visits the end position, so inserting into empty text yields the
                // inserted text; characters from dstart up to dend are replaced.
                if (i == dstart) {
                    result += source.subSequence(start, end).toString();
                }
                if (i < dest.toString().length() && (i < dstart || i >= dend)) {
                    result += dest.toString().charAt(i);
                }
            }

            if (!isWithinDigitLimits(result, maxIntegerDigits, maxDecimalDigits)) {
                // If the new input causes the number to exceed the limits, reject it
                if (source.toString().equalsIgnoreCase("") && previousText.charAt(dstart) == '.') {

                    filtered = ".";
                }
            } else {
                // If the input passes the filter, accept it
                previousText = result;
                // Null tells the framework to keep the input unchanged.
                filtered = null;
            }

            if (isComma) {
                callback.onValueSelected(result);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filtered;
    }
}
