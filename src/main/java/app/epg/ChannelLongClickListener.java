/*
 * Handles long presses on channel grid cells for the owning ChannelGridAdapter. Mode 0 shows a
 * fixed info message. Any other mode does several steps in turn: it reads the pressed view's tag,
 * looks up the first matching program in the EPG database, builds a stream path and opens a dialog
 * with favourites, play and cancel buttons. The strings it needs are decoded into keys once, when
 * the class loads, and are read by index. Its data comes from static fields on EPGActivityXMLTV
 * and ChannelGridAdapter, so those must be filled before a long press arrives.
 */
package app.epg;

import helpers.MapFactory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import obfuscation.StringDecoder;

import channels.ChannelGridAdapter;

public final class ChannelLongClickListener implements View.OnLongClickListener {

    /**
     * Picks the behaviour in onLongClick: 0 shows the info message, and any other value opens the
     * program dialog.
     */
    public final int mode;

    /**
     * Filled by the static block; onLongClick reads every index from 0 through 10.
     */
    private static String[] keys;

    public final ChannelGridAdapter owner;

    static {
        String[] encoded = {"ScKit-99f336d789bcd191d55f142de7bb5075",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6", "ScKit-7620e0bbe7e94094bb9c0fae65a080c2",
                "ScKit-13883ba92e0b1cb2494aeaf73a25dd00", "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-e9a44b8858b123ec12c93df5fe293687", "ScKit-009e949f8f9e06d6273651aefc89fdf1",
                "ScKit-055c731edf2745172e5a3cb94930eae6", "ScKit-711d53908705aa169e62492a8cb62aaa",
                "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f"};
        // Each decoded entry is stored at the index of its encoded source, so the order of the
        // calls below does not matter and the 11 positions still match.
        String[] decoded = new String[11];
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        keys = decoded;
    }

    public ChannelLongClickListener(ChannelGridAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                // The message is the m_added text, then keys[10], then the from_faves text, joined
                // in that order; returning true consumes the long press.
                owner.showInfoDialog(owner.context
                        .getString(R.string.m_added) + Array.get(keys, 10).toString() +
                        owner.context.getString(R.string.from_faves));
                return true;
            }
            default: {
                // The tag is split on keys[0] and must give at least three parts: part 0 goes to
                // the database query, part 1 is the channel number used for the title lookup and
                // part 2 is the stream id; fewer parts throw ArrayIndexOutOfBoundsException.
                String tag = v.getTag().toString();
                String[] res = tag.split(Array.get(keys, 0).toString());
                String suffix = res[0];
                String channelNumber = res[1];
                String channelName = ChannelGridAdapter.lookupTitle(channelNumber);
                String streamId = res[2];
                SharedPreferences prefs = owner.context.getSharedPreferences(
                        Array.get(keys, 1).toString(), Context.MODE_PRIVATE);
                String spfPath = com.bumptech.glide.d_2.getInstance().getString(Array.get(keys, 2).toString(), "");
                String currentChannel = EPGActivityXMLTV.selectedChannel;
                String currentChannelCmd = EPGActivityXMLTV.epgUrl;
                List<EpgEntry> programs = new ArrayList<>();
                programs = EPGActivityXMLTV.database.queryPrograms(suffix, streamId, Array.get(keys, 3).toString());
                String startTime = "";
                String endTime = "";
                String programName = "";
                String description = "";
                // Only the first returned program is used; with no results, the start, end, title
                // and description all stay empty strings.
                if (programs.size() > 0) {
                    startTime = Methods.convertToLocalTime(programs.get(0).startTime);
                    endTime = Methods.convertToLocalTime(programs.get(0).endTime);
                    programName = programs.get(0).title;
                    description = programs.get(0).description;
                }
                String segment = Array.get(keys, 5).toString();
                // The base path is the server URL, keys[4], the username and the segment, passed
                // to MapFactory.concat with the password and the segment again.
                String path = MapFactory.concat(new StringBuilder().append(EPGActivityXMLTV.serverUrl)
                        .append(Array.get(keys, 4).toString()).append(EPGActivityXMLTV.username).append(segment),
                        EPGActivityXMLTV.password, segment);
                // An empty selectedId builds the path from the base path, the channel name and
                // keys[6], run through L0_2.appendPreference with prefs and keys[7]; otherwise
                // selectedId is used as the path unchanged.
                if (ChannelGridAdapter.selectedId.equals("")) {
                    // Base URL followed by the channel name
                    StringBuilder m3uId = new StringBuilder().append(path).append(channelName)
                            .append(Array.get(keys, 6).toString());
                    path = L0_2.appendPreference(prefs, Array.get(keys, 7).toString(), null, m3uId);
                } else {
                    path = ChannelGridAdapter.selectedId;
                }

                // These eleven values are positional, so reordering them changes what
                // DialogClickListener mode 1 gets at each index; the times here are formatted with
                // formatTimeOnly.
                String[] currMainBundle = {spfPath, channelNumber, programName, description, channelName, currentChannel, currentChannelCmd,
                        Methods.formatTimeOnly(Methods.convertToLocalTime(startTime)), Methods.formatTimeOnly(Methods.convertToLocalTime(endTime)),
                        Array.get(keys, 8).toString(), ChannelGridAdapter.selectedId};
                // Holds the converted start and end times as they are, not the formatted ones put
                // into currMainBundle.
                String[] playStreamContent = new String[]{channelNumber, programName, path, startTime, endTime};
                LayoutInflater inflater = LayoutInflater.from(owner.context);
                View dialogView = inflater.inflate(R.layout.dialog_info_dual, null);
                AlertDialog alertDialog = new AlertDialog.Builder(owner.context)
                        .create();
                // L0_2.setUpDialog gets the window, a background colour parsed from keys[9], the
                // dialog and the inflated view; its result is cast to Button, so anything else
                // throws ClassCastException.
                Button toFaves = (Button) L0_2.setUpDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(keys, 9).toString())), alertDialog, dialogView, R.id.tv_title);
                Button playStream = (Button) dialogView.findViewById(R.id.play_stream);
                Button cancel = (Button) dialogView.findViewById(R.id.cancel);
                // DialogClickListener mode 0 gets playStreamContent for the favourites button and
                // mode 1 gets currMainBundle for play; both hold the same dialog.
                toFaves.setOnClickListener(new DialogClickListener(owner, playStreamContent, alertDialog, 0));
                playStream.setOnClickListener(new DialogClickListener(owner, currMainBundle, alertDialog, 1));
                cancel.setOnClickListener(new DialogDismissListener(alertDialog, 0));
                alertDialog.show();
                return true;
            }
        }
    }
}
