/*
 * Reads the OpenGL renderer, vendor and version strings by attaching a temporary GLSurfaceView
 * whose renderer captures them when its surface is created. The renderer writes the three fields
 * on the GL thread. A one-second timer later copies them into the text views on the main thread
 * and removes the surface. The timer subscription is kept so that onDestroy can cancel it.
 */
package com.melvovex.batterylife.view.device.component;

import android.opengl.GLSurfaceView;
import android.widget.LinearLayout;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityGpuInformationBinding;
import com.melvovex.batterylife.util.RxUtils;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rx.Observable;
import rx.Subscription;

public class GPUActivity extends BaseActivity<ActivityGpuInformationBinding> {

    private GLSurfaceView mGlSurfaceView;
    private String mRenderer;
    private String mVendor;
    private String mVersion;

    private LinearLayout mLinearRoot;

    private Subscription mSubscription;

    /**
     * Draws nothing, because only the surface-creation callback matters: that is where a GL
     * context exists to query.
     */
    private GLSurfaceView.Renderer mGlRenderer = new GLSurfaceView.Renderer() {

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Runs on the GL thread, not the main thread, and the three fields stay null until it
            // has run.
            mRenderer = gl.glGetString(GL10.GL_RENDERER);
            mVendor = gl.glGetString(GL10.GL_VENDOR);
            mVersion = gl.glGetString(GL10.GL_VERSION);
        }

        @Override
        public void onSurfaceChanged(GL10 unused, int width, int height) {

        }

        @Override
        public void onDrawFrame(GL10 gl) {

        }
    };

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        mGlSurfaceView = new GLSurfaceView(this);
        mGlSurfaceView.setRenderer(mGlRenderer);
        mLinearRoot = mBinding.linearRoot;
        mLinearRoot.addView(mGlSurfaceView);
        // Give the GL surface time to be created before reading the strings
        mSubscription = Observable.timer(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(aLong -> {
                    mBinding.tvRender.setText(mRenderer);
                    mBinding.tvVendor.setText(mVendor);
                    mBinding.tvVersion.setText(mVersion);
                    // The surface is needed only for the query, so it is detached once the strings
                    // are shown.
                    mLinearRoot.removeView(mGlSurfaceView);
                });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timer so that its callback never touches the views of a destroyed
        // activity.
        mSubscription.unsubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gpu_information;
    }

    @Override
    protected String title() {
        return "GPU Information";
    }

}
