/*
 * Handles a tap on a movie row in one of two ways, picked by a stored boolean flag read on each
 * click. In toggle mode it clears the flag, takes the row's map from the shared holder's item
 * list, and adds or removes the item's id in the fragment's data store. It then shows or hides the
 * card's marker icon, shows a toast and calls fetchRelated. Otherwise it builds an address from a
 * stored base and the constructor's path values, copies fields of the item map into an Intent and
 * starts MovieInfoActivity. Each click overwrites holder.currentItem, which both paths share.
 */
package app.channels;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.synolix.worldwidemedia.MovieInfoActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;

import adapters.ChannelDataState;
import app.db.DatabaseHelper2;
import obfuscation.StringDecoder;
import Validators.TextValidator;

import java.util.ArrayList;
import java.util.HashMap;
import channels.SearchFragment;

/**
 * Click handler for a movie item: either toggles the item in the fragment's
 * saved list or opens it in MovieInfoActivity.
 */
public final class MovieItemClickListener implements View.OnClickListener {

    // Dependencies injected via constructor
    public final ChannelDataState holder;
    /**
     * Selects the row in toggle mode only; open mode uses index instead, so the two can point at
     * different maps.
     */
    public final int position;
    /**
     * Only its iconView is used, searched for a child whose tag equals the item id.
     */
    public final ChannelViewHolder2 rowHolder;

    /**
     * Appended to the base address, followed by S[14], before keyName is applied to form the
     * open-mode prefix.
     */
    public final String pathSuffix;
    public final String keyName;
    /**
     * Selects the item map in open mode and is also sent as the last extra, as a decimal string.
     */
    public final int index;

    // Encoded strings, decoded once when the class is loaded
    private static final String[] S;

    static {
        // Every S[n] in onClick depends on this order, so inserting or removing an entry shifts
        // every later index.
        String[] encoded = {
                "ScKit-8bfaf2835c5b21572fe6ac6b5338b158d95c3b24481a848601932551d288ab96bab6998276f89621312ef6b1039f2be1",
                "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-c2e73c27d80b51a72b74ee90b80dcce8",
                "ScKit-84b96675e8a542d9d7f8eba2ff89033a",
                "ScKit-1a902311c4b02fe2d10b599dd83e971e",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-334190f75a9a792e10f875a7e767b6203542d15efdcf750b51fdabdc987e5cebfb51a16e5a63d3cb7e4194075168c7b8",
                "ScKit-b26755388c45e72029c6dc5bfb3833eb136c2a4e43038bc31afa6a2345dfc1c9",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-67cf9d2262d43d4e8d3f8ba7f38d7f30",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-5bded1bcbcf73678aa0e704322f73ab2",
                "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c",
                "ScKit-7f72115a77981f3cc59058e1038f77e1",
                "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-1798431462646c390614c970d592050b",
                "ScKit-a4df7939f1353f7fe6d5c71c50c27bd8",
                "ScKit-bb300261f33f86cf4b775364289f11af",
                "ScKit-e9a44b8858b123ec12c93df5fe293687",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-cc3f196b015a8645d21de54e4de913ee",
                "ScKit-fd6dbe3f9699881391a3e38945cdaecb",
                "ScKit-caf9445723784dedad6f6fb0ea6f8977",
                "ScKit-026689213f143f944f4725ed62943b60",
                "ScKit-2c31c444776c3589a01360f55b1344be",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a",
                "ScKit-8411d3069436ccfd7bed7f1d613386f8",
                "ScKit-9adc5fcf3a02d635814bb96b6984b4ed"
        };
        // Runs once per class load, so decoding cost is not paid on each click.
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = StringDecoder.decode(encoded[i]);
        }
        S = decoded;
    }

    public MovieItemClickListener(ChannelDataState holder, int position,
                                  ChannelViewHolder2 rowHolder,
                                  String pathSuffix, String keyName, int index) {
        this.holder = holder;
        this.position = position;
        this.rowHolder = rowHolder;
        this.pathSuffix = pathSuffix;
        this.keyName = keyName;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {

        // A stored flag switches the click from opening the item to toggling it in the saved list
        boolean toggleMode = com.bumptech.glide.d_2.getInstance().getBoolean(S[0], false);

        // Because the flag is reset to false just below, a second tap opens the item unless the
        // flag has been set again in the meantime.
        if (toggleMode) {
            // ── Toggle this item in the saved list ─────────────────
            com.bumptech.glide.d_2.getInstance().putBoolean(S[0], false);
            // The clicked map is stored on the shared holder, replacing whatever an earlier click
            // left there.
            holder.currentItem = (HashMap) ((ArrayList) holder.items).get(position);

            // The same id serves as the store key, the search text inside pendingUrl and the view
            // tag of the marker icon.
            String itemId = (String) ((HashMap) holder.currentItem).get(S[2]);

            // Check whether the item is already listed
            boolean exists = ((SearchFragment) holder.fragment).pendingUrl
                    .contains(new StringBuilder(S[3])
                            .append(itemId)
                            .append(S[4])
                            .toString());

            // Membership is a substring test, e.g. id "42" counts as listed whenever pendingUrl
            // contains S[3] + "42" + S[4] anywhere; either branch ends with fetchRelated so the
            // fragment can reload.
            if (exists) {
                // Remove from storage
                ((SearchFragment) holder.fragment).dataStore.deleteEntry(
                        itemId,
                        com.bumptech.glide.d_2.getInstance().getString(S[6], ""),
                        S[5]
                );
                // Hide the marker icon on the card
                ImageView markerIcon = rowHolder.iconView.findViewWithTag(itemId);
                // GONE removes the icon from layout as well as hiding it, matching the removed
                // entry.
                markerIcon.setVisibility(View.GONE);

                // Toast text is the item's S[1] field plus a fixed suffix; the add branch uses
                // S[8] instead of S[7].
                Toast.makeText(
                        ((SearchFragment) holder.fragment).requireContext(),
                        (String) ((HashMap) holder.currentItem).get(S[1]) + S[7],
                        Toast.LENGTH_LONG
                ).show();
            } else {
                // Add to storage
                ((SearchFragment) holder.fragment).dataStore.insertEntry(
                        itemId,
                        com.bumptech.glide.d_2.getInstance().getString(S[6], "") + S[5]
                );
                Toast.makeText(
                        ((SearchFragment) holder.fragment).requireContext(),
                        (String) ((HashMap) holder.currentItem).get(S[1]) + S[8],
                        Toast.LENGTH_LONG
                ).show();
                // Show the marker icon on the card
                ImageView markerIcon = rowHolder.iconView.findViewWithTag(itemId);
                // The icon is revealed only after the insert and toast, so it reflects the stored
                // state.
                markerIcon.setVisibility(View.VISIBLE);
            }

            ((SearchFragment) holder.fragment).fetchRelated();

        } else {
            // ── Open the item in MovieInfoActivity ──────────────────
            new DatabaseHelper2(((SearchFragment) holder.fragment).requireContext());
            // The preferences handle is kept on the holder for other users of the same state.
            holder.sharedPrefs = ((SearchFragment) holder.fragment).requireContext()
                    .getSharedPreferences(S[9], Context.MODE_PRIVATE);

            // Pick the source of the base address
            boolean useAlternateBase = com.google.android.gms.internal.measurement.L0_2.storedEquals(S[10], S[11], S[11]);
            // When storedEquals reports true the base comes from decryptStored with an empty
            // default; otherwise it is the stored S[10] string, falling back to S[11].
            String base = !useAlternateBase
                    ? com.bumptech.glide.d_2.getInstance().getString(S[10], S[11])
                    : com.google.android.gms.internal.measurement.L0_2.decryptStored(S[12], "");

            // The address is base, then S[13], then pathSuffix; S[14] is appended next and
            // replaceSegment applies keyName to it.
            StringBuilder builder = TextValidator.buildUrl(base, S[13]).append(pathSuffix);

            String prefix = TextValidator.replaceSegment(builder.append(S[14]), keyName, S[14]);

            // This stored value is written before the activity starts, so it is in place when
            // MovieInfoActivity runs.
            com.bumptech.glide.d_2.getInstance().putString(S[16], S[15]);

            // From here on currentItem is the map at index, not the tapped position.
            holder.currentItem = (HashMap) ((ArrayList) holder.items).get(index);

            // Build intent to open MovieInfoActivity
            Intent intent = new Intent(
                    ((SearchFragment) holder.fragment).requireContext(),
                    MovieInfoActivity.class
            );

            // Extra keys equal the map keys, so the activity reads the same names the item uses.
            intent.putExtra(S[1], (String) ((HashMap) holder.currentItem).get(S[1]));
            intent.putExtra(S[2], (String) ((HashMap) holder.currentItem).get(S[2]));

            String itemValue = (String) ((HashMap) holder.currentItem).get(S[17]);
            intent.putExtra(S[17], itemValue);

            // Either pass the item's own value through or build one from the prefix
            boolean useItemValue = ((String) ((HashMap) holder.currentItem).get(S[18]))
                    .contains(S[19]);

            // If the S[18] field contains S[19] it is passed through unchanged; otherwise target
            // is prefix + id + S[21] + the S[22] field.
            String target = useItemValue
                    ? (String) ((HashMap) holder.currentItem).get(S[18])
                    : TextValidator.startBuilder(prefix)
                    .append((String) ((HashMap) holder.currentItem).get(S[2]))
                    .append(S[21])
                    .append((String) ((HashMap) holder.currentItem).get(S[22]))
                    .toString();

            intent.putExtra(S[20], target);

            // Both checks pass S[23] and S[24] and differ only in the third argument, and each
            // adds its own extra.
            if (com.google.android.gms.internal.measurement.L0_2.storedEquals(S[23], S[24], S[25])) {
                String processed = "";
                // An empty S[17] field skips the rewrite, yet the S[30] extra is still added, as
                // an empty string.
                if (!((String) ((HashMap) holder.currentItem).get(S[17])).equals("")) {
                    String cleaned = ((String) ((HashMap) holder.currentItem).get(S[17]))
                            .replaceAll(S[26], S[27])
                            .replaceAll(S[28], "");
                    String encrypted = Encrypt.encrypt(com.bumptech.glide.d_2.getInstance().getString(S[12], ""));
                    // After the two cleanup replacements, every match of S[29] is replaced by the
                    // encrypted stored S[12] value.
                    processed = cleaned.replaceAll(S[29], encrypted);
                }
                intent.putExtra(S[30], processed);
            }

            // Besides adding the extra, this writes the item's S[32] field into the fragment's
            // userId.
            if (com.google.android.gms.internal.measurement.L0_2.storedEquals(S[23], S[24], S[31])) {
                ((SearchFragment) holder.fragment).userId =
                        (String) ((HashMap) holder.currentItem).get(S[32]);
                String fullUrl = ((SearchFragment) holder.fragment).userId;
                intent.putExtra(S[33], fullUrl);
            }

            intent.putExtra(S[34], String.valueOf(index));

            ((SearchFragment) holder.fragment).requireContext().startActivity(intent);
        }
    }
}
