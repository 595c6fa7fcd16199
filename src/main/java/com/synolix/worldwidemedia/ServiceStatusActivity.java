/*
 * Builds a status screen that is filled once, in onCreate, and never refreshed. The screen shows
 * database row counts, values read from a private SharedPreferences file, and a key line built
 * from a stored AppConfig. Every key, table argument, SQL text and comparison literal comes from
 * the static configValues array, which the class initializer fills before any instance exists.
 * Most labels follow the same pattern: check whether a preference exists, compare it with one
 * configValues entry, then show either a fixed entry, the stored value or one of two string
 * resources. The date label is the exception: depending on L0_2.storedEquals, it is set directly,
 * handed off to a ModeTask, or left as the layout has it.
 */
package com.synolix.worldwidemedia;

import model.AppConfig;

import app.ads.ModeTask;

import helpers.MapFactory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import obfuscation.StringDecoder;

import app.db.DatabaseHelper2;
import app.db.DbHelper;

public class ServiceStatusActivity extends Activity {
    public SharedPreferences preferences;
    public TextView firstCountsText;
    public TextView secondCountsText;
    public TextView thirdCountsText;
    public TextView secondRowCountText;
    public TextView firstRowCountText;
    public TextView suffixedText;
    public TextView licensedValueText;
    public TextView combinedText;
    public TextView enabledText;
    public TextView matchText;
    public TextView checkText;
    public TextView preferenceText;
    public TextView switchText;
    public TextView keyText;
    public TextView dateText;
    public TextView valueText;
    public TextView flagText;
    /**
     * Source of the row counts and of the readable database used by the two raw queries below.
     */
    public DatabaseHelper2 database;
    /**
     * Looked up in onCreate from the two keys at configValues 0 and 1; its code field feeds the
     * key label.
     */
    public AppConfig config;
    /**
     * Self-reference, so calls that need a Context or Activity can pass activity instead of this.
     */
    public final ServiceStatusActivity activity = this;
    public String pendingUrl = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call, or every lookup below would return
        // null.
        setContentView(2131624017);
        ImageView ivLogo = (ImageView) activity.findViewById(2131427977);
        // The logo background is one of two drawables, chosen by whether Methods reports a
        // television device.
        if (Methods.isTelevisionDevice(activity)) {
            ivLogo.setBackgroundResource(2131232216);
        } else {
            ivLogo.setBackgroundResource(2131232093);
        }
        this.database = new DatabaseHelper2(this.activity);
        // This helper is only used to look up the stored config; all counting goes through
        // database.
        DbHelper sqLiteOpenHelper = new DbHelper(this.activity, 0);
        String firstValue = configValues[0].toString();
        String secondValue = configValues[1].toString();
        // firstValue and secondValue are kept because the same pair is passed to d_2 when the key
        // label is built.
        this.config = L0_2.findStoredConfig(firstValue, secondValue, sqLiteOpenHelper);
        // All preference reads below use this one file, whose name is configValues 2, opened in
        // private mode.
        this.preferences = this.activity.getSharedPreferences(configValues[2].toString(), Context.MODE_PRIVATE);
        this.firstCountsText = (TextView) activity.findViewById(2131428770);
        this.secondCountsText = (TextView) activity.findViewById(2131428781);
        this.thirdCountsText = (TextView) activity.findViewById(2131428743);
        this.secondRowCountText = (TextView) activity.findViewById(2131428652);
        this.firstRowCountText = (TextView) activity.findViewById(2131428737);
        TextView spareView = (TextView) activity.findViewById(2131428691);
        this.suffixedText = (TextView) activity.findViewById(2131428685);
        this.licensedValueText = (TextView) activity.findViewById(2131428764);
        this.combinedText = (TextView) activity.findViewById(2131428731);
        this.enabledText = (TextView) activity.findViewById(2131428755);
        this.matchText = (TextView) activity.findViewById(2131428728);
        this.checkText = (TextView) activity.findViewById(2131428644);
        this.preferenceText = (TextView) activity.findViewById(2131428642);
        this.switchText = (TextView) activity.findViewById(2131428643);
        this.keyText = (TextView) activity.findViewById(2131428775);
        this.dateText = (TextView) activity.findViewById(2131428692);
        this.valueText = (TextView) activity.findViewById(2131428708);
        this.flagText = (TextView) activity.findViewById(2131428774);
        // Each count label is a T count, then the separator, then an S count. For example, counts
        // 12 and 5 give "12", the separator, then "5". The int and the String separator are joined
        // as text, so there is no numeric addition.
        int firstCount = database.countRowsT(configValues[3].toString());
        String separator = configValues[4].toString();
        this.firstCountsText.setText(firstCount + separator + database.countRowsS(configValues[5].toString()));
        // The expression starts with an int and is followed by the String separator, so +
        // concatenates. If the separator were dropped, the two counts would be added as numbers.
        this.secondCountsText.setText(database.countRowsT(configValues[6].toString()) + separator
                + database.countRowsS(configValues[7].toString()));
        this.thirdCountsText.setText(database.countRowsT(configValues[8].toString()) + separator
                + database.countRowsS(configValues[9].toString()));

        // Row counts of two queries; a failing query counts as 0
        SQLiteDatabase readableDatabase = database.getReadableDatabase();
        Cursor cursor = null;
        int rowCount;
        try {
            // One bound argument is passed. getCount runs the query, so any SQL or database
            // failure surfaces inside the try block.
            cursor = readableDatabase.rawQuery(configValues[10].toString(),
                    new String[]{configValues[11].toString()});
            rowCount = cursor.getCount();
        } catch (Throwable e) {
            // The cursor is closed on the failure path as well. The isClosed check keeps the later
            // close from running on a closed cursor.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            rowCount = 0;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // String.valueOf matters here: setText(int) would treat the count as a string resource id.
        this.firstRowCountText.setText(String.valueOf(rowCount));
        SQLiteDatabase secondReadableDatabase = database.getReadableDatabase();
        Cursor secondCursor = null;
        int secondRowCount;
        try {
            // Same query-and-count pattern as above, with configValues 12 and 13. A failure shows
            // 0.
            secondCursor = secondReadableDatabase.rawQuery(configValues[12].toString(),
                    new String[]{configValues[13].toString()});
            secondRowCount = secondCursor.getCount();
        } catch (Throwable e) {
            if (secondCursor != null && !secondCursor.isClosed()) {
                secondCursor.close();
            }
            secondRowCount = 0;
        }
        if (secondCursor != null && !secondCursor.isClosed()) {
            secondCursor.close();
        }
        this.secondRowCountText.setText(String.valueOf(secondRowCount));

        String preferenceKey = configValues[14].toString();
        String preferenceDefault = configValues[15].toString();
        // There are three outcomes. A missing key or a value equal to configValues 16 shows
        // preferenceDefault; any other stored value shows configValues 17. contains is checked
        // first, so the getString call sees an existing key.
        if (preferences.contains(preferenceKey)) {
            if (preferences.getString(preferenceKey, null).equals(configValues[16].toString())) {
                this.preferenceText.setText(preferenceDefault);
            } else {
                this.preferenceText.setText(configValues[17].toString());
            }
        } else {
            this.preferenceText.setText(preferenceDefault);
        }
        String checkName = configValues[18].toString();
        String expectedValue = configValues[19].toString();
        // The same entry, configValues 19, is passed as both the second and third argument.
        // expectedValue is reused later as the comparison value for switchText and for both date
        // checks.
        if (L0_2.storedEquals(checkName, expectedValue, expectedValue)) {
            this.checkText.setText(activity.getString(2132018128));
        } else {
            this.checkText.setText(activity.getString(2132018125));
        }
        String switchKey = configValues[20].toString();
        // A missing key shows the same resource as a mismatch, so only a stored value equal to
        // expectedValue selects the first resource.
        if (preferences.contains(switchKey)) {
            if (preferences.getString(switchKey, null).equals(expectedValue)) {
                this.switchText.setText(activity.getString(2132018128));
            } else {
                this.switchText.setText(activity.getString(2132018125));
            }
        } else {
            this.switchText.setText(activity.getString(2132018125));
        }
        String modeName = configValues[21].toString();
        String modeValue = configValues[22].toString();
        // The result is used only for the licensed label. The date section makes the same call
        // again instead of reusing this value.
        boolean modeMatches = L0_2.storedEquals(modeName, modeValue, modeValue);
        String licensedDefault = configValues[23].toString();
        if (modeMatches) {
            String licensedKey = configValues[24].toString();
            // The raw stored string is shown only when the mode matches and the key exists. Every
            // other case shows licensedDefault, configValues 23.
            if (preferences.contains(licensedKey)) {
                this.licensedValueText.setText(preferences.getString(licensedKey, null));
            } else {
                this.licensedValueText.setText(licensedDefault);
            }
        } else {
            this.licensedValueText.setText(licensedDefault);
        }

        // Combined text built from three preference flags
        String firstFlagKey = configValues[25].toString();
        boolean hasFirstFlag = preferences.contains(firstFlagKey);
        String combined = configValues[26].toString();
        String flagOnValue = configValues[27].toString();
        // combined starts as configValues 26. It is replaced by configValues 28 only when the
        // first flag exists and differs from flagOnValue, so a missing flag counts as on.
        if (hasFirstFlag && !preferences.getString(firstFlagKey, null).equals(flagOnValue)) {
            combined = configValues[28].toString();
        }
        String secondFlagKey = configValues[29].toString();
        boolean hasSecondFlag = preferences.contains(secondFlagKey);
        String secondPart = configValues[30].toString();
        String withSecond;
        // The second part follows the same rule: configValues 30 when the flag is missing or
        // equals flagOnValue, and configValues 31 otherwise.
        if (hasSecondFlag) {
            if (preferences.getString(secondFlagKey, null).equals(flagOnValue)) {
                withSecond = combined.concat(secondPart);
            } else {
                withSecond = combined.concat(configValues[31].toString());
            }
        } else {
            withSecond = combined.concat(secondPart);
        }
        String thirdFlagKey = configValues[32].toString();
        boolean hasThirdFlag = preferences.contains(thirdFlagKey);
        String thirdPart = configValues[33].toString();
        // The third part is configValues 33 when the flag is missing or on, and configValues 34
        // otherwise. For example, with no flags stored the text is 26+30+33. With only the second
        // flag stored with a value other than flagOnValue, it is 26+31+33.
        String combinedResult = hasThirdFlag
                ? preferences.getString(thirdFlagKey, null).equals(flagOnValue) ? MapFactory.concat(withSecond, thirdPart)
                : MapFactory.concat(withSecond, configValues[34].toString()) : MapFactory.concat(withSecond, thirdPart);
        this.combinedText.setText(combinedResult);

        String matchKey = configValues[35].toString();
        String matchDefault = configValues[36].toString();
        // As with preferenceText, a missing key and a value equal to configValues 37 both show
        // matchDefault. Any other value shows configValues 38.
        if (preferences.contains(matchKey)) {
            if (preferences.getString(matchKey, null).equals(configValues[37].toString())) {
                this.matchText.setText(matchDefault);
            } else {
                this.matchText.setText(configValues[38].toString());
            }
        } else {
            this.matchText.setText(matchDefault);
        }
        String enabledKey = configValues[39].toString();
        // A missing key shows the same resource as a match with configValues 40. Only a stored
        // non-matching value shows the second resource.
        if (preferences.contains(enabledKey)) {
            if (preferences.getString(enabledKey, null).equals(configValues[40].toString())) {
                this.enabledText.setText(activity.getString(2132018167));
            } else {
                this.enabledText.setText(activity.getString(2132018166));
            }
        } else {
            this.enabledText.setText(activity.getString(2132018167));
        }
        String valueKey = configValues[41].toString();
        // fallbackText is also the date label's text whenever the date flag does not equal
        // expectedValue.
        String fallbackText = configValues[42].toString();
        if (preferences.contains(valueKey)) {
            // The stored value is upper-cased with the default locale before the comparison. On a
            // match, setText receives a string resource id rather than literal text.
            if (preferences.getString(valueKey, null).toUpperCase().equals(configValues[43].toString())) {
                this.valueText.setText(2132018002);
            } else {
                // On a mismatch, the stored value is shown unchanged, not upper-cased.
                this.valueText.setText(preferences.getString(valueKey, null));
            }
        } else {
            this.valueText.setText(fallbackText);
        }
        boolean modeMatchesAgain = L0_2.storedEquals(modeName, modeValue, modeValue);
        String dateFlagKey = configValues[44].toString();
        if (modeMatchesAgain) {
            String dateKey = configValues[45].toString();
            String storedDate = preferences.getString(dateKey, null);
            String dateValue;
            // A stored date is used only when it is non-null, non-empty and not equal to
            // configValues 46. Otherwise a string resource is shown in its place. Valid values are
            // passed to Methods.formatUnixTimestamp.
            if (storedDate != null && !storedDate.equals(configValues[46].toString()) && !storedDate.isEmpty() && !storedDate.equals("")) {
                dateValue = Methods.formatUnixTimestamp(preferences.getString(dateKey, null));
            } else {
                dateValue = getString(2132017764);
            }
            // The formatted date is shown only when the preference at configValues 44 equals
            // expectedValue. Otherwise fallbackText is shown.
            if (expectedValue.equals(preferences.getString(dateFlagKey, null))) {
                this.dateText.setText(dateValue);
            } else {
                this.dateText.setText(fallbackText);
            }
            // The log line is configValues 47 followed by the date, under tag configValues 48. It
            // is written whether or not the date was displayed.
            StringBuilder sb = new StringBuilder(configValues[47].toString());
            sb.append(dateValue);
            Log.d(configValues[48].toString(), sb.toString());
        } else if (L0_2.storedEquals(modeName, modeValue, configValues[49].toString())) {
            if (expectedValue.equals(preferences.getString(dateFlagKey, null))) {
                new ModeTask(this).execute(new Void[0]);
            } else {
                this.dateText.setText(fallbackText);
            }
        }
        // The default key label is the encrypted config code, then configValues 50, then the d_2
        // value for the same two keys used to find the config.
        this.keyText.setText(Encrypt.encrypt(config.code) + configValues[50].toString()
                + d_2.getInstance().getString(firstValue, secondValue));
        String flagKey = configValues[51].toString();
        // This runs after the default key label on purpose. When the flag equals configValues 52,
        // it overwrites keyText with the encrypted preference at configValues 54 and sets
        // flagText. Otherwise flagText is left as the layout has it.
        if (preferences.contains(flagKey) && preferences.getString(flagKey, null).equals(configValues[52].toString())) {
            this.flagText.setText(configValues[53].toString());
            String modeencrypt = Encrypt.encrypt(preferences.getString(configValues[54].toString(), null));
            this.keyText.setText(modeencrypt);
        }
        String suffixedKey = configValues[55].toString();
        // When the key exists, the stored value is shown followed by configValues 56. When it is
        // missing, configValues 57 alone is shown.
        if (preferences.contains(suffixedKey)) {
            this.suffixedText.setText(preferences.getString(suffixedKey, null) + configValues[56].toString());
        } else {
            this.suffixedText.setText(configValues[57].toString());
        }
    }

    /**
     * Filled once, when the class is initialized, so every onCreate reads the same 58 entries by
     * fixed index.
     */
    private static String[] configValues;

    static {
        // Each entry is passed through StringDecoder.decode, and the result is stored at the same
        // index in configValues.
        String[] encodedValues = {
                "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-104d67e19874e4f08fafae167e5a9872",
                "ScKit-b7e7ad570aa7fa0a19efd3de65d89759",
                "ScKit-e36b2d044a76fb566f88fc85cab60341",
                "ScKit-da75fef82dd161a37c81f18ac00d8723",
                "ScKit-b3427305617089f6b6d3b6c9376a3fba",
                "ScKit-8adc826ddcecd312887a8c1e41570dea",
                "ScKit-e6fe7e4bc54594374cd8aa5614575c6e",
                "ScKit-5853a63ab29e1302def679118dc0c402c8ccc4bda417b742619ad327ade64e4de07cf1058a6c4e55b4c59886789cee39",
                "ScKit-113ee658a2b6da245acd0ea13d9a382b",
                "ScKit-5853a63ab29e1302def679118dc0c402c8ccc4bda417b742619ad327ade64e4dd9ce70c0b77ca66ecd96c56a1b20fd0f",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da",
                "ScKit-5dc8d6d953ac60d72164d8c4f805b86d",
                "ScKit-3ed484869808be81bd9f0a9cc25d5e6e",
                "ScKit-719dad78e3aed8cd44c0367367ce4b86",
                "ScKit-87e0bac620d07c7f9f9a03128d366d5a",
                "ScKit-3b3d071f6673a06a94ba47210e2162f8",
                "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-8887e019be9911f29864fa17986e6805",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-4d2fc5da4a5c5603eae1ba5be733bf22",
                "ScKit-02e8b696f22c2fdb486c8a202d0be790",
                "ScKit-480b8ea16b134822ae75230bfb556b74",
                "ScKit-6ac203a2a6ae1aa45554f8b89982a54df9b9c5a0cfa3d49540416696cde08913",
                "ScKit-610b3da0a6bd92226fdabb8ede09abb7",
                "ScKit-dcd0c3f30776b114e0031dce121e290df9b9c5a0cfa3d49540416696cde08913",
                "ScKit-1b185f8f3a5455e22364ace4c39ab282",
                "ScKit-ee25f97cfee6d361d872c413e109ff797cf41b734b71cc317c3a369c286f74df",
                "ScKit-19f708237c4e5fcb74acbfdf568133a9d7f4a3c605d31a8af4ac27ba3592f5b9",
                "ScKit-273a7a27d428da5ee0311af192bd8e8ffb51a16e5a63d3cb7e4194075168c7b8",
                "ScKit-14b4e25a771f8ded8787979025823bffd169e92f29b432c9a6a7c95c2c64bb64",
                "ScKit-34df90ef8dc521fd81b85b871c133e78f9b9c5a0cfa3d49540416696cde08913",
                "ScKit-1b669cc458a9b1f72c6d80beee454019",
                "ScKit-d4680e51d0ead8630bf0ae7ee8124e4d",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-52af5e29811c3efe87075e75c86126ba",
                "ScKit-009e949f8f9e06d6273651aefc89fdf1",
                "ScKit-02aaa75e9d1adf4405c147e221114e6e",
                "ScKit-80af61d1471bb33b0e78d5f9dd60d1e8",
                "ScKit-1110f7a072fc6a06c3ea7abc36075233",
                "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-59f5397cd7b6fb0e916123ec84aeea5e",
                "ScKit-df261e944032eeb6a717b3d0828321af",
                "ScKit-c6fb695450f457d237233d2a4945d4f4",
                "ScKit-1346f2c12c879ec917a11ab5ce4b28dbeb4bd7aab249a27fe809d51709b68d9d",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-bf6528c50d2d243c6d613d01d197c2c7",
                "ScKit-ccc24a6b77301faca236bf3ee5af17de",
                "ScKit-0881f405188f45e64d80bf6de74f264c",
                "ScKit-d3ffe3be4ec9cf566ed82e38fa59f504",
                "ScKit-c7399a8856a8e93d61af33015d4f4b27932932f6778beea6ef738027818f576a",
                "ScKit-d58ad8c5e66021929b11b49d54ef6c64",
                "ScKit-e10e935e27865ccfbfcc9c44dc7430bf",
                "ScKit-8c272ef748fbc227958e116c690b72d0"
        };

        // The size matches the 58 entries above. Each index from 0 to 57 is assigned exactly once,
        // so the order of the lines below does not matter. A skipped index would stay null and
        // make its toString call in onCreate throw a NullPointerException.
        String[] decodedValues = new String[58];
        decodedValues[1] = StringDecoder.decode(encodedValues[1]);
        decodedValues[24] = StringDecoder.decode(encodedValues[24]);
        decodedValues[12] = StringDecoder.decode(encodedValues[12]);
        decodedValues[0] = StringDecoder.decode(encodedValues[0]);
        decodedValues[38] = StringDecoder.decode(encodedValues[38]);
        decodedValues[13] = StringDecoder.decode(encodedValues[13]);
        decodedValues[51] = StringDecoder.decode(encodedValues[51]);
        decodedValues[44] = StringDecoder.decode(encodedValues[44]);
        decodedValues[31] = StringDecoder.decode(encodedValues[31]);
        decodedValues[28] = StringDecoder.decode(encodedValues[28]);
        decodedValues[57] = StringDecoder.decode(encodedValues[57]);
        decodedValues[6] = StringDecoder.decode(encodedValues[6]);
        decodedValues[9] = StringDecoder.decode(encodedValues[9]);
        decodedValues[55] = StringDecoder.decode(encodedValues[55]);
        decodedValues[14] = StringDecoder.decode(encodedValues[14]);
        decodedValues[46] = StringDecoder.decode(encodedValues[46]);
        decodedValues[3] = StringDecoder.decode(encodedValues[3]);
        decodedValues[34] = StringDecoder.decode(encodedValues[34]);
        decodedValues[39] = StringDecoder.decode(encodedValues[39]);
        decodedValues[43] = StringDecoder.decode(encodedValues[43]);
        decodedValues[47] = StringDecoder.decode(encodedValues[47]);
        decodedValues[37] = StringDecoder.decode(encodedValues[37]);
        decodedValues[22] = StringDecoder.decode(encodedValues[22]);
        decodedValues[23] = StringDecoder.decode(encodedValues[23]);
        decodedValues[19] = StringDecoder.decode(encodedValues[19]);
        decodedValues[2] = StringDecoder.decode(encodedValues[2]);
        decodedValues[36] = StringDecoder.decode(encodedValues[36]);
        decodedValues[16] = StringDecoder.decode(encodedValues[16]);
        decodedValues[41] = StringDecoder.decode(encodedValues[41]);
        decodedValues[25] = StringDecoder.decode(encodedValues[25]);
        decodedValues[49] = StringDecoder.decode(encodedValues[49]);
        decodedValues[50] = StringDecoder.decode(encodedValues[50]);
        decodedValues[10] = StringDecoder.decode(encodedValues[10]);
        decodedValues[48] = StringDecoder.decode(encodedValues[48]);
        decodedValues[42] = StringDecoder.decode(encodedValues[42]);
        decodedValues[4] = StringDecoder.decode(encodedValues[4]);
        decodedValues[17] = StringDecoder.decode(encodedValues[17]);
        decodedValues[15] = StringDecoder.decode(encodedValues[15]);
        decodedValues[40] = StringDecoder.decode(encodedValues[40]);
        decodedValues[35] = StringDecoder.decode(encodedValues[35]);
        decodedValues[20] = StringDecoder.decode(encodedValues[20]);
        decodedValues[29] = StringDecoder.decode(encodedValues[29]);
        decodedValues[33] = StringDecoder.decode(encodedValues[33]);
        decodedValues[52] = StringDecoder.decode(encodedValues[52]);
        decodedValues[45] = StringDecoder.decode(encodedValues[45]);
        decodedValues[18] = StringDecoder.decode(encodedValues[18]);
        decodedValues[26] = StringDecoder.decode(encodedValues[26]);
        decodedValues[56] = StringDecoder.decode(encodedValues[56]);
        decodedValues[30] = StringDecoder.decode(encodedValues[30]);
        decodedValues[54] = StringDecoder.decode(encodedValues[54]);
        decodedValues[7] = StringDecoder.decode(encodedValues[7]);
        decodedValues[53] = StringDecoder.decode(encodedValues[53]);
        decodedValues[32] = StringDecoder.decode(encodedValues[32]);
        decodedValues[27] = StringDecoder.decode(encodedValues[27]);
        decodedValues[8] = StringDecoder.decode(encodedValues[8]);
        decodedValues[5] = StringDecoder.decode(encodedValues[5]);
        decodedValues[11] = StringDecoder.decode(encodedValues[11]);
        decodedValues[21] = StringDecoder.decode(encodedValues[21]);
        // The static field is assigned only after every slot is filled, so no reader sees a partly
        // filled array.
        configValues = decodedValues;
    }
}
