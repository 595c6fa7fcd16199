/*
 * Shows a row of category buttons over a grid of entries, plus a side list and a search bar, and
 * keeps a few shared flags in step with the fragment's lifecycle. onCreateView measures the
 * screen, binds views and listeners, posts a delayed task and calls loadChannels. loadChannels
 * turns the stored categories into one button per category, then calls showGrid to fill the grid
 * for the first one. onResume refreshes session values that loadChannels reads, and reloads when
 * the main activity has raised its listReady flag. Preference names, map keys and comparison
 * values are all read by index from the static strings table, which is filled once when the class
 * loads.
 */
package channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.H_2;

import helpers.MapFactory;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import app.dispatch.DispatchRunnable;
import compat.FontLoader;
import handlers.ItemClickListener;
import model.AppConfig;
import model.ChannelInfo;
import model.ContactRecord;
import observers.LayoutListener;
import app.util.AppUtils;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder;
import app.channels.ChannelItemLongClickListener2;
import app.channels.ChannelListAdapter;
import app.channels.FocusDispatcher;
import app.channels.FocusTintListener;
import app.channels.HomeClickListener;
import app.channels.ItemLongClickHandler;
import app.channels.LongClickHandler;
import app.channels.RowAdapter;

public class ChannelListFragment extends Fragment {

    /**
     * Screen metrics are static, so each new instance overwrites them for every reader.
     * onCreateView sets them in raw pixels, except density, which is a whole-number scale factor.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static int density;
    public static int itemWidth;
    public ProgressBar loadingBar;
    public FrameLayout resultsPanel;
    public Button firstButton;
    public Button secondButton;
    public ListView channelList;
    public GridView gridView;
    public ImageView loadingImage;
    public SharedPreferences prefs;
    public ImageButton searchButton;
    public ImageButton closeSearchButton;
    public ImageButton favoriteButton;
    public ImageButton backButton;
    public ImageButton nextButton;
    public AppConfig sessionInfo;
    public LinearLayout buttonContainer;
    public EditText searchField;
    public TextView titleText;
    public TextView subtitleText;
    public DatabaseHelper2 channelRepository;
    /**
     * Raw list of HashMap rows, one per category shown, keyed by the strings at indexes 38 (id),
     * 37 (name) and 39 (extra). loadChannels replaces the whole list rather than editing it.
     */
    public ArrayList channelItems = new ArrayList();
    public ImageButton menuButton;
    /**
     * Rows bound to the grid adapter; showGrid replaces the list on every call.
     */
    public ArrayList<HashMap<String, String>> gridItems;
    public DbHelper userStore;
    public boolean searchVisible = false;
    /**
     * Grid position that onResume restores. It starts at 0, and nothing in this class assigns it
     * later.
     */
    public int selectedIndex = 0;
    /**
     * Instance initializers run after the static block, so strings is already filled when index 0
     * is read here. onCreateView may switch this to the value at index 9.
     */
    public String currentCategory = Array.get(ChannelListFragment.strings, 0).toString();
    /**
     * onCreateView replaces this handler. The delayed task is posted on the replacement, which is
     * the instance onDestroy cancels it on.
     */
    public Handler handler = new Handler();
    public DispatchRunnable delayedTask;
    private static String[] strings;
    /**
     * Id of the first category row. It stays an empty string until loadChannels finds rows, and
     * showGrid's default mode passes it as the filter value.
     */
    public static String selectedId;

    // Fills the side list with the stored entries and shows it.
    public static void showChannelList(ChannelListFragment fragment) {
        ArrayList arrayList = new ArrayList();
        // Each ChannelInfo becomes a row keyed by the strings at indexes 1, 2 and 3, a different
        // key set from the rows loadChannels builds.
        ArrayList entries = fragment.channelRepository.getChannelInfos();
        ArrayList rows = new ArrayList();
        for (int i = 0; i < entries.size(); i++) {
            HashMap hashMap = new HashMap();
            String id = ((ChannelInfo) entries.get(i)).id;
            hashMap.put(Array.get(strings, 1).toString(), id);
            String name = ((ChannelInfo) entries.get(i)).name;
            hashMap.put(Array.get(strings, 2).toString(), name);
            String extra = ((ChannelInfo) entries.get(i)).extra;
            hashMap.put(Array.get(strings, 3).toString(), extra);
            rows.add(hashMap);
        }
        fragment.resultsPanel.setVisibility(View.VISIBLE);
        // The same rows list goes to the adapter and to both listeners, so a clicked position
        // indexes the row that was drawn there.
        RowAdapter adapter = new RowAdapter(0, fragment.requireContext(), rows);
        fragment.channelList.setAdapter(adapter);
        fragment.channelList.setFocusable(true);
        fragment.secondButton.setFocusable(true);
        // Focus goes to the second button, not to the list, once the panel is visible.
        fragment.secondButton.requestFocus();
        fragment.channelList.setOnItemClickListener(new ItemClickListener(4, fragment, rows));
        fragment.channelList.setOnItemLongClickListener(new ItemLongClickHandler(fragment, rows, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.channellistfragment2, viewGroup, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the display comes from the activity. On older releases getRealMetrics
        // overwrites what getMetrics filled, so the kept size is the full physical screen, system
        // bars included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().getDisplay().getRealMetrics(displayMetrics);
        } else {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // Integer division truncates: 480 dpi gives 3, 240 dpi gives 1 (1.5 cut down), and 120 dpi
        // gives 0, which turns every density-scaled margin and height below into 0.
        density = displayMetrics.densityDpi / 160;
        // Preferences are opened under the name at index 4; loadChannels opens the same file again
        // with the same name.
        this.prefs = requireContext().getSharedPreferences(Array.get(strings, 4).toString(), Context.MODE_PRIVATE);
        this.channelRepository = new DatabaseHelper2(requireContext());
        this.userStore = new DbHelper(requireContext(), 0);
        this.gridView = inflate.findViewById(R.id.gridView);
        this.buttonContainer = inflate.findViewById(R.id.buttonContainer);
        this.searchButton = inflate.findViewById(R.id.buttonSearch);
        this.closeSearchButton = inflate.findViewById(R.id.buttonCloseSearch);
        this.favoriteButton = inflate.findViewById(R.id.buttonFavorite);
        this.backButton = inflate.findViewById(R.id.buttonPrevious);
        this.nextButton = inflate.findViewById(R.id.buttonNext);
        // The next button starts hidden, and the checks further down decide whether it reappears.
        nextButton.setVisibility(View.GONE);
        this.searchField = inflate.findViewById(R.id.editTextSearchBar);
        closeSearchButton.setVisibility(View.GONE);
        this.searchField.setVisibility(View.GONE);
        this.titleText = inflate.findViewById(R.id.textTitle);
        this.subtitleText = inflate.findViewById(R.id.textSubtitle);
        this.loadingBar = inflate.findViewById(R.id.progressBarLoading);
        this.loadingImage = inflate.findViewById(R.id.imageLoading);
        this.menuButton = inflate.findViewById(R.id.buttonSettings);
        this.resultsPanel = inflate.findViewById(R.id.frameLayoutContainer);
        this.firstButton = inflate.findViewById(R.id.buttonFirst);
        this.secondButton = inflate.findViewById(R.id.buttonSecond);
        this.channelList = inflate.findViewById(R.id.listView);
        // The results panel stays hidden until showChannelList makes it visible.
        resultsPanel.setVisibility(View.GONE);
        // TV-style devices get 7 columns and a width from the screen width: 1920 px at density 2
        // gives 1920/8 - 20 = 220. Other devices get 5 columns sized from the height: 1080 px at
        // density 3 gives 360 - 30 = 330.
        if (Methods.isModelMatched() || Methods.isTelevisionDevice(requireContext())) {
            itemWidth = (screenWidth / 8) - (density * 10);
            this.gridView.setNumColumns(7);
        } else {
            itemWidth = (screenHeight / 3) - (density * 10);
            this.gridView.setNumColumns(5);
        }
        if (L0_2.storedEquals(Array.get(strings, 5).toString(), Array.get(strings, 6).toString(), Array.get(strings, 6).toString())) {
            this.nextButton.setVisibility(View.VISIBLE);
        } else if (L0_2.storedEquals(Array.get(strings, 5).toString(), Array.get(strings, 6).toString(), Array.get(strings, 7).toString())) {
            this.nextButton.setVisibility(View.GONE);
        }

        // The contains guard keeps a missing key from reaching equals as null. The category
        // changes only when the stored value equals index 9 exactly.
        if (prefs.contains(Array.get(strings, 8).toString())) {
            if (prefs.getString(Array.get(strings, 8).toString(), null).equals(Array.get(strings, 9).toString())) {
                currentCategory = Array.get(strings, 9).toString();
            }
        }
        // Each button gets its own HomeClickListener built with this fragment and a distinct int.
        // The ints 0 to 8 are spread across this method and loadChannels.
        firstButton.setOnClickListener(new HomeClickListener(this, 3));
        secondButton.setOnClickListener(new HomeClickListener(this, 4));
        menuButton.setOnClickListener(new HomeClickListener(this, 5));
        menuButton.setOnFocusChangeListener(new FocusTintListener(this, 2));
        searchButton.setOnClickListener(new HomeClickListener(this, 6));
        searchField.setOnEditorActionListener(new H_2(this, 3));
        closeSearchButton.setOnClickListener(new HomeClickListener(this, 7));
        favoriteButton.setOnClickListener(new HomeClickListener(this, 8));
        favoriteButton.setOnLongClickListener(new LongClickHandler(this, 3));
        backButton.setOnClickListener(new HomeClickListener(this, 0));
        nextButton.setOnClickListener(new HomeClickListener(this, 1));
        nextButton.setOnFocusChangeListener(new FocusTintListener(this, 0));
        if (prefs.getString(Array.get(strings, 10).toString(), null).equals(Array.get(strings, 11).toString())) {
            if (prefs.getString(Array.get(strings, 13).toString(), null).equals(Array.get(strings, 12).toString())) {
                nextButton.setVisibility(View.GONE);
            }
        } else if (prefs.getString(Array.get(strings, 10).toString(), null).equals(Array.get(strings, 14).toString())) {
            if (prefs.getString(Array.get(strings, 15).toString(), null).equals(Array.get(strings, 12).toString())) {
                nextButton.setVisibility(View.GONE);
            }
        } else if (prefs.getString(Array.get(strings, 10).toString(), null).equals(Array.get(strings, 16).toString())) {
            if (prefs.getString(Array.get(strings, 17).toString(), null).equals(Array.get(strings, 12).toString())) {
                nextButton.setVisibility(View.GONE);
            }
        } else if (prefs.getString(Array.get(strings, 10).toString(), null).equals(Array.get(strings, 18).toString())) {
            if (prefs.getString(Array.get(strings, 19).toString(), null).equals(Array.get(strings, 12).toString())) {
                nextButton.setVisibility(View.GONE);
            }
        } else if (prefs.getString(Array.get(strings, 10).toString(), null).equals(Array.get(strings, 20).toString())) {
            if (prefs.getString(Array.get(strings, 21).toString(), null).equals(Array.get(strings, 12).toString())) {
                nextButton.setVisibility(View.GONE);
            }
        }
        // The task is posted with a 100 ms delay, and onDestroy removes it from this same handler.
        handler = new Handler();
        delayedTask = new DispatchRunnable(this, 8);
        handler.postDelayed(delayedTask, 100L);
        // On first creation this runs before onResume, so the session value loadChannels reads
        // under key 26 is whatever was stored earlier, or "" when nothing was.
        loadChannels();
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The flag at index 22 is set false in onPause, onStop and onDestroy, and true only in
        // onResume, so it is true only while the fragment is resumed.
        d_2.getInstance().putBoolean(Array.get(strings, 22).toString(), false);
        // delayedTask is assigned only in onCreateView, so it is still null if the view was never
        // created.
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        d_2.getInstance().putBoolean(Array.get(strings, 22).toString(), false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        d_2.getInstance().putBoolean(Array.get(strings, 22).toString(), true);
        // The prefs value under key 23 is copied into the shared store under key 24 only when it
        // exists. Otherwise the value already stored under key 24 stays and is used for the lookup
        // below.
        if (prefs.contains(Array.get(strings, 23).toString())) {
            d_2.getInstance().putString(Array.get(strings, 24).toString(), prefs.getString(Array.get(strings, 23).toString(), null));
        }
        // The result is dereferenced on the next line, so findStoredConfig must return a non-null
        // config. Its value becomes the key-26 entry that loadChannels passes to stateLookup.
        this.sessionInfo = L0_2.findStoredConfig(Array.get(strings, 24).toString(), Array.get(strings, 25).toString(), userStore);
        d_2.getInstance().putString(Array.get(strings, 26).toString(), sessionInfo.value);
        // listReady is cleared before the reload, so a single raise of the flag causes a single
        // reload.
        if (ORPlayerMainActivity.listReady) {
            Log.d(Array.get(strings, 27).toString(), Array.get(strings, 28).toString());
            ORPlayerMainActivity.listReady = false;
            loadChannels();
        }
        // The selection and selector are reapplied after any reload, because showGrid resets the
        // selection to 0.
        gridView.setSelection(selectedIndex);
        gridView.setSelector(R.drawable.origin_focusd);
    }

    @Override
    public final void onStop() {
        super.onStop();
        d_2.getInstance().putBoolean(Array.get(strings, 22).toString(), false);
    }

    // Builds the category buttons and loads the grid for the first category.
    public final void loadChannels() {
        // The loading indicators are hidden at the end of this method only when no rows result.
        // The grid branch leaves them visible.
        loadingBar.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        // Cleared here, then replaced wholesale by the new list further down.
        channelItems.clear();
        Context context = requireContext();
        ArrayList items = new ArrayList();
        new ArrayList();
        // The two lookups are built with modes 1 and 0. stateLookup handles the per-category id
        // check and nameLookup the per-name check in the loop.
        ScKitDbHelper stateLookup = new ScKitDbHelper(context, 1);
        DatabaseHelper2 repository = new DatabaseHelper2(context);
        ScKitDbHelper nameLookup = new ScKitDbHelper(context, 0);
        SharedPreferences sharedPreferences = context.getSharedPreferences(Array.get(strings, 4).toString(), Context.MODE_PRIVATE);
        ArrayList categories;
        // Three sources are possible: primary categories when the value at 31 matches, secondary
        // when 32 matches, and the default list otherwise.
        if (L0_2.storedEquals(Array.get(strings, 29).toString(), Array.get(strings, 30).toString(), Array.get(strings, 31).toString())) {
            categories = repository.getPrimaryCategories();
        } else if (L0_2.storedEquals(Array.get(strings, 29).toString(), Array.get(strings, 30).toString(), Array.get(strings, 32).toString())) {
            categories = repository.getSecondaryCategories();
        } else {
            categories = repository.getDefaultCategories();
        }
        // The filter defaults to the value at index 12. For variant 33 it switches to index 34
        // when pref key 35 holds something other than index 12, "" or index 36. Key 35 must be
        // stored, since its null would be dereferenced.
        String filter = Array.get(strings, 12).toString();
        if (Config.variant.equals(Array.get(strings, 33).toString())) {
            if (!sharedPreferences.getString(Array.get(strings, 35).toString(), null).equals(Array.get(strings, 12).toString())
                    && !sharedPreferences.getString(Array.get(strings, 35).toString(), null).equals("")
                    && !sharedPreferences.getString(Array.get(strings, 35).toString(), null).equals(Array.get(strings, 36).toString())) {
                filter = Array.get(strings, 34).toString();
            }
        }
        // Example: with the check on 40/41 true and the filter at index 34, a category is kept
        // only if stateLookup does not return the value at 43 and nameLookup does return it. With
        // the filter at index 12, the name check is skipped.
        for (int i = 0; i < categories.size(); i++) {
            if (L0_2.storedEquals(Array.get(strings, 40).toString(), Array.get(strings, 41).toString(), Array.get(strings, 41).toString())) {
                if (!stateLookup.findByCategory(((ContactRecord) categories.get(i)).id, Array.get(strings, 30).toString(), d_2.getInstance().getString(Array.get(strings, 26).toString(), "")).equals(Array.get(strings, 43).toString())) {
                    if (filter.equals(Array.get(strings, 34).toString())) {
                        if (nameLookup.findByName(((ContactRecord) categories.get(i)).name, Array.get(strings, 42).toString()).equals(Array.get(strings, 43).toString())) {
                            HashMap hashMap = new HashMap();
                            hashMap.put(Array.get(strings, 38).toString(), ((ContactRecord) categories.get(i)).id);
                            hashMap.put(Array.get(strings, 37).toString(), ((ContactRecord) categories.get(i)).name);
                            hashMap.put(Array.get(strings, 39).toString(), ((ContactRecord) categories.get(i)).extra);
                            items.add(hashMap);
                        }
                    } else {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put(Array.get(strings, 38).toString(), ((ContactRecord) categories.get(i)).id);
                        hashMap2.put(Array.get(strings, 37).toString(), ((ContactRecord) categories.get(i)).name);
                        hashMap2.put(Array.get(strings, 39).toString(), ((ContactRecord) categories.get(i)).extra);
                        items.add(hashMap2);
                    }
                }
            } else if (filter.equals(Array.get(strings, 34).toString())) {
                if (nameLookup.findByName(((ContactRecord) categories.get(i)).name, Array.get(strings, 42).toString()).equals(Array.get(strings, 43).toString())) {
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put(Array.get(strings, 38).toString(), ((ContactRecord) categories.get(i)).id);
                    hashMap3.put(Array.get(strings, 37).toString(), ((ContactRecord) categories.get(i)).name);
                    hashMap3.put(Array.get(strings, 39).toString(), ((ContactRecord) categories.get(i)).extra);
                    items.add(hashMap3);
                }
            } else {
                HashMap hashMap4 = new HashMap();
                hashMap4.put(Array.get(strings, 38).toString(), ((ContactRecord) categories.get(i)).id);
                hashMap4.put(Array.get(strings, 37).toString(), ((ContactRecord) categories.get(i)).name);
                hashMap4.put(Array.get(strings, 39).toString(), ((ContactRecord) categories.get(i)).extra);
                items.add(hashMap4);
            }
        }
        // The placeholder row is added only when the source list is empty. If categories exist but
        // all are filtered out, items stays empty and the else branch at the end runs.
        if (categories.size() == 0) {
            HashMap placeholder = MapFactory.hashMapOf(Array.get(strings, 38).toString(), Array.get(strings, 44).toString(), Array.get(strings, 37).toString(), Array.get(strings, 45).toString());
            placeholder.put(Array.get(strings, 39).toString(), Array.get(strings, 46).toString());
            items.add(placeholder);
        }
        channelItems = items;
        if (items.size() > 0) {
            new ArrayList().clear();
            // buildServerList runs before any button exists, so the data showGrid filters is
            // prepared before the grid is filled.
            AppUtils.buildServerList(requireContext());
            selectedId = (String) ((HashMap) channelItems.get(0)).get(Array.get(strings, 38).toString());
            // Old buttons are removed first, so repeated loads do not stack duplicate category
            // buttons.
            this.buttonContainer.removeAllViews();
            for (int i2 = 0; i2 < channelItems.size(); i2++) {
                Button button = new Button(requireContext());
                // -2 is WRAP_CONTENT. At density 2 each button gets a 20 px right margin, a 70 px
                // height, 20 px side padding and 4 px bottom padding.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(0, 0, density * 10, 0);
                layoutParams.height = density * 35;
                button.setLayoutParams(layoutParams);
                button.setTextSize(16.0f);
                button.setPadding(density * 10, 0, density * 10, density * 2);
                button.setBackgroundColor(Color.parseColor(Array.get(strings, 47).toString()));
                button.setGravity(Gravity.CENTER);
                // When the boolean at index 48 is set, the label is the prefix at 49 plus the
                // position, for example the prefix followed by 2. Otherwise the label is the
                // category name.
                if (d_2.getInstance().getBoolean(Array.get(strings, 48).toString(), false)) {
                    button.setText(new StringBuilder(Array.get(strings, 49).toString()).append(String.valueOf(i2)).toString());
                } else {
                    button.setText((CharSequence) ((HashMap) channelItems.get(i2)).get(Array.get(strings, 37).toString()));
                }
                // The tag carries the row id, and buttons are added in channelItems order, so
                // child position equals row position.
                button.setTag(((HashMap) channelItems.get(i2)).get(Array.get(strings, 38).toString()));
                button.setTypeface(FontLoader.getFont(requireContext(), R.font.light));
                // Every button first gets the light font; only the first one is switched to bold.
                if (i2 == 0) {
                    button.setTypeface(FontLoader.getFont(requireContext(), R.font.bold));
                }
                this.buttonContainer.addView(button);
                // Each pass rewrites the same first-row id and name, so after the loop selectedId
                // and the entry under key 50 describe the first category.
                selectedId = (String) ((HashMap) channelItems.get(0)).get(Array.get(strings, 38).toString());
                d_2.getInstance().putString(Array.get(strings, 50).toString(), (String) ((HashMap) channelItems.get(0)).get(Array.get(strings, 37).toString()));
                button.setOnClickListener(new HomeClickListener(this, 2));
                // Each button gets its own FocusDispatcher holding a reference to that button.
                button.setOnFocusChangeListener(new FocusDispatcher(7, this, button));
            }
            // Mode 51 fills the grid for selectedId, which is the first category's id at this
            // point.
            showGrid(Array.get(strings, 51).toString(), Array.get(strings, 52).toString());
        } else {
            this.loadingBar.setVisibility(View.GONE);
            this.loadingImage.setVisibility(View.GONE);
        }
    }

    // Fills the grid with the items chosen by the given mode.
    public final void showGrid(String str, String str2) {
        Context context = requireContext();
        // allItems is computed on every call, but only mode 54 uses it.
        ArrayList allItems = AppUtils.filterServersByCountry(context, Array.get(strings, 53).toString());
        this.gridItems = new ArrayList();
        this.gridItems.clear();
        // In mode 51 str2 is ignored and the fixed value at 52 is used with selectedId. Mode 55
        // uses str2 with the value at 46, the same value stored as extra in the placeholder row.
        // Any other mode leaves the empty list, so the grid shows nothing.
        if (str.equals(Array.get(strings, 51).toString())) {
            this.gridItems = AppUtils.filterServersByFlag(requireContext(), false, Array.get(strings, 52).toString(), Array.get(strings, 53).toString(), selectedId);
        } else if (str.equals(Array.get(strings, 54).toString())) {
            this.gridItems = allItems;
        } else if (str.equals(Array.get(strings, 55).toString())) {
            this.gridItems = AppUtils.filterServersByFlag(requireContext(), true, str2, Array.get(strings, 53).toString(), Array.get(strings, 46).toString());
        }
        // A fresh adapter is built on each call, and the selection moves back to the first item.
        ChannelListAdapter adapter = new ChannelListAdapter(this, requireContext(), this.gridItems);
        this.gridView.setAdapter(adapter);
        this.gridView.requestFocus();
        this.gridView.setSelection(0);
        this.gridView.setSelector(R.drawable.origin_focusd);
        this.gridView.setOnFocusChangeListener(new FocusTintListener(this, 1));
        this.gridView.setOnItemLongClickListener(new ChannelItemLongClickListener2(this, 5));
        // The click listener receives the mode, so a click can tell which filter produced the
        // grid.
        this.gridView.setOnItemClickListener(new ItemClickListener(5, this, str));
        this.gridView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 6));
    }

    // Hides the search bar and keyboard when z is true, otherwise shows the search bar.
    public final void toggleSearch(View view, boolean z) {
        // z true closes the search bar and returns early; false opens it.
        if (z) {
            this.searchVisible = false;
            this.searchField.setVisibility(View.GONE);
            this.closeSearchButton.setVisibility(View.GONE);
            // Focus returns to the search button, and then the keyboard is hidden with the given
            // view's window token. The service name at index 56 must resolve to the input method
            // service, or the cast fails.
            this.searchButton.requestFocus();
            ((InputMethodManager) requireActivity().getSystemService(Array.get(strings, 56).toString())).hideSoftInputFromWindow(view.getWindowToken(), 0);
            return;
        }
        // Opening the bar only shows and focuses the field; no keyboard request is made here.
        this.searchVisible = true;
        this.searchField.setVisibility(View.VISIBLE);
        this.closeSearchButton.setVisibility(View.VISIBLE);
        this.searchField.requestFocus();
    }

    // Decodes the obfuscated string table.
    static {
        // All 57 slots, indexes 0 to 56, are assigned exactly once, in mixed order. Array.get
        // throws ArrayIndexOutOfBoundsException for any index outside that range.
        String[] strArr = new String[57];
        strArr[0] = StringDecoder.decode("ScKit-6183349044e9c97007f54c3d5ede53d0");
        strArr[40] = StringDecoder.decode("ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e");
        strArr[26] = StringDecoder.decode("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6");
        strArr[37] = StringDecoder.decode("ScKit-eee5beac00055094a15254418b90b177");
        strArr[48] = StringDecoder.decode("ScKit-2b5302e306f9f31aa27eff64744af7a8");
        strArr[29] = StringDecoder.decode("ScKit-7f72115a77981f3cc59058e1038f77e1");
        strArr[52] = StringDecoder.decode("ScKit-f4857528277ed4a6bc77948a74bd2d59");
        strArr[16] = StringDecoder.decode("ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0");
        strArr[30] = StringDecoder.decode("ScKit-4a8cdf5815187d060500068d2eab3519");
        strArr[6] = StringDecoder.decode("ScKit-d584feccd55fee4e61159101c5f34ffd");
        strArr[39] = StringDecoder.decode("ScKit-09082498c5bfcf0d8e2eecc6038a5a7d");
        strArr[56] = StringDecoder.decode("ScKit-8874599477d6505157f0bef40db5c78e");
        strArr[36] = StringDecoder.decode("ScKit-c6fb695450f457d237233d2a4945d4f4");
        strArr[8] = StringDecoder.decode("ScKit-4b9e5c60138b3e1b873463d9fe2ad641");
        strArr[1] = StringDecoder.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85");
        strArr[7] = StringDecoder.decode("ScKit-bf9da429247e9e0e6e06476a901ffe67");
        strArr[42] = StringDecoder.decode("ScKit-a870728cbe57919db4b875ccb5b300cf");
        strArr[22] = StringDecoder.decode("ScKit-ec1ed01ee047fd442b3ba83c7276260ee32fff19df9f3af6c82f5e9b6ab892ec");
        strArr[45] = StringDecoder.decode("ScKit-0ce5a9e6645c4edeb8a518e96c0bbf22");
        strArr[5] = StringDecoder.decode("ScKit-6dee857c85860a5775d24c2671f9dfb7");
        strArr[33] = StringDecoder.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac");
        strArr[18] = StringDecoder.decode("ScKit-dbd85cd93c303fb340a7c2533ce4a83b");
        strArr[25] = StringDecoder.decode("ScKit-25be2e259f70a79e16debc10375ce9f6");
        strArr[27] = StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2");
        strArr[19] = StringDecoder.decode("ScKit-c5650bbc3f35fff71cfa9d29230111f1");
        strArr[55] = StringDecoder.decode("ScKit-dbd33273a12bc2352d106c979747667b");
        strArr[17] = StringDecoder.decode("ScKit-7078257628571449c97cb0617f880575");
        strArr[32] = StringDecoder.decode("ScKit-1ab12c3c20eb234bedad6b1c68085eb8");
        strArr[3] = StringDecoder.decode("ScKit-5f958d8cdb78474451eda6e028919dcf");
        strArr[38] = StringDecoder.decode("ScKit-335097c758b46a42d3da22b27d435c6b");
        strArr[50] = StringDecoder.decode("ScKit-f864d5632a238887c2b775ea0560ec4a");
        strArr[44] = StringDecoder.decode("ScKit-ccacbf0df61d4a001e1b1fc21047699d");
        strArr[35] = StringDecoder.decode("ScKit-55cc83cb455cc8a56fc112d6c72b730f");
        strArr[20] = StringDecoder.decode("ScKit-fbd329ea015b43e945332bf5de5007f6");
        strArr[4] = StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
        strArr[24] = StringDecoder.decode("ScKit-125e3f7134afea31ed3794696b3b7b19");
        strArr[47] = StringDecoder.decode("ScKit-eecf961a7c9474e5a128341e45416dfa");
        strArr[23] = StringDecoder.decode("ScKit-08f63b2a46a15f5539f5b60ffe75f1f6");
        strArr[31] = StringDecoder.decode("ScKit-d8d709c4e2870417d26d8ac3eced710a");
        strArr[34] = StringDecoder.decode("ScKit-a89fac9b4396a9524b0f20b8ba5a3b75");
        strArr[49] = StringDecoder.decode("ScKit-a9e8da92b873a73b6e798d0bc9e270e9");
        strArr[46] = StringDecoder.decode("ScKit-3fe95e73f38b41824dd0aee881331feb");
        strArr[54] = StringDecoder.decode("ScKit-c89024c072894fb7015c51af466da48e");
        strArr[43] = StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40");
        strArr[12] = StringDecoder.decode("ScKit-e58d55f2de72957c9b9819b730727f33");
        strArr[14] = StringDecoder.decode("ScKit-d9467c0aea2bea0ea277e2d045ed7d21");
        strArr[21] = StringDecoder.decode("ScKit-535b24ebb4b70f215af05951c3eee02f");
        strArr[2] = StringDecoder.decode("ScKit-2b79efd516fe63792ce91ae3b694adc4");
        strArr[51] = StringDecoder.decode("ScKit-08957b37b80878701f60cbd34e13575f");
        strArr[10] = StringDecoder.decode("ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7");
        strArr[13] = StringDecoder.decode("ScKit-eef8946da9193f593daa6508b0caf082");
        strArr[11] = StringDecoder.decode("ScKit-18db97672fa7614b7576ae0e7ecce6da");
        strArr[41] = StringDecoder.decode("ScKit-3ceaa84f734828c39b09eed683f0376f");
        strArr[15] = StringDecoder.decode("ScKit-3d62dd96f7cee3dda27f4b37cc6ef182");
        strArr[9] = StringDecoder.decode("ScKit-228d2bb97a48961eb56afc7ec23048d7");
        strArr[53] = StringDecoder.decode("ScKit-bd0875b25c27b15b500bebb647c1623c");
        strArr[28] = StringDecoder.decode("ScKit-1ba9e334af71eec6145900f14ef0819f51c9d803f738aebb7244cfe2a71e60449c9aa2ced403ed2418f6ebec5f95c8b334eabb426824fd7da2f37e4bfd0153c37cf41b734b71cc317c3a369c286f74df");
        strings = strArr;
        // selectedId starts empty, and loadChannels sets it once it has rows.
        selectedId = "";
    }
}
