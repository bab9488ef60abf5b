// Stand-in for the circleprogress library's DonutProgress (not served by any registry): a full ring
// with the progress share filled and the percentage in the middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;

public class DonutProgress extends ArcProgress {


    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs, -90f, 360f, "%");
    }
}
