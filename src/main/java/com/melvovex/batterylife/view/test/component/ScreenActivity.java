/*
 * Shows a dead-pixel tutorial dialog, then changes the whole layout's background to a randomly
 * picked color on each tap.
 */
package com.melvovex.batterylife.view.test.component;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestScreenBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;

import java.util.Random;

public class ScreenActivity extends BaseActivity<ActivityTestScreenBinding> {

    /**
     * Holds color resource ids, not color values; ContextCompat.getColor resolves each one when it
     * is tapped.
     */
    private int[] mColors = {R.color.red, R.color.green, R.color.black, R.color.blue, R.color
            .indigo_300, R.color.yellow_a100, R.color.pink_a200, R.color.md_light_green_a700};

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        new AlertDialog.Builder(ScreenActivity.this).setTitle("Tutorial")
                .setMessage("Dead pixel checking . Tap to change screen color")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();

        final Random random = new Random();
        mBinding.linearScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextInt(8) returns 0 to 7, one index per listed color. The same color can be
                // picked twice in a row, so a tap may show no visible change.
                int index = random.nextInt(mColors.length);
                mBinding.linearScreen.setBackgroundColor(ContextCompat.getColor(ScreenActivity.this, mColors[index]));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_screen;
    }

    @Override
    protected String title() {
        return "Screen";
    }
}
