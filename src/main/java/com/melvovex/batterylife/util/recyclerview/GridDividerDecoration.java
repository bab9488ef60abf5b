/*
 * Sets per-cell offsets so that every gap in a grid is mSpacing wide. getItemOffsets takes the
 * column as the adapter position modulo mSpanCount and splits each gap between the two
 * neighbouring cells. It assumes each item takes one span and that mSpanCount is positive.
 */
package com.melvovex.batterylife.util.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Equal spacing between the cells of a grid with spanCount columns, and around it when
 * includeEdge is set.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final int mSpanCount;
    private final boolean mIncludeEdge;

    public GridDividerDecoration(Resources resources, int spanCount, boolean includeEdge) {
        // 1 dp, at least one pixel
        mSpacing = Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                resources.getDisplayMetrics())));
        mSpanCount = spanCount;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as items being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % mSpanCount;

        if (mIncludeEdge) {
            // With spacing 3 and span 3, columns 0, 1 and 2 get left/right offsets of 3/1, 2/2 and
            // 1/3. Every inner gap sums to 3, and both outer edges are 3.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            if (position < mSpanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // With spacing 3 and span 3, the columns get 0/2, 1/1 and 2/0, so each inner gap is 3
            // and the outer edges are 0. Integer division can shave a pixel when mSpacing is not a
            // multiple of mSpanCount.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            // Only rows after the first get a top gap, so the first row sits flush with the top.
            if (position >= mSpanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
