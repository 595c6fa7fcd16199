/*
 * Starts PlayStreamEPGActivity for a tapped channel cell. Splitting the view tag on keys[8] gives
 * the channel number, and its title is looked up. The stream address is either built from the
 * server URL, username and password on EPGActivityXMLTV or taken from
 * ChannelGridAdapter.selectedId. It is then sent along with the selected key, channel name and
 * position as intent extras. Mode 0 and any other value differ only in whether MapFactory.prepare
 * runs before or after the title lookup.
 */
package app.epg;

import helpers.MapFactory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

import channels.ChannelGridAdapter;

// View.OnClickListener: opens the PlayStreamEPGActivity with the proper extras.
public final class StreamClickListener implements View.OnClickListener {

    /**
     * Nine strings decoded when the class loads; they serve as extra names, URL parts, the
     * preference tag and the tag separator.
     */
    private static String[] keys;
    public final ChannelGridAdapter owner;
    /**
     * Passed to L0_2.appendPreference when the URL is built; it comes from the creator of this
     * listener.
     */
    public final SharedPreferences preferences;
    public final int mode;

    static {
        String[] encoded = {"ScKit-9adc5fcf3a02d635814bb96b6984b4ed", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-009e949f8f9e06d6273651aefc89fdf1",
                "ScKit-e9a44b8858b123ec12c93df5fe293687", "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-13883ba92e0b1cb2494aeaf73a25dd00", "ScKit-bb300261f33f86cf4b775364289f11af",
                "ScKit-99f336d789bcd191d55f142de7bb5075"};
        // Each entry is stored at the index of its encoded source, so the order of the decode
        // calls does not matter.
        String[] decoded = new String[9];
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        keys = decoded;
    }

    public StreamClickListener(ChannelGridAdapter owner, SharedPreferences preferences, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View v) {
        // All nine keys are read into locals before the switch, so both branches share them.
        final String extraPosition = Array.get(keys, 0).toString();
        final String extraName = Array.get(keys, 1).toString();
        final String extraSelectedKey = Array.get(keys, 2).toString();
        final SharedPreferences prefs = this.preferences;
        final String prefTag = Array.get(keys, 3).toString();
        final String urlSuffix = Array.get(keys, 4).toString();
        final String segment = Array.get(keys, 5).toString();
        final String urlPath = Array.get(keys, 6).toString();
        final String extraId = Array.get(keys, 7).toString();
        final ChannelGridAdapter adapter = this.owner;
        final String tagSeparator = Array.get(keys, 8).toString();
        switch (mode) {
            case 0: {
                // Only element 1 of the split tag is read: a tag with parts a, b and c gives b as
                // the channel number, and a tag without the separator throws
                // ArrayIndexOutOfBoundsException.
                String tag = v.getTag().toString();
                String channelNumber = tag.split(tagSeparator)[1];
                MapFactory.prepare(adapter.imageOptions);
                String name = ChannelGridAdapter.lookupTitle(channelNumber);
                // Start a new activity
                Intent intent = new Intent(adapter.context, PlayStreamEPGActivity.class);
                String streamURL;
                // With an empty selectedId, the URL is assembled from server URL, path, username,
                // segment, password, channel name and suffix, then passed through L0_2.appendPreference.
                // Otherwise selectedId is sent as is under the same extra. A null selectedId
                // throws here.
                if (ChannelGridAdapter.selectedId.equals("")) {
                    String url = MapFactory.concat(new StringBuilder().append(EPGActivityXMLTV.serverUrl).append(urlPath)
                            .append(EPGActivityXMLTV.username).append(segment), EPGActivityXMLTV.password, segment);
                    streamURL = L0_2.appendPreference(prefs, prefTag, null,
                            new StringBuilder().append(url).append(name).append(urlSuffix));
                    intent.putExtra(extraId, streamURL);
                } else {
                    intent.putExtra(extraId, ChannelGridAdapter.selectedId);
                }
                // selectedKey, the channel name and selectedPosition are sent whichever way the
                // stream extra was set.
                intent.putExtra(extraSelectedKey, ChannelGridAdapter.selectedKey);
                intent.putExtra(extraName, name);
                intent.putExtra(extraPosition, ChannelGridAdapter.selectedPosition);
                adapter.context.startActivity(intent);
            }
            break;
            // Same as mode 0, except the title lookup runs before MapFactory.prepare.
            default: {
                String tag = v.getTag().toString();
                String channelNumber = tag.split(tagSeparator)[1];
                String name = ChannelGridAdapter.lookupTitle(channelNumber);
                MapFactory.prepare(adapter.imageOptions);
                Intent intent = new Intent(adapter.context, PlayStreamEPGActivity.class);
                String streamURL;
                // Same rule as mode 0: an empty selectedId builds the URL from the server fields
                // and the channel name, and otherwise selectedId is sent unchanged.
                if (ChannelGridAdapter.selectedId.equals("")) {
                    String url = MapFactory.concat(new StringBuilder().append(EPGActivityXMLTV.serverUrl).append(urlPath)
                            .append(EPGActivityXMLTV.username).append(segment), EPGActivityXMLTV.password, segment);
                    streamURL = L0_2.appendPreference(prefs, prefTag, null,
                            new StringBuilder().append(url).append(name).append(urlSuffix));
                    intent.putExtra(extraId, streamURL);
                } else {
                    intent.putExtra(extraId, ChannelGridAdapter.selectedId);
                }
                intent.putExtra(extraSelectedKey, ChannelGridAdapter.selectedKey);
                intent.putExtra(extraName, name);
                intent.putExtra(extraPosition, ChannelGridAdapter.selectedPosition);
                adapter.context.startActivity(intent);
            }
            break;
        }
    }
}
