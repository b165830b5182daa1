/*
 * TextView that draws an outline of its text in a chosen color and width and then draws the normal
 * text over it.
 */
package com.lorvolia.playaround.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeTextView extends TextView {

    private int strokeColor;
    private int strokeWidth;
    private TextPaint strokePaint;


    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context) {
        super(context);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The paint is created once and reused, and its settings are refreshed on every draw so
        // they follow the current text size, typeface and stroke setters.
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }

        strokePaint.setTextSize(getTextSize());
        strokePaint.setTypeface(getTypeface());
        strokePaint.setFlags(getPaintFlags());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        final String text = getText().toString();
        // Centers the outline horizontally; for example, a view width of 200 and a text width of
        // 80 give x 60.
        final float xPos = (getWidth() - strokePaint.measureText(text)) / 2;
        canvas.drawText(text, xPos, getBaseline(), strokePaint);
        // Drawing the normal text last puts it on top, so only the part of the stroke outside the
        // glyphs shows.
        super.onDraw(canvas);
    }
}
