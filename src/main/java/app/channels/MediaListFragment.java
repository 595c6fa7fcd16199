/*
 * Shows a media list screen: onCreateView inflates the layout, opens the data stores, measures the
 * display, sizes the header, video and poster containers differently for TV or matched devices
 * than for other devices, wires buttons to FilterClickListener codes, and then starts loading
 * through loadCategory. loadCategory launches two background threads, each running an RL task that
 * receives this fragment. Lifecycle callbacks set a boolean through d_2.getInstance() to true in
 * onResume and false in onPause, onStop and onDestroy. onResume also triggers a fresh load when
 * ORPlayerMainActivity.listReady is set. populateList fills the list view from playlistStore.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.RL;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Methods;

import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import obfuscation.StringDecoder;

public class MediaListFragment extends Fragment {

    /**
     * All 13 slots are assigned exactly once in the static initializer, so the order of decoding
     * does not matter; class initialization completes before any instance field such as defaultKey
     * reads it.
     */
    private static String[] encodedStrings;

    // Decodes the string table used by this fragment
    static {
        String temp = "ScKit-8874599477d6505157f0bef40db5c78e";
        String temp2 = "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6";
        String temp3 = "ScKit-25be2e259f70a79e16debc10375ce9f6";
        String temp4 = "ScKit-125e3f7134afea31ed3794696b3b7b19";
        String temp5 = "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6";
        String temp6 = "ScKit-07f760625b1b77183d0a7f067f9c1987f8b1d0d50aa0ce7962836f26d2b4a183cb42c5302682e6be3fcaa56f7251d310";
        String temp7 = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
        String temp8 = "ScKit-7f72115a77981f3cc59058e1038f77e1";
        String temp9 = "ScKit-b314e1927068a8babf6fc4688e180226";
        String temp10 = "ScKit-5f958d8cdb78474451eda6e028919dcf";
        String temp11 = "ScKit-2b79efd516fe63792ce91ae3b694adc4";
        String temp12 = "ScKit-38dc85fd756a6aebabc21917ab2a3c85";
        String temp13 = "ScKit-f4857528277ed4a6bc77948a74bd2d59";
        encodedStrings = new String[13];
        encodedStrings[1] = StringDecoder.decode(temp12);
        encodedStrings[7] = StringDecoder.decode(temp6);
        encodedStrings[2] = StringDecoder.decode(temp11);
        encodedStrings[3] = StringDecoder.decode(temp10);
        encodedStrings[9] = StringDecoder.decode(temp4);
        encodedStrings[8] = StringDecoder.decode(temp5);
        encodedStrings[0] = StringDecoder.decode(temp13);
        encodedStrings[6] = StringDecoder.decode(temp7);
        encodedStrings[11] = StringDecoder.decode(temp2);
        encodedStrings[4] = StringDecoder.decode(temp9);
        encodedStrings[5] = StringDecoder.decode(temp8);
        encodedStrings[10] = StringDecoder.decode(temp3);
        encodedStrings[12] = StringDecoder.decode(temp);
    }

    /**
     * populateList reads this field, so it must run after onCreateView has assigned it.
     */
    public DatabaseHelper2 playlistStore;
    public static final int DEFAULT_INDEX = 0;
    public FrameLayout headerContainer, posterContainer, videoContainer, sideContainer, listContainer;
    public RecyclerView recyclerView;
    public ImageButton favoriteButton, shareButton, backButton;
    public ImageButton searchButton, clearButton;
    public ListView listView;
    public ProgressBar progressBar;
    public Button downloadButton, playButton;
    public ImageView loadingImage, posterImage;
    public int screenHeight, screenWidth, density, itemSizeSmall, itemSizeLarge;
    public final ArrayList history;
    public JSONArray jsonResults;
    public ArrayList recentItems;
    public EditText searchInput;
    public TextView titleText, subtitleText, ratingText, yearText, genreText, durationText, descriptionText;
    public final imaging.ImageCache throttle = new imaging.ImageCache(300, true);
    public String query = "";
    /**
     * Reset to false on every loadCategory call.
     */
    public boolean busy = false;
    public ArrayList items;
    public ArrayList favorites;
    public ArrayList filteredItems;
    public ArrayList cachedItems;
    /**
     * Starts true; loadCategory shows the loading image only while it is true.
     */
    public boolean showLoadingImage = true;
    public SharedPreferences prefs;
    public JSONArray jsonItems;
    /**
     * Kept so onDestroy can interrupt them; each loadCategory call replaces both references, so
     * only the most recent pair is interrupted.
     */
    public Thread loadThread, categoryThread;
    public model.AppConfig mediaInfo;
    /**
     * Set to true when the search button loses focus and the input is shown, and to false when the
     * button regains focus.
     */
    public boolean searchHidden = false;
    public DbHelper dataCache;
    /**
     * Holds the same table entry that onCreateView and onResume pass to loadCategory.
     */
    public String defaultKey = encodedStrings[DEFAULT_INDEX].toString();

    public MediaListFragment() {
        items = new ArrayList<>();
        filteredItems = new ArrayList<>();
        history = new ArrayList<>();
        favorites = new ArrayList<>();
        recentItems = new ArrayList<>();
    }

    /**
     * Builds one map per stored item, keyed by table slots 1 to 3 for title, subtitle and detail.
     * The same data list goes to the adapter, the click listener (code 3) and the long-click
     * handler, so list positions line up with the maps. An empty store still shows the container
     * with an empty list. It touches views, so it must be called on the main thread after
     * onCreateView.
     */
    public static void populateList(final MediaListFragment fragment) {
        new ArrayList<>();
        ArrayList<model.ChannelInfo> names = fragment.playlistStore.loadNamedItems();
        ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(encodedStrings[1].toString(), names.get(i).title);
            map.put(encodedStrings[2].toString(), names.get(i).subtitle);
            map.put(encodedStrings[3].toString(), names.get(i).detail);
            data.add(map);
        }
        fragment.listContainer.setVisibility(View.VISIBLE);
        RowAdapter adapter = new RowAdapter(0, fragment.requireContext(), data);
        fragment.listView.setAdapter(adapter);
        fragment.listView.setOnItemClickListener(new handlers.ItemClickListener(3, fragment, data));
        fragment.listView.setOnItemLongClickListener(new ItemLongClickHandler(fragment, data, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies_list, container, false);
        d_2.getInstance().setString(encodedStrings[5].toString(), encodedStrings[4].toString());
        prefs = requireContext().getSharedPreferences(encodedStrings[6].toString(), Context.MODE_PRIVATE);
        playlistStore = new DatabaseHelper2(requireContext());
        new ScKitDbHelper(requireContext(), 1);
        // dataCache is kept because onResume looks up the stored config through it.
        dataCache = new DbHelper(requireContext(), DEFAULT_INDEX);
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().getDisplay().getRealMetrics(metrics);
        } else {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Integer division by 160, as in the home screen, so densities below 160 dpi give 0 and
        // remove the padding terms below.
        density = metrics.densityDpi / 160;
        // Example: a 1080-pixel-high screen at density 2 gives a small size of 340 and a large
        // size of 510; the other branch uses one eighth of the width instead.
        if (!Methods.isModelMatched() && !Methods.isTelevisionDevice(requireContext())) {
            int temp = (screenHeight / 3) - (density * 10);
            itemSizeSmall = temp;
            itemSizeLarge = (int) (temp * 1.5);
        } else {
            itemSizeSmall = (screenWidth / 8) - (density * 10);
            itemSizeLarge = (int) (itemSizeSmall * 1.5);
        }
        recyclerView = view.findViewById(R.id.lst_category);
        requireContext();
        ORPlayerSpeedyLinearLayoutManager speedyLayoutManager = new ORPlayerSpeedyLinearLayoutManager(1);
        recyclerView.setLayoutManager(speedyLayoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);

        videoContainer = view.findViewById(R.id.videoFrame);
        headerContainer = view.findViewById(R.id.left_layout);
        posterContainer = view.findViewById(R.id.right_layout);
        sideContainer = view.findViewById(R.id.right_layout2);
        posterImage = view.findViewById(R.id.tv_channel_large_image);
        titleText = view.findViewById(R.id.live_movie_name_title);
        subtitleText = view.findViewById(R.id.tv_origin);
        durationText = view.findViewById(R.id.tv_duration);
        ratingText = view.findViewById(R.id.tv_rating);
        yearText = view.findViewById(R.id.tv_year);
        genreText = view.findViewById(R.id.tv_genre);
        descriptionText = view.findViewById(R.id.tv_description);

        searchInput = view.findViewById(R.id.search_input);
        searchInput.setVisibility(View.GONE);
        searchButton = view.findViewById(R.id.search_button);
        clearButton = view.findViewById(R.id.search_clear_button);
        clearButton.setVisibility(View.GONE);
        favoriteButton = view.findViewById(R.id.fav_button);
        shareButton = view.findViewById(R.id.share_button);
        backButton = view.findViewById(R.id.back_button);
        loadingImage = view.findViewById(R.id.tv_channel_loading_image);
        progressBar = view.findViewById(R.id.tv_progress_bar);
        // Must run after both progressBar and loadingImage are looked up, since hideProgress
        // touches both.
        hideProgress();
        listContainer = view.findViewById(R.id.dialogLayout);
        playButton = view.findViewById(R.id.button_play_video);
        downloadButton = view.findViewById(R.id.button_download_video);
        listView = view.findViewById(R.id.listScanResult);
        listContainer.setVisibility(View.GONE);
        playlistStore = new DatabaseHelper2(requireContext());

        // On other devices the side panel is hidden and the header takes the full screen height
        // below a top margin of 50 per density unit. On TV or matched devices the header and video
        // take half the height, with the video about 16:9; for example, a height of 1080 gives 540
        // tall and (int)(540 * 1.77) = 955 wide.
        if (!Methods.isTelevisionDevice(requireContext()) && !Methods.isModelMatched()) {
            sideContainer.setVisibility(View.GONE);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
            params1.height = screenHeight;
            params1.setMargins(0, density * 50, 0, 0);
            headerContainer.setLayoutParams(params1);
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
            params1.height = screenHeight / 2;
            headerContainer.setLayoutParams(params1);
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
            params2.height = screenHeight / 2;
            params2.width = (int) ((float) params2.height * 1.77);
            videoContainer.setLayoutParams(params2);
        }

        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) posterContainer.getLayoutParams();
        // (screenHeight / 2) is integer division before the double multiply, so 1080 gives 540 *
        // 1.77 = 955.8, truncated to 955, on every device type.
        params3.width = (int) ((screenHeight / 2) * 1.77);
        posterContainer.setLayoutParams(params3);
        new scroll.ItemSnapper(0).attach(recyclerView);
        // Each FilterClickListener code selects a different action: 1 play, 2 download, 3 search,
        // 4 clear, 5 share, 6 favorite, 0 back.
        playButton.setOnClickListener(new FilterClickListener(this, 1));
        downloadButton.setOnClickListener(new FilterClickListener(this, 2));
        searchButton.setOnClickListener(new FilterClickListener(this, 3));
        searchInput.setOnEditorActionListener(new androidx.leanback.widget.H_2(this, 2));
        clearButton.setOnClickListener(new FilterClickListener(this, 4));
        searchButton.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
        shareButton.setOnClickListener(new FilterClickListener(this, 5));
        shareButton.setOnLongClickListener(new LongClickHandler(this, 2));
        favoriteButton.setOnClickListener(new FilterClickListener(this, 6));
        backButton.setOnClickListener(new FilterClickListener(this, 0));
        // The first load starts last so that every view the loader threads may touch has already
        // been looked up.
        loadCategory(encodedStrings[DEFAULT_INDEX].toString());
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        d_2.getInstance().setBoolean(encodedStrings[7].toString(), true);

        // The preference is copied only when its key exists, so an absent value never overwrites
        // the stored string with null.
        if (prefs.contains(encodedStrings[8].toString())) {
            d_2.getInstance().setString(encodedStrings[9].toString(), prefs.getString(encodedStrings[8].toString(), null));
        }

        String providerKey = encodedStrings[9].toString();
        String fieldKey = encodedStrings[10].toString();
        // Its value is read right away, so the lookup must return a config.
        mediaInfo = L0_2.findStoredConfig(providerKey, fieldKey, dataCache);
        d_2.getInstance().setString(encodedStrings[11].toString(), mediaInfo.value);

        // The static flag is cleared before reloading, so one set triggers exactly one reload.
        if (ORPlayerMainActivity.listReady) {
            ORPlayerMainActivity.listReady = false;
            loadCategory(encodedStrings[DEFAULT_INDEX].toString());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        d_2.getInstance().setBoolean(encodedStrings[7].toString(), false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        d_2.getInstance().setBoolean(encodedStrings[7].toString(), false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.getInstance().setBoolean(encodedStrings[7].toString(), false);
        // interrupt only sets the interrupted status; each thread stops early only if its task
        // checks for it.
        if (categoryThread != null) categoryThread.interrupt();
        if (loadThread != null) loadThread.interrupt();
    }

    /**
     * The list is wrapped in a one-element array so the task can replace the list itself rather
     * than only its contents; the task is created with code 16 and DEFAULT_INDEX.
     */
    public final void startLoadingThread() {
        final ArrayList<String>[] itemsWrapper = new ArrayList[]{new ArrayList<>()};
        itemsWrapper[0].clear();
        final ArrayList<String> tempItems = new ArrayList<>();
        itemsWrapper[0].clear();

        loadThread = new Thread(new RL(this, itemsWrapper, tempItems, 16, DEFAULT_INDEX));
        loadThread.start();
    }

    /**
     * Shows progress, starts the first loader thread, resets busy and cachedItems, then starts a
     * second thread with code 17 that gets the category and a one-element JSONArray holder. The
     * two threads run at the same time, so the order they finish in is not fixed.
     */
    public final void loadCategory(final String category) {
        progressBar.setVisibility(View.VISIBLE);
        if (showLoadingImage) {
            showLoadingImage = true;
            loadingImage.setVisibility(View.VISIBLE);
        }

        startLoadingThread();
        busy = false;
        cachedItems = new ArrayList<>();
        cachedItems.clear();

        final JSONArray[] resultsWrapper = new JSONArray[]{null};
        final ArrayList<String>[] itemsWrapper = new ArrayList[]{new ArrayList<>()};
        itemsWrapper[0].clear();
        final ArrayList<String> tempItems = new ArrayList<>();
        tempItems.clear();

        categoryThread = new Thread(new RL(this, category, resultsWrapper, 17, DEFAULT_INDEX));
        categoryThread.start();
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
        loadingImage.setVisibility(View.GONE);
    }

    /**
     * When the search button gains focus, the input and clear button collapse and the soft
     * keyboard is hidden using the view's window token. When it loses focus, both are shown and
     * focus moves into the input.
     */
    public final void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            searchHidden = false;
            searchInput.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
            searchButton.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireActivity()
                    .getSystemService(encodedStrings[12].toString());
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            searchHidden = true;
            searchInput.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            searchInput.requestFocus();
        }
    }
}
