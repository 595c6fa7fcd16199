/*
 * Shows the details of one movie. onCreate fixes the font scale, inflates the layout, reads the
 * intent extras and stored credentials, and sizes the poster. Depending on a stored config value,
 * it then either starts a ModeTask, fetches details through sendRequest, or shows only a poster
 * and title taken from the extras. sendRequest builds a URL from a domain and passes it to k6_2,
 * with this activity as the ApiCallback. onResponse routes by url tag: the details tag goes to
 * bindMovieInfo, which fills the views created in onCreate, and the account tag goes to
 * saveAccountInfo, which stores new credentials and calls sendRequest again. Every key, tag and
 * log text is read from the decodedStrings table that the static block fills once.
 */
package com.synolix.worldwidemedia;

import app.network.ApiCallback;

import model.AppConfig;

import ui.WindowHelper;

import app.ads.ModeTask;

import text.MapFactory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.db.DbHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import app.auth.LoginHelper;

import actions.ItemClickAction;

import listeners.ButtonClickListener;


import display.ActivityHelper;

import helpers.CrossFadeOptions;
import display.CutoutHelper;

import imaging.ImageCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

public class MovieInfoActivity extends Activity implements ApiCallback {

    public static final int DEFAULT_INDEX = 0x0;
    /**
     * Table of 49 strings, each at the same position as its literal in the encoded array below.
     * Every extra key, JSON key, URL piece, tag and log text in the class is read from it by
     * index, so an index cannot be renumbered without changing both places.
     */
    private static String[] decodedStrings;

    // Decodes the obfuscated string table once per class load
    static {
        String[] encoded = {"ScKit-300b8a3370725164d19df3971a76c2bf123db73d52c796f8ed83b8c084254d493b5c30f9fe05ed483a7a03ab3ffadd24c2ef53b1259991f3a9cbc045f644c8e2",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-67cf9d2262d43d4e8d3f8ba7f38d7f30",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-7ce2c4058480ea4b74810736f606c0227cf41b734b71cc317c3a369c286f74df",
                "ScKit-f45941aaa2691595ecb9605e355e5a6b", "ScKit-e7475765b61c0aced344194c22061603",
                "ScKit-5c85678f4239b94de35a4019f4c2ae7567136ec11d6b121e4040a1e30b35ccfc1c138612b52e8de6e849e9d54af6e7de050303c64aff486e4d77f26a8fd52f3734dbeffccd178830dfcf11293a040b46",
                "ScKit-5c85678f4239b94de35a4019f4c2ae7571f322e959de4f4715147261ba8e47ba6b279a8d0cd62c4ee4104fdafcb035dfbc728587bb3312680977057c9e69b08e",
                "ScKit-fdc5378f019fa4fd66ac65f9baef4469", "ScKit-7b6fa4d5f03bdd3f908c23c027ac9b42",
                "ScKit-a3a66797207651d7d8ca6c2bde9bc1dd", "ScKit-daac720ca4d4f1ea9adaaa98401b0d2f",
                "ScKit-10b9ae130886c8921f80f569251038d7", "ScKit-ff325959c32313817902bcf2f629b075",
                "ScKit-7709c3ca08e2fb720e9d69d4010a714d", "ScKit-a77c52fa56172fcdb44cb2d4e888fcf1",
                "ScKit-730e2af3f9e3c09223fc939c736d2622", "ScKit-1af31c67b20e34066686a49becd483d1",
                "ScKit-bcf634321f35f9ded9666ec9398d027c", "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f",
                "ScKit-3a8c6d133af1f13b1126892777634453", "ScKit-785a2dda7aab839fcc4434b81d46baf0",
                "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e", "ScKit-5716a42b0f7a58baa3a3a8e28a47d795",
                "ScKit-58340e9480ebdbdd84e040830201e390", "ScKit-4c06277d92f47a66a2bfe9ec77d5799a",
                "ScKit-59ff2e9a4820d20cdbd8087d74cac25e",
                "ScKit-22276624a7bff7f292edc1c11b94f293f4d75cb4ec62945b5b72ef42f357ad9e",
                "ScKit-321624218472c4ce4165f6240107ad9a7cf41b734b71cc317c3a369c286f74df",
                "ScKit-c198bba88f28d670d7065cf62916af93",
                "ScKit-5c85678f4239b94de35a4019f4c2ae75b83a90512b80b3cffa50ec465f7192dcd6f9e452b21553e41ad2d14849e53304",
                "ScKit-5c85678f4239b94de35a4019f4c2ae759f4661cb44f2715678524fe43af784217cf41b734b71cc317c3a369c286f74df",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-bb300261f33f86cf4b775364289f11af", "ScKit-dd26f1c5a84bc7c276b49ae3967b42cb",
                "ScKit-9adc5fcf3a02d635814bb96b6984b4ed", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7", "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-2c31c444776c3589a01360f55b1344be", "ScKit-8411d3069436ccfd7bed7f1d613386f8",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67", "ScKit-026689213f143f944f4725ed62943b60",
                "ScKit-478c2415f2f794d365000bd3413ed61c"};
        // Each of the 49 slots is filled exactly once by the assignments below, so their order has
        // no effect on the result.
        String[] decoded = new String[49];
        decoded[28] = StringDecoder.decode(encoded[28]);
        decoded[29] = StringDecoder.decode(encoded[29]);
        decoded[33] = StringDecoder.decode(encoded[33]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[42] = StringDecoder.decode(encoded[42]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[35] = StringDecoder.decode(encoded[35]);
        decoded[48] = StringDecoder.decode(encoded[48]);
        decoded[36] = StringDecoder.decode(encoded[36]);
        decoded[23] = StringDecoder.decode(encoded[23]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[20] = StringDecoder.decode(encoded[20]);
        decoded[47] = StringDecoder.decode(encoded[47]);
        decoded[30] = StringDecoder.decode(encoded[30]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[44] = StringDecoder.decode(encoded[44]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        decoded[32] = StringDecoder.decode(encoded[32]);
        decoded[34] = StringDecoder.decode(encoded[34]);
        decoded[31] = StringDecoder.decode(encoded[31]);
        decoded[25] = StringDecoder.decode(encoded[25]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[27] = StringDecoder.decode(encoded[27]);
        decoded[19] = StringDecoder.decode(encoded[19]);
        decoded[41] = StringDecoder.decode(encoded[41]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[38] = StringDecoder.decode(encoded[38]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[45] = StringDecoder.decode(encoded[45]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[46] = StringDecoder.decode(encoded[46]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[39] = StringDecoder.decode(encoded[39]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[40] = StringDecoder.decode(encoded[40]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[26] = StringDecoder.decode(encoded[26]);
        decoded[43] = StringDecoder.decode(encoded[43]);
        decoded[22] = StringDecoder.decode(encoded[22]);
        decoded[21] = StringDecoder.decode(encoded[21]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[37] = StringDecoder.decode(encoded[37]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[24] = StringDecoder.decode(encoded[24]);
        // Assigned only after every slot is set, so no method can read a partly filled table.
        decodedStrings = decoded;
    }

    public FrameLayout adContainer;

    /**
     * Bound in onCreate and written by bindMovieInfo, so they must be set before any response is
     * handled.
     */
    public TextView titleText, genresText, ratingText, synopsisText, durationText, certificateText, castText;
    /**
     * Read from the intent extras in onCreate. requestParam is set only in the branch that calls
     * sendRequest, and sessionId is appended to every request URL.
     */
    public String movieKey, movieCategory, movieType, categoryId, requestParam;
    public JSONObject responseJson;
    public ImageView backdropView;
    public ImageView posterView;
    public JSONObject cachedJson;
    public int screenWidth;
    public String posterUrl;
    public String pendingMessage = "";
    /**
     * Explicit reference to this activity, passed as the Context to Glide, LoginHelper and the
     * preferences lookup.
     */
    public final MovieInfoActivity self = MovieInfoActivity.this;
    /**
     * One instance shared by every Glide load in onCreate and bindMovieInfo, through
     * CrossFadeOptions.create.
     */
    public final ImageCache circleCrop = new ImageCache(300, true);

    public Button backButton, trailerButton;
    /**
     * Density from ActivityHelper, multiplied into the poster size in onCreate.
     */
    public float scaleFactor;
    public String movieTitle;
    public String sessionId;
    public String releaseYear;
    public String pendingValue;
    /**
     * Opened in onCreate and written by saveAccountInfo with freshly encrypted values.
     */
    public SharedPreferences prefs;
    /**
     * Loaded in onCreate through L0_2.findStoredConfig. It keeps url, username and password in
     * encrypted form, and sendRequest decrypts them on each call.
     */
    public AppConfig credentials;

    public final void sendRequest() {
        // Log text is the entry at index 0 followed by the session id.
        final String message = new StringBuilder(decodedStrings[0].toString()).append(sessionId).toString();
        final String logTag = decodedStrings[1].toString();
        Log.d(logTag, message);
        final JSONObject requestBody = new JSONObject();
        final String configKey = decodedStrings[2].toString();
        final String defaultValue = decodedStrings[3].toString();
        String domain;
        // When L0_2.storedEquals returns true for these arguments, the decrypted stored url is the domain;
        // otherwise the value stored under configKey is used.
        if (L0_2.storedEquals(configKey, defaultValue, defaultValue)) {
            domain = Encrypt.decrypt(credentials.url);
        } else {
            domain = d_2.getInstance().getString(configKey, defaultValue);
        }
        // Decrypted on every call, so values written by saveAccountInfo in encrypted form take
        // effect on the next request.
        final String username = Encrypt.decrypt(credentials.username);
        final String password = Encrypt.decrypt(credentials.password);
        // URL layout: domain, table entry 4, requestParam, table entry 5, then sessionId. A null
        // requestParam or sessionId is appended as the text "null".
        final StringBuilder builder = MapFactory.concat(domain, decodedStrings[4].toString()).append(requestParam).append(decodedStrings[5].toString()).append(sessionId);
        final String requestUrl = builder.toString();
        try {
            // The tag at index 6 passed here is the same value onResponse and onError compare
            // their url argument against. The body is an empty JSONObject.
            new k6_2(0, this, this, decodedStrings[6].toString(), requestUrl, requestBody, username, password);
        } catch (Exception e) {
            // A failure to build the request is only logged, and nothing retries it.
            Log.d(logTag, decodedStrings[7].toString());
        }
    }

    @Override
    public final void onError(final int statusCode, final String responseMessage, final String url) {
        // Only errors carrying the details tag are handled; any other tag is ignored.
        if (url.equals(decodedStrings[6].toString())) {
            Log.d(decodedStrings[1].toString(), decodedStrings[8].toString());
            // 0x191 is 401. Only that status triggers LoginHelper.relogin, with this activity
            // passed as both context and callbacks; other statuses are just logged.
            if (statusCode == 0x191) {
                LoginHelper.relogin(this.self, this, this);
            }
        }
    }

    @Override
    public final void onResponse(final JSONObject responseJson, final String url) {
        // The account tag is checked first, and any url matching neither tag is dropped without a
        // log.
        final boolean isAccountUpdate = url.equals(decodedStrings[30].toString());
        final String logTag = decodedStrings[1].toString();
        if (!isAccountUpdate) {
            if (url.equals(decodedStrings[6].toString())) {
                try {
                    this.bindMovieInfo(responseJson);
                } catch (Exception e) {
                    Log.d(logTag, decodedStrings[31].toString());
                }
            }
        } else {
            try {
                this.saveAccountInfo(responseJson);
            } catch (Exception e2) {
                Log.d(logTag, decodedStrings[32].toString());
            }
        }
    }

    /**
     * Expects an object under table key 13 that holds two strings. It does nothing unless the key
     * at index 26 is present, and it swallows a JSONException without retrying.
     */
    public final void saveAccountInfo(final JSONObject jsonObject) {
        final String checkedKey = decodedStrings[26].toString();
        try {
            final JSONObject jsonObject2 = jsonObject.getJSONObject(decodedStrings[13].toString());
            if (jsonObject2.has(checkedKey)) {
                final String firstValue = jsonObject2.getString(decodedStrings[27].toString());
                final String secondValue = jsonObject2.getString(checkedKey);
                // Both values are stored encrypted in the preferences and mirrored, also
                // encrypted, into credentials, so sendRequest can decrypt them the same way as the
                // originals.
                final SharedPreferences.Editor edit = prefs.edit();
                edit.putString(decodedStrings[28].toString(), Encrypt.encrypt(firstValue));
                edit.putString(decodedStrings[29].toString(), Encrypt.encrypt(secondValue));
                edit.apply();
                credentials.username = Encrypt.encrypt(firstValue);
                credentials.password = Encrypt.encrypt(secondValue);
                // Reissues the details request with the new credentials. If the reply again
                // reaches this method, another request follows.
                this.sendRequest();
            }
        } catch (JSONException jsonException) {
        }
    }

    /**
     * Fills the detail views from the response. Any missing key in the first block returns before
     * a single view is touched.
     */
    public final void bindMovieInfo(final JSONObject jsonObject) {
        final ImageCache crossFadeCache = this.circleCrop;
        final String synopsisKey = decodedStrings[9].toString();
        final String titleKey = decodedStrings[10].toString();
        final String certificateKey = decodedStrings[11].toString();
        final String infoKey = decodedStrings[12].toString();
        JSONObject data;
        String backdropUrl;
        String posterImageUrl;
        String trailerUrl;
        JSONArray durations;
        JSONArray castArray;
        JSONArray genreArray;
        int length;
        try {
            // All fields live in the object under infoKey inside the object under key 13; it is
            // looked up again for each field.
            data = jsonObject.getJSONObject(decodedStrings[13].toString());
            backdropUrl = data.getJSONObject(infoKey).getString(decodedStrings[14].toString());
            posterImageUrl = data.getJSONObject(infoKey).getString(decodedStrings[15].toString());
            trailerUrl = data.getJSONObject(infoKey).getString(decodedStrings[16].toString());
            durations = data.getJSONObject(infoKey).getJSONArray(decodedStrings[17].toString());
            castArray = data.getJSONObject(infoKey).getJSONArray(decodedStrings[18].toString());
            genreArray = data.getJSONObject(infoKey).getJSONArray(decodedStrings[19].toString());
            length = castArray.length();
        } catch (JSONException jsonException) {
            return;
        }
        final String separator = decodedStrings[20].toString();
        try {
            // Joins array items with the separator, without a trailing one. For example,
            // ["A","B","C"] becomes "A", separator, "B", separator, "C"; an empty array leaves "".
            String castList = "";
            if (length > 0) {
                for (int i = 0x0; i < castArray.length(); ++i) {
                    if (i == 0x0) {
                        castList = castArray.getString(i);
                    } else {
                        castList = castList + separator + castArray.getString(i);
                    }
                }
            }
            final int genreCount = genreArray.length();
            String genreList = "";
            if (genreCount > 0) {
                for (int j = 0x0; j < genreArray.length(); ++j) {
                    if (j == 0x0) {
                        genreList = genreArray.getString(j);
                    } else {
                        genreList = genreList + separator + genreArray.getString(j);
                    }
                }
            }
            String duration;
            // Only the first duration entry is shown; an empty array shows "".
            if (durations.length() > 0) {
                duration = durations.getString(0x0);
            } else {
                duration = "";
            }
            titleText.setText(data.getJSONObject(infoKey).getString(titleKey));
            synopsisText.setText(data.getJSONObject(infoKey).getString(synopsisKey));
            castText.setText(castList);
            durationText.setText(duration);
            genresText.setText(genreList);
            final String certificate = data.getJSONObject(infoKey).getString(certificateKey);
            // An empty certificate is shown as is, which skips the digit parsing below.
            if (certificate.length() <= 0) {
                certificateText.setText(data.getJSONObject(infoKey).getString(certificateKey));
            } else {
                try {
                    // Repeats the prefix once per unit of the value's leading digit
                    final int count = Integer.parseInt(certificate.substring(0x0, 0x1));
                    String prefix = "";
                    // The text is reset on every pass, so the last pass wins. A leading "3" gives
                    // three copies of entry 21, then entry 22, the value and entry 23. A leading
                    // "0" runs no pass and leaves the view unchanged.
                    for (int k = 0x0; k < count; ++k) {
                        prefix += decodedStrings[21].toString();
                        certificateText.setText(prefix + decodedStrings[22].toString() + data.getJSONObject(infoKey).getString(certificateKey) + decodedStrings[23].toString());
                    }
                } catch (Exception e) {
                    // A leading character that is not a digit makes parseInt throw, and the raw
                    // value is shown instead.
                    certificateText.setText(data.getJSONObject(infoKey).getString(certificateKey));
                }
            }
        } catch (JSONException jsonException) {
            return;
        }
        try {
            // The value under table key 24 is formatted by Methods.formatMillisInFixedZoneAlt
            // before being shown in ratingText.
            ratingText.setText(Methods.formatMillisInFixedZoneAlt(data.getJSONObject(infoKey).getString(decodedStrings[24].toString())));
            movieTitle = data.getJSONObject(infoKey).getString(titleKey);
            // releaseYear is read with synopsisKey, the same key used for synopsisText.
            releaseYear = data.getJSONObject(infoKey).getString(synopsisKey);
            trailerButton.setTag(trailerUrl);
            // The URL is stored as the button tag. An empty URL hides the button with GONE (0x8),
            // and any other value shows it with VISIBLE (0x0).
            if (!trailerUrl.equals("")) {
                trailerButton.setVisibility(0x0);
            } else {
                trailerButton.setVisibility(0x8);
            }
        } catch (JSONException jsonException2) {
            return;
        }
        try {
            // Poster is fitted whole while the backdrop is cropped to fill. Each has its own
            // drawable, which is shown both while loading and on error.
            Glide.with(this.self).load(posterImageUrl).fitCenter().transition(CrossFadeOptions.create(crossFadeCache)).error(2131232927).placeholder(2131232927).into(posterView);
            Glide.with(this.self).load(backdropUrl).centerCrop().transition(CrossFadeOptions.create(crossFadeCache)).placeholder(2131232093).error(2131232093).into(backdropView);
        } catch (Exception ex) {
            Log.d(decodedStrings[1].toString(), decodedStrings[25].toString());
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        final ImageCache crossFadeCache = this.circleCrop;
        super.onCreate(savedInstanceState);
        final Configuration configuration = this.getResources().getConfiguration();
        // Forcing fontScale to 1.0 and setting scaledDensity equal to density keeps text at the
        // layout's size, whatever the system font setting is.
        configuration.fontScale = 1.0f;
        final DisplayMetrics metrics = new DisplayMetrics();
        final int deviceSdkVersion = Build.VERSION.SDK_INT;
        // From API 30 the metrics come from getDisplay(). Older versions use the WindowManager
        // display, where getRealMetrics overwrites what getMetrics filled.
        if (deviceSdkVersion >= 30) this.getDisplay().getRealMetrics(metrics);
        else {
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            this.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        this.getBaseContext().getResources().updateConfiguration(configuration, metrics);
        this.setContentView(2131623993);
        // From API 28 the window attributes are passed to CutoutHelper.allowCutout and set back on
        // the window.
        if (deviceSdkVersion >= 28) {
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            CutoutHelper.allowCutout(attributes);
            getWindow().setAttributes(attributes);
        }
        // The launching intent must carry extras; if getExtras returns null, the reads below
        // throw.
        final Bundle extras = this.getIntent().getExtras();
        movieTitle = extras.getString(decodedStrings[33].toString());
        sessionId = extras.getString(decodedStrings[34].toString());
        movieKey = extras.getString(decodedStrings[35].toString());
        movieCategory = extras.getString(decodedStrings[36].toString());
        movieType = extras.getString(decodedStrings[37].toString());
        categoryId = extras.getString(decodedStrings[38].toString());
        final MovieInfoActivity movieInfoActivity = this.self;
        prefs = movieInfoActivity.getSharedPreferences(decodedStrings[39].toString(), Context.MODE_PRIVATE);
        final DbHelper databaseHandler = new DbHelper(movieInfoActivity, 0);
        final String credentialsKey = decodedStrings[40].toString();
        // Credentials come from the database through DbHelper, found by the two table keys 41 and
        // 40.
        credentials = L0_2.findStoredConfig(decodedStrings[41].toString(), credentialsKey, databaseHandler);
        titleText = (TextView) findViewById(2131428717);
        genresText = (TextView) findViewById(2131428696);
        ratingText = (TextView) findViewById(2131428740);
        synopsisText = (TextView) findViewById(2131428733);
        durationText = (TextView) findViewById(2131428674);
        certificateText = (TextView) findViewById(2131428738);
        castText = (TextView) findViewById(2131428645);
        synopsisText.setFocusable(false);
        backdropView = (ImageView) findViewById(2131427975);
        posterView = (ImageView) findViewById(2131427994);
        adContainer = (FrameLayout) findViewById(2131428067);
        backButton = (Button) findViewById(2131427585);
        trailerButton = (Button) findViewById(2131427627);
        final ActivityHelper deviceUtils = new ActivityHelper(movieInfoActivity);
        screenWidth = (int) deviceUtils.widthDp;
        this.scaleFactor = deviceUtils.getDensity();
        // The poster takes one sixth of the width at a 2:3 ratio. A width of 960 gives 160; with a
        // density of 2.0 that is 320 by (int)(160*1.5)*2 = 480 pixels.
        final int cellWidth = screenWidth / 6;

        final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) posterView.getLayoutParams();
        final float scale = this.scaleFactor;
        layoutParams2.width = (int) (cellWidth * scale);
        layoutParams2.height = (int) ((int) (cellWidth * 1.5) * scale);
        posterView.setLayoutParams(layoutParams2);
        backButton.setOnClickListener(new ItemClickAction(this, 11));
        trailerButton.setOnClickListener(new ButtonClickListener(this, 7));
        // Initial focus goes to the back button, so key navigation starts there.
        backButton.requestFocus();
        final d_2 serviceLocator = d_2.getInstance();
        final String configKey = decodedStrings[42].toString();
        final String defaultValue = decodedStrings[43].toString();
        // Three branches on one stored value. If it equals its default, only ModeTask runs. If it
        // matches entry 44, details are fetched. If it matches entry 46, poster and title come
        // from the extras. Any other value loads nothing.
        if (serviceLocator.getString(configKey, defaultValue).equals(defaultValue)) {
            new ModeTask(this).execute(new Void[0]);
        } else if (L0_2.storedEquals(configKey, defaultValue, decodedStrings[44].toString())) {
            requestParam = extras.getString(decodedStrings[45].toString());
            this.sendRequest();
        } else if (L0_2.storedEquals(configKey, defaultValue, decodedStrings[46].toString())) {
            posterUrl = extras.getString(decodedStrings[47].toString());
            // The same poster URL fills both the poster and the backdrop view. A null or empty URL
            // skips both loads, but the title is still set.
            if (posterUrl != null && !posterUrl.equals("")) {
                try {
                    Glide.with(movieInfoActivity).load(posterUrl).fitCenter().transition(CrossFadeOptions.create(crossFadeCache)).error(2131232927).placeholder(2131232927).into(posterView);
                    Glide.with(movieInfoActivity).load(posterUrl).centerCrop().transition(CrossFadeOptions.create(crossFadeCache)).error(2131232927).placeholder(2131232927).into(backdropView);
                } catch (Exception ex) {
                    Log.d(decodedStrings[1].toString(), decodedStrings[48].toString());
                }
            }
            titleText.setText(movieTitle);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the bars are hidden again after another window returns
        // focus. It is skipped only when both Methods.isModelMatched and
        // Methods.isTelevisionDevice return true.
        if (hasFocus && (!Methods.isModelMatched() || !Methods.isTelevisionDevice(self))) {
            final int deviceSdkVersion = Build.VERSION.SDK_INT;
            // From API 30 the insets controller hides the status and navigation bars, and
            // setTransientBehavior is applied only when that controller is not null.
            if (deviceSdkVersion >= 30) {
                WindowHelper.prepareImmersive(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowHelper.setTransientBehavior(getWindow().getInsetsController());
                }
            } else {
                // Each setSystemUiVisibility call replaces the whole flag set. The final 0xf06
                // combines IMMERSIVE, LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION, LAYOUT_STABLE,
                // FULLSCREEN and HIDE_NAVIGATION.
                getWindow().getDecorView().setSystemUiVisibility(0x1002);
                getWindow().getDecorView().setSystemUiVisibility(0xf06);
            }
        }
    }

}
