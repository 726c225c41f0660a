package com.welmero.spark.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import app.ui.order.TooltipPositioner;
import app.ui.order.TooltipScrollListener;

/**
 * A bubble with an arrow that points at an anchor view and holds a custom content view. show()
 * adds it to the activity's window once the anchor is laid out; it goes away on tap when
 * clickToHide is set, or after the autoHide delay.
 */
public final class ViewTooltip {
    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    public interface ListenerHide {
        void onHide(View view);
    }

    private final View anchorView;
    private final TooltipView tooltipView;

    private ViewTooltip(View anchorView) {
        this.anchorView = anchorView;
        this.tooltipView = new TooltipView(anchorView.getContext());
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public static TooltipView getTooltipView(ViewTooltip tooltip) {
        return tooltip.tooltipView;
    }

    public static View getAnchorView(ViewTooltip tooltip) {
        return tooltip.anchorView;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        // The arrow is drawn in a strip of arrowSize above and below the bubble.
        tooltipView.setPadding(left, top + tooltipView.arrowSize, right, bottom + tooltipView.arrowSize);
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        tooltipView.withShadow = withShadow;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long durationMillis) {
        tooltipView.autoHide = autoHide;
        tooltipView.duration = durationMillis;
        return this;
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.color = color;
        return this;
    }

    public ViewTooltip customView(View customView) {
        tooltipView.removeAllViews();
        tooltipView.addView(customView);
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        tooltipView.listenerHide = listener;
        return this;
    }

    public void show() {
        Activity activity = findActivity(anchorView.getContext());
        if (activity == null) {
            return;
        }
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        NestedScrollView scrollParent = findScrollParent(anchorView);
        if (scrollParent != null) {
            scrollParent.setOnScrollChangeListener(new TooltipScrollListener(this));
        }
        anchorView.postDelayed(new TooltipPositioner(this, container), 100);
    }

    public void close() {
        tooltipView.close();
    }

    /** Closes the tooltip; the buy/sell screen's tooltip callbacks call it by this name. */
    public void e() {
        close();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static NestedScrollView findScrollParent(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            if (parent instanceof NestedScrollView) {
                return (NestedScrollView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /** The bubble itself: its content with padding, and room for the arrow on the anchor's side. */
    public static final class TooltipView extends FrameLayout {
        private static final int ARROW_SIZE_DP = 8;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path bubble = new Path();
        final int arrowSize;
        Position position = Position.BOTTOM;
        int color = Color.BLACK;
        boolean withShadow = true;
        boolean autoHide = true;
        long duration = 4000;
        boolean clickToHide;
        ListenerHide listenerHide;
        private int arrowX;

        TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            arrowSize = (int) (ARROW_SIZE_DP * context.getResources().getDisplayMetrics().density);
            setVisibility(INVISIBLE);
            setOnClickListener(v -> {
                if (clickToHide) {
                    close();
                }
            });
        }

        /**
         * Places the bubble next to the anchor (in the container's coordinates), kept inside
         * screenWidth, then shows it and starts the auto-hide countdown.
         */
        public void setup(Rect anchorRect, int screenWidth) {
            int width = getWidth();
            int height = getHeight();
            float x;
            float y;
            switch (position) {
                case TOP:
                    x = anchorRect.centerX() - width / 2f;
                    y = anchorRect.top - height;
                    break;
                case LEFT:
                    x = anchorRect.left - width - arrowSize;
                    y = anchorRect.centerY() - height / 2f;
                    break;
                case RIGHT:
                    x = anchorRect.right + arrowSize;
                    y = anchorRect.centerY() - height / 2f;
                    break;
                default:
                    x = anchorRect.centerX() - width / 2f;
                    y = anchorRect.bottom;
                    break;
            }
            if (position == Position.TOP || position == Position.BOTTOM) {
                x = Math.max(0, Math.min(x, screenWidth - width));
                arrowX = (int) (anchorRect.centerX() - x);
            }
            setTranslationX(x);
            setTranslationY(y);
            setVisibility(VISIBLE);
            if (autoHide) {
                postDelayed(this::close, duration);
            }
        }

        void close() {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
                if (listenerHide != null) {
                    listenerHide.onHide(this);
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(color);
            if (withShadow) {
                paint.setShadowLayer(arrowSize / 2f, 0, arrowSize / 4f, 0x44000000);
            } else {
                paint.clearShadowLayer();
            }
            bubble.reset();
            bubble.addRoundRect(new RectF(0, arrowSize, getWidth(), getHeight() - arrowSize), arrowSize / 2f, arrowSize / 2f, Path.Direction.CW);
            canvas.drawPath(bubble, paint);
            super.onDraw(canvas);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (position == Position.BOTTOM || position == Position.TOP) {
                int tip = position == Position.BOTTOM ? 0 : getHeight();
                int base = position == Position.BOTTOM ? arrowSize : getHeight() - arrowSize;
                bubble.reset();
                bubble.moveTo(arrowX - arrowSize, base);
                bubble.lineTo(arrowX, tip);
                bubble.lineTo(arrowX + arrowSize, base);
                bubble.close();
                paint.setColor(color);
                canvas.drawPath(bubble, paint);
            }
        }
    }
}
