/*
 * Click handler for PlaylistFragment menu buttons, with the action picked by an index fixed at
 * construction. Indices 0 to 3 and 5 open a screen with FLAG_ACTIVITY_CLEAR_TOP. Index 4 does
 * nothing, and any index outside 0 to 6 opens OpenVPNActivity. Index 6 copies a stored preference
 * through d_2 and checks an integer from d_2. When that integer is zero, it starts one of
 * XCUpdateContents, EZServerUpdateContents, M3UUpdateContents or OTRUpdateContents; otherwise it
 * shows a toast. The keys, compared values and message all come from the string table filled in
 * the static initializer.
 */
package app.channels;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.synolix.worldwidemedia.MultiScreenActivityEXO;
import com.synolix.worldwidemedia.OpenVPNActivity;
import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.RecordsActivity;
import com.synolix.worldwidemedia.SearchActivity;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.fastogt.updatecontent.OTRUpdateContents;
import com.synolix.worldwidemedia.updatecontents.EZServerUpdateContents;
import com.synolix.worldwidemedia.updatecontents.M3UUpdateContents;
import com.synolix.worldwidemedia.updatecontents.XCUpdateContents;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class MenuClickListener implements View.OnClickListener {

    private static String[] stringTable;
    // Selects which menu action this listener performs.
    public final int actionIndex;
    /**
     * Supplies the host activity, the context, the preferences read in case 6 and the
     * startActivity call used for navigation.
     */
    public final PlaylistFragment fragment;

    // Decodes the obfuscated string table once when the class is loaded.
    static {
        String[] encoded = {"ScKit-f987d06180847f6b55c8acfc5a733cd3", "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-d584feccd55fee4e61159101c5f34ffd", "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67", "ScKit-5b71bd0661fe26414d2a3d750098e516",
                "ScKit-2c31c444776c3589a01360f55b1344be",
                "ScKit-4b8c7f0dfe2e300d51cd1b19b186ee25db5adcbe34c88bf5ca2ecb027e024e44d74150e131d69f24f39f7d8bbe79b37a"};
        // Slot i always receives the decoding of encoded[i], so the call order does not matter.
        // onClick reads slots 0 to 8 by position, and moving an entry would change which key or
        // message each step uses.
        String[] decoded = new String[9];
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        stringTable = decoded;
    }

    /**
     * Cases match by value, not by written order, so the default branch placed before case 5 does
     * not catch 5 or 6.
     */
    @Override
    public final void onClick(View v) {
        switch (actionIndex) {
            case 0:
                Intent intent = new Intent(fragment.getActivity(), ProgramRemindersActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target in the task
                // and finishes the activities above it, instead of stacking a second copy; cases
                // 1, 2, 3 and 5 follow the same pattern.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent(fragment.getActivity(), EPGActivityXMLTV.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent2);
                return;
            case 2:
                Intent intent3 = new Intent(fragment.getActivity(), SearchActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent3);
                return;
            case 3:
                Intent intent4 = new Intent(fragment.getActivity(), MultiScreenActivityEXO.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent4);
                return;
            // Index 4 is matched but performs no action.
            case 4:
                return;
            // Reached for any index outside 0 to 6, for example 7 or -1.
            default:
                Intent intent5 = new Intent(fragment.getActivity(), OpenVPNActivity.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent5);
                return;
            case 5:
                Intent intent6 = new Intent(fragment.getActivity(), RecordsActivity.class);
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent6);
                return;
            case 6:
                // Table entry 0 is the preference key. The value is copied under entry 1 only when
                // the key is present, so an absent key leaves d_2 untouched instead of receiving
                // null.
                SharedPreferences sharedPreferences = fragment.preferences;
                String obj = Array.get(stringTable, 0).toString();
                if (sharedPreferences.contains(obj)) {
                    com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable, 1).toString(), fragment.preferences.getString(obj, null));
                }
                // Only a zero result from getInt for entry 2 lets an update start; any other value
                // shows the entry 8 message instead.
                if (com.bumptech.glide.d_2.getInstance().getInt(Array.get(stringTable, 2).toString()) == 0) {
                    // The four storedEquals checks share entries 1 and 3 and differ only in the
                    // last argument (entries 3, 5, 6 and 7). The first match wins; if none match,
                    // nothing starts and no toast appears.
                    if (com.google.android.gms.internal.measurement.L0_2.storedEquals(Array.get(stringTable, 1).toString(), Array.get(stringTable, 3).toString(), Array.get(stringTable, 3).toString())) {
                        // Only this branch calls Methods.saveTimeZoneOffset, with entry 4, before
                        // starting its activity.
                        Methods.saveTimeZoneOffset(fragment.getContext(), Array.get(stringTable, 4).toString());
                        // The update activities start through the host activity and without
                        // CLEAR_TOP, unlike the other cases.
                        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), XCUpdateContents.class));
                    } else if (com.google.android.gms.internal.measurement.L0_2.storedEquals(Array.get(stringTable, 1).toString(), Array.get(stringTable, 3).toString(), Array.get(stringTable, 5).toString())) {
                        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), EZServerUpdateContents.class));
                    } else if (com.google.android.gms.internal.measurement.L0_2.storedEquals(Array.get(stringTable, 1).toString(), Array.get(stringTable, 3).toString(), Array.get(stringTable, 6).toString())) {
                        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), M3UUpdateContents.class));
                    } else if (com.google.android.gms.internal.measurement.L0_2.storedEquals(Array.get(stringTable, 1).toString(), Array.get(stringTable, 3).toString(), Array.get(stringTable, 7).toString())) {
                        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), OTRUpdateContents.class));
                    }
                } else {
                    Toast.makeText(fragment.getContext(), Array.get(stringTable, 8).toString(), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    /**
     * Argument order is fragment, then action index; both are final, so an instance's action never
     * changes.
     */
    public MenuClickListener(PlaylistFragment fragment, int i) {
        this.actionIndex = i;
        this.fragment = fragment;
    }
}
