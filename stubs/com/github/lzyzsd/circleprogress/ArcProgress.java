// Stand-in for the circleprogress library's ArcProgress (not served by any registry): a 270° gauge arc
// with the progress share filled and the number in the middle. DonutProgress draws the same as a ring.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {

    private static final int MAX = 100;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStartAngle;
    private final float mArcAngle;
    private final String mSuffix;
    private int mProgress;


    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 135f, 270f, "");
    }

    ArcProgress(Context context, AttributeSet attrs, float startAngle, float arcAngle, String suffix) {
        super(context, attrs);
        mStartAngle = startAngle;
        mArcAngle = arcAngle;
        mSuffix = suffix;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.rgb(0x42, 0x91, 0xD9));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        mRect.set(left, top, left + size - stroke, top + size - stroke);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, mStartAngle, mArcAngle, false, mArcPaint);
        mArcPaint.setColor(Color.rgb(0x42, 0x91, 0xD9));
        canvas.drawArc(mRect, mStartAngle, mArcAngle * mProgress / MAX, false, mArcPaint);
        mTextPaint.setTextSize(size / 4f);
        float y = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mProgress + mSuffix, mRect.centerX(), y, mTextPaint);
    }
}
