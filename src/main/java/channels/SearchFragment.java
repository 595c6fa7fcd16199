/*
 * Builds and drives a media detail screen in an Android fragment. It sizes its frames from the
 * real display metrics, starts two background threads on each fetchDetails call, and fills the
 * title, year, cast, country, genre, rating, runtime and poster views from a JSON reply in
 * bindMediaInfo. Replies come back through the ApiCallback methods and are routed by request tag:
 * the stream tag goes to bindMediaInfo, and the credentials tag goes to saveCredentials, which
 * stores the new credentials and calls postStreamRequest again. The lifecycle methods write a
 * boolean under stringTable[7] through d_2.getInstance(): true in onResume and false in onPause,
 * onStop and onDestroy. onResume sets authInfo, which postStreamRequest reads.
 */
package channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.RL;
import com.google.android.gms.internal.ads.k6_2;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import app.network.ApiCallback;
import app.auth.LoginHelper;
import com.bumptech.glide.d_2;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.dispatch.DispatchRunnable;
import model.AppConfig;
import model.ChannelInfo;
import app.text.TextHelper;
import handlers.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;
import app.channels.DialogActionListener;
import app.channels.ItemLongClickHandler;
import app.channels.LongClickHandler;
import app.channels.RowAdapter;

/**
 * Implements ApiCallback so that the object passed to k6_2 and to LoginHelper.relogin receives
 * both replies and errors. onResponse and onError tell the replies apart by the tag string alone.
 */
public class SearchFragment extends Fragment implements ApiCallback {
   /**
    * The same instance is passed to h1.OptionsFactory.create on every poster load in
    * bindMediaInfo, so all loads share the settings given here.
    */
   public final imaging.ImageCache throttle = new imaging.ImageCache(300, true);
   public SharedPreferences preferences;
   /**
    * Instance initializers run after the static block has filled stringTable, so this read sees a
    * filled table. It holds the same string that fetchDetails is given in onCreateView and
    * onResume.
    */
   public String defaultKey = stringTable[0].toString();
   public DatabaseHelper2 dataStore;
   public DbHelper networkHelper;
   public ImageButton searchButton;
   public ImageButton clearButton;
   public ImageButton favoriteButton;
   public ImageButton playButton;
   public ImageButton shareButton;
   public EditText searchInput;
   public ImageView posterImage;
   public TextView titleView;
   public TextView ratingView;
   public TextView runtimeView;
   public TextView genreView;
   public TextView yearView;
   public TextView countryView;
   public TextView castView;
   public RecyclerView episodesList;
   public ImageView loadingImage;
   public ProgressBar progressBar;
   public JSONObject responseJson;
   public JSONArray seriesArray;
   public JSONArray extraArray;
   public AppConfig authInfo;
   public FrameLayout playerFrame;
   public FrameLayout headerFrame;
   public FrameLayout posterFrame;
   public FrameLayout adFrame;
   public FrameLayout listFrame;
   public Button trailerButton;
   public Button watchButton;
   public ListView resultsList;
   public Handler handler;
   /**
    * Only scheduleRefresh assigns this field, and it creates handler in the same call. So whenever
    * this field is non-null, handler is also non-null, which the teardown methods rely on when
    * they cancel through handler.
    */
   public DispatchRunnable pendingRefresh;
   public int screenHeight;
   public int screenWidth;
   /**
    * Integer division by 160, so fractional scales truncate: 480 dpi gives 3 and 240 dpi gives 1.
    */
   public int density;
   /**
    * Set in onCreateView. cardWidth is always 1.5 times this value, truncated to an int.
    */
   public int cardHeight;
   public int cardWidth;
   /**
    * Appended as path pieces in postStreamRequest. While they keep these empty defaults, the built
    * URL has empty segments at those places.
    */
   public String sessionId = "";
   public String userId = "";
   /**
    * Mirrors whether searchInput is shown. onSearchFocusChanged keeps the two in step.
    */
   public boolean searchVisible = false;
   public boolean fetching = false;
   public boolean showLoading = true;
   public String pendingUrl = "";
   /**
    * Each fetchDetails and fetchRelated call replaces these fields without stopping the previous
    * thread. onDestroy interrupts only the threads referenced here at that moment.
    */
   public Thread playlistThread;
   public Thread dataThread;
   /**
    * Assigned in the static block, as a static final field without an initializer requires.
    */
   public static final int defaultIndex;
   /**
    * Filled once in the static initializer. Every string key, tag and log text in the class is
    * read from it by index.
    */
   private static String[] stringTable;

   @Override
   public final void onResume() {
      super.onResume();
      // Paired with the false writes in onPause, onStop and onDestroy, so this flag is true only
      // between resume and the next pause.
      com.bumptech.glide.d_2.getInstance().putBoolean(stringTable[7].toString(), true);
      SharedPreferences prefs = this.preferences;
      String savedKey = stringTable[8].toString();
      // The copy to d_2 happens only when the key exists, so a missing preference leaves any
      // earlier value under stringTable[9] in place.
      if (prefs.contains(savedKey)) {
         com.bumptech.glide.d_2.getInstance().putString(stringTable[9].toString(), this.preferences.getString(savedKey, (String)null));
      }

      DbHelper helper = this.networkHelper;
      // This needs networkHelper, which onCreateView creates. onCreateView always runs before
      // onResume. postStreamRequest later reads serverUrl, username and password from the result.
      this.authInfo = com.google.android.gms.internal.measurement.L0_2.findStoredConfig(stringTable[9].toString(), stringTable[10].toString(), helper);
      d_2 cache = com.bumptech.glide.d_2.getInstance();
      String name = this.authInfo.name;
      cache.putString(stringTable[11].toString(), name);
      // The flag is cleared before the reload so that later resumes do not fetch again until the
      // main activity sets it to true once more.
      if (ORPlayerMainActivity.listReady) {
         ORPlayerMainActivity.listReady = false;
         this.fetchDetails(stringTable[0].toString());
      }

   }

   @Override
   public final void onDestroy() {
      // The cancellation is guarded by pendingRefresh. When scheduleRefresh was never called,
      // handler is still null and is not touched.
      super.onDestroy();
      com.bumptech.glide.d_2.getInstance().putBoolean(stringTable[7].toString(), false);
      DispatchRunnable refresh = this.pendingRefresh;
      if (refresh != null) {
         // removeCallbacksAndMessages with a null token drops every pending runnable and message
         // on this handler, not only the refresh.
         this.handler.removeCallbacks(refresh);
         this.handler.removeCallbacksAndMessages((Object)null);
      }

      Thread thread = this.playlistThread;
      if (thread != null) {
         thread.interrupt();
      }

      thread = this.dataThread;
      if (thread != null) {
         thread.interrupt();
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The refresh runnable is cancelled here as well as in onDestroy, so it cannot run against
      // views that no longer exist. The threads are left running until onDestroy.
      DispatchRunnable refresh = this.pendingRefresh;
      if (refresh != null) {
         this.handler.removeCallbacks(refresh);
         this.handler.removeCallbacksAndMessages((Object)null);
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      // Clears the flag at the first sign of leaving the foreground. onStop repeats the write,
      // which does no harm.
      com.bumptech.glide.d_2.getInstance().putBoolean(stringTable[7].toString(), false);
   }

   @Override
   public final void onStop() {
      super.onStop();
      com.bumptech.glide.d_2.getInstance().putBoolean(stringTable[7].toString(), false);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      // Inflated with attachToRoot false, so the fragment system attaches the returned view to
      // group itself.
      View view = inflater.inflate(2131624212, group, false);
      d_2 cache = com.bumptech.glide.d_2.getInstance();
      cache.putString(stringTable[5].toString(), stringTable[4].toString());
      // A private preferences file. onResume, saveCredentials and the credential flow all read and
      // write through this one field.
      this.preferences = this.requireContext().getSharedPreferences(stringTable[6].toString(), Context.MODE_PRIVATE);
      this.dataStore = new DatabaseHelper2(this.requireContext());
      this.networkHelper = new DbHelper(this.requireContext(), 0);
      DisplayMetrics metrics = new DisplayMetrics();
      // On API 30 and later the activity's own Display is used. On older versions the later
      // getRealMetrics call overwrites what getMetrics filled, so both paths end with the full
      // real display size.
      if (Build.VERSION.SDK_INT >= 30) {
         this.requireActivity().getDisplay().getRealMetrics(metrics);
      } else {
         this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
         this.requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
      }

      this.screenHeight = metrics.heightPixels;
      this.screenWidth = metrics.widthPixels;
      this.density = metrics.densityDpi / 160;
      int size;
      // Phone-style sizing uses a third of the height. For example, height 2400 and density 3 give
      // 2400/3 - 30 = 770, so cardWidth is 1155. When either check holds, an eighth of the width
      // is used instead: width 1920 and density 2 give 240 - 20 = 220, so cardWidth is 330.
      if (!Methods.isModelMatched() && !Methods.isTelevisionDevice(this.requireContext())) {
         size = this.screenHeight;
         size = size / 3 - this.density * 10;
         this.cardWidth = (int)((double)size * 1.5D);
      } else {
         size = this.screenWidth;
         size = size / 8 - this.density * 10;
         this.cardWidth = (int)((double)size * 1.5D);
      }

      // size is reused below for the header height, but cardHeight keeps the card value computed
      // here.
      this.cardHeight = size;
      this.titleView = (TextView)view.findViewById(2131428765);
      this.ratingView = (TextView)view.findViewById(2131428738);
      this.runtimeView = (TextView)view.findViewById(2131428676);
      this.genreView = (TextView)view.findViewById(2131428696);
      this.yearView = (TextView)view.findViewById(2131428733);
      this.countryView = (TextView)view.findViewById(2131428674);
      this.castView = (TextView)view.findViewById(2131428645);
      this.searchInput = (EditText)view.findViewById(2131427776);
      this.searchInput.setVisibility(View.GONE);
      this.searchButton = (ImageButton)view.findViewById(2131427609);
      this.clearButton = (ImageButton)view.findViewById(2131427512);
      this.clearButton.setVisibility(View.GONE);
      this.favoriteButton = (ImageButton)view.findViewById(2131427515);
      this.playButton = (ImageButton)view.findViewById(2131427532);
      this.shareButton = (ImageButton)view.findViewById(2131427491);
      this.playerFrame = (FrameLayout)view.findViewById(2131428030);
      this.headerFrame = (FrameLayout)view.findViewById(2131428081);
      this.posterFrame = (FrameLayout)view.findViewById(2131428092);
      this.adFrame = (FrameLayout)view.findViewById(2131428098);
      this.posterImage = (ImageView)view.findViewById(2131427975);
      this.episodesList = (RecyclerView)view.findViewById(2131428407);
      this.loadingImage = (ImageView)view.findViewById(2131428159);
      this.progressBar = (ProgressBar)view.findViewById(2131428329);
      // Starts with both loading indicators hidden. fetchDetails shows them again at the end of
      // this method.
      this.hideLoading();
      this.requireContext();
      ORPlayerSpeedyLinearLayoutManager manager = new ORPlayerSpeedyLinearLayoutManager(1);
      this.episodesList.setLayoutManager(manager);
      // The list does not take focus and does not scroll on its own. Scrolling is left to the
      // enclosing layout, and children may draw outside their bounds.
      this.episodesList.setFocusable(false);
      this.episodesList.setNestedScrollingEnabled(false);
      this.episodesList.setClipToPadding(false);
      this.episodesList.setClipChildren(false);
      this.listFrame = (FrameLayout)view.findViewById(2131428053);
      this.trailerButton = (Button)view.findViewById(2131427563);
      this.watchButton = (Button)view.findViewById(2131427506);
      this.resultsList = (ListView)view.findViewById(2131428157);
      // The saved-items list stays hidden until showSavedList makes listFrame visible.
      this.listFrame.setVisibility(View.GONE);
      // Both casts require headerFrame to sit in a LinearLayout and playerFrame in a FrameLayout.
      // A different parent type throws ClassCastException here.
      if (!Methods.isTelevisionDevice(this.requireContext()) && !Methods.isModelMatched()) {
         this.adFrame.setVisibility(View.GONE);
         LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams)this.headerFrame.getLayoutParams();
         headerParams.height = this.screenHeight;
         // The header gets a top margin of 50 density units. At density 3 that is 150 px.
         headerParams.setMargins(0, this.density * 50, 0, 0);
         this.headerFrame.setLayoutParams(headerParams);
         this.episodesList.setPadding(0, 0, 0, 0);
      } else {
         LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams)this.headerFrame.getLayoutParams();
         // With a 1080 px tall screen, the header and player get 540 px height, and the player
         // width is 540 × 1.77 = 955.8, truncated to 955.
         size = this.screenHeight / 2;
         headerParams.height = size;
         this.headerFrame.setLayoutParams(headerParams);
         FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams)this.playerFrame.getLayoutParams();
         playerParams.height = size;
         playerParams.width = (int)((double)size * 1.77D);
         this.playerFrame.setLayoutParams(playerParams);
      }

      FrameLayout.LayoutParams posterParams = (FrameLayout.LayoutParams)this.posterFrame.getLayoutParams();
      // The poster frame is always sized from half the screen height, whatever branch ran above.
      // For 1080 px that gives 955 px wide.
      posterParams.width = (int)((double)(this.screenHeight / 2) * 1.77D);
      this.posterFrame.setLayoutParams(posterParams);
      // A single listener class handles every button, told apart by the integer code: 0 for
      // trailer, 1 for watch, 2 for search, 3 for clear, 4 for play, 5 for favorite and 6 for
      // share.
      this.trailerButton.setOnClickListener(new DialogActionListener(this, 0));
      this.watchButton.setOnClickListener(new DialogActionListener(this, 1));
      this.searchButton.setOnClickListener(new DialogActionListener(this, 2));
      this.searchInput.setOnEditorActionListener(new androidx.leanback.widget.H_2(this, 4));
      this.clearButton.setOnClickListener(new DialogActionListener(this, 3));
      this.playButton.setOnClickListener(new DialogActionListener(this, 4));
      this.playButton.setOnLongClickListener(new LongClickHandler(this, 4));
      this.favoriteButton.setOnClickListener(new DialogActionListener(this, 5));
      this.shareButton.setOnClickListener(new DialogActionListener(this, 6));
      // The first load is started as soon as the views exist, before the view is returned to the
      // fragment system.
      this.fetchDetails(stringTable[0].toString());
      return view;
   }

   /**
    * Starts two background loads. The query goes to DetailFetchTask on playlistThread, and
    * fetchRelated starts dataThread. The method must run on the UI thread, since it changes view
    * visibility before starting the threads.
    */
   public final void fetchDetails(String query) {
      this.fetching = false;
      this.progressBar.setVisibility(View.VISIBLE);
      // The image is shown only while showLoading is true. Its default is true, so it appears
      // unless that field has been set false.
      if (this.showLoading) {
         this.showLoading = true;
         this.loadingImage.setVisibility(View.VISIBLE);
      }

      this.fetchRelated();
      // Each one-element array is a mutable holder. DetailFetchTask can replace or fill its list
      // or result from the worker thread, while this method keeps no further reference to them.
      JSONArray[] resultHolder = new JSONArray[1];
      ArrayList[] firstLists = new ArrayList[1];
      firstLists[0] = new ArrayList();
      firstLists[0].clear();
      ArrayList[] secondLists = new ArrayList[1];
      secondLists[0] = new ArrayList();
      secondLists[0].clear();
      ArrayList[] thirdLists = new ArrayList[1];
      thirdLists[0] = new ArrayList();
      thirdLists[0].clear();
      ArrayList[] fourthLists = new ArrayList[1];
      fourthLists[0] = new ArrayList();
      fourthLists[0].clear();
      ArrayList[] fifthLists = new ArrayList[1];
      fifthLists[0] = new ArrayList();
      fifthLists[0].clear();
      ArrayList[] sixthLists = new ArrayList[1];
      sixthLists[0] = new ArrayList();
      sixthLists[0].clear();
      resultHolder[0] = null;
      // The query is passed with the holders. The new thread is stored before it starts, so
      // onDestroy can interrupt it.
      this.playlistThread = new Thread(new DetailFetchTask(this, firstLists, secondLists, query, resultHolder, thirdLists, fourthLists, fifthLists, sixthLists));
      this.playlistThread.start();
   }

   /**
    * Gives RL two fresh one-element list holders and the numbers 18 and 0, and runs it on
    * dataThread.
    */
   public final void fetchRelated() {
      ArrayList[] firstLists = new ArrayList[1];
      firstLists[0] = new ArrayList();
      firstLists[0].clear();
      ArrayList[] secondLists = new ArrayList[1];
      secondLists[0] = new ArrayList();
      secondLists[0].clear();
      this.dataThread = new Thread(new RL(this, firstLists, secondLists, 18, 0));
      this.dataThread.start();
   }

   /**
    * Hides both loading indicators together. fetchDetails shows them again.
    */
   public final void hideLoading() {
      this.progressBar.setVisibility(View.GONE);
      this.loadingImage.setVisibility(View.GONE);
   }

   /**
    * Static and given the fragment explicitly, so listeners holding the fragment can call it. It
    * needs dataStore and the views from onCreateView.
    */
   public static void showSavedList(SearchFragment fragment) {
      ArrayList items = new ArrayList();
      items = fragment.dataStore.getAllItems();
      ArrayList rows = new ArrayList();

      // Each ChannelInfo becomes one map, with label, value and extra under the keys
      // stringTable[1], [2] and [3]. Row i matches item i, so an empty store gives an empty but
      // visible list.
      for(int i = 0; i < items.size(); ++i) {
         HashMap row = new HashMap();
         String text = ((ChannelInfo)items.get(i)).label;
         row.put(stringTable[1].toString(), text);
         text = ((ChannelInfo)items.get(i)).value;
         row.put(stringTable[2].toString(), text);
         text = ((ChannelInfo)items.get(i)).extra;
         row.put(stringTable[3].toString(), text);
         rows.add(row);
      }

      // Made visible before the adapter is set, so an empty list still shows its frame.
      fragment.listFrame.setVisibility(View.VISIBLE);
      RowAdapter adapter = new RowAdapter(0, fragment.requireContext(), rows);
      fragment.resultsList.setAdapter(adapter);
      // The click listener and the long-click listener get the same rows list as the adapter, so a
      // clicked position maps to the same map in all three.
      fragment.resultsList.setOnItemClickListener(new ItemClickListener(6, fragment, rows));
      fragment.resultsList.setOnItemLongClickListener(new ItemLongClickHandler(fragment, rows, 3));
   }

   /**
    * Empties all seven text views and the poster, so no field keeps text from an earlier title.
    */
   public static void clearDetails(SearchFragment fragment) {
      fragment.titleView.setText("");
      fragment.genreView.setText("");
      fragment.yearView.setText("");
      fragment.castView.setText("");
      fragment.countryView.setText("");
      fragment.runtimeView.setText("");
      fragment.ratingView.setText("");
      // setImageResource(0) clears the current drawable, because resource 0 loads nothing.
      fragment.posterImage.setImageResource(0);
   }

   /**
    * Cancels any earlier refresh before posting a new one, so at most one runnable from this
    * method is pending at a time.
    */
   public static void scheduleRefresh(SearchFragment fragment) {
      DispatchRunnable refresh = fragment.pendingRefresh;
      if (refresh != null) {
         fragment.handler.removeCallbacks(refresh);
         fragment.handler.removeCallbacksAndMessages((Object)null);
      }

      // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
      // that has one, such as the main thread.
      fragment.handler = new Handler();
      fragment.pendingRefresh = new DispatchRunnable(fragment, 11);
      // DispatchRunnable is posted with action code 11 and runs once after two seconds, unless a
      // later call or a teardown cancels it first.
      fragment.handler.postDelayed(fragment.pendingRefresh, 2000L);
   }

   /**
    * collapse set to true hides the search UI, and false shows it. searchVisible follows the view
    * state in both branches.
    */
   public final void onSearchFocusChanged(View view, boolean collapse) {
      if (collapse) {
         this.searchVisible = false;
         this.searchInput.setVisibility(View.GONE);
         this.clearButton.setVisibility(View.GONE);
         // Focus moves back to the search button before the keyboard is dismissed. The keyboard is
         // hidden through the window token of the view that was passed in, so that view must still
         // be attached.
         this.searchButton.requestFocus();
         ((InputMethodManager)this.requireActivity().getSystemService(stringTable[20].toString())).hideSoftInputFromWindow(view.getWindowToken(), 0);
      } else {
         this.searchVisible = true;
         this.searchInput.setVisibility(View.VISIBLE);
         this.clearButton.setVisibility(View.VISIBLE);
         this.searchInput.requestFocus();
      }

   }

   /**
    * Needs authInfo, so it can run only after onResume. Its reply comes back to onResponse under
    * the tag stringTable[18], and any error goes to onError under the same tag.
    */
   public final void postStreamRequest() {
      String message = (new StringBuilder(stringTable[12].toString())).append(this.sessionId).toString();
      String tag = stringTable[13].toString();
      Log.d(tag, message);
      // An empty JSON object is sent as the body. All request data is carried in the URL.
      JSONObject body = new JSONObject();
      String urlKey = stringTable[14].toString();
      String defaultValue = stringTable[15].toString();
      String baseUrl;
      // When L0_2.storedEquals returns false, the base URL comes from the cache; otherwise it comes from
      // authInfo.serverUrl.
      if (!com.google.android.gms.internal.measurement.L0_2.storedEquals(urlKey, defaultValue, defaultValue)) {
         baseUrl = com.bumptech.glide.d_2.getInstance().getString(urlKey, defaultValue);
      } else {
         baseUrl = Encrypt.decrypt(this.authInfo.serverUrl);
      }

      // authInfo stores these values encrypted. saveCredentials writes them with Encrypt.encrypt,
      // and they are decrypted only here, just before use.
      String user = Encrypt.decrypt(this.authInfo.username);
      String pass = Encrypt.decrypt(this.authInfo.password);
      StringBuilder urlBuilder = TextHelper.builderOf(baseUrl, stringTable[16].toString());
      // For example, with userId "7" and sessionId "42", the URL is baseUrl, then stringTable[16],
      // "7", stringTable[17] and "42", joined with no other separators.
      String url = urlBuilder.append(this.userId).append(stringTable[17].toString()).append(this.sessionId).toString();

      try {
         // Only the constructor is called and its result is not kept. The tag string passed here
         // must stay equal to the one compared in onResponse and onError.
         new k6_2(0, this, this, stringTable[18].toString(), url, body, user, pass);
      } catch (Exception e) {
         Log.d(tag, stringTable[19].toString());
      }

   }

   /**
    * Only errors for the stream request tag are handled. A 401 hands renewal to LoginHelper
    * with this fragment as callback; other codes are only logged.
    */
   @Override
   public final void onError(int statusCode, String message, String requestTag) {
      if (requestTag.equals(stringTable[18].toString())) {
         Log.d(stringTable[13].toString(), stringTable[38].toString());
         if (statusCode == 401) {
            LoginHelper.relogin(this.requireContext(), this, this);
         }
      }

   }

   @Override
   public final void onResponse(JSONObject response, String requestTag) {
      // Routing depends only on requestTag. A reply with any tag other than these two is ignored.
      String credentialsTag = stringTable[43].toString();
      String tag = stringTable[13].toString();
      // Each handler call has its own catch. An exception while binding or saving is only logged
      // and never reaches the caller.
      if (!requestTag.equals(credentialsTag)) {
         if (requestTag.equals(stringTable[18].toString())) {
            try {
               this.bindMediaInfo(response);
            } catch (Exception e) {
               Log.d(tag, stringTable[44].toString());
            }
         }
      } else {
         try {
            this.saveCredentials(response);
         } catch (Exception e) {
            Log.d(tag, stringTable[45].toString());
         }
      }

   }

   /**
    * Reached from onResponse for the credentials tag. On success it calls postStreamRequest again
    * with the new values.
    */
   public final void saveCredentials(JSONObject response) {
      String secondKey = stringTable[39].toString();

      try {
         JSONObject data = response.getJSONObject(stringTable[23].toString());
         // The presence of key stringTable[39] decides whether anything happens. Without it the
         // method returns without changing preferences, authInfo or the network state.
         if (data.has(secondKey)) {
            String first = data.getString(stringTable[40].toString());
            String second = data.getString(secondKey);
            // Both getString calls come before edit(), so a missing stringTable[40] throws
            // JSONException before anything is written. Nothing is stored partly.
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putString(stringTable[41].toString(), Encrypt.encrypt(first));
            editor.putString(stringTable[42].toString(), Encrypt.encrypt(second));
            editor.apply();
            // authInfo is updated in the same encrypted form, so postStreamRequest, which decrypts
            // these fields, uses the new values right away.
            this.authInfo.username = Encrypt.encrypt(first);
            this.authInfo.password = Encrypt.encrypt(second);
            // The stream request is repeated only after both the preferences and authInfo are
            // updated.
            this.postStreamRequest();
         }
      } catch (JSONException e) {
      }

   }

   /**
    * Fills the detail views from the nested object under stringTable[23] and then stringTable[22].
    * It must run where views may be changed, since it writes to them directly.
    */
   public final void bindMediaInfo(JSONObject response) {
      String ratingKey = stringTable[21].toString();
      String infoKey = stringTable[22].toString();

      JSONObject data;
      String imageUrl;
      JSONArray countryArray;
      JSONArray castArray;
      JSONArray genreArray;
      int castCount;
      // All required fields are read before any view is touched. A missing key or array returns
      // here and leaves every view as it was.
      try {
         data = response.getJSONObject(stringTable[23].toString());
         imageUrl = data.getJSONObject(infoKey).getString(stringTable[24].toString());
         // The values read here are thrown away. The calls still throw on a missing key, so those
         // keys must be present for any view to be filled.
         data.getJSONObject(infoKey).getString(stringTable[25].toString());
         data.getJSONObject(infoKey).getString(stringTable[26].toString());
         countryArray = data.getJSONObject(infoKey).getJSONArray(stringTable[27].toString());
         castArray = data.getJSONObject(infoKey).getJSONArray(stringTable[28].toString());
         genreArray = data.getJSONObject(infoKey).getJSONArray(stringTable[29].toString());
         castCount = castArray.length();
      } catch (JSONException e) {
         return;
      }

      String separator = stringTable[30].toString();
      ratingBlock: {
         String marks;
         int markIndex;
         String rating;
         try {
            marks = "";
            markIndex = 0;
            String cast = "";
            // Joins the cast with the separator stringTable[30]. For example, ["A", "B", "C"]
            // becomes "A", separator, "B", separator, "C". An empty array gives "".
            if (castCount > 0) {
               for(int i = 0; i < castArray.length(); ++i) {
                  if (i == 0) {
                     cast = castArray.getString(i);
                  } else {
                     cast = cast + separator + castArray.getString(i);
                  }
               }
            }

            int genreCount = genreArray.length();
            String genres = "";
            if (genreCount > 0) {
               for(int i = 0; i < genreArray.length(); ++i) {
                  if (i == 0) {
                     genres = genreArray.getString(i);
                  } else {
                     genres = genres + separator + genreArray.getString(i);
                  }
               }
            }

            // Only the first country is shown. An empty array gives "".
            String country = countryArray.length() > 0 ? countryArray.getString(0) : "";
            this.titleView.setText(data.getJSONObject(infoKey).getString(stringTable[31].toString()));
            this.yearView.setText(data.getJSONObject(infoKey).getString(stringTable[32].toString()));
            this.castView.setText(cast);
            this.countryView.setText(country);
            this.genreView.setText(genres);
            rating = data.getJSONObject(infoKey).getString(ratingKey);
            // An empty rating is written as is, and the code skips straight to the runtime step,
            // with no marks.
            if (rating.length() <= 0) {
               this.ratingView.setText(data.getJSONObject(infoKey).getString(ratingKey));
               break ratingBlock;
            }
         } catch (JSONException e) {
            return;
         }

         // The first digit of the rating sets how many marks are shown before it.
         try {
            // For example, "7.5" gives 7, so after the loop the text is seven copies of
            // stringTable[33], then stringTable[34], "7.5" and stringTable[35]. A leading 0 runs
            // the loop zero times and leaves ratingView unchanged.
            int count = Integer.parseInt(rating.substring(0, 1));
            for(; markIndex < count; ++markIndex) {
               marks = marks + stringTable[33].toString();
               this.ratingView.setText(marks + stringTable[34].toString() + data.getJSONObject(infoKey).getString(ratingKey) + stringTable[35].toString());
            }
         } catch (Exception e) {
            // A first character that is not a digit, such as a letter, makes parseInt throw. The
            // raw rating string is then shown instead.
            try {
               this.ratingView.setText(data.getJSONObject(infoKey).getString(ratingKey));
            } catch (JSONException e2) {
               return;
            }
         }
      }

      try {
         // Methods.formatDuration turns the runtime string into display text. A missing key
         // returns before the poster load.
         this.runtimeView.setText(Methods.formatDuration(data.getJSONObject(infoKey).getString(stringTable[36].toString())));
      } catch (JSONException e) {
         return;
      }

      try {
         // The error and placeholder use the same drawable. requireContext throws
         // IllegalStateException once the fragment is detached, and that is caught here and only
         // logged.
         Glide.with(this.requireContext()).load(imageUrl).centerCrop().transition(h1.OptionsFactory.create(this.throttle)).placeholder(2131232093).error(2131232093).into(this.posterImage);
      } catch (Exception e) {
         Log.d(stringTable[13].toString(), stringTable[37].toString());
      }

   }

   // Decodes the protected string table used throughout this class.
   static {
      // Runs once when the class is initialized, before any instance field or method can read
      // stringTable.
      defaultIndex = 0;
      String[] encoded = new String[]{"ScKit-f4857528277ed4a6bc77948a74bd2d59", "ScKit-38dc85fd756a6aebabc21917ab2a3c85", "ScKit-2b79efd516fe63792ce91ae3b694adc4", "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-3dd4de32ab74b8dff8a4d503003f603c", "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297", "ScKit-4da799dac479c251333e7a49d7741db82431bdce574f521e3fb59555d99b23a57cf41b734b71cc317c3a369c286f74df", "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6", "ScKit-125e3f7134afea31ed3794696b3b7b19", "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6", "ScKit-300b8a3370725164d19df3971a76c2bf123db73d52c796f8ed83b8c084254d493b5c30f9fe05ed483a7a03ab3ffadd24c2ef53b1259991f3a9cbc045f644c8e2", "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-67cf9d2262d43d4e8d3f8ba7f38d7f30", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-a3d0080fd3d9ed1a59d3663781bfcd72662367e3f50bc6486c1bf403a801fda8", "ScKit-f45941aaa2691595ecb9605e355e5a6b", "ScKit-e7475765b61c0aced344194c22061603", "ScKit-1407986466efe1253502489b3a1376d70892f23ebc9827e6fd0c9c8c8357df3aed74627607ddd76184898cf2b066f6cef677142312eeb0bb76b4e029c96f33ec6dcc67ef05cab980862a473e75d82a72", "ScKit-8874599477d6505157f0bef40db5c78e", "ScKit-a3a66797207651d7d8ca6c2bde9bc1dd", "ScKit-daac720ca4d4f1ea9adaaa98401b0d2f", "ScKit-10b9ae130886c8921f80f569251038d7", "ScKit-ff325959c32313817902bcf2f629b075", "ScKit-7709c3ca08e2fb720e9d69d4010a714d", "ScKit-a77c52fa56172fcdb44cb2d4e888fcf1", "ScKit-730e2af3f9e3c09223fc939c736d2622", "ScKit-1af31c67b20e34066686a49becd483d1", "ScKit-bcf634321f35f9ded9666ec9398d027c", "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-7b6fa4d5f03bdd3f908c23c027ac9b42", "ScKit-fdc5378f019fa4fd66ac65f9baef4469", "ScKit-3a8c6d133af1f13b1126892777634453", "ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e", "ScKit-5716a42b0f7a58baa3a3a8e28a47d795", "ScKit-58340e9480ebdbdd84e040830201e390", "ScKit-1407986466efe1253502489b3a1376d7a536c256f647f6bba1d683a0cd45b60b461583eb2a4edd9967dea7a2a204a44b65925d5d0a94340f6148b5e2e6c21ed6", "ScKit-4c06277d92f47a66a2bfe9ec77d5799a", "ScKit-59ff2e9a4820d20cdbd8087d74cac25e", "ScKit-22276624a7bff7f292edc1c11b94f293f4d75cb4ec62945b5b72ef42f357ad9e", "ScKit-321624218472c4ce4165f6240107ad9a7cf41b734b71cc317c3a369c286f74df", "ScKit-c198bba88f28d670d7065cf62916af93", "ScKit-1407986466efe1253502489b3a1376d747ded6d627f977867fc83d00636b13fd73bd3b98994c29b5bfed13eb5599b4c0", "ScKit-1407986466efe1253502489b3a1376d7e79a7292a71f977917cef32db780d7078564943f4e77300d3b33bc5df073577d"};
      // Sized to match the 46 encoded entries. Each slot from 0 to 45 is filled exactly once
      // below, and the order of the calls does not change the result.
      String[] decoded = new String[46];

      decoded[25] = StringDecoder.decode(encoded[25]);
      decoded[45] = StringDecoder.decode(encoded[45]);
      decoded[3] = StringDecoder.decode(encoded[3]);
      decoded[9] = StringDecoder.decode(encoded[9]);
      decoded[8] = StringDecoder.decode(encoded[8]);
      decoded[21] = StringDecoder.decode(encoded[21]);
      decoded[37] = StringDecoder.decode(encoded[37]);
      decoded[17] = StringDecoder.decode(encoded[17]);
      decoded[42] = StringDecoder.decode(encoded[42]);
      decoded[22] = StringDecoder.decode(encoded[22]);
      decoded[18] = StringDecoder.decode(encoded[18]);
      decoded[4] = StringDecoder.decode(encoded[4]);
      decoded[26] = StringDecoder.decode(encoded[26]);
      decoded[30] = StringDecoder.decode(encoded[30]);
      decoded[10] = StringDecoder.decode(encoded[10]);
      decoded[11] = StringDecoder.decode(encoded[11]);
      decoded[34] = StringDecoder.decode(encoded[34]);
      decoded[33] = StringDecoder.decode(encoded[33]);
      decoded[27] = StringDecoder.decode(encoded[27]);
      decoded[44] = StringDecoder.decode(encoded[44]);
      decoded[41] = StringDecoder.decode(encoded[41]);
      decoded[43] = StringDecoder.decode(encoded[43]);
      decoded[5] = StringDecoder.decode(encoded[5]);
      decoded[31] = StringDecoder.decode(encoded[31]);
      decoded[39] = StringDecoder.decode(encoded[39]);
      decoded[28] = StringDecoder.decode(encoded[28]);
      decoded[32] = StringDecoder.decode(encoded[32]);
      decoded[40] = StringDecoder.decode(encoded[40]);
      decoded[14] = StringDecoder.decode(encoded[14]);
      decoded[36] = StringDecoder.decode(encoded[36]);
      decoded[1] = StringDecoder.decode(encoded[1]);
      decoded[38] = StringDecoder.decode(encoded[38]);
      decoded[2] = StringDecoder.decode(encoded[2]);
      decoded[35] = StringDecoder.decode(encoded[35]);
      decoded[13] = StringDecoder.decode(encoded[13]);
      decoded[7] = StringDecoder.decode(encoded[7]);
      decoded[12] = StringDecoder.decode(encoded[12]);
      decoded[19] = StringDecoder.decode(encoded[19]);
      decoded[23] = StringDecoder.decode(encoded[23]);
      decoded[16] = StringDecoder.decode(encoded[16]);
      decoded[20] = StringDecoder.decode(encoded[20]);
      decoded[15] = StringDecoder.decode(encoded[15]);
      decoded[0] = StringDecoder.decode(encoded[0]);
      decoded[29] = StringDecoder.decode(encoded[29]);
      decoded[24] = StringDecoder.decode(encoded[24]);
      decoded[6] = StringDecoder.decode(encoded[6]);
      // The field is assigned only after every slot is filled, so no reader ever sees a partly
      // built table.
      stringTable = decoded;
   }
}
