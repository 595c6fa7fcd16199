/*
 * Runs a once-a-second check on the main thread that compares the clock with stored recording
 * times. The fields hold the current recording's id, file, stream, stop time and LibVLC player.
 * stopRecording is the one place that releases the player and clears the shared recording flag,
 * and onDestroy cancels the tick before releasing anything.
 */
package com.synolix.worldwidemedia.services;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

import org.videolan.libvlc.MediaPlayer;

import app.db.DatabaseHelper;
import app.dispatch.DispatchRunnable;
import obfuscation.StringDecoder;

/**
 * The recording scheduler. Its tick (DispatchRunnable 17) starts a LibVLC recording of a stored
 * stream when the current time equals the record's start time, and calls stopRecording when it
 * equals the stop time. The tick runs every second because both times are compared as exact
 * strings of Methods.getCurrentTime.
 */
public class RecordingServices extends Service {
    public static int serviceId;
    // the cache flag that the tick and Methods.ensureRecordingService read as "recording now"
    private static final String RECORDING_FLAG = StringDecoder.decode("ScKit-b8678482a05d054d7cb622ae8c9bc46598de7f8d5db00d8889cf1be34441fc1b");

    public ContextWrapper context;
    public Handler handler;
    public Runnable checkRunnable;
    public long checkInterval = 1000;

    public DatabaseHelper dbHelper;
    public SharedPreferences prefs;
    public ArrayList recordings = new ArrayList();
    public ArrayList recordingMaps = new ArrayList();

    public String recordingId;
    public String fileName;
    public String streamUrl;
    public String stopTime;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        handler = new Handler(Looper.getMainLooper());
        checkRunnable = new DispatchRunnable(this, 17);
        handler.post(checkRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /** Ends the recording in progress and lets the tick look for the next one. */
    public final void stopRecording() {
        // The null check lets stopRecording run when nothing is recording. Nulling the field
        // afterwards means a second call only resets the flag.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The flag is cleared even when there was no player, so a leftover "recording now" flag is
        // reset as well.
        d_2.getInstance().putBoolean(RECORDING_FLAG, false);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(checkRunnable);
        if (mediaPlayer != null) {
            stopRecording();
        }
        // dbHelper is not assigned in onCreate, so it can still be null here.
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
