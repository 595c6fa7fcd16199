/*
 * Runs one of ten jobs as a single AsyncTask, chosen by the int mode that each constructor fixes
 * together with a target object of a matching type. Every lifecycle callback switches on mode and
 * casts target to that type. Background work for modes 1–5, 7 and 8 goes through performTask, and
 * its UI follow-up through finishTask, while modes 0, 6 and 9 are handled inline. Results travel
 * between threads only through public fields on the target and through values written with
 * d_2.getInstance() in one callback and read back in a later one, so the AsyncTask order
 * onPreExecute → doInBackground → onPostExecute matters. Every key, URL piece, message and table
 * name comes from lookupStrings by index.
 */
package app.ads;

import helpers.MapFactory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import channels.SearchFragment;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import imaging.ImageOptions;
import listeners.ModeClickListener;
import logging.AdLog;
import network.Digester;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.I4_2;
import com.google.android.gms.internal.ads.J4_2;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.DeviceStatus;
import com.synolix.worldwidemedia.MovieInfoActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.ServiceStatusActivity;
import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.updatecontents.M3UUpdateContents;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.OTRApp;
import com.synolix.worldwidemedia.util.UpdateTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder3;

public final class ModeTask extends AsyncTask {

    /**
     * Every entry is replaced in place by its StringDecoder3.decode result when the class loads.
     * All methods read the table by index, so an index always means the same text across
     * callbacks: index 17 is the log tag everywhere, and 74/75 are the same tables in finishTask
     * and onPreExecute. Reordering or inserting entries silently changes every later lookup.
     */
    private static String[] lookupStrings = new String[] {
        "ScKit-8eba2909dc7762e75e9141b5de143d1c", "ScKit-b084e04c52d23d25aaad0de9f1f18044", "ScKit-0cb8c2d66cc53f316804b1902ec1d0f2",
        "ScKit-106027775c393e0764613e3f132723e6", "ScKit-aa5a65468f0885191009ca4ab62fa3c1", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
        "ScKit-80c126f7d9ae9a49991513198ca8eefb", "ScKit-498f701750e331a433a5ff8a3caec86b", "ScKit-b6d315da21f659091464fd940f906476",
        "ScKit-3a8c6d133af1f13b1126892777634453", "ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
        "ScKit-52d0afca8ce0273f384d8145e7d003e9", "ScKit-d7a7e8633b2530f8dc463b9efe535368", "ScKit-8e94f0d4cb8067621b52337bd4fe06a7",
        "ScKit-1af31c67b20e34066686a49becd483d1", "ScKit-74926a5340a6289badfe9985ed60806e", "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
        "ScKit-fd6dbe3f9699881391a3e38945cdaecb", "ScKit-cc3f196b015a8645d21de54e4de913ee", "ScKit-58340e9480ebdbdd84e040830201e390",
        "ScKit-478c2415f2f794d365000bd3413ed61c", "ScKit-cbc62e851758be5290d7460d6bcaff16", "ScKit-3b5c30f9fe05ed483a7a03ab3ffadd24ff8a221b0f8cdf1428d676e98d4e02be",
        "ScKit-81e1b532ac6bcc62c4d337d44159f280", "ScKit-222b9590b91393fd317db3e4298b4514671acfeb5d223463c5cb3745caa40d42", "ScKit-503c04338b85e777a631c7a09888c183",
        "ScKit-2b5d0c5b0871614612a9e65458a571394f49ec129c42c5759a38e35074d350e8", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-67cf9d2262d43d4e8d3f8ba7f38d7f30",
        "ScKit-b5f88139d1756ed521d4b0de134b9346", "ScKit-7d07be7e3e13aecbf256b2a52227050d", "ScKit-6a40816c9a478f2683ca76a0a9ac80c6",
        "ScKit-19e99d81f428eaf0424bbef1a41bc8fd", "ScKit-50949a2e477b82e35d72234bc9215a85", "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
        "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6", "ScKit-e6519e0afc0298f7bf4805057c0b8ed1", "ScKit-d584feccd55fee4e61159101c5f34ffd",
        "ScKit-f987d06180847f6b55c8acfc5a733cd3", "ScKit-eed2713b387c6905f8d732304a7ccc0b", "ScKit-5b71bd0661fe26414d2a3d750098e516",
        "ScKit-487ca33565756f88fd9bb29def3e3577", "ScKit-bf9da429247e9e0e6e06476a901ffe67", "ScKit-ca6b12a22700c108415b520a5d5ae86a",
        "ScKit-2c31c444776c3589a01360f55b1344be", "ScKit-125e3f7134afea31ed3794696b3b7b19", "ScKit-4af27a950389959186f2cd7070e43597",
        "ScKit-1798431462646c390614c970d592050b", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-897fc6d37e19f8d95ac49919efb1c73ae72e15003f42f670b863ddc0a22fd88b",
        "ScKit-ef4a4039b1fe73e4fdc8f3a914b863a16a37f70d2f4e76b53a064323f88a270a", "ScKit-bd0875b25c27b15b500bebb647c1623c", "ScKit-f4857528277ed4a6bc77948a74bd2d59",
        "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee8f64ae4933f1d5ecba7c0d4fa23d8df27cf41b734b71cc317c3a369c286f74df", "ScKit-5f958d8cdb78474451eda6e028919dcf",
        "ScKit-335097c758b46a42d3da22b27d435c6b", "ScKit-ef4a4039b1fe73e4fdc8f3a914b863a187e80203c14fc8d640e54011c37a64b2", "ScKit-897fc6d37e19f8d95ac49919efb1c73a3266a183b8710fb6d6d536ca7d597482",
        "ScKit-f7ce8f253ba8dae73b98348f6adaec3c4c192ff80a5a87a008b0fffd9f337a42", "ScKit-f7ce8f253ba8dae73b98348f6adaec3c6a8a19bc90bc5607411da4f64a81694a", "ScKit-13883ba92e0b1cb2494aeaf73a25dd00",
        "ScKit-e9a44b8858b123ec12c93df5fe293687", "ScKit-009e949f8f9e06d6273651aefc89fdf1", "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee12f5cd21704a61a11dd042d5e1e1a794d5b2a65a40515eb4ab9c403335ca1b69",
        "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7eea80e982088813077b71db8dea0c4d1147cf41b734b71cc317c3a369c286f74df", "ScKit-25922ef1a09249189b607c9b5fc10fd312b3ee46500aa6403d9032f1c066958d", "ScKit-cd7db062a5673b0db4370dbada494f2c",
        "ScKit-f41369b14ccccb72896cc401535d9aa2", "ScKit-8f2965360f1baed473f9171d106c013d", "ScKit-9adc5fcf3a02d635814bb96b6984b4ed",
        "ScKit-bb300261f33f86cf4b775364289f11af", "ScKit-11353f49af8df32c33ca8787e6a011b6", "ScKit-175d94792694507b6f4d6fe67c988879",
        "ScKit-d1f235bda2424370ec614993985f8f2c", "ScKit-b0bf395eea769a084558bbe3b4ad983114f2d8496c4a2d6a09ddc1641bc809a5", "ScKit-84b96675e8a542d9d7f8eba2ff89033a",
        "ScKit-785ce00376d75b7ca448449b05e2ea7b", "ScKit-149745935e992519fae381b6b85484da", "ScKit-98d9bf03106bd583a50b844676b21896",
        "ScKit-fe9e38786d2aa334c9bf2e7236212f54", "ScKit-0e403170bb5bac1a90d3247a14647ecb", "ScKit-d731d1fadfc5a2a7f058849ec6646bfe",
        "ScKit-97c3ba91edcf23807a66dc743e57aa85", "ScKit-a978a659d7ffa08033a9506b95a8fe93", "ScKit-578fcb4fb8425d0382eb1baf8f39df98",
        "ScKit-1ec651a793d530e697bcc1f84223fae3", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db", "ScKit-fdaaece93d369a5326f04cc4b8ed94c3",
        "ScKit-8c0fd0b042698180e4f25ad4331b89fe", "ScKit-1094f99c593d1ddd3feabb33caea2e45", "ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d",
        "ScKit-8adb7514eba5fee4f85fca3a3bd5605a", "ScKit-e50009ec5cc94b09a77a4cfe8a313304", "ScKit-0b2d060c0bf36f0115a963fc66112968",
        "ScKit-eee5beac00055094a15254418b90b177", "ScKit-09082498c5bfcf0d8e2eecc6038a5a7d", "ScKit-a3cfe8fdae0b76883bc46fed39d6ca15",
        "ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42", "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd", "ScKit-4da1f6ce62e4e6eb5811228a4516f39c",
        "ScKit-60919c05cfbbdf116afb78648c1e74ca4f4d8040fb53fea59a9de111336df993", "ScKit-fd62a150a42207d77ed9235a79693e26", "ScKit-993e73569a9353f59a97940b24098f40",
        "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34", "ScKit-019500d515c369f115b4e9d6c57178c280b21863c71169cc293282d2329e13ab5668ae65f9b2ed27808a1f8759f84041514861be684054b6e926097b13dbbefc",
        "ScKit-a2bcaa599bb6e74ffcf0d0dfee560445925ed9699bfb22792efa8b99df109e14", "ScKit-1a991e55ba61344550395bdd356c4b23", "ScKit-adaa9ac0d21eef60b53d23330754139a",
        "ScKit-21393a475c7bdf747b70c315b7ab4dd0", "ScKit-7563545109d7b09211f5283843f69f02", "ScKit-a8d9e64764f63494161c75085c33ca36d6b455347dffab6efa1002e480bd9831a06c06ea05775bc2ef6b0ac6d94a2c2b",
        "ScKit-4a8cdf5815187d060500068d2eab3519", "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-ea0bbef5fc1a470ef9052b49c176d030",
        "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee9bbefee6806ef6c55c13fdce20bd865c3bd11c5b394cab2810c5684ff09ef45a", "ScKit-f864d5632a238887c2b775ea0560ec4a", "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee04479ad27e666e4d44c533103a6a9d8f35f26f623b2ef55a0215932dd11880f9",
        "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7eeccd12acfa8d58c59c6f4cebccb03d4be", "ScKit-77f2fe630f972e4cca4c6194a8f84f49", "ScKit-18db97672fa7614b7576ae0e7ecce6da",
        "ScKit-21339fe47d12d3bc6e9e20360917e126", "ScKit-747a120e2710732a0cb375e7970cd87a4f12d1d59a9c1c8f2b4dae9f85491b98", "ScKit-cedde71ef89def24611000da5eb1e8688a08180374bf4a9eb91bc86f90ad0747",
        "ScKit-33ea0c83b6e88d200c4b80a005f7418b", "ScKit-230683853a00a71d6dcfe9f16e13edd2", "ScKit-7ef82d22950382da4099ecec4010db0b",
        "ScKit-8263b0dd4bd5be0c9853c76f5e475751f9538666a800ce9be065a0d0b5503783e8130441a8297de32b507238c0b1bda4", "ScKit-aa2db19df0f6f06522e390fddad837d7", "ScKit-afc4f0ff93fd43947e9756c675bcf513",
        "ScKit-43d0ade798b8d57d1ef36b5aa0d2ca59", "ScKit-97a70db7fd77c18a53d86e0a9603eb95", "ScKit-1cfd2ff92b55cbae2ebbd0efcd583d1b",
        "ScKit-f2a58b1e1fa2858832e20f572bf5fa02", "ScKit-40994c4f71919df835ed26e547ac6572476bbfab74157d55a5227e0ab6e51652", "ScKit-efd76a1650a90331835e749dcb9e8b5f",
        "ScKit-91f3f35f4006cfce5ddf510c36584d21", "ScKit-c9844b32f1433971da978e1465fc01c07cf41b734b71cc317c3a369c286f74df", "ScKit-ec81cda82b437b892f08a041f03e7a14",
        "ScKit-42635066a559b28bd111c7084128dc2c54539b81fc2c4faf60e6281303e95bc2", "ScKit-85b7adf0dbf717e2437bce4ad3ece3cd", "ScKit-578200b86d8b22a65b6d9a290910ac11",
        "ScKit-02e8b696f22c2fdb486c8a202d0be790", "ScKit-4c6e02b9c614d000efe0e790aaa22470", "ScKit-f688ff8214a7b34ac574f5263c60ff40",
        "ScKit-80af61d1471bb33b0e78d5f9dd60d1e8", "ScKit-df261e944032eeb6a717b3d0828321af", "ScKit-e378ba6ca86b33cccff16996273418f0",
        "ScKit-50e5490152f3ce0023931ae5cb823729", "ScKit-95e316e91d609cda28dbd47981d5688f", "ScKit-00151c536236e29983e5e5406843f602",
        "ScKit-49984ea82a5601d57239050d30ef5fd8", "ScKit-a41f9322bc2c9d46f8c1772466b7dbd4", "ScKit-6ab1a449240337deaf625c5c82d83dbd",
        "ScKit-4170bd6d15cd4c8aea510e76404fe5f4", "ScKit-43bdbcf05756ee6b45071fe39e41162f", "ScKit-4294eb97e5895b61d9b978c2a60efa74",
        "ScKit-b9e90fd03e02650f342f8c269f7a28fa", "ScKit-ac8dbb94bf3b506e3d8145e8e492369b", "ScKit-7dc3de5f7875dbf6a543d0248d1908efd5b2a65a40515eb4ab9c403335ca1b69",
        "ScKit-b22d0716f7c12bc5837515bc664590123bd11c5b394cab2810c5684ff09ef45a", "ScKit-2dbfeda6f939e25425cb567a0df63aca1d233f0233e8bc23a9c820f206ccca81", "ScKit-49cdd6684fc655b62c6a17fcbcd75a227cf41b734b71cc317c3a369c286f74df",
        "ScKit-e36b2d044a76fb566f88fc85cab60341", "ScKit-b3427305617089f6b6d3b6c9376a3fba", "ScKit-e6fe7e4bc54594374cd8aa5614575c6e",
        "ScKit-104d67e19874e4f08fafae167e5a9872", "ScKit-da75fef82dd161a37c81f18ac00d8723", "ScKit-8adc826ddcecd312887a8c1e41570dea",
        "ScKit-754ed1b7dd3de51f3080dc222e3b2d5879a332804581932f11871d0cff02d303", "ScKit-9cd3c6a75bcf8031d21e12b9285fc916", "ScKit-05e7a9a32f8f743b9b25b7d3e71b5dfa",
        "ScKit-bea7d1a4963d5458600125c8a2b422397cf41b734b71cc317c3a369c286f74df", "ScKit-d6e2971c7ac091c3d44098f7b358badad5b2a65a40515eb4ab9c403335ca1b69", "ScKit-1015bdbc21391749c27586d6e252864c",
        "ScKit-0c4a5fbc4f9660b84e7a75d4bb3bea8f", "ScKit-2369f6fe70c1baf62843345bd26b9a6f"
    };

static {
        // The static initializer runs before any constructor or callback, so no method ever sees
        // an entry that has not yet been decoded. Each slot is overwritten with its decoded form,
        // so the loop must run exactly once per class load.
        for (int count = 0; count < lookupStrings.length; count++) {
            lookupStrings[count] = StringDecoder3.decode(lookupStrings[count]);
        }
}

    // selects which screen or view this task works for
    public int mode = 0;
    /**
     * Holds the object that the mode's casts expect. A mismatched pair, for example mode 2 with a
     * SearchFragment, fails with a ClassCastException at the first callback that casts it.
     */
    public final Object target;

    /**
     * mode keeps its default of 0, the ad-request path. The other typed constructors fix
     * DeviceStatus 1, MovieInfoActivity 2, ORPlayerMainActivity 3, SearchFragment 4,
     * ProgramRemindersActivity 5, ServiceStatusActivity 6, UsersHistoryActivity 7,
     * M3UUpdateContents 8 and UpdateTask 9.
     */
    public ModeTask(WebViewAdView target) {
        super();
        this.target = target;
    }

    public ModeTask(DeviceStatus target) {
        super();
        this.mode = 1;
        this.target = target;
    }

    public ModeTask(ORPlayerMainActivity target) {
        super();
        this.mode = 3;
        this.target = target;
    }

    public ModeTask(MovieInfoActivity target) {
        super();
        this.mode = 2;
        this.target = target;
    }

    public ModeTask(M3UUpdateContents target) {
        super();
        this.mode = 8;
        this.target = target;
    }

    public ModeTask(ProgramRemindersActivity target) {
        super();
        this.mode = 5;
        this.target = target;
    }

    public ModeTask(ServiceStatusActivity target) {
        super();
        this.mode = 6;
        this.target = target;
    }

    public ModeTask(UpdateTask target) {
        super();
        this.mode = 9;
        this.target = target;
    }

    public ModeTask(UsersHistoryActivity target) {
        super();
        this.mode = 7;
        this.target = target;
    }

    public ModeTask(SearchFragment target) {
        super();
        this.mode = 4;
        this.target = target;
    }

    /**
     * Accepts any pairing, so the caller must pass an object whose type matches the casts for that
     * mode. For example, new ModeTask(x, 3) requires x to be an ORPlayerMainActivity. Any mode
     * value outside the listed cases falls into each switch's default branch.
     */
    public ModeTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    /**
     * Runs on the UI thread for mode 2 and copies the info object that performTask stored in
     * cachedJson into the activity's views. The first JSONException, such as a missing key,
     * silently ends the fill, so views after that point keep their earlier text. Only the title
     * and the back-button focus are set unconditionally.
     */
    private void populateMovieInfo(Void item) {
        String id = lookupStrings[0].toString();
        String poster = lookupStrings[1].toString();
        String mlRating = lookupStrings[2].toString();
        String synopsis = lookupStrings[3].toString();
        String mGenre = lookupStrings[4].toString();
        String tmdb = lookupStrings[5].toString();
        String tmdbSearchUrl = lookupStrings[6].toString();
        String mEps = lookupStrings[7].toString();
        String separator = lookupStrings[8].toString();

        super.onPostExecute(item);
        MovieInfoActivity activity = (MovieInfoActivity) this.target;
        activity.titleText.setText(activity.movieTitle);
        // cachedJson is null when the parse in performTask failed, or when no response has arrived
        // on a first run. In that case only the title is shown.
        if (activity.cachedJson != null) {
            try {
                activity.genresText.setText(activity.cachedJson.getString(mGenre));
                String mSetEpg = activity.cachedJson.getString(mEps);
                if (mSetEpg.length() > 0) {
                    try {
                        // the first digit tells how often the marker is repeated
                        int max = Integer.parseInt(mSetEpg.substring(0, 1));
                        String mViews = "";
                        for (int i = 0; i < max; i++) {
                            mViews = mViews + lookupStrings[9].toString();
                            activity.durationText.setText(mViews + lookupStrings[10].toString() + activity.cachedJson.getString(mEps) + lookupStrings[11].toString());
                        }
                    } catch (Exception e) {
                        activity.durationText.setText(activity.cachedJson.getString(mEps));
                    }
                }
                // This value is read with getString even when unused, so a missing key here throws
                // and skips every field below.
                String mRating = activity.cachedJson.getString(tmdbSearchUrl);
                String mView_duration;

                // The duration text comes from the first matching rule. A synopsis-keyed value
                // longer than 2 characters is passed through Methods.formatDuration. Otherwise the
                // mlRating-keyed value is used unless it equals entry 12, and if it does the text
                // is empty. A two-character value such as "95" therefore does not count as a
                // runtime and falls back to the second rule.
                if (activity.cachedJson.has(synopsis)) {
                    String runtime = activity.cachedJson.getString(synopsis);
                    if (runtime.length() > 2) {
                        mView_duration = Methods.formatDuration(runtime);
                    } else if (!activity.cachedJson.getString(mlRating).equals(lookupStrings[12].toString())) {
                        mView_duration = activity.cachedJson.getString(mlRating);
                    } else {
                        mView_duration = "";
                    }
                } else {
                    mView_duration = "";
                }

                // Values of 8 characters or fewer leave ratingText unchanged. When
                // Methods.convertDateFormat returns an empty string, the raw value is shown
                // without the duration prefix.
                if (mRating.length() > 8) {
                    String formatted = Methods.convertDateFormat(activity.cachedJson.getString(tmdbSearchUrl));
                    if (!formatted.equals("")) {
                        activity.ratingText.setText(mView_duration + lookupStrings[13].toString() + formatted);
                    } else {
                        activity.ratingText.setText(activity.cachedJson.getString(tmdbSearchUrl));
                    }
                }

                activity.certificateText.setText(activity.cachedJson.getString(lookupStrings[14].toString()));
                activity.castText.setText(activity.cachedJson.getString(lookupStrings[15].toString()));
                activity.synopsisText.setText(activity.cachedJson.getString(lookupStrings[16].toString()));
                // Three resource labels each precede tmdb and a value, and separator joins the
                // three pairs. releaseYear is only assigned here, after the earlier getString
                // calls have all succeeded.
                activity.releaseYear = activity.self.getString(2132018154) + tmdb + activity.cachedJson.getString(mEps) + separator
                        + activity.self.getString(2132018096) + tmdb + activity.cachedJson.getString(mGenre) + separator
                        + activity.self.getString(2132018078) + tmdb + activity.cachedJson.getString(tmdbSearchUrl);
                // An empty poster value loads a fixed drawable resource. Otherwise the URL is
                // loaded with that same resource as placeholder and as error image.
                boolean noPoster = activity.cachedJson.getString(poster).equals("");

                String tag = lookupStrings[17].toString();
                String searchFor = lookupStrings[18].toString();
                String replaceWith = lookupStrings[19].toString();

                if (noPoster) {
                    Glide.with(activity.self).load(2131232927).fitCenter()
                            .transition(ImageOptions.of(activity.circleCrop)).into(activity.posterView);
                } else {
                    // replaceAll treats separator and searchFor as regular expressions. separator
                    // matches become replaceWith and searchFor matches are removed, in that order.
                    // The backdrop value below is rewritten the same way.
                    String posterUrl = activity.cachedJson.getString(poster).replaceAll(separator, replaceWith).replaceAll(searchFor, "");
                    try {
                        Glide.with(activity.self).load(posterUrl).fitCenter()
                                .transition(ImageOptions.of(activity.circleCrop)).error(2131232927).placeholder(2131232927)
                                .into(activity.posterView);
                    } catch (Exception e) {
                        Log.d(tag, lookupStrings[20].toString());
                    }
                }

                new JSONArray();
                // Only the first element of the id-keyed array is used. An empty array gives an
                // empty pendingValue, which the length check below sends to the local fallback
                // image.
                if (activity.cachedJson.getJSONArray(id).length() > 0) {
                    JSONArray backdropArray = activity.cachedJson.getJSONArray(id);
                    activity.pendingValue = backdropArray.getString(0);
                    activity.pendingValue = activity.pendingValue.replaceAll(separator, replaceWith);
                    activity.pendingValue = activity.pendingValue.replaceAll(searchFor, "");
                } else {
                    activity.pendingValue = "";
                }

                // Values shorter than 10 characters are treated as having no backdrop. Which of
                // two local drawables is shown depends on Methods.isNetworkAvailable, and the same
                // choice picks the placeholder and error image for a real URL.
                if (activity.pendingValue.length() < 10) {
                    if (Methods.isNetworkAvailable(activity.self)) {
                        Glide.with(activity.self).load(2131232216).centerCrop()
                                .transition(ImageOptions.of(activity.circleCrop)).into(activity.backdropView);
                    } else {
                        Glide.with(activity.self).load(2131232093).centerCrop()
                                .transition(ImageOptions.of(activity.circleCrop)).into(activity.backdropView);
                    }
                } else {
                    try {
                        activity.pendingValue = activity.pendingValue.replaceAll(separator, replaceWith);
                        activity.pendingValue = activity.pendingValue.replaceAll(searchFor, "");
                        if (Methods.isNetworkAvailable(activity.self)) {
                            Glide.with(activity.self).load(activity.pendingValue).centerCrop()
                                    .transition(ImageOptions.of(activity.circleCrop)).placeholder(2131232216).error(2131232216)
                                    .into(activity.backdropView);
                        } else {
                            Glide.with(activity.self).load(activity.pendingValue).centerCrop()
                                    .transition(ImageOptions.of(activity.circleCrop)).placeholder(2131232093).error(2131232093)
                                    .into(activity.backdropView);
                        }
                    } catch (Exception e) {
                        // A Glide failure is only logged. The backdrop view then keeps whatever it
                        // showed before.
                        Log.d(tag, lookupStrings[21].toString());
                    }
                }

                // pendingMessage is set only when every read above succeeded, so an earlier
                // JSONException leaves it at its previous value.
                activity.pendingMessage = activity.cachedJson.getString(lookupStrings[22].toString());
            } catch (JSONException e) {
            }
        }
        // This runs even when cachedJson is null or parsing stopped early, so focus always lands
        // on the back button.
        activity.backButton.requestFocus();
    }

    /**
     * Runs on the background thread for modes 1–5, 7 and 8. It writes its results into fields of
     * the target, or into d_2.getInstance(), which finishTask reads afterwards on the UI thread.
     * The shared entries fetched at the top are used by several cases.
     */
    public final void performTask() {
        String errorMessage = lookupStrings[23].toString();
        String infoKey = lookupStrings[24].toString();
        String beforeId = lookupStrings[25].toString();
        String beforePass = lookupStrings[26].toString();
        String beforeUser = lookupStrings[27].toString();
        String defaultValue = lookupStrings[28].toString();
        String urlKey = lookupStrings[29].toString();
        String charset = lookupStrings[30].toString();
        String tag = lookupStrings[17].toString();
        switch (this.mode) {
            case 1: {
                DeviceStatus status = (DeviceStatus) this.target;
                // The query is DeviceStatus.papi(), then entry 67, then the Methods.digestHex of
                // Config.appKey, fetched through Digester(8). finishTask case 1 compares
                // resultCode and deviceStatus, so a JSONException here leaves those fields as they
                // were.
                String urlDevice = DeviceStatus.papi() + lookupStrings[67].toString() + Methods.digestHex(Config.appKey);
                String credentialsDevice = new Digester(8).fetch(urlDevice);
                try {
                    status.responseJson = new JSONObject(credentialsDevice);
                    status.resultCode = status.responseJson.getString(lookupStrings[68].toString());
                    status.dataJson = new JSONObject(status.responseJson.getString(lookupStrings[69].toString()));
                    status.deviceStatus = status.dataJson.getString(lookupStrings[70].toString());
                } catch (JSONException e) {
                }
                return;
            }

            case 2: {
                // The branch depends on the L0_2.storedEquals result. When it is false, the base
                // URL is read from d_2.getInstance() under urlKey. When it is true, the base URL
                // is the decrypted credentials URL.
                String baseURL = !L0_2.storedEquals(urlKey, defaultValue, defaultValue)
                        ? d_2.getInstance().getString(urlKey, defaultValue)
                        : Encrypt.decrypt(((MovieInfoActivity) this.target).credentials.url);
                MovieInfoActivity activity = (MovieInfoActivity) this.target;
                String username = Encrypt.decrypt(activity.credentials.username);
                String password = Encrypt.decrypt(activity.credentials.password);
                // The credentials are percent-encoded with the charset named by entry 30 so they
                // can be embedded in the query. If the charset is unsupported, the values stay
                // raw, or the username alone stays encoded when the second call fails.
                try {
                    username = URLEncoder.encode(username, charset);
                    password = URLEncoder.encode(password, charset);
                } catch (UnsupportedEncodingException e) {
                }
                // The URL is built in this order: base, beforeUser, username, beforePass,
                // password, beforeId, then the activity's sessionId. Case 4 builds its URL
                // identically.
                String url = baseURL + beforeUser + username + beforePass + password + beforeId + activity.sessionId;
                String credentials = new Digester(8).fetch(url);
                // A null fetch result leaves responseJson and cachedJson untouched. A body that
                // does not parse, or that lacks the infoKey object, sets cachedJson to null so
                // that populateMovieInfo shows only the title.
                if (credentials != null) {
                    try {
                        activity.responseJson = new JSONObject(credentials);
                        activity.cachedJson = activity.responseJson.getJSONObject(infoKey);
                    } catch (JSONException e) {
                        Log.d(tag, errorMessage);
                        activity.cachedJson = null;
                    }
                }
                return;
            }

            // There are two paths, chosen by updateStarted. When an update was started,
            // onPreExecute case 3 has copied the wanted name into selectedKey. This branch finds
            // that playlist, stores its server and session name, then scans its items for the
            // stream index, id and play URL. Without an update, it only records the index of the
            // current playlist.
            case 3: {
                String separator = lookupStrings[47].toString();
                String urlField = lookupStrings[48].toString();
                String idField = lookupStrings[49].toString();
                String selectedKey = lookupStrings[50].toString();
                String serverKey = lookupStrings[51].toString();
                ORPlayerMainActivity activity = (ORPlayerMainActivity) this.target;
                String m3uUsername = Encrypt.decrypt(activity.serverInfo.username);
                String m3uPassword = Encrypt.decrypt(activity.serverInfo.password);
                try {
                    m3uUsername = URLEncoder.encode(m3uUsername, charset);
                    m3uPassword = URLEncoder.encode(m3uPassword, charset);
                } catch (UnsupportedEncodingException e) {
                }
                new ArrayList<>();
                AppUtils.buildServerList(activity.activity);
                boolean updating = activity.updateStarted;
                String secondaryFilter = lookupStrings[52].toString();
                String primaryFilter = lookupStrings[53].toString();
                // While updating, the filter argument is the fixed entry 54. Otherwise it is the
                // value stored under entry 55, which may be an empty string.
                if (updating) {
                    activity.playlistNames = AppUtils.filterServersByFlag(activity.activity, false, primaryFilter, secondaryFilter, lookupStrings[54].toString());
                } else {
                    activity.playlistNames = AppUtils.filterServersByFlag(activity.activity, false, primaryFilter, secondaryFilter,
                            d_2.getInstance().getString(lookupStrings[55].toString(), ""));
                }
                for (int j = 0; j < activity.playlistNames.size(); j++) {
                    String nameKey = lookupStrings[56].toString();
                    if (activity.updateStarted) {
                        // Both sides are lowercased, so a playlist named "News" matches a stored
                        // "news". Non-matching entries are skipped. Each list element must be a
                        // HashMap whose name value is a String.
                        if (!((String) ((HashMap) activity.playlistNames.get(j)).get(nameKey)).toLowerCase()
                                .equals(d_2.getInstance().getString(selectedKey, "").toLowerCase())) {
                            continue;
                        }
                        d_2 store = d_2.getInstance();
                        HashMap map = (HashMap) activity.playlistNames.get(j);
                        // The matched playlist's value under entry 57 is stored as the server key.
                        // Entry 57 is also the key that finishTask case 8 uses for each stream's
                        // group, and the items are then re-filtered by it.
                        store.putString(serverKey, (String) map.get(lookupStrings[57].toString()));
                        d_2.getInstance().putString(lookupStrings[58].toString(), activity.sessionManager.lookupName(d_2.getInstance().getString(serverKey, "")));
                        activity.playlistIds = AppUtils.filterServersByFlag(activity.activity, false, primaryFilter, secondaryFilter,
                                d_2.getInstance().getString(serverKey, ""));
                        activity.jsonItems = null;
                        activity.jsonItems = new JSONArray(activity.playlistIds);
                        int k = 0;
                        // The index is advanced by hand. A JSONException ends the scan instead of
                        // skipping the bad item. When several items match the selected name, each
                        // overwrites the stored index, id and URL, so the last match wins.
                        while (true) {
                            try {
                                if (k >= activity.jsonItems.length()) {
                                    break;
                                }
                                JSONObject jsonObject = activity.jsonItems.getJSONObject(k);
                                if (jsonObject.getString(nameKey).toLowerCase().equals(d_2.getInstance().getString(selectedKey, "").toLowerCase())) {
                                    d_2.getInstance().putString(lookupStrings[59].toString(), String.valueOf(k));
                                    d_2.getInstance().putString(lookupStrings[60].toString(),
                                            (String) ((HashMap) activity.playlistNames.get(j)).get(idField));
                                    boolean noUrl = jsonObject.getString(urlField).equals("");
                                    String playUrlKey = lookupStrings[61].toString();
                                    // An item with an empty URL field gets a composed play URL. It
                                    // is the server URL, then entry 62, user, separator, password,
                                    // separator, the item id, entry 63, and the preference under
                                    // entry 64. For example, user "u", password "p" and id "12"
                                    // give base + 62 + "u" + sep + "p" + sep + "12" + 63 + pref.
                                    if (noUrl) {
                                        d_2.getInstance().putString(playUrlKey, Encrypt.decrypt(activity.serverInfo.url) + lookupStrings[62].toString()
                                                + m3uUsername + separator + m3uPassword + separator + jsonObject.getString(idField)
                                                + lookupStrings[63].toString()
                                                + activity.prefs.getString(lookupStrings[64].toString(), null));
                                    } else {
                                        d_2.getInstance().putString(playUrlKey, jsonObject.getString(urlField));
                                    }
                                }
                            } catch (JSONException e) {
                                break;
                            }
                            k++;
                        }
                    } else {
                        // This comparison, unlike the lowercase one above, is exact. The matching
                        // position j is stored with key entry 66, which finishTask case 3 reads
                        // back with getInt as the channel number extra.
                        if (((String) ((HashMap) activity.playlistNames.get(j)).get(nameKey))
                                .equals(d_2.getInstance().getString(lookupStrings[65].toString(), ""))) {
                            d_2.getInstance().putInt(j, lookupStrings[66].toString());
                        }
                    }
                }
                return;
            }

            // Mirrors case 2 for a SearchFragment, building the same URL shape from authInfo and
            // sessionId. The infoKey object is stored directly in fragment.responseJson, and set
            // to null on a parse failure, for finishTask case 4.
            case 4: {
                String baseURL = !L0_2.storedEquals(urlKey, defaultValue, defaultValue)
                        ? d_2.getInstance().getString(urlKey, defaultValue)
                        : Encrypt.decrypt(((SearchFragment) this.target).authInfo.url);
                SearchFragment fragment = (SearchFragment) this.target;
                String username = Encrypt.decrypt(fragment.authInfo.username);
                String password = Encrypt.decrypt(fragment.authInfo.password);
                try {
                    username = URLEncoder.encode(username, charset);
                    password = URLEncoder.encode(password, charset);
                } catch (UnsupportedEncodingException e) {
                }
                String url = baseURL + beforeUser + username + beforePass + password + beforeId + fragment.sessionId;
                String credentials = new Digester(8).fetch(url);
                if (credentials != null) {
                    try {
                        JSONObject responseJson = new JSONObject(credentials);
                        fragment.responseJson = responseJson.getJSONObject(infoKey);
                    } catch (JSONException e) {
                        Log.d(tag, errorMessage);
                        fragment.responseJson = null;
                    }
                }
                return;
            }

            // Only rebuilds the server list in the background. finishTask case 5 then works from
            // the fieldNames and loader values already on the activity.
            case 5: {
                ProgramRemindersActivity activity = (ProgramRemindersActivity) this.target;
                new ArrayList<>();
                AppUtils.buildServerList(activity.self);
                return;
            }

            // Saves the chosen name in the preference file named by entry 35 and derives a type
            // from it. The substring checks run in order and the first hit wins, so a name
            // containing both entries 37 and 40 gets defaultType. A name matching none also gets
            // defaultType.
            case 7: {
                UsersHistoryActivity history = (UsersHistoryActivity) this.target;
                SharedPreferences.Editor editor = (history.preferences = history.activity.getSharedPreferences(lookupStrings[35].toString(),
                        Context.MODE_PRIVATE)).edit();
                editor.putString(lookupStrings[36].toString(), history.name);
                boolean contains = history.name.contains(lookupStrings[37].toString());
                String defaultType = lookupStrings[38].toString();
                String typeKey = lookupStrings[39].toString();
                if (contains) {
                    editor.putString(typeKey, defaultType);
                } else if (history.name.contains(lookupStrings[40].toString())) {
                    editor.putString(typeKey, lookupStrings[41].toString());
                } else if (history.name.contains(lookupStrings[42].toString())) {
                    editor.putString(typeKey, lookupStrings[43].toString());
                } else if (history.name.contains(lookupStrings[44].toString())) {
                    editor.putString(typeKey, lookupStrings[45].toString());
                } else {
                    editor.putString(typeKey, defaultType);
                }
                // apply queues the write and commit then writes synchronously on this background
                // thread, so the values are on disk before finishTask restarts the app.
                editor.apply();
                editor.commit();
                d_2.getInstance().putString(lookupStrings[46].toString(), history.name);
                return;
            }

            // Handles mode 8 and downloads the playlist at the decrypted server URL to the file
            // named by entry 34 in the files directory. The request header comes from the
            // preference under entry 33. The read timeout is 35 s and the connect timeout is 40 s.
            default: {
                M3UUpdateContents contents = (M3UUpdateContents) this.target;
                String playlistUrl = Encrypt.decrypt(contents.serverInfo.url);
                try {
                    URL url = new URL(playlistUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod(lookupStrings[31].toString());
                    connection.setRequestProperty(lookupStrings[32].toString(),
                            contents.preferences.getString(lookupStrings[33].toString(), null));
                    connection.setReadTimeout(35000);
                    connection.setConnectTimeout(40000);
                    connection.connect();
                    // getContentLength is the size announced by the server. It feeds only the
                    // local percentage below.
                    int fileLength = connection.getContentLength();
                    InputStream input = connection.getInputStream();
                    File fileDir = new File(String.valueOf(contents.getFilesDir()));
                    if (!fileDir.exists()) {
                        fileDir.mkdir();
                    }
                    // The path is the directory string concatenated with entry 34, not a child
                    // File. finishTask case 8 opens the same concatenation as its local l.
                    FileOutputStream output = new FileOutputStream(fileDir + lookupStrings[34].toString());
                    byte[] data = new byte[1024];
                    long total = 0L;
                    int last = 0;
                    while (true) {
                        int count = input.read(data);
                        if (count == -1) {
                            break;
                        }
                        total += (long) count;
                        // The cast applies to total before the multiplication, so 5120 bytes of
                        // 10240 gives p = 50. last records each new multiple of ten.
                        int p = (int) total * 100 / fileLength;
                        if (p % 10 == 0 && last != p) {
                            last = p;
                        }
                        output.write(data, 0, count);
                    }
                    input.close();
                    output.close();
                    return;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Runs on the UI thread for modes 1–5, 7 and 8 after performTask. It reads what performTask
     * left on the target or in d_2.getInstance(), then updates views, preferences or databases, or
     * starts the next activity. The entries fetched at the top are shared by several cases.
     */
    public final void finishTask(Void item) {
        String numberExtra = lookupStrings[71].toString();
        String suffixPrefKey = lookupStrings[64].toString();
        String urlSuffix = lookupStrings[63].toString();
        String separator = lookupStrings[47].toString();
        String beforeUser = lookupStrings[62].toString();
        String urlExtra = lookupStrings[72].toString();
        String charset = lookupStrings[30].toString();
        String delimiter = lookupStrings[8].toString();
        String idKey = lookupStrings[49].toString();
        String nameKey = lookupStrings[56].toString();
        String vax = lookupStrings[17].toString();

        switch (this.mode) {
            // Success requires both resultCode to equal entry 121 and deviceStatus to equal entry
            // 122. Then the device value is copied from dataJson into the entry 35 preferences,
            // SplashActivity starts and this activity finishes. Any other result shows an alert
            // whose neutral button is handled by ModeClickListener(this, 3).
            case 1: {
                String deviceKey = lookupStrings[120].toString();
                super.onPostExecute(item);
                DeviceStatus status = (DeviceStatus) this.target;
                status.progressBar.setVisibility(View.INVISIBLE);
                if (status.resultCode.equals(lookupStrings[121].toString())
                        && status.deviceStatus.equals(lookupStrings[122].toString())) {
                    Log.d(vax, lookupStrings[123].toString());
                    SharedPreferences.Editor editor = (status.preferences = status.context.getSharedPreferences(lookupStrings[35].toString(),
                            Context.MODE_PRIVATE)).edit();
                    // A missing device key skips apply, but the activity still moves on to
                    // SplashActivity.
                    try {
                        editor.putString(deviceKey, status.dataJson.getString(deviceKey));
                        editor.apply();
                    } catch (JSONException e) {
                    }
                    Log.d(vax, lookupStrings[124].toString());
                    status.startActivity(new Intent(status, SplashActivity.class));
                    status.finish();
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(status).create();
                    dialog.setTitle(lookupStrings[125].toString());
                    dialog.setMessage(status.context.getString(2132018179));
                    dialog.setButton(AlertDialog.BUTTON_NEUTRAL, status.context.getString(2132018126), new ModeClickListener(this, 3));
                    dialog.show();
                }
                return;
            }

            // The movie details are filled by populateMovieInfo, which also calls the base
            // onPostExecute.
            case 2:
                this.populateMovieInfo(item);
                return;

            case 3: {
                super.onPostExecute(item);
                ORPlayerMainActivity activity = (ORPlayerMainActivity) this.target;
                boolean updating = activity.updateStarted;
                String s1 = lookupStrings[113].toString();
                String l1 = lookupStrings[114].toString();
                // The update path proceeds only when performTask stored a play URL under entry 61.
                // It then clears updateStarted and opens ChannelListActivity. When no URL was
                // found, nothing happens and updateStarted stays true.
                if (updating) {
                    if (!d_2.getInstance().getString(lookupStrings[61].toString(), "").isEmpty()) {
                        d_2.getInstance().putString(l1, s1);
                        activity.updateStarted = false;
                        Intent playlist_content_activity = new Intent(activity.activity, ChannelListActivity.class);
                        playlist_content_activity.putExtra(lookupStrings[115].toString(), lookupStrings[28].toString());
                        activity.startActivity(playlist_content_activity);
                    }
                } else {
                    // The normal path launches PlayStreamEPGActivity for the current channel. The
                    // credentials are encoded first in case the stream URL has to be built here.
                    String unAK = Encrypt.decrypt(activity.serverInfo.username);
                    String pwAK = Encrypt.decrypt(activity.serverInfo.password);
                    try {
                        unAK = URLEncoder.encode(unAK, charset);
                        pwAK = URLEncoder.encode(pwAK, charset);
                    } catch (UnsupportedEncodingException e) {
                    }
                    d_2.getInstance().putString(l1, s1);
                    d_2 store = d_2.getInstance();
                    // Copies the value under entry 116 to entry 117 before the player starts.
                    String current = d_2.getInstance().getString(lookupStrings[116].toString(), "");
                    store.putString(lookupStrings[117].toString(), current);
                    Context context = activity.activity;
                    Intent LiveStremMethods = new Intent(context, PlayStreamEPGActivity.class);
                    String playUrlKey = lookupStrings[118].toString();
                    boolean buildUrl = L0_2.storedEquals(playUrlKey, "", "");
                    String streamKey = lookupStrings[119].toString();
                    // The branch depends on the L0_2.storedEquals result for the play URL key.
                    // When it is true, a URL is assembled starting from the decrypted server URL,
                    // entry 62, the user and separator, then passed through MapFactory and L0_2
                    // with the stream id, suffix and entry 64 preference. Otherwise the stored URL
                    // is used as is.
                    if (buildUrl) {
                        StringBuilder builder = MapFactory.chain(MapFactory.appendPair(new StringBuilder()
                                .append(Encrypt.decrypt(activity.serverInfo.url))
                                .append(beforeUser).append(unAK).append(separator), pwAK, separator));
                        L0_2.appendStored(streamKey, "", builder, urlSuffix);
                        LiveStremMethods.putExtra(urlExtra, L0_2.appendPreference(activity.prefs, suffixPrefKey, null, builder));
                    } else {
                        LiveStremMethods.putExtra(urlExtra, d_2.getInstance().getString(playUrlKey, ""));
                    }
                    LiveStremMethods.putExtra(nameKey, d_2.getInstance().getString(lookupStrings[65].toString(), ""));
                    LiveStremMethods.putExtra(idKey, d_2.getInstance().getString(streamKey, ""));
                    // This is the playlist index that performTask case 3 stored under entry 66,
                    // converted to a String for the intent.
                    LiveStremMethods.putExtra(numberExtra, String.valueOf(d_2.getInstance().getInt(lookupStrings[66].toString())));
                    context.startActivity(LiveStremMethods);
                }
                return;
            }

            // Fills the SearchFragment's detail views from the info object that performTask case 4
            // stored. It uses the same keys as populateMovieInfo, but with its own thresholds and
            // with no fallback images when the poster is missing.
            case 4: {
                String ml = lookupStrings[1].toString();
                String m1 = lookupStrings[0].toString();
                String r = lookupStrings[2].toString();
                String t1 = lookupStrings[6].toString();
                String d = lookupStrings[14].toString();
                String s = lookupStrings[15].toString();
                String k2 = lookupStrings[7].toString();
                String l2 = lookupStrings[109].toString();
                String l1 = lookupStrings[110].toString();
                super.onPostExecute(item);
                SearchFragment fragment = (SearchFragment) this.target;
                if (fragment.responseJson != null) {
                    try {
                        fragment.genreView.setText(fragment.responseJson.getString(lookupStrings[4].toString()));
                        fragment.countryView.setText(fragment.responseJson.getString(lookupStrings[16].toString()));

                        // Cast and runtime texts appear only when the value is longer than 3
                        // characters, prefixed by entries 110 and 109. Shorter values leave the
                        // views unchanged.
                        if (fragment.responseJson.getString(s).length() > 3) {
                            fragment.castView.setText(new StringBuilder(l1).append(fragment.responseJson.getString(s)).toString());
                        }
                        if (fragment.responseJson.getString(d).length() > 3) {
                            fragment.runtimeView.setText(new StringBuilder(l2).append(fragment.responseJson.getString(d)).toString());
                        }

                        String rating = fragment.responseJson.getString(t1);
                        String runtime = fragment.responseJson.getString(lookupStrings[3].toString());
                        // Uses the same rule as populateMovieInfo: longer than 2 characters is
                        // formatted, otherwise the entry 2 value is used unless it equals entry
                        // 12. There is no has() check here, so a missing synopsis key throws and
                        // ends the whole fill.
                        String sview_duration = runtime.length() > 2
                                ? Methods.formatDuration(runtime)
                                : fragment.responseJson.getString(r).equals(lookupStrings[12].toString())
                                ? "" : fragment.responseJson.getString(r);
                        // A conversion failure keeps the raw value, so ratingView still shows it
                        // after the duration and entry 111.
                        if (rating.length() > 8) {
                            try {
                                rating = Methods.convertDateFormat(fragment.responseJson.getString(t1));
                            } catch (Exception e) {
                            }
                        }
                        fragment.ratingView.setText(sview_duration + lookupStrings[111].toString() + rating);
                        String score = fragment.responseJson.getString(k2);
                        // When the first character is a digit from 1 upward, the marker loop
                        // overwrites the rating text set just above. The final text holds that
                        // many copies of entry 9. A "0" keeps the earlier text, and a non-digit
                        // shows the raw value.
                        if (score.length() > 0) {
                            try {
                                // the first digit tells how often the marker is repeated
                                int question_code = Integer.parseInt(score.substring(0, 1));
                                String t_code = "";
                                for (int i = 0; i < question_code; i++) {
                                    t_code = t_code + lookupStrings[9].toString();
                                    fragment.ratingView.setText(t_code + lookupStrings[10].toString()
                                            + fragment.responseJson.getString(k2) + lookupStrings[11].toString());
                                }
                            } catch (Exception e) {
                                fragment.ratingView.setText(fragment.responseJson.getString(k2));
                            }
                        }
                        new JSONArray();
                        int length = fragment.responseJson.getJSONArray(m1).length();
                        String searchFor = lookupStrings[18].toString();
                        String replaceWith = lookupStrings[19].toString();
                        String poster;
                        // A non-empty array supplies the poster, loaded with a placeholder.
                        // Otherwise the entry 1 value is tried without a placeholder. When that
                        // value is empty too, the method returns and the image stays unchanged.
                        if (length > 0) {
                            poster = fragment.responseJson.getJSONArray(m1).getString(0).replaceAll(delimiter, replaceWith)
                                    .replaceAll(searchFor, "");
                        } else {
                            if (fragment.responseJson.getString(ml).equals("")) {
                                return;
                            }
                            String cover = fragment.responseJson.getString(ml).replaceAll(delimiter, replaceWith).replaceAll(searchFor, "");
                            try {
                                Glide.with(fragment.requireContext()).load(cover).centerCrop()
                                        .transition(ImageOptions.of(fragment.throttle)).into(fragment.posterImage);
                                return;
                            } catch (Exception e) {
                                Log.d(vax, lookupStrings[20].toString());
                                return;
                            }
                        }
                        try {
                            Glide.with(fragment.requireContext()).load(poster).centerCrop()
                                    .transition(ImageOptions.of(fragment.throttle)).placeholder(2131232095).into(fragment.posterImage);
                        } catch (Exception e) {
                            Log.d(vax, lookupStrings[112].toString());
                        }
                    } catch (JSONException e) {
                    }
                }
                return;
            }

            // Launches PlayStreamEPGActivity from the row in fieldNames. Index 6 holds the stream
            // URL, 5 the id, 1 the name and 7 the number. An empty index 6 makes the URL from the
            // loader URL, entry 62, the user, separator, password, separator, the id at index 5,
            // entry 63 and the entry 64 preference.
            case 5: {
                super.onPostExecute(item);
                ProgramRemindersActivity activity = (ProgramRemindersActivity) this.target;
                String unAK = Encrypt.decrypt(activity.loader.username);
                String pwAK = Encrypt.decrypt(activity.loader.password);
                try {
                    unAK = URLEncoder.encode(unAK, charset);
                    pwAK = URLEncoder.encode(pwAK, charset);
                } catch (UnsupportedEncodingException e) {
                }
                Context context = activity.self;
                Intent LiveStremMethods = new Intent(context, PlayStreamEPGActivity.class);
                if (activity.fieldNames[6].equals("")) {
                    StringBuilder streamURLAKCache = MapFactory.chain(MapFactory.appendPair(new StringBuilder()
                            .append(Encrypt.decrypt(activity.loader.url))
                            .append(beforeUser).append(unAK).append(separator), pwAK, separator))
                            .append(activity.fieldNames[5]).append(urlSuffix);
                    LiveStremMethods.putExtra(urlExtra, L0_2.appendPreference(activity.prefs, suffixPrefKey, null, streamURLAKCache));
                } else {
                    LiveStremMethods.putExtra(urlExtra, activity.fieldNames[6]);
                }

                LiveStremMethods.putExtra(nameKey, activity.fieldNames[1]);
                LiveStremMethods.putExtra(idKey, activity.fieldNames[5]);
                LiveStremMethods.putExtra(numberExtra, activity.fieldNames[7]);
                context.startActivity(LiveStremMethods);
                return;
            }

            // Runs after onPreExecute case 7 wiped the stored data and performTask saved the new
            // name. With a network, it sets ORPlayerMainActivity.listReady. It then closes the
            // options dialog, sends the entry 107 and entry 108 broadcasts and restarts at
            // SplashActivity.
            case 7: {
                super.onPostExecute(item);
                UsersHistoryActivity history = (UsersHistoryActivity) this.target;
                if (Methods.isNetworkAvailable(history.activity)) {
                    ORPlayerMainActivity.listReady = true;
                }
                history.options_dialog.dismiss();
                history.sendBroadcast(new Intent(lookupStrings[107].toString()));
                history.sendBroadcast(new Intent(lookupStrings[108].toString()));
                history.startActivity(new Intent(history, SplashActivity.class));
                history.finish();
                return;
            }

            // Handles mode 8: it turns the downloaded playlist into group and stream rows. The two
            // tables named by entries 74 and 75 are emptied first, so the import replaces old data
            // instead of adding to it. Then the lists are reset, the file is cleaned and split
            // into entries, and the rows are stored.
            default: {
                String n = lookupStrings[73].toString();
                String l = lookupStrings[34].toString();
                super.onPostExecute(item);
                M3UUpdateContents contents = (M3UUpdateContents) this.target;
                contents.progressBar.setVisibility(View.INVISIBLE);
                SQLiteDatabase db = contents.dataLoader.getWritableDatabase();
                db.delete(lookupStrings[74].toString(), null, null);
                db.delete(lookupStrings[75].toString(), null, null);
                db.close();

                contents.groupList = null;
                contents.groupList = new ArrayList<>();
                new JSONArray();
                contents.streamList = null;
                contents.streamList = new ArrayList<>();
                contents.streamJson = null;
                contents.streamJson = new JSONArray();
                // copy the downloaded playlist without its empty lines
                try {
                    Scanner scanner = new Scanner(new File(String.valueOf(contents.getFilesDir()).concat(l)));
                    PrintStream printStream = new PrintStream(new File(String.valueOf(contents.getFilesDir()).concat(n)));
                    while (scanner.hasNextLine()) {
                        String str = scanner.nextLine().trim();
                        if (str.length() > 0) {
                            printStream.println(str);
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                StringBuilder sb = new StringBuilder();
                try {
                    File file = new File(contents.getFilesDir() + n);
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    while (true) {
                        String line = br.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                        sb.append('\n');
                    }
                } catch (IOException e) {
                    Log.d(vax, lookupStrings[76].toString());
                }
                // Text matching entry 77 is removed before splitting on entry 78. Element 0,
                // anything before the first split point, is skipped because the loop starts at 1.
                // urlArray has one slot per element, and slot 0 stays null.
                String[] ln = sb.toString()
                        .replaceAll(lookupStrings[77].toString(), "")
                        .split(lookupStrings[78].toString());
                contents.urlArray = new String[ln.length];
                for (int i2 = 1; i2 < ln.length; i2++) {
                    // contents.mode, not this.mode, is a counter that grows once per entry from
                    // its previous value. It is used as both the entry's number and its id, so ids
                    // continue from the last import unless the target resets it.
                    contents.mode++;
                    // Splitting on entry 79 gives the header in part 0 and the stream URL in part
                    // 1. A part 1 is only present when the entry contains the split text.
                    String[] m3uOf = ln[i2].split(lookupStrings[79].toString());
                    String header = m3uOf[0];
                    String nameSplit = lookupStrings[80].toString();
                    // split works on regular expressions and the name is the text between the
                    // first and second occurrence. "a X b X c" split on "X" gives " b ". A header
                    // without the split text gives an empty name.
                    String[] nameParts = header.split(nameSplit);
                    String name = nameParts.length > 1 ? nameParts[1] : "";
                    String logoSplit = lookupStrings[81].toString();
                    String[] logoParts;
                    String logo;
                    // The logo is the text after the first logo marker, cut at the first delimiter
                    // match. It is empty when the marker is absent or ends the header.
                    if (header.contains(logoSplit) && (logoParts = header.split(logoSplit)).length > 1) {
                        logo = logoParts[1].split(delimiter)[0];
                    } else {
                        logo = "";
                    }
                    String groupSplit = lookupStrings[82].toString();
                    boolean hasGroup = header.contains(groupSplit);
                    String group = lookupStrings[83].toString();
                    // The group is the text after the group marker, cut before the name marker,
                    // and cut before the logo marker when that occurs there. Empty text falls back
                    // to entry 83, and a match of entry 84 cuts it again. A marker at the very end
                    // of the header gives "". A header without the marker keeps entry 83.
                    if (hasGroup) {
                        String[] groupParts = header.split(groupSplit);
                        if (groupParts.length > 1) {
                            String[] beforeName = groupParts[1].split(nameSplit);
                            String[] beforeLogo = beforeName[0].split(logoSplit);
                            String found;
                            if (beforeLogo.length > 1) {
                                found = beforeLogo[0];
                            } else {
                                found = beforeName[0];
                            }
                            if (found.equals("")) {
                                found = group;
                            }
                            String arsh = lookupStrings[84].toString();
                            if (found.contains(arsh)) {
                                found = found.split(arsh)[0];
                            }
                            group = found;
                        } else {
                            group = "";
                        }
                    }

                    // Each stream row stores the counter under two keys, the same type value under
                    // two keys, five blank fields, the logo and the group. The URL falls back to
                    // entry 95 when the entry had no URL part.
                    HashMap mAssignListLink = new HashMap<>();
                    mAssignListLink.put(lookupStrings[85].toString(), String.valueOf(contents.mode));
                    mAssignListLink.put(nameKey, name);
                    String typeKey = lookupStrings[86].toString();
                    String typeValue = lookupStrings[87].toString();
                    mAssignListLink.put(typeKey, typeValue);
                    mAssignListLink.put(idKey, String.valueOf(contents.mode));
                    mAssignListLink.put(lookupStrings[88].toString(), logo);
                    mAssignListLink.put(lookupStrings[89].toString(), "");
                    mAssignListLink.put(lookupStrings[90].toString(), "");
                    mAssignListLink.put(lookupStrings[91].toString(), "");
                    mAssignListLink.put(lookupStrings[92].toString(), "");
                    mAssignListLink.put(lookupStrings[93].toString(), "");
                    String groupKey = lookupStrings[57].toString();
                    mAssignListLink.put(groupKey, group);
                    mAssignListLink.put(lookupStrings[94].toString(), typeValue);
                    String zslot = lookupStrings[48].toString();
                    if (m3uOf.length > 1) {
                        mAssignListLink.put(zslot, m3uOf[1]);
                    } else {
                        mAssignListLink.put(zslot, lookupStrings[95].toString());
                    }

                    contents.streamList.add(mAssignListLink);

                    // Only groups from earlier entries are in urlArray, so groupList gets one row
                    // per distinct group in first-seen order. Groups A, B, A give rows A and B.
                    // The check uses equals, so "News" and "news" become separate groups.
                    if (!Arrays.asList(contents.urlArray).contains(group)) {
                        HashMap mAssignListLink1 = MapFactory.mapOf(groupKey, group, lookupStrings[96].toString(), group);
                        mAssignListLink1.put(lookupStrings[97].toString(), lookupStrings[54].toString());
                        contents.groupList.add(mAssignListLink1);
                    }
                    contents.urlArray[i2] = group;
                }

                // Group rows are always handed to replaceJRows, even when empty. Stream rows are
                // imported only when at least one entry was parsed.
                JSONArray jsonStream_data = new JSONArray(contents.groupList);
                contents.dataLoader.replaceJRows(jsonStream_data);

                if ((contents.streamJson = new JSONArray(contents.streamList)).length() > 0) {
                    contents.dataLoader.importTableL(contents.streamJson);
                }

                contents.subtitleText.setText(contents.activity.getString(2132018075) + lookupStrings[98].toString());
                // One timestamp, formatted with the entry 99 pattern, is written under entries 100
                // and 101 on every import. Entry 102 is written only when missing, so it keeps the
                // first import's time until onPreExecute case 7 removes it.
                contents.currentUrl = new SimpleDateFormat(lookupStrings[99].toString()).format(new Date());
                SharedPreferences.Editor editor = contents.preferences.edit();
                editor.putString(lookupStrings[100].toString(), contents.currentUrl);
                editor.putString(lookupStrings[101].toString(), contents.currentUrl);
                String decoded_key = lookupStrings[102].toString();
                if (!contents.preferences.contains(decoded_key)) {
                    editor.putString(decoded_key, contents.currentUrl);
                }
                editor.apply();
                editor.commit();

                contents.actionButton.setText(lookupStrings[103].toString());
                contents.actionButton.setEnabled(true);
                contents.currentState = lookupStrings[104].toString();
                // Stores 0 under entry 105 before the screen finishes, after the button and state
                // have been updated for the finished import.
                d_2.getInstance().putInt(0, lookupStrings[105].toString());
                contents.finish();

                Log.d(vax, lookupStrings[106].toString());
                return;
            }
        }
    }

    /**
     * Runs off the UI thread. Mode 0 returns the ad URL for onPostExecute. Modes 1–5, 7 and 8
     * delegate to performTask and return null. Mode 6 fetches a status value into the activity.
     * Any other mode, in practice 9, downloads the update file and returns a Boolean.
     */
    @Override
    public final Object doInBackground(Object[] items) {
        switch (this.mode) {
            case 0: {
                WebViewAdView adview = (WebViewAdView) this.target;
                try {
                    // Waits at most 1000 ms for lazyAdInfo. On interruption, failure or timeout,
                    // the warning is logged and adResponse keeps its previous value, possibly
                    // null, so the request is built without it.
                    adview.adResponse = (I4_2) adview.lazyAdInfo.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException ex) {
                    AdLog.warn("", ex);
                } catch (TimeoutException ex) {
                    AdLog.warn("", ex);
                }

                // The URI takes its scheme from entry 131 and its path from f8.d.l(). It gets
                // three fixed query parameters from adview.requestSettings, then one parameter for
                // each entry of that object's map G, in the map's iteration order.
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.scheme(lookupStrings[131].toString()).appendEncodedPath((String) f8.d.l());
                os settings = adview.requestSettings;
                String adNum = (String) settings.H;
                uriBuilder.appendQueryParameter(lookupStrings[132].toString(), adNum);
                String keywords = (String) settings.F;
                uriBuilder.appendQueryParameter(lookupStrings[133].toString(), keywords);
                String url = (String) settings.J;
                uriBuilder.appendQueryParameter(lookupStrings[134].toString(), url);

                Map customArgs = (Map) settings.G;
                for (String key : (Set<String>) customArgs.keySet()) {
                    uriBuilder.appendQueryParameter(key, (String) customArgs.get(key));
                }
                Uri adRequestUri = uriBuilder.build();
                I4_2 adResponse = adview.adResponse;
                // With a response, I4_2.d produces the request URI from the built one and
                // adResponse.b.c(context). A J4_2 exception is logged and the URI built above is
                // used unchanged.
                if (adResponse != null) {
                    try {
                        Context context = adview.context;
                        adRequestUri = I4_2.d(adRequestUri, adResponse.b.c(context));
                    } catch (J4_2 sce) {
                        AdLog.warn(lookupStrings[135].toString(), sce);
                    }
                }

                String domain = adview.buildRequestUrl();
                String params = adRequestUri.getEncodedQuery();
                // The result is buildRequestUrl(), then entry 136, then the already encoded query.
                // onPostExecute case 0 loads this string into the WebView.
                return L0_2.concat(domain, lookupStrings[136].toString(), params);
            }

            // These modes keep their work in performTask, and returning null reaches finishTask
            // through onPostExecute as a null Void.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                performTask();
                return null;

            case 6: {
                ServiceStatusActivity activity = (ServiceStatusActivity) this.target;
                // The query is the decrypted config URL, entry 128, and the decrypted preference
                // under entry 129. Any exception leaves pendingUrl as it was, and onPostExecute
                // case 6 skips a null value.
                String m2 = Encrypt.decrypt(activity.config.url) + lookupStrings[128].toString()
                        + Encrypt.decrypt(activity.preferences.getString(lookupStrings[129].toString(), null));
                try {
                    Digester digester = new Digester(8);
                    activity.pendingUrl = digester.fetch(m2);
                    String response = activity.pendingUrl;
                } catch (Exception e) {
                }
                return null;
            }

            // Handles mode 9 and any unlisted mode. It downloads UpdateTask.updateTarget into the
            // files directory as the file named by entry 127, replacing an older copy.
            // UpdateTask.onDownloaded receives the directory path and TRUE is returned. On a
            // malformed URL or an I/O error, the error is logged with entry 126 and FALSE is
            // returned.
            default: {
                String a1 = lookupStrings[126].toString();
                String tag = lookupStrings[17].toString();
                Boolean flag = Boolean.FALSE;
                try {
                    HttpURLConnection conection = (HttpURLConnection) new URL(UpdateTask.updateTarget).openConnection();
                    conection.setRequestMethod(lookupStrings[31].toString());
                    conection.setDoOutput(false);
                    conection.connect();
                    String PATH = String.valueOf(OTRApp.appContext.getFilesDir());
                    File file = new File(PATH);
                    file.mkdirs();
                    File outputFile = new File(file, lookupStrings[127].toString());
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    InputStream is = conection.getInputStream();
                    int total = conection.getContentLength();
                    byte[] buffer = new byte[4096];
                    int downloadedSize = 0;
                    while (true) {
                        int len1 = is.read(buffer);
                        if (len1 == -1) {
                            break;
                        }
                        fos.write(buffer, 0, len1);
                        downloadedSize += len1;
                        // The percentage comes from the announced size, so 2048 bytes of 8192
                        // gives 25. It stays local to this loop.
                        int progress = downloadedSize * 100 / total;
                    }
                    fos.close();
                    is.close();

                    UpdateTask.onDownloaded((UpdateTask) this.target, PATH);
                    return Boolean.TRUE;
                } catch (MalformedURLException e) {
                    Log.d(tag, new StringBuilder(a1).append(e.getMessage()).toString());
                    flag = Boolean.FALSE;
                } catch (IOException e) {
                    Log.d(tag, new StringBuilder(a1).append(e).toString());
                }
                return flag;
            }
        }
    }

    /**
     * Runs on the UI thread with the doInBackground result. Each case casts that result to its own
     * type: a String for mode 0, a Void for the performTask modes and a Boolean for the default.
     */
    @Override
    public final void onPostExecute(Object o) {
        Date dt1 = null;
        switch (this.mode) {
            case 0: {
                WebViewAdView adview = (WebViewAdView) this.target;
                String url = (String) o;
                WebView view = adview.webView;
                // The URL is loaded only when the ad view still has a WebView and the background
                // step produced a URL.
                if (view != null && url != null) {
                    view.loadUrl(url);
                }
                return;
            }

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                finishTask((Void) o);
                return;

            // Cleans the fetched value by removing entry 139 and entry 8 matches and trimming it.
            // The value is then parsed as a whole number of days, and a value that is not a number
            // returns without changing dateText. Today's date, formatted and re-parsed with the
            // entry 140 pattern, is moved forward by that count times 24 hours. For example, 30
            // becomes 720 hours, 30 days ahead.
            case 6: {
                super.onPostExecute((String) o);
                ServiceStatusActivity activity = (ServiceStatusActivity) this.target;
                String pending = activity.pendingUrl;
                if (pending != null) {
                    activity.pendingUrl = pending.replaceAll(lookupStrings[139].toString(), "");
                    activity.pendingUrl = activity.pendingUrl.replaceAll(lookupStrings[8].toString(), "");
                    activity.pendingUrl = activity.pendingUrl.trim();
                    Log.d(lookupStrings[17].toString(), activity.pendingUrl);
                    int secondsRemain;
                    try {
                        secondsRemain = Integer.parseInt(activity.pendingUrl);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    DateFormat dateFormatUrlx = new SimpleDateFormat(lookupStrings[140].toString());
                    String theTimeUrl = dateFormatUrlx.format(new Date());
                    try {
                        dt1 = dateFormatUrlx.parse(theTimeUrl);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar c = Calendar.getInstance();
                    c.setTime(dt1);
                    c.add(Calendar.HOUR_OF_DAY, secondsRemain * 24);
                    activity.dateText.setText(dateFormatUrlx.format(c.getTime()));
                }
                return;
            }

            // Handles the update download. The dialog is dismissed and then set to null, so the
            // next onPreExecute case 9 creates a fresh one. The toast shows entry 137 on success
            // and entry 138 on failure.
            default: {
                Boolean result = (Boolean) o;
                super.onPostExecute(result);
                if (UpdateTask.progressDialog.isShowing()) {
                    Dialog dialog = UpdateTask.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        UpdateTask.progressDialog = null;
                    }
                }
                if (result) {
                    Toast.makeText(UpdateTask.context, lookupStrings[137].toString(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UpdateTask.context, lookupStrings[138].toString(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so whatever it writes is in place before the
     * background step reads it.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 1:
                super.onPreExecute();
                ((DeviceStatus) this.target).progressBar.setVisibility(View.VISIBLE);
                return;

            case 2:
                super.onPreExecute();
                return;

            // When an update was started, copies the preferences under entries 172 and 174 into
            // entries 173 and 50. Entry 50 is the selectedKey that performTask case 3 matches
            // playlist names against, so this must happen before the background step.
            case 3: {
                super.onPreExecute();
                ORPlayerMainActivity activity = (ORPlayerMainActivity) this.target;
                if (activity.updateStarted) {
                    d_2.getInstance().putString(lookupStrings[173].toString(), activity.prefs.getString(lookupStrings[172].toString(), null));
                    d_2.getInstance().putString(lookupStrings[50].toString(), activity.prefs.getString(lookupStrings[174].toString(), null));
                }
                return;
            }

            case 4:
                super.onPreExecute();
                return;

            case 5:
                super.onPreExecute();
                return;

            case 6:
                super.onPreExecute();
                return;

            // Wipes the stored user state before performTask case 7 saves the new name. It removes
            // keys from the entry 35 preferences, clears DbHelper and empties eight tables through
            // DatabaseHelper2, including entries 74 and 75 that the playlist import fills. It also
            // empties the entry 171 table through ScKitDbHelper(context, 0) and deletes the local
            // file.
            case 7: {
                super.onPreExecute();
                Context context = ((UsersHistoryActivity) this.target).activity;
                SharedPreferences preferences = Methods.preferences;
                SharedPreferences sharedPreferences = context.getSharedPreferences(lookupStrings[35].toString(), Context.MODE_PRIVATE);
                DbHelper ActiveAndroidDBHelper = new DbHelper(context, 0);
                SQLiteOpenHelper SQLiteDBHelper = new DatabaseHelper2(context);
                new ScKitDbHelper(context, 1);
                SQLiteOpenHelper sqliteDBHelper_two = new ScKitDbHelper(context, 0);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Every removal is committed on its own, synchronously, on the UI thread. The
                // editor is reused, so each later commit writes only its own new removal.
                editor.remove(lookupStrings[142].toString()).commit();
                editor.remove(lookupStrings[64].toString()).commit();
                editor.remove(lookupStrings[143].toString()).commit();
                editor.remove(lookupStrings[144].toString()).commit();
                editor.remove(lookupStrings[145].toString()).commit();
                editor.remove(lookupStrings[146].toString()).commit();
                editor.remove(lookupStrings[147].toString()).commit();
                editor.remove(lookupStrings[148].toString()).commit();
                editor.remove(lookupStrings[149].toString()).commit();
                editor.remove(lookupStrings[150].toString()).commit();
                editor.remove(lookupStrings[151].toString()).commit();
                editor.remove(lookupStrings[152].toString()).commit();
                editor.remove(lookupStrings[153].toString()).commit();
                editor.remove(lookupStrings[154].toString()).commit();
                editor.remove(lookupStrings[155].toString()).commit();
                editor.remove(lookupStrings[120].toString()).commit();
                editor.remove(lookupStrings[156].toString()).commit();
                editor.remove(lookupStrings[157].toString()).commit();
                editor.remove(lookupStrings[158].toString()).commit();
                editor.remove(lookupStrings[159].toString()).commit();

                // Entries 100 to 102 are the import timestamps written by finishTask case 8.
                // Removing them means the next import records a new first-import time under entry
                // 102.
                String key100 = lookupStrings[100].toString();
                if (sharedPreferences.contains(key100)) {
                    editor.remove(key100).commit();
                }
                String key101 = lookupStrings[101].toString();
                if (sharedPreferences.contains(key101)) {
                    editor.remove(key101).commit();
                }
                String key102 = lookupStrings[102].toString();
                if (sharedPreferences.contains(key102)) {
                    editor.remove(key102).commit();
                }
                String key160 = lookupStrings[160].toString();
                if (sharedPreferences.contains(key160)) {
                    editor.remove(key160).commit();
                }
                String key161 = lookupStrings[161].toString();
                if (sharedPreferences.contains(key161)) {
                    editor.remove(key161).commit();
                }
                String key162 = lookupStrings[162].toString();
                if (sharedPreferences.contains(key162)) {
                    editor.remove(key162).commit();
                }
                String key163 = lookupStrings[163].toString();
                if (sharedPreferences.contains(key163)) {
                    editor.remove(key163).commit();
                }

                // By this point every change is already committed, so this apply has nothing left
                // to write.
                editor.apply();

                ActiveAndroidDBHelper.clear();

                SQLiteDatabase db = SQLiteDBHelper.getWritableDatabase();
                String sqlQuery1 = lookupStrings[164].toString();
                String sqlQuery2 = lookupStrings[165].toString();
                String sqlQuery3 = lookupStrings[166].toString();
                String sqlQuery4 = lookupStrings[167].toString();
                String sqlQuery5 = lookupStrings[168].toString();
                String sqlQuery6 = lookupStrings[169].toString();
                String sqlQuery7 = lookupStrings[74].toString();
                String sqlQuery8 = lookupStrings[75].toString();

                // Rows are deleted in these eight tables with no condition, and the database is
                // closed before the ScKitDbHelper table is emptied.
                db.delete(sqlQuery1, null, null);
                db.delete(sqlQuery2, null, null);
                db.delete(sqlQuery3, null, null);
                db.delete(sqlQuery4, null, null);
                db.delete(sqlQuery5, null, null);
                db.delete(sqlQuery6, null, null);
                db.delete(sqlQuery7, null, null);
                db.delete(sqlQuery8, null, null);
                db.close();

                Log.d(lookupStrings[17].toString(), lookupStrings[170].toString());

                String sqlTwo = lookupStrings[171].toString();
                sqliteDBHelper_two.getWritableDatabase().delete(sqlTwo, null, null);
                Methods.deleteLocalFile();
                return;
            }

            // Sets the status text before the playlist download starts in performTask.
            case 8: {
                super.onPreExecute();
                M3UUpdateContents contents = (M3UUpdateContents) this.target;
                contents.subtitleText.setText(contents.activity.getString(2132018123));
                return;
            }

            // A dialog is created only when none exists. One left over from an earlier run is
            // reused without calling show again. It cannot be cancelled and stays indeterminate
            // until a progress value arrives.
            case 9:
                super.onPreExecute();
                if (UpdateTask.progressDialog == null) {
                    UpdateTask.progressDialog = new ProgressDialog(UpdateTask.context);
                    UpdateTask.progressDialog.setCancelable(false);
                    UpdateTask.progressDialog.setMessage(lookupStrings[141].toString());
                    UpdateTask.progressDialog.setIndeterminate(true);
                    UpdateTask.progressDialog.setCanceledOnTouchOutside(false);
                    UpdateTask.progressDialog.show();
                }
                return;

            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Only mode 9 reacts, and its items must be an Integer[] or the cast fails. The first value
     * switches the dialog to a 0–100 bar. Above 99 the message becomes entry 175. Otherwise it is
     * entry 176, the number and entry 177, so 42 gives prefix + "42" + suffix.
     */
    @Override
    public final void onProgressUpdate(Object[] items) {
        switch (this.mode) {
            case 9: {
                Integer[] progress = (Integer[]) items;
                super.onProgressUpdate(progress);
                UpdateTask.progressDialog.setIndeterminate(false);
                UpdateTask.progressDialog.setMax(100);
                UpdateTask.progressDialog.setProgress(progress[0]);
                String msg = progress[0].intValue() > 99
                        ? lookupStrings[175].toString()
                        : new StringBuilder(lookupStrings[176].toString())
                        .append(progress[0])
                        .append(lookupStrings[177].toString()).toString();
                UpdateTask.progressDialog.setMessage(msg);
                return;
            }
            default:
                super.onProgressUpdate(items);
                return;
        }
    }
}
