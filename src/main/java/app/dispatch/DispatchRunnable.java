/*
 * Runs one of many separate jobs, picked by the integer mode given to the constructor, against the
 * owner object also given there; each branch casts owner to the type it expects. The jobs update
 * clock and date headers on several screens, fill list views from loaded data, build the EPG
 * channel buttons and hour timeline, and drive the recording and sync service loops. A static
 * initializer fills lookupTable once, and the branches read preference keys, date patterns,
 * messages and player options from it by fixed index. Cases 8, 16 and 17 post a follow-up runnable
 * through the owner's handler, so those jobs repeat for as long as that runnable keeps coming back
 * here.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.RL;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.services.OTRServices;
import com.synolix.worldwidemedia.services.RecordingServices;
import com.synolix.worldwidemedia.util.Methods;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import obfuscation.StringDecoder;

import adapters.ChannelDataState;
import callback.CallbackTarget;
import connection.EpgLoader;
import connection.ReadyChecker;
import connection.StatusListener;
import connection.StatusRegistry;
import dates.DateParser;
import app.db.DatabaseHelper;
import app.epg.EpgLoadTask;
import compat.FontLoader;
import actions.ItemClickAction;
import recordings.RecordingItem;
import scroll.ScrollHandler;
import session.SessionState;
import streams.StreamSession;
import streams.StreamTask;
import services.sync.ServiceSyncTask;
import app.ads.ModeTask;
import threads.UpdateThread;
import channels.ChannelListFragment;
import app.channels.CategoryAdapter;
import app.channels.CategoryReceiver;
import app.channels.FocusDispatcher;
import app.channels.MediaListFragment;
import app.channels.SyncTask2;
import app.channels.PlaylistFragment;
import app.channels.ResultListAdapter;
import app.channels.SplashRunnable;
import channels.DetailFetchTask;
import channels.SearchFragment;
import views.CanvasView;

/**
 * Dispatch is by mode alone, so one instance runs the same branch every time it runs, and mode and
 * owner must match: a mode paired with an owner of another type fails at the first cast.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Shared by every instance and filled in full before any instance can run, because Java runs
     * the static initializer before first use of the class. Branches refer to entries only by
     * index, so moving an entry in rawStrings changes what every branch that reads that index
     * gets.
     */
    private static String[] lookupTable;

    static {
        // Holds 66 entries, and the entry at position i ends up at lookupTable[i], so any new
        // entry must go at the end, or every index used in run() has to shift with it.
        String[] rawStrings = {
                "ScKit-9467436155fbf8ad3935aac2d4b28088", "ScKit-00cbc64aba32cf464074eaa8a6ae30f408fbca4494a8a96191fadd71bccb7623b33635b26f4a97a0235622562fb25cab",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-b8678482a05d054d7cb622ae8c9bc46598de7f8d5db00d8889cf1be34441fc1b",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297", "ScKit-96e52108f42f07405c50cd2ad4fc130c",
                "ScKit-38dc85fd756a6aebabc21917ab2a3c85", "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b",
                "ScKit-2c541f59922efe28b70db379c174305f", "ScKit-21d5830eb623cedc084b052dda671ac7",
                "ScKit-8f2965360f1baed473f9171d106c013d", "ScKit-98a7d4a985d301a8ebc039b286cb9898",
                "ScKit-c27b2bcc51d7245d02ad20ca8ce42455", "ScKit-dc27becf15659829eaadb19defd4af4cf0625002b621f2490db71a223e86ea75",
                "ScKit-b6d315da21f659091464fd940f906476", "ScKit-c4c761196e3b93e72f282bd616fa9200e05f40aef4049761db628661d3bb271e",
                "ScKit-5300a75126127b0b01062d006fcd79edaf6fc64f85d65993009fe8c781fdda49", "ScKit-6952e3f74c762d146e934c837eb8b3599d7f1bb921f481aaa818b83aa890ffab",
                "ScKit-19e99d81f428eaf0424bbef1a41bc8fd", "ScKit-64da8123182a92ccc901a235c61d0d3abe0ee8e96feea9450520d8e5512fb29c",
                "ScKit-345b2d3cfc7c45d283562deca23912e9", "ScKit-5d9a01d44da59467b11dc9b7d94c7324",
                "ScKit-9244ba44fdc0cece49c1163935349d51", "ScKit-5fe5f290320c2f38befdf16f21113301694a14a722fc6d6086d9910594641a1957a7700eca50321543ed408cc4b5fc8e",
                "ScKit-4ceedc94d2e9e5efde7e0700fe146f9b", "ScKit-f1709f79496f60af2cd5cd1ae6df5bbd",
                "ScKit-c8b68a4f670df16e321c23e726995d4dd94cbc10efa31552ed5ab532d531cd3a7fb623283e43286d4134b052d47140c191f14e2bfe34488ed5008f0077cdb1c4", "ScKit-382c9eaf919c7788a11c7d19b2780c7f",
                "ScKit-6183349044e9c97007f54c3d5ede53d0", "ScKit-228d2bb97a48961eb56afc7ec23048d7",
                "ScKit-b95d00564eb059e2648d34dcea0c220e", "ScKit-d616ed2a4ddd4356d63345c7c25a71d2",
                "ScKit-335097c758b46a42d3da22b27d435c6b", "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6", "ScKit-f2bcb465bd542040a9dccd64ea37866c",
                "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-f864d5632a238887c2b775ea0560ec4a",
                "ScKit-96a70074b1b111ed2a673982786a9d2f85c2b74870ed379548d16138a6a455e30b15ddfe53fa2ca39c5379695a13ae3915bf9899afef2c035e94bbf8449cc06c", "ScKit-2b5302e306f9f31aa27eff64744af7a8",
                "ScKit-a9e8da92b873a73b6e798d0bc9e270e9", "ScKit-0834f582ce5833aab373731fa625e1cb",
                "ScKit-0eec992ae50074c345b26eb30758420d", "ScKit-a2b619c34aa015033d62db6e1077cc68",
                "ScKit-bcc0ae46cfb468bf45d8dfaaea3681e7", "ScKit-7c6090164096132a6830de6b7fe1a68e",
                "ScKit-dfb4a24becd146258d85c8ae1ae1937f11566bbbdb7a63fc214ada5b7b5b9c75", "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd", "ScKit-2c31c444776c3589a01360f55b1344be",
                "ScKit-dbd33273a12bc2352d106c979747667b", "ScKit-af85e05dbbb7878eb5ba32093b067e1561aefc8fb952080a787b7ad0b78ff062",
                "ScKit-c89024c072894fb7015c51af466da48e", "ScKit-2c46fe4e30f1736d1ff8d0be66f9c097c6694de5bc6d9cc4d80de487bbb226a4a3cfe8fdae0b76883bc46fed39d6ca15",
                "ScKit-69d969ab6bfa5db0f7b74d67587a2248", "ScKit-2c46fe4e30f1736d1ff8d0be66f9c0977c3cb2969d7f6723060d0402ac373ce7eb54614854dacaf890236749b7bc6efc",
                "ScKit-f4857528277ed4a6bc77948a74bd2d59", "ScKit-b773afe4304ef8bff782ff5034376cbc",
                "ScKit-6057bdaf5a0911c3413b6fe5a26064e07cf41b734b71cc317c3a369c286f74df", "ScKit-f9f74db0ecf187ae4475c1abbfcc3c3f",
                "ScKit-fc7ac587f7dbd672d83bc20e8a7d09c4", "ScKit-af85e05dbbb7878eb5ba32093b067e150e1755845a9b7dbd45721faa1ce63945",
                "ScKit-2c46fe4e30f1736d1ff8d0be66f9c09704cfdb74c02eae20a1e02e9d506954505d81eaaad255db5151a48be5f75180aa", "ScKit-26bf945fff837b3c49605ac91895e6ac",
                "ScKit-2c46fe4e30f1736d1ff8d0be66f9c097eefffbab84ee58de9f630693960b2b1d49575ec34729eacc5ae50fcdf00d633f", "ScKit-4c2aa34a68af84791b0eee5794779bafa3cfe8fdae0b76883bc46fed39d6ca15"
        };
        // Sized to match rawStrings. Each index from 0 to 65 is assigned exactly once below, so no
        // slot stays null.
        String[] resolved = new String[66];
        // Each line reads and writes the same index and depends on no other line, so the order of
        // these calls does not change the resulting table.
        resolved[56] = StringDecoder.decode(rawStrings[56]);
        resolved[58] = StringDecoder.decode(rawStrings[58]);
        resolved[38] = StringDecoder.decode(rawStrings[38]);
        resolved[34] = StringDecoder.decode(rawStrings[34]);
        resolved[11] = StringDecoder.decode(rawStrings[11]);
        resolved[35] = StringDecoder.decode(rawStrings[35]);
        resolved[65] = StringDecoder.decode(rawStrings[65]);
        resolved[18] = StringDecoder.decode(rawStrings[18]);
        resolved[4] = StringDecoder.decode(rawStrings[4]);
        resolved[20] = StringDecoder.decode(rawStrings[20]);
        resolved[10] = StringDecoder.decode(rawStrings[10]);
        resolved[30] = StringDecoder.decode(rawStrings[30]);
        resolved[5] = StringDecoder.decode(rawStrings[5]);
        resolved[25] = StringDecoder.decode(rawStrings[25]);
        resolved[17] = StringDecoder.decode(rawStrings[17]);
        resolved[47] = StringDecoder.decode(rawStrings[47]);
        resolved[64] = StringDecoder.decode(rawStrings[64]);
        resolved[26] = StringDecoder.decode(rawStrings[26]);
        resolved[52] = StringDecoder.decode(rawStrings[52]);
        resolved[32] = StringDecoder.decode(rawStrings[32]);
        resolved[54] = StringDecoder.decode(rawStrings[54]);
        resolved[36] = StringDecoder.decode(rawStrings[36]);
        resolved[8] = StringDecoder.decode(rawStrings[8]);
        resolved[57] = StringDecoder.decode(rawStrings[57]);
        resolved[19] = StringDecoder.decode(rawStrings[19]);
        resolved[44] = StringDecoder.decode(rawStrings[44]);
        resolved[16] = StringDecoder.decode(rawStrings[16]);
        resolved[43] = StringDecoder.decode(rawStrings[43]);
        resolved[61] = StringDecoder.decode(rawStrings[61]);
        resolved[6] = StringDecoder.decode(rawStrings[6]);
        resolved[21] = StringDecoder.decode(rawStrings[21]);
        resolved[41] = StringDecoder.decode(rawStrings[41]);
        resolved[51] = StringDecoder.decode(rawStrings[51]);
        resolved[12] = StringDecoder.decode(rawStrings[12]);
        resolved[29] = StringDecoder.decode(rawStrings[29]);
        resolved[62] = StringDecoder.decode(rawStrings[62]);
        resolved[15] = StringDecoder.decode(rawStrings[15]);
        resolved[49] = StringDecoder.decode(rawStrings[49]);
        resolved[3] = StringDecoder.decode(rawStrings[3]);
        resolved[45] = StringDecoder.decode(rawStrings[45]);
        resolved[2] = StringDecoder.decode(rawStrings[2]);
        resolved[24] = StringDecoder.decode(rawStrings[24]);
        resolved[50] = StringDecoder.decode(rawStrings[50]);
        resolved[1] = StringDecoder.decode(rawStrings[1]);
        resolved[59] = StringDecoder.decode(rawStrings[59]);
        resolved[53] = StringDecoder.decode(rawStrings[53]);
        resolved[42] = StringDecoder.decode(rawStrings[42]);
        resolved[22] = StringDecoder.decode(rawStrings[22]);
        resolved[28] = StringDecoder.decode(rawStrings[28]);
        resolved[46] = StringDecoder.decode(rawStrings[46]);
        resolved[40] = StringDecoder.decode(rawStrings[40]);
        resolved[48] = StringDecoder.decode(rawStrings[48]);
        resolved[31] = StringDecoder.decode(rawStrings[31]);
        resolved[60] = StringDecoder.decode(rawStrings[60]);
        resolved[13] = StringDecoder.decode(rawStrings[13]);
        resolved[23] = StringDecoder.decode(rawStrings[23]);
        resolved[7] = StringDecoder.decode(rawStrings[7]);
        resolved[39] = StringDecoder.decode(rawStrings[39]);
        resolved[9] = StringDecoder.decode(rawStrings[9]);
        resolved[0] = StringDecoder.decode(rawStrings[0]);
        resolved[63] = StringDecoder.decode(rawStrings[63]);
        resolved[27] = StringDecoder.decode(rawStrings[27]);
        resolved[55] = StringDecoder.decode(rawStrings[55]);
        resolved[14] = StringDecoder.decode(rawStrings[14]);
        resolved[33] = StringDecoder.decode(rawStrings[33]);
        resolved[37] = StringDecoder.decode(rawStrings[37]);
        // The field is set only after every slot is filled, so it is never seen holding a partly
        // built array.
        lookupTable = resolved;
    }

    /**
     * Selects the branch in run(); values 0 to 21 have their own case and any other value,
     * negative ones included, falls to default.
     */
    public final int mode;
    /**
     * Typed as Object because its real type depends on mode; each branch casts it on use.
     */
    public final Object owner;

    /**
     * Takes the owner first and the mode second; nothing is checked here, so a wrong pairing only
     * shows up when run() casts.
     */
    public DispatchRunnable(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        // Every case ends in return or throw, so no case falls through into the next one.
        switch (this.mode) {
            case 0: {
                // Takes the view at G.K of the TextInputLayout owner and clicks it as if the user
                // had tapped it. jumpDrawablesToCurrentState then snaps its drawables to their
                // final state, so the change shows at once and no state animation plays.
                View trailingIcon = ((TextInputLayout) this.owner).G.K;
                trailingIcon.performClick();
                trailingIcon.jumpDrawablesToCurrentState();
                return;
            }
            case 1:
                abort();
                return;
            case 2: {
                // Refreshes the time and date header of CategoriesActivity. The time pattern at
                // index 58 is shared with cases 4 and 8, which keeps all three clocks in the same
                // format.
                SimpleDateFormat timeFormat = new SimpleDateFormat(lookupTable[58].toString());
                // Passed as the second argument of L0_2.storedEquals, next to key 27 and value 29;
                // case 14 makes the same call with the same three entries.
                String defaultValue = lookupTable[28].toString();
                // The result of L0_2.storedEquals chooses between the lookupTable[59] and lookupTable[60]
                // date patterns. The time pattern does not depend on it.
                DateFormat dateFormat = L0_2.storedEquals(lookupTable[27].toString(), defaultValue, lookupTable[29].toString()) ? new SimpleDateFormat(lookupTable[59].toString()) : new SimpleDateFormat(lookupTable[60].toString());
                // The owner is an UpdateThread, and its target is cast to CategoriesActivity for
                // both text views, so this mode must only be paired with a thread whose target is
                // that activity.
                UpdateThread updateThread = (UpdateThread) this.owner;
                ((CategoriesActivity) updateThread.target).titleText.setText(timeFormat.format(new Date()));
                ((CategoriesActivity) updateThread.target).subtitleText.setText(dateFormat.format(new Date()));
                // Both texts format separate new Date() values, so the header and subtitle may
                // differ by the few milliseconds between the two calls.
                return;
            }
            // finishAffinity closes the receiver's activity and every activity below it in the
            // current task that shares its affinity.
            case 3:
                ((CategoryReceiver) this.owner).activity.finishAffinity();
                return;
            // Same clock refresh as case 2, here for ChannelListActivity and its two header views.
            case 4: {
                SimpleDateFormat timeFormat2 = new SimpleDateFormat(lookupTable[58].toString());
                UpdateThread updateThread2 = (UpdateThread) this.owner;
                DateFormat dateFormat2;
                // Here the same choice between date patterns depends on defaultLanguage equal to
                // lookupTable[29], instead of a call to L0_2.storedEquals.
                if (((ChannelListActivity) updateThread2.target).defaultLanguage.equals(lookupTable[29].toString())) {
                    // Pattern 59 goes with a defaultLanguage equal to lookupTable[29]; any other
                    // value, including one that differs only by case, gets pattern 60.
                    dateFormat2 = new SimpleDateFormat(lookupTable[59].toString());
                } else {
                    dateFormat2 = new SimpleDateFormat(lookupTable[60].toString());
                }
                ((ChannelListActivity) updateThread2.target).headerTitle.setText(timeFormat2.format(new Date()));
                ((ChannelListActivity) updateThread2.target).headerSubTitle.setText(dateFormat2.format(new Date()));
                return;
            }
            // Runs after SyncTask2 has filled the fragment's displayItems, and binds them to the
            // fragment's list.
            case 5: {
                SyncTask2 loader = (SyncTask2) this.owner;
                int size = loader.fragment.displayItems.size();
                PlaylistFragment fragment = loader.fragment;
                // An empty list gets no adapter, but the loading bar and image are hidden in both
                // cases.
                if (size != 0) {
                    fragment.requireContext();
                    ArrayList items = loader.fragment.displayItems;
                    // CategoryAdapter gets the fragment, the same displayItems list object and
                    // mode 0, so later changes to displayItems are seen through this adapter.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(fragment, items, 0);
                    loader.fragment.recyclerView.setAdapter(categoryAdapter);
                    // The RecyclerView itself is made non-focusable, so focus cannot land on the
                    // list container; its child rows are not changed by this call.
                    loader.fragment.recyclerView.setFocusable(false);
                    // Unlike cases 7 and 10, this ScrollHandler gets this DispatchRunnable rather
                    // than the fragment, with code 1.
                    loader.fragment.recyclerView.addOnScrollListener(new ScrollHandler(this, 1));
                }
                PlaylistFragment hostFragment = loader.fragment;
                // Reached on both the empty and the non-empty path, so the loading bar and image
                // never stay visible after this case runs.
                hostFragment.progressBar.setVisibility(View.GONE);
                hostFragment.loadingImage.setVisibility(View.GONE);
                return;
            }
            // Turns the task's result list in G into a JSONArray on the MediaListFragment held in
            // H, then keeps its string form in query.
            case 6: {
                RL task = (RL) this.owner;
                MediaListFragment playlistFragment = (MediaListFragment) task.H;
                ArrayList results = (ArrayList) task.G;
                // jsonResults must be set before the next lines read it back to build query; in
                // the other order the toString call would run on the previous array.
                playlistFragment.jsonResults = new JSONArray(results);
                MediaListFragment resultFragment = (MediaListFragment) task.H;
                resultFragment.query = resultFragment.jsonResults.toString();
                return;
            }
            // Three outcomes: no cached items only hides progress; a non-empty first JSONArray
            // from G fills the list; otherwise progress is hidden and a message may be shown.
            case 7: {
                RL task2 = (RL) this.owner;
                if (((MediaListFragment) task2.H).cachedItems.size() == 0) {
                    ((MediaListFragment) task2.H).hideProgress();
                    return;
                } else if (((JSONArray[]) task2.G)[0].length() > 0) {
                    ((MediaListFragment) task2.H).jsonItems = new JSONArray();
                    MediaListFragment playlistFragment = (MediaListFragment) task2.H;
                    playlistFragment.jsonItems = ((JSONArray[]) task2.G)[0];
                    ArrayList cachedItems = playlistFragment.cachedItems;
                    playlistFragment.requireContext();
                    ResultListAdapter resultListAdapter = new ResultListAdapter(playlistFragment, cachedItems);
                    playlistFragment.recyclerView.setAdapter(resultListAdapter);
                    playlistFragment.recyclerView.setFocusable(false);
                    // This ScrollHandler gets the fragment and code 2, unlike case 5, which passes
                    // this runnable with code 1.
                    playlistFragment.recyclerView.addOnScrollListener(new ScrollHandler(playlistFragment, 2));
                    return;
                } else {
                    ((MediaListFragment) task2.H).hideProgress();
                    // defaultKey is compared in turn with entries 50, 52, 63 and 56, and the first
                    // match shows message 61, 62, 64 or 65. A key matching none of them leaves the
                    // screen with progress hidden and no message.
                    if (((MediaListFragment) task2.H).defaultKey.equals(lookupTable[50].toString())) {
                        Methods.showMessageDialog(((MediaListFragment) task2.H).requireContext(), lookupTable[61].toString());
                        return;
                    } else if (((MediaListFragment) task2.H).defaultKey.equals(lookupTable[52].toString())) {
                        Methods.showMessageDialog(((MediaListFragment) task2.H).requireContext(), lookupTable[62].toString());
                        return;
                    } else if (((MediaListFragment) task2.H).defaultKey.equals(lookupTable[63].toString())) {
                        Methods.showMessageDialog(((MediaListFragment) task2.H).requireContext(), lookupTable[64].toString());
                        return;
                    } else if (((MediaListFragment) task2.H).defaultKey.equals(lookupTable[56].toString())) {
                        Methods.showMessageDialog(((MediaListFragment) task2.H).requireContext(), lookupTable[65].toString());
                        return;
                    } else {
                        return;
                    }
                }
            }
            // Refreshes the clock header of ChannelListFragment.
            case 8: {
                ChannelListFragment browseFragment = (ChannelListFragment) this.owner;
                // Schedules delayedTask on the fragment's handler 1000 ms later before the header
                // is updated, so the next tick is queued even if an exception is thrown while the
                // texts are set.
                browseFragment.handler.postDelayed(browseFragment.delayedTask, 1000);
                SimpleDateFormat timeFormat3 = new SimpleDateFormat(lookupTable[58].toString());
                DateFormat dateFormat3;
                // Here the date pattern depends on currentCategory matching lookupTable[29]; a
                // match gives pattern 59 and anything else gives pattern 60.
                if (browseFragment.currentCategory.equals(lookupTable[29].toString())) {
                    dateFormat3 = new SimpleDateFormat(lookupTable[59].toString());
                } else {
                    dateFormat3 = new SimpleDateFormat(lookupTable[60].toString());
                }
                browseFragment.titleText.setText(timeFormat3.format(new Date()));
                browseFragment.subtitleText.setText(dateFormat3.format(new Date()));
                return;
            }
            // Same pattern as case 6, for SearchFragment: G is cast to an array of lists, and only
            // the first list becomes extraArray and then pendingUrl.
            case 9: {
                RL task3 = (RL) this.owner;
                SearchFragment detailFragment = (SearchFragment) task3.H;
                ArrayList extras = ((ArrayList[]) task3.G)[0];
                detailFragment.extraArray = new JSONArray(extras);
                SearchFragment extraFragment = (SearchFragment) task3.H;
                // Reads extraArray after it was set on the line above, so pendingUrl always holds
                // the text of the array built in this run.
                extraFragment.pendingUrl = extraFragment.extraArray.toString();
                return;
            }
            // Mirrors case 7 for SearchFragment, using the first elements of the task's
            // primaryLists and jsonOutputs arrays.
            case 10: {
                DetailFetchTask syncTask = (DetailFetchTask) this.owner;
                if (syncTask.primaryLists[0].size() == 0) {
                    int defaultIndex = SearchFragment.defaultIndex;
                    syncTask.host.hideLoading();
                } else if (syncTask.jsonOutputs[0].length() > 0) {
                    // As in case 7, the empty array is replaced at once by jsonOutputs[0], so
                    // seriesArray ends up referring to that first task output.
                    syncTask.host.seriesArray = new JSONArray();
                    SearchFragment detailFragment = syncTask.host;
                    detailFragment.seriesArray = syncTask.jsonOutputs[0];
                    ArrayList episodes = syncTask.primaryLists[0];
                    detailFragment.requireContext();
                    // ChannelDataState is built with the episodes list and mode 2, and the scroll
                    // handler below gets the fragment with code 4.
                    ChannelDataState channelDataState = new ChannelDataState(detailFragment, episodes, 2);
                    detailFragment.episodesList.setAdapter(channelDataState);
                    detailFragment.episodesList.setFocusable(false);
                    detailFragment.episodesList.addOnScrollListener(new ScrollHandler(detailFragment, 4));
                } else {
                    int defaultIndex = SearchFragment.defaultIndex;
                    syncTask.host.hideLoading();
                    // Keys 50, 52, 54 and 56 map to messages 51, 53, 55 and 57. Case 7 uses 63
                    // where this uses 54 and shows a separate set of messages; an unmatched key
                    // shows nothing.
                    if (syncTask.host.defaultKey.equals(lookupTable[50].toString())) {
                        Methods.showMessageDialog(syncTask.host.requireContext(), lookupTable[51].toString());
                        return;
                    } else if (syncTask.host.defaultKey.equals(lookupTable[52].toString())) {
                        Methods.showMessageDialog(syncTask.host.requireContext(), lookupTable[53].toString());
                        return;
                    } else if (syncTask.host.defaultKey.equals(lookupTable[54].toString())) {
                        Methods.showMessageDialog(syncTask.host.requireContext(), lookupTable[55].toString());
                        return;
                    } else if (syncTask.host.defaultKey.equals(lookupTable[56].toString())) {
                        Methods.showMessageDialog(syncTask.host.requireContext(), lookupTable[57].toString());
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            // Chooses, for the SearchFragment owner, between starting a ModeTask and calling
            // postStreamRequest, based on the value stored under key 47.
            case 11: {
                Log.d(lookupTable[2].toString(), lookupTable[46].toString());
                // Reads the value d_2 holds for key 47, with lookupTable[48] passed as the default
                // argument.
                String stored = d_2.getInstance().getString(lookupTable[47].toString(), lookupTable[48].toString());
                String expected = lookupTable[48].toString();
                Object obj = this.owner;
                // Equality with entry 48 starts ModeTask at once; storedEquals is consulted only
                // for any other value.
                if (stored.equals(expected)) {
                    // execute is given an empty Void array, so the task receives no parameters.
                    new ModeTask((SearchFragment) obj).execute(new Void[0]);
                    return;
                } else if (L0_2.storedEquals(lookupTable[47].toString(), lookupTable[48].toString(), lookupTable[49].toString())) {
                    int defaultIndex = SearchFragment.defaultIndex;
                    ((SearchFragment) obj).postStreamRequest();
                    return;
                } else {
                    new ModeTask((SearchFragment) obj).execute(new Void[0]);
                    return;
                }
            }
            case 12:
                // Hands the SplashRunnable's activity to SplashActivity.continueStartup, which
                // carries on the startup flow from this point.
                SplashActivity.continueStartup(((SplashRunnable) this.owner).activity);
                return;
            // Runs once EPG channel data is loaded. It picks the active source, rebuilds the row
            // of source buttons, starts the clock thread, builds the hour timeline header and
            // finally reloads the data.
            case 13: {
                EpgLoadTask epgLoadTask = (EpgLoadTask) this.owner;
                // A choice is made only when channelMaps has two or more entries; with zero or
                // one, epgUrl, selectedChannel and selectedIndex keep their earlier values.
                if (epgLoadTask.activity.channelMaps.size() > 1) {
                    // Queries channelDb with the value stored under key 34 and that same value
                    // followed by suffix 35. A result equal to entry 36 selects map 0, and any
                    // other result selects map 1.
                    if (epgLoadTask.activity.channelDb.queryValue(d_2.getInstance().getString(lookupTable[34].toString(), ""), d_2.getInstance().getString(lookupTable[34].toString(), "") + lookupTable[35].toString()).equals(lookupTable[36].toString())) {
                        EPGActivityXMLTV.epgUrl = (String) ((HashMap) epgLoadTask.activity.channelMaps.get(0)).get(lookupTable[33].toString());
                        EPGActivityXMLTV.selectedChannel = (String) ((HashMap) epgLoadTask.activity.channelMaps.get(0)).get(lookupTable[32].toString());
                        epgLoadTask.activity.selectedIndex = 0;
                    } else {
                        EPGActivityXMLTV.epgUrl = (String) ((HashMap) epgLoadTask.activity.channelMaps.get(1)).get(lookupTable[33].toString());
                        EPGActivityXMLTV.selectedChannel = (String) ((HashMap) epgLoadTask.activity.channelMaps.get(1)).get(lookupTable[32].toString());
                        epgLoadTask.activity.selectedIndex = 1;
                    }
                }
                // Stores the chosen or unchanged epgUrl under key 37, so it is written even when
                // no choice was made above.
                d_2.getInstance().putString(lookupTable[37].toString(), EPGActivityXMLTV.epgUrl);
                EPGActivityXMLTV epgActivity = epgLoadTask.activity;
                epgActivity.getClass();
                Log.d(lookupTable[2].toString(), lookupTable[38].toString());
                // Clearing the layout first means repeated runs rebuild the button row rather than
                // add a second copy of it.
                epgActivity.dayButtonLayout.setBackgroundColor(0);
                epgActivity.dayButtonLayout.removeAllViews();
                // One unit of spacing is ten density steps; for example a density of 3 gives 30 px
                // of right margin and side padding, and 6 px of bottom padding.
                int spacing = EPGActivityXMLTV.density * 10;
                for (int index = 0; index < epgActivity.channelMaps.size(); index++) {
                    EPGActivityXMLTV buttonContext = epgActivity.activity;
                    Button button = new Button(buttonContext);
                    // The value -2 is WRAP_CONTENT for both width and height, and the height is
                    // then replaced by dpPadding.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams.setMargins(0, 0, spacing, 0);
                    layoutParams.height = EPGActivityXMLTV.dpPadding;
                    button.setLayoutParams(layoutParams);
                    button.setTextSize(EPGActivityXMLTV.textSize);
                    button.setPadding(spacing, 0, spacing, EPGActivityXMLTV.density * 2);
                    button.setBackgroundColor(0);
                    button.setGravity(Gravity.CENTER);
                    // When the boolean under key 39 is set, each button reads entry 40 followed by
                    // its index, such as the prefix plus "0" and then "1". Otherwise it shows the
                    // map's value under key 33, the same key that supplies epgUrl.
                    if (d_2.getInstance().getBoolean(lookupTable[39].toString(), false)) {
                        button.setText(lookupTable[40].toString() + String.valueOf(index));
                    } else {
                        button.setText((CharSequence) ((HashMap) epgActivity.channelMaps.get(index)).get(lookupTable[33].toString()));
                    }
                    // The tag holds the map's value under key 32, the same key read into
                    // selectedChannel, so a click handler can find the source from the button.
                    button.setTag(((HashMap) epgActivity.channelMaps.get(index)).get(lookupTable[32].toString()));
                    button.setTypeface(FontLoader.load(buttonContext, R.font.roboto_regular));
                    epgActivity.dayButtonLayout.addView(button);
                    // Only indexes 0 and 1 are ever set bold, which matches the two values
                    // selectedIndex is given above; any button from index 2 up stays regular.
                    if (index == 0 && epgActivity.selectedIndex == 0) {
                        button.setTypeface(FontLoader.load(buttonContext, R.font.roboto_bold));
                    }
                    if (index == 1 && epgActivity.selectedIndex == 1) {
                        button.setTypeface(FontLoader.load(buttonContext, R.font.roboto_bold));
                    }
                    // Every button shares the same click action, code 27, while each focus
                    // listener is given its own button.
                    button.setOnClickListener(new ItemClickAction(epgActivity, 27));
                    button.setOnFocusChangeListener(new FocusDispatcher(11, epgActivity, button));
                }
                EPGActivityXMLTV threadOwner = epgLoadTask.activity;
                threadOwner.getClass();
                // The thread is stored on the activity before it starts, so the activity holds a
                // reference to the running thread from the moment it begins.
                UpdateThread clockThread = new UpdateThread(threadOwner, 6);
                threadOwner.updateThread = clockThread;
                clockThread.start();
                EPGActivityXMLTV timelineActivity = epgLoadTask.activity;
                String colorString = lookupTable[41].toString();
                String pattern = lookupTable[42].toString();
                String prefKey = lookupTable[43].toString();
                // The timeline is cleared before new hour labels are added, so a rerun replaces it
                // instead of appending to it.
                timelineActivity.mainLayout.removeAllViews();
                DateParser parser;
                Calendar calendar;
                try {
                    FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, -2);
                    // Offsets sideLayout by one column width plus one density step, so it starts
                    // just right of the header column added below.
                    frameParams.setMargins(EPGActivityXMLTV.columnWidth + EPGActivityXMLTV.density, 0, 0, 0);
                    timelineActivity.sideLayout.setLayoutParams(frameParams);
                    timelineActivity.sideLayout.setHorizontalScrollBarEnabled(false);
                    String date = Methods.getFormattedCurrentDate();
                    // A ParseException here jumps to the catch, which only calls reloadData and
                    // returns, so neither the header column nor the hour labels are built.
                    Date createdAt = timelineActivity.dateParser.parse(date);
                    // The window defaults to 24 hours and is replaced by the integer stored under
                    // prefKey when present. A stored value that is not a number throws
                    // NumberFormatException, which this catch does not handle.
                    EPGActivityXMLTV.hoursWindow = 24;
                    if (timelineActivity.prefs.contains(prefKey)) {
                        EPGActivityXMLTV.hoursWindow = Integer.parseInt(timelineActivity.prefs.getString(prefKey, null));
                    }
                    DateParser.forPattern(pattern);
                    String timeMode = d_2.getInstance().getString(lookupTable[27].toString(), lookupTable[28].toString());
                    // A time-mode value equal to lookupTable[29] selects the pattern from entry
                    // 42, and any other value selects entry 44.
                    parser = timeMode.equals(lookupTable[29].toString()) ? DateParser.forPattern(pattern) : DateParser.forPattern(lookupTable[44].toString());
                    calendar = Calendar.getInstance();
                    calendar.setTime(createdAt);
                } catch (ParseException e) {
                    epgLoadTask.activity.reloadData();
                    return;
                }
                EPGActivityXMLTV headerContext = timelineActivity.activity;
                // A fixed-width header cell showing entry 45, placed in headerLayout ahead of the
                // hour columns.
                TextView col = new TextView(headerContext);
                FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(-2, -2);
                headerParams.width = EPGActivityXMLTV.columnWidth;
                headerParams.setMargins(0, 0, 0, 0);
                col.setPadding(0, 0, 0, 5);
                col.setLayoutParams(headerParams);
                col.setGravity(Gravity.CENTER);
                col.setText(lookupTable[45].toString());
                col.setTextColor(Color.parseColor(colorString));
                col.setBackgroundColor(0);
                col.setTypeface(FontLoader.load(headerContext, R.font.roboto_regular));
                timelineActivity.headerLayout.addView(col);
                int offset = 0;
                // The bound is inclusive, so a window of 24 gives 25 labels, from the current time
                // up to 24 hours later.
                for (int hour = 0; hour <= EPGActivityXMLTV.hoursWindow; hour++) {
                    TextView timeText = new TextView(headerContext);
                    if (hour == 0) {
                        // The first label shows the parsed current time unchanged, and each later
                        // label adds one hour to it.
                        calendar.add(Calendar.HOUR, 0);
                    } else {
                        calendar.add(Calendar.HOUR, 1);
                    }
                    FrameLayout.LayoutParams timeParams = new FrameLayout.LayoutParams(-2, -2);
                    // Each label is two density steps narrower than a column and starts one step
                    // into it. For example, a columnWidth of 200 and density 2 give labels 196
                    // wide at left margins 2, 202 and 402.
                    timeParams.width = EPGActivityXMLTV.columnWidth - (EPGActivityXMLTV.density * 2);
                    timeParams.setMargins(offset + EPGActivityXMLTV.density, 0, 0, 0);
                    timeText.setGravity(Gravity.CENTER);
                    timeText.setLayoutParams(timeParams);
                    String timeStr = parser.printer.format(calendar.getTime());
                    // The label is entry 14 followed by the formatted time in upper case, so
                    // lower-case markers in the pattern's output appear in capitals.
                    timeText.setText(lookupTable[14].toString() + timeStr.toUpperCase());
                    timeText.setTypeface(FontLoader.load(headerContext, R.font.roboto_regular));
                    col.setBackgroundColor(0);
                    timeText.setTextColor(Color.parseColor(colorString));
                    timeText.setPadding(0, 0, 0, 5);
                    timelineActivity.mainLayout.addView(timeText);
                    // offset advances by a full column per label, which keeps each label in its
                    // own column slot.
                    offset += EPGActivityXMLTV.columnWidth;
                    DateParser storeParser = timelineActivity.dateParser;
                    storeParser.printer.format(calendar.getTime());
                }
                // Data is reloaded only after the buttons and header are rebuilt, and the catch
                // path above also ends in reloadData.
                epgLoadTask.activity.reloadData();
                return;
            }
            case 14: {
                // Updates the current-time label on the EPG screen, reached through the
                // UpdateThread owner's target.
                TextView currentTimeView = ((EPGActivityXMLTV) ((UpdateThread) this.owner).target).currentTimeText;
                SharedPreferences preferences = Methods.preferences;
                // The result of L0_2.storedEquals picks the lookupTable[30] or lookupTable[31] clock pattern
                // for the EPG current-time label.
                DateFormat clockFormat = L0_2.storedEquals(lookupTable[27].toString(), lookupTable[28].toString(), lookupTable[29].toString()) ? new SimpleDateFormat(lookupTable[30].toString()) : new SimpleDateFormat(lookupTable[31].toString());
                currentTimeView.setText(clockFormat.format(new Date()));
                return;
            }
            case 15:
                // Checking isShowing first means a dialog that is already closed is left alone
                // rather than dismissed again.
                if (EPGActivityXMLTV.progressDialog.isShowing()) {
                    EPGActivityXMLTV.progressDialog.dismiss();
                    return;
                }
                return;
            // One tick of the OTR service loop: starts the sync work on a new thread, then
            // schedules the next tick.
            case 16: {
                OTRServices otrServices = (OTRServices) this.owner;
                int serviceId = OTRServices.serviceId;
                otrServices.getClass();
                ServiceSyncTask syncRunnable = new ServiceSyncTask(otrServices, 0);
                // A new Thread is created on each tick and the field now refers only to it;
                // earlier threads are not joined here.
                otrServices.workerThread = new Thread(syncRunnable);
                otrServices.workerThread.start();
                // The next run is posted after interval whether or not the sync thread has
                // finished, so ticks follow a fixed pace.
                otrServices.handler.postDelayed(otrServices.runnable, otrServices.interval);
                return;
            }
            // One tick of the recording scheduler. It stops a running recording at its stop time
            // or starts one whose start time matches now, then always schedules the next tick.
            case 17: {
                RecordingServices recordingServices = (RecordingServices) this.owner;
                int serviceId = RecordingServices.serviceId;
                recordingServices.getClass();
                String message = lookupTable[1].toString();
                String logTag = lookupTable[2].toString();
                Log.d(logTag, message);
                // Without a network, only message 26 is logged; the next tick is still posted at
                // the end.
                if (Methods.isNetworkAvailable(recordingServices.context)) {
                    d_2 cacheManager = d_2.getInstance();
                    String recordingFlagKey = lookupTable[3].toString();
                    // The flag under key 3 is set when a recording starts; while it is true, this
                    // tick only checks for the stop time and loads nothing.
                    if (cacheManager.getBoolean(recordingFlagKey, false)) {
                        // The match is by string equality with the current time, so the stop only
                        // happens on a tick that falls on the same formatted time as stopTime.
                        if (Methods.getCurrentTime().equals(recordingServices.stopTime)) {
                            recordingServices.dbHelper.refreshRecord(lookupTable[25].toString(), recordingServices.recordingId);
                            recordingServices.stopRecording();
                        }
                    } else {
                        // With nothing recording, the helper and the preferences file named by
                        // entry 4 are reopened, and the recording list is reloaded from the
                        // database using entry 5.
                        recordingServices.dbHelper = new DatabaseHelper(recordingServices, 3);
                        String prefsName = lookupTable[4].toString();
                        recordingServices.prefs = recordingServices.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        recordingServices.recordings.clear();
                        recordingServices.recordings = recordingServices.dbHelper.loadItems(lookupTable[5].toString());
                        recordingServices.recordingMaps = new ArrayList<>();
                        // A map of seven fields, keyed by entries 6 to 12, is built for each
                        // recording and added to recordingMaps whether or not it starts now.
                        for (int index = 0; index < recordingServices.recordings.size(); index++) {
                            HashMap map = new HashMap<>();
                            String id = ((RecordingItem) recordingServices.recordings.get(index)).id;
                            map.put(lookupTable[6].toString(), id);
                            String title = ((RecordingItem) recordingServices.recordings.get(index)).title;
                            map.put(lookupTable[7].toString(), title);
                            String fileName = ((RecordingItem) recordingServices.recordings.get(index)).fileName;
                            map.put(lookupTable[8].toString(), fileName);
                            String streamUrl = ((RecordingItem) recordingServices.recordings.get(index)).streamUrl;
                            map.put(lookupTable[9].toString(), streamUrl);
                            String description = ((RecordingItem) recordingServices.recordings.get(index)).description;
                            map.put(lookupTable[10].toString(), description);
                            String duration = ((RecordingItem) recordingServices.recordings.get(index)).duration;
                            map.put(lookupTable[11].toString(), duration);
                            String startTime = ((RecordingItem) recordingServices.recordings.get(index)).startTime;
                            map.put(lookupTable[12].toString(), startTime);
                            // A recording starts when its startTime string equals the current time
                            // string; more than one match in the same tick would start each in
                            // turn, with later ones overwriting the service fields.
                            if (Methods.getCurrentTime().equals(((RecordingItem) recordingServices.recordings.get(index)).startTime)) {
                                recordingServices.recordingId = ((RecordingItem) recordingServices.recordings.get(index)).id;
                                String itemTitle = ((RecordingItem) recordingServices.recordings.get(index)).title;
                                recordingServices.fileName = ((RecordingItem) recordingServices.recordings.get(index)).fileName;
                                recordingServices.streamUrl = ((RecordingItem) recordingServices.recordings.get(index)).streamUrl;
                                ((RecordingItem) recordingServices.recordings.get(index)).getClass();
                                ((RecordingItem) recordingServices.recordings.get(index)).getClass();
                                // duration is read as whole minutes, because it is added below
                                // with Calendar.MINUTE, and a value that is not a number throws
                                // NumberFormatException here.
                                int durationMinutes = Integer.parseInt(((RecordingItem) recordingServices.recordings.get(index)).duration);
                                SimpleDateFormat sdf = new SimpleDateFormat(lookupTable[13].toString());
                                String currentTimeString = Methods.getCurrentTime();
                                Date date;
                                try {
                                    date = sdf.parse(currentTimeString);
                                } catch (ParseException e) {
                                    date = null;
                                }
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                // Example: a current time of 10:00 and a duration of 90 gives a
                                // stopTime of 11:30, written in the same lookupTable[13] pattern.
                                calendar.add(Calendar.MINUTE, durationMinutes);
                                recordingServices.stopTime = sdf.format(calendar.getTime());
                                // Setting the flag makes the following ticks take the stop-check
                                // branch instead of reloading and starting again.
                                d_2.getInstance().putBoolean(recordingFlagKey, true);
                                String recordingId = recordingServices.recordingId;
                                String sourceUrl = recordingServices.streamUrl;
                                String outputName = recordingServices.fileName;
                                recordingServices.dbHelper = new DatabaseHelper(recordingServices, 3);
                                recordingServices.prefs = recordingServices.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                // replaceAll treats entry 14 as a regular expression and removes
                                // each of its matches from the stream URL.
                                String cleanUrl = sourceUrl.replaceAll(lookupTable[14].toString(), "");
                                ArrayList<String> options = new ArrayList<>();
                                options.add(lookupTable[15].toString());
                                options.add(lookupTable[16].toString());
                                options.add(lookupTable[17].toString());
                                // LibVLC is created with three options from entries 15, 16 and 17,
                                // and its user agent below is set from the preference under key
                                // 18, used for both arguments.
                                LibVLC libVLC = new LibVLC(recordingServices, options);
                                libVLC.setUserAgent(recordingServices.prefs.getString(lookupTable[18].toString(), null), recordingServices.prefs.getString(lookupTable[18].toString(), null));
                                recordingServices.mediaPlayer = new MediaPlayer(libVLC);
                                Uri uri = Uri.parse(cleanUrl);
                                Media media = new Media(libVLC, uri);
                                media.addOption(lookupTable[19].toString());
                                media.addOption(lookupTable[20].toString());
                                media.addOption(lookupTable[21].toString());
                                // The database row is marked with entry 22 before playback begins,
                                // and the stop path later marks it with entry 25.
                                recordingServices.dbHelper.refreshRecord(lookupTable[22].toString(), recordingId);
                                // The output option is built as entry 23, then the file name, then
                                // entry 24, so the recording is written under that recording's
                                // fileName.
                                media.addOption(lookupTable[23].toString() + outputName + lookupTable[24].toString());
                                recordingServices.mediaPlayer.setMedia(media);
                                recordingServices.mediaPlayer.setVolume(95);
                                recordingServices.mediaPlayer.play();
                            }
                            recordingServices.recordingMaps.add(map);
                        }
                    }
                } else {
                    Log.d(logTag, lookupTable[26].toString());
                }
                // Reached on every path of this case, so the loop keeps going after a stop, a
                // start, an idle check or a missing network.
                recordingServices.handler.postDelayed(recordingServices.checkRunnable, recordingServices.checkInterval);
                return;
            }
            // Moves a ReadyChecker from state 2 to 3 and notifies its listener; in any other state
            // nothing happens.
            case 18: {
                ReadyChecker readyChecker = (ReadyChecker) this.owner;
                if (readyChecker.state == 2) {
                    readyChecker.state = 3;
                    // pendingState is raised along with state only when it was also 2, so a
                    // pending value other than 2 is kept.
                    if (readyChecker.pendingState == 2) {
                        readyChecker.pendingState = 3;
                    }
                    StatusListener listener = readyChecker.listener;
                    // The status is read after both fields change, so the listener gets the status
                    // for state 3; the listener must be an EpgLoader, or the cast fails.
                    int status = readyChecker.getStatus();
                    ((EpgLoader) listener).onStatus(status);
                    return;
                }
                return;
            }
            case 19: {
                EpgLoader epgLoader = (EpgLoader) this.owner;
                String port = Integer.toString(9050);
                Vector vector = EpgLoader.instances;
                String statusText = lookupTable[0].toString();
                // Reports status 3 with message 0, the text "9050" and false, then registers the
                // loader's handle with the shared StatusRegistry.
                epgLoader.updateStatus(3, statusText, port, false);
                StatusRegistry.getInstance().register(epgLoader.handle);
                return;
            }
            case 20:
                ((StreamTask) this.owner).getClass();
                ((StreamTask) this.owner).getClass();
                throw null;
            case 21: {
                ((StreamSession) this.owner).getClass();
                StreamSession session = (StreamSession) this.owner;
                session.getClass();
                SessionState state = session.state;
                throw null;
            }
            default:
                ((CanvasView) this.owner).invalidate();
                return;
        }
    }

    private void abort() {
        ((CallbackTarget) this.owner).getClass();
        throw null;
    }
}
