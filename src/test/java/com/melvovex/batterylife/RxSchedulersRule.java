package com.melvovex.batterylife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * Runs RxJava's timers (the computation scheduler) on a TestScheduler that the test advances, and
 * io work at once on the calling thread; what reaches the main thread runs when its looper idles.
 */
public class RxSchedulersRule extends ExternalResource {

    public final TestScheduler scheduler = new TestScheduler();

    @Override
    protected void before() {
        RxJavaHooks.setOnComputationScheduler(computation -> scheduler);
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
    }

    @Override
    protected void after() {
        RxJavaHooks.reset();
    }

    /** Moves the timers on by the given time, then runs what they posted to the main thread. */
    public void advance(long millis) {
        scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
