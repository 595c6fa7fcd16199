/*
 * Listens to a libVLC MediaPlayer for RadioPlayerActivity. It logs opening and buffering events,
 * and when playback stops it logs and calls RadioPlayerActivity.startPlayback with the same
 * activity and stream URL it was built with. Other event types are ignored. The log tag and
 * messages come from the static STRINGS array, which class initialization fills before any event
 * can arrive.
 */
package app.channels;

import android.util.Log;

import com.synolix.worldwidemedia.RadioPlayerActivity;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

import obfuscation.StringDecoder;

public final class PlaybackEventListener implements MediaPlayer.EventListener {
  private static final String[] STRINGS = new String[4];
  public final RadioPlayerActivity activity;
  public final String streamUrl;

  public PlaybackEventListener(RadioPlayerActivity activity, String streamUrl) {
    this.activity = activity;
    this.streamUrl = streamUrl;
  }

  @Override
  public final void onEvent(AbstractVLCEvent event) {
    // The cast assumes the event is a MediaPlayer.Event; any other subtype would throw
    // ClassCastException here.
    switch (((MediaPlayer.Event) event).type) {
      case MediaPlayer.Event.Stopped:
        { Log.i(STRINGS[0].toString(), STRINGS[1].toString()); }
        RadioPlayerActivity.startPlayback(activity, streamUrl);
        break;
      case MediaPlayer.Event.Buffering:
        Log.i(STRINGS[0].toString(), STRINGS[2].toString() +
            ((MediaPlayer.Event) event).getBuffering());
        break;
      case MediaPlayer.Event.Opening:
        Log.i(STRINGS[0].toString(), STRINGS[3].toString());
        break;
    }
  }

  // Decodes the obfuscated log tag and messages once.
  static {
    STRINGS[0] = StringDecoder.decode(
        "ScKit-b316a92d2eb5fac379d6284f578eb2b2");
    STRINGS[3] = StringDecoder.decode(
        "ScKit-9cc7bc73fb6dba7f2ac28feb30432fd5");
    STRINGS[1] = StringDecoder.decode(
        "ScKit-62d29e1c53edc7b37d2b30e4cba96f4a");
    STRINGS[2] = StringDecoder.decode(
        "ScKit-237a184738b7eaaaae116db15068e4527cf41b734b71cc317c3a369c286f74df");
  }
}
