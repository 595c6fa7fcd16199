/*
 * Runs the home screen of the app. It shows one of four category layouts, sizes every button from
 * the screen height, and shows or hides content buttons based on stored settings. The static
 * initializer decodes a 138-entry string table, and every preference key, cache key and compared
 * value below is read from that table by index. onCreate reads the preferences file, copies
 * selected values into the d_2 singleton cache, sizes the views and attaches listeners. Each
 * onResume then applies button visibility and, depending on a stored key, starts a follow-up task
 * or opens an update screen. Preferences, the d_2 cache and the static screen sizes are state
 * shared with other classes.
 */
package com.synolix.worldwidemedia;

import app.network.ApiCallback;

import app.serverupdate.AppStartup;

import com.bumptech.glide.d_2;

import window.WindowHelper;

import ads.AdRequestBuilder;
import ads.AdRequestData;
import ads.AdSizes;
import ads.AdViewBase;

import app.network.ConnectionChecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.RL;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.fastogt.updatecontent.OTRUpdateContents;
import com.synolix.worldwidemedia.services.OTRServices;
import com.synolix.worldwidemedia.services.UpdateJobService;
import com.synolix.worldwidemedia.updatecontents.EZServerUpdateContents;
import com.synolix.worldwidemedia.updatecontents.M3UUpdateContents;
import com.synolix.worldwidemedia.updatecontents.XCUpdateContents;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.OTRApp;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.StringDecoder;

import app.channels.CategoryClickListener;
import app.channels.CategoryReceiver;
import app.channels.ContentLoadTask;
import app.channels.DialogButtonListener;
import app.channels.FocusListener;

import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;

import app.mqtt.MqttManager;

import model.AppConfig;

import compat.ReceiverCompat;
import display.DisplayCompat;
import fetch.FetchResult;
import availability.ServiceAvailability;
import broadcast.LocalBroadcaster;
import permissions.PermissionHelper;

public class CategoriesActivity extends Activity implements PlaybackControlListener, ApiCallback {
    /**
     * Set in onCreate from the application context. It is also written, encrypted, to the
     * preferences under the key at entry 93.
     */
    public static String packageName;
    /**
     * Filled in onCreate from the display metrics. These fields are static so other screens can
     * read them without a reference to this activity.
     */
    public static int screenHeight;
    public static int screenWidth;
    /**
     * Filled in onCreate from a separate getRealMetrics call on the default display, which runs on
     * every API level.
     */
    public static int realScreenHeight;
    public static int realScreenWidth;
    /**
     * Whole-number scale from densityDpi / 160 using integer division: 420 dpi gives 2, 320 gives
     * 2 and 120 gives 0. The ad container size is multiplied by this value.
     */
    public static int density;
    /**
     * Holds 138 slots filled by the static block. Every use reads one slot with
     * Array.get(...).toString(), so a slot left null would throw NullPointerException at that use.
     */
    private static String[] stringTable;
    /**
     * Takes string-table entry 0. The same entry is the "enabled" value that many preference
     * checks below compare against.
     */
    public static String THEME;
    public static boolean initialized;
    /**
     * Size in whole kilobytes of one bundled drawable after PNG re-encoding, computed once when
     * the class loads. Integer division means 5000 bytes gives "4" and anything under 1024 bytes
     * gives "0".
     */
    public static final String cat_tv;
    public static final String cat_vod;
    public ImageView logoView;
    /**
     * Recreated on each applyButtonVisibility pass when ads are enabled. It is paused, resumed and
     * destroyed by the lifecycle methods under the same flag check.
     */
    public AdView adView;
    /**
     * Assigned in onCreate from the preferences file named by entry 3. Any method that reads it
     * before onCreate runs throws NullPointerException.
     */
    public SharedPreferences prefs;
    /**
     * Shared editor field that every writer replaces with a fresh prefs.edit() before putting
     * values, so no edit carries over from an earlier call.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Passed to L0_2.findStoredConfig in onCreate to look up the stored configuration.
     */
    public DbHelper eventBus;
    /**
     * Result of findStoredConfig. Its id, token, value and details fields are copied into the
     * cache, and its token and features decide the source selector in onCreate.
     */
    public AppConfig contentLoader;
    /**
     * Created in onCreate; ensureDefaultRow is called on it at the end of onCreate.
     */
    public DatabaseHelper2 updateChecker;
    /**
     * Uses the date pattern at entry 13, the same pattern checkUpdateInterval uses, so timestamps
     * written by either can be parsed by the other.
     */
    public SimpleDateFormat dateFormat;
    public String today;
    public ImageButton moviesButton;
    public ImageButton seriesButton;
    public ImageButton liveButton;
    public ImageButton radioButton;
    public ImageButton backButton;
    public ImageButton favoritesButton;
    public ImageButton recordingsButton;
    public ImageButton catchupButton;
    public ImageButton searchButton;
    public ImageButton guideButton;
    public ImageButton epgButton;
    public ImageButton updateButton;
    public ImageButton helpButton;
    public ImageButton homeButton;
    public ImageButton exitButton;
    public ImageButton aboutButton;
    public ImageButton profileButton;
    public FrameLayout mainContainer;
    public ImageView placeholderView;
    public TextView statusText;
    public TextView titleText;
    /**
     * Bound to the view with id supportButton. It gets the small button size and click/focus
     * listener code 18.
     */
    public ImageButton sp;
    public TextView subtitleText;
    public JSONArray categoriesJson;
    public FrameLayout adContainer;
    /**
     * Receiver created in mode 1 and registered in onCreate for the action at entry 92. onDestroy
     * unregisters it, so it lives as long as the activity.
     */
    public CategoryReceiver registeredReceiver;
    /**
     * Lets listener and dialog code refer to the activity instance.
     */
    public final CategoriesActivity context = this;

    //home buttons width & height will be the same
    public int smallButtonSize;
    /**
     * Set in onCreate to 1.5 times smallButtonSize, truncated. A 1080-pixel-high screen gives
     * smallButtonSize 83 and this value 124.
     */
    public int bottomMultiplier;
    /**
     * Button dimensions computed in onCreate from screenHeight. Which formulas apply depends on
     * the chosen layout (c, d, or a/b). Each stays 0 until onCreate runs.
     */
    public int mediumButtonSize;
    public int primaryButtonSize;
    public int primaryButtonHeight;
    public int mediumButtonHeight;
    public int gridButtonSize;
    public int smallButtonHeight;
    public int rowButtonSize;
    public int rowButtonHeight;

    //status text variables
    public String expiryDate;
    public String pendingText;
    /**
     * List and flag fields start empty or false in the constructor.
     */
    public boolean isLoaded;
    public ArrayList categoryList;
    public ArrayList channelList;
    /**
     * Receiver created in mode 0 by the constructor. onResume registers it with LocalBroadcaster
     * for the action at entry 133, and onPause removes it, so it only receives while the activity
     * is in the foreground.
     */
    public final CategoryReceiver connectivityReceiver;

    static {
        // Encoded source strings; the position of each one in this array is the index used to read
        // it from stringTable.
        String[] ss = {"ScKit-993e73569a9353f59a97940b24098f40", "ScKit-039c1692d94eb13452af892a22a2440b",
                "ScKit-0613fc27c56ce96079933ecc241875ba",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-f987d06180847f6b55c8acfc5a733cd3", "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-30039bb7a767dbdc4391fdad1b528f62",
                "ScKit-ce7db75820dee17a151c8d656304c75c7cf41b734b71cc317c3a369c286f74df",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-dc8aa55d63bd1772425e5855db06a8e6b59c67560334e34394810f1cc956f8428d2f4fa00b311440a677eff523fb76952c4b19996b5b5858c8114d0d097e2cb2",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-4da1f6ce62e4e6eb5811228a4516f39c",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c8099f81becccc281e9469adcdb7f60eb719deb7dc64393332191b7020df5bcb6edb",
                "ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c8095098c971c6eef68168bfcf7b44b86808dc74db501193ad66e2aecd7a71f8d9371473b8dcd9589a819aa70e5b6c9e6c28b9551c6c385aff329eacacbcdef49a8f7cf41b734b71cc317c3a369c286f74df",
                "ScKit-711d53908705aa169e62492a8cb62aaa",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c8096b91d7665183380ce28c84ac25acf7db659e870dc81457357e83e08fff46e001",
                "ScKit-1e7afc98e678800a6ecfd394e17db2f5", "ScKit-f940af1be3930313f5d00e7c719b4112",
                "ScKit-1c364e747e78f036cc03cefb63b14992",
                "ScKit-0e6a6ec78c39f142640d599dd0a3cac821b996cd75e29e72a5feeddb5851c3e1",
                "ScKit-886b358bbf7f76fb46346261a0e2b542",
                "ScKit-2572b5f0616fbbaa74461fab2f7e3490cea60b09830071ebff84055ca366e8aa",
                "ScKit-d584feccd55fee4e61159101c5f34ffd", "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-5b71bd0661fe26414d2a3d750098e516", "ScKit-658867828b67a76171810a42dc345902",
                "ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df",
                "ScKit-610b3da0a6bd92226fdabb8ede09abb7", "ScKit-450e8711ac36d7899ef48de727550e14",
                "ScKit-a009eb97da452b66b482560b4c3bee1d", "ScKit-965b22f2ffac94a4bc5b087c47567c61",
                "ScKit-df261e944032eeb6a717b3d0828321af",
                "ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da", "ScKit-a84f2203ce525a1797670c17c31140f5",
                "ScKit-f1845a830fe8d89cfc816cd7fb665c55", "ScKit-b5864611db7289fb58431b404a1644fb",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-e58d55f2de72957c9b9819b730727f33",
                "ScKit-646d22cc7625c1750698594f162fd55a", "ScKit-eef8946da9193f593daa6508b0caf082",
                "ScKit-e674e551ab07cb91ad2c6281c7c0cc14", "ScKit-9b9c8f107439b1be9454f871f8d51861",
                "ScKit-fecfa74def6df236c9b8dae46d2802a9", "ScKit-3235863c1a7519d4bd6478cd5f68c0fd",
                "ScKit-d9467c0aea2bea0ea277e2d045ed7d21", "ScKit-a24ef2f8da778ffb0d43371fbd19b6b1",
                "ScKit-3d62dd96f7cee3dda27f4b37cc6ef182", "ScKit-0b8e59f55e5ad868d7d44c4c03d57c4c",
                "ScKit-a7cb85655e217dfc2f9124a1eddd19e8", "ScKit-110c63659a97b871a4e6119eb0bb0e18",
                "ScKit-d82adcff8891dfe4b5f4c71c0027b8c9", "ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0",
                "ScKit-430cd38e77a0d5de6bbf6908c2ccd25b", "ScKit-7078257628571449c97cb0617f880575",
                "ScKit-c249bd13fa9ee1a2c7e289a9b27eaed0", "ScKit-0ccbb33dd4060d018afca7e076964ba7",
                "ScKit-33cbc13137bbfebaf8445171b3b27a29", "ScKit-f759f4721f423365656460c4f13d6fcc",
                "ScKit-dbd85cd93c303fb340a7c2533ce4a83b", "ScKit-be92789b5bc32c1c27dbf1fad39f2ab4",
                "ScKit-c5650bbc3f35fff71cfa9d29230111f1", "ScKit-9885aa858c788187c460562753ad757f",
                "ScKit-185e0e52863453ec53fcd839934886ce", "ScKit-e92d18dd70913788e686e4d1d10727ed",
                "ScKit-42954318d33a811526ff6cd72a34ab5c", "ScKit-fbd329ea015b43e945332bf5de5007f6",
                "ScKit-e72325572906779cc5e85123e86859a2", "ScKit-535b24ebb4b70f215af05951c3eee02f",
                "ScKit-a4b8aa2d7f6e8bf637c741d5a64cb7c6", "ScKit-ef6f55d829be28c6209f519c296cf2e6",
                "ScKit-0b8bc397b338d0cbc8473057e7e6fd0b", "ScKit-f655e80607e721cf54082bb1ae7623c5",
                "ScKit-c6fb695450f457d237233d2a4945d4f4", "ScKit-59f5397cd7b6fb0e916123ec84aeea5e",
                "ScKit-4af6afc70ddca76afc1200bd7e3ceb17", "ScKit-54f267e043ff7a2bb949aeea4e35704c",
                "ScKit-7a956d36752bc57763efe95b67b29d8518c18df383eb08bc92537bb4059a7d46",
                "ScKit-2c31c444776c3589a01360f55b1344be", "ScKit-4cca6718fc9d4d353bf8ed7ea5d7bb21",
                "ScKit-157f1f8f122e7fe5f880ad7c0236e7fd", "ScKit-c7825c5a53ca10e3f54c144eaf842c0b",
                "ScKit-fdc01e4bd10560ddc4a48dda6e24f45f", "ScKit-a8037828fcefe6871936d12bb2aaea6e",
                "ScKit-8fa0ecfd5047732ce720297430309d3b7cf41b734b71cc317c3a369c286f74df",
                "ScKit-fb1d66b4f79c234c5aef0288918fdf78", "ScKit-4d540ad3d5da7ae70e461c27ce458731",
                "ScKit-2369204f1c8d87e092c361f192db5dd9", "ScKit-f053b49f586d7ad1c6bf4acf78d7c95d",
                "ScKit-f2cb214827bf1c77bd6fb7a449beb58a", "ScKit-9ec6fa3435b47f043cd5ceee1097a4ac",
                "ScKit-1a991e55ba61344550395bdd356c4b23", "ScKit-58518949d5c1f58ec9fd826992d71ab7",
                "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6", "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-4b9e5c60138b3e1b873463d9fe2ad641", "ScKit-228d2bb97a48961eb56afc7ec23048d7",
                "ScKit-382c9eaf919c7788a11c7d19b2780c7f", "ScKit-621666841dd7866f576f73402fa2e65a",
                "ScKit-d70dd127725b8bfc4dcb569774fd5181", "ScKit-1d5138d4c50c9693d0ec4f05316b9253",
                "ScKit-1b9bf08f9184d7244a33fbddd23e94ac", "ScKit-97ad781ca5b4a22cedacae5e0e4c9d6a",
                "ScKit-914bf550d9d38b62da1c77774f815775", "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c",
                "ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4",
                "ScKit-77f2fe630f972e4cca4c6194a8f84f49", "ScKit-128129f125706910d78c44c91fec7b96",
                "ScKit-43bdbcf05756ee6b45071fe39e41162f", "ScKit-8349d14b04f495e7ccd5902885819b26",
                "ScKit-4294eb97e5895b61d9b978c2a60efa74", "ScKit-2aa428dc2a5df04419e3a2bfc9a7b07e",
                "ScKit-5a339e4a5092854e7e001aba3123df45", "ScKit-4512783de781e246bd969ca2a036f00c",
                "ScKit-b5f13123571bbb1ddc1d04f9083c3752", "ScKit-67f50c46bc2e053583889b4063401fad",
                "ScKit-1b669cc458a9b1f72c6d80beee454019",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e",
                "ScKit-3ceaa84f734828c39b09eed683f0376f",
                "ScKit-b7aa7ed4a8438d4389cbafa558a990d904958559ab0b885bb8a9db6007d572b6",
                "ScKit-790e7aa571f7dc47ea0263523056433310218eebf33ba038155be118a2958ef1719dad78e3aed8cd44c0367367ce4b86",
                "ScKit-c29f08cf3af46e090542b1294dd46a165e2cea2b0ce4b96447037d3a32cd73ea12b58bf98727b8c2c77718aaed57f37a7cf41b734b71cc317c3a369c286f74df",
                "ScKit-96be5494f3319df1053e2fe41b10b10a",
                "ScKit-85afe2ea2d36aa74c5b41819c32112b67cf41b734b71cc317c3a369c286f74df",
                "ScKit-c0cfc79cf3c95daa19deaf0a4a5eb0407cf41b734b71cc317c3a369c286f74df",
                "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-dfb4045146b014364a0a6a4c04223c5fc08eff06209c7c2b20788e5b4687394d",
                "ScKit-9884c5bdc103f1be901c43ab4a5d77eff35d5cab35992a078c1615bd73bcfcb57fc86045989ff6efe8cf7889bd05c1c4",
                "ScKit-be58902a1fc68a98429d9a0e66897ad3",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c809fd87964998ba367c4b311641bc576aff88930a9c139a6b4d233009b264ea1b0b",
                "ScKit-2a14fa113771c363169cd967f07c25d0",
                "ScKit-772549865a2d37b128c3f74c8515eec1a56c23c936b985e06de7bea796893032",
                "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd",
                "ScKit-3cd3b66f3d2b379b4bab6cd8a53dc09ecc857a1a4215f92c243acbf0ecc8bac4"};
        // Each slot i is filled from ss[i] with StringDecoder.decode. The order of these
        // assignments does not matter because each writes a different index.
        String[] ss1 = new String[138];
        ss1[50] = StringDecoder.decode(ss[50]);
        ss1[31] = StringDecoder.decode(ss[31]);
        ss1[45] = StringDecoder.decode(ss[45]);
        ss1[49] = StringDecoder.decode(ss[49]);
        ss1[112] = StringDecoder.decode(ss[112]);
        ss1[96] = StringDecoder.decode(ss[96]);
        ss1[37] = StringDecoder.decode(ss[37]);
        ss1[3] = StringDecoder.decode(ss[3]);
        ss1[26] = StringDecoder.decode(ss[26]);
        ss1[77] = StringDecoder.decode(ss[77]);
        ss1[85] = StringDecoder.decode(ss[85]);
        ss1[36] = StringDecoder.decode(ss[36]);
        ss1[69] = StringDecoder.decode(ss[69]);
        ss1[60] = StringDecoder.decode(ss[60]);
        ss1[44] = StringDecoder.decode(ss[44]);
        ss1[92] = StringDecoder.decode(ss[92]);
        ss1[119] = StringDecoder.decode(ss[119]);
        ss1[71] = StringDecoder.decode(ss[71]);
        ss1[20] = StringDecoder.decode(ss[20]);
        ss1[78] = StringDecoder.decode(ss[78]);
        ss1[58] = StringDecoder.decode(ss[58]);
        ss1[109] = StringDecoder.decode(ss[109]);
        ss1[107] = StringDecoder.decode(ss[107]);
        ss1[132] = StringDecoder.decode(ss[132]);
        ss1[11] = StringDecoder.decode(ss[11]);
        ss1[116] = StringDecoder.decode(ss[116]);
        ss1[29] = StringDecoder.decode(ss[29]);
        ss1[106] = StringDecoder.decode(ss[106]);
        ss1[89] = StringDecoder.decode(ss[89]);
        ss1[79] = StringDecoder.decode(ss[79]);
        ss1[6] = StringDecoder.decode(ss[6]);
        ss1[80] = StringDecoder.decode(ss[80]);
        ss1[124] = StringDecoder.decode(ss[124]);
        ss1[104] = StringDecoder.decode(ss[104]);
        ss1[41] = StringDecoder.decode(ss[41]);
        ss1[83] = StringDecoder.decode(ss[83]);
        ss1[88] = StringDecoder.decode(ss[88]);
        ss1[16] = StringDecoder.decode(ss[16]);
        ss1[113] = StringDecoder.decode(ss[113]);
        ss1[122] = StringDecoder.decode(ss[122]);
        ss1[14] = StringDecoder.decode(ss[14]);
        ss1[94] = StringDecoder.decode(ss[94]);
        ss1[114] = StringDecoder.decode(ss[114]);
        ss1[10] = StringDecoder.decode(ss[10]);
        ss1[125] = StringDecoder.decode(ss[125]);
        ss1[136] = StringDecoder.decode(ss[136]);
        ss1[19] = StringDecoder.decode(ss[19]);
        ss1[52] = StringDecoder.decode(ss[52]);
        ss1[81] = StringDecoder.decode(ss[81]);
        ss1[53] = StringDecoder.decode(ss[53]);
        ss1[126] = StringDecoder.decode(ss[126]);
        ss1[93] = StringDecoder.decode(ss[93]);
        ss1[103] = StringDecoder.decode(ss[103]);
        ss1[24] = StringDecoder.decode(ss[24]);
        ss1[13] = StringDecoder.decode(ss[13]);
        ss1[102] = StringDecoder.decode(ss[102]);
        ss1[0] = StringDecoder.decode(ss[0]);
        ss1[51] = StringDecoder.decode(ss[51]);
        ss1[115] = StringDecoder.decode(ss[115]);
        ss1[120] = StringDecoder.decode(ss[120]);
        ss1[39] = StringDecoder.decode(ss[39]);
        ss1[135] = StringDecoder.decode(ss[135]);
        ss1[47] = StringDecoder.decode(ss[47]);
        ss1[66] = StringDecoder.decode(ss[66]);
        ss1[130] = StringDecoder.decode(ss[130]);
        ss1[111] = StringDecoder.decode(ss[111]);
        ss1[15] = StringDecoder.decode(ss[15]);
        ss1[65] = StringDecoder.decode(ss[65]);
        ss1[4] = StringDecoder.decode(ss[4]);
        ss1[87] = StringDecoder.decode(ss[87]);
        ss1[110] = StringDecoder.decode(ss[110]);
        ss1[25] = StringDecoder.decode(ss[25]);
        ss1[117] = StringDecoder.decode(ss[117]);
        ss1[35] = StringDecoder.decode(ss[35]);
        ss1[27] = StringDecoder.decode(ss[27]);
        ss1[34] = StringDecoder.decode(ss[34]);
        ss1[73] = StringDecoder.decode(ss[73]);
        ss1[1] = StringDecoder.decode(ss[1]);
        ss1[97] = StringDecoder.decode(ss[97]);
        ss1[84] = StringDecoder.decode(ss[84]);
        ss1[98] = StringDecoder.decode(ss[98]);
        ss1[64] = StringDecoder.decode(ss[64]);
        ss1[5] = StringDecoder.decode(ss[5]);
        ss1[55] = StringDecoder.decode(ss[55]);
        ss1[9] = StringDecoder.decode(ss[9]);
        ss1[128] = StringDecoder.decode(ss[128]);
        ss1[108] = StringDecoder.decode(ss[108]);
        ss1[33] = StringDecoder.decode(ss[33]);
        ss1[131] = StringDecoder.decode(ss[131]);
        ss1[127] = StringDecoder.decode(ss[127]);
        ss1[72] = StringDecoder.decode(ss[72]);
        ss1[133] = StringDecoder.decode(ss[133]);
        ss1[2] = StringDecoder.decode(ss[2]);
        ss1[43] = StringDecoder.decode(ss[43]);
        ss1[129] = StringDecoder.decode(ss[129]);
        ss1[48] = StringDecoder.decode(ss[48]);
        ss1[56] = StringDecoder.decode(ss[56]);
        ss1[99] = StringDecoder.decode(ss[99]);
        ss1[123] = StringDecoder.decode(ss[123]);
        ss1[68] = StringDecoder.decode(ss[68]);
        ss1[40] = StringDecoder.decode(ss[40]);
        ss1[91] = StringDecoder.decode(ss[91]);
        ss1[105] = StringDecoder.decode(ss[105]);
        ss1[90] = StringDecoder.decode(ss[90]);
        ss1[7] = StringDecoder.decode(ss[7]);
        ss1[86] = StringDecoder.decode(ss[86]);
        ss1[61] = StringDecoder.decode(ss[61]);
        ss1[57] = StringDecoder.decode(ss[57]);
        ss1[76] = StringDecoder.decode(ss[76]);
        ss1[70] = StringDecoder.decode(ss[70]);
        ss1[137] = StringDecoder.decode(ss[137]);
        ss1[100] = StringDecoder.decode(ss[100]);
        ss1[63] = StringDecoder.decode(ss[63]);
        ss1[30] = StringDecoder.decode(ss[30]);
        ss1[121] = StringDecoder.decode(ss[121]);
        ss1[22] = StringDecoder.decode(ss[22]);
        ss1[28] = StringDecoder.decode(ss[28]);
        ss1[118] = StringDecoder.decode(ss[118]);
        ss1[21] = StringDecoder.decode(ss[21]);
        ss1[101] = StringDecoder.decode(ss[101]);
        ss1[95] = StringDecoder.decode(ss[95]);
        ss1[12] = StringDecoder.decode(ss[12]);
        ss1[23] = StringDecoder.decode(ss[23]);
        ss1[17] = StringDecoder.decode(ss[17]);
        ss1[67] = StringDecoder.decode(ss[67]);
        ss1[62] = StringDecoder.decode(ss[62]);
        ss1[75] = StringDecoder.decode(ss[75]);
        ss1[18] = StringDecoder.decode(ss[18]);
        ss1[42] = StringDecoder.decode(ss[42]);
        ss1[54] = StringDecoder.decode(ss[54]);
        ss1[74] = StringDecoder.decode(ss[74]);
        ss1[38] = StringDecoder.decode(ss[38]);
        ss1[32] = StringDecoder.decode(ss[32]);
        ss1[134] = StringDecoder.decode(ss[134]);
        ss1[82] = StringDecoder.decode(ss[82]);
        ss1[8] = StringDecoder.decode(ss[8]);
        ss1[59] = StringDecoder.decode(ss[59]);
        ss1[46] = StringDecoder.decode(ss[46]);
        // The table must be complete before the next line, because THEME and the library name are
        // read from it immediately.
        stringTable = ss1;
        THEME = Array.get(stringTable, 0).toString();
        // Loads the native library whose name is entry 1. If loading fails, it throws
        // UnsatisfiedLinkError and the class cannot initialize, so the activity cannot be created.
        System.loadLibrary(Array.get(stringTable, 1).toString());
        initialized = false;
        SharedPreferences preferences = Methods.preferences;
        // size of the bundled category icons in KB
        Bitmap b = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.ic_items_tiles_icon);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // PNG is lossless, so the quality value 100 has no effect. The output length depends only
        // on the bitmap content.
        b.compress(format, 100, stream);
        cat_tv = String.valueOf(stream.toByteArray().length / 1024);

        Bitmap bm = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.ic_group_icon);
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        bm.compress(format, 100, stream2);
        // Uses the same kilobyte rule as cat_tv: the byte length of the re-encoded PNG,
        // integer-divided by 1024.
        cat_vod = String.valueOf(stream2.toByteArray().length / 1024);
    }

    /**
     * Sets every size to 0 and every text to empty, and creates the mode-0 connectivity receiver.
     * Views and preferences are not touched here because they are only available from onCreate on.
     */
    public CategoriesActivity() {
        new ArrayList<>();
        smallButtonSize = 0;
        bottomMultiplier = 0;
        mediumButtonSize = 0;
        primaryButtonSize = 0;
        primaryButtonHeight = 0;
        mediumButtonHeight = 0;
        gridButtonSize = 0;
        smallButtonHeight = 0;
        rowButtonSize = 0;
        rowButtonHeight = 0;
        expiryDate = "";
        pendingText = "";
        isLoaded = false;
        categoryList = new ArrayList<>();
        channelList = new ArrayList<>();
        connectivityReceiver = new CategoryReceiver(this, 0);
    }

    /**
     * Returns true if any pending job has id 123, the id scheduleJob registers and cancelUpdateJob
     * cancels. The scheduler is looked up by the service name at entry 2. With no pending jobs,
     * the loop does not run and the result is false.
     */
    public static boolean isUpdateJobPending(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Array.get(stringTable, 2).toString());

        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            if (job.getId() == 123) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the preferences file at entry 3 and copies the value under key entry 4 into the d_2
     * cache under key entry 5. That cache key is the one openUpdateScreen and
     * applyButtonVisibility compare to choose the source type. If the preference is missing, the
     * cache is left as it was.
     */
    public static void copyPrefToCache(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Array.get(stringTable, 3).toString(), Context.MODE_PRIVATE);

        String validationKey = Array.get(stringTable, 4).toString();

        if (prefs.contains(validationKey)) {
            d_2 cache = com.bumptech.glide.d_2.getInstance();
            String value = prefs.getString(validationKey, null);
            cache.putString(Array.get(stringTable, 5).toString(), value);
        }
    }

    /**
     * Cancels job 123 through the scheduler named by entry 2. This does nothing if no such job is
     * pending. onDestroy calls it.
     */
    public static void cancelUpdateJob(Activity activity) {
        ((JobScheduler) activity.getSystemService(Array.get(stringTable, 2).toString())).cancel(123);
    }

    /**
     * Registers job 123, the background refresh that isUpdateJobPending looks for and
     * cancelUpdateJob cancels: every 12 hours, with a network, UpdateJobService starts the
     * refresh that checkUpdateInterval starts.
     */
    public static void scheduleJob(Context context) {
        // 12 * 60 * 60 * 1000L = 43,200,000 ms. The L suffix makes the product a long.
        JobInfo job = new JobInfo.Builder(123, new ComponentName(context, UpdateJobService.class))
                .setPeriodic(12 * 60 * 60 * 1000L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    /**
     * Does nothing unless the cache int at entry 10 is 0. openUpdateScreen calls putInt with 0 for
     * that key, so this check only passes after that has happened. When the last-update key at
     * entry 11 is missing, it starts the background refresh at once without recording a time.
     * Otherwise it starts the refresh only when more than 12 hours have passed.
     */
    public final void checkUpdateInterval() {
        String TAG = Array.get(stringTable, 7).toString();
        String TAGS = Array.get(stringTable, 8).toString();
        Log.d(TAGS, Array.get(stringTable, 9).toString());

        if (com.bumptech.glide.d_2.getInstance().getInt(Array.get(stringTable, 10).toString()) == 0) {
            if (prefs.contains(Array.get(stringTable, 11).toString())) {
                try {
                    //date time
                    DateFormat df = new SimpleDateFormat(Array.get(stringTable, 13).toString());
                    //current time
                    String now = df.format(new Date());
                    // Formatting and then re-parsing the current time drops any precision the
                    // entry-13 pattern does not hold, so both dates are compared at the same
                    // precision.
                    Date dateNow = df.parse(now);

                    Date lastUpdate = df.parse(prefs.getString(Array.get(stringTable, 11).toString(), null));
                    int x = Methods.hoursBetween(lastUpdate, dateNow);
                    Log.d(TAGS, TAG + x);

                    // Strictly greater than 12, so a gap that hoursBetween reports as exactly 12
                    // logs the value at entry 14 and skips the refresh.
                    if (Methods.hoursBetween(lastUpdate, dateNow) > 12) {
                        Log.d(TAGS, Array.get(stringTable, 12).toString());
                        //reset period
                        SharedPreferences.Editor editor = prefs.edit();
                        // The new time is written before the refresh starts, so another call in
                        // the next 12 hours is blocked even while the refresh is still running.
                        editor.putString(Array.get(stringTable, 11).toString(), now);
                        editor.apply();
                        // apply() queues the write; commit() then writes the same edit
                        // synchronously, so the value is on disk before the refresh starts.
                        editor.commit();

                        //perform update
                        AppStartup.startBackgroundTask(context);

                    } else {
                        Log.d(TAGS, Array.get(stringTable, 14).toString());
                    }
                } catch (ParseException e) {
                    //suppress warning
                }
            } else {
                Log.d(TAGS, Array.get(stringTable, 12).toString());
                // No timestamp is stored on this path. Every call with the cache int at 0 starts
                // the refresh again until something writes the entry-11 key.
                AppStartup.startBackgroundTask(context);
            }
        }
    }

    /**
     * Logs only the message under the tag at entry 8. The code and third argument are not used.
     */
    @Override
    public final void onError(int i, String m, String t) {
        String TAGS = Array.get(stringTable, 8).toString();
        Log.d(TAGS, m);
    }

    /**
     * Inflates msg_dialog_layout. L0_2.setUpDialog returns the view with id main_message, which is
     * cast to TextView. The dialog background is the colour parsed from entry 15; Color.parseColor
     * throws IllegalArgumentException if that string is not a colour. The OK button gets
     * DialogButtonListener mode 0.
     */
    public final void showMessageDialog(String msg) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View alertDialogView = factory.inflate(R.layout.msg_dialog_layout, null);
        AlertDialog noticeDialog = new AlertDialog.Builder(context).create();
        TextView main_message = (TextView) L0_2.setUpDialog(noticeDialog.getWindow(),
                new ColorDrawable(Color.parseColor(Array.get(stringTable, 15).toString())),
                noticeDialog, alertDialogView, R.id.main_message);
        main_message.setText(msg);
        Button btnOk = (Button) alertDialogView.findViewById(R.id.ok_button);
        btnOk.setText(context.getString(R.string.continue_title));

        btnOk.setOnClickListener(new DialogButtonListener(this, noticeDialog, 0));
        noticeDialog.show();
    }

    /**
     * Acts only on the task tag at entry 17, which is the tag onCreate passes when that task
     * starts. Any other tag is only logged. A null tag throws NullPointerException at equals.
     */
    @Override
    public final void onTaskFailed(int i, String m, String t) {
        String TAG = Array.get(stringTable, 8).toString();
        Log.d(TAG, Array.get(stringTable, 16).toString());

        if (t.equals(Array.get(stringTable, 17).toString())) {
            try {
                String result = Array.get(stringTable, 18).toString();
                prefsEditor = prefs.edit();
                // Stores a fixed value under the same key that onTaskResult fills from the
                // response.
                prefsEditor.putString(Array.get(stringTable, 19).toString(), result);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(TAG, Array.get(stringTable, 20).toString());
            }
        }
    }

    //API callback

    @Override
    public final void onTaskResult(String response, String t) {
        if (t.equals(Array.get(stringTable, 17).toString())) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String result = jsonObject.getString(Array.get(stringTable, 21).toString());
                prefsEditor = prefs.edit();
                prefsEditor.putString(Array.get(stringTable, 19).toString(), result);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(Array.get(stringTable, 8).toString(), Array.get(stringTable, 20).toString());
            }
        }
    }

    /**
     * Runs from onResume, after onCreate has found every button. It applies three steps in order,
     * and a later step overrides an earlier one: a source-type preset, then either the all-visible
     * app mode or per-source flags, then the expiry status and ads. Each flag key read with
     * getString(...).equals must exist, because a missing key returns null.
     */
    public final void applyButtonVisibility() {
        Methods.isAppNamed(context, getConfigKey());

        // Uses the same key (entry 5), fallback (entry 23) and candidate (entry 24) that
        // openUpdateScreen uses to choose EZServerUpdateContents. On a match, this preset shows
        // movies, series, recordings, catchup, search and guide.
        if (L0_2.storedEquals(Array.get(stringTable, 5).toString(), Array.get(stringTable, 23).toString(), Array.get(stringTable, 24).toString())) {
            moviesButton.setVisibility(View.VISIBLE);
            favoritesButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.VISIBLE);
            recordingsButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.GONE);
            liveButton.setVisibility(View.GONE);
            catchupButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            guideButton.setVisibility(View.VISIBLE);
            homeButton.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
        } else if (L0_2.storedEquals(Array.get(stringTable, 5).toString(), Array.get(stringTable, 23).toString(), Array.get(stringTable, 25).toString())) {
            moviesButton.setVisibility(View.GONE);
            favoritesButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.GONE);
            recordingsButton.setVisibility(View.GONE);
            radioButton.setVisibility(View.GONE);
            liveButton.setVisibility(View.GONE);
            catchupButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            guideButton.setVisibility(View.VISIBLE);

            //setup home
            homeButton.setVisibility(View.VISIBLE);

            placeholderView.setVisibility(View.GONE);
        }

        // Mirrors the preference at entry 26 into cache key 27. If it equals entry 28, the cache
        // gets 28; any other value maps to 29. If key 26 is absent, the cache gets the raw value
        // of key 30, which may be null.
        if (prefs.contains(Array.get(stringTable, 26).toString())) {
            if (prefs.getString(Array.get(stringTable, 26).toString(), null)
                    .equals(Array.get(stringTable, 28).toString())) {
                com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 27).toString(), Array.get(stringTable, 28).toString());
            } else {
                com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 27).toString(), Array.get(stringTable, 29).toString());
            }
        } else {
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 27).toString(), prefs.getString(Array.get(stringTable, 30).toString(), null));
        }

        if (prefs.contains(Array.get(stringTable, 31).toString())) {
            prefs.getString(Array.get(stringTable, 31).toString(), null);
        }

        // When Config.appMode equals entry 0, all nine content buttons are shown and home is
        // hidden, overriding the preset above. In this mode the expiry string is kept unformatted
        // and no status text is set.
        if (Config.appMode.equals(Array.get(stringTable, 0).toString())) {
            //set visibility
            moviesButton.setVisibility(View.VISIBLE);
            favoritesButton.setVisibility(View.VISIBLE);
            seriesButton.setVisibility(View.VISIBLE);
            recordingsButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.VISIBLE);
            liveButton.setVisibility(View.VISIBLE);
            catchupButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            guideButton.setVisibility(View.VISIBLE);
            homeButton.setVisibility(View.GONE);
            expiryDate = prefs.getString(Array.get(stringTable, 32).toString(), null);
        } else {
            // The source selector under key 33, written by onCreate, picks one of five blocks
            // (values 34, 46, 53, 60, 67). Each block hides six buttons whose own keys equal entry
            // 39. Catchup, search and guide use keys 37, 36 and 35 against entry 38 in every
            // block. If no block matches, the buttons keep their earlier state.
            if (prefs.getString(Array.get(stringTable, 33).toString(), null).equals(Array.get(stringTable, 34).toString())) {
                if (prefs.getString(Array.get(stringTable, 40).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 41).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    favoritesButton.setVisibility(View.GONE);
                } else {
                    favoritesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 42).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 43).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 44).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 45).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 37).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 36).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 35).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    guideButton.setVisibility(View.GONE);
                } else {
                    guideButton.setVisibility(View.VISIBLE);
                }

            } else if (prefs.getString(Array.get(stringTable, 33).toString(), null).equals(Array.get(stringTable, 46).toString())) {
                if (prefs.getString(Array.get(stringTable, 47).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 48).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    favoritesButton.setVisibility(View.GONE);
                } else {
                    favoritesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 49).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 50).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 51).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 52).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 37).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 36).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 35).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    guideButton.setVisibility(View.GONE);
                } else {
                    guideButton.setVisibility(View.VISIBLE);
                }

            } else if (prefs.getString(Array.get(stringTable, 33).toString(), null).equals(Array.get(stringTable, 53).toString())) {
                if (prefs.getString(Array.get(stringTable, 54).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 55).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    favoritesButton.setVisibility(View.GONE);
                } else {
                    favoritesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 56).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 57).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 58).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 59).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 37).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 36).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 35).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    guideButton.setVisibility(View.GONE);
                } else {
                    guideButton.setVisibility(View.VISIBLE);
                }

            } else if (prefs.getString(Array.get(stringTable, 33).toString(), null).equals(Array.get(stringTable, 60).toString())) {
                if (prefs.getString(Array.get(stringTable, 61).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 62).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    favoritesButton.setVisibility(View.GONE);
                } else {
                    favoritesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 63).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 64).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 65).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 66).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 37).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 36).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 35).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    guideButton.setVisibility(View.GONE);
                } else {
                    guideButton.setVisibility(View.VISIBLE);
                }

            } else if (prefs.getString(Array.get(stringTable, 33).toString(), null).equals(Array.get(stringTable, 67).toString())) {
                if (prefs.getString(Array.get(stringTable, 68).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 69).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    favoritesButton.setVisibility(View.GONE);
                } else {
                    favoritesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 70).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 71).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 72).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 73).toString(), null)
                        .equals(Array.get(stringTable, 39).toString())) {
                    liveButton.setVisibility(View.GONE);
                } else {
                    liveButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(Array.get(stringTable, 37).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 36).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(Array.get(stringTable, 35).toString(), null)
                        .equals(Array.get(stringTable, 38).toString())) {
                    guideButton.setVisibility(View.GONE);
                } else {
                    guideButton.setVisibility(View.VISIBLE);
                }
            }

            // Runs only when the stored source type is the fallback value (entry 23), meaning key
            // 5 is missing or holds entry 23. An expiry equal to entry 74, or an empty one, shows
            // the "unlimited" text.
            if (L0_2.storedEquals(Array.get(stringTable, 5).toString(), Array.get(stringTable, 23).toString(), Array.get(stringTable, 23).toString())) {
                expiryDate = prefs.getString(Array.get(stringTable, 32).toString(), null);
                if (expiryDate.equals(Array.get(stringTable, 74).toString()) || expiryDate.isEmpty() || expiryDate.equals("")) {
                    expiryDate = getString(R.string.unlimited);
                } else {
                    // The stored value is passed to Methods.formatUnixTimestamp. If the status-bar
                    // flag at entry 75 is not entry 0, the text view is hidden instead of filled.
                    expiryDate = Methods.formatUnixTimestamp(prefs.getString(Array.get(stringTable, 32).toString(), null));
                    //check if status bar is enabled
                    if (prefs.getString(Array.get(stringTable, 75).toString(), null).equals(Array.get(stringTable, 0).toString())) {
                        //set text
                        statusText.setText(getString(R.string.valid_until) + Array.get(stringTable, 76).toString() + expiryDate);

                        // When the expiry falls within the window Methods.isWithinLastDays checks,
                        // a reminder dialog is shown. It appears if key 22 is missing or more than
                        // 4 hours old. Key 22 is rewritten on every pass through this branch, even
                        // when no dialog appears, so the 4 hours count from the last check.
                        if (Methods.isWithinLastDays(prefs.getString(Array.get(stringTable, 32).toString(), null))) {
                            try {
                                //current date time
                                today = (dateFormat = new SimpleDateFormat(Array.get(stringTable, 13).toString())).format(new Date());
                                Date dateToday = dateFormat.parse(today);

                                if (!prefs.contains(Array.get(stringTable, 22).toString())) {
                                    showMessageDialog(getString(R.string.do_your_shopping) + expiryDate);
                                } else if (Methods.hoursBetween(dateFormat.parse(prefs.getString(Array.get(stringTable, 22).toString(), null)), dateToday) > 4) {
                                    //more than 4 hours passed since the last pop-up
                                    showMessageDialog(getString(R.string.do_your_shopping) + expiryDate);
                                }

                                //reset period
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString(Array.get(stringTable, 22).toString(), today);
                                editor.apply();
                                editor.commit();

                            } catch (ParseException e) {
                                //suppress warning
                            }
                        }

                    } else {
                        //hide statusText
                        statusText.setVisibility(View.GONE);
                    }
                }
            }
        }
        // For the entry-24 source type, the status line is forced visible and ContentLoadTask
        // starts with no arguments.
        if (L0_2.storedEquals(Array.get(stringTable, 5).toString(), Array.get(stringTable, 23).toString(), Array.get(stringTable, 24).toString())) {
            statusText.setVisibility(View.VISIBLE);
            // Execute data load task
            new ContentLoadTask(this, null).execute(new Void[0]);
        }

        // Load & Set Ads data
        if (prefs.getString(Array.get(stringTable, 77).toString(), null).equals(Array.get(stringTable, 0).toString())) {
            Log.d(Array.get(stringTable, 8).toString(), Array.get(stringTable, 78).toString());
            adContainer.setVisibility(View.VISIBLE);

            // Each call replaces the previous AdView in the container with a new one. Ads are shown
            // only when the flag at index 77 equals the value at index 0.
            if (adView != null) {
                adContainer.removeView(adView);
                adView.destroy();
            }
            // A fresh banner is built with the ad unit from resources, added to the container, and
            // sent one request built from AdRequestBuilder and AdRequestData.
            adView = new AdView(this);
            adView.setAdSize(AdSizes.BANNER);
            adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
            adContainer.addView(adView);
            AdRequestBuilder requestBuilder = new AdRequestBuilder(3);
            AdRequestData adRequest = new AdRequestData(requestBuilder);
            adView.b(adRequest);
        }

        // requestFocus does nothing while moviesButton is GONE, so focus starts on movies only
        // when the steps above left it visible.
        moviesButton.requestFocus();
    }

    /**
     * Only logs the JSON text. The tag argument is not used.
     */
    @Override
    public final void onResponse(JSONObject response, String t) {
        String value = String.valueOf(response);
        Log.d(Array.get(stringTable, 8).toString(), value);
    }

    /**
     * Pauses the banner only when the ads flag at key 77 equals entry 0, the same flag that
     * creates it. onPause and onStop both call this.
     */
    public final void pauseAdView() {
        if (prefs.contains(Array.get(stringTable, 77).toString())
                && prefs.getString(Array.get(stringTable, 77).toString(), null)
                .equals(Array.get(stringTable, 0).toString())) {
            AdViewBase banner = adView;
            if (banner != null) {
                banner.pause();
            }
        }
    }

    /**
     * Copies the preference at entry 4 into cache key 5 and resets the cache int at entry 10 to 0,
     * which checkUpdateInterval requires. It then opens the update activity for the source type:
     * missing or default (entry 23) goes to XC after saving a time-zone offset; entry 24 goes to
     * EZServer; 25 to M3U; 79 to OTR. For example, an empty cache returns the fallback, so
     * XCUpdateContents opens. Any other value opens nothing.
     */
    public final void openUpdateScreen() {
        if (prefs.contains(Array.get(stringTable, 4).toString())) {
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 5).toString(), prefs.getString(Array.get(stringTable, 4).toString(), null));
        }
        com.bumptech.glide.d_2.getInstance().putInt(0, Array.get(stringTable, 10).toString());
        d_2 cache = com.bumptech.glide.d_2.getInstance();
        String typeXc = Array.get(stringTable, 23).toString();
        if (cache.getString(Array.get(stringTable, 5).toString(), typeXc).equals(typeXc)) {
            Methods.saveTimeZoneOffset(context, Array.get(stringTable, 38).toString());
            startActivity(new Intent(this, XCUpdateContents.class));
        } else if (L0_2.storedEquals(Array.get(stringTable, 5).toString(), typeXc, Array.get(stringTable, 24).toString())) {
            startActivity(new Intent(this, EZServerUpdateContents.class));
        } else if (L0_2.storedEquals(Array.get(stringTable, 5).toString(), typeXc, Array.get(stringTable, 25).toString())) {
            startActivity(new Intent(this, M3UUpdateContents.class));
        } else if (L0_2.storedEquals(Array.get(stringTable, 5).toString(), typeXc, Array.get(stringTable, 79).toString())) {
            startActivity(new Intent(this, OTRUpdateContents.class));
        }
    }

    /**
     * Stores the value under key 80 and persists it with both apply and commit. The value may be
     * null when onCreate passes a missing token.
     */
    public final void saveSelectedValue(String value) {
        prefsEditor = prefs.edit();
        prefsEditor.putString(Array.get(stringTable, 80).toString(), value);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    /**
     * Does not call super, so Back never closes the activity directly. It only shows the exit
     * dialog, where the quit button uses DialogButtonListener mode 1 and the close button uses
     * mode 2. The dialog colour comes from entry 81.
     */
    @Override
    public final void onBackPressed() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View alertDialogView = factory.inflate(R.layout.exit_dialog_layout, null);
        AlertDialog noticeDialog = new AlertDialog.Builder(context).create();
        TextView main_message = (TextView) L0_2.setUpDialog(noticeDialog.getWindow(),
                new ColorDrawable(Color.parseColor(Array.get(stringTable, 81).toString())),
                noticeDialog, alertDialogView, R.id.main_message);
        main_message.setText(R.string.closing_dialog_prompt);
        Button btnOk = (Button) alertDialogView.findViewById(R.id.ok_button);
        btnOk.setText(context.getString(R.string.quit));

        btnOk.setOnClickListener(new DialogButtonListener(this, noticeDialog, 1));
        Button btnCancel = (Button) alertDialogView.findViewById(R.id.cancel_button);
        btnCancel.setText(context.getString(R.string.close));
        btnCancel.setOnClickListener(new DialogButtonListener(this, noticeDialog, 2));
        noticeDialog.show();
    }

    private static String getAppName() {
        return (Config.appname());
    }

    /**
     * Passed to Methods.isAppNamed at the start of applyButtonVisibility.
     */
    private static String getConfigKey() {
        return (Config.bifj());
    }

    /**
     * The order of steps matters. The layout must be set before any findViewById call. prefs must
     * be assigned before any preference read. Button sizes depend on screenHeight, which is
     * measured before them. Listeners are attached after sizing. Visibility itself is left to
     * onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ScKit_1 (entry 82) is also the MQTT gate key that onDestroy and onResume check. ScKit_2
        // to ScKit_4 and defaultValue are used only later in this method.
        String ScKit_1 = Array.get(stringTable, 82).toString();
        String ScKit_2 = Array.get(stringTable, 83).toString();
        String ScKit_3 = Array.get(stringTable, 84).toString();
        String ScKit_4 = Array.get(stringTable, 85).toString();
        String defaultValue = Array.get(stringTable, 86).toString();

        super.onCreate(savedInstanceState);

        // Remove font scaling so labels stay the same size regardless of the system text size setting
        Configuration configuration = getResources().getConfiguration();
        // With fontScale forced to 1.0, scaledDensity below equals density, so sp sizes render the
        // same as dp sizes whatever the system text-size setting.
        configuration.fontScale = 1.0f;

        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.getDisplay().getRealMetrics(metrics);
        } else {
            // On older APIs the second call overwrites the first, so the metrics end up as the
            // real full-display size, as on API 30 and above.
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            this.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        d_2 cache = com.bumptech.glide.d_2.getInstance();
        String layoutKey = Array.get(stringTable, 87).toString();
        String layoutA = Array.get(stringTable, 88).toString();
        String layoutD = Array.get(stringTable, 89).toString();
        String layoutC = Array.get(stringTable, 90).toString();
        // The layout key at entry 87 defaults to entry 88, giving layout a. Entry 91 gives b,
        // entry 90 (layoutC) gives c, and entry 89 (layoutD) gives d. Any other stored value falls
        // back to a. The same key and fallback later choose the button-size formulas.
        if (cache.getString(layoutKey, layoutA).equals(layoutA)) {
            setContentView(R.layout.act_categories_a);
        } else if (L0_2.storedEquals(layoutKey, layoutA, Array.get(stringTable, 91).toString())) {
            setContentView(R.layout.act_categories_b);
        } else if (L0_2.storedEquals(layoutKey, layoutA, layoutC)) {
            setContentView(R.layout.act_categories_c);
        } else if (L0_2.storedEquals(layoutKey, layoutA, layoutD)) {
            setContentView(R.layout.act_categories_d);
        } else {
            setContentView(R.layout.act_categories_a);
        }

        //load xml
        loadXview();

        // From API 28, window attributes are adjusted through DisplayCompat.apply and written back
        // with setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCompat.apply(lp);
            getWindow().setAttributes(lp);
        }

        IntentFilter subscriptionExpiredFilter = new IntentFilter(Array.get(stringTable, 92).toString());
        // Registered here and unregistered in onDestroy. From API 33 registration goes through
        // ReceiverCompat with flag 4; below that the plain registerReceiver is used.
        registeredReceiver = new CategoryReceiver(this, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(context, registeredReceiver, subscriptionExpiredFilter, 4);
        } else {
            registerReceiver(registeredReceiver, subscriptionExpiredFilter);
        }

        // Initialize SharedPreferences
        prefs = context.getSharedPreferences(Array.get(stringTable, 3).toString(), Context.MODE_PRIVATE);

        packageName = getApplicationContext().getPackageName();

        prefsEditor = prefs.edit();
        // Written on every launch, so the stored encrypted package name always matches the running
        // package.
        prefsEditor.putString(Array.get(stringTable, 93).toString(), Encrypt.encrypt(packageName));
        prefsEditor.apply();
        prefsEditor.commit();

        eventBus = new DbHelper(context, 0);
        new ScKitDbHelper(context, 1);

        // The value under key 94 is mirrored to cache key 95. That cache key is passed to
        // findStoredConfig below.
        String validationKey = Array.get(stringTable, 94).toString();
        String validationCacheKey = Array.get(stringTable, 95).toString();
        //store validation key in cache
        if (prefs.contains(validationKey)) {
            com.bumptech.glide.d_2.getInstance().putString(validationCacheKey, prefs.getString(validationKey, null));
        }

        updateChecker = new DatabaseHelper2(context);
        new ScKitDbHelper(context, 0);

        // Every content button starts hidden, and only applyButtonVisibility in onResume shows
        // them. So a button stays hidden if its visibility checks never run.
        placeholderView = (ImageView) findViewById(R.id.placeholderView);
        placeholderView.setVisibility(View.GONE);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);
        backButton = (ImageButton) findViewById(R.id.backButton);
        favoritesButton = (ImageButton) findViewById(R.id.favoritesButton);
        moviesButton = (ImageButton) findViewById(R.id.moviesButton);
        seriesButton = (ImageButton) findViewById(R.id.seriesButton);
        recordingsButton = (ImageButton) findViewById(R.id.recordingsButton);
        radioButton = (ImageButton) findViewById(R.id.radioButton);
        liveButton = (ImageButton) findViewById(R.id.liveButton);
        catchupButton = (ImageButton) findViewById(R.id.catchupButton);
        searchButton = (ImageButton) findViewById(R.id.searchButton);
        guideButton = (ImageButton) findViewById(R.id.guideButton);
        updateButton = (ImageButton) findViewById(R.id.updateButton);
        epgButton = (ImageButton) findViewById(R.id.epgButton);
        helpButton = (ImageButton) findViewById(R.id.helpButton);
        exitButton = (ImageButton) findViewById(R.id.exitButton);
        aboutButton = (ImageButton) findViewById(R.id.aboutButton);
        sp = (ImageButton) findViewById(R.id.supportButton);
        profileButton = (ImageButton) findViewById(R.id.profileButton);
        homeButton = (ImageButton) findViewById(R.id.homeButton);
        favoritesButton.setVisibility(View.GONE);
        moviesButton.setVisibility(View.GONE);
        seriesButton.setVisibility(View.GONE);
        recordingsButton.setVisibility(View.GONE);
        radioButton.setVisibility(View.GONE);
        liveButton.setVisibility(View.GONE);
        catchupButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        guideButton.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);

        statusText = (TextView) findViewById(R.id.version_Status);
        titleText = (TextView) findViewById(R.id.version_Title);
        subtitleText = (TextView) findViewById(R.id.version_Subtitle);
        mainContainer = (FrameLayout) findViewById(R.id.topLayout);

        // Only the value at entry 97 is copied into cache key 98. Any other connection type leaves
        // that cache entry as it was.
        if (prefs.contains(Array.get(stringTable, 96).toString())) {
            String connectionType = prefs.getString(Array.get(stringTable, 96).toString(), null);
            if (connectionType.equals(Array.get(stringTable, 97).toString())) {
                //store connection type in cache
                com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 98).toString(), Array.get(stringTable, 97).toString());
            }
        }

        // Each of these preferences can only hide its button. The update button is hidden by key
        // 100 equal to entry 38, or by key 101 equal to entry 0.
        if (prefs.contains(Array.get(stringTable, 99).toString()) && prefs.getString(Array.get(stringTable, 99).toString(), null).equals(Array.get(stringTable, 38).toString())) {
            //disable aboutButton
            aboutButton.setVisibility(View.GONE);
        }
        if (prefs.contains(Array.get(stringTable, 100).toString()) && prefs.getString(Array.get(stringTable, 100).toString(), null).equals(Array.get(stringTable, 38).toString())) {
            //disable updateButton
            updateButton.setVisibility(View.GONE);
        }
        if (prefs.contains(Array.get(stringTable, 101).toString()) && prefs.getString(Array.get(stringTable, 101).toString(), null).equals(Array.get(stringTable, 0).toString())) {
            //disable updateButton
            updateButton.setVisibility(View.GONE);
        }
        if (prefs.contains(Array.get(stringTable, 102).toString()) && prefs.getString(Array.get(stringTable, 102).toString(), null).equals(Array.get(stringTable, 38).toString())) {
            //disable exitButton
            exitButton.setVisibility(View.GONE);
        }
        if (prefs.contains(Array.get(stringTable, 103).toString()) && prefs.getString(Array.get(stringTable, 103).toString(), null).equals(Array.get(stringTable, 38).toString())) {
            //disable epgButton
            epgButton.setVisibility(View.GONE);
        }
        if (prefs.contains(Array.get(stringTable, 104).toString()) && prefs.getString(Array.get(stringTable, 104).toString(), null).equals(Array.get(stringTable, 38).toString())) {
            //disable helpButton
            helpButton.setVisibility(View.GONE);
        }

        // Skipped for the entry-25 source type. Otherwise the stored config is looked up and its
        // id, token, value and details are cached. A null result would throw at the first field
        // access.
        if (!L0_2.storedEquals(Array.get(stringTable, 5).toString(), Array.get(stringTable, 23).toString(), Array.get(stringTable, 25).toString())) {
            contentLoader = L0_2.findStoredConfig(validationCacheKey, Array.get(stringTable, 105).toString(), eventBus);

            //write cache
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 106).toString(), contentLoader.id);
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 107).toString(), contentLoader.token);
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 108).toString(), contentLoader.value);
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 109).toString(), contentLoader.details);

            // The decrypted token is compared with the keys 110, 112, 114, 116 and 118 in order.
            // The first one that matches, and whose feature tag (111 to 119) is in
            // contentLoader.features, sets the selector at key 33. For example, if only key 112
            // matches and features contain entry 113, key 33 becomes entry 46, which
            // applyButtonVisibility reads as its second block. If nothing matches, key 33 is left
            // unchanged. If key 33 was absent, it is set to entry 34.
            String access_key = Encrypt.decrypt(contentLoader.token);
            prefsEditor = prefs.edit();

            if (prefs.contains(Array.get(stringTable, 33).toString())) {
                if (prefs.getString(Array.get(stringTable, 110).toString(), null)
                        .equals(access_key) && contentLoader.features.contains(Array.get(stringTable, 111).toString())) {
                    prefsEditor.putString(Array.get(stringTable, 33).toString(), Array.get(stringTable, 34).toString());
                } else if (prefs.getString(Array.get(stringTable, 112).toString(), null)
                        .equals(access_key) && contentLoader.features.contains(Array.get(stringTable, 113).toString())) {
                    prefsEditor.putString(Array.get(stringTable, 33).toString(), Array.get(stringTable, 46).toString());
                } else if (prefs.getString(Array.get(stringTable, 114).toString(), null)
                        .equals(access_key) && contentLoader.features.contains(Array.get(stringTable, 115).toString())) {
                    prefsEditor.putString(Array.get(stringTable, 33).toString(), Array.get(stringTable, 53).toString());
                } else if (prefs.getString(Array.get(stringTable, 116).toString(), null)
                        .equals(access_key) && contentLoader.features.contains(Array.get(stringTable, 117).toString())) {
                    prefsEditor.putString(Array.get(stringTable, 33).toString(), Array.get(stringTable, 60).toString());
                } else if (prefs.getString(Array.get(stringTable, 118).toString(), null)
                        .equals(access_key) && contentLoader.features.contains(Array.get(stringTable, 119).toString())) {
                    prefsEditor.putString(Array.get(stringTable, 33).toString(), Array.get(stringTable, 67).toString());
                }
            } else {
                prefsEditor.putString(Array.get(stringTable, 33).toString(), Array.get(stringTable, 34).toString());
            }
            prefsEditor.apply();
            prefsEditor.commit();
        }

        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        // A 1080 x 1920 real display gives screenHeight 1080, the value used in the size examples
        // below.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        density = displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;

        // Reads the real size through the default display on every API level, so the real* fields
        // do not depend on the version branch above.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        realScreenHeight = displayMetrics.heightPixels;
        realScreenWidth = displayMetrics.widthPixels;

        //setup logo
        logoView = (ImageView) findViewById(R.id.logoView);
        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) logoView.getLayoutParams();
        // a third of the screen height (integer division)
        double logoBase = screenHeight / 3;
        // For screenHeight 1080, logoBase is 360, the logo is 180 x 180, and the top margin is
        // (int) 43.2 = 43.
        logoParams.width = logoParams.height = (int) (logoBase * 0.5);
        logoParams.setMargins(0, (int) (logoBase * 0.12), 0, 0);
        logoView.setLayoutParams(logoParams);

        // 1080 / 13 = 83 (integer division), so small buttons are 83 px square and
        // bottomMultiplier is (int) 124.5 = 124.
        bottomMultiplier = (int) ((smallButtonSize = screenHeight / 13) * 1.5);

        //setup width and height
        if (L0_2.storedEquals(layoutKey, layoutA, layoutC)) {
            // Layout c, for screenHeight 1080: medium 270 with height (int) 310.5 = 310, primary
            // 450 with height (int) 517.5 = 517, grid 108, small height 135. Row buttons reuse
            // grid size and small height (108 and 135).
            int height = screenHeight;
            double mediumBase = mediumButtonSize = height / 4;
            mediumButtonHeight = (int) (mediumBase * 1.15);
            double primaryBase = height / 2.4;
            primaryButtonSize = (int) primaryBase;
            primaryButtonHeight = (int) (primaryBase * 1.15);
            int gridSize = gridButtonSize = (int) (0.4 * mediumBase);
            int smallHeight = smallButtonHeight = (int) (mediumBase * 0.5);
            rowButtonSize = gridSize;
            rowButtonHeight = smallHeight;
        } else if (L0_2.storedEquals(layoutKey, layoutA, layoutD)) {
            // Layout d, for screenHeight 1080: primary 432 with height (int) 496.8 = 496, medium
            // 270 with height 310, row buttons equal to medium (270 and 310), grid 108, small
            // height 135.
            int height = screenHeight;
            double primaryBase = height / 2.5;
            primaryButtonSize = (int) primaryBase;
            primaryButtonHeight = (int) (primaryBase * 1.15);
            int mediumSize = height / 4;
            mediumButtonSize = mediumSize;
            double mediumBase = mediumSize;
            int mediumHeight = mediumButtonHeight = (int) (1.15 * mediumBase);
            rowButtonSize = mediumSize;
            rowButtonHeight = mediumHeight;
            gridButtonSize = (int) (0.4 * mediumBase);
            smallButtonHeight = (int) (mediumBase * 0.5);
        } else {
            // Layouts a and b, for screenHeight 1080: medium, primary and row all 360 with height
            // (int) 414.0 = 414, grid (int) 144.0 = 144, small height 180.
            int third = screenHeight / 3;
            mediumButtonSize = third;
            double thirdBase = third;
            int thirdHeight = (int) (1.15 * thirdBase);
            mediumButtonHeight = thirdHeight;
            primaryButtonSize = third;
            primaryButtonHeight = thirdHeight;
            rowButtonSize = third;
            rowButtonHeight = thirdHeight;
            gridButtonSize = (int) (0.4 * thirdBase);
            smallButtonHeight = (int) (thirdBase * 0.5);
        }

        //adContainer
        LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
        int densityFactor = density;
        // A 320 x 50 box scaled by the whole-number density: density 2 gives 640 x 100 px. A
        // density of 0 gives a zero-size container.
        adParams.height = densityFactor * 50;
        adParams.width = densityFactor * 320;
        adContainer.setLayoutParams(adParams);

        //moviesButton
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moviesButton.getLayoutParams();
        // Each button below is set square (width equals height), so only the *Size fields are
        // applied here. The *Height fields computed above are not used in this method.
        layoutParams.width = layoutParams.height = primaryButtonSize;
        moviesButton.setLayoutParams(layoutParams);

        //favoritesButton
        layoutParams = (LinearLayout.LayoutParams) favoritesButton.getLayoutParams();
        layoutParams.width = layoutParams.height = rowButtonSize;
        favoritesButton.setLayoutParams(layoutParams);

        // Set seriesButton width and height
        layoutParams = (LinearLayout.LayoutParams) seriesButton.getLayoutParams();
        layoutParams.width = layoutParams.height = mediumButtonSize;
        seriesButton.setLayoutParams(layoutParams);

        // Set recordingsButton width and height
        layoutParams = (LinearLayout.LayoutParams) recordingsButton.getLayoutParams();
        layoutParams.width = layoutParams.height = mediumButtonSize;
        recordingsButton.setLayoutParams(layoutParams);

        // Container height
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) mainContainer.getLayoutParams();
        // screenHeight / 3 is integer division, done before multiplying by 0.6: 1080 gives 360 *
        // 0.6 = 216 px.
        frameLayoutParams.height = (int) (screenHeight / 3 * 0.6);
        mainContainer.setLayoutParams(frameLayoutParams);

        //radioButton
        layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
        layoutParams.width = layoutParams.height = gridButtonSize;
        radioButton.setLayoutParams(layoutParams);

        //liveButton
        layoutParams = (LinearLayout.LayoutParams) liveButton.getLayoutParams();
        layoutParams.width = layoutParams.height = gridButtonSize;
        liveButton.setLayoutParams(layoutParams);

        //backButton
        layoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.width = layoutParams.height = gridButtonSize;
        backButton.setLayoutParams(layoutParams);

        //catchupButton
        layoutParams = (LinearLayout.LayoutParams) catchupButton.getLayoutParams();
        layoutParams.width = layoutParams.height = gridButtonSize;
        catchupButton.setLayoutParams(layoutParams);

        //searchButton
        layoutParams = (LinearLayout.LayoutParams) searchButton.getLayoutParams();
        layoutParams.width = layoutParams.height = gridButtonSize;
        searchButton.setLayoutParams(layoutParams);

        //guideButton
        layoutParams = (LinearLayout.LayoutParams) guideButton.getLayoutParams();
        layoutParams.width = layoutParams.height = gridButtonSize;
        guideButton.setLayoutParams(layoutParams);

        //updateButton
        layoutParams = (LinearLayout.LayoutParams) updateButton.getLayoutParams();
        layoutParams.width = layoutParams.height = smallButtonSize;
        updateButton.setLayoutParams(layoutParams);

        //epgButton
        layoutParams = (LinearLayout.LayoutParams) epgButton.getLayoutParams();
        layoutParams.width = layoutParams.height = smallButtonSize;
        epgButton.setLayoutParams(layoutParams);

        //helpButton
        layoutParams = (LinearLayout.LayoutParams) helpButton.getLayoutParams();
        layoutParams.width = layoutParams.height = smallButtonSize;
        helpButton.setLayoutParams(layoutParams);

        //exitButton
        layoutParams = (LinearLayout.LayoutParams) exitButton.getLayoutParams();
        layoutParams.width = layoutParams.height = smallButtonSize;
        exitButton.setLayoutParams(layoutParams);

        //aboutButton
        layoutParams = (LinearLayout.LayoutParams) aboutButton.getLayoutParams();
        layoutParams.width = layoutParams.height = smallButtonSize;
        aboutButton.setLayoutParams(layoutParams);

        //support button
        layoutParams = (LinearLayout.LayoutParams) sp.getLayoutParams();
        layoutParams.width = layoutParams.height = smallButtonSize;
        sp.setLayoutParams(layoutParams);

        //profileButton
        layoutParams = (LinearLayout.LayoutParams) profileButton.getLayoutParams();
        layoutParams.width = layoutParams.height = smallButtonSize;
        profileButton.setLayoutParams(layoutParams);
        // Fully opaque white filter over the profile icon.
        profileButton.setColorFilter(Color.argb(255, 255, 255, 255));

        //homeButton
        layoutParams = (LinearLayout.LayoutParams) homeButton.getLayoutParams();
        layoutParams.height = mediumButtonSize;
        // The home button is wider than it is tall: for screenHeight 1080 it is 720 wide and
        // mediumButtonSize high.
        layoutParams.width = (int) (screenHeight / 1.5);
        homeButton.setLayoutParams(layoutParams);

        // Also rewritten by the expiry check in applyButtonVisibility, with the same pattern.
        today = (dateFormat = new SimpleDateFormat(Array.get(stringTable, 13).toString())).format(new Date());

        //click and focus listeners for all buttons
        moviesButton.setOnClickListener(new CategoryClickListener(this, 5));
        moviesButton.setOnFocusChangeListener(new FocusListener(this, 10));

        favoritesButton.setOnClickListener(new CategoryClickListener(this, 13));
        favoritesButton.setOnFocusChangeListener(new FocusListener(this, 14));

        seriesButton.setOnClickListener(new CategoryClickListener(this, 14));
        seriesButton.setOnFocusChangeListener(new FocusListener(this, 15));

        recordingsButton.setOnClickListener(new CategoryClickListener(this, 15));
        recordingsButton.setOnFocusChangeListener(new FocusListener(this, 16));

        liveButton.setOnClickListener(new CategoryClickListener(this, 16));
        liveButton.setOnFocusChangeListener(new FocusListener(this, 0));

        homeButton.setOnClickListener(new CategoryClickListener(this, 0));
        homeButton.setOnFocusChangeListener(new FocusListener(this, 1));

        radioButton.setOnClickListener(new CategoryClickListener(this, 1));
        radioButton.setOnFocusChangeListener(new FocusListener(this, 2));

        backButton.setOnClickListener(new CategoryClickListener(this, 2));
        backButton.setOnFocusChangeListener(new FocusListener(this, 3));

        catchupButton.setOnClickListener(new CategoryClickListener(this, 3));
        catchupButton.setOnFocusChangeListener(new FocusListener(this, 4));

        searchButton.setOnClickListener(new CategoryClickListener(this, 4));
        searchButton.setOnFocusChangeListener(new FocusListener(this, 5));

        guideButton.setOnClickListener(new CategoryClickListener(this, 6));
        guideButton.setOnFocusChangeListener(new FocusListener(this, 6));

        epgButton.setOnClickListener(new CategoryClickListener(this, 7));
        epgButton.setOnFocusChangeListener(new FocusListener(this, 7));

        updateButton.setOnClickListener(new CategoryClickListener(this, 8));
        updateButton.setOnFocusChangeListener(new FocusListener(this, 8));

        helpButton.setOnClickListener(new CategoryClickListener(this, 9));
        helpButton.setOnFocusChangeListener(new FocusListener(this, 9));

        exitButton.setOnClickListener(new CategoryClickListener(this, 10));
        exitButton.setOnFocusChangeListener(new FocusListener(this, 11));

        aboutButton.setOnClickListener(new CategoryClickListener(this, 11));
        aboutButton.setOnFocusChangeListener(new FocusListener(this, 12));

        profileButton.setOnClickListener(new CategoryClickListener(this, 12));
        profileButton.setOnFocusChangeListener(new FocusListener(this, 13));

        sp.setOnClickListener(new CategoryClickListener(this, 18));
        sp.setOnFocusChangeListener(new FocusListener(this, 18));

        // On first launch key 120 is created with entry 38, and cache key 121 gets defaultValue
        // (entry 86). Later launches keep defaultValue while the key still equals 38; any other
        // stored value puts entry 122 in the cache.
        if (!prefs.contains(Array.get(stringTable, 120).toString())) {
            prefsEditor = prefs.edit();
            prefsEditor.putString(Array.get(stringTable, 120).toString(), Array.get(stringTable, 38).toString());
            prefsEditor.apply();
            prefsEditor.commit();

            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 121).toString(), defaultValue);
        } else if (prefs.getString(Array.get(stringTable, 120).toString(), null)
                .equals(Array.get(stringTable, 38).toString())) {
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 121).toString(), defaultValue);
        } else {
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 121).toString(), Array.get(stringTable, 122).toString());
        }

        // Mirrors the preference at ScKit_4 (entry 85) into cache key 123 only when it is present.
        if (prefs.contains(ScKit_4)) {
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 123).toString(), prefs.getString(ScKit_4, null));
        }

        // Sets the exit button background only when connected here; onResume sets one of two
        // backgrounds on every resume.
        if (ConnectionChecker.isConnected()) {
            exitButton.setBackgroundResource(2131232191);
        }

        // Runs only when the preference at ScKit_3 (entry 84) equals entry 0. It sets
        // Config.flagEnabled and passes this activity as the callback with the task tag at entry
        // 17, which onTaskResult and onTaskFailed act on. A failure during construction is logged
        // with entry 125.
        if (prefs.contains(ScKit_3) && prefs.getString(ScKit_3, null).equals(Array.get(stringTable, 0).toString())) {
            Config.flagEnabled = true;
            try {
                new os(this, this, Array.get(stringTable, 17).toString(), Array.get(stringTable, 124).toString());
            } catch (Exception e) {
                Log.d(Array.get(stringTable, 8).toString(), Array.get(stringTable, 125).toString());
            }
            String[] token = {""};
            FetchResult[] results = {null};
            getIntent().getExtras();
            boolean useStored = com.bumptech.glide.c_2.w();
            String tokenKey = Array.get(stringTable, 126).toString();
            // The stored token at key 126 is saved through saveSelectedValue when the first check
            // is true, or when ServiceAvailability does not return 0. Only a 0 result starts the
            // background thread instead, with the one-element arrays passed to it.
            if (useStored) {
                saveSelectedValue(token[0] = prefs.getString(tokenKey, null));
            } else if (ServiceAvailability.INSTANCE.check(context, ServiceAvailability.VERSION) == 0) {
                new Thread(new RL(this, results, token, 14, 0)).start();
            } else {
                saveSelectedValue(token[0] = prefs.getString(tokenKey, null));
            }
        }

        /*write external storage path into prefs*/
        if (!prefs.contains(ScKit_2)) {
            try {
                // Uses the public Movies directory. mkdir creates only that single directory
                // level, and its result is not checked.
                String mDir = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                File directory = new File(mDir);
                //create directory if not created
                if (!directory.exists()) {
                    directory.mkdir();
                }

                // The path under ScKit_2 and the value at entry 128 under key 127 are written
                // together. Any exception above skips both, so the key stays absent and the whole
                // step runs again on the next onCreate.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(ScKit_2, mDir);
                editor.putString(Array.get(stringTable, 127).toString(), Array.get(stringTable, 128).toString());
                editor.apply();
                editor.commit();

            } catch (Exception ignored) {
            }
        }

        updateChecker.ensureDefaultRow();
        // MQTT starts only when ScKit_1 exists and does not equal entry 129. onDestroy and
        // onResume use the same check before their MQTT calls.
        if (prefs.contains(ScKit_1) && !prefs.getString(ScKit_1, null).equals(Array.get(stringTable, 129).toString())) {
            new MqttManager(context, false);
        }
    }

    /**
     * Releases what onCreate and onResume set up: the banner (under the ads flag), the entry-92
     * receiver, the OTRServices service started in onResume, and job 123. It also clears the cache
     * flag at entry 130, which only onResume sets to true.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (prefs.contains(Array.get(stringTable, 77).toString())
                && prefs.getString(Array.get(stringTable, 77).toString(), null)
                .equals(Array.get(stringTable, 0).toString())) {
            AdViewBase banner = adView;
            if (banner != null) {
                banner.destroy();
            }
        }

        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 130).toString(), false);

        // Unregister the receiver
        unregisterReceiver(registeredReceiver);

        BroadcastReceiver receiver = connectivityReceiver;
        // The local receiver is unregistered here only when isOrderedBroadcast returns true;
        // onPause unregisters it without that check.
        if (receiver.isOrderedBroadcast()) {
            LocalBroadcaster.getInstance(this).unregister(receiver);
        }
        Methods.stopServiceIfRunning(context, OTRServices.class);
        cancelUpdateJob(context);

        if (prefs.contains(Array.get(stringTable, 82).toString())
                && !prefs.getString(Array.get(stringTable, 82).toString(), null).equals(Array.get(stringTable, 129).toString())) {
            // Sends a status through MqttManager under the same ScKit_1 check that started it in
            // onCreate.
            MqttManager.sendStatus();
        }
    }

    /**
     * Pauses the banner, unregisters the receiver that onResume registers, and sets the entry-130
     * cache flag to false.
     */
    @Override
    public final void onPause() {
        super.onPause();

        pauseAdView();

        LocalBroadcaster.getInstance(this).unregister(connectivityReceiver);

        // Update value
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 130).toString(), false);
    }

    /**
     * Sets the entry-130 cache flag to true while the screen is in the foreground; onPause, onStop
     * and onDestroy set it back to false. Button visibility is reapplied on every resume, so
     * preference changes made elsewhere show up on return.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (prefs.contains(Array.get(stringTable, 77).toString())
                && prefs.getString(Array.get(stringTable, 77).toString(), null)
                .equals(Array.get(stringTable, 0).toString())) {
            AdViewBase banner = adView;
            if (banner != null) {
                banner.resume();
            }
        }

        // Update value
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 130).toString(), true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applyButtonVisibility();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 to 32, visibility is applied only if the check returns
            // PERMISSION_GRANTED. Otherwise the permission at entry 131 is requested with code 2,
            // and the buttons stay as onCreate left them for this pass.
            if (org.videolan.libvlc.a_2.b(this) == PackageManager.PERMISSION_GRANTED) {
                applyButtonVisibility();
            } else {
                // Permission is not granted, request it
                PermissionHelper.request(this, new String[]{Array.get(stringTable, 131).toString()}, 2);
            }
        } else {
            applyButtonVisibility();
        }

        // Exit-button background reflects connectivity at each resume, one resource when connected
        // and another when not.
        if (ConnectionChecker.isConnected()) {
            exitButton.setBackgroundResource(2131232191);
        } else {
            exitButton.setBackgroundResource(2131232190);
        }

        // Started here and stopped in onDestroy, so the service runs while this activity exists.
        Methods.startServiceIfNotRunning(context, OTRServices.class);

        //Set Locale
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // The locale comes from the preference at entry 132. A missing key passes null to the
        // Locale constructor, which throws NullPointerException, so the key must exist before the
        // first resume.
        Locale locale = new Locale(prefs.getString(Array.get(stringTable, 132).toString(), null));
        Locale.setDefault(locale);
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        BroadcastReceiver receiver = connectivityReceiver;
        // Registered for the action at entry 133 unless isOrderedBroadcast returns true. onPause
        // unregisters it on every pause.
        if (!receiver.isOrderedBroadcast()) {
            LocalBroadcaster.getInstance(this).register(receiver, new IntentFilter(
                    Array.get(stringTable, 133).toString()));
        }

        if (prefs.contains(Array.get(stringTable, 134).toString())) {
            // Copies the preference at entry 134 into cache key 135 in lower case, using the
            // default locale set just above.
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 135).toString(), prefs.getString(Array.get(stringTable, 134).toString(), null).toLowerCase());
        }

        // If key 136 is missing, every resume opens an update activity through openUpdateScreen
        // until that key is stored. If the key exists, FollowUpTask with code 27 runs on a new
        // thread instead.
        if (prefs.contains(Array.get(stringTable, 136).toString())) {
            new Thread(new app.channels.FollowUpTask(this, 27)).start();
        } else {
            openUpdateScreen();
        }

        getAppName().equals(context.getString(R.string.appname));

        if (prefs.contains(Array.get(stringTable, 82).toString())
                && !prefs.getString(Array.get(stringTable, 82).toString(), null).equals(Array.get(stringTable, 129).toString())) {
            String serverUri = MqttManager.serverUri;
            Log.d(Array.get(stringTable, 8).toString(), Array.get(stringTable, 137).toString());
            // Under the same ScKit_1 check as onCreate, asks MqttManager to schedule a reconnect
            // and logs entry 137.
            MqttManager.scheduleReconnect(context);
        }
    }

    /**
     * Pauses the banner and clears the entry-130 flag, as onPause does.
     */
    @Override
    public final void onStop() {
        super.onStop();

        pauseAdView();

        // Update value
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 130).toString(), false);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars each time the window gains focus, unless the device matches the
        // model check and is also detected as a television.
        if (hasFocus && (!Methods.isModelMatched() || !Methods.isTelevisionDevice(context))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowHelper.prepareWindow(getWindow());

                // Hide system bars
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowHelper.setBarsBehavior(getWindow().getInsetsController());
                }
            } else {
                // setSystemUiVisibility replaces all flags on each call, so only the second set
                // below takes effect: non-sticky immersive mode with full-screen, stable layout
                // and hidden navigation.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );

                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                );
            }
        }
    }

    /**
     * Only layouts that contain a web_page view load content. JavaScript is enabled, the address
     * is Config.SERVER_API with entry 6 appended, and the background is made transparent so the
     * layout behind it shows through.
     */
    private void loadXview() {
        //load default page
        View view = findViewById(R.id.web_page);
        if (view != null) {
            WebView viewsup = (WebView) view;
            viewsup.getSettings().setJavaScriptEnabled(true);
            viewsup.loadUrl(Config.SERVER_API.concat(Array.get(stringTable, 6).toString()));
            viewsup.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
