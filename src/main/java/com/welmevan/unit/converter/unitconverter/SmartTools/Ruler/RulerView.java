/*
 * Draws one vertical ruler scale in centimetres (millimetre ticks) or inches (sixteenth-inch
 * ticks). Only the part between just above scrollY and one screen height below it is drawn. Ticks
 * are drawn from the right edge, or from the left edge when reverse is set, and labels are drawn
 * on a canvas rotated 90 degrees so that the text runs along the ruler. The owning activity
 * supplies mmPixels and pixelsPerInch, and the scroll view supplies scrollY.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools.Ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.util.AppUtils;

import com.welmevan.unit.converter.calculator.R;

public class RulerView extends View {

    public Paint strokePaint = new Paint();
    public Paint textPaint = new Paint();
    public Rect textBounds = new Rect();
    /**
     * Supplies the screen height that bounds drawing and the xdpi used by dpToPx.
     */
    public DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
    public float mmPixels;
    public float pixelsPerInch;

    public int viewWidth;

    /**
     * Vertical offset of the zero tick from the top of the view.
     */
    public float margin;
    public float translation = 0;
    public boolean reverse;

    public int unit; // 0 = centimetres, otherwise inches
    public int startValue = 0;
    public int scrollY;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by position in the requested attribute array: index 0 is reverse and
        // index 1 is unit.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, new int[]{R.attr.reverse, R.attr.unit}, 0, 0);
        reverse = array.getBoolean(0, false);
        unit = array.getInt(1, 0);
        array.recycle();

        margin = dpToPx(15);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
        strokePaint.setAntiAlias(false);
        strokePaint.setColor(0xFF333333);

        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(0);
        textPaint.setTextSize(dpToPx(17));
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF333333);
    }

    public void setMargin(float margin) {
        this.margin = margin;
        invalidate();
    }

    public void onDraw(Canvas canvas) {
        int cm = unit == 0 ? 1 : 0;

        // Horizontal shift applied before drawing, negated for a reversed ruler.
        canvas.translate(reverse ? -translation : translation, 0);

        // tick marks
        for (int i = 0; ; i++) {
            // One tick per millimetre in cm mode, or one per sixteenth of an inch otherwise.
            float y = cm != 0 ? i * mmPixels : i * pixelsPerInch / 16;

            // Skips ticks more than two margins above the visible top.
            if(!(y >= scrollY - margin * 2)){
                continue;
            }

            // The first tick below the screen ends the loop; the canvas is rotated and the start
            // label is drawn at 0, and this rotation is kept for the label loop.
            if (y > displayMetrics.heightPixels + scrollY) {
                canvas.rotate(reverse ? -90 : 90);
                drawLabel(canvas, reverse, startValue == 0 ? (cm != 0 ? "0 cm" : "0 in") : AppUtils.createBuilder("").append(startValue).toString(), 0);
                break;
            }

            float xOut;
            if (cm != 0) {
                // Tick length by index: in cm mode, a whole centimetre is 18 dp and a half
                // centimetre is 10 dp; in inch mode, an inch is 18 dp, a half inch 15 dp, a
                // quarter inch 10 dp, an eighth 7 dp and a sixteenth 5 dp.
                if (i % 10 == 0) {
                    xOut = dpToPx(18);
                } else if (i % 5 == 0) {
                    xOut = dpToPx(10);
                } else {
                    xOut = dpToPx(5);
                }
            } else {
                if (i % 16 == 0) {
                    xOut = dpToPx(18);
                } else if (i % 8 == 0) {
                    xOut = dpToPx(15);
                } else if (i % 4 == 0) {
                    xOut = dpToPx(10);
                } else if (i % 2 == 0) {
                    xOut = dpToPx(7);
                } else {
                    xOut = dpToPx(5);
                }
            }

            // Converts the length into a start x so the tick extends inward from the right edge.
            if (!reverse) {
                xOut = viewWidth - xOut;
            }

            canvas.drawLine(xOut,
                    margin + y,
                    reverse ? 0 : viewWidth,
                    margin + y,
                    strokePaint);
        }

        // labels
        for (int i = 1; ; i++) {
            // One label per centimetre or per inch, starting at 1 because the zero label has
            // already been drawn; each label shows startValue plus i.
            float y = cm != 0 ? i * mmPixels * 10 : i * pixelsPerInch;

            if(!(y >= scrollY - margin * 2)){
                continue;
            }

            if (y > displayMetrics.heightPixels + scrollY) {
                // Undoes the rotation applied at the end of the tick loop.
                canvas.rotate(reverse ? 90 : -90);
                break;
            }

            drawLabel(canvas, reverse, AppUtils.createBuilder("").append(startValue + i).toString(), y);
        }
    }

    public final void drawLabel(Canvas canvas, boolean reverse, String label, float y) {
        float xOut;
        float yOut;

        // In the rotated canvas, x runs along the ruler; in reverse, the text width is subtracted
        // so that the label still begins just past its tick, 35 dp in from the edge.
        if (reverse) {
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            xOut = -y - (textBounds.right - textBounds.left) - dpToPx(5) - margin;
            yOut = dpToPx(35);
        } else {
            xOut = y + dpToPx(3) + margin;
            yOut = -viewWidth + dpToPx(35);
        }

        canvas.drawText(label, xOut, yOut, textPaint);
    }

    public float dpToPx(float dp) {
        // Scales by horizontal density over 160; for example, an xdpi of 320 gives 2 pixels per
        // dp.
        return (displayMetrics.xdpi / 160) * dp;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Needed for tick placement; it stays 0 until the first size change.
        viewWidth = w;
    }

    @Override
    public void setMinimumHeight(int heightPixels) {
        // Adds the top margin so the full scale fits below it; margin is already set by the
        // constructor.
        super.setMinimumHeight((int) margin + heightPixels);
    }

    public void setStart(int value) {
        startValue = value;
        requestLayout();
        invalidate();
    }

}
