// Stand-in for the WaveLoadingView library's view (not served by any registry): fills the lower progress
// share with the wave colour (a flat level, no wave) and draws the centre title.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mCenterTitle;
    private int mProgressValue;
    private int mWaveColor = Color.parseColor("#73c914");


    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getCenterTitle() {
        return mCenterTitle;
    }

    public void setCenterTitle(String centerTitle) {
        mCenterTitle = centerTitle;
        invalidate();
    }

    public int getProgressValue() {
        return mProgressValue;
    }

    public void setProgressValue(int progressValue) {
        mProgressValue = Math.max(0, Math.min(progressValue, 100));
        invalidate();
    }

    public int getWaveColor() {
        return mWaveColor;
    }

    public void setWaveColor(int waveColor) {
        mWaveColor = waveColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        mWavePaint.setColor(mWaveColor);
        canvas.drawRect(0, height - height * mProgressValue / 100f, width, height, mWavePaint);
        if (mCenterTitle != null) {
            mTextPaint.setTextSize(Math.min(width, height) / 5f);
            float y = height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(mCenterTitle, width / 2f, y, mTextPaint);
        }
    }
}
