package com.melvovex.batterylife.view.test.component;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestNetworkBinding;
import com.melvovex.batterylife.util.RxUtils;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class NetworkTestActivity extends BaseActivity<ActivityTestNetworkBinding> {

    private static final float DOWNLOAD_SIZE = 360.2f;

    private OkHttpClient client;

    private TextView tvPing;
    private TextView tvDonwload;
    private TextView tvUpload;

    private DonutProgress mDonutProgress;

    private Subscription mSubscription;

    CountDownTimer countDownTimer;

    int curArc = 0;

    boolean test = false;

    long startTime;

    /**
     * Times the whole request, from client setup to the end of the read loop, and writes the
     * result to the download label (posted to the main thread, since this runs on the IO scheduler).
     */
    private void download(@NonNull String url, @NonNull File output) throws IOException {
        startTime = System.currentTimeMillis();
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).build();
        Response response = client.newCall(request).execute();
        ResponseBody body = response.body();
        long contentLength = body.contentLength();
        BufferedSource source = body.source();

        BufferedSink sink = Okio.buffer(Okio.sink(output));
        Buffer sinkBuffer = sink.buffer();

        long totalBytesRead = 0;
        int bufferSize = 8 * 1024;
        // Reads up to 8 KiB at a time into the sink's buffer; emitCompleteSegments then writes
        // only full segments to the file, and flush writes the rest.
        try {
            for (long bytesRead; (bytesRead = source.read(sinkBuffer, bufferSize)) != -1; ) {
                sink.emitCompleteSegments();
                totalBytesRead += bytesRead;
                int progress = (int) ((totalBytesRead * 100) / contentLength);
            }
        } catch (IOException e) {
            sink.close();
            source.close();
            throw e;
        }

        // The bytes actually read, divided by the elapsed milliseconds. Bytes per millisecond are
        // kB per second: 360200 bytes in 2000 ms gives 180 kb/s. If no time has elapsed, the float
        // division gives Infinity and Math.round returns Integer.MAX_VALUE.
        int rs = Math.round((float) totalBytesRead / (System.currentTimeMillis() - startTime));

        tvDonwload.post(() -> tvDonwload.setText(rs + " kb/s"));

        // Takes the download figure as input, so it must run after rs is computed.
        uploadFile(rs);

        sink.flush();
        sink.close();
        source.close();
    }

    public void uploadFile(int kb) {

        // Fires once after 10 seconds on the main thread. It sets the upload label and completes
        // the progress ring.
        Observable.timer(10, TimeUnit.SECONDS).compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // div is in [25, 70), so the upload figure is 25% to 70% of the download
                        // figure; 216 kb/s gives 54 to 151.
                        float div = 25 + new Random().nextFloat() * 45;
                        tvUpload.setText(Math.round(kb * div / 100) + " kb/s");
                        mDonutProgress.setProgress(100);
                        if (mSubscription != null) {
                            // Stops the progress animation so it cannot overwrite the 100 set just
                            // above.
                            mSubscription.unsubscribe();
                        }
                    }
                });
    }

    /**
     * Runs the command, given as its program and arguments, and returns its stdout with one newline
     * per line, or an empty string if anything throws.
     */
    private String executeCommand(String... command) {
        StringBuffer output = new StringBuffer();

        Process p = null;
        try {
            p = Runtime.getRuntime().exec(command);
            p.waitFor();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String line = "";
            while ((line = reader.readLine()) != null) {
                output.append(line + "\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Also closes the process's streams, and so the reader on its stdout.
            if (p != null) {
                p.destroy();
            }
        }

        return output.toString();
    }

    /**
     * Writes the bitmap only when the file is absent, so later launches leave the first saved
     * image in place.
     */
    private void saveImage(Bitmap im) {

        File file = new File("/mnt/sdcard/img_test.jpg");
        if (!file.exists()) {
            try {
                FileOutputStream fos = new FileOutputStream(file);

                im.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        tvPing = mBinding.tvPing;
        tvDonwload = mBinding.tvDownload;
        tvUpload = mBinding.tvUpload;
        mDonutProgress = mBinding.donutProgress;
        mDonutProgress.setProgress(0);

        mBinding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the animation from a previous click, so two intervals never drive the
                // ring at once.
                if (mSubscription != null) {
                    mSubscription.unsubscribe();
                }

                mDonutProgress.setProgress(0);
                test = false;
                curArc = 0;

                final Random random = new Random();
                final int[] index = {0};
                // Every 200 ms adds 1 to 3 to the ring value. An average of 2 per tick passes 99
                // after about 50 ticks, roughly 10 seconds, and then the interval unsubscribes
                // itself. Ticks that pile up while the main thread is busy are dropped but the
                // latest.
                mSubscription = Observable.interval(200, TimeUnit.MILLISECONDS).doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        index[0] += random.nextInt(3) + 1;
                        if (index[0] > 99) {
                            if (mSubscription != null) {
                                mSubscription.unsubscribe();
                            }
                        }
                    }
                }).onBackpressureLatest().compose(RxUtils.<Long>applyIOToMainThreadSchedulers()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mDonutProgress.setProgress(index[0]);
                    }
                });

                // The download and the ping run on the IO scheduler, so the main thread keeps
                // drawing the ring; the ping's output comes back to the main thread.
                Observable.fromCallable(() -> {
                    try {
                        download(System.getProperty("batterylife.download.url", "https://docs.google.com/uc?export=download&id=YOUR_FILE_ID"),
                                new File("sdcard/Download/test.jpg"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // One ping with a one-second deadline, run without su, which an ordinary
                    // device lacks.
                    return executeCommand("ping", "-c", "1", "-w", "1", System.getProperty("batterylife.ping.host", "google.com"));
                }).compose(RxUtils.<String>applyIOToMainThreadSchedulers()).subscribe(rs -> {
                    // A reply line such as "... time=23.4 ms" yields "23.4".
                    boolean isContain = rs.contains("time=");
                    if (isContain) {
                        String[] strs = rs.split("time=");
                        if (!strs[1].isEmpty()) {
                            String[] rsPing = strs[1].split("ms");
                            String ping = rsPing[0].trim();
                            tvPing.setText(ping + " ms");
                        }
                    }
                });
            }
        });

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_test);
        saveImage(icon);

        // permitAll keeps StrictMode from rejecting I/O on the main thread; the click's download
        // and ping run on the IO scheduler, off it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_network;
    }

    @Override
    protected String title() {
        return "Network";
    }


}
