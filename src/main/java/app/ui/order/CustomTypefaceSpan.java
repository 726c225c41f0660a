package app.ui.order;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A custom implementation of {@link android.text.style.TypefaceSpan} for applying custom typefaces to text
 * in Android TextViews.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {

    /**
     * May be null; Paint.setTypeface(null) clears any previous typeface, giving the default one.
     */
    public final Typeface typeface;

    /**
     * Constructs a {@link CustomTypefaceSpan} with the specified custom typeface.
     *
     * @param typeface The custom typeface to be applied.
     */
    public CustomTypefaceSpan(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Updates the drawing state by applying the custom typeface to the text.
     *
     * @param textPaint The text paint to be modified.
     */
    @Override
    public void updateDrawState(@NotNull TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
    }

    /**
     * Updates the measurement state by applying the custom typeface to the text.
     *
     * @param textPaint The text paint to be modified.
     */
    @Override
    public void updateMeasureState(@NotNull TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
    }
}
