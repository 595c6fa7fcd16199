/*
 * Saves and resets player settings chosen with the radio buttons of a PlayerSettingsActivity. Each
 * instance is bound to one activity and one integer index, and onClick switches on that index to
 * do one of three things: copy the checked buttons into the activity's string fields and persist
 * them, write a fixed set of values and check the matching buttons, or close the screen. Indices 0
 * and 4 work one group of settings; 1 and every other index work a second group. Both the
 * preference keys and the stored values come from the static lookupStrings table, and the key at
 * entry 19 is written by both groups.
 */
package app.channels;

import android.content.SharedPreferences;
import android.view.View;

import com.synolix.worldwidemedia.PlayerSettingsActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder;

/**
 * One listener class serves several buttons, so behaviour depends only on the index passed at
 * construction, not on the clicked View.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Screen whose radio buttons, string fields and prefs are read and written on each click; the
     * listener holds it for its own lifetime.
     */
    public final PlayerSettingsActivity activity;
    /**
     * Chooses the switch branch: 0 saves group one and closes, 1 saves group two and stays open, 2
     * and 3 close, 4 resets group one, and any other value, negative included, resets group two.
     */
    public final int index;

    /**
     * Stores both arguments unchanged; no range check is made on the index, so an unexpected value
     * falls into the default reset branch.
     */
    public SettingsClickListener(PlayerSettingsActivity playerSettingsActivity, int i) {
        this.index = i;
        this.activity = playerSettingsActivity;
    }

    /**
     * The clicked view argument is not used; every result comes from the activity's widget state
     * and the lookup table.
     */
    @Override
    public final void onClick(View view) {
        // Entries 0 to 20 are copied into locals on every click, whichever branch runs; strN holds
        // entry N-1, so for example str21 is entry 20 and str8 is entry 7. Entries 22 to 30 are
        // read inline in the branches.
        String str = Array.get(lookupStrings, 0).toString();
        String str2 = Array.get(lookupStrings, 1).toString();
        String str3 = Array.get(lookupStrings, 2).toString();
        String str4 = Array.get(lookupStrings, 3).toString();
        String str5 = Array.get(lookupStrings, 4).toString();
        String str6 = Array.get(lookupStrings, 5).toString();
        String str7 = Array.get(lookupStrings, 6).toString();
        String str8 = Array.get(lookupStrings, 7).toString();
        String str9 = Array.get(lookupStrings, 8).toString();
        String str10 = Array.get(lookupStrings, 9).toString();
        String str11 = Array.get(lookupStrings, 10).toString();
        String str12 = Array.get(lookupStrings, 11).toString();
        String str13 = Array.get(lookupStrings, 12).toString();
        String str14 = Array.get(lookupStrings, 13).toString();
        String str15 = Array.get(lookupStrings, 14).toString();
        String str16 = Array.get(lookupStrings, 15).toString();
        String str17 = Array.get(lookupStrings, 16).toString();
        String str18 = Array.get(lookupStrings, 17).toString();
        String str19 = Array.get(lookupStrings, 18).toString();
        String str20 = Array.get(lookupStrings, 19).toString();
        String str21 = Array.get(lookupStrings, 20).toString();
        // Local alias for the activity used by every branch below.
        PlayerSettingsActivity playerSettingsActivity = this.activity;
        // index selects which button of the settings screen this listener serves
        switch (index) {
            case 0:
                // Within each group the checks run in order and each checked button overwrites the
                // field, so if two were checked the later one wins; if none is checked the field
                // keeps whatever value it held before this click.
                if (playerSettingsActivity.mode0Button.isChecked()) {
                    playerSettingsActivity.alternateValue = str8;
                }
                if (playerSettingsActivity.mode1Button.isChecked()) {
                    playerSettingsActivity.alternateValue = str9;
                }
                if (playerSettingsActivity.mode2Button.isChecked()) {
                    playerSettingsActivity.alternateValue = Array.get(lookupStrings, 27).toString();
                }
                if (playerSettingsActivity.mode3Button.isChecked()) {
                    playerSettingsActivity.alternateValue = Array.get(lookupStrings, 28).toString();
                }
                if (playerSettingsActivity.mode4Button.isChecked()) {
                    playerSettingsActivity.alternateValue = Array.get(lookupStrings, 29).toString();
                }
                if (playerSettingsActivity.mode5Button.isChecked()) {
                    playerSettingsActivity.alternateValue = Array.get(lookupStrings, 30).toString();
                }
                // choice2 is tested before choice1, but since each sets a different value the
                // order only matters when both are checked.
                if (playerSettingsActivity.choice0Button.isChecked()) {
                    playerSettingsActivity.blankSetting = str8;
                }
                if (playerSettingsActivity.choice2Button.isChecked()) {
                    playerSettingsActivity.blankSetting = str6;
                }
                if (playerSettingsActivity.choice1Button.isChecked()) {
                    playerSettingsActivity.blankSetting = str7;
                }
                if (playerSettingsActivity.choice3Button.isChecked()) {
                    playerSettingsActivity.blankSetting = str17;
                }
                if (playerSettingsActivity.choice4Button.isChecked()) {
                    playerSettingsActivity.blankSetting = str18;
                }
                // Only two buttons feed defaultSetting: defaultButton stores entry 20 and
                // alternateButton stores entry 4.
                if (playerSettingsActivity.defaultButton.isChecked()) {
                    playerSettingsActivity.defaultSetting = str21;
                }
                if (playerSettingsActivity.alternateButton.isChecked()) {
                    playerSettingsActivity.defaultSetting = str5;
                }
                // Tier buttons 0 to 4 map to entries 3, 2, 1, 18 and 0 respectively, the same
                // mapping the secondary tier group uses below.
                if (playerSettingsActivity.tier0Button.isChecked()) {
                    playerSettingsActivity.initialValue = str4;
                }
                if (playerSettingsActivity.tier1Button.isChecked()) {
                    playerSettingsActivity.initialValue = str3;
                }
                if (playerSettingsActivity.tier2Button.isChecked()) {
                    playerSettingsActivity.initialValue = str2;
                }
                if (playerSettingsActivity.tier3Button.isChecked()) {
                    playerSettingsActivity.initialValue = str19;
                }
                if (playerSettingsActivity.tier4Button.isChecked()) {
                    playerSettingsActivity.initialValue = str;
                }
                // Four keys are written in one edit: entries 11, 10, 19 and 9 receive
                // blankSetting, defaultSetting, initialValue and alternateValue.
                SharedPreferences.Editor sp0 = playerSettingsActivity.prefs.edit();
                sp0.putString(str12, playerSettingsActivity.blankSetting);
                sp0.putString(str11, playerSettingsActivity.defaultSetting);
                sp0.putString(str20, playerSettingsActivity.initialValue);
                sp0.putString(str10, playerSettingsActivity.alternateValue);
                // apply() queues the write asynchronously; commit() then writes the same editor
                // synchronously on the calling thread, and its boolean result is ignored.
                sp0.apply();
                sp0.commit();
                // Closing the activity is the last step, after the preferences have been written.
                playerSettingsActivity.finish();
                return;
            // Second settings group; unlike case 0 this branch does not call finish(), so the
            // screen stays open after saving.
            case 1:
                // Style buttons 0 to 4 take entries 22 to 26 in order.
                if (playerSettingsActivity.style0Button.isChecked()) {
                    playerSettingsActivity.offValue = Array.get(lookupStrings, 22).toString();
                }
                if (playerSettingsActivity.style1Button.isChecked()) {
                    playerSettingsActivity.offValue = Array.get(lookupStrings, 23).toString();
                }
                if (playerSettingsActivity.style2Button.isChecked()) {
                    playerSettingsActivity.offValue = Array.get(lookupStrings, 24).toString();
                }
                if (playerSettingsActivity.style3Button.isChecked()) {
                    playerSettingsActivity.offValue = Array.get(lookupStrings, 25).toString();
                }
                if (playerSettingsActivity.style4Button.isChecked()) {
                    playerSettingsActivity.offValue = Array.get(lookupStrings, 26).toString();
                }
                if (playerSettingsActivity.quality0Button.isChecked()) {
                    // Quality buttons use the same value mapping as the choice group: 0 to entry
                    // 7, 1 to entry 6, 2 to entry 5, 3 to entry 16, 4 to entry 17.
                    playerSettingsActivity.extraBlankSetting = str8;
                }
                if (playerSettingsActivity.quality1Button.isChecked()) {
                    playerSettingsActivity.extraBlankSetting = str7;
                }
                if (playerSettingsActivity.quality2Button.isChecked()) {
                    playerSettingsActivity.extraBlankSetting = str6;
                }
                if (playerSettingsActivity.quality3Button.isChecked()) {
                    playerSettingsActivity.extraBlankSetting = str17;
                }
                if (playerSettingsActivity.quality4Button.isChecked()) {
                    playerSettingsActivity.extraBlankSetting = str18;
                }
                // sourceA and sourceB pick between entry 20 and entry 4, the same pair used for
                // defaultSetting.
                if (playerSettingsActivity.sourceAButton.isChecked()) {
                    playerSettingsActivity.fallbackSetting = str21;
                }
                if (playerSettingsActivity.sourceBButton.isChecked()) {
                    playerSettingsActivity.fallbackSetting = str5;
                }
                if (playerSettingsActivity.tierSecondary0Button.isChecked()) {
                    playerSettingsActivity.defaultValue = str4;
                }
                if (playerSettingsActivity.tierSecondary1Button.isChecked()) {
                    playerSettingsActivity.defaultValue = str3;
                }
                if (playerSettingsActivity.tierSecondary2Button.isChecked()) {
                    playerSettingsActivity.defaultValue = str2;
                }
                if (playerSettingsActivity.tierSecondary3Button.isChecked()) {
                    playerSettingsActivity.defaultValue = str19;
                }
                if (playerSettingsActivity.tierSecondary4Button.isChecked()) {
                    playerSettingsActivity.defaultValue = str;
                }
                // speedB is tested before speedA, so if both were checked disabledValue ends as
                // entry 20 from speedA.
                if (playerSettingsActivity.speedBButton.isChecked()) {
                    playerSettingsActivity.disabledValue = str5;
                }
                if (playerSettingsActivity.speedAButton.isChecked()) {
                    playerSettingsActivity.disabledValue = str21;
                }
                // Five keys are written: entries 15, 14, 19, 13 and 12.
                SharedPreferences.Editor sp1 = playerSettingsActivity.prefs.edit();
                sp1.putString(str16, playerSettingsActivity.extraBlankSetting);
                sp1.putString(str15, playerSettingsActivity.fallbackSetting);
                // Entry 19 is also the key case 0 writes initialValue to, so whichever group is
                // saved last decides the stored value under that key.
                sp1.putString(str20, playerSettingsActivity.defaultValue);
                sp1.putString(str14, playerSettingsActivity.offValue);
                sp1.putString(str13, playerSettingsActivity.disabledValue);
                sp1.apply();
                sp1.commit();
                return;
            case 2:
                // Indices 2 and 3 both just close the screen without writing preferences.
                playerSettingsActivity.finish();
                return;
            case 3:
                playerSettingsActivity.finish();
                return;
            case 4:
                // Writes fixed values under case 0's four keys: entry 16 under entry 11, entry 20
                // under entry 10, entry 18 under entry 19, and entry 8 under entry 9.
                SharedPreferences.Editor sp2 = playerSettingsActivity.prefs.edit();
                sp2.putString(str12, str17);
                sp2.putString(str11, str21);
                sp2.putString(str20, str19);
                sp2.putString(str10, str9);
                sp2.apply();
                sp2.commit();
                // Checks the buttons whose case 0 mapping yields those same values (defaultButton
                // to entry 20, tier3 to entry 18, mode1 to entry 8, choice3 to entry 16), so a
                // later save keeps the reset unless the user changes a button. The activity's
                // string fields are not touched here; case 0 recomputes them from the buttons.
                playerSettingsActivity.defaultButton.setChecked(true);
                playerSettingsActivity.tier3Button.setChecked(true);
                playerSettingsActivity.mode1Button.setChecked(true);
                playerSettingsActivity.choice3Button.setChecked(true);
                return;
            default:
                // Resets case 1's five keys: entry 17, entry 20, entry 18, entry 23 and entry 20.
                SharedPreferences.Editor sp3 = playerSettingsActivity.prefs.edit();
                sp3.putString(str16, str18);
                sp3.putString(str15, str21);
                sp3.putString(str20, str19);
                sp3.putString(str14, Array.get(lookupStrings, 23).toString());
                sp3.putString(str13, str21);
                sp3.apply();
                sp3.commit();
                // Checks the buttons that produce those reset values in case 1 (sourceA,
                // tierSecondary3, style1 with entry 23, quality4 with entry 17, speedA), keeping
                // the visible selection in step with what was stored.
                playerSettingsActivity.sourceAButton.setChecked(true);
                playerSettingsActivity.tierSecondary3Button.setChecked(true);
                playerSettingsActivity.style1Button.setChecked(true);
                playerSettingsActivity.quality4Button.setChecked(true);
                playerSettingsActivity.speedAButton.setChecked(true);
        }
    }

    // Decoded string table shared by all listener instances
    private static final String[] lookupStrings = {
            StringDecoder.decode("ScKit-2441cb88d33c782d3cf6911cd580ea81"),
            StringDecoder.decode("ScKit-6890e80002ef605f7d4ebe382907b2aa"),
            StringDecoder.decode("ScKit-130e7bdd7725a8796a8bb2326c7e544f"),
            StringDecoder.decode("ScKit-ca3d3b083eb1d9ba2f1e93345dfffa3c"),
            StringDecoder.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac"),
            StringDecoder.decode("ScKit-d9467c0aea2bea0ea277e2d045ed7d21"),
            StringDecoder.decode("ScKit-18db97672fa7614b7576ae0e7ecce6da"),
            StringDecoder.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"),
            StringDecoder.decode("ScKit-7d4691e954d0654b6cfc35b6a7985106"),
            StringDecoder.decode("ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-f8aa3712eefa6728fc23dddbef49afed522f8d74fb3a4940c9ca10abc938d761"),
            StringDecoder.decode("ScKit-b666f49abd3340bd5de77406e59a11e07cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-75b8235f845f4a67e7e2db13c61a57b0"),
            StringDecoder.decode("ScKit-5defb7ac73bedf054319a0908beca1147cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-f8aa3712eefa6728fc23dddbef49afedf5c00782be64451bb83191482e3b5bfd"),
            StringDecoder.decode("ScKit-1e4f5a358c1a19f52377684ffd8156127cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0"),
            StringDecoder.decode("ScKit-dbd85cd93c303fb340a7c2533ce4a83b"),
            StringDecoder.decode("ScKit-30a3b86ab6f2fb52445421beed4f792a"),
            StringDecoder.decode("ScKit-58298b8a2c3b028d79f6fcf16f703cf2"),
            StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40"),
            StringDecoder.decode("ScKit-e05f40aef4049761db628661d3bb271e"),
            StringDecoder.decode("ScKit-4aebc17c0072f04ad3e810484e7947f1"),
            StringDecoder.decode("ScKit-d5cb8920386243e751adeee63f4b3b40"),
            StringDecoder.decode("ScKit-3ef126e6d6b0bf8173355923b30b9f7d"),
            StringDecoder.decode("ScKit-29fcf6444216f1c30f1e804885129413"),
            StringDecoder.decode("ScKit-a69ac2ad9225b2ed60c1fe8ec113f4a8"),
            StringDecoder.decode("ScKit-106a3d3e4a207a83346f04d99ff7192b"),
            StringDecoder.decode("ScKit-d7a25d36add4fae0854f4a44c8b2767d"),
            StringDecoder.decode("ScKit-431f48421d1318118c8e4dc08dd3141a"),
            StringDecoder.decode("ScKit-f1f0fd3515e559fca03137d3c4685be9")
    };
}
