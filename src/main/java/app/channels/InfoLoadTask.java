/*
 * Loads data for a PlaylistFragment in the background, in one of two modes fixed at construction.
 * Mode 0 requests guide text for the host's pendingCast value. It keeps entries whose end time
 * compares to the current date as entry 30 and writes the first two matches into the host's
 * pending fields. Any other mode builds a details request from the host's appConfig credentials
 * and streamId, then stores the parsed JSON in host.lastResponse. doInBackground runs fetchData
 * off the main thread, then onPostExecute calls updateViews on the main thread, which reads only
 * the host fields that fetchData wrote. Keys, separators, patterns and URL pieces come from
 * stringTable, which the static initializer decodes once before any instance exists.
 */
package app.channels;

import android.content.SharedPreferences;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.Digester;
import obfuscation.StringDecoder;
import request.ImageOptions;
import app.db.DbHelper;
import imaging.ImageCache;

/**
 * Background loader for the host screen. Mode 0 reads guide entries and fills the
 * two matching rows; any other mode loads the item's details JSON and shows it.
 */
public final class InfoLoadTask extends android.os.AsyncTask<Void, Void, Void> {

    /**
     * The entries start encoded, and the static block below replaces each of the 61 entries with
     * its decoded form, so every read elsewhere in the class sees decoded text. Indexes are fixed
     * by their use sites throughout the class, so inserting, removing or reordering an entry
     * changes what each site reads.
     */
    private static String[] stringTable = {
    /* 0 */ "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
    /* 1 */ "ScKit-b5f88139d1756ed521d4b0de134b9346",
    /* 2 */ "ScKit-67cf9d2262d43d4e8d3f8ba7f38d7f30",
    /* 3 */ "ScKit-8f0043f7363cfebb6871a86b067f02ac",
    /* 4 */ "ScKit-2b5d0c5b0871614612a9e65458a571394f49ec129c42c5759a38e35074d350e8",
    /* 5 */ "ScKit-503c04338b85e777a631c7a09888c183",
    /* 6 */ "ScKit-222b9590b91393fd317db3e4298b4514671acfeb5d223463c5cb3745caa40d42",
    /* 7 */ "ScKit-81e1b532ac6bcc62c4d337d44159f280",
    /* 8 */ "ScKit-3b5c30f9fe05ed483a7a03ab3ffadd24ff8a221b0f8cdf1428d676e98d4e02be",
    /* 9 */ "ScKit-c7ffaf83d7142c2eeb0f07d30430057fcbab02530455e0db64749c74f6581e42",
    /* 10 */ "ScKit-9bbbf994cb719e85da223b16235f882d",
    /* 11 */ "ScKit-d6a3a9993591b63e5413c7401dbd614d",
    /* 12 */ "ScKit-01d1fce2fbc3d9649b5ddf20cc9e085f",
    /* 13 */ "ScKit-36368a83cc9a82d0e739ee3b484fd560",
    /* 14 */ "ScKit-3b5c30f9fe05ed483a7a03ab3ffadd24730717648f3bf6960c0c208ad4bdfcf55afa7d9a810d1cd4422ad1a8e005943b",
    /* 15 */ "ScKit-125e3f7134afea31ed3794696b3b7b19",
    /* 16 */ "ScKit-25be2e259f70a79e16debc10375ce9f6",
    /* 17 */ "ScKit-f5b30b894eed4677617fd9272d7f07f9a8829282141920816e15c515972bc97e",
    /* 18 */ "ScKit-aa2db19df0f6f06522e390fddad837d7",
    /* 19 */ "ScKit-51eca1353e78717d9ba2f0d7d256d158",
    /* 20 */ "ScKit-b9549a8f00147b1d655ad058ed6a2098",
    /* 21 */ "ScKit-f8aedc5580d40ae12535331e69066643",
    /* 22 */ "ScKit-52e1f67824405e4a723ac7bb00c28482",
    /* 23 */ "ScKit-b6d315da21f659091464fd940f906476",
    /* 24 */ "ScKit-cc3f196b015a8645d21de54e4de913ee",
    /* 25 */ "ScKit-c40f40a6701ca2bea3d7f1794a69859f",
    /* 26 */ "ScKit-95f01a6a6e902b92c66d358951cf3ab898041d313b4bb044570abe5708cb3663",
    /* 27 */ "ScKit-daf0981c3eeb98f0e265f82fe1ef6929",
    /* 28 */ "ScKit-2aa1bac98317cf19418c7b3e087c6c0e",
    /* 29 */ "ScKit-149745935e992519fae381b6b85484da",
    /* 30 */ "ScKit-7e1e37eb8760152d7eed266e6d11161a",
    /* 31 */ "ScKit-228d2bb97a48961eb56afc7ec23048d7",
    /* 32 */ "ScKit-6183349044e9c97007f54c3d5ede53d0",
    /* 33 */ "ScKit-382c9eaf919c7788a11c7d19b2780c7f",
    /* 34 */ "ScKit-dda18854987c3a4e7f55e151f66334d3",
    /* 35 */ "ScKit-f7a42629c55d3b0e4386d632ad1f5c71",
    /* 36 */ "ScKit-b91d2a5084916a5231a493c128069b7c",
    /* 37 */ "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b",
    /* 38 */ "ScKit-fdc5378f019fa4fd66ac65f9baef4469",
    /* 39 */ "ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7",
    /* 40 */ "ScKit-e0ea76c3c8cc27a990c3a65cf0b89ddf",
    /* 41 */ "ScKit-b084e04c52d23d25aaad0de9f1f18044",
    /* 42 */ "ScKit-8eba2909dc7762e75e9141b5de143d1c",
    /* 43 */ "ScKit-0cb8c2d66cc53f316804b1902ec1d0f2",
    /* 44 */ "ScKit-80c126f7d9ae9a49991513198ca8eefb",
    /* 45 */ "ScKit-8e94f0d4cb8067621b52337bd4fe06a7",
    /* 46 */ "ScKit-1af31c67b20e34066686a49becd483d1",
    /* 47 */ "ScKit-498f701750e331a433a5ff8a3caec86b",
    /* 48 */ "ScKit-adaa9ac0d21eef60b53d23330754139a",
    /* 49 */ "ScKit-21393a475c7bdf747b70c315b7ab4dd0",
    /* 50 */ "ScKit-aa5a65468f0885191009ca4ab62fa3c1",
    /* 51 */ "ScKit-74926a5340a6289badfe9985ed60806e",
    /* 52 */ "ScKit-106027775c393e0764613e3f132723e6",
    /* 53 */ "ScKit-52d0afca8ce0273f384d8145e7d003e9",
    /* 54 */ "ScKit-7563545109d7b09211f5283843f69f02",
    /* 55 */ "ScKit-3a8c6d133af1f13b1126892777634453",
    /* 56 */ "ScKit-785a2dda7aab839fcc4434b81d46baf0",
    /* 57 */ "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
    /* 58 */ "ScKit-fd6dbe3f9699881391a3e38945cdaecb",
    /* 59 */ "ScKit-a8d9e64764f63494161c75085c33ca36d6b455347dffab6efa1002e480bd9831a06c06ea05775bc2ef6b0ac6d94a2c2b",
    /* 60 */ "ScKit-58340e9480ebdbdd84e040830201e390",
    };

    static {
        // Decode every table entry in place
        stringTable[34] = StringDecoder.decode(stringTable[34]);
        // The order of these assignments does not matter, because each one reads and writes only
        // its own slot. Each index appears exactly once; decoding an index a second time would
        // pass already decoded text to the decoder.
        stringTable[43] = StringDecoder.decode(stringTable[43]);
        stringTable[3] = StringDecoder.decode(stringTable[3]);
        stringTable[16] = StringDecoder.decode(stringTable[16]);
        stringTable[9] = StringDecoder.decode(stringTable[9]);
        stringTable[60] = StringDecoder.decode(stringTable[60]);
        stringTable[39] = StringDecoder.decode(stringTable[39]);
        stringTable[0] = StringDecoder.decode(stringTable[0]);
        stringTable[35] = StringDecoder.decode(stringTable[35]);
        stringTable[22] = StringDecoder.decode(stringTable[22]);
        stringTable[32] = StringDecoder.decode(stringTable[32]);
        stringTable[55] = StringDecoder.decode(stringTable[55]);
        stringTable[7] = StringDecoder.decode(stringTable[7]);
        stringTable[44] = StringDecoder.decode(stringTable[44]);
        stringTable[33] = StringDecoder.decode(stringTable[33]);
        stringTable[31] = StringDecoder.decode(stringTable[31]);
        stringTable[12] = StringDecoder.decode(stringTable[12]);
        stringTable[59] = StringDecoder.decode(stringTable[59]);
        stringTable[21] = StringDecoder.decode(stringTable[21]);
        stringTable[19] = StringDecoder.decode(stringTable[19]);
        stringTable[8] = StringDecoder.decode(stringTable[8]);
        stringTable[51] = StringDecoder.decode(stringTable[51]);
        stringTable[38] = StringDecoder.decode(stringTable[38]);
        stringTable[17] = StringDecoder.decode(stringTable[17]);
        stringTable[13] = StringDecoder.decode(stringTable[13]);
        stringTable[4] = StringDecoder.decode(stringTable[4]);
        stringTable[6] = StringDecoder.decode(stringTable[6]);
        stringTable[47] = StringDecoder.decode(stringTable[47]);
        stringTable[20] = StringDecoder.decode(stringTable[20]);
        stringTable[26] = StringDecoder.decode(stringTable[26]);
        stringTable[45] = StringDecoder.decode(stringTable[45]);
        stringTable[27] = StringDecoder.decode(stringTable[27]);
        stringTable[29] = StringDecoder.decode(stringTable[29]);
        stringTable[50] = StringDecoder.decode(stringTable[50]);
        stringTable[30] = StringDecoder.decode(stringTable[30]);
        stringTable[58] = StringDecoder.decode(stringTable[58]);
        stringTable[14] = StringDecoder.decode(stringTable[14]);
        stringTable[57] = StringDecoder.decode(stringTable[57]);
        stringTable[37] = StringDecoder.decode(stringTable[37]);
        stringTable[10] = StringDecoder.decode(stringTable[10]);
        stringTable[36] = StringDecoder.decode(stringTable[36]);
        stringTable[54] = StringDecoder.decode(stringTable[54]);
        stringTable[52] = StringDecoder.decode(stringTable[52]);
        stringTable[28] = StringDecoder.decode(stringTable[28]);
        stringTable[23] = StringDecoder.decode(stringTable[23]);
        stringTable[18] = StringDecoder.decode(stringTable[18]);
        stringTable[15] = StringDecoder.decode(stringTable[15]);
        stringTable[49] = StringDecoder.decode(stringTable[49]);
        stringTable[46] = StringDecoder.decode(stringTable[46]);
        stringTable[11] = StringDecoder.decode(stringTable[11]);
        stringTable[24] = StringDecoder.decode(stringTable[24]);
        stringTable[53] = StringDecoder.decode(stringTable[53]);
        stringTable[48] = StringDecoder.decode(stringTable[48]);
        stringTable[2] = StringDecoder.decode(stringTable[2]);
        stringTable[42] = StringDecoder.decode(stringTable[42]);
        stringTable[25] = StringDecoder.decode(stringTable[25]);
        stringTable[56] = StringDecoder.decode(stringTable[56]);
        stringTable[41] = StringDecoder.decode(stringTable[41]);
        stringTable[1] = StringDecoder.decode(stringTable[1]);
        stringTable[40] = StringDecoder.decode(stringTable[40]);
        stringTable[5] = StringDecoder.decode(stringTable[5]);}

    /**
     * Shared between threads by sequence: fetchData writes the pending fields, extraItems and
     * lastResponse on the worker thread, and updateViews reads them on the main thread after
     * doInBackground has returned.
     */
    public final PlaylistFragment host;
    /**
     * Every method switches on this value. 0 selects the guide load and any other value selects
     * the details load. It is not final, so changing it between fetchData and onPostExecute would
     * make updateViews read fields that this run never set.
     */
    public int mode;

    public InfoLoadTask(PlaylistFragment host) {
        // The single-argument form is the guide load.
        this(host, 0);
    }

    public InfoLoadTask(PlaylistFragment host, Object x) {
        // The Object argument is never read. It only selects this overload, which sets mode 1 for
        // the details load.
        this(host, 1);
    }

    public InfoLoadTask(PlaylistFragment host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call the superclass, so no setup happens before the background work
        // starts.
        switch (mode) {
            case 0:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final Void doInBackground(Void[] params) {
        // Both branches do the same thing because fetchData switches on mode itself. null is the
        // only value a Void result can hold.
        switch (mode) {
            case 0:
                fetchData();
                return null;
            default:
                fetchData();
                return null;
        }
    }

    public final void fetchData() {
        // Entry 0 is the log tag for every Log.d call in this method.
        String TAG = stringTable[0].toString();
        PlaylistFragment host = this.host;
        switch (mode) {
            case 0: {
                // Entries 9 through 12 feed the replaceAll calls and the date helpers below. Entry
                // 13 is the prefix written before the logged response.
                String DateFormat_exact_start = stringTable[9].toString();
                String DateFormat_exact_stop = stringTable[10].toString();
                String DateFormat_original_stop = stringTable[11].toString();
                String DateFormat_original_start = stringTable[12].toString();
                String responseLogPrefix = stringTable[13].toString();
                Log.d(TAG, stringTable[14].toString());
                DbHelper sessionHelper = host.dbHelper;
                // findStoredConfig receives entries 15 and 16 and the host's dbHelper. The url
                // field of the record it returns is decrypted and becomes the start of the
                // request.
                String fullUrl = Encrypt.decrypt(com.google.android.gms.internal.measurement.L0_2.findStoredConfig(stringTable[15].toString(), stringTable[16].toString(), sessionHelper).url);
                String user_agent = stringTable[17].toString();
                // This reads the preference stored under entry 18, with null as the default when
                // the key is absent, and decrypts the value before inserting it into the request.
                String spoofUrl = Encrypt.decrypt(host.preferences.getString(stringTable[18].toString(), null));
                String time_zone = stringTable[19].toString();
                // The host's pendingCast value becomes one path segment of the request.
                String encryptedId = host.pendingCast;
                String BASE_URL_separator = stringTable[20].toString();
                SharedPreferences preferences = Methods.preferences;
                // The four-digit current year.
                String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                // The request joins the stored url, entry 17, the preference value, entry 19,
                // pendingCast, entry 20, the year, entry 21, the month, entry 22 and the month
                // again. Every match of entry 23 is then replaced by entry 24, and matches of
                // entry 25 are deleted. replaceAll treats its first argument as a regular
                // expression, so entries 23 and 25 act as patterns, not literal text.
                String requestUrl = (fullUrl + user_agent + spoofUrl + time_zone + encryptedId + BASE_URL_separator + year + stringTable[21].toString() + Methods.getCurrentMonth() + stringTable[22].toString() + Methods.getCurrentMonth())
                        .replaceAll(stringTable[23].toString(), stringTable[24].toString())
                        .replaceAll(stringTable[25].toString(), "");
                // The final url is logged after both rewrites, so the log shows exactly what is
                // fetched.
                Log.d(TAG, new StringBuilder(stringTable[26].toString()).append(requestUrl).toString());
                String[] epgItem;
                String currentDate;
                int currentIteration;
                int pastCount;
                try {
                    // Any exception in this block ends the task with no host fields changed, and
                    // updateViews then shows whatever those fields held before. A null response
                    // also ends up here, because replaceAll on null throws NullPointerException.
                    String response = new Digester(8).fetch(requestUrl);
                    Log.d(TAG, new StringBuilder(responseLogPrefix).append(response).toString());
                    // Matches of entry 12 are replaced by entry 27 before the text is split on
                    // entry 28.
                    epgItem = response.replaceAll(DateFormat_original_start, stringTable[27].toString()).split(stringTable[28].toString());
                    currentDate = Methods.getCurrentDate();
                    // Iteration starts at 1, so element 0 of the split is never treated as a guide
                    // entry.
                    currentIteration = 1;
                    pastCount = 0;
                } catch (Exception e) {
                    return;
                }
                try {
                    // Each element is split on entry 29, and its parts 0 to 3 are read. An element
                    // with fewer than four parts throws ArrayIndexOutOfBoundsException, which the
                    // catch below turns into an early return. Assignments made for earlier matches
                    // stay in place.
                    while (currentIteration < epgItem.length) {
                        String[] epgData = epgItem[currentIteration].split(stringTable[29].toString());
                        String epgParsed = Methods.parseToDateTime(epgData[0].replaceAll(DateFormat_original_start, ""));
                        String endParsed = Methods.parseToDateTime(epgData[1].replaceAll(DateFormat_original_stop, ""));
                        // Entries whose end time does not compare to the current date as entry 30
                        // are skipped without raising pastCount, so only matching entries count
                        // toward the limit.
                        if (!Methods.compareDates(endParsed, currentDate).equals(stringTable[30].toString())) {
                            currentIteration++;
                            continue;
                        }
                        // Only the first matching entries are used
                        if (pastCount > 2) {
                            // pastCount is 3 after three matches, so the loop stops at the fourth
                            // match. Only matches 0 and 1 write host fields; the third match only
                            // advances the counter.
                            break;
                        }
                        // Entry 35 is stripped from part 2, entry 34 is stripped from part 3, and
                        // entry 36 joins the two formatted times. Entries 33 and 32 look up a
                        // setting that is compared with entry 31.
                        String base_url_sub_domain = stringTable[31].toString();
                        String baseUrl = stringTable[32].toString();
                        String base_url = stringTable[33].toString();
                        String user_id = stringTable[34].toString();
                        String password = stringTable[35].toString();
                        String username = stringTable[36].toString();
                        if (pastCount == 0) {
                            // For the first match, parts 2 and 3 become pendingPlot and
                            // pendingTitle after those entries are removed.
                            host.pendingPlot = epgData[2].replaceAll(password, "");
                            host.pendingTitle = epgData[3].replaceAll(user_id, "");
                            // If the setting equals entry 31, both ends go through reformatDate
                            // with entry 10. Otherwise formatTimeOnly is used. Either way the two
                            // results are joined with entry 36 into pendingDate.
                            String cast = com.bumptech.glide.d_2.getInstance().getString(base_url, baseUrl);
                            if (cast.equals(base_url_sub_domain)) {
                                // requireContext throws IllegalStateException when the fragment is
                                // detached. The outer catch turns that into an early return.
                                host.pendingDate = Methods.reformatDate(host.requireContext(), epgParsed, DateFormat_exact_stop) + username + Methods.reformatDate(host.requireContext(), endParsed, DateFormat_exact_stop);
                            } else {
                                host.pendingDate = Methods.formatTimeOnly(epgParsed) + username + Methods.formatTimeOnly(endParsed);
                            }
                        }
                        if (pastCount == 1) {
                            // The second match fills pendingYear and pendingRating from parts 2
                            // and 3, and pendingGenre from its times.
                            host.pendingYear = epgData[2].replaceAll(password, "");
                            host.pendingRating = epgData[3].replaceAll(user_id, "");
                            String cast = com.bumptech.glide.d_2.getInstance().getString(base_url, baseUrl);
                            if (cast.equals(base_url_sub_domain)) {
                                // In the entry-31 case, this branch passes the stripped raw text
                                // to reformatDate with entry 9. The first match instead passes the
                                // values returned by parseToDateTime with entry 10.
                                host.pendingGenre = Methods.reformatDate(host.requireContext(), epgData[0].replaceAll(DateFormat_original_start, ""), DateFormat_exact_start) + username
                                        + Methods.reformatDate(host.requireContext(), epgData[1].replaceAll(DateFormat_original_stop, ""), DateFormat_exact_start);
                            } else {
                                // The other case parses and then formats each end with
                                // formatTimeOnly, which gives the same style as the first match's
                                // else branch.
                                host.pendingGenre = Methods.formatTimeOnly(Methods.parseToDateTime(epgData[0].replaceAll(DateFormat_original_start, ""))) + username
                                        + Methods.formatTimeOnly(Methods.parseToDateTime(epgData[1].replaceAll(DateFormat_original_stop, "")));
                            }
                        }
                        pastCount++;
                        currentIteration++;
                    }
                    // Nothing matched: add a placeholder entry
                    if (pastCount == 0) {
                        // Four keys, entries 37 to 40, map to two string resources and one empty
                        // value. The map is appended to host.extraItems, so repeated runs with no
                        // match each add another map.
                        HashMap map = new HashMap<>();
                        map.put(stringTable[37].toString(), host.requireContext().getString(2132018085));
                        map.put(stringTable[38].toString(), host.requireContext().getString(2132018085));
                        map.put(stringTable[39].toString(), host.requireContext().getString(2132018182));
                        map.put(stringTable[40].toString(), "");
                        host.extraItems.add(map);
                    }
                } catch (Exception e) {
                    // An exception while parsing returns early. Pending fields already written for
                    // earlier matches are kept, and no placeholder is added.
                    return;
                }
                return;
            }
            default: {
                // Entry 1 is passed to URLEncoder.encode as the encoding name.
                String INTERNET_OPTION_SUPPRESS_SERVER_AUTH = stringTable[1].toString();
                String base_url_sub_domain_1 = stringTable[2].toString();
                String DateFormat = stringTable[3].toString();

                // When storedEquals reports true for entries 2 and 3, the base is the decrypted
                // appConfig url. Otherwise it comes from getString with the same two entries.
                String baseUrl2 = com.google.android.gms.internal.measurement.L0_2.storedEquals(base_url_sub_domain_1, DateFormat, DateFormat) ? Encrypt.decrypt(host.appConfig.url) : com.bumptech.glide.d_2.getInstance().getString(base_url_sub_domain_1, DateFormat);
                String username2 = Encrypt.decrypt(host.appConfig.username);
                String password2 = Encrypt.decrypt(host.appConfig.password);
                try {
                    // The credentials are URL-encoded so reserved characters survive inside the
                    // query. If the encoding in entry 1 is unsupported, the exception is ignored
                    // and whatever values were assigned before it are used as they are.
                    username2 = URLEncoder.encode(username2, INTERNET_OPTION_SUPPRESS_SERVER_AUTH);
                    password2 = URLEncoder.encode(password2, INTERNET_OPTION_SUPPRESS_SERVER_AUTH);
                } catch (UnsupportedEncodingException ignored) {
                }
                // The request is the base, entry 4, the username, entry 5, the password, entry 6,
                // and finally host.streamId.
                String request_url = baseUrl2 + stringTable[4].toString() + username2 + stringTable[5].toString() + password2 + stringTable[6].toString() + host.streamId;
                Digester fetcher = new Digester(8);
                // Unlike the guide branch, this fetch is not inside a try block, so an exception
                // from Digester is not caught in this method.
                String responseBody = fetcher.fetch(request_url);
                // A null body leaves lastResponse untouched. It may still hold the result of an
                // earlier run, which updateViews will show again.
                if (responseBody != null) {
                    try {
                        // Only the object under entry 7 is kept. A body that is not JSON, or that
                        // lacks that key, sets lastResponse to null, so updateViews skips every
                        // detail view.
                        host.lastResponse = new JSONObject(responseBody).getJSONObject(stringTable[7].toString());
                    } catch (JSONException e) {
                        Log.d(TAG, stringTable[8].toString());
                        host.lastResponse = null;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onPostExecute(Void result) {
        // Both modes hand off to updateViews, which runs on the main thread where the views can be
        // changed.
        switch (mode) {
            case 0:
                updateViews(result);
                break;
            default:
                updateViews(result);
                break;
        }
    }

    /**
     * The mode 0 branch copies the six guide strings into their views. The other branch fills the
     * detail views from lastResponse.
     */
    public final void updateViews(Void result) {
        PlaylistFragment host = this.host;
        switch (mode) {
            case 0:
                // Each of six views receives one pending string: pendingPlot goes to statusText,
                // pendingTitle to extraText, pendingDate to detailYear, and so on. Fields this run
                // did not set keep whatever they held before.
                super.onPostExecute(result);
                host.statusText.setText(host.pendingPlot);
                host.extraText.setText(host.pendingTitle);
                host.detailYear.setText(host.pendingDate);
                host.detailTitle.setText(host.pendingYear);
                host.detailPlot.setText(host.pendingRating);
                host.detailSubtitle.setText(host.pendingGenre);
                break;
            default: {
                // Entries 41 to 47 are keys into lastResponse. Entries 48 and 49 are only text
                // prefixes.
                String logoKey = stringTable[41].toString();
                String number_of_channels = stringTable[42].toString();
                String number_of_categories = stringTable[43].toString();
                String number_of_episodes = stringTable[44].toString();
                String imdb_rating = stringTable[45].toString();
                String plot = stringTable[46].toString();
                String cast = stringTable[47].toString();
                String movie_duration = stringTable[48].toString();
                String genre = stringTable[49].toString();
                super.onPostExecute(result);
                // getString throws JSONException for a missing key, and the catch at the end then
                // skips every later step. A response lacking one key therefore leaves every view
                // after that point as it was.
                if (host.lastResponse != null) {
                    try {
                        host.genreText.setText(host.lastResponse.getString(stringTable[50].toString()));
                        host.plotText.setText(host.lastResponse.getString(stringTable[51].toString()));
                        // A value of three characters or fewer is not shown. For example, a
                        // four-character plot value is shown after the entry 49 prefix, while a
                        // three-character one leaves castText unchanged.
                        if (host.lastResponse.getString(plot).length() > 3) {
                            host.castText.setText(new StringBuilder(genre).append(host.lastResponse.getString(plot)).toString());
                        }
                        // The same threshold applies here: the imdb_rating value is shown after
                        // the entry 48 prefix only when it has more than three characters.
                        if (host.lastResponse.getString(imdb_rating).length() > 3) {
                            host.extraText.setText(new StringBuilder(movie_duration).append(host.lastResponse.getString(imdb_rating)).toString());
                        }
                        String epep = host.lastResponse.getString(number_of_episodes);
                        String epAmount = host.lastResponse.getString(stringTable[52].toString());
                        // A value longer than two characters is read as a number and formatted as
                        // hours and minutes, for example "125" minutes. Otherwise the fallback
                        // key's value is used, unless it equals entry 53, which shows as empty.
                        // A longer value that is not a number is kept as it is.
                        epAmount = epAmount.length() > 2 ? Methods.formatDuration(epAmount)
                                : host.lastResponse.getString(number_of_categories).equals(stringTable[53].toString()) ? ""
                                : host.lastResponse.getString(number_of_categories);
                        // A value longer than eight characters goes through convertDateFormat, and
                        // if that throws, the raw text is kept. For example, a ten-character value
                        // is converted, while an eight-character one is shown exactly as read.
                        if (epep.length() > 8) {
                            try {
                                epep = Methods.convertDateFormat(host.lastResponse.getString(number_of_episodes));
                            } catch (Exception ignored) {
                            }
                        }
                        // The duration text, entry 54 and the date text are joined into one line
                        // in dateText.
                        host.dateText.setText(epAmount + stringTable[54].toString() + epep);
                        host.lastResponse.getString(cast);
                        String rating = host.lastResponse.getString(cast);
                        if (rating.length() > 0) {
                            try {
                                // The first character of the value is parsed as a star count. For
                                // example, a value starting with 4 appends entry 55 four times,
                                // and ratingText ends with the four-mark prefix, entry 56, the
                                // value and entry 57. A non-digit first character throws
                                // NumberFormatException, and the raw value is shown instead. A
                                // leading 0 leaves ratingText unchanged.
                                int star_count = Integer.parseInt(rating.substring(0, 1));
                                String stars = "";
                                for (int i = 0; i < star_count; i++) {
                                    stars = stars + stringTable[55].toString();
                                    host.ratingText.setText(stars + stringTable[56].toString() + host.lastResponse.getString(cast) + stringTable[57].toString());
                                }
                            } catch (Exception ignored) {
                                host.ratingText.setText(host.lastResponse.getString(cast));
                            }
                        }
                        new JSONArray();
                        // The array under entry 42 chooses the image source: its first element
                        // when the array is non-empty, otherwise the string under entry 41.
                        // getJSONArray throws when the key is missing or not an array, and the
                        // outer catch absorbs that exception.
                        int length = host.lastResponse.getJSONArray(number_of_channels).length();
                        ImageCache imageTransform = host.crossFadeFactory;
                        String TAG = stringTable[0].toString();
                        if (length > 0) {
                            JSONArray jsonLogoUrl = host.lastResponse.getJSONArray(number_of_channels);
                            String logoURL = jsonLogoUrl.getString(0);
                            // This applies the same rewrite as the guide url: matches of entry 23
                            // become entry 24, and then matches of entry 58 are removed.
                            logoURL = logoURL.replaceAll(stringTable[23].toString(), stringTable[24].toString());
                            logoURL = logoURL.replaceAll(stringTable[58].toString(), "");
                            try {
                                // Glide loads the image into posterImage with a center crop, the
                                // host's crossFadeFactory transition and a placeholder drawable.
                                // The single-value path further down sets no placeholder.
                                Glide.with(host.requireContext())
                                        .load(logoURL).centerCrop().transition(ImageOptions.forTransformation(imageTransform)).placeholder(2131232095)
                                        .into(host.posterImage);
                            } catch (Exception e) {
                                // Failures when starting the load are logged under the tag and do
                                // not stop the method.
                                Log.d(TAG, stringTable[59].toString());
                            }
                        } else {
                            if (host.lastResponse.getString(logoKey).equals("")) {
                                // An empty value returns here, leaving posterImage as it was.
                                return;
                            }
                            String jsonLogoUrl2 = host.lastResponse.getString(logoKey);
                            String logoURL2 = jsonLogoUrl2.replaceAll(stringTable[23].toString(), stringTable[24].toString());
                            logoURL2 = logoURL2.replaceAll(stringTable[58].toString(), "");
                            try {
                                Glide.with(host.requireContext()).load(logoURL2).centerCrop()
                                        .transition(ImageOptions.forTransformation(imageTransform)).into(host.posterImage);
                            } catch (Exception e) {
                                // A failure to start this load is logged the same way as on the
                                // array path, using entry 60.
                                Log.d(TAG, stringTable[60].toString());
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                break;
            }
        }
    }
}
