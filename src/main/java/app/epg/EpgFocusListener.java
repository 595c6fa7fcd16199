/*
 * Updates the three shared guide text views on EPGActivityXMLTV (time, date and channel) when a
 * guide cell gains focus, with mode choosing how. Mode 0 fills them with not-available text. Any
 * other mode reads the focused TextView's title and tag, takes a stream id from the tag and
 * queries EPGActivityXMLTV.database for matching entries. It then shows fixed status text if a
 * stored flag is on; otherwise it shows the first entry's title, start-to-end range and
 * description. Losing focus changes nothing in either mode.
 */
package app.epg;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import obfuscation.StringDecoder3;

import channels.ChannelGridAdapter;

public final class EpgFocusListener implements View.OnFocusChangeListener {
    /**
     * Separator, keys, defaults and date patterns, filled once by the static block and read by
     * index.
     */
    private static String[] strings;
    /**
     * 0 marks cells with no programme; any other value runs the lookup path.
     */
    public final int mode;
    /**
     * Supplies the context used when dates are reformatted.
     */
    public final ChannelGridAdapter presenter;

    static {
        String[] encoded = new String[]{
                "ScKit-99f336d789bcd191d55f142de7bb5075",
                "ScKit-8175805e2a06b759602b73d6f5525697",
                "ScKit-2b5302e306f9f31aa27eff64744af7a8",
                "ScKit-c5f887f2dae71eda490bf9eb31e51b93",
                "ScKit-382c9eaf919c7788a11c7d19b2780c7f",
                "ScKit-6183349044e9c97007f54c3d5ede53d0",
                "ScKit-228d2bb97a48961eb56afc7ec23048d7",
                "ScKit-9bbbf994cb719e85da223b16235f882d",
                "ScKit-b91d2a5084916a5231a493c128069b7c",
                "ScKit-fd99cb6827e0a06e7f10640b5481f5e3"};
        // Each slot from 0 to 9 is decoded once into its own index, so the order of the calls does
        // not matter.
        String[] decoded = new String[10];
        String value = encoded[8];
        decoded[8] = StringDecoder3.decode(value);
        value = encoded[4];
        decoded[4] = StringDecoder3.decode(value);
        value = encoded[7];
        decoded[7] = StringDecoder3.decode(value);
        value = encoded[9];
        decoded[9] = StringDecoder3.decode(value);
        value = encoded[0];
        decoded[0] = StringDecoder3.decode(value);
        value = encoded[1];
        decoded[1] = StringDecoder3.decode(value);
        value = encoded[3];
        decoded[3] = StringDecoder3.decode(value);
        value = encoded[2];
        decoded[2] = StringDecoder3.decode(value);
        value = encoded[6];
        decoded[6] = StringDecoder3.decode(value);
        value = encoded[5];
        decoded[5] = StringDecoder3.decode(value);
        strings = decoded;
    }


    public EpgFocusListener(ChannelGridAdapter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onFocusChange(View item, boolean hasFocus) {
        switch (this.mode) {
            case 0: {
                if (hasFocus) {
                    EPGActivityXMLTV.timeText.setText(R.string.player_ui_not_available);
                    EPGActivityXMLTV.dateText.setText("");
                    EPGActivityXMLTV.channelText.setText(R.string.player_ui_not_available);
                }

            }
            break;
            default: {
                if (hasFocus) {
                    // The cast assumes the focused view is a TextView; its shown text is the title
                    // used in the query.
                    TextView titleView = (TextView) item;
                    String selectedEpgTitle = titleView.getText().toString();

                    // The tag must be non-null. Its string is split on the regex strings[0] and
                    // the first piece is taken as the stream id, so a tag without the separator
                    // yields the whole tag.
                    String[] itemProperties = item.getTag().toString().split(Array.get(strings, 0).toString());
                    String streamId = itemProperties[0];
                    String currentDate = ChannelGridAdapter.selectedId;

                    ChannelGridAdapter adapter = this.presenter;
                    ArrayList<EpgEntry> entries = new ArrayList<>();
                    // The query result replaces the empty list built just above; only its first
                    // entry is ever shown.
                    entries = EPGActivityXMLTV.database.getEpgEntries(streamId, Array.get(strings, 1).toString(), selectedEpgTitle);
                    // When this flag is on, fixed status text is shown and the entries go unused.
                    boolean flagEnabled = d_2.getInstance().getBoolean(Array.get(strings, 2).toString(), false);
                    if (flagEnabled) {
                        // timeline text
                        EPGActivityXMLTV.timeText.setText(Array.get(strings, 3).toString());
                        // date text
                        EPGActivityXMLTV.dateText.setText(R.string.player_ui_epg_status);
                        // channel simple text
                        EPGActivityXMLTV.channelText.setText(R.string.player_ui_live);
                    } else {
                        // With no entries, all three views keep whatever the previously focused
                        // cell put there.
                        if (entries.size() > 0) {
                            String startDate = Methods.convertToLocalTime(entries.get(0).startTime);
                            String endate = Methods.convertToLocalTime(entries.get(0).endTime);
                            // timeline text
                            EPGActivityXMLTV.timeText.setText(entries.get(0).title);

                            // Compares a stored setting, which defaults to strings[5], with
                            // strings[6] to choose between Methods.reformatDate and conversion
                            // with a local SimpleDateFormat.
                            boolean settingMatches = d_2.getInstance().getString(Array.get(strings, 4).toString(), Array.get(strings, 5).toString()).equals(Array.get(strings, 6).toString());
                            // Input pattern for both paths; the separator strings[8] joins start
                            // and end in the displayed range.
                            String pattern = Array.get(strings, 7).toString();
                            String separator = Array.get(strings, 8).toString();

                            if (settingMatches) {
                                EPGActivityXMLTV.dateText.setText(Methods.reformatDate(adapter.context, startDate, pattern) + separator + Methods.reformatDate(adapter.context, endate, pattern));
                            } else {
                                TextView dateView = EPGActivityXMLTV.dateText;
                                StringBuilder builder = new StringBuilder();
                                // SimpleDateFormat(String) uses the default locale. A time that
                                // fails to parse is shown in its raw local form rather than left
                                // blank.
                                DateFormat startInputFormat = new SimpleDateFormat(pattern);
                                String outputPattern = Array.get(strings, 9).toString();
                                DateFormat startOutputFormat = new SimpleDateFormat(outputPattern);
                                Date end = null;
                                Date start = null;
                                // an unparseable time leaves the date null
                                try {
                                    start = startInputFormat.parse(startDate);
                                } catch (ParseException e) {}
                                // The start text and separator are appended first; the end text is
                                // added where dateView is set.
                                builder.append(start != null ? startOutputFormat.format(start) : startDate).append(separator);
                                DateFormat endInputFormat = new SimpleDateFormat(pattern);
                                DateFormat endOutputFormat = new SimpleDateFormat(outputPattern);
                                try {
                                    end = endInputFormat.parse(endate);
                                } catch (ParseException e) {}
                                dateView.setText(builder.append(end != null ? endOutputFormat.format(end) : endate).toString());
                            }
                            // channel simple text
                            EPGActivityXMLTV.channelText.setText(entries.get(0).description);
                        }
                    }
                }

            }
        }
    }
}
