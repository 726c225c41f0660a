/*
 * Sizes an image view as a fixed square while it holds a drawable, and uses the normal measuring
 * when it holds none.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.ImageUtils;

public class ScalableImageView extends ImageView {

    public ScalableImageView(Context context) {
        super(context);
    }

    public ScalableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a drawable set, the parent's measure specs are ignored: the view becomes a 120 dp
        // square, or 100 dp on tablets, converted to pixels by ImageUtils.
        if (getDrawable() != null) {
            int normalIconSize = ImageUtils.dpToPx(getContext(), 120f);
            if (ImageUtils.isTablet(getContext()))
                normalIconSize = ImageUtils.dpToPx(getContext(), 100f);
            setMeasuredDimension(normalIconSize, normalIconSize);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
