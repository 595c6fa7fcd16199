/*
 * Each of four tiles pairs a StyledPlayerView with either an ExoPlayer (startPlayerN) or a LibVLC
 * MediaPlayer (startVlcN) on the same view. Starting a tile releases that tile's previous player
 * of the same kind first, and onDestroy releases all players and closes the databases. onCreate
 * reads the connection limit and the category filter, wires tile touches, buttons and titles to
 * their listeners, opens the first tile's menu and starts PlaylistLoader. The public fields are
 * the state those listeners and the loader share with this class.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import app.channels.ExitDialogClickListener;
import app.channels.MultiScreenClickListener;
import app.channels.MultiScreenTouchListener;
import app.channels.PlayerGestureListener;
import app.channels.PlaylistLoader;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import model.AppConfig;
import model.ContactRecord;
import model.DetailItem;
import obfuscation.StringDecoder;

/**
 * Four players side by side, each playing a live channel the user picks. A tile's title opens the
 * channel menu for it (PlaylistLoader fills the category and channel lists; ItemClickHandler 12
 * and 13 handle their clicks and start the chosen channel in the tile named by defaultHeader). A
 * tile's button starts or stops it (MultiScreenClickListener), a tap shows that tile alone
 * (MultiScreenTouchListener, PlayerGestureListener kind 1), and back closes the menu, shows all
 * tiles again or asks to leave (ExitDialogClickListener).
 */
public class MultiScreenActivityEXO extends Activity {
    /**
     * This class does not read or write it after initialization.
     */
    public static int DEFAULT_ZERO = 0;

    // the tile names that defaultHeader and defaultHeader2 hold
    private static final String SLOT1 = StringDecoder.decode("ScKit-f0d71edf7a87348f3de730ba6ba4e313");
    private static final String SLOT2 = StringDecoder.decode("ScKit-2fdfe24c46af79d39b34d4d15d99dd42");
    private static final String SLOT3 = StringDecoder.decode("ScKit-eb4f00ac3b4c86f2c47215bc46b34822");
    private static final String SLOT4 = StringDecoder.decode("ScKit-43c84061a5daa160f7feaa3885c0263c");
    /**
     * Same encoded argument as PREFS_NAME in LanguagePickerActivity, so both screens use one
     * preferences file.
     */
    private static final String PREFS_NAME = StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
    private static final String ACCOUNT_KEY = StringDecoder.decode("ScKit-125e3f7134afea31ed3794696b3b7b19");
    /**
     * ACCOUNT_KEY and ACCOUNT_DEFAULT go to L0_2.findStoredConfig, which turns the stored value
     * into a database lookup.
     */
    private static final String ACCOUNT_DEFAULT = StringDecoder.decode("ScKit-25be2e259f70a79e16debc10375ce9f6");
    // the account's connection limit, as the settings menu's account dialog shows it
    private static final String MAX_CONNECTIONS_KEY = StringDecoder.decode("ScKit-f688ff8214a7b34ac574f5263c60ff40");
    // the live content type, and the category filter chosen as EPGActivityXMLTV chooses it
    private static final String LIVE_TYPE = StringDecoder.decode("ScKit-bd0875b25c27b15b500bebb647c1623c");
    private static final String FILTER_ALL = StringDecoder.decode("ScKit-e58d55f2de72957c9b9819b730727f33");
    private static final String FILTER_LOCKED = StringDecoder.decode("ScKit-a89fac9b4396a9524b0f20b8ba5a3b75");
    private static final String FILTER_TYPE = StringDecoder.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac");
    private static final String FILTER_KEY = StringDecoder.decode("ScKit-55cc83cb455cc8a56fc112d6c72b730f");
    private static final String FILTER_NONE = StringDecoder.decode("ScKit-c6fb695450f457d237233d2a4945d4f4");

    public Context context;
    public SharedPreferences prefs;
    /**
     * Set once in onCreate through L0_2.findStoredConfig.
     */
    public AppConfig userInfo;
    public DatabaseHelper2 dbHelper;
    public ScKitDbHelper dbHelper1;
    public ScKitDbHelper dbHelper2;
    /**
     * Points to the same object as dbHelper, so closing dbHelper closes both.
     */
    public DatabaseHelper2 cacheDbHelper;

    // categories as rows, channels as rows, and the database lists behind them
    public ArrayList<HashMap<String, String>> list1 = new ArrayList<>();
    public ArrayList<HashMap<String, String>> list2 = new ArrayList<>();
    public ArrayList<ContactRecord> list3 = new ArrayList<>();
    public ArrayList<DetailItem> list4 = new ArrayList<>();
    /**
     * Starts empty, so readers never meet null before the loader fills it.
     */
    public JSONArray channelsJson = new JSONArray();
    // the chosen category's name and id, the content type, and the category filter
    public String logTag;
    public String logTag2;
    /**
     * logTag3 starts as the live content type; logTag and logTag2 stay null until a category is
     * chosen.
     */
    public String logTag3 = LIVE_TYPE;
    public String tagName;

    // the tile the menu fills, and the tile last touched
    public String defaultHeader = SLOT1;
    /**
     * Both start at the first tile, matching the menu that onCreate opens.
     */
    public String defaultHeader2 = SLOT1;
    public View panelMenu;
    public ListView listView1;
    public ListView listView2;
    public ProgressBar progressBar;
    public GestureDetector gestureDetector;

    public View panelVideo1, panelVideo2, panelVideo3, panelVideo4;
    public StyledPlayerView videoView1, videoView2, videoView3, videoView4;
    public TextView titleText1, titleText2, titleText3, titleText4;
    public ImageButton btnSlot1, btnSlot2, btnSlot3, btnSlot4;
    /**
     * Each url stays null until a channel is chosen for its tile.
     */
    public String url1, url2, url3, url4;
    /**
     * All four start at 0f; ExoPlayer treats 0 as silent, and startVlc turns it into VLC volume 0.
     */
    public float volume1, volume2, volume3, volume4;
    public ExoPlayer player1, player2, player3, player4;
    public LibVLC libVLC;
    /**
     * startPlayerN and startVlcN each replace only the player of their own kind on that tile.
     */
    public MediaPlayer vlcPlayer1, vlcPlayer2, vlcPlayer3, vlcPlayer4;

    // each tile's on flag (1 while it plays) and the tiles playing
    public int unusedLevel1, unusedLevel2, unusedLevel3, unusedLevel4;
    public int activeCount;
    // how many tiles may play at once; 0 is no limit
    public int channelNumber;
    // this is the ExoPlayer form of the screen; the flag picks the player
    public boolean useExoPlayer = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_multi_screen);
        context = this;
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The stored account key selects a row through a DbHelper that is created only for this
        // lookup.
        userInfo = L0_2.findStoredConfig(ACCOUNT_KEY, ACCOUNT_DEFAULT, new DbHelper(this, 0));
        dbHelper = new DatabaseHelper2(this);
        dbHelper1 = new ScKitDbHelper(this, 1);
        dbHelper2 = new ScKitDbHelper(this, 0);
        cacheDbHelper = dbHelper;
        try {
            // A missing key reads as "0"; a value such as "abc" falls back to 0 in the catch,
            // while "2" gives 2.
            channelNumber = Integer.parseInt(prefs.getString(MAX_CONNECTIONS_KEY, "0"));
        } catch (NumberFormatException e) {
            channelNumber = 0;
        }
        String filter = prefs.getString(FILTER_KEY, "");
        // tagName becomes FILTER_LOCKED only when the app type equals FILTER_TYPE and a stored
        // filter is set to something other than FILTER_ALL, FILTER_NONE or empty; with any other
        // app type it is always FILTER_ALL.
        tagName = Config.appType.equals(FILTER_TYPE) && !filter.equals(FILTER_ALL) && !filter.equals("") && !filter.equals(FILTER_NONE)
                ? FILTER_LOCKED : FILTER_ALL;

        panelMenu = findViewById(R.id.multi_menu);
        listView1 = findViewById(R.id.multi_categories);
        listView2 = findViewById(R.id.multi_channels);
        progressBar = findViewById(R.id.multi_progress);
        panelVideo1 = findViewById(R.id.multi_panel1);
        panelVideo2 = findViewById(R.id.multi_panel2);
        panelVideo3 = findViewById(R.id.multi_panel3);
        panelVideo4 = findViewById(R.id.multi_panel4);
        videoView1 = findViewById(R.id.multi_video1);
        videoView2 = findViewById(R.id.multi_video2);
        videoView3 = findViewById(R.id.multi_video3);
        videoView4 = findViewById(R.id.multi_video4);
        titleText1 = findViewById(R.id.multi_title1);
        titleText2 = findViewById(R.id.multi_title2);
        titleText3 = findViewById(R.id.multi_title3);
        titleText4 = findViewById(R.id.multi_title4);
        btnSlot1 = findViewById(R.id.multi_button1);
        btnSlot2 = findViewById(R.id.multi_button2);
        btnSlot3 = findViewById(R.id.multi_button3);
        btnSlot4 = findViewById(R.id.multi_button4);

        // The players show no on-screen controls; the tile buttons and touch listeners take their
        // place.
        videoView1.setUseController(false);
        videoView2.setUseController(false);
        videoView3.setUseController(false);
        videoView4.setUseController(false);
        // A single detector serves the whole screen; each tile's touches go to a
        // MultiScreenTouchListener built with that tile's index, 0 to 3.
        gestureDetector = new GestureDetector(this, new PlayerGestureListener(this, 1));
        videoView1.setOnTouchListener(new MultiScreenTouchListener(this, 0));
        videoView2.setOnTouchListener(new MultiScreenTouchListener(this, 1));
        videoView3.setOnTouchListener(new MultiScreenTouchListener(this, 2));
        videoView4.setOnTouchListener(new MultiScreenTouchListener(this, 3));
        // Each button listener gets the same index, 0 to 3, as the touch listener of its tile.
        btnSlot1.setOnClickListener(new MultiScreenClickListener(this, 0));
        btnSlot2.setOnClickListener(new MultiScreenClickListener(this, 1));
        btnSlot3.setOnClickListener(new MultiScreenClickListener(this, 2));
        btnSlot4.setOnClickListener(new MultiScreenClickListener(this, 3));
        // Each title passes its own tile name to showMenu, which then stores it in defaultHeader.
        titleText1.setOnClickListener(v -> showMenu(SLOT1));
        titleText2.setOnClickListener(v -> showMenu(SLOT2));
        titleText3.setOnClickListener(v -> showMenu(SLOT3));
        titleText4.setOnClickListener(v -> showMenu(SLOT4));

        // the first tile's menu is open at the start
        showMenu(SLOT1);
        // Started last, once the list views and list fields exist for it to fill.
        new PlaylistLoader(this).execute(new Void[0]);
    }

    /** Opens the channel menu for the named tile. */
    public final void showMenu(String header) {
        // ItemClickHandler 12 and 13 pick the tile from defaultHeader, so it is set before the
        // menu shows.
        defaultHeader = header;
        panelMenu.setVisibility(View.VISIBLE);
        // Focus moves to the category list, so key navigation starts there.
        listView1.requestFocus();
    }

    public final void hideMenu() {
        panelMenu.setVisibility(View.GONE);
    }

    /** Tells that the account's connection limit is reached. */
    public final void showInfoDialog() {
        // The only button is OK with a null listener, which just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.e_live_multi))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public final void startPlayer1(String url) {
        // The old player is released first, so a tile never holds two ExoPlayers at once.
        releasePlayer1();
        player1 = startPlayer(videoView1, url, volume1);
    }

    public final void startPlayer2(String url) {
        releasePlayer2();
        player2 = startPlayer(videoView2, url, volume2);
    }

    public final void startPlayer3(String url) {
        releasePlayer3();
        player3 = startPlayer(videoView3, url, volume3);
    }

    public final void startPlayer4(String url) {
        releasePlayer4();
        player4 = startPlayer(videoView4, url, volume4);
    }

    private ExoPlayer startPlayer(StyledPlayerView view, String url, float volume) {
        // A new ExoPlayer is built on every call; setPlayWhenReady lets playback start as soon as
        // prepare has buffered enough.
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        view.setPlayer(player);
        player.setVolume(volume);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
        return player;
    }

    public final void releasePlayer1() {
        // Set to null after release, so a second call, or a call before any start, does nothing.
        if (player1 != null) {
            player1.release();
            player1 = null;
        }
    }

    public final void releasePlayer2() {
        if (player2 != null) {
            player2.release();
            player2 = null;
        }
    }

    public final void releasePlayer3() {
        if (player3 != null) {
            player3.release();
            player3 = null;
        }
    }

    public final void releasePlayer4() {
        if (player4 != null) {
            player4.release();
            player4 = null;
        }
    }

    public final void startVlc1(String url) {
        // startVlc releases the old MediaPlayer itself, so the field is replaced in one step.
        vlcPlayer1 = startVlc(vlcPlayer1, videoView1, url, volume1);
    }

    public final void startVlc2(String url) {
        vlcPlayer2 = startVlc(vlcPlayer2, videoView2, url, volume2);
    }

    public final void startVlc3(String url) {
        vlcPlayer3 = startVlc(vlcPlayer3, videoView3, url, volume3);
    }

    public final void startVlc4(String url) {
        vlcPlayer4 = startVlc(vlcPlayer4, videoView4, url, volume4);
    }

    // plays the url with LibVLC on the tile's video surface
    private MediaPlayer startVlc(MediaPlayer old, StyledPlayerView view, String url, float volume) {
        if (old != null) {
            old.release();
        }
        // One LibVLC instance, created on first use, is shared by the players of all four tiles.
        if (libVLC == null) {
            libVLC = new LibVLC(this, new ArrayList<>());
        }
        MediaPlayer player = new MediaPlayer(libVLC);
        // The view's surface may be of another type; then no video output is attached and the
        // player only gets its media.
        if (view.getVideoSurfaceView() instanceof SurfaceView) {
            player.getVLCVout().setVideoView((SurfaceView) view.getVideoSurfaceView());
            player.getVLCVout().attachViews();
        }
        player.setMedia(new Media(libVLC, Uri.parse(url)));
        // Example: volume 0.5f becomes 50, and 1.0f becomes 100.
        player.setVolume((int) (volume * 100));
        player.play();
        return player;
    }

    @Override
    public final void onBackPressed() {
        // Back works in three steps: close the open menu; else show all tiles if any is hidden;
        // else ask whether to leave.
        if (panelMenu.getVisibility() == View.VISIBLE) {
            hideMenu();
        } else if (panelVideo1.getVisibility() != View.VISIBLE || panelVideo2.getVisibility() != View.VISIBLE
                || panelVideo3.getVisibility() != View.VISIBLE || panelVideo4.getVisibility() != View.VISIBLE) {
            panelVideo1.setVisibility(View.VISIBLE);
            panelVideo2.setVisibility(View.VISIBLE);
            panelVideo3.setVisibility(View.VISIBLE);
            panelVideo4.setVisibility(View.VISIBLE);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.exit_dialog_layout, null);
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setView(view);
            ((TextView) view.findViewById(R.id.main_message)).setText(R.string.closing_dialog_prompt);
            Button ok = view.findViewById(R.id.ok_button);
            ok.setText(R.string.quit);
            // ExitDialogClickListener kind 1 handles the quit button and kind 0 the close button;
            // both get the dialog.
            ok.setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
            Button cancel = view.findViewById(R.id.cancel_button);
            cancel.setText(R.string.close);
            cancel.setOnClickListener(new ExitDialogClickListener(this, dialog, 0));
            dialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        releasePlayer1();
        releasePlayer2();
        releasePlayer3();
        releasePlayer4();
        // Each VLC player is released only if it was started.
        for (MediaPlayer player : new MediaPlayer[]{vlcPlayer1, vlcPlayer2, vlcPlayer3, vlcPlayer4}) {
            if (player != null) {
                player.release();
            }
        }
        // cacheDbHelper is not closed on its own because it is the same object as dbHelper.
        dbHelper.close();
        dbHelper1.close();
        dbHelper2.close();
        // super.onDestroy runs only after the players and databases are released.
        super.onDestroy();
    }
}
