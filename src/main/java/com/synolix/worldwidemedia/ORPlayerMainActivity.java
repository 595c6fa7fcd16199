/*
 * Sets up the app's main screen: a side menu list on the left and a fragment container that starts
 * with PlaylistFragment. At class load a 123-entry lookupStrings table is filled from the encoded
 * literals and a native library is loaded; after that, every preference key, log tag, broadcast
 * action and menu title is read from the table by index. onCreate reads display metrics and the
 * "prefs" file, copies several stored settings into d_2.getInstance(), builds parallel title and
 * icon lists from a mode flag and a stored menu type, registers a receiver for two actions, and
 * may start remote and MQTT work. onResume may request a permission and then calls checkUpdates,
 * which either opens one of three update activities through routeToUpdateScreen or runs a
 * ModeTask. The lifecycle methods also set or clear one boolean in d_2.getInstance() under entry
 * 98, and public static fields such as sidebarMinimized, listReady and updateLaunched keep their
 * values across instances of the activity.
 */
package com.synolix.worldwidemedia;

import androidx.fragment.app.FragmentTransaction;
import insets.WindowHelper;

import app.ads.ModeTask;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;


import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.RL;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.services.OTRServices;
import com.synolix.worldwidemedia.updatecontents.EZServerUpdateContents;
import com.synolix.worldwidemedia.updatecontents.M3UUpdateContents;
import com.synolix.worldwidemedia.updatecontents.XCUpdateContents;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import ui.BaseActivity;
import ui.ConfirmActionListener;
import actions.ItemClickAction;

import availability.ServiceAvailability;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.StringCipher;

import app.channels.DialogDismissListener2;
import app.channels.ExitDialogClickListener2;
import app.channels.FocusChangeHandler;
import app.channels.ImageTextAdapter;
import app.channels.ItemClickHandler;
import app.channels.MainActivityReceiver;
import app.channels.PlaylistFragment;
import app.channels.WidthAnimation;

import app.db.DatabaseHelper2;
import app.db.DbHelper;

import model.AppConfig;

import fetch.FetchResult;

import app.mqtt.MqttManager;

import broadcast.LocalBroadcaster;

import permissions.PermissionHelper;

import compat.ReceiverHelper;

import app.serverupdate.AppStartup;

/**
 * The type Main activity.
 */
public class ORPlayerMainActivity extends BaseActivity implements PlaybackControlListener {

    /**
     * Assigned from entry 0 in the static block; onCreate and checkUpdates use the same entry as
     * yesValue.
     */
    public static String THEME;

    /**
     * Filled from entry 1; onCreate uses the same entry as the action of filterConn, so this is
     * the action connectivityReceiver listens for.
     */
    public static String LOAD_TV_FRAGMENT;
    /**
     * Filled from entry 2, which onCreate also uses as the action of filterFinish for
     * connectivityReceiver.
     */
    public static String FINISH_ALERT;

    /**
     * Every index read in this class, from 0 to 122, must fall inside this array, and the static
     * block writes one slot per literal in raw, so raw must not hold more than 123 entries or
     * class initialization fails with ArrayIndexOutOfBoundsException.
     */
    private static String[] lookupStrings = new String[123];

    // Decodes the lookup strings, then loads the native library.
    static {
        // The position of each literal is its index in lookupStrings, so inserting or removing one
        // here shifts every later Array.get index used throughout the class.
        String[] raw = {
                "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-7d3d92d04474b00762390bb2c58abb5c7cf41b734b71cc317c3a369c286f74df",
                "ScKit-1a991e55ba61344550395bdd356c4b23",
                "ScKit-039c1692d94eb13452af892a22a2440b",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-f987d06180847f6b55c8acfc5a733cd3",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-157f1f8f122e7fe5f880ad7c0236e7fd",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c",
                "ScKit-eba4d2398563cb46e0760d018c61a65790569fa44b42591580307f07230813c010493f14d62bed047b74fef8c056e43a",
                "ScKit-0613fc27c56ce96079933ecc241875ba",
                "ScKit-4cca6718fc9d4d353bf8ed7ea5d7bb21",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c8096b91d7665183380ce28c84ac25acf7db659e870dc81457357e83e08fff46e001",
                "ScKit-1e7afc98e678800a6ecfd394e17db2f5",
                "ScKit-f940af1be3930313f5d00e7c719b4112",
                "ScKit-1c364e747e78f036cc03cefb63b14992",
                "ScKit-0e6a6ec78c39f142640d599dd0a3cac821b996cd75e29e72a5feeddb5851c3e1",
                "ScKit-886b358bbf7f76fb46346261a0e2b542",
                "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6",
                "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42",
                "ScKit-808c8852b9c05dc690ad67a61af3c55d",
                "ScKit-fbd329ea015b43e945332bf5de5007f6",
                "ScKit-dbd85cd93c303fb340a7c2533ce4a83b",
                "ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0",
                "ScKit-d9467c0aea2bea0ea277e2d045ed7d21",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-21dd9a61191785691a83a845a4be97c7",
                "ScKit-7020d33f68da9c8e28289abfde100165",
                "ScKit-192d0c7ade93debc7e36cf8d8aba07eb",
                "ScKit-c2c5df82cea75a56897a8f6ca198e046",
                "ScKit-dddcdbf9dfd372f1f6bceb0bb6cc08e0",
                "ScKit-2ac0eed60078b773ddf520381dac1705",
                "ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7",
                "ScKit-df261e944032eeb6a717b3d0828321af",
                "ScKit-c6fb695450f457d237233d2a4945d4f4",
                "ScKit-59f5397cd7b6fb0e916123ec84aeea5e",
                "ScKit-711d53908705aa169e62492a8cb62aaa",
                "ScKit-fecfa74def6df236c9b8dae46d2802a9",
                "ScKit-3235863c1a7519d4bd6478cd5f68c0fd",
                "ScKit-9b9c8f107439b1be9454f871f8d51861",
                "ScKit-e674e551ab07cb91ad2c6281c7c0cc14",
                "ScKit-646d22cc7625c1750698594f162fd55a",
                "ScKit-b5864611db7289fb58431b404a1644fb",
                "ScKit-a89fac9b4396a9524b0f20b8ba5a3b75",
                "ScKit-a24ef2f8da778ffb0d43371fbd19b6b1",
                "ScKit-0b8e59f55e5ad868d7d44c4c03d57c4c",
                "ScKit-a7cb85655e217dfc2f9124a1eddd19e8",
                "ScKit-d82adcff8891dfe4b5f4c71c0027b8c9",
                "ScKit-110c63659a97b871a4e6119eb0bb0e18",
                "ScKit-430cd38e77a0d5de6bbf6908c2ccd25b",
                "ScKit-c249bd13fa9ee1a2c7e289a9b27eaed0",
                "ScKit-0ccbb33dd4060d018afca7e076964ba7",
                "ScKit-f759f4721f423365656460c4f13d6fcc",
                "ScKit-33cbc13137bbfebaf8445171b3b27a29",
                "ScKit-be92789b5bc32c1c27dbf1fad39f2ab4",
                "ScKit-9885aa858c788187c460562753ad757f",
                "ScKit-185e0e52863453ec53fcd839934886ce",
                "ScKit-42954318d33a811526ff6cd72a34ab5c",
                "ScKit-e92d18dd70913788e686e4d1d10727ed",
                "ScKit-e72325572906779cc5e85123e86859a2",
                "ScKit-a4b8aa2d7f6e8bf637c741d5a64cb7c6",
                "ScKit-ef6f55d829be28c6209f519c296cf2e6",
                "ScKit-f655e80607e721cf54082bb1ae7623c5",
                "ScKit-0b8bc397b338d0cbc8473057e7e6fd0b",
                "ScKit-be6ccb4fa18d30d724af08ea336672f5",
                "ScKit-875d0f33455257a37b1d1cedb739d817",
                "ScKit-2a14fa113771c363169cd967f07c25d0",
                "ScKit-772549865a2d37b128c3f74c8515eec1a56c23c936b985e06de7bea796893032",
                "ScKit-5b71bd0661fe26414d2a3d750098e516",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c",
                "ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4",
                "ScKit-77f2fe630f972e4cca4c6194a8f84f49",
                "ScKit-128129f125706910d78c44c91fec7b96",
                "ScKit-43bdbcf05756ee6b45071fe39e41162f",
                "ScKit-8349d14b04f495e7ccd5902885819b26",
                "ScKit-4294eb97e5895b61d9b978c2a60efa74",
                "ScKit-2aa428dc2a5df04419e3a2bfc9a7b07e",
                "ScKit-4512783de781e246bd969ca2a036f00c",
                "ScKit-67f50c46bc2e053583889b4063401fad",
                "ScKit-1b669cc458a9b1f72c6d80beee454019",
                "ScKit-fb1d66b4f79c234c5aef0288918fdf78",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e",
                "ScKit-3ceaa84f734828c39b09eed683f0376f",
                "ScKit-8fa0ecfd5047732ce720297430309d3b7cf41b734b71cc317c3a369c286f74df",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d904958559ab0b885bb8a9db6007d572b6",
                "ScKit-a8037828fcefe6871936d12bb2aaea6e",
                "ScKit-790e7aa571f7dc47ea0263523056433310218eebf33ba038155be118a2958ef1719dad78e3aed8cd44c0367367ce4b86",
                "ScKit-c29f08cf3af46e090542b1294dd46a165e2cea2b0ce4b96447037d3a32cd73ea12b58bf98727b8c2c77718aaed57f37a7cf41b734b71cc317c3a369c286f74df",
                "ScKit-96be5494f3319df1053e2fe41b10b10a",
                "ScKit-c7825c5a53ca10e3f54c144eaf842c0b",
                "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-dfb4045146b014364a0a6a4c04223c5fc08eff06209c7c2b20788e5b4687394d",
                "ScKit-3cd3b66f3d2b379b4bab6cd8a53dc09ecc857a1a4215f92c243acbf0ecc8bac4",
                "ScKit-85ead3ffae6bc1e0b55f0aa33904e5dd665aa5e408179e6213f390b45c33fa037cf41b734b71cc317c3a369c286f74df",
                "ScKit-d1df4a710aba2a60203656863d3db538",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c8097d4166ff5d49e5b16ccf1d449b29e86ad5e82d032a2020b3307a79a72c472905",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c8092dd9109be2a60d7b508fa2e84acdfd9f",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c8097d4166ff5d49e5b16ccf1d449b29e86a3310780756670b55326ccb22988a4d6b",
                "ScKit-7cf9e85a7e70a764211735646f20b831",
                "ScKit-bcb00e74862230ae7ed4c6ffe1466653ac36752b9034b82253bed1ef9e91e7f6203e0b46a7783b1d56f92dbb01a67456",
                "ScKit-7f048ba0c6caa656490b8330c28eb9792f29c42c95437fe1351b5db7d7ef9fec",
                "ScKit-fcfdae21e06d81ff072d682363fabbbb",
                "ScKit-ba9bc0f608883013bc0366d7c9a62ff66a18780fb505c0b24ce2845016e13122",
                "ScKit-9884c5bdc103f1be901c43ab4a5d77eff35d5cab35992a078c1615bd73bcfcb57fc86045989ff6efe8cf7889bd05c1c4",
                "ScKit-be58902a1fc68a98429d9a0e66897ad3",
                "ScKit-bcb00e74862230ae7ed4c6ffe146665392f0edf2b90828280307ae7db9faae0dca4282b49b96337895b251147d9aa980",
                "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd",
                "ScKit-00dafeaacfa0c03dd07b7cc025d906762f01a7470f1a430585cb6af43f29583b",
                "ScKit-bcb00e74862230ae7ed4c6ffe14666534ac37e163915e472fd6d807486a2b9b5f489701f65848d9ba7e9453aa6f510a9",
                "ScKit-bcb00e74862230ae7ed4c6ffe1466653bc98d1f1ca041be499cea80c824c606abe3daef1a03d1631dd88fc4ef2acfde69729cb4c67eefc95bdf58a1dbf33bf140291ea734b1c6d6f107b9a50d3cadf27",
                "ScKit-62f59ad0d5ae0d91a6eebed9a8a572688c897730a3e8df1ca1f5c3eaabfda5fc",
                "ScKit-05e7a9a32f8f743b9b25b7d3e71b5dfa",
                "ScKit-cabeea43390bb68c5a54328276b30466bc2ed426b21e64787da0bfd7e871583d",
                "ScKit-d6e2971c7ac091c3d44098f7b358badad5b2a65a40515eb4ab9c403335ca1b69",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67"
        };
        for (int i = 0; i < raw.length; i++) {
            // Runs in order during class initialization, before any static or instance method can
            // read the table.
            lookupStrings[i] = StringCipher.decode(raw[i]);
        }
        // Array.get returns an Object, and toString on a String gives it back unchanged; a null
        // result from StringCipher.decode would throw NullPointerException here and stop class
        // initialization.
        THEME = Array.get(lookupStrings, 0).toString();
        LOAD_TV_FRAGMENT = Array.get(lookupStrings, 1).toString();
        FINISH_ALERT = Array.get(lookupStrings, 2).toString();
        // The library name comes from the table, so this line has to run after the loop; if
        // loading fails, UnsatisfiedLinkError is thrown while the class initializes and the
        // activity cannot be created at all.
        System.loadLibrary(Array.get(lookupStrings, 3).toString());
    }

    /**
     * Created together with the activity. onResume registers it with LocalBroadcaster for the
     * entry 112 action, and onPause and onDestroy unregister it.
     */
    public final MainActivityReceiver localReceiver = new MainActivityReceiver(this, 0);

    public JSONArray jsonItems;

    /**
     * Holds the transaction onCreate uses to place PlaylistFragment; after commit it is not used
     * again in this class.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Assigned in onCreate and registered there for both the entry 1 and entry 2 actions; the
     * single unregisterReceiver call in onDestroy removes it for both filters.
     */
    public MainActivityReceiver connectivityReceiver;
    /**
     * Opened in onCreate under the file name in entry 4, the same file restoreSavedSetting opens,
     * so every instance method that reads it assumes onCreate has already run.
     */
    public SharedPreferences prefs;
    /**
     * Shared by every writer in the class; each write first replaces it with a new prefs.edit(),
     * so no pending change leaks from one write into the next.
     */
    public SharedPreferences.Editor prefsEditor;

    public ListView listView;
    public FrameLayout sidebarLayout;
    public FrameLayout fragmentContainer;
    public LayoutAnimationController listAnimation;
    /**
     * Passed to L0_2.findStoredConfig each time serverInfo is looked up in onCreate.
     */
    public DbHelper contentLoader;

    /**
     * Created in onCreate, which calls ensureDefaultRow on it before any other use in this class.
     */
    public DatabaseHelper2 sessionManager;

    /**
     * Read twice in onCreate; its name, address, login and secret are copied into
     * d_2.getInstance(), and address and flags decide the menu type stored for the next launch.
     */
    public AppConfig serverInfo;
    /**
     * Built from the pattern in entry 22 with the default locale; checkUpdates parses both
     * currentDate and the stored last-update date with it, so both must follow that pattern.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Formatted once in onCreate and not refreshed in onResume, so checkUpdates measures the age
     * of the contents against the day the activity was created.
     */
    public String currentDate;
    /**
     * Parallel to menuIcons: every title added is followed in the same branch by its icon, so
     * index i of one list always matches index i of the other when the adapter receives them.
     */
    public ArrayList menuTitles;
    public ArrayList menuIcons;
    /**
     * Array copies of menuTitles and menuIcons made once the lists are complete; ImageTextAdapter
     * receives these arrays, so anything added to the lists later is not shown.
     */
    public String[] itemTitles;
    public Integer[] itemIcons;
    /**
     * Set only on the xcType path in onCreate, either to the formatted timestamp or to the
     * server_loading string.
     */
    public String statusText;
    /**
     * Real screen width in pixels from onCreate; expandSidebar gives the menu one sixth of it.
     */
    public static int screenWidthPx;
    /**
     * Integer division of densityDpi by 160: 480 dpi gives 3, 420 dpi gives 2, and 120 dpi gives
     * 0, which makes both collapseSidebar widths 0.
     */
    public static int densityScale;
    /**
     * expandSidebar sets this to true and collapseSidebar sets it to false.
     */
    public static boolean sidebarMinimized = false;
    public static boolean playbackEnabled = true;
    /**
     * Chooses the key repeat window in onKeyDown: 100 ms when true, 400 ms when false.
     */
    public static boolean shortKeyThrottle = true;
    /**
     * Time of the last key press that reached super.onKeyDown; starting at 0 means the first press
     * always passes.
     */
    public long lastKeyTime = 0L;
    /**
     * Set to true in onCreate once the adapter and its listeners are attached and before
     * PlaylistFragment is committed.
     */
    public static boolean listReady = false;
    public static boolean isPreviewShown;
    /**
     * Static, so once checkUpdates sets it, no later ModeTask starts from checkUpdates for as long
     * as the class stays loaded; nothing in this class sets it back to false.
     */
    public static boolean updateLaunched = false;
    /**
     * Per-instance counterpart of updateLaunched, set together with it in checkUpdates.
     */
    public boolean updateStarted = false;
    public ArrayList playlistNames = new ArrayList<>();
    public ArrayList playlistIds = new ArrayList<>();

    /**
     * Reference to this activity, used wherever a Context or the activity itself is needed.
     */
    public final ORPlayerMainActivity activity = this;

    /**
     * Copies one stored setting into the d_2.getInstance() store. When the preference key is absent, the
     * existing value there is left untouched.
     */
    public static void restoreSavedSetting(Context context) {
        // Same file name as prefs in onCreate, so a static caller sees the same stored values
        // without an activity instance.
        SharedPreferences preferences = context.getSharedPreferences(Array.get(lookupStrings, 4).toString(), Context.MODE_PRIVATE);
        String key = Array.get(lookupStrings, 5).toString();
        if (preferences.contains(key)) {
            // Same copy, from the entry 5 key to the entry 6 key, as in onCreate and
            // routeToUpdateScreen; getString cannot return its null default here because contains
            // has just confirmed the key exists.
            d_2.getInstance().putString(Array.get(lookupStrings, 6).toString(), preferences.getString(key, null));
        }
    }

    /**
     * Builds a yes/no dialog from confirmation_layout. Yes hands the dialog, action,
     * sessionManager and link to ConfirmActionListener; No gets a DialogDismissListener2 built
     * with the dialog and 0.
     */
    public static void showConfirmDialog(DatabaseHelper2 sessionManager, String link, Context context, String action) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View subView = inflater.inflate(R.layout.confirmation_layout, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // The view returned for R.id.dialog_title is cast to TextView and then given the title
        // text; the background colour string in entry 7 must be a format Color.parseColor accepts
        // or it throws IllegalArgumentException.
        TextView title = (TextView) L0_2.setUpDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(lookupStrings, 7).toString())), alertDialog, subView, R.id.dialog_title);
        if (action == Array.get(lookupStrings, 8).toString()) {
            title.setText(R.string.record_permission_text);
        } else {
            title.setText(Array.get(lookupStrings, 9).toString());
        }

        // The buttons are looked up in subView, the layout inflated above, not in the activity's
        // own view tree.
        Button okButton = (Button) subView.findViewById(R.id.button_ok);
        okButton.setText(context.getString(R.string.yes_opt));
        okButton.setOnClickListener(new ConfirmActionListener(alertDialog, action, sessionManager, link));
        Button cancelButton = (Button) subView.findViewById(R.id.button_cancel);
        cancelButton.setText(context.getString(R.string.no_opt));
        cancelButton.setOnClickListener(new DialogDismissListener2(alertDialog, 0));
        // The dialog stays open until one of the two listeners acts on it.
        alertDialog.show();
    }

    /**
     * Scans every pending job and returns true at the first one whose id is 123; with no pending
     * jobs the loop does not run and the result is false.
     */
    public static boolean isJobScheduled(Context context) {
        boolean hasBeenScheduled = false;
        // The service named by entry 10 is cast to JobScheduler, so that entry must name the job
        // scheduler service or a ClassCastException is thrown.
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Array.get(lookupStrings, 10).toString());
        for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == 123) {
                hasBeenScheduled = true;
                break;
            }
        }
        return hasBeenScheduled;
    }

    /**
     * Stores value under the entry 11 key; onCreate calls it with the URL read from the entry 95
     * key, which may be null when that key is absent.
     */
    public final void saveString(String value) {
        prefsEditor = prefs.edit();
        prefsEditor.putString(Array.get(lookupStrings, 11).toString(), value);
        // The same edit, put, apply, commit order is used for every write in this class; commit
        // writes synchronously, so the value is on disk when the method returns.
        prefsEditor.apply();
        prefsEditor.commit();
    }

    /**
     * Logs entry 13 for any failure, but only a failure carrying the entry 14 tag, the tag
     * onCreate hands to os, changes stored data.
     */
    @Override
    public final void onTaskFailed(int code, String rawJson, String tag) {
        String logTag = Array.get(lookupStrings, 12).toString();
        Log.d(logTag, Array.get(lookupStrings, 13).toString());
        // tag must not be null, since equals is called on it.
        if (tag.equals(Array.get(lookupStrings, 14).toString())) {
            try {
                // On failure a fixed value from entry 15 is stored under the same entry 16 key
                // that onTaskResult fills from the server reply, so readers of that key always
                // find some value after a tagged request ends.
                final String jsonResponse = Array.get(lookupStrings, 15).toString();
                prefsEditor = prefs.edit();
                prefsEditor.putString(Array.get(lookupStrings, 16).toString(), jsonResponse);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(logTag, Array.get(lookupStrings, 17).toString());
            }
        }
    }

    /**
     * For the entry 14 tag, extracts one field from jsonCont and stores it under the same key that
     * onTaskFailed writes.
     */
    @Override
    public final void onTaskResult(String jsonCont, String tag) {
        if (tag.equals(Array.get(lookupStrings, 14).toString())) {
            try {
                // Malformed JSON makes the constructor throw, and a missing entry 18 field makes
                // getString throw; both go to the catch below, which only logs, so the earlier
                // value under the entry 16 key stays unchanged.
                JSONObject obj = new JSONObject(jsonCont);
                final String jsonResponse = obj.getString(Array.get(lookupStrings, 18).toString());
                prefsEditor = prefs.edit();
                prefsEditor.putString(Array.get(lookupStrings, 16).toString(), jsonResponse);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(Array.get(lookupStrings, 12).toString(), Array.get(lookupStrings, 17).toString());
            }
        }
    }

    /**
     * super.onBackPressed is not called, so the back key never closes the activity by itself; it
     * only opens the exit dialog, whose listeners decide what happens next.
     */
    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    /**
     * The order of steps matters: prefs must be open before any setting is read, the menu lists
     * must be complete before they are turned into arrays for the adapter, and
     * connectivityReceiver must be registered here because onDestroy unregisters it without
     * checking.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);

        DisplayMetrics metrics = new DisplayMetrics();
        int currentApiVersion = Build.VERSION.SDK_INT;

        // From API 30 the activity's display gives real metrics; on older versions getMetrics
        // fills the object first and getRealMetrics then overwrites it, so both paths end with the
        // full real screen size.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            activity.getDisplay().getRealMetrics(metrics);
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }

        screenWidthPx = metrics.widthPixels;
        densityScale = metrics.densityDpi / 160;

        // Opens the file all later reads and writes in this class use, under the file name in
        // entry 4.
        prefs = activity.getSharedPreferences(Array.get(lookupStrings, 4).toString(), Context.MODE_PRIVATE);

        String key = Array.get(lookupStrings, 19).toString();
        String order = Array.get(lookupStrings, 20).toString();
        // The entry 19 value is copied under the key held in order; findStoredConfig just below
        // receives the same order key, so this copy has to come first.
        if (prefs.contains(key)) {
            String title = prefs.getString(key, null);
            d_2.getInstance().putString(order, title);
        }

        // ensureDefaultRow runs before findStoredConfig below, which reads from contentLoader.
        contentLoader = new DbHelper(activity, 0);
        sessionManager = new DatabaseHelper2(activity);
        sessionManager.ensureDefaultRow();
        String orderDefault = Array.get(lookupStrings, 21).toString();
        // orderDefault comes from entry 21; checkUpdates later uses the same pair of entries 20
        // and 21 when it compares the stored update source.
        serverInfo = L0_2.findStoredConfig(order, orderDefault, contentLoader);

        dateFormat = new SimpleDateFormat(Array.get(lookupStrings, 22).toString());
        currentDate = dateFormat.format(new Date());
        sidebarLayout = (FrameLayout) findViewById(R.id.sidebar_layout);
        listView = (ListView) findViewById(R.id.list);

        // Rows slide in from the left, and a delay of 0.2 starts each row a fifth of the
        // animation's duration after the row before it; the sidebar methods set the same
        // controller again.
        listAnimation = new LayoutAnimationController(AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left), 0.2f);
        listView.setLayoutAnimation(listAnimation);
        ImageButton sourceSwitch = (ImageButton) findViewById(R.id.source_switch);
        // The source switch button gets an ItemClickAction built with this activity and 19.
        sourceSwitch.setOnClickListener(new ItemClickAction(this, 19));

        // Methods.isAppNamed receives the activity and the access key from Config; its return
        // value is not used here.
        Methods.isAppNamed(activity, getAccessKey());

        menuTitles = new ArrayList<>();
        menuIcons = new ArrayList<>();

        // The first menu row, with the live TV icon, is added on every path before any condition
        // is checked.
        menuTitles.add(Array.get(lookupStrings, 23).toString());
        menuIcons.add(R.drawable.ic_live_tv);

        // yesValue is the entry 0 string, also used as THEME, and serves as the "enabled" value
        // for several settings below and in checkUpdates.
        String yesValue = Array.get(lookupStrings, 0).toString();
        boolean singleMode = Config.mode.equals(yesValue);
        String menu5 = Array.get(lookupStrings, 24).toString();
        String menu4 = Array.get(lookupStrings, 25).toString();
        String menu3 = Array.get(lookupStrings, 26).toString();
        String menu2 = Array.get(lookupStrings, 27).toString();
        String typeKey = Array.get(lookupStrings, 6).toString();
        String strTrue = Array.get(lookupStrings, 28).toString();
        String xcType = Array.get(lookupStrings, 29).toString();
        String settings = Array.get(lookupStrings, 30).toString();
        String titleMovies = Array.get(lookupStrings, 31).toString();
        String titleSeries = Array.get(lookupStrings, 32).toString();
        String titleTVGuide = Array.get(lookupStrings, 33).toString();
        String titleFavourites = Array.get(lookupStrings, 34).toString();
        String titleRecordings = Array.get(lookupStrings, 35).toString();
        String menuTypeKey = Array.get(lookupStrings, 36).toString();

        // With singleMode all six optional rows are added in a fixed order, recordings,
        // favourites, TV guide, series, movies, settings, without reading any visibility
        // preference.
        if (singleMode) {
            menuTitles.add(titleRecordings);
            menuTitles.add(titleFavourites);
            menuTitles.add(titleTVGuide);
            menuTitles.add(titleSeries);
            menuTitles.add(titleMovies);
            menuTitles.add(settings);

            menuIcons.add(R.drawable.ic_recordings);
            menuIcons.add(R.drawable.ic_fav);
            menuIcons.add(R.drawable.ic_tv_guide);
            menuIcons.add(R.drawable.ic_series);
            menuIcons.add(R.drawable.ic_movie);
            menuIcons.add(R.drawable.ic_setting);
        } else {
            // The status check and its dialog run only when L0_2.storedEquals(typeKey, xcType,
            // xcType) holds.
            if (L0_2.storedEquals(typeKey, xcType, xcType)) {
                String statusKey = Array.get(lookupStrings, 37).toString();
                statusText = prefs.getString(statusKey, null);
                // A null value, the entry 38 value and the empty string all lead to the
                // server_loading text; isEmpty and equals("") test the same case.
                if (statusText != null && !statusText.equals(Array.get(lookupStrings, 38).toString()) && !statusText.isEmpty() && !statusText.equals("")) {
                    statusText = Methods.formatUnixTimestamp(prefs.getString(statusKey, null));
                    // The entry 39 preference must exist whenever a status value does, because its
                    // value is dereferenced; the dialog appears only when that value equals
                    // yesValue and Methods.isWithinLastDays accepts the raw stored status.
                    if (prefs.getString(Array.get(lookupStrings, 39).toString(), null).equals(yesValue)
                            && Methods.isWithinLastDays(prefs.getString(statusKey, null))) {
                        // The dialog text is the server_reason string followed directly by the
                        // formatted status.
                        String serviceName = getString(R.string.server_reason) + statusText;
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View subView = inflater.inflate(R.layout.message_layout, null);
                        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                        TextView title = (TextView) L0_2.setUpDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(lookupStrings, 40).toString())), alertDialog, subView, R.id.dialog_title);
                        title.setText(serviceName);

                        final Button okButton = (Button) subView.findViewById(R.id.button_ok);
                        okButton.setText(activity.getString(R.string.ok_opt));
                        // OK gets an ExitDialogClickListener2 built with this activity, the dialog
                        // and 4, unlike the 0 and 1 that showExitDialog uses.
                        okButton.setOnClickListener(new ExitDialogClickListener2(this, alertDialog, 4));
                        alertDialog.show();
                    }
                } else {
                    statusText = getString(R.string.server_loading);
                }
            }

            // Whether a menu type is stored decides between the per-type branches and the default
            // branch below.
            boolean hasMenuType = prefs.contains(menuTypeKey);
            String moviesKey = Array.get(lookupStrings, 41).toString();
            String seriesKey = Array.get(lookupStrings, 42).toString();
            String tvGuideKey = Array.get(lookupStrings, 43).toString();
            String favouritesKey = Array.get(lookupStrings, 44).toString();
            String recordingsKey = Array.get(lookupStrings, 45).toString();
            String settingsKey = Array.get(lookupStrings, 46).toString();
            // Each visibility key is compared with shown, except settings, which is compared with
            // yesValue in every branch.
            String shown = Array.get(lookupStrings, 47).toString();

            // The stored menu type picks which five visibility keys decide the rows: strTrue uses
            // entries 41 to 45, menu2 uses 48 to 52, menu3 uses 53 to 57, menu4 uses 58 to 62 and
            // menu5 uses 63 to 67. A value matching none adds no optional rows. For example, with
            // menu3 stored, entries 53 and 57 equal to shown and settings equal to yesValue, the
            // list becomes entry 23, recordings, movies, settings, then the two fixed rows.
            if (hasMenuType) {
                if (prefs.getString(menuTypeKey, null).equals(strTrue)) {
                    // Every visibility key read in the chosen branch must be present, because
                    // getString with a null default is followed directly by equals.
                    if (prefs.getString(recordingsKey, null).equals(shown)) {
                        menuTitles.add(titleRecordings);
                        menuIcons.add(R.drawable.ic_recordings);
                    }
                    if (prefs.getString(favouritesKey, null).equals(shown)) {
                        menuTitles.add(titleFavourites);
                        menuIcons.add(R.drawable.ic_fav);
                    }
                    if (prefs.getString(tvGuideKey, null).equals(shown)) {
                        menuTitles.add(titleTVGuide);
                        menuIcons.add(R.drawable.ic_tv_guide);
                    }
                    if (prefs.getString(seriesKey, null).equals(shown)) {
                        menuTitles.add(titleSeries);
                        menuIcons.add(R.drawable.ic_series);
                    }
                    if (prefs.getString(moviesKey, null).equals(shown)) {
                        menuTitles.add(titleMovies);
                        menuIcons.add(R.drawable.ic_movie);
                    }
                    if (prefs.getString(settingsKey, null).equals(yesValue)) {
                        menuTitles.add(settings);
                        menuIcons.add(R.drawable.ic_setting);
                    }
                } else if (prefs.getString(menuTypeKey, null).equals(menu2)) {
                    if (prefs.getString(Array.get(lookupStrings, 48).toString(), null).equals(shown)) {
                        menuTitles.add(titleRecordings);
                        menuIcons.add(R.drawable.ic_recordings);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 49).toString(), null).equals(shown)) {
                        menuTitles.add(titleFavourites);
                        menuIcons.add(R.drawable.ic_fav);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 50).toString(), null).equals(shown)) {
                        menuTitles.add(titleTVGuide);
                        menuIcons.add(R.drawable.ic_tv_guide);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 51).toString(), null).equals(shown)) {
                        menuTitles.add(titleSeries);
                        menuIcons.add(R.drawable.ic_series);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 52).toString(), null).equals(shown)) {
                        menuTitles.add(titleMovies);
                        menuIcons.add(R.drawable.ic_movie);
                    }
                    if (prefs.getString(settingsKey, null).equals(yesValue)) {
                        menuTitles.add(settings);
                        menuIcons.add(R.drawable.ic_setting);
                    }
                } else if (prefs.getString(menuTypeKey, null).equals(menu3)) {
                    if (prefs.getString(Array.get(lookupStrings, 53).toString(), null).equals(shown)) {
                        menuTitles.add(titleRecordings);
                        menuIcons.add(R.drawable.ic_recordings);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 54).toString(), null).equals(shown)) {
                        menuTitles.add(titleFavourites);
                        menuIcons.add(R.drawable.ic_fav);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 55).toString(), null).equals(shown)) {
                        menuTitles.add(titleTVGuide);
                        menuIcons.add(R.drawable.ic_tv_guide);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 56).toString(), null).equals(shown)) {
                        menuTitles.add(titleSeries);
                        menuIcons.add(R.drawable.ic_series);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 57).toString(), null).equals(shown)) {
                        menuTitles.add(titleMovies);
                        menuIcons.add(R.drawable.ic_movie);
                    }
                    if (prefs.getString(settingsKey, null).equals(yesValue)) {
                        menuTitles.add(settings);
                        menuIcons.add(R.drawable.ic_setting);
                    }
                } else if (prefs.getString(menuTypeKey, null).equals(menu4)) {
                    if (prefs.getString(Array.get(lookupStrings, 58).toString(), null).equals(shown)) {
                        menuTitles.add(titleRecordings);
                        menuIcons.add(R.drawable.ic_recordings);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 59).toString(), null).equals(shown)) {
                        menuTitles.add(titleFavourites);
                        menuIcons.add(R.drawable.ic_fav);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 60).toString(), null).equals(shown)) {
                        menuTitles.add(titleTVGuide);
                        menuIcons.add(R.drawable.ic_tv_guide);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 61).toString(), null).equals(shown)) {
                        menuTitles.add(titleSeries);
                        menuIcons.add(R.drawable.ic_series);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 62).toString(), null).equals(shown)) {
                        menuTitles.add(titleMovies);
                        menuIcons.add(R.drawable.ic_movie);
                    }
                    if (prefs.getString(settingsKey, null).equals(yesValue)) {
                        menuTitles.add(settings);
                        menuIcons.add(R.drawable.ic_setting);
                    }
                } else if (prefs.getString(menuTypeKey, null).equals(menu5)) {
                    if (prefs.getString(Array.get(lookupStrings, 63).toString(), null).equals(shown)) {
                        menuTitles.add(titleRecordings);
                        menuIcons.add(R.drawable.ic_recordings);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 64).toString(), null).equals(shown)) {
                        menuTitles.add(titleFavourites);
                        menuIcons.add(R.drawable.ic_fav);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 65).toString(), null).equals(shown)) {
                        menuTitles.add(titleTVGuide);
                        menuIcons.add(R.drawable.ic_tv_guide);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 66).toString(), null).equals(shown)) {
                        menuTitles.add(titleSeries);
                        menuIcons.add(R.drawable.ic_series);
                    }
                    if (prefs.getString(Array.get(lookupStrings, 67).toString(), null).equals(shown)) {
                        menuTitles.add(titleMovies);
                        menuIcons.add(R.drawable.ic_movie);
                    }
                    if (prefs.getString(settingsKey, null).equals(yesValue)) {
                        menuTitles.add(settings);
                        menuIcons.add(R.drawable.ic_setting);
                    }
                }
            } else {
                // With no menu type stored, the same keys as the strTrue branch decide the rows.
                if (prefs.getString(recordingsKey, null).equals(shown)) {
                    menuTitles.add(titleRecordings);
                    menuIcons.add(R.drawable.ic_recordings);
                }
                if (prefs.getString(favouritesKey, null).equals(shown)) {
                    menuTitles.add(titleFavourites);
                    menuIcons.add(R.drawable.ic_fav);
                }
                if (prefs.getString(tvGuideKey, null).equals(shown)) {
                    menuTitles.add(titleTVGuide);
                    menuIcons.add(R.drawable.ic_tv_guide);
                }
                if (prefs.getString(seriesKey, null).equals(shown)) {
                    menuTitles.add(titleSeries);
                    menuIcons.add(R.drawable.ic_series);
                }
                if (prefs.getString(moviesKey, null).equals(shown)) {
                    menuTitles.add(titleMovies);
                    menuIcons.add(R.drawable.ic_movie);
                }
                if (prefs.getString(settingsKey, null).equals(yesValue)) {
                    menuTitles.add(settings);
                    menuIcons.add(R.drawable.ic_setting);
                }
                // Stores strTrue as the menu type, so the next onCreate takes the strTrue branch
                // above, which reads the same keys this branch just used.
                prefsEditor = prefs.edit();
                prefsEditor.putString(menuTypeKey, strTrue);
                prefsEditor.apply();
                prefsEditor.commit();
            }
        }
        // The last two rows, with the servers and exit icons, are appended on every path, so the
        // list always ends with them.
        menuTitles.add(Array.get(lookupStrings, 68).toString());
        menuTitles.add(Array.get(lookupStrings, 69).toString());
        menuIcons.add(R.drawable.ic_servers);
        menuIcons.add(R.drawable.ic_exit);

        // The entry 70 value is lower-cased before it is copied under the entry 71 key; onResume
        // repeats this copy on every resume.
        if (prefs.contains(Array.get(lookupStrings, 70).toString())) {
            d_2.getInstance().putString(Array.get(lookupStrings, 71).toString(), prefs.getString(Array.get(lookupStrings, 70).toString(), null).toLowerCase());
        }

        // Copies the stored type into d_2.getInstance() under typeKey before the check below reads
        // typeKey.
        if (prefs.contains(Array.get(lookupStrings, 5).toString())) {
            d_2.getInstance().putString(typeKey, prefs.getString(Array.get(lookupStrings, 5).toString(), null));
        }
        // When L0_2.storedEquals(typeKey, xcType, entry 72) is false, the stored config is read
        // again and its details are copied into d_2.getInstance().
        if (!L0_2.storedEquals(typeKey, xcType, Array.get(lookupStrings, 72).toString())) {
            serverInfo = L0_2.findStoredConfig(order, orderDefault, contentLoader);
            d_2.getInstance().putString(Array.get(lookupStrings, 73).toString(), serverInfo.name);
            d_2.getInstance().putString(Array.get(lookupStrings, 74).toString(), serverInfo.address);
            d_2.getInstance().putString(Array.get(lookupStrings, 75).toString(), serverInfo.login);
            d_2.getInstance().putString(Array.get(lookupStrings, 76).toString(), serverInfo.secret);
            // The stored paths in entries 77, 79 and 81 are compared with this encrypted form of
            // the address, so they must have been saved in the same encrypted form to match.
            String serverPath = Encrypt.encrypt(serverInfo.address);
            prefsEditor = prefs.edit();

            prefsEditor = prefs.edit();
            // The menu type is chosen for the next launch, since the menu above is already built.
            // The first branch that holds wins, and if none holds the stored type stays as it is.
            // The last three branches share the entry 81 path and differ only by the flag in
            // entries 82 to 84: with that path matching and the flags holding entry 83 but not 82,
            // menu4 is stored.
            if (prefs.contains(menuTypeKey)) {
                String sharedPathKey = Array.get(lookupStrings, 81).toString();
                if (prefs.getString(Array.get(lookupStrings, 77).toString(), null)
                        .equals(serverPath) && serverInfo.flags.contains(Array.get(lookupStrings, 78).toString())) {
                    prefsEditor.putString(menuTypeKey, strTrue);
                } else if (prefs.getString(Array.get(lookupStrings, 79).toString(), null)
                        .equals(serverPath) && serverInfo.flags.contains(Array.get(lookupStrings, 80).toString())) {
                    prefsEditor.putString(menuTypeKey, menu2);
                } else if (prefs.getString(sharedPathKey, null)
                        .equals(serverPath) && serverInfo.flags.contains(Array.get(lookupStrings, 82).toString())) {
                    prefsEditor.putString(menuTypeKey, menu3);
                } else if (prefs.getString(sharedPathKey, null)
                        .equals(serverPath) && serverInfo.flags.contains(Array.get(lookupStrings, 83).toString())) {
                    prefsEditor.putString(menuTypeKey, menu4);
                } else if (prefs.getString(sharedPathKey, null)
                        .equals(serverPath) && serverInfo.flags.contains(Array.get(lookupStrings, 84).toString())) {
                    prefsEditor.putString(menuTypeKey, menu5);
                }
            } else {
                // Without a stored menu type the default strTrue is written, as the default menu
                // branch also does.
                prefsEditor.putString(menuTypeKey, strTrue);
            }
            prefsEditor.apply();
            prefsEditor.commit();
        }

        // The player setting is written with playerDefault when absent; an absent or default
        // setting puts playerCacheValue under playerCacheKey, and any other stored value puts the
        // entry 89 value there instead.
        String playerKey = Array.get(lookupStrings, 85).toString();
        boolean hasPlayer = prefs.contains(playerKey);
        String playerCacheValue = Array.get(lookupStrings, 86).toString();
        String playerDefault = Array.get(lookupStrings, 87).toString();
        String playerCacheKey = Array.get(lookupStrings, 88).toString();
        if (!hasPlayer) {
            prefsEditor = prefs.edit();
            prefsEditor.putString(playerKey, playerDefault);
            prefsEditor.apply();
            prefsEditor.commit();
            d_2.getInstance().putString(playerCacheKey, playerCacheValue);
        } else if (prefs.getString(playerKey, null).equals(playerDefault)) {
            d_2.getInstance().putString(playerCacheKey, playerCacheValue);
        } else {
            d_2.getInstance().putString(playerCacheKey, Array.get(lookupStrings, 89).toString());
        }
        // Copies the entry 90 value under the entry 91 key only when it exists, leaving any
        // earlier value under that key in place otherwise.
        if (prefs.contains(Array.get(lookupStrings, 90).toString())) {
            d_2.getInstance().putString(Array.get(lookupStrings, 91).toString(), prefs.getString(Array.get(lookupStrings, 90).toString(), null));
        }
        // Built with this activity and 1, while localReceiver uses 0; this is the receiver
        // onDestroy unregisters.
        connectivityReceiver = new MainActivityReceiver(this, 1);

        // The two actions are the same entries that fill LOAD_TV_FRAGMENT and FINISH_ALERT, so one
        // receiver object serves both.
        IntentFilter filterConn = new IntentFilter(Array.get(lookupStrings, 1).toString());
        IntentFilter filterFinish = new IntentFilter(Array.get(lookupStrings, 2).toString());
        // From API 33 registration goes through ReceiverHelper with the flag value 4; older
        // versions use the plain two-argument registerReceiver.
        if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverHelper.register(activity, connectivityReceiver, filterConn, 4);
            ReceiverHelper.register(activity, connectivityReceiver, filterFinish, 4);
        } else {
            registerReceiver(connectivityReceiver, filterConn);
            registerReceiver(connectivityReceiver, filterFinish);
        }

        // The arrays are sized from the finished lists; toArray fills the given array when it is
        // exactly large enough.
        itemTitles = new String[menuTitles.size()];
        menuTitles.toArray(itemTitles);
        itemIcons = new Integer[menuIcons.size()];
        menuIcons.toArray(itemIcons);

        // Focus changes and item clicks are handled by FocusChangeHandler and ItemClickHandler,
        // both built with this activity and 0, so the meaning of a row position is decided by
        // those handlers and the row order built above.
        ImageTextAdapter adapter = new ImageTextAdapter(activity, itemTitles, itemIcons);
        listView.setAdapter(adapter);
        listView.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        listView.setOnItemClickListener(new ItemClickHandler(this, 0));

        listReady = true;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // commit schedules the replacement rather than performing it at once; the fragment is
        // attached when the fragment manager next runs its pending transactions.
        fragmentTransaction.replace(R.id.fragment_container, new PlaylistFragment());
        fragmentTransaction.commit();

        String remoteKey = Array.get(lookupStrings, 92).toString();
        // Remote work starts only when the entry 92 value equals yesValue; Config.remoteEnabled is
        // set first, and an absent key leaves it untouched.
        if (prefs.contains(remoteKey) && prefs.getString(remoteKey, null).equals(yesValue)) {
            Config.remoteEnabled = true;
            String requestKey = Array.get(lookupStrings, 93).toString();
            try {
                // The tag passed here is entry 14, the tag onTaskResult and onTaskFailed check
                // for; an exception while constructing os is only logged and onCreate continues.
                new os(this, this, Array.get(lookupStrings, 14).toString(), requestKey);
            } catch (Exception e) {
                Log.d(Array.get(lookupStrings, 12).toString(), Array.get(lookupStrings, 94).toString());
            }
            // Single-element arrays are passed to RL, so writes into slot 0 made by the started
            // thread are visible through these references.
            String result[] = {""};
            FetchResult fetchResults[] = {null};
            getIntent().getExtras();
            String urlKey = Array.get(lookupStrings, 95).toString();
            // Three outcomes: when c_2.w() is true, or when the availability check does not return
            // 0, the entry 95 URL is saved at once through saveString; only when the check returns
            // 0 is RL started on a new thread with 15 and 0.
            if (c_2.w()) {
                String url = result[0] = prefs.getString(urlKey, null);
                saveString(url);
            } else if (ServiceAvailability.checker.check(activity, ServiceAvailability.minimumVersion) == 0) {
                new Thread(new RL(
                        this,
                        fetchResults,
                        result,
                        15,
                        0
                )).start();
            } else {
                String url = result[0] = prefs.getString(urlKey, null);
                saveString(url);
            }
        }

        // An MqttManager is created only when the entry 96 value exists and differs from the entry
        // 97 value; onDestroy tests the same condition before it schedules a reconnect.
        if (prefs.contains(Array.get(lookupStrings, 96).toString())) {
            if (!prefs.getString(Array.get(lookupStrings, 96).toString(), null).equals(Array.get(lookupStrings, 97).toString())) {
                new MqttManager(activity, false);
            }
        }
    }

    /**
     * Clears the entry 98 flag, as onPause and onStop do, then releases the receivers and restarts
     * OTRServices if it is not already running.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.getInstance().putBoolean(Array.get(lookupStrings, 98).toString(), false);
        // connectivityReceiver is always registered in onCreate, so this call has a matching
        // registration.
        unregisterReceiver(connectivityReceiver);

        // The test here is the opposite of the one in onResume, which registers localReceiver only
        // when isOrderedBroadcast is false.
        if (localReceiver.isOrderedBroadcast()) {
            LocalBroadcaster.getInstance(this).unregisterReceiver(localReceiver);
        }
        Methods.startServiceIfNotRunning(activity, OTRServices.class);

        if (prefs.contains(Array.get(lookupStrings, 96).toString())) {
            if (!prefs.getString(Array.get(lookupStrings, 96).toString(), null).equals(Array.get(lookupStrings, 97).toString())) {
                String serverUri = MqttManager.serverUri;
                Log.d(Array.get(lookupStrings, 12).toString(), Array.get(lookupStrings, 99).toString());
                // Uses the same entry 96 and 97 test as onCreate, so a reconnect is scheduled only
                // when onCreate would have created an MqttManager.
                MqttManager.scheduleReconnect(activity);
            }
        }
    }

    /**
     * Key presses closer together than the throttle window are consumed without reaching super.
     * With the 100 ms window and a last accepted press at 1000 ms, a press at 1080 ms returns true
     * unhandled, while one at 1120 ms passes and becomes the new lastKeyTime; rejected presses do
     * not move the window.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Key presses that repeat faster than the throttle interval are swallowed.
        long currentTime = System.currentTimeMillis();
        int keyThrottleTime = (shortKeyThrottle == true) ? 100 : 400;
        if (currentTime - lastKeyTime < keyThrottleTime) {
            return true;
        }
        boolean handled = super.onKeyDown(keyCode, event);
        lastKeyTime = currentTime;

        return handled;
    }

    /**
     * Clears the entry 98 flag and always unregisters localReceiver, even when onResume skipped
     * registering it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        d_2.getInstance().putBoolean(Array.get(lookupStrings, 98).toString(), false);
        LocalBroadcaster.getInstance(this).unregisterReceiver(localReceiver);

        Log.v(Array.get(lookupStrings, 12).toString(), Array.get(lookupStrings, 100).toString());
    }

    /**
     * Only request codes 2 and 3 are logged; a denied or empty result does nothing. Code 2 is the
     * request onResume makes, and because the activity pauses while the system dialog is open,
     * onResume runs again afterwards and repeats its permission test.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String separator = Array.get(lookupStrings, 101).toString();
        String logTag = Array.get(lookupStrings, 12).toString();
        switch (requestCode) {

            case 2:
                Log.d(logTag, Array.get(lookupStrings, 104).toString());
                // An empty grantResults array, as when the request is cancelled, is tested first,
                // so grantResults[0] and permissions[0] are read only when at least one result
                // exists.
                if (grantResults.length == 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                } else {

                    Log.v(logTag, Array.get(lookupStrings, 105).toString()
                            + permissions[0] + separator
                            + grantResults[0]);
                }
                break;

            case 3:
                Log.d(logTag, Array.get(lookupStrings, 102).toString());

                if (grantResults.length == 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                } else {
                    Log.v(logTag, Array.get(lookupStrings, 103).toString()
                            + permissions[0] + separator
                            + grantResults[0]);
                }

                break;

            default:
                break;
        }

    }

    /**
     * Sets the entry 98 flag to true, the counterpart of the false written in onPause, onStop and
     * onDestroy.
     */
    @Override
    public final void onResume() {
        super.onResume();
        d_2.getInstance().putBoolean(Array.get(lookupStrings, 98).toString(), true);
        Log.v(Array.get(lookupStrings, 12).toString(), Array.get(lookupStrings, 106).toString());
        int currentApiVersion = Build.VERSION.SDK_INT;

        // From API 33 checkUpdates runs without any permission check; on API 23 to 32 it runs only
        // when org.videolan.libvlc.a_2.d returns PERMISSION_GRANTED, otherwise the entry 110
        // permission is requested with code 2; below API 23 it runs directly.
        if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
            checkUpdates();
        } else {
            String mess1 = Array.get(lookupStrings, 107).toString();
            String mess3 = Array.get(lookupStrings, 108).toString();

            if (currentApiVersion >= Build.VERSION_CODES.M) {
                if (org.videolan.libvlc.a_2.d(this)
                        == PackageManager.PERMISSION_GRANTED) {
                    Log.v(mess3, mess1);
                    checkUpdates();
                } else {
                    Log.v(mess3, Array.get(lookupStrings, 109).toString());
                    PermissionHelper.requestPermissions(this,
                            new String[]{Array.get(lookupStrings, 110).toString()},
                            2);
                }
            } else {

                Log.v(mess3, mess1);
                checkUpdates();
            }

        }

        // Runs on every resume as well as in onDestroy, so the service is started again whenever
        // it is not running.
        Methods.startServiceIfNotRunning(activity, OTRServices.class);

        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // The entry 111 preference must exist, since new Locale with a null language throws
        // NullPointerException; the new locale also becomes the JVM default, which affects later
        // default-locale formatting.
        Locale locale = new Locale(prefs.getString(Array.get(lookupStrings, 111).toString(), null));
        Locale.setDefault(locale);
        configuration.locale = locale;
        // The base context's resources get the new locale; text in views already inflated keeps
        // its old value until those views are created again.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        // Registration of localReceiver depends on isOrderedBroadcast, and onPause unregisters
        // it again.
        if (!localReceiver.isOrderedBroadcast()) {
            // Listens only for the entry 112 action through LocalBroadcaster.
            LocalBroadcaster.getInstance(this).registerReceiver(localReceiver, new IntentFilter(Array.get(lookupStrings, 112).toString()));
        }
        // Repeats the onCreate copy, so a change to the entry 70 value is picked up on the next
        // resume.
        if (prefs.contains(Array.get(lookupStrings, 70).toString())) {
            d_2.getInstance().putString(Array.get(lookupStrings, 71).toString(), prefs.getString(Array.get(lookupStrings, 70).toString(), null).toLowerCase());
        }
    }

    /**
     * Clears the entry 98 flag again, so it stays false while the activity is stopped even if only
     * onPause has run.
     */
    @Override
    public final void onStop() {
        super.onStop();
        d_2.getInstance().putBoolean(Array.get(lookupStrings, 98).toString(), false);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Bars are hidden again on each focus gain, which restores full screen after a dialog or
        // another window took focus; when Methods.isModelMatched and Methods.isTelevisionDevice
        // both hold, the window is left as it is.
        if (hasFocus) {

            if (Methods.isModelMatched() && Methods.isTelevisionDevice(activity)) {
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowHelper.prepareWindow(getWindow());
                    // The insets controller may be null, so bars are hidden only when it exists;
                    // applyBarsBehavior receives the same controller.
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowHelper.applyBarsBehavior(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // setSystemUiVisibility replaces the whole flag set each time, so the flags
                    // from this second call are the ones that stay in effect.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        }
    }

    /**
     * Yes and No both get an ExitDialogClickListener2 with this activity and the dialog, using 0
     * and 1; the background comes from entry 7, as in showConfirmDialog.
     */
    public final void showExitDialog() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View subView = inflater.inflate(R.layout.confirmation_layout, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        TextView title = (TextView) L0_2.setUpDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(lookupStrings, 7).toString())), alertDialog, subView, R.id.dialog_title);
        title.setText(R.string.confirm_quit);

        final Button okButton = (Button) subView.findViewById(R.id.button_ok);
        okButton.setText(activity.getString(R.string.yes_opt));
        okButton.setOnClickListener(new ExitDialogClickListener2(this, alertDialog, 0));

        final Button cancelButton = (Button) subView.findViewById(R.id.button_cancel);
        cancelButton.setText(activity.getString(R.string.no_opt));
        cancelButton.setOnClickListener(new ExitDialogClickListener2(this, alertDialog, 1));
        alertDialog.show();
    }

    /**
     * Goes to the update screen when no last-update date is stored or when the L0_2.storedEquals check holds.
     * Otherwise it goes there only when the stored date is too old, and it may start an automatic
     * update in the background.
     */
    public final void checkUpdates() {

        // Without the entry 113 key the update screen always opens, as the final else shows.
        String lastUpdateKey = Array.get(lookupStrings, 113).toString();
        if (prefs.contains(lastUpdateKey)) {
            String yesValue = Array.get(lookupStrings, 0).toString();
            // The entry 87 value used here is the same one used as playerDefault in onCreate and
            // passed to saveTimeZoneOffset in routeToUpdateScreen.
            if (L0_2.storedEquals(Array.get(lookupStrings, 114).toString(), Array.get(lookupStrings, 87).toString(), yesValue)) {
                routeToUpdateScreen();
            } else {
                // daysBetween stays 0 when either date fails to parse, so a stored date in an
                // unexpected format counts as up to date. A stored date 12 days before currentDate
                // gives 12 and does not route; 13 days does.
                int daysBetween = 0;
                try {
                    Date currentDateObj = dateFormat.parse(currentDate);
                    Date referenceDate = dateFormat.parse(prefs.getString(lastUpdateKey, null));
                    daysBetween = Methods.daysBetween(referenceDate, currentDateObj);
                } catch (ParseException ignored) {
                }
                // Contents older than 12 days are reloaded.
                if (daysBetween > 12) {
                    routeToUpdateScreen();
                } else {
                    String message = Array.get(lookupStrings, 115).toString();
                    Log.d(Array.get(lookupStrings, 12).toString(), message);
                    Log.v(Array.get(lookupStrings, 12).toString(), Array.get(lookupStrings, 116).toString() + String.valueOf(daysBetween));
                    String autoUpdateKey = Array.get(lookupStrings, 117).toString();
                    // Automatic updating needs the entry 117 value to equal yesValue and the entry
                    // 120 key to exist, and neither branch runs while updateLaunched is true.
                    if (prefs.contains(autoUpdateKey) && prefs.getString(autoUpdateKey, null).equals(yesValue)) {
                        String sourceKey = Array.get(lookupStrings, 118).toString();
                        String runningKey = Array.get(lookupStrings, 119).toString();
                        String requiredKey = Array.get(lookupStrings, 120).toString();
                        if (prefs.contains(sourceKey)) {
                            // The stored source must equal d_2.getInstance().getString with the
                            // same entries 20 and 21 that onCreate uses as order and orderDefault.
                            if (prefs.getString(sourceKey, null).equals(d_2.getInstance().getString(Array.get(lookupStrings, 20).toString(), Array.get(lookupStrings, 21).toString()))
                                    && !updateLaunched && prefs.contains(requiredKey)) {
                                // The entry 119 flag is set in d_2.getInstance() and both launch
                                // flags are set before execute, so a checkUpdates call from the
                                // next resume skips launching while this task is running.
                                d_2.getInstance().putBoolean(runningKey, true);
                                updateLaunched = true;
                                updateStarted = true;
                                new ModeTask(this).execute();
                            }
                        } else if (!updateLaunched && prefs.contains(requiredKey)) {
                            d_2.getInstance().putBoolean(runningKey, true);
                            updateLaunched = true;
                            updateStarted = true;
                            new ModeTask(this).execute();
                        }
                    }
                }
            }
        } else {
            routeToUpdateScreen();
        }
    }

    /**
     * Narrows the list to 55 times densityScale and animates the sidebar to 60 times densityScale
     * over 300 ms; at densityScale 2 that is 110 px and 120 px.
     */
    public final void collapseSidebar() {

        sidebarMinimized = false;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
        params.width = 55 * densityScale;
        listView.setLayoutParams(params);
        // invalidateViews redraws the rows for the new width, and setting listAnimation again has
        // the rows slide in on the next layout.
        listView.invalidateViews();
        listView.setLayoutAnimation(listAnimation);
        WidthAnimation collapseAnimation = new WidthAnimation(sidebarLayout, 60 * densityScale);
        collapseAnimation.setDuration(300);
        sidebarLayout.startAnimation(collapseAnimation);
    }

    /**
     * List and sidebar both take one sixth of the screen width, so 1920 px gives 320 px; the first
     * row is then selected and the list takes focus so key navigation starts at the top.
     */
    public final void expandSidebar() {
        sidebarMinimized = true;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
        params.width = screenWidthPx / 6;
        listView.setLayoutParams(params);
        listView.invalidateViews();
        listView.setLayoutAnimation(listAnimation);
        WidthAnimation expandAnimation = new WidthAnimation(sidebarLayout, screenWidthPx / 6);
        expandAnimation.setDuration(300);
        sidebarLayout.startAnimation(expandAnimation);
        listView.setSelection(0);
        listView.requestFocus();
    }

    public final void routeToUpdateScreen() {

        // interrupt only sets the thread's interrupt status; the running update stops only if its
        // code checks for that.
        Thread existingThread = AppStartup.updateThread;
        if (existingThread != null) {
            existingThread.interrupt();
        }
        String typeKey = Array.get(lookupStrings, 6).toString();
        // The stored type is copied before it is read below, so a type saved since onCreate is
        // taken into account.
        if (prefs.contains(Array.get(lookupStrings, 5).toString())) {
            d_2.getInstance().putString(typeKey, prefs.getString(Array.get(lookupStrings, 5).toString(), null));
        }
        d_2.getInstance().putInt(0, Array.get(lookupStrings, 121).toString());
        String xcType = Array.get(lookupStrings, 29).toString();
        // The branches are tested in order and the first match starts its activity; when none
        // matches, no activity is started. The XC branch also calls Methods.saveTimeZoneOffset
        // with the entry 87 value before starting XCUpdateContents.
        if (d_2.getInstance().getString(typeKey, xcType).equals(xcType)) {
            Methods.saveTimeZoneOffset(activity, Array.get(lookupStrings, 87).toString());
            Intent intent = new Intent(this, XCUpdateContents.class);
            startActivity(intent);
        } else if (L0_2.storedEquals(typeKey, xcType, Array.get(lookupStrings, 122).toString())) {
            Intent intent = new Intent(this, EZServerUpdateContents.class);
            startActivity(intent);
        } else if (L0_2.storedEquals(typeKey, xcType, Array.get(lookupStrings, 72).toString())) {
            Intent intent = new Intent(this, M3UUpdateContents.class);
            startActivity(intent);
        }
    }

    /**
     * In this class only onCreate uses it, passing the value from Config.accessKey to
     * Methods.isAppNamed.
     */
    private static String getAccessKey() {
        return Config.accessKey();
    }

}
