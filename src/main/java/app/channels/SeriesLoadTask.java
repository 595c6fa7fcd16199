/*
 * Loads one series' data on a worker thread in one of three modes and writes the results into a
 * SeriesActivity. The constructor that is used picks the mode, and each AsyncTask phase branches
 * on it: onPreExecute shows the progress view, doInBackground calls loadData, and onPostExecute
 * calls applyResult. loadData stores lists, JSON and text in the activity's instance fields and in
 * SeriesActivity's static fields, and applyResult reads them back on the UI thread to fill the
 * list, header, image and season buttons. A task in the default mode ends by starting a mode 1
 * task, so the detail header loads before the paged episode list.
 */
package app.channels;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import obfuscation.StringDecoder3;
import app.text.UrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.SeriesActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;
import imaging.TransitionFactory;
import network.Digester;
import Validators.TextValidator;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask allows each instance to be executed only once, so every load, including the chained
 * one in applyResult, needs a new instance.
 */
public final class SeriesLoadTask extends AsyncTask<Void, Void, Void> {

    // Encoded strings, decoded once when the class is loaded
    private static String[] lookup = {
            StringDecoder3.decrypt("ScKit-e7eaf9c11236717ad39f2119a3ddb3d4"),    // 0
            StringDecoder3.decrypt("ScKit-1798431462646c390614c970d592050b"),    // 1
            StringDecoder3.decrypt("ScKit-043df4f9f0c66750dc38597ae662d4c8"),    // 2
            StringDecoder3.decrypt("ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d"),    // 3
            StringDecoder3.decrypt("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b"),    // 4
            StringDecoder3.decrypt("ScKit-6103e8078bbf6368864ec2eecc166678"),    // 5
            StringDecoder3.decrypt("ScKit-38dc85fd756a6aebabc21917ab2a3c85"),    // 6
            StringDecoder3.decrypt("ScKit-b5f88139d1756ed521d4b0de134b9346"),    // 7
            StringDecoder3.decrypt("ScKit-149745935e992519fae381b6b85484da"),    // 8
            StringDecoder3.decrypt("ScKit-c40f40a6701ca2bea3d7f1794a69859f"),    // 9
            StringDecoder3.decrypt("ScKit-cc3f196b015a8645d21de54e4de913ee"),    // 10
            StringDecoder3.decrypt("ScKit-b6d315da21f659091464fd940f906476"),    // 11
            StringDecoder3.decrypt("ScKit-6fb454fb33fb8e7880ebed1f94db3537"),    // 12
            StringDecoder3.decrypt("ScKit-aa2db19df0f6f06522e390fddad837d7"),    // 13
            StringDecoder3.decrypt("ScKit-5b05be1b78f4ce15b8095aa1be666428fe33ccbd19cf0a81502a191ee2d195c759c247a7a006326f633755fa596b8aec"),    // 14
            StringDecoder3.decrypt("ScKit-6abfce76a0cf330e4a2cb3d534593b47"),    // 15
            StringDecoder3.decrypt("ScKit-9b6bd486e7c6f7538b02cacce711b419"),    // 16
            StringDecoder3.decrypt("ScKit-dda18854987c3a4e7f55e151f66334d3"),    // 17
            StringDecoder3.decrypt("ScKit-685701c0b5ef519a225388cbaf66119f"),    // 18
            StringDecoder3.decrypt("ScKit-bd446a74c25d4350783866c478704726"),    // 19
            StringDecoder3.decrypt("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),    // 20
            StringDecoder3.decrypt("ScKit-f94a94e1c938ae1eadfbe09dd40255b03bb89624e93293fc11298ba2692f994f"),    // 21
            StringDecoder3.decrypt("ScKit-5b05be1b78f4ce15b8095aa1be666428768a31da3c2cae4d7c57f2fd01b271cd59c247a7a006326f633755fa596b8aec"),    // 22
            StringDecoder3.decrypt("ScKit-368d95e71b9c261349217481e281c214"),    // 23
            StringDecoder3.decrypt("ScKit-7b93aa73336cc23da886625164365c19"),    // 24
            StringDecoder3.decrypt("ScKit-4af27a950389959186f2cd7070e43597"),    // 25
            StringDecoder3.decrypt("ScKit-2ad9d4b1a0ffa7b1d90f5cc22b109359"),    // 26
            StringDecoder3.decrypt("ScKit-52f3497f09b88e19ba32327d3b7e74f6"),    // 27
            StringDecoder3.decrypt("ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9"),    // 28
            StringDecoder3.decrypt("ScKit-efb746c0bac1a95b5c7e7ee351252078"),    // 29
            StringDecoder3.decrypt("ScKit-6d14e5ffc753592202abce3dac689a2b"),    // 30
            StringDecoder3.decrypt("ScKit-81e1b532ac6bcc62c4d337d44159f280"),    // 31
            StringDecoder3.decrypt("ScKit-3bfd55df265b50f3097545f0582dab962c2bdc4fc1b7badc546cdab9ddba321a"),    // 32
            StringDecoder3.decrypt("ScKit-8f0043f7363cfebb6871a86b067f02ac"),    // 33
            StringDecoder3.decrypt("ScKit-2b5d0c5b0871614612a9e65458a571394f49ec129c42c5759a38e35074d350e8"),    // 34
            StringDecoder3.decrypt("ScKit-503c04338b85e777a631c7a09888c183"),    // 35
            StringDecoder3.decrypt("ScKit-0f6821e302bae606ded96257d909319396ee6679700f584b1db25c4e8923991343cc99136899dc4163f990c3ed3c93fd"),    // 36
            StringDecoder3.decrypt("ScKit-ed8a98320447644fc9ea35d375d0d512"),    // 37
            StringDecoder3.decrypt("ScKit-3fe95e73f38b41824dd0aee881331feb"),    // 38
            StringDecoder3.decrypt("ScKit-74926a5340a6289badfe9985ed60806e"),    // 39
            StringDecoder3.decrypt("ScKit-a432c5682156e65ea79838bf87f6f3ad"),    // 40
            StringDecoder3.decrypt("ScKit-d051f5dcdccb0e4d4affbb6bb6cd6f2e"),    // 41
            StringDecoder3.decrypt("ScKit-58340e9480ebdbdd84e040830201e390"),    // 42
            StringDecoder3.decrypt("ScKit-c8674017d19ab287405c8ab43dcd50b1"),    // 43
            StringDecoder3.decrypt("ScKit-6dad0fca00100a736298893c9e537c9b"),    // 44
            StringDecoder3.decrypt("ScKit-8eba2909dc7762e75e9141b5de143d1c"),    // 45
            StringDecoder3.decrypt("ScKit-c4a59450e96c5f5116b33c454eee04a0")     // 46
    };

    /**
     * Every phase reads and writes this activity's fields directly, so the task keeps its
     * reference until it completes.
     */
    public final SeriesActivity activity;
    /**
     * 0 and 1 have their own branches in each phase, and every other value takes the default
     * branch.
     */
    public int mode;
    /**
     * Overload for mode 0, which loads the full series JSON with its season and episode lists.
     */
    public SeriesLoadTask(SeriesActivity self) {
        this(self,0);
        
    }
    /**
     * Overload for mode 1; applyResult calls it with a null cast to Object, because a bare null
     * would fit both this and the UrlBuilder overload.
     */
    public SeriesLoadTask(SeriesActivity activity, Object obj) {
        this(activity,1);
        
    }
    /**
     * Overload for mode 2, which falls into the default branches that load the header text and
     * image.
     */
    public SeriesLoadTask(SeriesActivity activity, UrlBuilder urlBuilder) {
        this(activity,2);
    }

    /**
     * Every other constructor delegates here, so this is the only place that sets mode and
     * activity.
     */
    public SeriesLoadTask(SeriesActivity self, int mode) {
        this.mode = mode;
        this.activity = self;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground, and each mode makes pDialog visible before
        // any work begins.
        switch(this.mode) {
            case 0:
                super.onPreExecute();
                this.activity.pDialog.setVisibility(View.VISIBLE);
                break;
            case 1:
                super.onPreExecute();
                SeriesActivity self = this.activity;
                self.pDialog.setVisibility(View.VISIBLE);
                // Splits the decrypted server URL on the separator regex and rejoins only the
                // first two pieces, dropping everything after a second match; for pieces a, b, c,
                // lastQuery becomes a, separator, b. The URL must contain a match, or parts2[1]
                // throws on the UI thread.
                String[] parts2 = Encrypt.decrypt(SeriesActivity.syncManager.serverUrl).split(Array.get(lookup,24).toString());
                self.lastQuery = parts2[0] + Array.get(lookup,24).toString() + parts2[1];
                // logTag is null when the preference is absent, and string concatenation in
                // loadData's mode 1 then inserts the text "null".
                self.logTag = self.sharedPreferences.getString(Array.get(lookup,46).toString(), null);
                break;
            default:
                super.onPreExecute();
                this.activity.pDialog.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final Void doInBackground(Void test[]) {
        // Each branch does the same thing, and the per-mode work happens inside loadData.
        switch(this.mode) {
            case 0:
                loadData();
                break;
            case 1:
                loadData();
                break;
            default:
                loadData();
                break;
        }
        // Void has no instances, so null is the only possible result, and applyResult receives it
        // unchanged.
        return null;
    }

    @Override
    public final void onPostExecute(Void voidResult) {
        // AsyncTask runs this on the UI thread after doInBackground returns normally, including
        // after any early return inside loadData.
        switch(this.mode) {
            case 0:
                applyResult(voidResult);
                break;
            case 1:
                applyResult(voidResult);
                break;
            default:
                applyResult(voidResult);
                break;
        }
    }

    /**
     * Runs on the worker thread and only fills fields; all view work waits for applyResult. An
     * early return on bad JSON keeps whatever was added before it, and applyResult still runs and
     * shows that partial data.
     */
    public final void loadData() {
        int currentMode = this.mode;

        // All keys and patterns come from lookup by fixed index. charset is used for URLEncoder,
        // while the separator and patterns are passed to split and replaceAll, so they act as
        // regular expressions.
        String nameKey = Array.get(lookup,0).toString();
        String titleKey = Array.get(lookup,1).toString();
        String seasonKey = Array.get(lookup,2).toString();
        String categoryIdKey = Array.get(lookup,3).toString();
        String episodeIdKey = Array.get(lookup,4).toString();
        String containerExtKey = Array.get(lookup,5).toString();
        String episodeNumKey = Array.get(lookup,6).toString();
        String charset = Array.get(lookup,7).toString();
        String separator = Array.get(lookup,8).toString();
        String stripPattern = Array.get(lookup,9).toString();
        String replacement = Array.get(lookup,10).toString();
        String pattern = Array.get(lookup,11).toString();
        String queryPart = Array.get(lookup,12).toString();
        String prefKey = Array.get(lookup,13).toString();
        SeriesActivity activity = this.activity;
        switch (currentMode) {
            case 0:
                String episodesKey = Array.get(lookup,30).toString();
                String infoKey = Array.get(lookup,31).toString();

                // Fresh lists, so a load that fails early leaves nothing from an earlier run;
                // tempJSONArray is static and shared by every SeriesActivity.
                activity.arrayList = new ArrayList<>();
                activity.seasonList = new ArrayList<>();
                SeriesActivity.tempJSONArray = new JSONArray();

                String seasonName = "";
                String episodeTitle = "";
                String baseKey = Array.get(lookup,32).toString();
                String baseDefault = Array.get(lookup,33).toString();
                // When storedEquals returns false, the base comes from d_2's stored string with
                // baseDefault as fallback; otherwise it is the decrypted server URL.
                String urlBase = !L0_2.storedEquals(baseKey, baseDefault, baseDefault)
                        ? d_2.getInstance().getString(baseKey, baseDefault)
                        : Encrypt.decrypt(SeriesActivity.syncManager.serverUrl);
                String encodedUser = Encrypt.decrypt(SeriesActivity.syncManager.username);
                String encodedPass = Encrypt.decrypt(SeriesActivity.syncManager.password);
                // Encoding keeps reserved characters in the credentials from splitting the query.
                // If the charset is unsupported, the empty catch leaves the raw values in place.
                try {
                    encodedUser = URLEncoder.encode(encodedUser, charset);
                    encodedPass = URLEncoder.encode(encodedPass, charset);
                } catch (UnsupportedEncodingException encodeError) { }
                String builtUrl = urlBase
                        + Array.get(lookup,34).toString() + encodedUser
                        + Array.get(lookup,35).toString() + encodedPass
                        + Array.get(lookup,36).toString() + activity.seriesUrl;
                // The reply must be a JSON object that holds both the info and the episodes keys;
                // otherwise loadData returns with both lists still empty.
                String response = new Digester(8).get(builtUrl);

                JSONObject episodeJson;
                boolean flatEpisodeFormat;
                try {
                    episodeJson = new JSONObject(response);
                    activity.jsonObjects = episodeJson.getJSONObject(infoKey);
                    // getString turns the episodes value into text whatever its type, and the
                    // prefix test on that text chooses between the array branch, which calls
                    // getJSONArray, and the object branch, which calls getJSONObject.
                    flatEpisodeFormat = episodeJson.getString(episodesKey).startsWith(Array.get(lookup,37).toString());
                } catch (JSONException _e) { return; }

                String defaultSeasonCheck = Array.get(lookup,38).toString();
                String subtitleKey = Array.get(lookup,39).toString();

                if (flatEpisodeFormat) {
                    try {
                        activity.categoryMode = Array.get(lookup,40).toString();
                        SeriesActivity.seasonsArray = new JSONArray();
                        SeriesActivity.seasonsArray = episodeJson.getJSONArray(episodesKey);

                        // Each inner array is one season, named by the season field of its first
                        // episode; an empty inner array throws and ends the load. defaultSeason
                        // must be non-null here.
                        for (int idx = 0; idx < SeriesActivity.seasonsArray.length(); ++idx) {
                            seasonName = SeriesActivity.seasonsArray.getJSONArray(idx).getJSONObject(0).getString(seasonKey);
                            HashMap<String, String> sMap = new HashMap();
                            sMap.put(nameKey, seasonName);
                            activity.seasonList.add(sMap);
                            // defaultSeason is replaced only while it still equals
                            // defaultSeasonCheck, so for seasons "1" and "2" it becomes "1" at
                            // index 0 and stays "1" at index 1.
                            if (activity.defaultSeason.equals(defaultSeasonCheck)) {
                                activity.defaultSeason = seasonName;
                            }
                        }

                        SeriesActivity.tempJSONArray = null;
                        SeriesActivity.tempJSONArray = new JSONArray();
                        // The flat format picks its season by pageNumber, not by defaultSeason. An
                        // index outside 0 to length-1 throws, and loadData returns.
                        SeriesActivity.tempJSONArray = SeriesActivity.seasonsArray.getJSONArray(activity.pageNumber);
                        for (int idx = 0; idx < SeriesActivity.tempJSONArray.length(); ++idx) {
                            JSONObject epObj = SeriesActivity.tempJSONArray.getJSONObject(idx);
                            try {
                                if (epObj.has(infoKey)) {
                                    epObj.getJSONObject(infoKey);
                                }
                            } catch (Exception _e) { }
                            try {
                                HashMap<String, String> em = new HashMap();
                                em.put(episodeNumKey, epObj.getString(episodeNumKey));
                                em.put(containerExtKey, epObj.getString(containerExtKey));
                                em.put(episodeIdKey, epObj.getString(episodeIdKey));
                                em.put(categoryIdKey, epObj.getString(categoryIdKey));
                                em.put(seasonKey, epObj.getString(seasonKey));
                                // episodeTitle is assigned only in the object branch, so in this
                                // branch the subtitle is always the empty string from its
                                // declaration.
                                em.put(subtitleKey, episodeTitle);
                                em.put(titleKey, epObj.getString(titleKey));
                                activity.arrayList.add(em);
                            } catch (JSONException _e) { return; }
                        }
                    } catch (JSONException _e) { return; }
                } else {
                    try {
                        activity.categoryMode = Array.get(lookup,41).toString();
                        activity.seasonsJson = new JSONObject();
                        activity.seasonsJson = episodeJson.getJSONObject(episodesKey);
                        // Season names are the keys of the episodes object, and each key maps to
                        // that season's episode array.
                        JSONArray seasonNames = activity.seasonsJson.names();

                        for (int idx = 0; idx < seasonNames.length(); ++idx) {
                            seasonName = seasonNames.get(idx).toString();
                            HashMap<String, String> sMap = new HashMap();
                            sMap.put(nameKey, seasonName);
                            activity.seasonList.add(sMap);
                            if (activity.defaultSeason.equals(defaultSeasonCheck)) {
                                activity.defaultSeason = seasonName;
                            }
                        }

                        SeriesActivity.tempJSONArray = null;
                        SeriesActivity.tempJSONArray = new JSONArray();
                        // Throws when defaultSeason is not a key of the object, for example when a
                        // value set earlier names a season this series lacks; loadData then
                        // returns with seasonList filled and arrayList empty.
                        SeriesActivity.tempJSONArray = activity.seasonsJson.getJSONArray(activity.defaultSeason);
                        for (int idx = 0; idx < SeriesActivity.tempJSONArray.length(); ++idx) {
                            JSONObject epObj = SeriesActivity.tempJSONArray.getJSONObject(idx);
                            try {
                                // Only episodes whose season field equals defaultSeason are added,
                                // and the rest are skipped. An episode with no season field ends
                                // the load.
                                if (activity.defaultSeason.equals(epObj.getString(seasonKey))) {
                                    try {
                                        // The title is reset for each episode, so one episode's
                                        // subtitle never carries over to the next; a missing or
                                        // malformed info object yields "".
                                        if (epObj.has(infoKey)) {
                                            JSONObject infoObj = epObj.getJSONObject(infoKey);
                                            episodeTitle = infoObj.has(subtitleKey) ? infoObj.getString(subtitleKey) : "";
                                        } else {
                                            episodeTitle = "";
                                        }
                                    } catch (Exception _e) {
                                        episodeTitle = "";
                                    }
                                    try {
                                        HashMap<String, String> em = new HashMap();
                                        em.put(episodeNumKey, epObj.getString(episodeNumKey));
                                        em.put(containerExtKey, epObj.getString(containerExtKey));
                                        em.put(episodeIdKey, epObj.getString(episodeIdKey));
                                        em.put(categoryIdKey, epObj.getString(categoryIdKey));
                                        em.put(seasonKey, epObj.getString(seasonKey));
                                        em.put(subtitleKey, episodeTitle);
                                        em.put(titleKey, epObj.getString(titleKey));
                                        activity.arrayList.add(em);
                                    } catch (JSONException _e) { return; }
                                }
                            } catch (JSONException _e) { return; }
                        }
                    } catch (JSONException _e) { return; }
                }
                break;

            case 1:
                activity.arrayList = null;
                activity.arrayList = new ArrayList();
                SeriesActivity.tempJSONArray = new JSONArray();
                // Query for one page: server URL, a fixed path piece, the decrypted preference
                // value, queryPart, seriesName, another fixed piece, and then PAGE.
                String baseQuery = Encrypt.decrypt(SeriesActivity.syncManager.serverUrl) + Array.get(lookup,22).toString()
                        + Encrypt.decrypt(activity.sharedPreferences.getString(prefKey, null))
                        + queryPart + activity.seriesName + Array.get(lookup,23).toString() + activity.PAGE;
                // The substitution runs before stripping, so the strip pattern also removes text
                // that the replacement introduced.
                String result = baseQuery.replaceAll(pattern, replacement).replaceAll(stripPattern, "");
                String listResponse = new Digester(8).get(result);
                // An empty reply leaves arrayList empty and seasonList as the previous load
                // left them.
                if (listResponse.length() != 0) {
                    // Each piece becomes one list row holding that piece as the episode id; split
                    // drops trailing empty pieces, so a reply that ends with the separator adds no
                    // blank row.
                    String[] parts = listResponse.split(separator);

                    for(int idx = 0; idx < parts.length; ++idx) {
                        HashMap<String, String> dataMap = TextValidator.hashMapOf(episodeNumKey,
                                "", containerExtKey, "");
                        dataMap.put(episodeIdKey, parts[idx]);
                        dataMap.put(categoryIdKey, "");
                        // The season field holds the current page number as text, and the episode
                        // number, extension and category stay blank in this mode.
                        dataMap.put(seasonKey, String.valueOf(activity.PAGE));
                        // Built from lastQuery and logTag, which mode 1's onPreExecute sets, so
                        // this branch depends on that having run first.
                        String baseUrl = activity.lastQuery + Array.get(lookup,24).toString() + activity.logTag + Array.get(lookup,25).toString();
                        String modifiedUrl = baseUrl.replaceAll(pattern, "");
                        String bridgeUrlString = Encrypt.decrypt(SeriesActivity.syncManager.username);
                        String bridgeUrlString2 = Encrypt.decrypt(SeriesActivity.syncManager.password);

                        try {
                            bridgeUrlString = URLEncoder.encode(bridgeUrlString, charset);
                            bridgeUrlString2 = URLEncoder.encode(bridgeUrlString2, charset);
                        } catch (UnsupportedEncodingException _e) { }

                        // UrlBuilder.append receives the episode id and the encoded username along
                        // with two fixed pieces, and the encoded password is appended after that
                        // call.
                        StringBuilder urlBuilder = TextValidator.newBuilder(modifiedUrl);
                        UrlBuilder.append(urlBuilder, parts[idx], Array.get(lookup,26).toString(),
                                bridgeUrlString, Array.get(lookup,27).toString());
                        urlBuilder.append(bridgeUrlString2);
                        String finalUrl = urlBuilder.toString();
                        // The first and third calls treat their pattern as a regex, while replace
                        // treats the lookup 29 text literally.
                        finalUrl = finalUrl.replaceAll(Array.get(lookup,28).toString(), "")
                                .replace(Array.get(lookup,29).toString(), "")
                                .replaceAll(pattern, replacement);
                        // In this mode the title slot holds the finished URL built above.
                        dataMap.put(titleKey, finalUrl);
                        activity.arrayList.add(dataMap);
                    }

                    // jsonEpisodes must hold a decimal integer, or parseInt throws on the worker
                    // thread.
                    int seasonCount = Integer.parseInt(activity.jsonEpisodes);
                    activity.seasonList = null;
                    activity.seasonList = new ArrayList();

                    // Creates seasons numbered from 1 to seasonCount, so "3" yields "1", "2" and
                    // "3", and 0 or a negative count yields none.
                    for(int index = 1; index < seasonCount + 1; ++index) {
                        HashMap<String, String> seasonEntry = new HashMap();
                        seasonEntry.put(nameKey, String.valueOf(index));
                        activity.seasonList.add(seasonEntry);
                    }

                }
                break;

            default:
                activity.arrayList = new ArrayList();
                activity.seasonList = new ArrayList();
                SeriesActivity.tempJSONArray = new JSONArray();
                // Same query shape as mode 1 but with a different path piece and no page number,
                // then the same substitution followed by stripping.
                String edited = (Encrypt.decrypt(SeriesActivity.syncManager.serverUrl) +  Array.get(lookup,14).toString()
                        + Encrypt.decrypt(activity.sharedPreferences.getString(prefKey, null))
                        + queryPart + activity.seriesName).replaceAll(pattern, replacement).replaceAll(stripPattern, "");

                try {
                    // Pieces 2 to 6 go to five text fields, each with its own pattern removed;
                    // pieces 0 and 1 are not read. With only five pieces, indices 2 to 4 are set,
                    // index 5 throws into the catch, and studioTag and descriptionTag keep their
                    // previous values.
                    String res = new Digester(8).get(edited);
                    String[] datasplit = res.split(separator);
                    activity.unusedTag = datasplit[2].replaceAll(Array.get(lookup,15).toString(), "");
                    activity.seasonCount = datasplit[3].replaceAll(Array.get(lookup,16).toString(), "");
                    activity.subtitle = datasplit[4].replaceAll(Array.get(lookup,17).toString(), "");
                    activity.studioTag = datasplit[5].replaceAll(Array.get(lookup,18).toString(), "");
                    activity.descriptionTag = datasplit[6].replaceAll(Array.get(lookup,19).toString(), "");
                } catch (Exception _e) {
                    Log.d(Array.get(lookup,20).toString(), Array.get(lookup,21).toString());
                }
        }

    }

    /**
     * Runs on the UI thread and reads the fields loadData filled; the AsyncTask handoff guarantees
     * loadData has finished first.
     */
    public final void applyResult(Void result) {
        int currentMode = this.mode;
        String failedMsg = Array.get(lookup,42).toString();
        String errorTag = Array.get(lookup,20).toString();
        SeriesActivity activity = this.activity;

        switch (currentMode) {
            case 0:
                super.onPostExecute(result);

                try {
                    // The first entry of the backdrop array under info; a missing key skips the
                    // image, and the list below is still shown.
                    String backdropUrl = activity.jsonObjects.getJSONArray(Array.get(lookup,45).toString()).get(0).toString();
                    // Only text longer than 10 characters is loaded, so an empty value leaves the
                    // image view unchanged.
                    if (backdropUrl.length() > 10) {
                        try {
                            // Television devices get the backdrop placeholder and other devices
                            // get the normal one; Glide shows it while loading and again if the
                            // load fails.
                            if (Methods.isTelevisionDevice(activity)) {
                                Glide.with(activity).load(backdropUrl).fitCenter()
                                        .transition(TransitionFactory.create(activity.imageOptions))
                                        .placeholder(R.drawable.placeholder_backdrop)
                                        .error(R.drawable.placeholder_backdrop)
                                        .into(activity.imageViewA);
                            } else {
                                Glide.with(activity).load(backdropUrl).fitCenter()
                                        .transition(TransitionFactory.create(activity.imageOptions))
                                        .placeholder(R.drawable.placeholder)
                                        .error(R.drawable.placeholder)
                                        .into(activity.imageViewA);
                            }
                        } catch (Exception _e) {
                            Log.d(errorTag, failedMsg);
                        }
                    }
                } catch (JSONException _e) {
                }

                // The progress view is hidden in every mode before the list or text is bound.
                activity.pDialog.setVisibility(View.GONE);
                // The adapter takes the list that loadData rebuilt, so an early return shows only
                // the rows added before it.
                MediaItemAdapter episodeAdapter = new MediaItemAdapter(1, activity, activity.arrayList);
                SeriesActivity.listview.setAdapter(episodeAdapter);
                SeriesActivity.listview.requestFocus();
                activity.addSeasonButtons();
                SeriesActivity.bindHeader(activity);
                break;

            case 1:
                super.onPostExecute(result);
                activity.pDialog.setVisibility(View.GONE);
                MediaItemAdapter secondAdapter = new MediaItemAdapter(1, activity, activity.arrayList);
                SeriesActivity.listview.setAdapter(secondAdapter);
                SeriesActivity.listview.requestFocus();
                // Season buttons are added only while seasonCreated is false.
                if (!activity.seasonCreated) activity.addSeasonButtons();
                break;

            default:
                super.onPostExecute(result);
                activity.pDialog.setVisibility(View.GONE);

                // unusedTag must be non-null here. When its lowercase form contains the lookup 43
                // text, the lookup 44 pattern is removed and the decrypted server URL is put in
                // front.
                if (activity.unusedTag.toLowerCase().contains(Array.get(lookup,43).toString())) {
                    activity.unusedTag = activity.unusedTag.replaceAll(Array.get(lookup,44).toString(), "");
                    activity.unusedTag = Encrypt.decrypt(SeriesActivity.syncManager.serverUrl) + activity.unusedTag;
                }

                try {
                    if (Methods.isTelevisionDevice(activity)) {
                        // This mode uses centerCrop, while mode 0 uses fitCenter for its backdrop.
                        Glide.with(activity).load(activity.unusedTag).centerCrop()
                                .transition(TransitionFactory.create(activity.imageOptions))
                                .placeholder(R.drawable.placeholder_backdrop)
                                .error(R.drawable.placeholder_backdrop)
                                .into(activity.imageViewA);
                    } else {
                        Glide.with(activity).load(activity.unusedTag).centerCrop()
                                .transition(TransitionFactory.create(activity.imageOptions))
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(activity.imageViewA);
                    }
                } catch (Exception _e) {
                    Log.d(errorTag, failedMsg);
                }

                activity.tvSubTitle.setText(activity.subtitle);
                // This shows activity.studioTag, which loadData sets from field 5. The loaded description
                // goes to tvDescription below.
                activity.tvStudio.setText(activity.studioTag);
                // Shows the seasonCount text taken from reply piece 3, not the number of entries
                // in seasonList.
                activity.tvSeasonCount.setText(activity.seasonCount);
                activity.tvDescription.setText(activity.descriptionTag);
                SeriesActivity.bindHeader(activity);
                // A new instance starts the mode 1 list load after the header is bound;
                // AsyncTask's default executor runs tasks one at a time.
                SeriesLoadTask thirdTask = new SeriesLoadTask(activity, (Object)null);
                thirdTask.execute(new Void[0]);
        }

    }
}
