/*
 * A FrameLayout that inflates a layout holding a message label. While showBox is true, it draws a
 * stroked rectangle at the coordinates given to setPoints, with the label centered beneath it.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.core.capture.LayoutRes;

import java.util.ArrayList;

public class FaceBoxView extends FrameLayout {
    public Paint boxPaint = new Paint();
    public int top, left, right, bottom;
    public TextView messageView;
    public boolean showBox = false;

    public FaceBoxView(Context context) {
        super(context);
        initView();
    }

    public FaceBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FaceBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), LayoutRes.frame_layout_facebox,this);
        // FrameLayout skips onDraw by default; this turns it on so the box gets painted.
        setWillNotDraw(false);
        messageView = findViewById(ViewIds.tv_message);
    }

    /**
     * The order is left, top, right, bottom, matching the parameters of setPoints.
     */
    public ArrayList<Integer> getPoints()
    {
        ArrayList<Integer> points = new ArrayList<>();
        points.add(left);
        points.add(top);
        points.add(right);
        points.add(bottom);

        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When the box is hidden, the label is set to GONE and no box is drawn.
        if (!showBox) {
            messageView.setVisibility(GONE);
            return;
        }
        boxPaint.setColor(Color.parseColor("#99ca3e"));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(10f);

        canvas.drawRect(left, top, right, bottom, boxPaint);
    }

    public void setPoints(int left, int top, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        // Measuring with an unspecified size gives the label's natural width before it is
        // positioned.
        messageView.measure(0,0);

        int messageViewWidth = messageView.getMeasuredWidth();
        // Centers the label under the box: left 100, right 500 and width 200 give x = 200, and y
        // is 10 px below bottom.
        messageView.setX(left + (right - left - messageViewWidth) / 2);
        messageView.setY(bottom + 10);
        invalidate();
    }

}
