/*
 * Loads the channel picker's data off the UI thread and binds it to the activity's two lists, with
 * the mode choosing which stage runs. Each callback reads and writes shared fields on the
 * ChannelPickerActivity. loadData fills a list and its JSONArray copy in the background, and
 * applyResult then builds an adapter from them on the UI thread. The category stage sets
 * fallbackKey and primaryKey before it starts the channel stage, which reads fallbackKey and
 * presetValue to filter its list. The spinner is shown in onPreExecute and hidden once the result
 * is bound.
 */
package app.channels;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.ChannelPickerActivity;
import com.synolix.worldwidemedia.R;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.ItemClickHandler;
import app.util.AppUtils;

import obfuscation.StringDecoder;

// Mode 0 fills the first list and then starts a mode 1 task that fills the second list.
public final class ChannelLoadTask2 extends AsyncTask<Void, Void, Void> {
    /**
     * Text constants, read only by index. Index 2 is used twice: loadData compares fallbackKey
     * with it, and applyResult assigns it to fallbackKey in the favorites branch. Both uses must
     * keep pointing at the same entry.
     */
    private static final String[] strings = new String[]{
            StringDecoder.decode("ScKit-0eb36301c91c006e55eb668027393cbf276ed29f37e1ad1a271deaab6c0dd020eee58e670f2831bcf3be6e6f0fa76656"),
            StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
            StringDecoder.decode("ScKit-1682a657632fd00f329f60e1a7281234"),
            StringDecoder.decode("ScKit-f4857528277ed4a6bc77948a74bd2d59"),
            StringDecoder.decode("ScKit-7f72115a77981f3cc59058e1038f77e1"),
            StringDecoder.decode("ScKit-4a8cdf5815187d060500068d2eab3519"),
            StringDecoder.decode("ScKit-f2bcb465bd542040a9dccd64ea37866c"),
            StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40"),
            StringDecoder.decode("ScKit-1ab4609b93df5d3d9e046dc27bee751f7cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-f864d5632a238887c2b775ea0560ec4a"),
            StringDecoder.decode("ScKit-eee5beac00055094a15254418b90b177"),
            StringDecoder.decode("ScKit-335097c758b46a42d3da22b27d435c6b")
    };
    /**
     * Written on the background thread in loadData and read back on the UI thread in applyResult.
     * The task holds a strong reference to the activity until it completes.
     */
    public final ChannelPickerActivity activity;
    /**
     * 0 runs the category stage. Any other value, such as the 1 passed from applyResult, runs the
     * channel stage.
     */
    public int mode;


    /**
     * Starts at the category stage, mode 0.
     */
    public ChannelLoadTask2(final ChannelPickerActivity paramChannelPickerActivity) {
        this(paramChannelPickerActivity, 0);
    }

    /**
     * Runs on the background thread from doInBackground. Mode 0 builds selectionList and
     * categoriesJson. Any other mode builds channelList and channelsJson from fallbackKey and
     * presetValue.
     */
    public final void loadData()
    {
        switch (mode)
        {
            default:
                this.activity.channelList = null;
                this.activity.channelList = new ArrayList<>();
                Log.d((Array.get(strings, 1)).toString(), (Array.get(strings, 0)).toString() + this.activity.fallbackKey);
                // fallbackKey must be non-null because equals is called on it. When it matches
                // index 2, the value set in the favorites branch of applyResult, the list is
                // filtered by country. Otherwise it is filtered by flag, with fallbackKey passed
                // along.
                if (this.activity.fallbackKey.equals((Array.get(strings, 2)).toString())) {
                    this.activity.channelList = AppUtils.filterServersByCountry(this.activity.activity, this.activity.presetValue);
                } else {
                    this.activity.channelList = AppUtils.filterServersByFlag(this.activity.activity, false, (Array.get(strings, 3)).toString(), this.activity.presetValue, this.activity.fallbackKey);
                }
                this.activity.channelsJson = null;
                // Built from the finished list, so channelsJson holds the same entries as
                // channelList.
                this.activity.channelsJson = new JSONArray(this.activity.channelList);

                break;
            case 0:
                d_2.getInstance().putString((Array.get(strings, 4)).toString(), (Array.get(strings, 5)).toString());
                this.activity.selectionList = null;
                this.activity.selectionList = new ArrayList<>();
                this.activity.selectionList = AppUtils.buildServerList(this.activity.activity);
                this.activity.categoriesJson = null;
                // applyResult reads index 2 from categoriesJson, so the server list needs at least
                // three entries for that read to succeed.
                this.activity.categoriesJson = new JSONArray(this.activity.selectionList);


                break;
        }
    }

    public final void applyResult(Void paramVoid2) {
        switch (mode)
        {
            default:
                super.onPostExecute(paramVoid2);
                this.activity.loadingSpinner.setVisibility(View.INVISIBLE);
                ChannelListAdapter2 adapter = new ChannelListAdapter2(this.activity, this.activity.channelList);
                this.activity.secondList.setAdapter(adapter);
                // The second list's handler gets 9, while the first list's handler gets 8, so that
                // number tells the two lists apart.
                this.activity.secondList.setOnItemClickListener(new ItemClickHandler(this, 9));
                break;
            case 0:
                super.onPostExecute(paramVoid2);
                this.activity.loadingSpinner.setVisibility(View.INVISIBLE);
                final MediaItemAdapter mediaListAdapter = new MediaItemAdapter(0, this.activity.activity, this.activity.selectionList);
                this.activity.firstList.setAdapter(mediaListAdapter);
                // True when the stored value for the data source's baseKey plus the index 6 suffix
                // equals index 7. The result chooses between starting on favorites (row 0) and
                // starting on the third category (row 2).
                boolean isSwitchingDatasource = this.activity.prefsHelper.findValue(this.activity.dataSource.baseKey, this.activity.dataSource.baseKey + (Array.get(strings, 6)).toString()).equals(
                        (Array.get(strings, 7)).toString());
                String str = (Array.get(strings, 8)).toString();
                String key = (Array.get(strings, 9)).toString();
                if (isSwitchingDatasource) {
                    // Setting fallbackKey to index 2 sends the next stage down the country-filter
                    // path in loadData.
                    this.activity.fallbackKey = (Array.get(strings, 2)).toString();
                    this.activity.primaryKey = this.activity.activity.getString(R.string.my_favorites);
                    d_2.getInstance().putString(key, this.activity.primaryKey);
                    this.activity.firstList.setSelection(0);
                    d_2.getInstance().putInt(0,str);
                }else {
                    JSONObject jSONObject;
                    try {
                        // If categoriesJson has fewer than three entries or the object lacks a
                        // field, the JSONException is swallowed. primaryKey and fallbackKey then
                        // keep their earlier values, and row 2 is still selected below.
                        jSONObject = this.activity.categoriesJson.getJSONObject(2);
                        this.activity.primaryKey = jSONObject.getString((Array.get(strings, 10)).toString());
                        d_2.getInstance().putString(key, this.activity.primaryKey);
                        this.activity.fallbackKey = this.activity.categoriesJson.getJSONObject(2).getString((Array.get(strings, 11)).toString());
                    } catch (JSONException jSONException) {
                    }
                    d_2.getInstance().putInt(2,str);
                    this.activity.firstList.setSelection(2);
                }
                this.activity.firstList.requestFocus();
                // The channel stage starts only after fallbackKey is settled above, because its
                // loadData reads that field on the background thread.
                ChannelLoadTask2 channelLoadTask2 = new ChannelLoadTask2(this.activity, 1);
                channelLoadTask2.execute(new Void[0]);

                this.activity.firstList.setOnItemClickListener(new ItemClickHandler(this, 8));
                break;
        }
    }
    @Override
    public final Void doInBackground(Void... voidArr) {
        // Both modes take the same path, because loadData branches on mode itself. Returns null
        // because the result type is Void.
        switch (mode)
        {
            default:
                loadData();
                break;
            case 0:
                loadData();
                break;
        }

        return null;
    }

    @Override
    public final void onPostExecute(Void paramVoid) {
        // Runs on the UI thread after doInBackground. applyResult does the mode-specific binding.
        switch (mode)
        {
            default:
                applyResult(paramVoid);
                break;
            case 0:
                applyResult(paramVoid);
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Shows the spinner in either mode. applyResult hides it again.
        switch (mode)
        {
            default:
                super.onPreExecute();
                this.activity.loadingSpinner.setVisibility(View.VISIBLE);
                break;
            case 0:
                super.onPreExecute();
                this.activity.loadingSpinner.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * Each stage needs its own instance, since an AsyncTask can be executed only once. applyResult
     * creates the mode 1 instance through this constructor.
     */
    public ChannelLoadTask2(ChannelPickerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
