/*
 * Runs logcat once on creation, collects its output line by line and puts all of it into one
 * TextView; on an IOException the text is the exception's message instead.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the app's own log lines (logcat of this process), as the other settings screen's log entry
 * promises. Where logcat can't be run, the screen shows why.
 */
public class LogViewActivity extends Activity {
    public TextView logText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_log_view);
        logText = findViewById(R.id.log_text);
        StringBuilder log = new StringBuilder();
        try {
            // -d dumps the current buffer and exits, so the read loop ends; --pid keeps only this
            // process's lines, and the array form passes each argument without a shell.
            java.lang.Process logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "--pid=" + Process.myPid()});
            // try-with-resources closes the reader even if a read fails.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                }
            }
        } catch (IOException e) {
            log.append(e.getMessage());
        }
        logText.setText(log);
    }
}
