/*
 * Draws a pulsing ripple effect: a layout whose concentric circles each grow from full size to
 * `scale` times larger while fading out, with each circle starting a fixed delay after the one
 * before it. `init` reads every setting from styled XML attributes and sets up one Paint that all
 * circles share. It then adds `rippleAmount` centered RippleCircle children and gives each circle
 * three animators, for X scale, Y scale and alpha, all gathered into `animatorSet`. RippleCircle
 * draws with the outer view's `paint` and `strokeWidth`, so `init` must run before any circle is
 * drawn. Circles start invisible, and this class builds `animatorSet` but never starts it.
 */
package co.belrabex.hypersnapsdk.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import app.capture.core.AdvisoryCategoriesHelper;
import app.capture.ColorResources;
import app.capture.core.DimenResources;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {
    public int rippleAmount;
    public int duration;
    public int color;
    public int type;
    public float radius;
    public float strokeWidth;
    public float scale;

    public Paint paint;
    public ArrayList<RippleCircle> rippleViews = new ArrayList<>();
    public ArrayList<Animator> animators;
    public AnimatorSet animatorSet;
    public LayoutParams layoutParams;
    public int delay;

    /**
     * Unlike the other constructors, this one does not call `init`, so no paint, circles or
     * animators exist afterwards.
     */
    public RippleBackground(Context context) {
        super(context);
        new Handler();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
        init(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler();
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // In the layout editor preview the method returns early, so no children are added and
        // every field keeps its Java default.
        if (isInEditMode()) {
            return;
        }
        // Every setting is read from styled attributes, so the view cannot be built without them.
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AdvisoryCategoriesHelper.RippleBackground);
        color = typedArray.getColor(AdvisoryCategoriesHelper.RippleBackground_rb_color, getResources().getColor(ColorResources.ripple_color));
        strokeWidth = typedArray.getDimension(AdvisoryCategoriesHelper.RippleBackground_rb_strokeWidth,
                getResources().getDimension(DimenResources.rippleStrokeWidth));
        radius = typedArray.getDimension(AdvisoryCategoriesHelper.RippleBackground_rb_radius, getResources().getDimension(DimenResources.rippleRadius));
        // When an attribute is missing, the defaults are a 1500 ms duration, 6 ripples and a scale
        // factor of 6.
        duration = typedArray.getInt(AdvisoryCategoriesHelper.RippleBackground_rb_duration, 1500);
        rippleAmount = typedArray.getInt(AdvisoryCategoriesHelper.RippleBackground_rb_rippleAmount, 6);
        scale = typedArray.getFloat(AdvisoryCategoriesHelper.RippleBackground_rb_scale, 6.0f);
        type = typedArray.getInt(AdvisoryCategoriesHelper.RippleBackground_rb_type, 0);
        typedArray.recycle();

        // Stagger between ripples, using integer division: with the defaults, 1500 / 6 = 250, so
        // ripple i starts at i * 250 ms. `rippleAmount` must be nonzero, or this division throws
        // ArithmeticException.
        delay = duration / rippleAmount;

        paint = new Paint();
        paint.setAntiAlias(true);
        // Type 0 gives filled discs, and zeroing `strokeWidth` keeps stroke out of both the layout
        // size and the radius drawn in onDraw.
        if (type == 0) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(color);

        // Each circle's square size is its diameter plus stroke on both sides; for example, radius
        // 64 px and stroke 4 px give 136 px.
        int rippleStroke = (int) (radius * 2 + strokeWidth * 2);
        layoutParams = new LayoutParams(rippleStroke, rippleStroke);
        // A single LayoutParams object, centered in the parent, is shared by every circle.
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);

//          这个块是显示的动画
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animators = new ArrayList<>();
        for (int i = 0; i < rippleAmount; i++) {
            RippleCircle rippleView = new RippleCircle(getContext());
            addView(rippleView, layoutParams);
            rippleViews.add(rippleView);
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, scale);
            // The start delay alone makes the circles ripple in sequence, because the set plays
            // all of its animators together.
            scaleXAnimator.setStartDelay(i * delay);
            scaleXAnimator.setDuration(duration);
            animators.add(scaleXAnimator);
            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, scale);
            scaleYAnimator.setStartDelay(i * delay);
            scaleYAnimator.setDuration(duration);
            animators.add(scaleYAnimator);
            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setStartDelay(i * delay);
            alphaAnimator.setDuration(duration);
            animators.add(alphaAnimator);
        }
        animatorSet.playTogether(animators);

    }


    /**
     * This is an inner class rather than a static one, so each circle can read the outer view's
     * `paint` and `strokeWidth`.
     */
    public class RippleCircle extends View {
        public RippleCircle(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The circle is centered in its own bounds. Subtracting the stroke width keeps the
            // outline inside them: a 136 px view with a 4 px stroke draws radius 64, the
            // configured radius.
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }
    }
}
