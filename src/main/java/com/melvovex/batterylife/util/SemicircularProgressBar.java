/*
 * Draws a half-circle gauge from a clamped progress value. setProgress stores the value and
 * invalidates the view. onSizeChanged fits mArcRect to the current size, and onDraw draws the full
 * track, then the progress arc over it. Both arcs start at the left end and sweep across the top.
 */
package com.melvovex.batterylife.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Upper half-circle gauge: a grey track with a coloured arc for the progress share (0..100).
 */
public class SemicircularProgressBar extends View {

    private static final int TRACK_COLOR = Color.parseColor("#E0E0E0");
    private static final int PROGRESS_COLOR = Color.parseColor("#73c914");

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Recomputed only in onSizeChanged, so onDraw depends on a size change having happened before
     * the first draw.
     */
    private final RectF mArcRect = new RectF();
    private float mStrokeWidth;
    private int mProgress;

    public SemicircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before the setupPaint calls, because setupPaint copies mStrokeWidth into
        // each paint.
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        setupPaint(mTrackPaint, TRACK_COLOR);
        setupPaint(mProgressPaint, PROGRESS_COLOR);
    }

    private void setupPaint(Paint paint, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setColor(color);
    }

    public void setProgress(int progress) {
        // Clamps to the gauge range, so 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The widest circle whose upper half fits: its diameter is bounded by the width and by
        // twice the height.
        float width = w - getPaddingLeft() - getPaddingRight() - mStrokeWidth;
        float height = h - getPaddingTop() - getPaddingBottom() - mStrokeWidth;
        // Example with w=200, h=120, no padding and a stroke of 10: width is 190 and height is
        // 110. The diameter is min(190, 220) = 190, left is (200-190)/2 = 5 and top is 5. The
        // upper half then spans y from 5 to 100.
        float diameter = Math.max(0f, Math.min(width, 2f * height));
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - diameter) / 2f;
        // The half-stroke inset keeps the outer edge of the stroke inside the top padding instead
        // of clipping it.
        float top = getPaddingTop() + mStrokeWidth / 2f;
        mArcRect.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Canvas angles run clockwise from 3 o'clock, so starting at 180° and sweeping 180° goes
        // from the left end over the top to the right end.
        canvas.drawArc(mArcRect, 180f, 180f, false, mTrackPaint);
        if (mProgress > 0) {
            // The sweep is proportional to progress; for example, 50 gives 90°, ending at the top
            // of the arc.
            canvas.drawArc(mArcRect, 180f, 180f * mProgress / 100f, false, mProgressPaint);
        }
    }
}
