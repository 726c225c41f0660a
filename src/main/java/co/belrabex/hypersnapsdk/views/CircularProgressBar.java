/*
 * Draws a circular progress ring: a full background oval plus an arc that starts at the top and
 * sweeps clockwise, with an optional centered count. The state held in progress is an angle in
 * degrees, not a count. setProgress converts the requested count with progressToDegrees and
 * animates toward it, and each animation frame stores the angle and invalidates so onDraw redraws.
 * The ring's size comes from the screen dimensions through ImageUtils rather than from the view's
 * own bounds.
 */
package co.belrabex.hypersnapsdk.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.util.ImageUtils;

public class CircularProgressBar extends View {
    /**
     * Current sweep angle in degrees, from 0 to maxDegrees; with the defaults, a count of 25
     * becomes 90 here.
     */
    public float progress = 0;
    public float maxDegrees = 360;
    public int strokeWidth = 20;
    public int animationDuration =  400;
    public int maxProgress = 100;
    public boolean showText = false;
    public boolean roundCap = false;
    public int progressColor = Color.BLACK;
    public int textColor = Color.BLACK;
    public int backgroundColor = Color.BLACK;
    public int viewHeight;
    public int viewWidth;

    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Truncates toward zero: 100 degrees with a maximum of 100 and 360 degrees gives 27, with 27.7
     * cut down.
     */
    public final int degreesToProgress(float degrees) {
        return (int) (degrees * maxProgress / maxDegrees);
    }

    public final float progressToDegrees(int progress) {
        return progress * (maxDegrees / (float) maxProgress);
    }

    public int getDiameter() {
        return (int) (float) (Math.min(ImageUtils.getScreenWidth(), ImageUtils.getScreenHeight()) - ImageUtils.getCircleMargin(getContext()));
    }

    public final void drawProgressArc(Canvas canvas) {
        float diameter = getDiameter();
        // The stroke is centered on the oval's edge, so insetting by half its width keeps it
        // inside the rectangle; with stroke 20 and diameter 1000 the oval spans 10 to 990.
        float border = (float) (strokeWidth / 2.0);
        RectF rect = new RectF(border, border, diameter - border, diameter - border);

        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        progressPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        canvas.drawOval(rect, backgroundPaint);
        // A start of -90 puts the arc at twelve o'clock, and the sweep equals the stored angle, so
        // 90 fills a quarter.
        canvas.drawArc(rect, -90, progress, false, progressPaint);
    }

    /**
     * Shares progressPaint with the arc and changes its color and stroke width; drawProgressArc
     * sets these again at the start of each draw, so the arc is unaffected.
     */
    public final void drawProgressText(Canvas canvas) {
        progressPaint.setTextSize(Math.min(viewWidth, viewHeight) / 5f);
        progressPaint.setTextAlign(Paint.Align.CENTER);
        progressPaint.setStrokeWidth(0);
        progressPaint.setColor(textColor);
        int xPos = canvas.getWidth()/2;
        // Ascent is negative, so subtracting half of descent plus ascent centers the glyphs
        // vertically instead of putting the baseline at the middle.
        int yPos = (int)(((canvas.getHeight() / 2) - ((progressPaint.descent() + progressPaint.ascent()) / 2)));
        canvas.drawText(degreesToProgress(progress) + "%", xPos, yPos, progressPaint);
    }

    public final void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateSize();
        drawProgressArc(canvas);
        if (showText) {
            drawProgressText(canvas);
        }
    }

    /**
     * Does not call super, so the view's own background is unchanged; the color only paints the
     * background ring.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // Sets the maximum; the current sweep in degrees is kept and the view is redrawn.
        this.maxProgress = maxProgress;
        this.invalidate();
    }

    /**
     * Starts a new animation from the current angle, which may be partway through an earlier
     * animation, to the target over animationDuration ms with deceleration.
     */
    public void setProgress(int progress) {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(this.progress, progressToDegrees(progress));
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(animationDuration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircularProgressBar.this.progress = (Float)animation.getAnimatedValue();
                CircularProgressBar.this.invalidate();
            }
        });
        progressAnimator.start();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        this.invalidate();
    }

    public void setProgressWidth(int width) {
        this.strokeWidth = width;
        this.invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.invalidate();
    }

    /**
     * Same effect as setProgressWidth.
     */
    public void setmStrokeWidth(int width) {
        this.strokeWidth = width;
        this.invalidate();
    }

}
