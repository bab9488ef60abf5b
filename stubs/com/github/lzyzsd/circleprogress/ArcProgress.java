// Stand-in for the circleprogress library's ArcProgress (not served by any registry): a 270° gauge arc
// with the progress share filled and the number in the middle.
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
    private static final float START_ANGLE = 135f;
    private static final float ARC_ANGLE = 270f;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        canvas.drawArc(mRect, START_ANGLE, ARC_ANGLE, false, mArcPaint);
        mArcPaint.setColor(Color.rgb(0x42, 0x91, 0xD9));
        canvas.drawArc(mRect, START_ANGLE, ARC_ANGLE * mProgress / MAX, false, mArcPaint);
        mTextPaint.setTextSize(size / 4f);
        float y = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(mProgress), mRect.centerX(), y, mTextPaint);
    }
}
