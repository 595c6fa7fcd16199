/*
 * Handles a pick in a list dialog: it logs the chosen item, writes a fixed preference value
 * through the editor it was given, and pauses the host activity's media player. One second later,
 * DelayedChoiceRunnable receives the host, the items, the chosen index and the dialog to finish
 * the work.
 */
package app.channels;

import android.os.Handler;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

public final class ChoiceClickListener implements android.content.DialogInterface.OnClickListener {
    private static String[] labels;

    public final SubtitleTrackClickListener host;
    public final String[] items;
    public final android.content.SharedPreferences.Editor editor;

    public ChoiceClickListener(SubtitleTrackClickListener host, String[] items, android.content.SharedPreferences.Editor editor) {
        this.host = host;
        this.items = items;
        this.editor = editor;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        SubtitleTrackClickListener host = this.host;
        // which indexes items directly, so it must be less than the length of items.
        String logMsg = new StringBuilder(Array.get(labels, 0).toString()).append(this.items[which]).toString();
        android.util.Log.d(Array.get(labels, 1).toString(), logMsg);
        android.content.SharedPreferences.Editor editor = this.editor;
        String keyVal = Array.get(labels, 2).toString();
        String strVal = Array.get(labels, 3).toString();
        editor.putString(keyVal, strVal);
        this.editor.apply();
        host.activity.mediaPlayer.pause();
        // The Handler is bound to the calling thread's looper, and the dialog is passed on rather
        // than dismissed here.
        new Handler().postDelayed(new tasks.DelayedChoiceRunnable(host, items, which, dialog), 1000);
    }

    static {
        labels = new String[]{
					StringDecoder3.decode("ScKit-54609b690d5a6fe75ff7694c3d44c0ada8342b27f845703b06e9cd248a0a026e"),
					StringDecoder3.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
					StringDecoder3.decode("ScKit-f8aa3712eefa6728fc23dddbef49afedf5c00782be64451bb83191482e3b5bfd"),
					StringDecoder3.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac")
  
        };
    }

  
}
