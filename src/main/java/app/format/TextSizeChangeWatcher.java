/*
 * Watches an edit text and animates its text size between two pixel sizes when the text reaches
 * given lengths, notifying a ConfirmCallback at each switch. Each edit compares the current size
 * and length against both states. While a 250 ms animation runs, the size lies between the two
 * values, so neither branch matches and further edits start nothing new.
 */
package app.format;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.input.ConfirmCallback;

import org.jetbrains.annotations.Nullable;

public final class TextSizeChangeWatcher implements TextWatcher {

    public final AppCompatEditText textView;
    public final float initialTextSize;
    public final int initialTextLength;
    public final float targetTextSize;
    public final ConfirmCallback listener;
    public final int targetTextLength;

    public TextSizeChangeWatcher(
            AppCompatEditText textView,
            float initialTextSize,
            int initialTextLength,
            float targetTextSize,
            ConfirmCallback listener,
            int targetTextLength
    ) {
        this.textView = textView;
        this.initialTextSize = initialTextSize;
        this.initialTextLength = initialTextLength;
        this.targetTextSize = targetTextSize;
        this.listener = listener;
        this.targetTextLength = targetTextLength;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        float currentTextSize = textView.getTextSize();
        ValueAnimator animator = null;

        // The comparison uses exact float equality, so a size that is not exactly one of the two
        // values matches neither branch. Example with sizes 40 and 30 and lengths 4 and 5:
        // reaching 4 characters at 40 px animates down to 30 px and calls onDismiss, and reaching
        // 5 characters at 30 px animates back to 40 px and calls onConfirm.
        if (currentTextSize == initialTextSize && String.valueOf(textView.getText()).length() == initialTextLength) {
            animator = ValueAnimator.ofFloat(initialTextSize, targetTextSize);
            // The callback fires before the animation starts; a null listener is simply skipped.
            if (listener != null) listener.onDismiss();
        } else if (currentTextSize == targetTextSize && String.valueOf(textView.getText()).length() == targetTextLength) {
            animator = ValueAnimator.ofFloat(targetTextSize, initialTextSize);
            if (listener != null) listener.onConfirm();
        }

        if (animator != null) {
            animator.setDuration(250L);
            // Each animation frame goes to a TextSizeUpdateListener that holds this watcher.
            animator.addUpdateListener(new TextSizeUpdateListener(this));
            animator.start();
        }
    }

    @Override public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {}
}
