/*
 * Saves a byte array delivered by a loader to a private app file and reports the result to
 * SplashActivity. onBytesLoaded ignores null, writes the bytes, then shows a toast and calls
 * onSaveSuccess; any exception logs and calls onSaveFailure. onError skips the write and reports
 * failure directly.
 */
package app.channels;

import android.util.Log;
import android.widget.Toast;

import callbacks.ResultCallback;
import callbacks.StatusCallback;
import callbacks.StatusEvent;
import com.synolix.worldwidemedia.SplashActivity;
import obfuscation.StringDecoder;

import java.io.FileOutputStream;

public final class SplashDataCallback implements ResultCallback, StatusCallback {

    private static final String[] S;

    static {
        String[] encoded = {
                "ScKit-eea9a760efc831f16c28b03cd124b674",
                "ScKit-391b7aee55be91611cd87facaeded827b998dcc617e904aaa1db6c2d2f445327",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-a206e1c27b0b321e9c30ebd29fd6628b37bbc046a4e2d49ccc23cf51ff29bd12"
        };
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = StringDecoder.decode(encoded[i]);
        }
        S = decoded;
    }

    public final SplashActivity activity;

    public SplashDataCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBytesLoaded(Object rawData) {
        byte[] bytes = (byte[]) rawData;
        int requestCode = SplashActivity.requestCode;
        SplashActivity self = this.activity;

        // Null data returns without calling onSaveSuccess or onSaveFailure, so the activity hears
        // no outcome.
        if (bytes == null) return;
        try {
            // Store the received bytes in a private app file
            FileOutputStream fileOutputStream = self.openFileOutput(S[0], 0);
            fileOutputStream.write(bytes);
            fileOutputStream.close();

            Toast.makeText(self.context, S[1], Toast.LENGTH_LONG).show();
            self.onSaveSuccess();
        } catch (Exception ex) {
            // Failures while opening, writing, closing or showing the toast all end here.
            Log.d(S[2], S[3]);
            self.onSaveFailure();
        }
    }

    @Override
    public final void onError(StatusEvent statusEvent) {
        int requestCode = SplashActivity.requestCode;
        this.activity.onSaveFailure();
    }
}
