/*
 * Handles a click in one of three ways, chosen by the mode given at construction, and stores four
 * untyped references that each branch casts to its own types. Mode 0 deletes a recording: its
 * database row, then its file, restarting the recording service around the file step and then
 * refreshing the list. Mode 1 either restarts the service and updates a record, or dismisses the
 * dialog and opens the stream player with extras copied from the activity. Any other mode rewrites
 * a channel pool's settings to add one channel and then closes the parent dialog. The string table
 * is filled once at class load and read by fixed index in every branch.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.RecordsActivity;
import com.synolix.worldwidemedia.services.RecordingServices;
import com.synolix.worldwidemedia.util.Methods;

import java.io.File;
import java.lang.reflect.Array;

import core.ChannelClassifier;
import core.ChannelPoolBase;
import core.SortedChannelPool;
import dialogs.Channel;
import dialogs.PlayabilityEvaluatorChain;
import dialogs.RecordsListener;
import groups.ChannelGroup;
import lists.AntismashSite;
import obfuscation.StringDecoder3;
import selection.ChannelRemover;
import selection.ChannelSorter;
import selection.LevelTransition;

public final class RecordsClickListener2 implements View.OnClickListener {
    // Encoded strings, decoded once when the class is loaded.
    private static String[] strings;
    /**
     * Selects the branch in onClick: 0 and 1 act on the records screen, and every other value
     * takes the channel branch.
     */
    public final int mode;
    /**
     * These four references are cast differently per branch, so constructing with a mode whose
     * argument types don't match throws ClassCastException only when the click happens.
     */
    public final Object activityRef;
    public final Object recordId;
    public final Object filePath;
    public final Object dialogRef;

    static {
        final String[] encoded = {"ScKit-9244ba44fdc0cece49c1163935349d51", "ScKit-f1709f79496f60af2cd5cd1ae6df5bbd", "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-3dd4de32ab74b8dff8a4d503003f603c", "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-bb300261f33f86cf4b775364289f11af", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-dd26f1c5a84bc7c276b49ae3967b42cb", "ScKit-8ee50b06d385ac466127a10d4a5e6049", "ScKit-9adc5fcf3a02d635814bb96b6984b4ed", "ScKit-f45bd44c034310bb969a0effda871dc5", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-d2dd5031cc275e591fa6485c00fb1e2e", "ScKit-b14e85758fd258e9f31fdfe3ff570ba6", "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-3f1e1c865638b6aab6af7fc1a56b0c32", "ScKit-4553afbae882a0add2b11344eaaa8e30991e0de2482bfe3cd60de92c45330491", "ScKit-f583ff41fb7f66c381dfe3d1b3ff2ffa300588a693d5a07654386b60469350ccc1c8d942d4387b25fb6535a611520147"};
        // Same length as the encoded array; each index is filled exactly once, so the fill order
        // has no effect, but the indices read in onClick depend on this position mapping.
        final String[] decoded = new String[18];
        decoded[9] = StringDecoder3.decode(encoded[9]);
        decoded[15] = StringDecoder3.decode(encoded[15]);
        decoded[12] = StringDecoder3.decode(encoded[12]);
        decoded[11] = StringDecoder3.decode(encoded[11]);
        decoded[4] = StringDecoder3.decode(encoded[4]);
        decoded[6] = StringDecoder3.decode(encoded[6]);
        decoded[3] = StringDecoder3.decode(encoded[3]);
        decoded[5] = StringDecoder3.decode(encoded[5]);
        decoded[8] = StringDecoder3.decode(encoded[8]);
        decoded[2] = StringDecoder3.decode(encoded[2]);
        decoded[1] = StringDecoder3.decode(encoded[1]);
        decoded[7] = StringDecoder3.decode(encoded[7]);
        decoded[16] = StringDecoder3.decode(encoded[16]);
        decoded[10] = StringDecoder3.decode(encoded[10]);
        decoded[14] = StringDecoder3.decode(encoded[14]);
        decoded[0] = StringDecoder3.decode(encoded[0]);
        decoded[13] = StringDecoder3.decode(encoded[13]);
        decoded[17] = StringDecoder3.decode(encoded[17]);
        strings = decoded;
    }
    
    /**
     * Only stores the arguments; nothing is checked here, so bad values surface in onClick.
     */
    public RecordsClickListener2(final Object activityRef, final Object recordId, final Object filePath, final Object dialogRef, final int mode) {
        this.mode = mode;
        this.activityRef = activityRef;
        this.recordId = recordId;
        this.filePath = filePath;
        this.dialogRef = dialogRef;
    }
    
    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final Object dialogRef = this.dialogRef;
        final Object filePath = this.filePath;
        final Object recordId = this.recordId;
        final Object activityRef = this.activityRef;
        switch (mode) {
            case 0: {
                final RecordsActivity recordsActivity = (RecordsActivity)activityRef;
                final String id = (String)recordId;
                final String path = (String)filePath;
                final AlertDialog alertDialog = (AlertDialog)dialogRef;
                // Closing in finally releases the database even if delete throws, before any later
                // step runs.
                final SQLiteDatabase writableDatabase = recordsActivity.loader.getWritableDatabase();
                try {
                    // Index 12 is passed as the table name and 13 as the where clause, with the id
                    // bound as its only selection argument.
                    writableDatabase.delete(Array.get(RecordsClickListener2.strings, 12).toString(), Array.get(RecordsClickListener2.strings, 13).toString(), new String[] { id });
                }
                finally {
                    writableDatabase.close();
                }
                final RecordsActivity recordsActivity2 = recordsActivity.self;
                // The service is stopped before the file is removed and started again by
                // ensureRecordingService afterwards, so the removal happens while the service is
                // stopped.
                if (Methods.isServiceRunning(recordsActivity2, RecordingServices.class)) {
                    Methods.stopServiceIfRunning(recordsActivity2, RecordingServices.class);
                }
                final String tag = Array.get(RecordsClickListener2.strings, 14).toString();
                final String message = Array.get(RecordsClickListener2.strings, 15).toString();
                try {
                    // A null path makes new File throw NullPointerException, which the catch below
                    // logs; a path that does not exist is skipped without a log line.
                    final File file = new File(path);
                    if (file.exists()) {
                        Log.d(tag, message + path + Array.get(RecordsClickListener2.strings, 16).toString());
                        file.delete();
                    }
                }
                catch (Exception ex) {
                    // Any exception is only logged with its message, so the service restart, list
                    // refresh and dismiss still run.
                    Log.e(tag, Array.get(RecordsClickListener2.strings, 17).toString() + ex.getMessage());
                }
                // Runs whether or not the service was found running above.
                Methods.ensureRecordingService(recordsActivity2);
                // Rebuilt after the row is gone, so the deleted entry disappears from the list.
                recordsActivity.populateList(recordsActivity.defaultKey);
                alertDialog.dismiss();
                break;
            }
            case 1: {
                final RecordsActivity recordsActivity3 = (RecordsActivity)activityRef;
                // In this mode the second reference holds an action string rather than an id; a
                // null value would throw at the equals call below.
                final String action = (String)recordId;
                final String path = (String)filePath;
                final AlertDialog alertDialog2 = (AlertDialog)dialogRef;
                final ListView list = RecordsActivity.recordsList;
                recordsActivity3.getClass();
                // Only an action equal to index 0 takes this path; any other action falls through
                // to opening the player.
                if (action.equals(Array.get(RecordsClickListener2.strings, 0).toString())) {
                    final Context context = recordsActivity3.self;
                    if (Methods.isServiceRunning(context, RecordingServices.class)) {
                        Methods.stopServiceIfRunning(context, RecordingServices.class);
                    }
                    Methods.ensureRecordingService(context);
                    // The record selected by path gets the fixed value at index 1, after the
                    // service has been restarted.
                    recordsActivity3.loader.updateRecord(Array.get(RecordsClickListener2.strings, 1).toString(), path);
                    recordsActivity3.populateList(recordsActivity3.defaultKey);
                    alertDialog2.dismiss();
                    break;
                }
                // Dismissed first here, unlike the path above, which dismisses after refreshing.
                alertDialog2.dismiss();
                final Context context = recordsActivity3.self;
                final Intent intent = new Intent(context, PlayStreamEPGActivity.class);
                // A fixed key-value pair from indices 2 and 3 is stored through this getInstance()
                // object before the player starts.
                com.bumptech.glide.d_2.getInstance().putString(Array.get(RecordsClickListener2.strings, 2).toString(), Array.get(RecordsClickListener2.strings, 3).toString());
                // Extras are read from the activity's fields at click time, so they reflect its
                // current state, not the state when the listener was made.
                intent.putExtra(Array.get(RecordsClickListener2.strings, 4).toString(), recordsActivity3.sectionTitle);
                intent.putExtra(Array.get(RecordsClickListener2.strings, 5).toString(), recordsActivity3.sectionKey);
                intent.putExtra(Array.get(RecordsClickListener2.strings, 6).toString(), recordsActivity3.recordId);
                // This extra is set to an explicit null String.
                intent.putExtra(Array.get(RecordsClickListener2.strings, 7).toString(), (String)null);
                intent.putExtra(Array.get(RecordsClickListener2.strings, 8).toString(), recordsActivity3.recordTitle);
                intent.putExtra(Array.get(RecordsClickListener2.strings, 9).toString(), recordsActivity3.recordUrl);
                intent.putExtra(Array.get(RecordsClickListener2.strings, 10).toString(), Array.get(RecordsClickListener2.strings, 11).toString());
                context.startActivity(intent);
                break;
            }
            default: {
                // The channel branch reinterprets the four references as listener, pool, group and
                // channel.
                final RecordsListener recordsListener = (RecordsListener)activityRef;
                final SortedChannelPool sortedChannelPool = (SortedChannelPool)recordId;
                final ChannelGroup channelGroup = (ChannelGroup)filePath;
                final Channel channel = (Channel)dialogRef;
                // getClass() is called only for its effect: a null listener throws
                // NullPointerException here, before any work.
                recordsListener.getClass();
                // When the pool reports 29 as unavailable the click does nothing at all and the
                // dialog stays open.
                if (((ChannelPoolBase)sortedChannelPool).isAvailable(29)) {
                    final ChannelClassifier channelClassifier = (ChannelClassifier)sortedChannelPool;
                    final ChannelRemover channelRemover = channelClassifier.getSettings();
                    channelRemover.getClass();
                    // Starts from the current settings, adds one transition for the group holding
                    // just this channel's index, sets the kind from the channel's group, and
                    // replaces the pool's settings with the built result.
                    final ChannelSorter channelSorter = new ChannelSorter(channelRemover);
                    channelSorter.addEntry(new LevelTransition(channelGroup, AntismashSite.listOf(channel.index)));
                    channelSorter.setKind(channel.info.group.kind);
                    channelClassifier.setSettings(channelSorter.build());
                    final PlayabilityEvaluatorChain evaluatorChain = (PlayabilityEvaluatorChain)recordsListener;
                    // Only evaluator mode 0 updates the host view, writing the channel label at
                    // position 1; other modes skip straight to dismissing.
                    switch (evaluatorChain.mode) {
                        case 0: {
                            evaluatorChain.host.view.update(1, channel.label);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // Reached only on the available path, so the parent dialog closes only after
                    // the settings have changed.
                    recordsListener.parent.dialog.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
