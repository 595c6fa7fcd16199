/*
 * Runs a content update screen. onCreate opens the database helpers and updateStore, cancels a
 * scheduled background job if one is found and, when the network is up and d_2 returns 0 for
 * strings[1], sets that value to 1 and calls sendRequest. The request is built with this activity
 * as its callback, so results come back through onResponse or onError, tagged with a data type
 * string. A strings[15] response goes to parseContents, which turns each group of the catalogue
 * into lists of string maps, writes them to DatabaseHelper2, DbHelper and DatabaseHelper tables,
 * and then calls finishUpdate. finishUpdate records the update date, resets the UI and
 * currentStatus, schedules background work again and closes the screen.
 */
package com.synolix.worldwidemedia.fastogt.updatecontent;

import app.network.ApiCallback;

import model.AppConfig;

import listeners.ButtonClickListener;

import app.serverupdate.AppStartup;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import app.auth.LoginHelper;

import app.db.DatabaseHelper;

import listeners.DialogClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringCipher;

import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;

/**
 * Activity that is also the ApiCallback of its own requests, so network results arrive as
 * onResponse or onError calls on this instance. The dataType argument tells the request apart:
 * strings[15] for the content request, and strings[13] for the branch that stores credentials and
 * resends.
 */
public class OTRUpdateContents extends Activity implements ApiCallback {

    /**
     * Used as the reset value in the d_2 setState calls and as the first k6_2 constructor
     * argument. onCreate writes 1 instead before it sends.
     */
    public static final int ZERO = 0;
    /**
     * Self-reference used wherever a Context or this activity is needed, including for the
     * request, preferences and dialogs.
     */
    public final OTRUpdateContents context = this;
    /**
     * Assigned in onCreate from the private preferences file strings[96]. finishUpdate and
     * onResponse write through editor, so both need onCreate to have run first.
     */
    public SharedPreferences prefs;
    /**
     * Single editor shared by finishUpdate and onResponse. Each group of writes ends with apply,
     * which commits in the background without blocking the UI thread.
     */
    public SharedPreferences.Editor editor;
    /**
     * Progress line of the screen. onCreate sets its starting text and finishUpdate replaces it
     * with a resource text followed by strings[4].
     */
    public TextView statusText;
    /**
     * Disabled by onCreate while an online update runs. It is enabled again with a new label by
     * finishUpdate, or directly on the offline path.
     */
    public Button updateButton;

    /**
     * Gate for onBackPressed, because back only closes the screen while this equals strings[0].
     * onCreate switches it to strings[99] on the online path, and finishUpdate restores
     * strings[0].
     */
    public String currentStatus = (strings[0]);
    /**
     * Opened in onCreate with argument 1. parseContents passes it the collected strings[47] arrays
     * through saveChannelIds.
     */
    public DatabaseHelper contentStore;
    /**
     * Target of most catalogue writes in parseContents: the tv, series and movie lists after each
     * group, and the three first-URL summary lists after the last group.
     */
    public DatabaseHelper2 remoteStore;
    /**
     * Two separate DbHelper instances, told apart by the second constructor argument 0 or 1.
     * localStore is only read to look up updateStore, and secondaryStore receives the two custom
     * stream lists.
     */
    public DbHelper localStore, secondaryStore;
    /**
     * Holds the encrypted username, password and server URL that sendRequest decrypts. It is
     * loaded in onCreate, so sendRequest must not run before that.
     */
    public AppConfig updateStore;

    public OTRUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Ends a successful update. It stamps the date, restores the button, status text and
     * back-button gate, starts background work again and closes the activity. parseContents calls
     * it only after every group has parsed and all stores have been written.
     */
    public final void finishUpdate() {

        d_2 cm = d_2.getInstance();
        String loadKey = (strings[1]);
        cm.setState(ZERO, loadKey);
        currentStatus = (strings[0]);
        // The current time is formatted with the pattern strings[2] and saved under strings[3], so
        // that preference holds the moment the last complete update finished.
        String updateDate = new SimpleDateFormat((strings[2]))
                .format(new Date());
        editor.putString((strings[3]), updateDate);
        editor.apply();
        // The status line becomes a resource text followed by strings[4]. The button is then
        // enabled again with strings[5] as its label.
        statusText.setText((context.getString(2132018075)) + (strings[4]));
        updateButton.setText((strings[5]));
        updateButton.setEnabled(true);

        currentStatus = (strings[0]);
        d_2.getInstance().setState(ZERO, loadKey);

        // ORPlayerMainActivity.listReady is raised only when the network is up at this moment.
        // When offline it keeps whatever value it had.
        if (Methods.isNetworkAvailable(context)) {
            ORPlayerMainActivity.listReady = true;
        }
        String TAG = (strings[6]);
        Log.d(TAG, (strings[7]));
        // AppStartup.startBackgroundTask runs before the job check below, so it starts whether or
        // not a job was already scheduled.
        AppStartup.startBackgroundTask(context);
        boolean networkAvailable = Methods.isNetworkAvailable(context);
        String successMsg = (strings[8]);
        boolean isScheduled;
        String syncSuccessMsg = (strings[9]);
        String failMsg = (strings[10]);
        // Schedule the background job only when it is not scheduled yet
        if (networkAvailable) {
            // When online, the job is looked up with ORPlayerMainActivity.isJobScheduled. When
            // offline, it is looked up with CategoriesActivity.isUpdateJobPending. Both branches
            // schedule through CategoriesActivity.scheduleJob and log the same messages.
            isScheduled = ORPlayerMainActivity.isJobScheduled(context);
            if (!isScheduled) {
                Log.d(TAG, failMsg);
                Log.d(TAG, syncSuccessMsg);
                CategoriesActivity.scheduleJob(context);
            } else {
                Log.d(TAG, successMsg);
            }
        } else {
            isScheduled = CategoriesActivity.isUpdateJobPending(context);
            if (!isScheduled) {
                Log.d(TAG, failMsg);
                Log.d(TAG, syncSuccessMsg);
                CategoriesActivity.scheduleJob(context);
            } else {
                Log.d(TAG, successMsg);
            }
        }
        // finish only requests that the activity close, so the log call after it still runs.
        finish();
        Log.d(TAG, (strings[11]));
    }

    /**
     * Sends the content request tagged strings[15], and its result comes back to onResponse or
     * onError on this activity. It is called from onCreate when d_2 returns 0 for strings[1], and
     * again from onResponse after new credentials arrive.
     */
    public final void sendRequest() {
        // Username, password and base URL are stored encrypted in updateStore and decrypted on
        // each call. The path strings[87] is appended to the decrypted base URL.
        String username = Encrypt.decrypt(updateStore.username)
                , password = Encrypt.decrypt(updateStore.password);
        String urlToCall = Encrypt.decrypt(updateStore.serverUrl)
                + (strings[87]);
        // No entries are added, so the JSON body built from this map is an empty object.
        HashMap<String, String> params = new HashMap<>();

        try {
            // Only the constructor is called, and the object is not kept. It receives this
            // activity both as context and as the ApiCallback, plus the type tag strings[15] that
            // onResponse and onError match on.
            new k6_2(
                    ZERO
                    , context
                    , this
                    , (strings[15])
                    , urlToCall
                    , new JSONObject(params)
                    , username
                    , password);
        } catch (Exception e) {
            // Any exception while building the request is only logged. No d_2 value, button or
            // status text is changed here.
            Log.d((strings[6])
                    , (strings[88]));
        }
    }

    /**
     * Failure callback for both request types. The message is logged with the prefix strings[12]
     * first, and then dataType picks the branch. A type matching neither strings[13] nor
     * strings[15] is only logged, and the screen stays open.
     */
    @Override
    public final void onError(
            int responseCode
            , String message
            , String dataType) {
        StringBuilder sbResponseCode =
                new StringBuilder((strings[12]));
        String responseCodeString = sbResponseCode.append(message).toString();
        String TAG = (strings[6]);
        Log.d(TAG, responseCodeString);
        String errorMsg = (strings[14])
                , statusLoadKey = (strings[1]);
        // A failure of the strings[13] request resets the strings[1] value and closes the screen
        // without trying again.
        if (dataType.equals(strings[13])) {
            Log.d(TAG, errorMsg + responseCode);
            d_2.getInstance().setState(ZERO, statusLoadKey);
            finish();
        } else if (dataType.equals(strings[15])) {
            Log.d(TAG, errorMsg + responseCode);
            // A 401 on the content request resets the strings[1] value and calls
            // LoginHelper.relogin, passing this activity in all three positions, instead of
            // closing. Any other code resets the value and closes.
            if (responseCode == 401) {
                d_2 config = d_2.getInstance();
                config.setState(ZERO, statusLoadKey);
                LoginHelper.relogin(context, this, this);
            } else {
                d_2 config = d_2.getInstance();
                config.setState(ZERO, statusLoadKey);
                finish();
            }
        }
    }

    /**
     * Shows a message dialog built from the layout dialog_white_msg with a single close button.
     * onCreate uses it when offline and when d_2 does not return 0 for strings[1].
     */
    public final void showDialog (String msg_Dialog){

        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent is passed because the view is not attached to any container at this point.
        // The annotation silences the matching lint warning.
        @SuppressLint("InflateParams") View vi = inflater.inflate(R.layout.dialog_white_msg, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Background colour parsed from strings[16]. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, and nothing here catches that.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor((strings[16])));
        // The returned view is cast to TextView, so the id passed must name a TextView inside the
        // inflated layout.
        TextView lb_message_main = (TextView) L0_2.setUpDialog(alertDialog.getWindow(), colorDrawable, alertDialog, vi, R.id.lb_dialog_white_msg);
        lb_message_main.setText(msg_Dialog);
        Button btnClose = vi.findViewById(R.id.dn_dialog_white_msg);
        btnClose.setText(context.getString(2132018126));
        // The close button gets its label from a resource, and its click is handled by
        // DialogClickListener, which receives code 18, this activity and the dialog.
        btnClose.setOnClickListener(new DialogClickListener(18, this, alertDialog));
        alertDialog.show();
    }

    /**
     * Converts the content response into tables. It unwraps strings[21] and walks the array
     * strings[22], where each element is one group holding five arrays that become lists of string
     * maps. The lists are written after each group, and after the loop the summary lists and
     * channel ids are written and finishUpdate runs. A JSONException logs strings[86] and closes
     * the screen without calling finishUpdate.
     */
    public final void parseContents(JSONObject response) {
        // These keys are used both to read the JSON and to name map entries. channelNameKey and
        // channelNumberKey give each group's name and id, while currentChannel and readStatusKey
        // select the group's two custom arrays.
        String readStatusKey = (strings[17]), currentChannel = (strings[18])
                , channelNameKey = (strings[19]), channelNumberKey = (strings[20]);
        // tvChannelList, seriesList and movieList hold one map per item. parentCategoryList,
        // categoryList and allCategoryList hold one summary map per distinct first play URL, or
        // group name, for tv, series and movies. customStreamList and tempAllCategoryList take the
        // two custom arrays.
        ArrayList<HashMap<String, String>> tvChannelList = new ArrayList<>();
        ArrayList<HashMap<String, String>> movieList = new ArrayList<>();
        ArrayList<HashMap<String, String>> seriesList = new ArrayList<>();
        ArrayList<HashMap<String, String>> parentCategoryList = new ArrayList<>();
        ArrayList<HashMap<String, String>> categoryList = new ArrayList<>();
        ArrayList<HashMap<String, String>> customStreamList = new ArrayList<>();
        ArrayList<HashMap<String, String>> allCategoryList = new ArrayList<>();
        ArrayList<HashMap<String, String>> tempAllCategoryList = new ArrayList<>();
        new ArrayList<>();
        new JSONArray();
        // Collects the non-empty strings[47] arrays of tv items, each added whole as one element,
        // for contentStore.saveChannelIds.
        JSONArray channelIdList = new JSONArray();

        try {
            // getJSONObject and getJSONArray throw JSONException when the key is missing or holds
            // another type, and such a failure here lands in the outer catch.
            JSONObject data = response.getJSONObject((strings[21]));
            JSONArray channels = data.getJSONArray((strings[22]));
            // Counter shared by all groups. It starts at 1, rises once per tv item, and every tv,
            // series and movie map stores its current value under strings[27]. Example: if the
            // first group has two tv items and one movie, the tv maps get 2 and 3 and the movie
            // gets 3, and the next group's first tv item gets 4.
            int categoryCount = 1;
            for (int i = 0; i < channels.length(); i++) {
                JSONObject channel = channels.getJSONObject(i);
                String channelName = channel.getString(channelNameKey);
                String categoryId = channel.getString(channelNumberKey);
                Log.d((strings[6]), (strings[23]) + channelName);
                // All five arrays must be present in each group. A missing one throws outside the
                // inner try, so the outer catch closes the screen after any earlier groups have
                // already been written.
                JSONArray tvChannels = channel.getJSONArray((strings[24]));
                JSONArray seriesChannels = channel.getJSONArray((strings[25]));
                JSONArray movieChannels = channel.getJSONArray((strings[26]));
                JSONArray customChannels2 = channel.getJSONArray(currentChannel);
                JSONArray customChannels = channel.getJSONArray(readStatusKey);
                int j;

                // Errors inside a group's items are caught by this try. Its handler closes the
                // screen and returns, so earlier groups stay written, but the summary writes,
                // saveChannelIds and finishUpdate are skipped.
                try {
                    for (j = 0; j < tvChannels.length(); j++) {
                        categoryCount += 1;
                        JSONObject liveObj = tvChannels.getJSONObject(j);
                        // The id, name, icon and preview of a tv item come from its nested
                        // strings[34] object. The play URLs and the id stored under strings[39]
                        // come from the outer item.
                        JSONObject categoryObj = liveObj.getJSONObject((strings[34]));
                        String streamId = categoryObj.getString(channelNumberKey)
                                , name = categoryObj.getString((strings[35]))
                                , streamIcon = categoryObj.getString((strings[28]));
                        JSONArray playUrlArray = liveObj.getJSONArray((strings[31]));
                        JSONArray previewUrlArray = categoryObj.getJSONArray((strings[36]));
                        String previewUrl;
                        // Only the first strings[36] entry is kept as the preview. An empty array
                        // gives an empty string.
                        if(previewUrlArray.length()>0){
                            previewUrl = previewUrlArray.getString(0);
                        }else {
                            previewUrl = "";
                        }
                        // Each tv map records the constant strings[38] under strings[37] and the
                        // group id under strings[43]. strings[42] is stored empty.
                        HashMap<String, String> map = new HashMap<>();
                        map.put((strings[27]), String.valueOf(categoryCount));
                        map.put(channelNameKey, name);
                        map.put((strings[37]), (strings[38]));
                        map.put((strings[39]), liveObj.getString(channelNumberKey));
                        map.put((strings[40]), streamIcon);
                        map.put((strings[41]), streamId);
                        map.put((strings[42]), "");
                        // The first play URL becomes this map's strings[33] value and the content
                        // of a one-key summary map. When there is no URL, the group name takes its
                        // place in both.
                        if (playUrlArray.length() > 0){
                            String startUrl = playUrlArray.getString(0);
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put((strings[33]), startUrl);
                            map2.put((strings[30]), startUrl);
                            map2.put((strings[29]), (strings[32]));
                            // List.contains compares with HashMap.equals, which checks every
                            // entry, so items sharing a first URL add only one summary map.
                            // Example: tv items with URLs u, u, v leave two maps, one for u and
                            // one for v.
                            if (!parentCategoryList.contains(map2)) {
                                parentCategoryList.add(map2);
                            }
                            map.put((strings[33]), startUrl);
                        }else {
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put((strings[33]), channelName);
                            map2.put((strings[30]), channelName);
                            map2.put((strings[29]), (strings[32]));
                            if (!parentCategoryList.contains(map2)) {
                                parentCategoryList.add(map2);
                            }
                            map.put((strings[33]), channelName);
                        }
                        map.put((strings[43]), categoryId);
                        map.put((strings[44]), (strings[32]));
                        map.put((strings[45]), previewUrl);
                        map.put((strings[46]), (strings[32]));
                        tvChannelList.add(map);
                        // Items with an empty strings[47] array add nothing to channelIdList. A
                        // non-empty array is added whole as one element.
                        JSONArray js_background = categoryObj.getJSONArray((strings[47]));
                        if (js_background.length() > 0) {
                            channelIdList.put(categoryObj.getJSONArray((strings[47])));
                        }
                    }
                    // A series item takes its name from the strings[35] field of its nested
                    // strings[48] object and its icon from strings[50]. Its first play URL goes to
                    // categoryList under the same duplicate rule as tv.
                    for (j = 0; j < seriesChannels.length(); j++) {
                        JSONObject seriesObj = seriesChannels.getJSONObject(j);
                        JSONObject infoObj = seriesObj.getJSONObject((strings[48]));
                        String streamId = infoObj.getString((strings[35]));
                        JSONArray playUrlArray = seriesObj.getJSONArray((strings[31]));
                        HashMap<String, String> map = new HashMap<>();
                        // Series maps store the counter as this group's tv loop left it, and they
                        // do not advance it.
                        map.put((strings[27]), String.valueOf(categoryCount));
                        map.put(channelNameKey, streamId);
                        map.put((strings[37]), (strings[49]));
                        map.put((strings[39]), seriesObj.getString(channelNumberKey));
                        map.put((strings[40]), infoObj.getString((strings[50])));
                        map.put((strings[51]), "");
                        map.put((strings[52]), "");
                        map.put((strings[42]), "");
                        if (playUrlArray.length() > 0) {
                            String previewUrl2 = playUrlArray.getString(0);
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put((strings[33]), previewUrl2);
                            map2.put((strings[30]), previewUrl2);
                            map2.put((strings[29]), (strings[32]));
                            if (!categoryList.contains(map2)) {
                                categoryList.add(map2);
                            }
                            map.put((strings[33]), previewUrl2);
                        }else {
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put((strings[33]), channelName);
                            map2.put((strings[30]), channelName);
                            map2.put((strings[29]), (strings[32]));
                            if (!categoryList.contains(map2)) {
                                categoryList.add(map2);
                            }
                            map.put((strings[33]), channelName);
                        }
                        map.put((strings[53]), "");
                        map.put((strings[43]), categoryId);
                        JSONArray infoGenre = infoObj.getJSONArray((strings[36]));
                        // Genre is the first strings[36] entry of the info object, or an empty
                        // string when that array is empty.
                        String genre = infoGenre.length() > 0 ? infoGenre.getString(0) : "";
                        map.put((strings[45]), genre);
                        seriesList.add(map);
                    }
                    // Movie items come from the group's strings[26] array. Each adds a summary map
                    // to allCategoryList by the same first-URL rule, and carries three joined
                    // arrays plus several plain fields.
                    for (j = 0; j < movieChannels.length(); j++) {
                        JSONObject movieObj = movieChannels.getJSONObject(j);
                        String streamId = movieObj.getString(channelNumberKey);
                        JSONArray playUrlArray = movieObj.getJSONArray((strings[31]));
                        String movieName = movieObj.getString(channelNameKey)
                                , hasCast = movieObj.getString((strings[55]))
                                , streamIcon = movieObj.getString((strings[28]));
                        movieObj.getJSONArray(currentChannel);
                        HashMap<String, String> map = new HashMap<>();
                        map.put((strings[27]), String.valueOf(categoryCount));
                        map.put(channelNameKey, movieName);
                        map.put((strings[56]), streamId);
                        map.put((strings[57]), streamIcon);
                        map.put((strings[58]), movieObj.getString((strings[54])));
                        map.put((strings[59]), hasCast);
                        if (playUrlArray.length() > 0) {
                            String startUrl = playUrlArray.getString(0);
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put((strings[33]), startUrl);
                            map2.put((strings[30]), startUrl);
                            map2.put((strings[29]), (strings[32]));
                            if (!allCategoryList.contains(map2)) {
                                allCategoryList.add(map2);
                            }
                            map.put((strings[33]), startUrl);
                        } else {
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put((strings[33]), channelName);
                            map2.put((strings[30]), channelName);
                            map2.put((strings[29]), (strings[32]));
                            if (!allCategoryList.contains(map2)) {
                                allCategoryList.add(map2);
                            }
                            map.put((strings[33]), channelName);
                        }
                        // All three arrays must exist on every movie item. A missing one throws,
                        // and the group's catch then ends the whole parse.
                        JSONArray steam_data = movieObj.getJSONArray((strings[60]));
                        JSONArray tmdb = movieObj.getJSONArray((strings[61]));
                        JSONArray rating_5based = movieObj.getJSONArray((strings[62]));
                        // Array values are joined with this separator
                        String separator = (strings[63]);
                        String movie_data_cast = "";
                        // The array is joined with the separator: [a, b, c] becomes a, separator,
                        // b, separator, c as one string. A single element gives just that element,
                        // and an empty array leaves an empty string. The two loops below follow
                        // the same rule.
                        for (int k = 0; k < steam_data.length(); k++) {
                            if (k == 0) {
                                movie_data_cast = steam_data.getString(k);
                            } else {
                                movie_data_cast = movie_data_cast + separator + steam_data.getString(k);
                            }
                        }
                        String movie_data_tmdb = "";
                        for (int k = 0; k < tmdb.length(); k++) {
                            if (k == 0) {
                                movie_data_tmdb = tmdb.getString(k);
                            } else {
                                movie_data_tmdb = movie_data_tmdb + separator + tmdb.getString(k);
                            }
                        }
                        String movie_data_rating = "";
                        for (int k = 0; k < rating_5based.length(); k++) {
                            if (k == 0) {
                                movie_data_rating = rating_5based.getString(k);
                            } else {
                                movie_data_rating = movie_data_rating + separator + rating_5based.getString(k);
                            }
                        }
                        map.put((strings[64]), movie_data_cast);
                        map.put((strings[65]), movie_data_tmdb);
                        map.put((strings[66]), movie_data_rating);
                        // strings[51], strings[68] and strings[69] copy raw fields of the movie
                        // item as strings. strings[51] holds the strings[67] field here, while
                        // series maps store it empty.
                        map.put((strings[51]), movieObj.getString((strings[67])));
                        map.put((strings[68]), movieObj.getString(currentChannel));
                        map.put((strings[69]), movieObj.getString((strings[70])));
                        movieList.add(map);
                        Log.d((strings[6]), (strings[71]) + movieName);
                    }
                    // Items of the group's currentChannel array are copied field by field into
                    // flat maps under the same keys they are read with. A missing key throws and
                    // ends the parse.
                    for (j = 0; j < customChannels2.length(); j++) {
                        JSONObject customObj = customChannels2.getJSONObject(j);
                        HashMap<String, String> map = new HashMap<>();
                        map.put(channelNumberKey, customObj.getString(channelNumberKey));
                        map.put(channelNameKey, customObj.getString(channelNameKey));
                        map.put((strings[55]), customObj.getString((strings[55])));
                        map.put((strings[28]), customObj.getString((strings[28])));
                        map.put((strings[31]), customObj.getString((strings[31])));
                        map.put((strings[54]), customObj.getString((strings[54])));
                        map.put((strings[75]), customObj.getString((strings[75])));
                        map.put(readStatusKey, customObj.getString(readStatusKey));
                        map.put((strings[74]), customObj.getString((strings[74])));
                        map.put((strings[73]), customObj.getString((strings[73])));
                        map.put((strings[72]), customObj.getString((strings[72])));
                        customStreamList.add(map);
                    }
                    // Items of the readStatusKey array are copied the same way with a larger key
                    // set. Here strings[48] is read as a plain string, while series items read it
                    // as an object.
                    for (j = 0; j < customChannels.length(); j++) {
                        JSONObject customObj = customChannels.getJSONObject(j);
                        HashMap<String, String> map = new HashMap<>();
                        map.put(channelNumberKey, customObj.getString(channelNumberKey));
                        map.put((strings[31]), customObj.getString((strings[31])));
                        map.put((strings[76]), customObj.getString((strings[76])));
                        map.put((strings[77]), customObj.getString((strings[77])));
                        map.put((strings[74]), customObj.getString((strings[74])));
                        map.put((strings[78]), customObj.getString((strings[78])));
                        map.put((strings[73]), customObj.getString((strings[73])));
                        map.put((strings[79]), customObj.getString((strings[79])));
                        map.put((strings[80]), customObj.getString((strings[80])));
                        map.put((strings[81]), customObj.getString((strings[81])));
                        map.put((strings[72]), customObj.getString((strings[72])));
                        map.put((strings[82]), customObj.getString((strings[82])));
                        map.put((strings[83]), customObj.getString((strings[83])));
                        map.put((strings[84]), customObj.getString((strings[84])));
                        map.put((strings[85]), customObj.getString((strings[85])));
                        map.put((strings[48]), customObj.getString((strings[48])));
                        tempAllCategoryList.add(map);
                    }
                    // The lists accumulate over all groups and are written after each group
                    remoteStore.importTableL(new JSONArray(tvChannelList));
                    remoteStore.replaceKRows(new JSONArray(seriesList));
                    remoteStore.importTableU(new JSONArray(movieList));
                    secondaryStore.replaceItems(new JSONArray(customStreamList));
                    secondaryStore.replaceAll2(new JSONArray(tempAllCategoryList));
                } catch (JSONException e) {
                    Log.d((strings[6]), (strings[86]) + e);
                    finish();
                    return;
                }
            }
            // These three lists are written once, after the last group. If the groups array is
            // empty, they are written empty and finishUpdate still runs.
            remoteStore.replaceJRows(new JSONArray(parentCategoryList));
            remoteStore.replaceLRows(new JSONArray(categoryList));
            remoteStore.replaceDRows(new JSONArray(allCategoryList));
            // channelIdList holds one JSONArray per tv item whose strings[47] array was not empty.
            contentStore.saveChannelIds(channelIdList);
            // Reached only when every group parsed without a JSONException. finishUpdate then
            // stores the date, starts background work, schedules the job if needed and closes the
            // screen.
            finishUpdate();

            finish();
        } catch (JSONException e2) {
            Log.d((strings[6]), (strings[86]) + e2);
            finish();
        }
    }

    /**
     * Success callback for both request types. strings[13] stores new encrypted credentials and
     * resends the content request, and strings[15] passes the body to parseContents. Other types
     * are ignored.
     */
    @Override
    public final void onResponse(JSONObject response,
                           String dataType) {
        String TAG = (strings[6]);
        if (dataType.equals(strings[13])) {
            String loadStatusKey = (strings[1])
                    , expiryDate = (strings[91]);
            try {
                // The payload sits under strings[21], the same wrapper that parseContents unwraps.
                response = response
                        .getJSONObject((strings[21]));

                // The credentials are stored only when the expiry key is present. Otherwise the
                // strings[1] value is reset and the screen closes.
                if (response.has(expiryDate)) {
                    String pass = response.getString((strings[92]))
                            , exp_date = response.getString(expiryDate)
                            , prefPass = (strings[93])
                            , prefExpDate = (strings[94]);

                    // Both values are passed through Encrypt.encrypt before storage under
                    // strings[93] and strings[94].
                    editor.putString(prefPass, Encrypt.encrypt(pass));
                    editor.putString(prefExpDate, Encrypt.encrypt(exp_date));

                    editor.apply();
                    // The content request is sent again right away. sendRequest reads its
                    // credentials from updateStore, not from the preferences written just above.
                    sendRequest();
                } else {
                    d_2 config = d_2.getInstance();
                    config.setState(ZERO, loadStatusKey);

                    finish();
                }
            } catch (JSONException e) {
                d_2 config = d_2.getInstance();
                config.setState(ZERO, loadStatusKey);

                finish();
            }

            editor.apply();
        } else if (dataType.equals(strings[15])) {
            // parseContents handles JSONException itself. This catch takes any other exception,
            // only logs it with strings[90], and leaves the screen open.
            try {
                Log.d(TAG, (strings[89]));
                parseContents(response);
            } catch (Exception e) {
                Log.d(TAG, (strings[90]) + e);
            }
        }
    }

    /**
     * Back resets the strings[1] value and closes the screen only while currentStatus equals
     * strings[0]. Otherwise the press is ignored, because super.onBackPressed is not called.
     */
    @Override
    public final void onBackPressed() {
        if (currentStatus.equals((strings[0]))) {
            d_2 cm = d_2.getInstance();
            String key = (strings[1]);
            cm.setState(ZERO, key);

            finish();
        }
    }

    /**
     * Builds the screen and starts the update. All helpers, updateStore, prefs and editor are
     * assigned here before any request can be sent, and sendRequest and both callbacks rely on
     * them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_update_main);

        // The netstatus image shows a green or red oval based on the network check at creation
        // time. This class does not refresh it later.
        ImageView view_status = findViewById(R.id.netstatus);
        if (Methods.isNetworkAvailable(context)) {
            view_status.setBackgroundResource(R.drawable.oval_green_full);
        } else {
            view_status.setBackgroundResource(R.drawable.oval_red_full);
        }
        String TAG = (strings[6]);
        Log.d(TAG, (strings[95]));
        // Opens the private preferences file strings[96]. The editor created from it below is kept
        // for all later writes.
        final SharedPreferences pref = context.getSharedPreferences((strings[96]), Context.MODE_PRIVATE);

        // localStore and secondaryStore are separate DbHelper instances opened with 0 and 1.
        // DatabaseHelper is opened with 1, and DatabaseHelper2 takes only the context.
        localStore = new DbHelper(context, 0);

        remoteStore = new DatabaseHelper2(context);

        new ScKitDbHelper(context, 0);

        secondaryStore = new DbHelper(context, 1);

        contentStore = new DatabaseHelper(context, 1);

        // updateStore is looked up through localStore with the keys strings[98] and strings[97].
        // sendRequest later decrypts its fields.
        updateStore = L0_2.findStoredConfig((strings[98])
                , (strings[97]), localStore);

        prefs = pref;

        editor = prefs.edit();

        TextView txt_note_update1 = findViewById(R.id.txtnote_update1);
        txt_note_update1 = findViewById(R.id.txtnote_update2);

        TextView txt_note_update2 = findViewById(R.id.txtnote_update3);

        TextView txt_note_update3 = findViewById(R.id.txtnote_update4);

        // statusText and, on the online path, the button both start with the same resource text.
        statusText = findViewById(R.id.txtdownloadstatus);
        statusText
                .setText(
                        context
                                .getString(2132018146));

        updateButton = findViewById(R.id.downbtncontentupdate);
        ProgressBar  pBar = findViewById(R.id.browser);
        // Online path. It disables the button, switches currentStatus so back is ignored, cancels
        // a scheduled job, and then either sends the request or shows a dialog.
        if(Methods.isNetworkAvailable(context)) {
            currentStatus = (strings[99]);
            updateButton.setEnabled(false);
            updateButton
                    .setText(
                            context
                                    .getString(2132018146));
            // This check only picks which line to log. The cancel decision below queries again.
            if (CategoriesActivity.isUpdateJobPending(context)) {
                Log.d(TAG, (strings[100]));
            } else {
                Log.d(TAG, (strings[101]));
            }
            d_2 cm = d_2.getInstance();
            String key = (strings[1]);
            cm.setState(ZERO, key);

            boolean networkAvailable = Methods.isNetworkAvailable(context)
                    , isScheduled;
            String successMsg = (strings[10])
                    , syncFailMsg = (strings[8])
                    , failMsg = (strings[102]);

            // Stop a scheduled background job while the update runs
            if (networkAvailable) {
                // networkAvailable was read again just above, so this branch follows that second
                // check rather than the one that opened the online block.
                isScheduled = ORPlayerMainActivity.isJobScheduled(context);
                if (isScheduled) {
                    Log.d(TAG, syncFailMsg);
                    Log.d(TAG, failMsg);
                    JobScheduler jobScheduler = (JobScheduler) this
                            .getSystemService(
                                    (strings[103]));
                    // Only the job with id 123 is cancelled here. The offline branch goes through
                    // CategoriesActivity.cancelUpdateJob instead.
                    jobScheduler.cancel(123);
                } else {
                    Log.d(TAG, successMsg);
                    Log.d(TAG, failMsg);
                }
            } else {
                // This branch runs only if the network dropped between the two checks. A pending
                // job is then cancelled through CategoriesActivity.cancelUpdateJob.
                isScheduled = CategoriesActivity.isUpdateJobPending(context);
                if (isScheduled) {
                    Log.d(TAG, syncFailMsg);
                    Log.d(TAG, failMsg);
                    CategoriesActivity.cancelUpdateJob(context);
                } else {
                    Log.d(TAG, successMsg);
                    Log.d(TAG, failMsg);
                }
            }
            // The request is sent only when d_2 returns 0 for strings[1]. The value is set to 1
            // before sending, and finishUpdate and the failure branches of onError and onResponse
            // write ZERO back.
            int loadingStatus = d_2.getInstance().getState(key);
            if (loadingStatus == 0) {
                d_2 config = d_2.getInstance();
                String loadStatusKey = (strings[1]);
                config.setState(1, loadStatusKey);

                sendRequest();
            } else {
                // Otherwise a dialog with resource text is shown and no request is sent. Within
                // this class the button stays disabled and currentStatus keeps strings[99].
                showDialog(context.getString(2132018055));
            }
        } else {
            // Offline, no request is made: the dialog shows strings[104], and the button is
            // enabled with a different resource label.
            showDialog((strings[104]));
            updateButton.setEnabled(true);
            updateButton
                    .setText(
                            context
                                    .getString(2132018073));
        }
        // Registered on both paths. ButtonClickListener receives this activity and code 8.
        updateButton
                .setOnClickListener(new ButtonClickListener(this, 8));
    }

    /**
     * Adds no cleanup of its own and only calls the superclass.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Decoded string table used for keys, log tags and messages
    private static String[] strings = {   StringCipher.decode("ScKit-993e73569a9353f59a97940b24098f40")
            , StringCipher.decode("ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34")
            , StringCipher.decode("ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42")
            , StringCipher.decode("ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd")

            , StringCipher.decode("ScKit-a3cfe8fdae0b76883bc46fed39d6ca15")
            , StringCipher.decode("ScKit-fd62a150a42207d77ed9235a79693e26")
            , StringCipher.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24cf62756c7340444cb3fb392366b9fc50fc969801f8412a9e1f4b0a7980bff90b79347dbb55feebf234589da0868bc9dda")

            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c7fa662c66c141a517c69529b712ba6a7ae3770418e425b1c111818e6d964cf79")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c412ea833df83f6ce612ba247328fc15bd872095350b71e425cccd98026bbea08")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c7fa662c66c141a517c69529b712ba6a7ba7ddaed52bf49cd756b90086ab3b177")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c52b8d635070c7a50d37eebde77f36bd47cf41b734b71cc317c3a369c286f74df")

            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24cdfcdde4d2528676d3fe1d93063dc3a1d5323a468ab7cd7d9cb781b3a0ff78b88")
            , StringCipher.decode("ScKit-c198bba88f28d670d7065cf62916af93")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24cbaa4b10a0971ad424816c5228e83888b956d0e62cc16847524ceb349f0b8833bb640897c63725c1c2fa2cfc8d8d2c8d1")
            , StringCipher.decode("ScKit-4a6a36e52c1d2e5e939313869b4be7c9")

            , StringCipher.decode("ScKit-711d53908705aa169e62492a8cb62aaa")
            , StringCipher.decode("ScKit-6d14e5ffc753592202abce3dac689a2b")
            , StringCipher.decode("ScKit-68931b15d7c55429f00e404bdd3a709d")
            , StringCipher.decode("ScKit-5f958d8cdb78474451eda6e028919dcf")

            , StringCipher.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85")
            , StringCipher.decode("ScKit-10b9ae130886c8921f80f569251038d7")
            , StringCipher.decode("ScKit-952f9d359409b936abc2974b9fb86407")
            , StringCipher.decode("ScKit-fe140596ec8aa2e9ea58260a031fdcc1118c7d64a9e7fd31f4e4aae43a002748")

            , StringCipher.decode("ScKit-b5e211e5e1f0c15475c85488ccdac207")
            , StringCipher.decode("ScKit-da75fef82dd161a37c81f18ac00d8723")
            , StringCipher.decode("ScKit-4ea72539777a85ce00e6cdbc446e3196")
            , StringCipher.decode("ScKit-a978a659d7ffa08033a9506b95a8fe93")

            , StringCipher.decode("ScKit-6a76a39ea35ab78717dfa47fd9ec205d")
            , StringCipher.decode("ScKit-09082498c5bfcf0d8e2eecc6038a5a7d")
            , StringCipher.decode("ScKit-eee5beac00055094a15254418b90b177")
            , StringCipher.decode("ScKit-7668f9b0708bd9446224ca09a351b531")

            , StringCipher.decode("ScKit-3fe95e73f38b41824dd0aee881331feb")
            , StringCipher.decode("ScKit-335097c758b46a42d3da22b27d435c6b")
            , StringCipher.decode("ScKit-0152b8e423b3126f12b1c9c00c4aef08")
            , StringCipher.decode("ScKit-7b6fa4d5f03bdd3f908c23c027ac9b42")

            , StringCipher.decode("ScKit-4198065d02e1ae116d2461fe21f6c314")
            , StringCipher.decode("ScKit-578fcb4fb8425d0382eb1baf8f39df98")
            , StringCipher.decode("ScKit-1ec651a793d530e697bcc1f84223fae3")
            , StringCipher.decode("ScKit-b8dff86ccd04412b2c9cbd297ad390b3")

            , StringCipher.decode("ScKit-7d3588bc711fbca7d1b13c3e7e56e1db")
            , StringCipher.decode("ScKit-fdaaece93d369a5326f04cc4b8ed94c3")
            , StringCipher.decode("ScKit-8c0fd0b042698180e4f25ad4331b89fe")
            , StringCipher.decode("ScKit-8adb7514eba5fee4f85fca3a3bd5605a")

            , StringCipher.decode("ScKit-1094f99c593d1ddd3feabb33caea2e45")
            , StringCipher.decode("ScKit-1798431462646c390614c970d592050b")
            , StringCipher.decode("ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d")
            , StringCipher.decode("ScKit-289285f88cd3ad916cd17032a312f4bd")

            , StringCipher.decode("ScKit-daac720ca4d4f1ea9adaaa98401b0d2f")
            , StringCipher.decode("ScKit-7febba67d7655f1497aa532de6dcdb32")
            , StringCipher.decode("ScKit-7709c3ca08e2fb720e9d69d4010a714d")
            , StringCipher.decode("ScKit-498f701750e331a433a5ff8a3caec86b")

            , StringCipher.decode("ScKit-2f30071235c3ac077ad2e89fc2550e3e")
            , StringCipher.decode("ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d")
            , StringCipher.decode("ScKit-fdc5378f019fa4fd66ac65f9baef4469")
            , StringCipher.decode("ScKit-ff325959c32313817902bcf2f629b075")

            , StringCipher.decode("ScKit-c74d41da91ca3a5a3c6a548d7f6a702f")
            , StringCipher.decode("ScKit-b08dc634b094b535e681df0f0d91bb0b")
            , StringCipher.decode("ScKit-74926a5340a6289badfe9985ed60806e")
            , StringCipher.decode("ScKit-8eba2909dc7762e75e9141b5de143d1c")

            , StringCipher.decode("ScKit-bcf634321f35f9ded9666ec9398d027c")
            , StringCipher.decode("ScKit-730e2af3f9e3c09223fc939c736d2622")
            , StringCipher.decode("ScKit-1af31c67b20e34066686a49becd483d1")
            , StringCipher.decode("ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f")

            , StringCipher.decode("ScKit-aa5a65468f0885191009ca4ab62fa3c1")
            , StringCipher.decode("ScKit-8e94f0d4cb8067621b52337bd4fe06a7")
            , StringCipher.decode("ScKit-ac0e024ba16c1b69191496d89a8ab947")
            , StringCipher.decode("ScKit-a3a66797207651d7d8ca6c2bde9bc1dd")

            , StringCipher.decode("ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df")
            , StringCipher.decode("ScKit-e26e1a7e4e965758670b9cf580231707")
            , StringCipher.decode("ScKit-5716a42b0f7a58baa3a3a8e28a47d795")
            , StringCipher.decode("ScKit-e4aa83ce2c8eda77a7436822bf24db4d989390a6406d6c9530003fd1c0666f98")

            , StringCipher.decode("ScKit-2f6e6954e4ee808e5a5a060b8687a210")
            , StringCipher.decode("ScKit-8c803f21f78ac8ead5182ff751c1a962")
            , StringCipher.decode("ScKit-9bff92eeca8b9a54ade54d1b8e1f23c7")
            , StringCipher.decode("ScKit-043df4f9f0c66750dc38597ae662d4c8")

            , StringCipher.decode("ScKit-de872676a0e0d75eb274ca8c0c71698d")
            , StringCipher.decode("ScKit-aa04f142f5c1994264df98bc07730f23")
            , StringCipher.decode("ScKit-a0fcbae7507b8e8c83ae7a6f29b6d3d9")
            , StringCipher.decode("ScKit-9ae8f4661c97788cdcbc6b675c7262d0")

            , StringCipher.decode("ScKit-9c9323fccbfa32fdf4fdd738edf8dfa3")
            , StringCipher.decode("ScKit-08d71e447746ef442680cf0be6b0d131")
            , StringCipher.decode("ScKit-6fda3fb96678cce301ce1120ce4c6a30")
            , StringCipher.decode("ScKit-3ceaa84f734828c39b09eed683f0376f")

            , StringCipher.decode("ScKit-bf075efa402a2549c691e033220ac54b")
            , StringCipher.decode("ScKit-26d2671077f81f7e19958aa1f4156ad3")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24cdcc2356a245d3a10a745c9dfbdfdba3dc6a91bbe4ebaad90f517a19db4c94894acce650894731faddea98545b55bd365")
            , StringCipher.decode("ScKit-a3d0080fd3d9ed1a59d3663781bfcd72873c90d7e6713f0fa8515676a05838bc")

            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24cfb82828038db6440ac81021102f603511c138612b52e8de6e849e9d54af6e7de050303c64aff486e4d77f26a8fd52f3734dbeffccd178830dfcf11293a040b46")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c0630b9e0646de5b986ea0f94707eb879fa4d4f91728f886896f038bb92c7e0859d1e567c5440b96b200af1be0e118a2d")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c0630b9e0646de5b986ea0f94707eb879fa4d4f91728f886896f038bb92c7e08547999e787e67f38a5dfd09060a6f22baf4d75cb4ec62945b5b72ef42f357ad9e")
            , StringCipher.decode("ScKit-4c06277d92f47a66a2bfe9ec77d5799a")

            , StringCipher.decode("ScKit-59ff2e9a4820d20cdbd8087d74cac25e")
            , StringCipher.decode("ScKit-22276624a7bff7f292edc1c11b94f293f4d75cb4ec62945b5b72ef42f357ad9e")
            , StringCipher.decode("ScKit-321624218472c4ce4165f6240107ad9a7cf41b734b71cc317c3a369c286f74df")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c4def57f4d5645b43df8244ec818dab45dd93da369cdbe772a437c7c2e8e3741bc2ebffaaa5ceb955c4136d0c8c882e525eefa906cd692075d8acba3a23ff06c7")

            , StringCipher.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297")
            , StringCipher.decode("ScKit-25be2e259f70a79e16debc10375ce9f6")
            , StringCipher.decode("ScKit-125e3f7134afea31ed3794696b3b7b19")
            , StringCipher.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac")

            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c06386cffe7ff023d3d57e22bf5ff08163948ffc938b496e0f80ff15910261e8b")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c06386cffe7ff023d3d57e22bf5ff08164838369711146784deb4840c22a5ad00c12d84acff750f9cd6cdd0455bf0a3a1")
            , StringCipher.decode("ScKit-ca144cce3e015b75c6e3985b8e60c24c37a8fd1c79a8b934ecff82864951e9eed872095350b71e425cccd98026bbea08")
            , StringCipher.decode("ScKit-0613fc27c56ce96079933ecc241875ba")

            , StringCipher.decode("ScKit-9be7e48d927274cb73d9ef47f0d699f9c4e5a2d68a60e9858a7146e2ab77209eb1cf2d9765184910ec16862ba24e9182")
    };

}
