/*
 * Measures download speed from the stored account's server and shows it as text. onCreate looks up
 * the stored config by key, decrypts its url, and runs measure on a plain background thread. The
 * result string returns through runOnUiThread, which hides the progress bar and sets the result
 * text. measure reads the stream until it ends or TEST_NANOS pass, then divides bits by elapsed
 * seconds.
 */
package com.synolix.worldwidemedia.speedtest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import app.db.DbHelper;
import model.AppConfig;
import obfuscation.StringDecoder;

/**
 * The speed test of the settings menu: reads from the saved account's server for up to ten
 * seconds and shows the download rate.
 */
public class SpeedTestActivity extends Activity {
    private static final String ACCOUNT_KEY = StringDecoder.decode("ScKit-125e3f7134afea31ed3794696b3b7b19");
    private static final String ACCOUNT_DEFAULT = StringDecoder.decode("ScKit-25be2e259f70a79e16debc10375ce9f6");
    /**
     * Ten seconds in nanoseconds, checked only between reads, so one slow read can run past it up
     * to the read timeout.
     */
    private static final long TEST_NANOS = 10_000_000_000L;

    public TextView resultText;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_speed_test);
        resultText = findViewById(R.id.speed_result);
        progressBar = findViewById(R.id.speed_progress);
        // When findStoredConfig returns null, address stays null and measure reports "-" without
        // opening a connection.
        AppConfig account = L0_2.findStoredConfig(ACCOUNT_KEY, ACCOUNT_DEFAULT, new DbHelper(this, 0));
        String address = account == null ? null : Encrypt.decrypt(account.url);
        // Network work stays off the main thread, and the views are touched only inside
        // runOnUiThread.
        new Thread(() -> {
            String result = measure(address);
            runOnUiThread(() -> {
                progressBar.setVisibility(View.GONE);
                resultText.setText(result);
            });
        }).start();
    }

    /** Bytes read per second from the address, as megabits per second. */
    static String measure(String address) {
        if (address == null) {
            return "-";
        }
        // start is taken before connecting, so connect and first-response time count in the
        // elapsed seconds and lower the reported rate.
        long start = System.nanoTime();
        long bytes = 0;
        try {
            URLConnection connection = new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                // The bytes of the read that crosses the ten-second limit are not counted, because
                // the time test fails before the addition.
                while ((n = in.read(buffer)) != -1 && System.nanoTime() - start < TEST_NANOS) {
                    bytes += n;
                }
            }
        } catch (IOException e) {
            // A failure shows the exception message instead of a rate, and String.valueOf turns a
            // null message into "null".
            return String.valueOf(e.getMessage());
        }
        double seconds = (System.nanoTime() - start) / 1e9;
        // Example: 25,000,000 bytes over 10 s gives 25e6 × 8 / 10 / 1e6 = 20.00 Mbit/s. Locale.US
        // keeps the decimal separator a dot.
        return String.format(Locale.US, "%.2f Mbit/s", bytes * 8 / seconds / 1e6);
    }
}
