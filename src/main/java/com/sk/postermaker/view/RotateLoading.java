/*
 * Custom view that spins a 270-degree arc while started: start shows it and triggers drawing, each
 * onDraw paints the arc and requests the next frame, and stop hides it so the loop ends.
 */
package com.sk.postermaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sk.postermaker.R;

/**
 * A spinning arc, shown while started.
 */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean isStart = false;
    private int angle = 0;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getResources().getColor(R.color.colorAccent));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isStart) {
            // Inset by the 6-pixel stroke width so the stroke is not cut off at the view's edges.
            bounds.set(6, 6, getWidth() - 6, getHeight() - 6);
            canvas.drawArc(bounds, angle, 270, false, paint);
            // Ten degrees per frame; the angle is kept when stopped, so a restart resumes from
            // there.
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }

    public boolean isStart() {
        return isStart;
    }

    public void start() {
        isStart = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        isStart = false;
        setVisibility(INVISIBLE);
    }
}
