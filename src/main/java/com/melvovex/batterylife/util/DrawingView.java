/*
 * Records touch input into a single red Path and draws it. onTouchEvent extends mPath and calls
 * invalidate, and onDraw then repaints the whole accumulated path. Because the path is never
 * reset, each new touch adds a subpath beside the earlier ones.
 */
package com.melvovex.batterylife.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch-screen test view: draws a line wherever a finger moves. Strokes stay until the view is
 * recreated.
 */
public class DrawingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by onTouchEvent, which appends to it, and onDraw, which paints it, so it holds every
     * stroke made so far.
     */
    private final Path mPath = new Path();

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // moveTo starts a new subpath, so a fresh touch is not joined to the end of the
            // previous stroke by a straight line.
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
        }
        // Runs for every action, including ACTION_UP, which changes nothing but still triggers a
        // redraw.
        invalidate();
        // Returning true claims the gesture; without it the view would not receive the ACTION_MOVE
        // events that follow ACTION_DOWN.
        return true;
    }
}
