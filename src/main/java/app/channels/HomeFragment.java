/*
 * Builds the home screen view: inflates its layout, sets up a recycler list, looks up the category
 * buttons, the search field and the menu layouts, and sizes items from the real display metrics.
 * When a particular file exists in the app's files directory, its size decides whether the
 * secondary button and two text labels are hidden. Clicks and menu focus are handled by listener
 * objects that receive this fragment and an integer code, so they work through its public fields.
 * The view fields stay null until onCreateView has run.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.worldwidemedia.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Methods;

import app.db.DatabaseHelper2;

import java.io.File;
import java.util.ArrayList;

import obfuscation.StringDecoder;

public class HomeFragment extends Fragment {

    /**
     * Filled once by the static initializer before any instance exists; slot 0 names the
     * SharedPreferences file and slot 1 is a suffix appended to the files directory path.
     */
    private static String[] encodedStrings;

    // Decodes the string table used by this fragment
    static {
        String temp = "ScKit-3290c5ac715dcccdf724d97302d830f4";
        String temp2 = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
        encodedStrings = new String[2];
        encodedStrings[0] = StringDecoder.decode(temp2);
        encodedStrings[1] = StringDecoder.decode(temp);
    }

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView; density is densityDpi divided by 160 with integer division, so 240 dpi
     * gives 1 and 320 dpi gives 2.
     */
    public int screenHeight, screenWidth, density, itemSizeSmall, itemSizeLarge;
    public Button primaryButton, secondaryButton, tertiaryButton;
    public EditText inputField;
    public FrameLayout contentContainer;
    public ImageButton menuButton;
    public ListView itemList;
    public LinearLayout mainLayout, emptyLayout;
    public RecyclerView recyclerView;
    public SharedPreferences prefs;
    public ORPlayerSpeedyLinearLayoutManager layoutManager;
    /**
     * Created empty by the constructor so they are non-null before the view exists; nothing in
     * this class adds to them.
     */
    public ArrayList watchedItems, favoriteItems, recentItems;
    public ArrayList<java.util.HashMap<String, String>> downloadItems;
    public ArrayList items;
    public ArrayList entries;
    public String query = "";

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; this one
     * only creates the empty lists.
     */
    public HomeFragment() {
        items = new ArrayList<>();
        watchedItems = new ArrayList<>();
        favoriteItems = new ArrayList<>();
        recentItems = new ArrayList<>();
        downloadItems = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(2131428408);
        requireContext();
        layoutManager = new ORPlayerSpeedyLinearLayoutManager(1);
        layoutManager.t1(false);
        recyclerView.setLayoutManager(layoutManager);
        // Focus and nested scrolling are turned off on the list, and clipping is disabled so
        // children may draw past its padding and bounds.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        contentContainer = view.findViewById(2131428083);
        primaryButton = view.findViewById(R.id.live_category_button);
        secondaryButton = view.findViewById(R.id.vod_category_button);
        tertiaryButton = view.findViewById(R.id.series_category_button);
        inputField = view.findViewById(R.id.search_category_button);
        menuButton = view.findViewById(R.id.favs_category_button);
        itemList = view.findViewById(2131428142);
        mainLayout = view.findViewById(R.id.menu_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        View text7 = (TextView) view.findViewById(R.id.vod_text);
        View text6 = (TextView) view.findViewById(R.id.live_text);

        prefs = requireContext().getSharedPreferences(encodedStrings[0].toString(), Context.MODE_PRIVATE);
        new DatabaseHelper2(requireContext());
        if (Methods.isDownloadedFileExists()) {
            // The suffix is concatenated directly onto the files directory string; no separator is
            // inserted.
            String downloadedFilePath = String.valueOf(requireActivity().getFilesDir()).concat(encodedStrings[1].toString());
            File downloadedFile = new File(downloadedFilePath);
            // Integer division truncates to whole MiB: a 20,971,520-byte file gives 20 and hides
            // the views, a 1,048,575-byte file gives 0 and also hides them; only 1 to 19 MiB keeps
            // them visible.
            long fileSizeInMB = downloadedFile.length() / 1048576L;

            if (fileSizeInMB > 19 || fileSizeInMB == 0) {
                secondaryButton.setVisibility(View.GONE);
                text7.setVisibility(View.GONE);
                text6.setVisibility(View.GONE);
            }
        }

        // The menu is shown and the empty layout hidden on every view creation, whatever the file
        // check decided.
        mainLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);

        DisplayMetrics metrics = new DisplayMetrics();
        // API 30 and later use Activity.getDisplay(); on older devices getRealMetrics overwrites
        // what getMetrics filled, so both paths end with the full physical display size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().getDisplay().getRealMetrics(metrics);
        } else {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }

        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        density = metrics.densityDpi / 160;
        // Example: a 1080-pixel-high screen at density 2 gives 360 - 20 = 340 for the small size
        // and 510 for the large; on the other branch a 1920-pixel-wide screen at density 2 gives
        // 240 - 20 = 220 and 330.
        if (!Methods.isModelMatched() && !Methods.isTelevisionDevice(requireContext())) {
            int temp = (screenHeight / 3) - (density * 10);
            itemSizeSmall = temp;
            itemSizeLarge = (int) (temp * 1.5);
        } else {
            itemSizeSmall = (screenWidth / 8) - (density * 10);
            itemSizeLarge = (int) (itemSizeSmall * 1.5);
        }

        // The second constructor argument selects which action the shared listener class performs
        // for that button.
        primaryButton.setOnClickListener(new DialogClickListener(this, 0));
        secondaryButton.setOnClickListener(new DialogClickListener(this, 1));
        menuButton.setOnClickListener(new DialogClickListener(this, 2));
        menuButton.setOnFocusChangeListener(new FocusChangeHandler(this, 2));
        tertiaryButton.setOnClickListener(new DialogClickListener(this, 3));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
