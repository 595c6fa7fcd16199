/*
 * Drives a browsing screen with three movie lists and three series lists of HashMap rows, a
 * preview panel, and launchers for the movie and series detail screens. Keys, list type names and
 * other texts come from a table decoded once when the class loads. Focusing a movie row fills the
 * preview, records streamId and streamType, and schedules a delayed task. requestMovieInfo builds
 * a request from those two fields. The reply comes back through onResponse and is drawn by
 * showMovieInfo; a 401 error starts a re-login, and the credentials it returns are stored and the
 * request is sent again. Lifecycle callbacks switch a shared flag, cancel queued tasks and may
 * start a periodic background check.
 */
package app.channels;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.MovieInfoActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.worldwidemedia.SeriesActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import app.auth.LoginHelper;
import com.bumptech.glide.d_2;
import model.AppConfig;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.network.ApiCallback;
import app.serverupdate.AppStartup;
import obfuscation.StringDecoder;
import app.text.TextHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ApiCallback: requests made here pass this fragment as the callback, so replies
 * and errors come back through onResponse and onError and are told apart by their request tag
 * string.
 */
public class PlaylistFragment extends Fragment implements ApiCallback {

    /**
     * Public constant with value zero; the code shown never reads it.
     */
    public static final int INITIAL_POSITION = 0;
    /**
     * Decoded text table filled once by the static initializer. Every key, tag, list type name,
     * log message and separator in the class is read from it by index, so each index must keep its
     * meaning. A new entry goes at the end and must also be decoded in the static block.
     */
    private static String[] strings;
    public DatabaseHelper2 databaseHelper;
    public TextView detailGenre;
    public AppConfig appConfig;
    public TextView detailRating;
    public int screenHeight;
    public TextView detailPlot;
    public int screenWidth;
    public TextView messageText;
    /**
     * Whole-number scale factor derived in onCreateView as densityDpi / 160 with integer division,
     * so 240 dpi gives 1 and 320 dpi gives 2. Every pixel margin in the class is a multiple of it.
     */
    public int density;
    /**
     * Handler for the delayed preview task. showMoviePreview replaces it on each call, so it is
     * null until the first movie preview has run.
     */
    public Handler previewHandler;
    public int posterWidth;
    /**
     * Delayed task posted from showMoviePreview. It is always assigned together with
     * previewHandler, which is why onDestroy only cancels through the handler when this field is
     * non-null.
     */
    public SyncTask2 previewTask;
    public int posterHeight;
    public TextView labelText;
    public TextView statusText;
    public ProgressBar progressBar;
    public JSONObject lastResponse;
    public ImageView loadingImage;
    /**
     * Task posted 100 ms after the view is created and cancelled in onDestroy if it has not yet
     * run.
     */
    public SyncTask2 startTask;
    public ImageButton firstMenuButton;
    public ImageButton secondMenuButton;
    public ImageButton thirdMenuButton;
    public ImageButton fourthMenuButton;
    public ImageButton fifthMenuButton;
    public ImageButton sixthMenuButton;
    public ImageButton seventhMenuButton;
    public ImageButton eighthMenuButton;
    public ArrayList displayItems;
    public RecyclerView recyclerView;
    public ORPlayerSpeedyLinearLayoutManager layoutManager;
    public FrameLayout contentFrame;
    public LinearLayout infoLayout;
    public ImageView posterImage;
    public TextView titleText;
    public TextView ratingText;
    public TextView dateText;
    public TextView genreText;
    public TextView plotText;
    public TextView extraText;
    public TextView castText;
    public FrameLayout upperFrame;
    public FrameLayout lowerFrame;
    public FrameLayout previewFrame;
    public TextView detailTitle;
    /**
     * Private preferences file opened in onCreateView. It holds the view mode, account type, menu
     * flags, credentials and last-check date read by the lifecycle methods.
     */
    public SharedPreferences preferences;
    public TextView detailSubtitle;
    public DbHelper dbHelper;
    public TextView detailYear;
    /**
     * Replaced by a new Handler in onCreateView. A no-argument Handler binds to the looper of the
     * calling thread.
     */
    public Handler startHandler = new Handler();
    /**
     * Default view mode, read from slot 0 of the table. Instance initializers run after the static
     * block, so the table is already filled. onCreateView swaps this only for slot 55, and only
     * when that exact value is saved.
     */
    public String viewMode = Array.get(strings, 0).toString();
    public ArrayList<model.CacheEntry> allItems = new ArrayList<>();
    public ArrayList categoryItems = new ArrayList<>();
    public ArrayList filteredItems = new ArrayList<>(new ArrayList());
    public ArrayList backupItems = new ArrayList<>(new ArrayList());
    /**
     * Rows for the list type named by slot 1. The series list below and the movie lists after it
     * follow the same pattern: the first, second and third lists map to slots 1, 11 and 12. Each
     * row is a HashMap whose values are Strings read under decoded keys.
     */
    public final ArrayList movieItems = new ArrayList<>();
    public ArrayList secondMovieItems = new ArrayList<>();
    /**
     * Series counterpart of movieItems for the list type in slot 1, read by showSeriesPreview and
     * openSeries.
     */
    public final ArrayList seriesItems = new ArrayList<>();
    public ArrayList secondSeriesItems = new ArrayList<>();
    public final ArrayList thirdMovieItems = new ArrayList<>();
    public final ArrayList thirdSeriesItems = new ArrayList<>();
    public final ArrayList extraItems = new ArrayList<>();
    /**
     * Id of the movie last shown or opened. Only showMoviePreview and openMovie set it, and
     * requestMovieInfo needs it already set when it builds its request path.
     */
    public String streamId = "";
    public String selectedName = "";
    /**
     * Type value of the same row as streamId. requestMovieInfo places it before the id in the
     * request path, and openMovie can pass it on as an extra.
     */
    public String streamType = "";
    /**
     * Built with 300 and true and passed to h1.OptionsFactory.create, which gives the Glide
     * transition used for movie posters in the preview and in showMovieInfo.
     */
    public final imaging.ImageCache crossFadeFactory = new imaging.ImageCache(300, true);
    public String pendingTitle = "";
    public String pendingYear = "";
    public String pendingGenre = "";
    public String pendingPlot = "";
    public String pendingCast = "";
    public String pendingRating = "";
    public String pendingDate = "";

    static {
        // Encoded entries, one per index of the decoded table, so the two arrays must stay the
        // same length and in the same order.
        String[] encoded = {"ScKit-6183349044e9c97007f54c3d5ede53d0", "ScKit-c89024c072894fb7015c51af466da48e",
                "ScKit-e26e1a7e4e965758670b9cf580231707", "ScKit-b08dc634b094b535e681df0f0d91bb0b",
                "ScKit-8eba2909dc7762e75e9141b5de143d1c", "ScKit-498f701750e331a433a5ff8a3caec86b",
                "ScKit-8e94f0d4cb8067621b52337bd4fe06a7", "ScKit-1af31c67b20e34066686a49becd483d1",
                "ScKit-74926a5340a6289badfe9985ed60806e", "ScKit-aa5a65468f0885191009ca4ab62fa3c1",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-055c731edf2745172e5a3cb94930eae6",
                "ScKit-69d969ab6bfa5db0f7b74d67587a2248", "ScKit-3a8c6d133af1f13b1126892777634453",
                "ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
                "ScKit-2b5302e306f9f31aa27eff64744af7a8", "ScKit-47bcba053e2c315565f8c962ac8a9ef1",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db", "ScKit-8c6144520e9fa9c74a8b40339172e8b9",
                "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f", "ScKit-7f72115a77981f3cc59058e1038f77e1",
                "ScKit-b314e1927068a8babf6fc4688e180226", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
                "ScKit-d7a7e8633b2530f8dc463b9efe535368", "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-8ee50b06d385ac466127a10d4a5e6049", "ScKit-b5f88139d1756ed521d4b0de134b9346",
                "ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c",
                "ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-1798431462646c390614c970d592050b", "ScKit-67cf9d2262d43d4e8d3f8ba7f38d7f30",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-5bded1bcbcf73678aa0e704322f73ab2", "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c", "ScKit-bb300261f33f86cf4b775364289f11af",
                "ScKit-e9a44b8858b123ec12c93df5fe293687", "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd", "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-cc3f196b015a8645d21de54e4de913ee", "ScKit-fd6dbe3f9699881391a3e38945cdaecb",
                "ScKit-caf9445723784dedad6f6fb0ea6f8977", "ScKit-026689213f143f944f4725ed62943b60",
                "ScKit-2c31c444776c3589a01360f55b1344be", "ScKit-8411d3069436ccfd7bed7f1d613386f8",
                "ScKit-9adc5fcf3a02d635814bb96b6984b4ed",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-4b9e5c60138b3e1b873463d9fe2ad641", "ScKit-228d2bb97a48961eb56afc7ec23048d7",
                "ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da", "ScKit-f1845a830fe8d89cfc816cd7fb665c55",
                "ScKit-e58d55f2de72957c9b9819b730727f33", "ScKit-eef8946da9193f593daa6508b0caf082",
                "ScKit-d9467c0aea2bea0ea277e2d045ed7d21", "ScKit-3d62dd96f7cee3dda27f4b37cc6ef182",
                "ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0", "ScKit-7078257628571449c97cb0617f880575",
                "ScKit-dbd85cd93c303fb340a7c2533ce4a83b", "ScKit-c5650bbc3f35fff71cfa9d29230111f1",
                "ScKit-fbd329ea015b43e945332bf5de5007f6", "ScKit-535b24ebb4b70f215af05951c3eee02f",
                "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-5b6608d47b7e290c72453ab8bcc4b73a822f20a44a90ec719cef1c38f97eea9fd5b2a65a40515eb4ab9c403335ca1b69",
                "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6", "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd",
                "ScKit-ce7db75820dee17a151c8d656304c75c7cf41b734b71cc317c3a369c286f74df",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-4da1f6ce62e4e6eb5811228a4516f39c",
                "ScKit-1407986466efe1253502489b3a1376d753d54db05da19661325a9450e92d60eafa93b7e162764f2448c07f786ca9f8ae",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42",
                "ScKit-1407986466efe1253502489b3a1376d7a56b1363317522636960480a6b14a16f65811c504135d5ab249a0f32b91de84d67eb2c91561869e8b2d0d9668a404267acd0467b164beb8ef8f06d567e0b226e7548cee4df9f588d19f720004538c412",
                "ScKit-300b8a3370725164d19df3971a76c2bf123db73d52c796f8ed83b8c084254d493b5c30f9fe05ed483a7a03ab3ffadd24c2ef53b1259991f3a9cbc045f644c8e2",
                "ScKit-a3d0080fd3d9ed1a59d3663781bfcd72662367e3f50bc6486c1bf403a801fda8",
                "ScKit-f45941aaa2691595ecb9605e355e5a6b", "ScKit-e7475765b61c0aced344194c22061603",
                "ScKit-1407986466efe1253502489b3a1376d70892f23ebc9827e6fd0c9c8c8357df3aed74627607ddd76184898cf2b066f6cef677142312eeb0bb76b4e029c96f33ec6dcc67ef05cab980862a473e75d82a72",
                "ScKit-b39afbe0817119338b49138866034c74d42eabfe9343131f775443dbde353d0dbd9cff203c50cfbeaa9af66bf5e07914",
                "ScKit-1407986466efe1253502489b3a1376d7a536c256f647f6bba1d683a0cd45b60b461583eb2a4edd9967dea7a2a204a44b65925d5d0a94340f6148b5e2e6c21ed6",
                "ScKit-a3a66797207651d7d8ca6c2bde9bc1dd", "ScKit-daac720ca4d4f1ea9adaaa98401b0d2f",
                "ScKit-10b9ae130886c8921f80f569251038d7", "ScKit-ff325959c32313817902bcf2f629b075",
                "ScKit-7709c3ca08e2fb720e9d69d4010a714d", "ScKit-a77c52fa56172fcdb44cb2d4e888fcf1",
                "ScKit-730e2af3f9e3c09223fc939c736d2622", "ScKit-bcf634321f35f9ded9666ec9398d027c",
                "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-7b6fa4d5f03bdd3f908c23c027ac9b42",
                "ScKit-fdc5378f019fa4fd66ac65f9baef4469", "ScKit-5716a42b0f7a58baa3a3a8e28a47d795",
                "ScKit-58340e9480ebdbdd84e040830201e390", "ScKit-4c06277d92f47a66a2bfe9ec77d5799a",
                "ScKit-59ff2e9a4820d20cdbd8087d74cac25e",
                "ScKit-22276624a7bff7f292edc1c11b94f293f4d75cb4ec62945b5b72ef42f357ad9e",
                "ScKit-321624218472c4ce4165f6240107ad9a7cf41b734b71cc317c3a369c286f74df",
                "ScKit-c198bba88f28d670d7065cf62916af93",
                "ScKit-1407986466efe1253502489b3a1376d747ded6d627f977867fc83d00636b13fd73bd3b98994c29b5bfed13eb5599b4c0",
                "ScKit-1407986466efe1253502489b3a1376d7e79a7292a71f977917cef32db780d7078564943f4e77300d3b33bc5df073577d"};
        // Decode the obfuscated string table used throughout this class
        String[] decoded = new String[110];
        // Each call decodes the entry at the same index it writes, so the call order does not
        // matter. The array size of 110 covers the highest index used, which is 109.
        decoded[91] = StringDecoder.decode(encoded[91]);
        decoded[93] = StringDecoder.decode(encoded[93]);
        decoded[87] = StringDecoder.decode(encoded[87]);
        decoded[24] = StringDecoder.decode(encoded[24]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[62] = StringDecoder.decode(encoded[62]);
        decoded[84] = StringDecoder.decode(encoded[84]);
        decoded[95] = StringDecoder.decode(encoded[95]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[72] = StringDecoder.decode(encoded[72]);
        decoded[23] = StringDecoder.decode(encoded[23]);
        decoded[66] = StringDecoder.decode(encoded[66]);
        decoded[37] = StringDecoder.decode(encoded[37]);
        decoded[64] = StringDecoder.decode(encoded[64]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[94] = StringDecoder.decode(encoded[94]);
        decoded[43] = StringDecoder.decode(encoded[43]);
        decoded[20] = StringDecoder.decode(encoded[20]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[25] = StringDecoder.decode(encoded[25]);
        decoded[89] = StringDecoder.decode(encoded[89]);
        decoded[83] = StringDecoder.decode(encoded[83]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        decoded[109] = StringDecoder.decode(encoded[109]);
        decoded[49] = StringDecoder.decode(encoded[49]);
        decoded[52] = StringDecoder.decode(encoded[52]);
        decoded[107] = StringDecoder.decode(encoded[107]);
        decoded[48] = StringDecoder.decode(encoded[48]);
        decoded[57] = StringDecoder.decode(encoded[57]);
        decoded[106] = StringDecoder.decode(encoded[106]);
        decoded[61] = StringDecoder.decode(encoded[61]);
        decoded[38] = StringDecoder.decode(encoded[38]);
        decoded[73] = StringDecoder.decode(encoded[73]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[36] = StringDecoder.decode(encoded[36]);
        decoded[53] = StringDecoder.decode(encoded[53]);
        decoded[44] = StringDecoder.decode(encoded[44]);
        decoded[42] = StringDecoder.decode(encoded[42]);
        decoded[108] = StringDecoder.decode(encoded[108]);
        decoded[78] = StringDecoder.decode(encoded[78]);
        decoded[103] = StringDecoder.decode(encoded[103]);
        decoded[50] = StringDecoder.decode(encoded[50]);
        decoded[28] = StringDecoder.decode(encoded[28]);
        decoded[30] = StringDecoder.decode(encoded[30]);
        decoded[34] = StringDecoder.decode(encoded[34]);
        decoded[22] = StringDecoder.decode(encoded[22]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[105] = StringDecoder.decode(encoded[105]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[85] = StringDecoder.decode(encoded[85]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[47] = StringDecoder.decode(encoded[47]);
        decoded[40] = StringDecoder.decode(encoded[40]);
        decoded[88] = StringDecoder.decode(encoded[88]);
        decoded[19] = StringDecoder.decode(encoded[19]);
        decoded[86] = StringDecoder.decode(encoded[86]);
        decoded[96] = StringDecoder.decode(encoded[96]);
        decoded[39] = StringDecoder.decode(encoded[39]);
        decoded[70] = StringDecoder.decode(encoded[70]);
        decoded[33] = StringDecoder.decode(encoded[33]);
        decoded[56] = StringDecoder.decode(encoded[56]);
        decoded[102] = StringDecoder.decode(encoded[102]);
        decoded[60] = StringDecoder.decode(encoded[60]);
        decoded[45] = StringDecoder.decode(encoded[45]);
        decoded[31] = StringDecoder.decode(encoded[31]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[74] = StringDecoder.decode(encoded[74]);
        decoded[65] = StringDecoder.decode(encoded[65]);
        decoded[82] = StringDecoder.decode(encoded[82]);
        decoded[59] = StringDecoder.decode(encoded[59]);
        decoded[81] = StringDecoder.decode(encoded[81]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[92] = StringDecoder.decode(encoded[92]);
        decoded[55] = StringDecoder.decode(encoded[55]);
        decoded[104] = StringDecoder.decode(encoded[104]);
        decoded[35] = StringDecoder.decode(encoded[35]);
        decoded[27] = StringDecoder.decode(encoded[27]);
        decoded[98] = StringDecoder.decode(encoded[98]);
        decoded[77] = StringDecoder.decode(encoded[77]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[67] = StringDecoder.decode(encoded[67]);
        decoded[68] = StringDecoder.decode(encoded[68]);
        decoded[100] = StringDecoder.decode(encoded[100]);
        decoded[29] = StringDecoder.decode(encoded[29]);
        decoded[71] = StringDecoder.decode(encoded[71]);
        decoded[46] = StringDecoder.decode(encoded[46]);
        decoded[21] = StringDecoder.decode(encoded[21]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[75] = StringDecoder.decode(encoded[75]);
        decoded[101] = StringDecoder.decode(encoded[101]);
        decoded[90] = StringDecoder.decode(encoded[90]);
        decoded[80] = StringDecoder.decode(encoded[80]);
        decoded[63] = StringDecoder.decode(encoded[63]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[76] = StringDecoder.decode(encoded[76]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[69] = StringDecoder.decode(encoded[69]);
        decoded[79] = StringDecoder.decode(encoded[79]);
        decoded[54] = StringDecoder.decode(encoded[54]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[51] = StringDecoder.decode(encoded[51]);
        decoded[58] = StringDecoder.decode(encoded[58]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[26] = StringDecoder.decode(encoded[26]);
        decoded[32] = StringDecoder.decode(encoded[32]);
        decoded[99] = StringDecoder.decode(encoded[99]);
        decoded[97] = StringDecoder.decode(encoded[97]);
        decoded[41] = StringDecoder.decode(encoded[41]);
        // The table is published only after every decode has finished. If a decode throws, the
        // static initializer fails and the class cannot be used, rather than being left with a
        // half-filled table.
        strings = decoded;
    }

    /**
     * Fills the preview panel from a series row. The preview is cleared and
     * ORPlayerMainActivity.isPreviewShown is reset first, so fields that the chosen row lacks are
     * left blank instead of keeping the text of the previous row. position must be a valid index
     * into the chosen list.
     */
    public static void showSeriesPreview(PlaylistFragment fragment, String listType, int position) {
        fragment.clearPreview();
        ORPlayerMainActivity.isPreviewShown = false;
        // The list type is matched against slot 1 first, then slots 11 and 12. Any other value
        // falls through to blank strings, so an unknown type shows an empty preview instead of
        // failing.
        boolean isFirstList = listType.equals(Array.get(strings, 1).toString());
        // These keys index the row HashMaps. A missing key gives null and a non-String value fails
        // the cast, so every row must store Strings under all of them.
        String dateKey = Array.get(strings, 2).toString();
        String coverKey = Array.get(strings, 3).toString();
        String backdropKey = Array.get(strings, 4).toString();
        String ratingKey = Array.get(strings, 5).toString();
        String extraKey = Array.get(strings, 6).toString();
        String castKey = Array.get(strings, 7).toString();
        String plotKey = Array.get(strings, 8).toString();
        String genreKey = Array.get(strings, 9).toString();
        String nameKey = Array.get(strings, 10).toString();
        String name;
        String genre;
        String plot;
        String cast;
        String rating;
        String backdrop;
        String cover;
        String date;
        if (isFirstList) {
            ArrayList items = fragment.seriesItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            genre = (String) ((HashMap) items.get(position)).get(genreKey);
            plot = (String) ((HashMap) items.get(position)).get(plotKey);
            cast = (String) ((HashMap) items.get(position)).get(castKey);
            String extra = (String) ((HashMap) items.get(position)).get(extraKey);
            rating = (String) ((HashMap) items.get(position)).get(ratingKey);
            backdrop = (String) ((HashMap) items.get(position)).get(backdropKey);
            cover = (String) ((HashMap) items.get(position)).get(coverKey);
            date = (String) ((HashMap) items.get(position)).get(dateKey);
        } else if (listType.equals(Array.get(strings, 11).toString())) {
            name = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(nameKey);
            genre = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(genreKey);
            plot = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(plotKey);
            cast = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(castKey);
            String extra = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(extraKey);
            rating = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(ratingKey);
            backdrop = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(backdropKey);
            cover = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(coverKey);
            date = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(dateKey);
        } else if (listType.equals(Array.get(strings, 12).toString())) {
            ArrayList items = fragment.thirdSeriesItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            genre = (String) ((HashMap) items.get(position)).get(genreKey);
            plot = (String) ((HashMap) items.get(position)).get(plotKey);
            cast = (String) ((HashMap) items.get(position)).get(castKey);
            String extra = (String) ((HashMap) items.get(position)).get(extraKey);
            rating = (String) ((HashMap) items.get(position)).get(ratingKey);
            backdrop = (String) ((HashMap) items.get(position)).get(backdropKey);
            cover = (String) ((HashMap) items.get(position)).get(coverKey);
            date = (String) ((HashMap) items.get(position)).get(dateKey);
        } else {
            // Unknown list type: every shown field becomes empty, so the length checks on rating
            // and date below see zero and skip their work.
            date = "";
            name = "";
            cover = "";
            backdrop = "";
            rating = "";
            cast = "";
            plot = "";
            genre = "";
        }
        // The four text fields are written before the rating and date logic, so they show even if
        // a later branch replaces them.
        fragment.titleText.setText(name);
        fragment.genreText.setText(genre);
        fragment.plotText.setText(plot);
        fragment.castText.setText(cast);
        // The first character is read as a star count: rating "7.5" gives seven copies of the star
        // text, then the full rating between strings 14 and 15. A first character that is not a
        // digit shows the raw rating instead. An empty rating
        // leaves the field blank.
        if (rating.length() > 0) {
            try {
                int stars = Integer.parseInt(rating.substring(0, 1));
                String starText = "";
                for (int i = 0; i < stars; i++) {
                    starText = TextHelper.concat(starText, Array.get(strings, 13).toString());
                    fragment.ratingText.setText(starText + Array.get(strings, 14).toString() + rating
                            + Array.get(strings, 15).toString());
                }
            } catch (NumberFormatException e) {
                fragment.ratingText.setText(rating);
            }
        }
        // Only values longer than 8 characters go through Methods.convertDateFormat. An
        // 8-character value or a shorter one, such as a bare year, is shown unchanged.
        String shownDate = date.length() > 8 ? Methods.convertDateFormat(date) : date;
        fragment.dateText.setText(shownDate);
        // When the stored boolean under slot 16 is false, or is missing (the default is false),
        // the real poster path is used. Otherwise the alternate branch below runs.
        if (!com.bumptech.glide.d_2.getInstance().getBoolean(Array.get(strings, 16).toString(), false)) {
            // The backdrop is preferred and the cover is only a fallback. A row with an empty
            // backdrop and a non-empty cover loads the cover, both cropped to fill posterImage.
            if (backdrop.equals("")) {
                Glide.with(fragment.requireContext()).load(cover).centerCrop().into(fragment.posterImage);
            } else {
                Glide.with(fragment.requireContext()).load(backdrop).centerCrop().into(fragment.posterImage);
            }
        } else {
            // Alternate branch: the backdrop is loaded at a 12 by 6 override with fitCenter. The
            // title becomes slot 17 followed by the row index, for example position 4 gives slot
            // 17 plus "4", and plot and cast get fixed string resources.
            Glide.with(fragment.requireContext()).load(backdrop).override(12, 6).fitCenter().into(fragment.posterImage);
            fragment.titleText.setText(Array.get(strings, 17).toString() + position);
            fragment.genreText.setText(genre);
            fragment.plotText.setText(2132017382);
            fragment.castText.setText(2132017386);
        }
    }

    /**
     * Movie counterpart of showSeriesPreview. It sets only the title and poster at once, records
     * the row's id and type in streamId and streamType, and leaves the rest of the detail text to
     * the delayed task posted below.
     */
    public static void showMoviePreview(PlaylistFragment fragment, String listType, int position) {
        fragment.clearPreview();
        ORPlayerMainActivity.isPreviewShown = false;
        boolean isFirstList = listType.equals(Array.get(strings, 1).toString());
        String typeKey = Array.get(strings, 18).toString();
        String idKey = Array.get(strings, 19).toString();
        String imageKey = Array.get(strings, 20).toString();
        String nameKey = Array.get(strings, 10).toString();
        String name;
        String image;
        if (isFirstList) {
            ArrayList items = fragment.movieItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            image = (String) ((HashMap) items.get(position)).get(imageKey);
            // streamId and streamType are written here as shared state. requestMovieInfo and
            // openMovie read them later, so they must match the row now on screen.
            fragment.streamId = (String) ((HashMap) items.get(position)).get(idKey);
            fragment.streamType = (String) ((HashMap) items.get(position)).get(typeKey);
        } else if (listType.equals(Array.get(strings, 11).toString())) {
            name = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(nameKey);
            image = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(imageKey);
            fragment.streamId = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(idKey);
            fragment.streamType = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(typeKey);
        } else if (listType.equals(Array.get(strings, 12).toString())) {
            ArrayList items = fragment.thirdMovieItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            image = (String) ((HashMap) items.get(position)).get(imageKey);
            fragment.streamId = (String) ((HashMap) items.get(position)).get(idKey);
            fragment.streamType = (String) ((HashMap) items.get(position)).get(typeKey);
        } else {
            name = "";
            image = "";
        }
        // Same flag under slot 16 as in showSeriesPreview: false or missing selects the normal
        // preview.
        if (!com.bumptech.glide.d_2.getInstance().getBoolean(Array.get(strings, 16).toString(), false)) {
            fragment.titleText.setText(name);
            if (!image.equals("")) {
                // An empty image string skips the load, so the poster stays cleared by
                // clearPreview.
                Glide.with(fragment.requireContext()).load(image).centerCrop().transition(h1.OptionsFactory.create(fragment.crossFadeFactory))
                        .into(fragment.posterImage);
            }
            // Any task still queued from the previous preview is removed, and
            // removeCallbacksAndMessages(null) drops everything else queued on that handler. If
            // the user moves across five rows within one second, only the last row's task survives
            // to run.
            SyncTask2 previous = fragment.previewTask;
            if (previous != null) {
                fragment.previewHandler.removeCallbacks(previous);
                fragment.previewHandler.removeCallbacksAndMessages(null);
            }
            // Load the full movie details after a short delay
            (fragment.previewHandler = new Handler()).postDelayed(fragment.previewTask = new SyncTask2(fragment, 2), 1000L);
        } else {
            // Alternate branch: the title becomes slot 21 followed by the position, every other
            // field gets a fixed string resource, no delayed task is posted, and the image is
            // loaded at an 11 by 6 override.
            fragment.titleText.setText(Array.get(strings, 21).toString() + position);
            fragment.genreText.setText(2132017383);
            fragment.plotText.setText(2132017382);
            fragment.castText.setText(2132017386);
            fragment.extraText.setText(2132017386);
            fragment.dateText.setText(2132017384);
            fragment.ratingText.setText(2132017389);
            Glide.with(fragment.requireContext()).load(image).centerCrop().override(11, 6).into(fragment.posterImage);
        }
    }

    /**
     * Opens the series screen for the chosen row. It passes name, cover, category id and series id
     * under the same keys used to read the row, and adds one combined info line. The same list
     * type rules as the preview methods apply, and position must be in range.
     */
    public static void openSeries(PlaylistFragment fragment, String listType, int position) {
        boolean isFirstList = listType.equals(Array.get(strings, 1).toString());
        String dateKey = Array.get(strings, 2).toString();
        String backdropKey = Array.get(strings, 4).toString();
        String ratingKey = Array.get(strings, 5).toString();
        String extraKey = Array.get(strings, 6).toString();
        String castKey = Array.get(strings, 7).toString();
        String plotKey = Array.get(strings, 8).toString();
        String genreKey = Array.get(strings, 9).toString();
        String seriesIdKey = Array.get(strings, 22).toString();
        String categoryIdKey = Array.get(strings, 23).toString();
        String coverKey = Array.get(strings, 3).toString();
        String nameKey = Array.get(strings, 10).toString();
        String name;
        String genre;
        String rating;
        String cover;
        String date;
        String categoryId;
        String seriesId;
        // Several values read in these branches are never placed on the Intent. Only name, cover,
        // category id, series id, rating, genre and date reach the screen being opened.
        if (isFirstList) {
            ArrayList items = fragment.seriesItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            genre = (String) ((HashMap) items.get(position)).get(genreKey);
            String plot = (String) ((HashMap) items.get(position)).get(plotKey);
            String cast = (String) ((HashMap) items.get(position)).get(castKey);
            String extra = (String) ((HashMap) items.get(position)).get(extraKey);
            rating = (String) ((HashMap) items.get(position)).get(ratingKey);
            String backdrop = (String) ((HashMap) items.get(position)).get(backdropKey);
            cover = (String) ((HashMap) items.get(position)).get(coverKey);
            date = (String) ((HashMap) items.get(position)).get(dateKey);
            categoryId = (String) ((HashMap) items.get(position)).get(categoryIdKey);
            seriesId = (String) ((HashMap) items.get(position)).get(seriesIdKey);
        } else if (listType.equals(Array.get(strings, 11).toString())) {
            name = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(nameKey);
            genre = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(genreKey);
            String plot = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(plotKey);
            String cast = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(castKey);
            String extra = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(extraKey);
            rating = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(ratingKey);
            String backdrop = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(backdropKey);
            cover = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(coverKey);
            date = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(dateKey);
            categoryId = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(categoryIdKey);
            seriesId = (String) ((HashMap) fragment.secondSeriesItems.get(position)).get(seriesIdKey);
        } else if (listType.equals(Array.get(strings, 12).toString())) {
            ArrayList items = fragment.thirdSeriesItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            genre = (String) ((HashMap) items.get(position)).get(genreKey);
            String plot = (String) ((HashMap) items.get(position)).get(plotKey);
            String cast = (String) ((HashMap) items.get(position)).get(castKey);
            String extra = (String) ((HashMap) items.get(position)).get(extraKey);
            rating = (String) ((HashMap) items.get(position)).get(ratingKey);
            String backdrop = (String) ((HashMap) items.get(position)).get(backdropKey);
            cover = (String) ((HashMap) items.get(position)).get(coverKey);
            date = (String) ((HashMap) items.get(position)).get(dateKey);
            categoryId = (String) ((HashMap) items.get(position)).get(categoryIdKey);
            seriesId = (String) ((HashMap) items.get(position)).get(seriesIdKey);
        } else {
            name = "";
            seriesId = "";
            date = "";
            cover = "";
            rating = "";
            categoryId = "";
            genre = "";
        }
        // Records slot 25 under the key in slot 24 before launching. openMovie writes slot 40
        // under the same key, so that key keeps a different value depending on whether a series or
        // a movie was opened last.
        com.bumptech.glide.d_2.getInstance()
                .putString(Array.get(strings, 24).toString(),
                Array.get(strings, 25).toString());
        Intent intent = new Intent(fragment.requireContext(), SeriesActivity.class);
        intent.putExtra(nameKey, name);
        intent.putExtra(coverKey, cover);
        intent.putExtra(categoryIdKey, categoryId);
        intent.putExtra(seriesIdKey, seriesId);
        // The info line is three label and value pairs: label resource, separator, rating, slot
        // 27, genre label, separator, genre, slot 28, date label, separator, date. Any value may
        // be empty when the list type was unknown.
        String ratingLabel = fragment.requireContext().getString(2132018154);
        String separator = Array.get(strings, 26).toString();
        String info = ratingLabel + separator + rating + Array.get(strings, 27).toString()
                + fragment.requireContext().getString(2132018096) + separator + genre
                + Array.get(strings, 28).toString() + fragment.requireContext().getString(2132018078) + separator
                + date;
        // The Intent is started from requireContext(), so the fragment must still be attached when
        // this runs.
        intent.putExtra(Array.get(strings, 29).toString(), info);
        fragment.requireContext().startActivity(intent);
    }

    /**
     * Opens the movie screen for the chosen row. It reads stored credentials and picks a server,
     * then builds a stream path when the row carries no ready URL. It can add a rewritten image
     * URL and the stream type depending on a stored mode. streamId and streamType are updated from
     * the row as in showMoviePreview.
     */
    public static void openMovie(PlaylistFragment fragment, String listType, int position) {
        String charset = Array.get(strings, 30).toString();
        d_2 cache = com.bumptech.glide.d_2.getInstance();
        String usernameKey = Array.get(strings, 31).toString();
        String imageUrl = "";
        // The username comes from the cache under slot 31 and is passed through Encrypt.decrypt.
        // The password comes from L0_2.decryptStored with slot 32 and an empty default.
        String username = Encrypt.decrypt(cache.getString(usernameKey, ""));
        String password = L0_2.decryptStored(Array.get(strings,
                32).toString(), "");
        // Both credentials are URL-encoded with the charset named in slot 30 so they can sit
        // inside a path. If that charset is unsupported, the exception is swallowed and the raw
        // values, or whichever one was already encoded, are used.
        try {
            username = URLEncoder.encode(username, charset);
            password = URLEncoder.encode(password, charset);
        } catch (UnsupportedEncodingException e) {}
        boolean isFirstList = listType.equals(Array.get(strings, 1).toString());
        String typeKey = Array.get(strings, 18).toString();
        String formatKey = Array.get(strings, 33).toString();
        String urlKey = Array.get(strings, 34).toString();
        String idKey = Array.get(strings, 19).toString();
        String imageKey = Array.get(strings, 20).toString();
        String nameKey = Array.get(strings, 10).toString();
        String name;
        String image;
        String url;
        String format;
        if (isFirstList) {
            ArrayList items = fragment.movieItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            image = (String) ((HashMap) items.get(position)).get(imageKey);
            fragment.streamId = (String) ((HashMap) items.get(position)).get(idKey);
            url = (String) ((HashMap) items.get(position)).get(urlKey);
            format = (String) ((HashMap) items.get(position)).get(formatKey);
            fragment.streamType = (String) ((HashMap) items.get(position)).get(typeKey);
        } else if (listType.equals(Array.get(strings, 11).toString())) {
            name = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(nameKey);
            image = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(imageKey);
            fragment.streamId = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(idKey);
            url = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(urlKey);
            format = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(formatKey);
            fragment.streamType = (String) ((HashMap) fragment.secondMovieItems.get(position)).get(typeKey);
        } else if (listType.equals(Array.get(strings, 12).toString())) {
            ArrayList items = fragment.thirdMovieItems;
            name = (String) ((HashMap) items.get(position)).get(nameKey);
            image = (String) ((HashMap) items.get(position)).get(imageKey);
            fragment.streamId = (String) ((HashMap) items.get(position)).get(idKey);
            url = (String) ((HashMap) items.get(position)).get(urlKey);
            format = (String) ((HashMap) items.get(position)).get(formatKey);
            fragment.streamType = (String) ((HashMap) items.get(position)).get(typeKey);
        } else {
            name = "";
            format = "";
            url = "";
            image = "";
        }
        // L0_2.storedEquals is called with slot 35 as key and slot 36 as both default and
        // comparison value. A false result reads the server from the cache under slot 35; a true
        // result decrypts the value stored under slot 37 instead.
        String serverKey = Array.get(strings, 35).toString();
        String serverDefault = Array.get(strings, 36).toString();
        boolean useStoredServer = L0_2.storedEquals(serverKey, serverDefault, serverDefault);
        String passwordKey = Array.get(strings, 37).toString();
        String server = !useStoredServer ? com.bumptech.glide.d_2.getInstance().getString(serverKey, serverDefault)
                : L0_2.decryptStored(passwordKey, "");
        String pathPrefix = Array.get(strings, 38).toString();
        String pathSeparator = Array.get(strings, 39).toString();
        // Base path layout: server, prefix from slot 38, username, separator from slot 39,
        // password, separator again. With server S, user u and password p this gives S + prefix +
        // "u" + sep + "p" + sep.
        String basePath = server + pathPrefix + username + pathSeparator + password + pathSeparator;
        // Marks the launch with slot 40 under the slot 24 key, the movie counterpart of the value
        // openSeries writes.
        com.bumptech.glide.d_2.getInstance()
                .putString(Array.get(strings, 24).toString(),
                Array.get(strings, 40).toString());
        Intent intent = new Intent(fragment.requireContext(), MovieInfoActivity.class);
        intent.putExtra(nameKey, name);
        intent.putExtra(idKey, fragment.streamId);
        intent.putExtra(imageKey, image);
        // A row with an empty URL gets a built one: the base path builder, streamId, slot 42 and
        // the row format are passed to L0_2.appendAll. A non-empty row URL is passed through
        // unchanged under the same extra.
        boolean noUrl = url.equals("");
        String streamUrlExtra = Array.get(strings, 41).toString();
        if (noUrl) {
            intent.putExtra(streamUrlExtra,
                    L0_2.appendAll(TextHelper.toBuilder(basePath), fragment.streamId,
                    Array.get(strings, 42).toString(), format));
        } else {
            intent.putExtra(streamUrlExtra, url);
        }
        // The mode stored under slot 43, with slot 44 as default, controls two optional extras. A
        // match with slot 45 adds the image URL, and a match with slot 50 adds the stream type.
        String modeKey = Array.get(strings, 43).toString();
        String modeDefault = Array.get(strings, 44).toString();
        if (L0_2.storedEquals(modeKey, modeDefault,
                Array.get(strings, 45).toString())) {
            if (!image.equals("")) {
                // Slots 28, 47 and 48 are used as regular expression patterns by replaceAll, not
                // as plain text. Changing those table entries changes matching rules, not just
                // literal text.
                String cleanedUrl = image.replaceAll(Array.get(strings, 28).toString(),
                        Array.get(strings, 46).toString())
                        .replaceAll(Array.get(strings, 47).toString(), "");
                String storedValue = Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(passwordKey, ""));
                // Matcher.quoteReplacement makes any dollar sign or backslash in the decrypted
                // stored value literal. Without it, replaceAll would read them as group references
                // or escapes.
                imageUrl = cleanedUrl.replaceAll(Array.get(strings, 48).toString(),
                        Matcher.quoteReplacement(storedValue));
            }
            // The image extra is added even when the row image is empty; in that case imageUrl
            // keeps its initial empty string.
            intent.putExtra(Array.get(strings, 49).toString(), imageUrl);
        }
        if (L0_2.storedEquals(modeKey, modeDefault,
                Array.get(strings, 50).toString())) {
            intent.putExtra(Array.get(strings, 51).toString(), fragment.streamType);
        }
        // The row index is sent as text, for example position 3 becomes "3".
        intent.putExtra(Array.get(strings, 52).toString(), String.valueOf(position));
        fragment.requireContext().startActivity(intent);
    }

    /**
     * Animates lowerFrame's height from its current measured height. It does nothing unless
     * Methods.isModelMatched or Methods.isTelevisionDevice is true, matching the layout chosen in
     * onCreateView.
     */
    public static void animateLowerFrame(PlaylistFragment fragment, boolean expand) {
        if (Methods.isModelMatched() || Methods.isTelevisionDevice(fragment.requireContext())) {
            ValueAnimator animator;
            if (expand) {
                // Expanded target is half the screen height minus 50 density units. For a
                // 1080-pixel-high screen at density 2 that is 540 - 100 = 440 pixels; collapsing
                // animates to 0.
                animator = ValueAnimator.ofInt(fragment.lowerFrame.getMeasuredHeight(),
                        fragment.screenHeight / 2 - fragment.density * 50);
            } else {
                animator = ValueAnimator.ofInt(fragment.lowerFrame.getMeasuredHeight(), 0);
            }
            // ViewHeightAnimator receives the fragment and the selector 1 here, while
            // animateUpperFrame passes 0 to the same listener class. The listener applies each
            // animated value for 500 ms.
            animator.addUpdateListener(new ViewHeightAnimator(fragment, 1));
            animator.setDuration(500L);
            animator.start();
        }
    }

    /**
     * Same as animateLowerFrame but for upperFrame, with its own expanded height and listener
     * selector 0.
     */
    public static void animateUpperFrame(PlaylistFragment fragment, boolean expand) {
        if (Methods.isModelMatched() || Methods.isTelevisionDevice(fragment.requireContext())) {
            ValueAnimator animator;
            if (expand) {
                // Expanded target is half the screen height minus 40 density units. A
                // 1080-pixel-high screen at density 2 gives 540 - 80 = 460 pixels, the same height
                // onCreateView gives the preview frame.
                animator = ValueAnimator.ofInt(fragment.upperFrame.getMeasuredHeight(),
                        fragment.screenHeight / 2 - fragment.density * 40);
            } else {
                animator = ValueAnimator.ofInt(fragment.upperFrame.getMeasuredHeight(), 0);
            }
            animator.addUpdateListener(new ViewHeightAnimator(fragment, 0));
            animator.setDuration(500L);
            animator.start();
        }
    }

    /**
     * Inflates the layout, opens storage and measures the screen. It sizes posters and the preview
     * frames, binds every view, wires the eight menu buttons, decides their visibility from stored
     * settings and posts the start task. The view references bound here are what all static
     * helpers write into, so those helpers need this method to have run.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(2131624070, group, false);
        // Private preferences file named by slot 53. onResume, updateCredentials and the
        // visibility checks below all read and write it.
        this.preferences = requireContext().getSharedPreferences(Array.get(strings, 53).toString(), Context.MODE_PRIVATE);
        databaseHelper = new DatabaseHelper2(requireContext());
        dbHelper = new DbHelper(requireContext(), 0);
        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30 the activity display gives the real metrics. On older versions getMetrics is
        // followed by getRealMetrics on the same object, so the real values from the second call
        // are what remain.
        if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().getDisplay().getRealMetrics(metrics);
        } else {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Integer division. 480 dpi gives 3, and anything under 160 dpi gives 0, which turns every
        // density-based margin in the class into zero.
        density = metrics.densityDpi / 160;
        // Phones size posters from a third of the height, TVs from an eighth of the width, and the
        // height is always 1.5 times the width. A 1920-pixel-high phone at density 2 gets 640 - 20
        // = 620 by 930; a 1920-pixel-wide TV at density 2 gets 240 - 20 = 220 by 330.
        if (!Methods.isModelMatched() && !Methods.isTelevisionDevice(requireContext())) {
            int width = screenHeight / 3 - density * 10;
            posterHeight = (int) (width * 1.5);
            posterWidth = width;
        } else {
            int width = screenWidth / 8 - density * 10;
            posterHeight = (int) (width * 1.5);
            posterWidth = width;
        }
        // setVisibility(View.GONE) is View.GONE and setVisibility(View.VISIBLE) is View.VISIBLE, here and below.
        labelText = (TextView) view.findViewById(2131428669);
        statusText = (TextView) view.findViewById(2131428761);
        (progressBar = (ProgressBar) view.findViewById(2131428329)).setVisibility(View.GONE);
        loadingImage = (ImageView) view.findViewById(2131428160);
        firstMenuButton = (ImageButton) view.findViewById(2131427557);
        secondMenuButton = (ImageButton) view.findViewById(2131427561);
        thirdMenuButton = (ImageButton) view.findViewById(2131427595);
        fourthMenuButton = (ImageButton) view.findViewById(2131427629);
        fifthMenuButton = (ImageButton) view.findViewById(2131427636);
        sixthMenuButton = (ImageButton) view.findViewById(2131427592);
        (seventhMenuButton = (ImageButton) view.findViewById(2131427521)).setVisibility(View.GONE);
        eighthMenuButton = (ImageButton) view.findViewById(2131427537);
        contentFrame = (FrameLayout) view.findViewById(2131428081);
        upperFrame = (FrameLayout) view.findViewById(2131428057);
        previewFrame = (FrameLayout) view.findViewById(2131428030);
        titleText = (TextView) view.findViewById(2131428765);
        ratingText = (TextView) view.findViewById(2131428738);
        dateText = (TextView) view.findViewById(2131428676);
        genreText = (TextView) view.findViewById(2131428696);
        plotText = (TextView) view.findViewById(2131428733);
        extraText = (TextView) view.findViewById(2131428674);
        castText = (TextView) view.findViewById(2131428645);
        posterImage = (ImageView) view.findViewById(2131427975);
        lowerFrame = (FrameLayout) view.findViewById(2131428049);
        detailTitle = (TextView) view.findViewById(2131428723);
        detailSubtitle = (TextView) view.findViewById(2131428724);
        detailYear = (TextView) view.findViewById(2131428722);
        detailGenre = (TextView) view.findViewById(2131428720);
        detailRating = (TextView) view.findViewById(2131428721);
        detailPlot = (TextView) view.findViewById(2131428719);
        messageText = (TextView) view.findViewById(2131428659);
        infoLayout = (LinearLayout) view.findViewById(2131428099);
        recyclerView = (RecyclerView) view.findViewById(2131428407);
        requireContext();
        (layoutManager = new ORPlayerSpeedyLinearLayoutManager(1)).t1(false);
        recyclerView.setLayoutManager(layoutManager);
        // The list is made non-focusable with nested scrolling off, and its children may draw
        // outside its padding and bounds.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        // Shared height for the preview and info areas on the TV layout. A 1080-pixel-high screen
        // at density 2 gives 540 - 80 = 460.
        int frameHeight = screenHeight / 2 - density * 40;
        if (!Methods.isTelevisionDevice(requireContext()) && !Methods.isModelMatched()) {
            recyclerView.setPadding(0, density * 10, 0, 0);
        } else {
            // 16:9 preview area next to the info panel
            FrameLayout.LayoutParams previewParams = (FrameLayout.LayoutParams) previewFrame.getLayoutParams();
            // The width is the height times 1.77, cast down. 460 gives 814.2, so 814 pixels wide.
            previewParams.height = frameHeight;
            previewParams.width = (int) (frameHeight * 1.77);
            previewFrame.setLayoutParams(previewParams);
            FrameLayout.LayoutParams infoParams = (FrameLayout.LayoutParams) infoLayout.getLayoutParams();
            int halfWidth = screenWidth / 2;
            // The info panel spans half the screen width plus 40 density units. A 1920-pixel-wide
            // screen at density 2 gives 960 + 80 = 1040.
            infoParams.width = density * 40 + halfWidth;
            infoParams.height = frameHeight;
            infoLayout.setLayoutParams(infoParams);
        }
        String modeKey = Array.get(strings, 43).toString();
        String modeDefault = Array.get(strings, 44).toString();
        // With the default mode in slot 44, the seventh button is shown; with the slot 45 mode it
        // is hidden. The account checks and the flavor check further down can still override both.
        if (L0_2.storedEquals(modeKey, modeDefault, modeDefault)) {
            seventhMenuButton.setVisibility(View.VISIBLE);
        } else if (L0_2.storedEquals(modeKey, modeDefault,
                Array.get(strings, 45).toString())) {
            seventhMenuButton.setVisibility(View.GONE);
        }
        String viewModeKey = Array.get(strings, 54).toString();
        // The saved view mode is read only when its key exists, and only the exact value in slot
        // 55 replaces the default.
        if (preferences.contains(viewModeKey)) {
            String savedMode = this.preferences.getString(viewModeKey, null);
            String alternativeMode = Array.get(strings, 55).toString();
            if (savedMode.equals(alternativeMode)) {
                viewMode = alternativeMode;
            }
        }
        // Each button gets a MenuClickListener index and a FocusTintListener2 index one higher,
        // wrapping from 7 to 0. The first button has click 3 and focus 4, and the fifth has click
        // 7 and focus 0. Reordering buttons must keep both indices paired.
        firstMenuButton.setOnClickListener(new MenuClickListener(this, 3));
        firstMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 4));
        secondMenuButton.setOnClickListener(new MenuClickListener(this, 4));
        secondMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 5));
        thirdMenuButton.setOnClickListener(new MenuClickListener(this, 5));
        thirdMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 6));
        fourthMenuButton.setOnClickListener(new MenuClickListener(this, 6));
        fourthMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 7));
        fifthMenuButton.setOnClickListener(new MenuClickListener(this, 7));
        fifthMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 0));
        sixthMenuButton.setOnClickListener(new MenuClickListener(this, 0));
        sixthMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 1));
        seventhMenuButton.setOnClickListener(new MenuClickListener(this, 1));
        seventhMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 2));
        eighthMenuButton.setOnClickListener(new MenuClickListener(this, 2));
        eighthMenuButton.setOnFocusChangeListener(new FocusTintListener2(this, 3));
        (startHandler = new Handler()).postDelayed(startTask = new SyncTask2(this, 1), 100L);
        // Expects a stored account type under slot 56. It is compared with slots 57, 61, 63, 65
        // and 67 in turn. Each type checks its own key from slots 60, 62, 64, 66 and 68 to hide
        // the seventh button, and the shared key in slot 58 to hide the first button.
        String accountTypeKey = Array.get(strings, 56).toString();
        boolean isFirstType = this.preferences.getString(accountTypeKey, null).equals(Array.get(strings, 57).toString());
        String hiddenValue = Array.get(strings, 36).toString();
        String firstButtonKey = Array.get(strings, 58).toString();
        String disabledValue = Array.get(strings, 59).toString();
        if (isFirstType) {
            if (this.preferences.getString(Array.get(strings, 60).toString(), null).equals(disabledValue)) {
                seventhMenuButton.setVisibility(View.GONE);
            }
            if (this.preferences.getString(firstButtonKey, null).equals(hiddenValue)) {
                firstMenuButton.setVisibility(View.GONE);
            }
        } else if (this.preferences.getString(accountTypeKey, null).equals(Array.get(strings, 61).toString())) {
            if (this.preferences.getString(Array.get(strings, 62).toString(), null).equals(disabledValue)) {
                seventhMenuButton.setVisibility(View.GONE);
            }
            if (this.preferences.getString(firstButtonKey, null).equals(hiddenValue)) {
                firstMenuButton.setVisibility(View.GONE);
            }
        } else if (this.preferences.getString(accountTypeKey, null).equals(Array.get(strings, 63).toString())) {
            if (this.preferences.getString(Array.get(strings, 64).toString(), null).equals(disabledValue)) {
                seventhMenuButton.setVisibility(View.GONE);
            }
            if (this.preferences.getString(firstButtonKey, null).equals(hiddenValue)) {
                firstMenuButton.setVisibility(View.GONE);
            }
        } else if (this.preferences.getString(accountTypeKey, null).equals(Array.get(strings, 65).toString())) {
            if (this.preferences.getString(Array.get(strings, 66).toString(), null).equals(disabledValue)) {
                seventhMenuButton.setVisibility(View.GONE);
            }
            if (this.preferences.getString(firstButtonKey, null).equals(hiddenValue)) {
                firstMenuButton.setVisibility(View.GONE);
            }
        } else if (this.preferences.getString(accountTypeKey, null).equals(Array.get(strings, 67).toString())) {
            if (this.preferences.getString(Array.get(strings, 68).toString(), null).equals(disabledValue)) {
                seventhMenuButton.setVisibility(View.GONE);
            }
            if (this.preferences.getString(firstButtonKey, null).equals(disabledValue)) {
                firstMenuButton.setVisibility(View.GONE);
            }
        }
        // Checked last so it overrides everything above it: when Config.flavor equals slot 69,
        // both the seventh and the first button are shown whatever was decided earlier.
        if (Config.flavor.equals(Array.get(strings, 69).toString())) {
            seventhMenuButton.setVisibility(View.VISIBLE);
            firstMenuButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Clears the shared flag under slot 70 and cancels both delayed tasks, so neither can run
     * against a fragment that has been destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The same flag is set true in onResume and false in onPause, onStop and here. It is true
        // only between resume and the next pause.
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(strings, 70).toString(), false);
        SyncTask2 task = startTask;
        if (task != null) {
            startHandler.removeCallbacks(task);
        }
        SyncTask2 preview = previewTask;
        if (preview != null) {
            previewHandler.removeCallbacks(preview);
            previewHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears the shared flag under slot 70 as soon as the fragment leaves the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(strings, 70).toString(), false);
    }

    /**
     * Marks the fragment active and copies a saved value into the cache. It reloads the stored
     * config and publishes its name, starts the list load if the activity asked for one, and may
     * start the background check at most once per 13 days.
     */
    @Override
    public final void onResume() {
        super.onResume();
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(strings, 70).toString(), true);
        String savedKey = Array.get(strings, 71).toString();
        boolean hasSaved = this.preferences.contains(savedKey);
        String cacheKey = Array.get(strings, 72).toString();
        // The preference under slot 71 is copied into the cache under slot 72 before
        // L0_2.findStoredConfig reads that same cache key, so a saved choice is what selects
        // appConfig.
        if (hasSaved) {
            com.bumptech.glide.d_2.getInstance().putString(cacheKey, this.preferences.getString(savedKey, null));
        }
        // The lookup uses cache key slot 72, slot 73 and dbHelper. The result is kept in appConfig
        // and later supplies the server and credentials to requestMovieInfo and updateCredentials.
        appConfig = L0_2.findStoredConfig(cacheKey,
                Array.get(strings, 73).toString(), this.dbHelper);
        d_2 cache = com.bumptech.glide.d_2.getInstance();
        String configName = appConfig.name;
        cache.putString(Array.get(strings, 74).toString(), configName);
        // ORPlayerMainActivity.listReady is a one-shot request: it is reset before the worker
        // starts, so a second resume does not start a second load. The progress bar and loading
        // image are shown first.
        if (ORPlayerMainActivity.listReady) {
            ORPlayerMainActivity.listReady = false;
            progressBar.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.VISIBLE);
            new Thread(new SyncTask2(this, 0)).start();
        }
        if (this.preferences.contains(Array.get(strings, 75).toString())) {
            String modeKey = Array.get(strings, 43).toString();
            String modeDefault = Array.get(strings, 44).toString();
            if (L0_2.storedEquals(modeKey, modeDefault, modeDefault)) {
                String elapsedMessage = Array.get(strings, 76).toString();
                // The check runs only when the key in slot 75 exists, the mode equals its default,
                // and the cache int under slot 77 is 0.
                if (com.bumptech.glide.d_2.getInstance().getInt(Array.get(strings, 77).toString()) == 0) {
                    String lastCheckKey = Array.get(strings, 78).toString();
                    boolean hasLastCheck = this.preferences.contains(lastCheckKey);
                    String checkingMessage = Array.get(strings, 79).toString();
                    String tag = Array.get(strings, 80).toString();
                    // With no recorded check date, the background task starts at once and no date
                    // is written on this path.
                    if (hasLastCheck) {
                        try {
                            // The pattern from slot 81 is used both to format today and to parse
                            // the stored date. Formatting today and parsing it back drops whatever
                            // the pattern does not keep.
                            DateFormat format = new SimpleDateFormat(Array.get(strings,
                                    81).toString());
                            String today = format.format(new Date());
                            Date now = format.parse(today);
                            Date lastCheck = format.parse(this.preferences.getString(lastCheckKey, null));
                            int elapsed = Methods.daysBetween(lastCheck, now);
                            Log.d(tag, elapsedMessage + elapsed);
                            // Strictly more than 12: a value of 13 starts the task and records
                            // today, a value of 12 only logs slot 82. A stored date that fails to
                            // parse skips the check silently.
                            if (Methods.daysBetween(lastCheck, now) > 12) {
                                Log.d(tag, checkingMessage);
                                // Today is written as the new last-check date before the task
                                // starts, so the next resume measures from now.
                                SharedPreferences.Editor editor = this.preferences.edit();
                                editor.putString(lastCheckKey, today);
                                editor.apply();
                                editor.commit();
                                AppStartup.startBackgroundTask(requireContext());
                            } else {
                                Log.d(tag, Array.get(strings, 82).toString());
                            }
                        } catch (ParseException e) {}
                    } else {
                        Log.d(tag, checkingMessage);
                        AppStartup.startBackgroundTask(requireContext());
                    }
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(strings, 70).toString(), false);
    }

    /**
     * Builds and sends the movie detail request for the current streamId and streamType. Both must
     * already be set by showMoviePreview or openMovie. The reply returns through onResponse, or
     * onError on failure, under the tag in slot 86.
     */
    public final void requestMovieInfo() {
        String message = Array.get(strings, 83).toString() + streamId;
        String tag = Array.get(strings, 80).toString();
        Log.d(tag, message);
        JSONObject body = new JSONObject();
        String serverKey = Array.get(strings, 35).toString();
        String serverDefault = Array.get(strings, 36).toString();
        // Same server rule as openMovie: a false result from L0_2.storedEquals reads the server
        // from the cache under slot 35; a true result decrypts appConfig.serverUrl.
        String server = !L0_2.storedEquals(serverKey, serverDefault, serverDefault)
                ? com.bumptech.glide.d_2.getInstance().getString(serverKey, serverDefault) : Encrypt.decrypt(appConfig.serverUrl);
        String username = Encrypt.decrypt(appConfig.username);
        String password = Encrypt.decrypt(appConfig.password);
        // Request path: server, slot 84, streamType, slot 85, streamId. With type t and id 42 this
        // is server + slot 84 + "t" + slot 85 + "42".
        String url = TextHelper.startBuilder(server, Array.get(strings, 84).toString()).append(streamType)
                .append(Array.get(strings, 85).toString()).append(streamId).toString();
        try {
            // k6_2 is given this fragment twice as listeners, the tag in slot 86, the URL, an
            // empty JSON body and the decrypted credentials. An exception thrown while
            // constructing it is only logged.
            new k6_2(0, this, this, Array.get(strings, 86).toString(), url, body, username, password);
        } catch (Exception e) {
            Log.d(tag, Array.get(strings, 87).toString());
        }
    }

    /**
     * Resets the detail panel: slot 88 becomes the detail title and the other five detail fields
     * are emptied.
     */
    public final void clearDetails() {
        detailTitle.setText(Array.get(strings, 88).toString());
        detailSubtitle.setText("");
        detailYear.setText("");
        detailGenre.setText("");
        detailRating.setText("");
        detailPlot.setText("");
    }

    /**
     * Blanks every preview field and removes the poster drawable, since resource 0 leaves the
     * ImageView with no image. Both preview methods call this first so nothing from the earlier
     * row remains.
     */
    public final void clearPreview() {
        titleText.setText("");
        genreText.setText("");
        plotText.setText("");
        castText.setText("");
        extraText.setText("");
        dateText.setText("");
        ratingText.setText("");
        posterImage.setImageResource(0);
    }

    /**
     * Reacts only to failures of the detail request tagged with slot 86. Those are logged, and a
     * 401 status starts LoginHelper.relogin with this fragment as both listeners. Errors under
     * other tags are ignored.
     */
    @Override
    public final void onError(int statusCode, String message, String requestTag) {
        if (requestTag.equals(Array.get(strings, 86).toString())) {
            Log.d(Array.get(strings, 80).toString(),
                    Array.get(strings, 89).toString());
            if (statusCode == 401) {
                LoginHelper.relogin(requireContext(), this, this);
            }
        }
    }

    /**
     * Fills the preview from a detail reply: title, plot, cast, backdrop, genres, star rating,
     * date and cover image, in that order. Any missing required key ends the method at the step
     * where it fails, so steps after it keep their earlier text.
     */
    public final void showMovieInfo(JSONObject response) {
        String ratingKey = Array.get(strings, 90).toString();
        String infoKey = Array.get(strings, 91).toString();
        JSONObject data;
        String coverUrl;
        JSONArray backdrops;
        JSONArray castArray;
        JSONArray genreArray;
        try {
            // The reply object under slot 92 must hold an info object under slot 91. The cover and
            // the three arrays are read together, so if any of them is missing the method returns
            // before the UI is touched.
            data = response.getJSONObject(Array.get(strings, 92).toString());
            coverUrl = data.getJSONObject(infoKey)
                    .getString(Array.get(strings, 93).toString());
            // getString throws when its key is absent, so these two reads also make the method
            // return early when the keys in slots 94 and 95 are missing, even though their values
            // are not kept.
            data.getJSONObject(infoKey).getString(Array.get(strings, 94).toString());
            data.getJSONObject(infoKey).getString(Array.get(strings, 95).toString());
            backdrops = data.getJSONObject(infoKey)
                    .getJSONArray(Array.get(strings, 96).toString());
            castArray = data.getJSONObject(infoKey)
                    .getJSONArray(Array.get(strings, 7).toString());
            genreArray = data.getJSONObject(infoKey)
                    .getJSONArray(Array.get(strings, 97).toString());
        } catch (JSONException e) {
            return;
        }
        // One separator from slot 98 joins both cast and genres.
        String separator = Array.get(strings, 98).toString();
        String rating;
        try {
            String cast = "";
            // Elements are joined with the separator between them. ["A","B","C"] becomes "A" + sep
            // + "B" + sep + "C", and an empty array leaves the text empty.
            if (castArray.length() > 0) {
                for (int i = 0; i < castArray.length(); i++) {
                    if (i == 0) {
                        cast = castArray.getString(i);
                    } else {
                        cast = cast + separator + castArray.getString(i);
                    }
                }
            }
            String genres = "";
            if (genreArray.length() > 0) {
                for (int i = 0; i < genreArray.length(); i++) {
                    if (i == 0) {
                        genres = genreArray.getString(i);
                    } else {
                        genres = genres + separator + genreArray.getString(i);
                    }
                }
            }
            // Only the first backdrop entry is shown, in extraText; an empty array shows nothing.
            String backdrop = backdrops.length() > 0 ? backdrops.getString(0) : "";
            titleText.setText(data.getJSONObject(infoKey)
                    .getString(Array.get(strings, 99).toString()));
            plotText.setText(data.getJSONObject(infoKey)
                    .getString(Array.get(strings, 100).toString()));
            castText.setText(cast);
            extraText.setText(backdrop);
            genreText.setText(genres);
            rating = data.getJSONObject(infoKey).getString(ratingKey);
            if (rating.length() <= 0) {
                ratingText.setText(data.getJSONObject(infoKey).getString(ratingKey));
            }
        } catch (JSONException e) {
            return;
        }
        // Same star rule as the series preview, with the rating read again from the reply for the
        // shown text. Here any exception, not only a bad number, falls back to the raw rating.
        if (rating.length() > 0) {
            try {
                int stars = Integer.parseInt(rating.substring(0, 1));
                String starText = "";
                for (int i = 0; i < stars; i++) {
                    starText = starText + Array.get(strings, 13).toString();
                    ratingText.setText(starText + Array.get(strings, 14).toString()
                            + data.getJSONObject(infoKey).getString(ratingKey)
                            + Array.get(strings, 15).toString());
                }
            } catch (Exception e) {
                // Rating does not start with a digit: show it as it is
                try {
                    ratingText.setText(data.getJSONObject(infoKey).getString(ratingKey));
                } catch (JSONException e1) {
                    return;
                }
            }
        }
        // If the date key in slot 101 is missing, the method returns here and the cover image
        // below is not loaded.
        try {
            dateText.setText(Methods.convertDateFormat(data.getJSONObject(infoKey)
                    .getString(Array.get(strings, 101).toString())));
        } catch (JSONException e) {
            return;
        }
        // Glide shows drawable 2131232093 while loading and on failure. An exception thrown while
        // starting the load is only logged.
        try {
            Glide.with(requireContext())
                    .load(coverUrl).centerCrop().transition(h1.OptionsFactory.create(crossFadeFactory)).placeholder(2131232093).error(2131232093).into(posterImage);
        } catch (Exception e) {
            Log.d(Array.get(strings, 80).toString(),
                    Array.get(strings, 102).toString());
        }
    }

    /**
     * Takes new credentials from a login reply and stores them encrypted, both in preferences
     * under slots 105 and 106 and in appConfig. It then calls requestMovieInfo again, completing
     * the retry started by the 401 path in onError.
     */
    public final void updateCredentials(JSONObject response) {
        String passwordKey = Array.get(strings, 103).toString();
        try {
            JSONObject data = response.getJSONObject(Array.get(strings, 92).toString());
            // Acts only when the reply object holds the password key in slot 103. Any other reply,
            // or one that fails to parse, changes nothing and sends no new request.
            if (data.has(passwordKey)) {
                String username = data.getString(Array.get(strings, 104).toString());
                String password = data.getString(passwordKey);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(Array.get(strings, 105).toString(), Encrypt.encrypt(username));
                editor.putString(Array.get(strings, 106).toString(), Encrypt.encrypt(password));
                editor.apply();
                // appConfig keeps the encrypted form, the same form requestMovieInfo decrypts, so
                // the retried request uses the new values.
                appConfig.username = Encrypt.encrypt(username);
                appConfig.password = Encrypt.encrypt(password);
                requestMovieInfo();
            }
        } catch (JSONException e) {}
    }

    /**
     * Routes replies by tag: slot 107 goes to updateCredentials, slot 86 to showMovieInfo, and any
     * other tag is ignored. Exceptions from either handler are caught and logged under the tag in
     * slot 80, each with its own message.
     */
    @Override
    public final void onResponse(JSONObject response, String requestTag) {
        boolean isLogin = requestTag.equals(Array.get(strings, 107).toString());
        String tag = Array.get(strings, 80).toString();
        if (!isLogin) {
            if (requestTag.equals(Array.get(strings, 86).toString())) {
                try {
                    showMovieInfo(response);
                } catch (Exception e) {
                    Log.d(tag, Array.get(strings, 108).toString());
                }
            }
        } else {
            try {
                updateCredentials(response);
            } catch (Exception e) {
                Log.d(tag, Array.get(strings, 109).toString());
            }
        }
    }
}
