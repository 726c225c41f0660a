/*
 * Custom View that draws a single primitive (a rounded rectangle, line segments or an arc) with
 * one shared Paint. A constructor chooses the primitive and its geometry. The attribute-set
 * constructors and the bare-context constructor leave the primitive null until setPrimitive gives
 * it a name. Setters update fields, and the paint-related ones also write into the Paint; most
 * call invalidate so that onDraw reruns. onDraw switches on the primitive and reads the current
 * fields. The String-based setters turn enum names and JSON point lists into the typed values.
 */
package in.dortarix.mystique;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Shape extends View {

    private RectF bounds;
    private float[] points;
    /**
     * By default an arc sweeps a full 360 degrees from angle 0, which draws a complete circle.
     */
    private float cx = 0, cy = 0, radius = 0, startAngle = 0, sweepAngle = 360;
    private String color;
    private float radiusX, radiusY;
    private float strokeWidth;
    private Paint.Style style;
    private Paint.Cap strokeCap;
    /**
     * Every draw call uses this Paint. setColor, setStrokeWidth, setStyle and setStrokeCap(String)
     * write into it, so calling setPaint afterwards drops those settings.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);




    public enum Primitive {ARC, LINES, PATH, ROUNDEDRECT}
    /**
     * Null while no constructor or setPrimitive has set it; onDraw draws nothing in that case.
     */
    private Primitive primitive;



    /**
     * Every constructor starts with an anti-aliased Paint; setPaint may replace it before any
     * draw or paint-based setter.
     */
    public Shape(Context context) {
        super(context);
        // Replaces the field-initialised Paint with another anti-aliased one; the primitive stays
        // null here.
        paint = new Paint();
        paint.setAntiAlias(true);

    }

    public Shape(Context context, float[] points) {
        super(context);
        // The points form a flat array x0,y0,x1,y1,... and drawLines takes every four floats as
        // one segment, so [0,0,10,10,10,10,20,0] draws two joined segments.
        primitive = Primitive.LINES;
        this.points = points;
    }

    public Shape(Context context, RectF bounds) {
        super(context);
        primitive = Primitive.ROUNDEDRECT;
        this.bounds = bounds;
        // Zero corner radii draw a plain rectangle with square corners.
        this.radiusX = 0;
        this.radiusY = 0;

    }


    public Shape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Shape(Context context, RectF bounds, float radiusX, float radiusY) {
        super(context);
        primitive = Primitive.ROUNDEDRECT;
        this.bounds = bounds;
        this.radiusX = radiusX;
        this.radiusY = radiusY;

    }

    /**
     * Angles are in degrees, measured clockwise from the positive x axis; startAngle 0 with
     * sweepAngle 90 draws the quarter from three o'clock to six o'clock.
     */
    public Shape(Context context, float cx, float cy, float radius, float startAngle, float sweepAngle) {
        super(context);
        primitive = Primitive.ARC;
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public Shape(Context context, float cx, float cy, float radius) {
        super(context);
        primitive = Primitive.ARC;
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
        this.startAngle = 0;
        this.sweepAngle = 360;
    }

    public Shape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Shape(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For an arc the bounds form a square around the centre: cx 50, cy 50 and radius 20 give
     * (30,30,70,70). Lines get an empty rectangle.
     */
    private RectF computeBounds() {
        switch (primitive) {
            case ROUNDEDRECT:
                return bounds;
            case ARC:
                return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            default:
                return new RectF();
        }
    }


    /**
     * Returns the stored field rather than computeBounds, so it stays null for shapes built with
     * the arc constructors.
     */
    public RectF getBounds() {
        return bounds;
    }


    public String getColor() {
        return color;
    }

    public float getCx() {
        return cx;
    }

    public float getCy() {
        return cy;
    }

    public float[] getPoints() {
        return points;
    }

    public float getRadius() {
        return radius;
    }

    public float getRadiusX() {
        return radiusX;
    }

    public float getRadiusY() {
        return radiusY;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public Paint.Cap getStrokeCap() {
        return strokeCap;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public Paint.Style getStyle() {
        return style;
    }

    /**
     * Returns the live Paint, so any change made to it shows on the next draw.
     */
    public Paint getStyles() {
        return paint;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (primitive == null) {
            return;
        }

        switch (primitive) {
            case ROUNDEDRECT:
                canvas.drawRoundRect(bounds, radiusX, radiusY, paint);
                break;
            case LINES:
                canvas.drawLines(points, paint);
                break;
            case ARC:
                // Passing useCenter false draws only the curve, with no wedge lines back to the
                // centre.
                canvas.drawArc(computeBounds(), startAngle, sweepAngle, false, paint);
                break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }


    public void setColor(String color) {
        this.color = color;
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string, which propagates to the caller.
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setCx(float cx) {


        this.cx = cx;
        invalidate();

    }

    public void setCy(float cy) {
        this.cy = cy;
        invalidate();
    }

    /**
     * Replaces the Paint without invalidating, so the new paint appears on the next redraw.
     */
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setPoints(float[] points) {


        this.points = points;
        invalidate();
    }

    /**
     * Expects a JSON array of objects with x and y, so [{"x":1,"y":2},{"x":3,"y":4}] becomes
     * [1,2,3,4], which is one segment.
     */
    public void setPoints(String points) {
        //{"x" : 3.4, "y" : 5.1}

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(points);
            float[] pointslist = new float[jsonArray.length() * 2];
            // Assigned before the loop, so if parsing fails midway the points keep the partly
            // filled array, with zeros in the unfilled slots.
            this.points = pointslist;
            int i=0;
            int j=0;

            while(i<jsonArray.length()) {
                JSONObject temp = jsonArray.getJSONObject(i);

                pointslist[j++] = (float)temp.getDouble("x");
                pointslist[j++] = (float)temp.getDouble("y");

            i++;
            }

        invalidate();

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void setPrimitive(String primitive) {
        // The name must match the constant exactly, for example "ARC"; any other name throws
        // IllegalArgumentException. No invalidate happens, so the change shows on the next redraw.
        this.primitive = Primitive.valueOf(Primitive.class, primitive);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRadiusX(float radiusX) {
        this.radiusX = radiusX;
        invalidate();
    }

    public void setRadiusY(float radiusY) {
        this.radiusY = radiusY;
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setStrokeCap(Paint.Cap strokeCap) {
        this.strokeCap = strokeCap;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setStyle(String style) {
        // Accepts FILL, STROKE or FILL_AND_STROKE; any other name throws IllegalArgumentException.
        this.style = Paint.Style.valueOf(Paint.Style.class, style);
        paint.setStyle(this.style);
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public void setStrokeCap(String strokeCap) {
        // Accepts BUTT, ROUND or SQUARE, stores the cap and applies it to the Paint.
        this.strokeCap =Paint.Cap.valueOf(Paint.Cap.class,strokeCap);
        paint.setStrokeCap(this.strokeCap);
        invalidate();
    }


}
