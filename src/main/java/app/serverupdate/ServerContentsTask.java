/*
 * Fetches the parts of a server content update in stages on background threads. It writes the
 * parsed results into one shared EZServerUpdateContents object, its database and its views. The
 * mode field picks the stage: doInBackground sends it to loadRecords, loadNames or the item
 * import, onPreExecute prepares the views, and onPostExecute routes to onRecordsLoaded or
 * onNamesLoaded. Those completion handlers start the next task, giving the chain 0, 4, 3, 5 and
 * later 2, 1, with mode 1 saving timestamps and calling finish. Each stage fetches text through a
 * Digester, splits it on decoded separators into string maps, and turns the list into a JSONArray
 * for the data loader.
 */
package app.serverupdate;

import network.Digester;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.updatecontents.EZServerUpdateContents;
import com.synolix.worldwidemedia.util.Methods;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

import callbacks.LogCallback;
import views.ErrorMessageFormatter;
import app.text.UrlBuilder;

/**
 * Runs one step of the server content update. The mode selects the step;
 * most steps start the next one when they finish.
 */
public final class ServerContentsTask extends AsyncTask {

    /**
     * Lookup table filled once by the static initializer; every key, URL piece, separator and
     * pattern in the class is read from it by index, so changing an index changes what is
     * requested, parsed or stored.
     */
    private static String[] strings;

    /**
     * Shared state that every task in the chain receives: the task reads server info, preferences
     * and views from it and writes its parsed lists, arrays, label and the ready and busy flags
     * back into it.
     */
    public final EZServerUpdateContents contents;

    /**
     * Stage selector read by each lifecycle method; values without their own branch fall into the
     * default branches, which handle mode 6 in doInBackground, onPreExecute and onRecordsLoaded.
     */
    public int mode;

    static {
        String[] encoded = {"ScKit-db400bf0bfb6377091d14e757e25326c", "ScKit-335097c758b46a42d3da22b27d435c6b",
                "ScKit-6dad0fca00100a736298893c9e537c9b", "ScKit-c8674017d19ab287405c8ab43dcd50b1",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-a978a659d7ffa08033a9506b95a8fe93",
                "ScKit-149745935e992519fae381b6b85484da", "ScKit-c40f40a6701ca2bea3d7f1794a69859f",
                "ScKit-cc3f196b015a8645d21de54e4de913ee", "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-aa2db19df0f6f06522e390fddad837d7", "ScKit-b5f88139d1756ed521d4b0de134b9346",
                "ScKit-fe797d653021734355edf761a722b522", "ScKit-f5b93580fc4463e692947771e4ef1a4e",
                "ScKit-5971dbecca89a4e0473024c59996704020af09d56e8dc98c7179a8b806908588",
                "ScKit-ca31c01921ae40c0ea0a113a1e8587d8", "ScKit-816f8ca971b03e3c0c4712881f7b50e5",
                "ScKit-52f4b07079891c17dde3154ef1156e01", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-578fcb4fb8425d0382eb1baf8f39df98", "ScKit-1ec651a793d530e697bcc1f84223fae3",
                "ScKit-fdaaece93d369a5326f04cc4b8ed94c3", "ScKit-8c0fd0b042698180e4f25ad4331b89fe",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a", "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-1094f99c593d1ddd3feabb33caea2e45",
                "ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d",
                "ScKit-62b5e7d38d97b7d10479515cdfc89a21", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-8f2965360f1baed473f9171d106c013d", "ScKit-e1f40355239b8e97aac596313019d644",
                "ScKit-7b93aa73336cc23da886625164365c19", "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-2ad9d4b1a0ffa7b1d90f5cc22b109359", "ScKit-52f3497f09b88e19ba32327d3b7e74f6",
                "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9", "ScKit-efb746c0bac1a95b5c7e7ee351252078",
                "ScKit-1798431462646c390614c970d592050b", "ScKit-5338522ab5c7da6153568586a402f7c1",
                "ScKit-5b05be1b78f4ce15b8095aa1be666428370afd0b0c03fb16b63e53a2c58733cc",
                "ScKit-3460b2cf12141ca03082195be6ca5c7040c699858387b8e5792458123545cd05",
                "ScKit-189cad1f7283826f2005cfa24d25294cba4fb0c286184f68502ed58bacee97bd",
                "ScKit-577215b4102c8817f9034ba690db0736", "ScKit-6abfce76a0cf330e4a2cb3d534593b47",
                "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f", "ScKit-b08dc634b094b535e681df0f0d91bb0b",
                "ScKit-74926a5340a6289badfe9985ed60806e", "ScKit-1af31c67b20e34066686a49becd483d1",
                "ScKit-8e94f0d4cb8067621b52337bd4fe06a7", "ScKit-aa5a65468f0885191009ca4ab62fa3c1",
                "ScKit-e26e1a7e4e965758670b9cf580231707", "ScKit-eced20a14175e5f03704b4b59b207c3f",
                "ScKit-498f701750e331a433a5ff8a3caec86b", "ScKit-2f30071235c3ac077ad2e89fc2550e3e",
                "ScKit-8eba2909dc7762e75e9141b5de143d1c", "ScKit-cbc62e851758be5290d7460d6bcaff16",
                "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-685701c0b5ef519a225388cbaf66119f", "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-2b23165ef084d71e1533134b0e8c97dcd95970c9983469043cb2cbdaaa1e35d4",
                "ScKit-532b01691042778146249f73a7021ea1301c655673eada0b987e82fe3962a76498d0aa4e12aa274f49eb8bc91341d2de",
                "ScKit-02e32d146c5c79c74947cba7354a2d93", "ScKit-09082498c5bfcf0d8e2eecc6038a5a7d",
                "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-779bd857ebf247354d15ee479d230cc49808a20f4bbc1a28a8603739eb1c0b7e59c247a7a006326f633755fa596b8aec",
                "ScKit-da75fef82dd161a37c81f18ac00d8723",
                "ScKit-5971dbecca89a4e0473024c5999670409fac5c3c30df3ca470364f8c29a2a2fae8130441a8297de32b507238c0b1bda4",
                "ScKit-5b05be1b78f4ce15b8095aa1be666428e6a9d6db9035876c6c9f465633154f5c0d5e51d96dad839ac7826776c3f11bd1",
                "ScKit-b983596d31b5c065734996ab1c9c03246407a2a03b684ffacb32fdfc6a84ff33",
                "ScKit-a3cfe8fdae0b76883bc46fed39d6ca15", "ScKit-c4a59450e96c5f5116b33c454eee04a0",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46d164a41c135521fddc9d3266e2fa8d10e7818bc95c88029fce15889abe74d6a680e038700fa0343b780b04ed4d9e117f1",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46d164a41c135521fddc9d3266e2fa8d10e7818bc95c88029fce15889abe74d6a68f98180ef06ca2375dbfa34d554064de3",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46d512c75d05a888689d00711490e79dde9cbfb7f9fd287a016fbc3a12b516b7ea6df20b109be37d728a986c8710df34138cad3b73a09f0f9fa3afaf1097a41628fd5b2a65a40515eb4ab9c403335ca1b69",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46d512c75d05a888689d00711490e79dde93ccd8063e3581f5a3f32e39b11cc9f3c178f33442da2a100e5079d9fed258dc2f128cd517c62fb84a403cf17e3b2d66b",
                "ScKit-89d4b2bb4d2ef2db499d691ef9cacce5baba82b460fc2f28b41e64aae6a237b9c386cd84df068b16a87c2df00dde42c6a60c11d986c331181da5ac86b201108c",
                "ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42",
                "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd",
                "ScKit-4da1f6ce62e4e6eb5811228a4516f39c",
                "ScKit-60919c05cfbbdf116afb78648c1e74ca4f4d8040fb53fea59a9de111336df993",
                "ScKit-fd62a150a42207d77ed9235a79693e26", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46d8f27e2a2824f34d07901f530daec9c6611334c171f42f421e808694b7665cb92231c2a851b3dc71181fa76323e9faadf73e1e857295bfcbec9e68a3a185f57e3",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46dbd9beb8ad288b2cf0a0755e4b2d9c16260744fc3d7eae5d3e1f1cf5478274079c12d84acff750f9cd6cdd0455bf0a3a1",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46dbd9beb8ad288b2cf0a0755e4b2d9c162a1825e36f6a12df16682011fa7e8fbe3",
                "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46dbd9beb8ad288b2cf0a0755e4b2d9c1620a20682d1dd9ef600c480b0cb623931e",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-779bd857ebf247354d15ee479d230cc4b59ea506ba7912033558a8fd29a0dcfb",
                "ScKit-96fb4fdbfe4bed0d209aff409ecbf929", "ScKit-2ce1f126a96ea2531088c65151179801",
                "ScKit-847dbef37fc5bfc32fc2e10a2610c17c", "ScKit-9ae8f4661c97788cdcbc6b675c7262d0",
                "ScKit-175d94792694507b6f4d6fe67c988879", "ScKit-d1f235bda2424370ec614993985f8f2c"};
        // The fixed size of 95 covers the highest index read, 94; an encoded list longer than that
        // would throw during class initialisation.
        String[] decoded = new String[95];
        for (int i = 0; i < encoded.length; i++) {
            // Each entry is decoded once here, so later lookups are plain array reads.
            decoded[i] = StringDecoder.decode(encoded[i]);
        }
        // The static field is assigned only after every entry has been decoded.
        strings = decoded;
    }

    /**
     * Starts the name stage, mode 1, which is the last stage of the chain.
     */
    public ServerContentsTask(final EZServerUpdateContents obj) {
        this(obj, 1);
    }

    /**
     * Every other constructor delegates here; mode must be set before execute because onPreExecute
     * reads it at once.
     */
    public ServerContentsTask(
            final EZServerUpdateContents obj,
            final int mode) {
        super();
        this.mode = mode;
        contents = obj;
    }

    /**
     * Only the parameter type matters here, and the argument is ignored; this overload gives mode
     * 6.
     */
    public ServerContentsTask(final EZServerUpdateContents obj, final ProgressTag progressTag) {
        this(obj, 6);
    }

    /**
     * Gives mode 5; onNamesLoaded reaches it by casting null to ErrorMessageFormatter.
     */
    public ServerContentsTask(final EZServerUpdateContents obj, final ErrorMessageFormatter errorMessageFormatter) {
        this(obj, 5);
    }

    /**
     * Gives mode 3; a null cast to Object, as onRecordsLoaded passes, resolves here because the
     * other two-argument overloads need an int, a ProgressTag or an ErrorMessageFormatter.
     */
    public ServerContentsTask(final EZServerUpdateContents obj, final Object obj2) {
        this(obj, 3);
    }

    /**
     * Runs on the background thread for modes 0, 2 and 4. Mode 0 fetches the label, mode 2 the
     * entry list, and every other mode (in the chain, mode 4) the stream list. Results go only
     * into contents; onRecordsLoaded reads them later on the main thread.
     */
    public final void loadRecords() {
        EZServerUpdateContents obj = contents;
        switch (mode) {
            case 0: {
                // The request address is the decrypted server address, then a path piece, then the
                // decrypted preference stored under strings[10], normalised by one regex
                // substitution and one regex removal; every fetch below repeats this pattern with
                // its own path piece.
                String encrypt = (Encrypt.decrypt(obj.serverInfo.address) +
                        strings[60] +
                        Encrypt.decrypt(obj.preferences.getString(strings[10], null)))
                        .replaceAll(strings[9], strings[8])
                        .replaceAll(strings[7], "");
                try {
                    // The inner assignment stores the raw response and the outer one replaces it
                    // with the copy stripped of strings[61]; if the fetch throws, label keeps its
                    // earlier value, and mode 4 builds its stream addresses from whatever label
                    // holds.
                    obj.label = (obj.label = new Digester(8).fetch(encrypt))
                            .replaceAll(strings[61], "");
                } catch (Exception ignored) {}
                // Mode 0 leaves the lists alone; onRecordsLoaded persists the label and starts
                // mode 4.
                return;
            }
            case 2: {
                // entryPattern is used twice: first turned into the record marker before
                // splitting, then stripped from each record's first field.
                String entryPattern = strings[38];
                // The lists are recreated rather than kept, so a failed fetch leaves an empty list
                // and the length check in onRecordsLoaded skips the import.
                obj.entryList = null;
                obj.entryList = new ArrayList<HashMap<String, String>>();
                obj.entryArray = null;
                obj.entryArray = new JSONArray();
                String encrypt = (Encrypt.decrypt(obj.serverInfo.address) +
                        strings[39] +
                        Encrypt.decrypt(obj.preferences.getString(strings[10], null)) +
                        strings[40])
                        .replaceAll(strings[9], strings[8])
                        .replaceAll(strings[7], "");
                try {
                    String decrypt = new Digester(8).fetch(encrypt);
                    // Replacing entryPattern with strings[41] and then splitting on strings[42]
                    // gives one segment per record; element 0 is the text before the first record.
                    String[] escapedAddr = decrypt
                            .replaceAll(entryPattern, strings[41])
                            .split(strings[42]);
                    // Starting at 1 skips that leading text, so a response with no separator
                    // yields no records.
                    for (int i = 1; i < escapedAddr.length; i++) {
                        // itemCounter lives on contents and is not reset here, so ids keep rising
                        // across tasks that share the object; if earlier tasks left it at 10, the
                        // first record here gets 11.
                        obj.itemCounter++;
                        // The image is the text after the first strings[43] in the segment, cut at
                        // the next strings[6]; a segment without strings[43] throws
                        // ArrayIndexOutOfBoundsException and ends the whole loop in the catch,
                        // keeping the records already added.
                        String[] imageParts = escapedAddr[i]
                                .split(strings[43])[1]
                                .split(strings[6]);
                        String image;
                        // split drops trailing empty strings, so the array is empty when the text
                        // after the marker holds only separators; the image is then empty.
                        if (imageParts.length > 0) {
                            image = imageParts[0];
                            // The check is case-insensitive on the image text only; when it
                            // matches, strings[2] is removed and the decrypted server address is
                            // put in front.
                            if (image.toLowerCase().contains(strings[3])) {
                                image = image.replaceAll(strings[2], "");
                                image = Encrypt.decrypt(obj.serverInfo.address) + image;
                            }
                        } else {
                            image = "";
                        }
                        // The record's fields are indexes 0, 1 and 3 of this split, so a segment
                        // with fewer than four fields throws and stops the loop.
                        String[] exts = escapedAddr[i].split(strings[6]);
                        HashMap<String, String> hashMap =
                                new HashMap<>();
                        // The id key and strings[44] both carry the same counter value.
                        hashMap.put(
                                strings[5],
                                String.valueOf(obj.itemCounter));
                        hashMap.put(
                                strings[4],
                                exts[0].replaceAll(entryPattern, ""));
                        hashMap.put(
                                strings[44],
                                String.valueOf(obj.itemCounter));
                        hashMap.put(
                                strings[45],
                                image);
                        // These keys get empty values so each entry map has the full key set the
                        // importer expects.
                        hashMap.put(
                                strings[46], "");
                        hashMap.put(
                                strings[47], "");
                        hashMap.put(
                                strings[48], "");
                        hashMap.put(
                                strings[49], "");
                        hashMap.put(
                                strings[50], "");
                        hashMap.put(
                                strings[51], "");
                        hashMap.put(
                                strings[52], "");
                        hashMap.put(
                                strings[53], "");
                        hashMap.put(
                                strings[54], "");
                        hashMap.put(
                                strings[55], "");
                        // The value under strings[56] is field 3 with strings[57] removed.
                        hashMap.put(
                                strings[56],
                                exts[3].replaceAll(
                                        strings[57], "")
                        );
                        // Field 1 with strings[0] removed.
                        hashMap.put(
                                strings[1],
                                exts[1].replaceAll(strings[0], "")
                        );
                        obj.entryList.add(hashMap);
                    }
                } catch (Exception e) {
                    // Only a debug log records the failure; entryList keeps the records parsed
                    // before it.
                    Log.d(
                            strings[58],
                            strings[59]);
                }
                // Built after the catch, so entryArray matches entryList whether or not parsing
                // finished.
                obj.entryArray = new JSONArray(obj.entryList);
                return;
            }
            default: {
                // Charset name passed to URLEncoder for the credentials.
                String charsetName = strings[11];
                String namePattern = strings[12];
                String recordPattern = strings[13];
                // Reset as in mode 2, so a failed fetch leaves an empty streamArray and the import
                // in onRecordsLoaded is skipped.
                obj.streamList = null;
                obj.streamList = new ArrayList<HashMap<String, String>>();
                obj.streamArray = null;
                obj.streamArray = new JSONArray();
                // The request carries an extra trailing piece, strings[15], that the label request
                // lacks.
                String encrypt = (Encrypt.decrypt(obj.serverInfo.address) +
                        strings[14] +
                        Encrypt.decrypt(obj.preferences.getString(strings[10], null)) +
                        strings[15])
                        .replaceAll(strings[9], strings[8])
                        .replaceAll(strings[7], "");
                try {
                    String decrypt = new Digester(8).fetch(encrypt);
                    // Same segmentation as mode 2 but with recordPattern, strings[16] and
                    // strings[17]; element 0 is again skipped.
                    String[] exts = decrypt
                            .replaceAll(recordPattern, strings[16])
                            .split(strings[17]);

                    for (int i = 1; i < exts.length; i++) {
                        // Fields 0, 1, 4 and 6 are read, so each record needs at least seven
                        // fields; fewer throws and the rest of the response is dropped without a
                        // log.
                        String[] exts2 = exts[i].split(strings[6]);
                        HashMap<String, String> hashMap =
                                new HashMap<>();

                        // The id comes from field 0 rather than from the shared counter.
                        hashMap.put(
                                strings[5],
                                exts2[0].replaceAll(recordPattern, ""));
                        // The position value is the 1-based segment index, so the first record
                        // gets "1" however many records earlier stages counted.
                        hashMap.put(
                                strings[18],
                                String.valueOf(i));
                        hashMap.put(
                                strings[4],
                                exts2[1].replaceAll(namePattern, ""));
                        // strings[19] and strings[23] get fixed values from the table, not
                        // response data.
                        hashMap.put(
                                strings[19],
                                strings[20]);
                        hashMap.put(
                                strings[21], "");
                        hashMap.put(
                                strings[22], "");
                        hashMap.put(
                                strings[23],
                                strings[24]
                        );
                        hashMap.put(
                                strings[25], "");
                        hashMap.put(
                                strings[26], "");

                        // Unlike mode 2, the image is found after strings[27]; the same
                        // missing-marker rule applies.
                        String[] imageParts =
                                exts[i].split(strings[27])[1]
                                        .split(strings[6]);
                        String image;
                        if (imageParts.length > 0) {
                            image = imageParts[0];
                            if (image.toLowerCase().contains(strings[3])) {
                                image = image.replaceAll(strings[2], "");
                                image = Encrypt.decrypt(
                                        obj.serverInfo.address) + image;
                            }
                        } else {
                            image = "";
                        }
                        hashMap.put(
                                strings[28],
                                image);
                        hashMap.put(
                                strings[1],
                                exts2[4].replaceAll(strings[0], ""));
                        // The value under strings[29] is field 6 with strings[30] removed.
                        hashMap.put(
                                strings[29],
                                exts2[6].replaceAll(
                                        strings[30], "")
                        );

                        // The title is the same cleaned field 1 stored as the name, reused as the
                        // address segment.
                        String escapedTitle = exts2[1];
                        escapedTitle = escapedTitle.replaceAll(
                                namePattern, "");
                        // Credentials are decrypted for each record and URL-encoded so reserved
                        // characters stay inside their address segments; on
                        // UnsupportedEncodingException the decrypted values are used unencoded.
                        String escapedUsername = Encrypt.decrypt(
                                obj.serverInfo.username);
                        String escapedPassword = Encrypt.decrypt(
                                obj.serverInfo.password);
                        try {
                            escapedUsername = URLEncoder.encode(
                                    escapedUsername,
                                    charsetName);
                            escapedPassword = URLEncoder.encode(
                                    escapedPassword,
                                    charsetName);
                        } catch (UnsupportedEncodingException ignored) {

                        }
                        // Address layout: server address, label from mode 0, title, user name and
                        // password, joined by fixed pieces; mode 0 must have run first or the
                        // label segment is stale or missing.
                        String escapedDirSource = obj.serverAddress +
                                strings[31] +
                                obj.label +
                                strings[32] +
                                escapedTitle +
                                strings[33] +
                                escapedUsername +
                                strings[34] +
                                escapedPassword;
                        // strings[35] is removed as a regex, strings[36] as a literal (replace, so
                        // regex characters in it match as themselves), and then strings[9] is
                        // substituted by strings[8] as in the request addresses.
                        escapedDirSource = escapedDirSource
                                .replaceAll(
                                        strings[35],
                                        "")
                                .replace(
                                        strings[36],
                                        "")
                                .replaceAll(
                                        strings[9],
                                        strings[8]);

                        hashMap.put(
                                strings[37],
                                escapedDirSource);
                        obj.streamList.add(hashMap);
                    }
                } catch (Exception ignored) {}
                // Built after the catch, so records parsed before a failure are still imported.
                obj.streamArray = new JSONArray(obj.streamList);
                return;
            }
        }
    }

    /**
     * Runs on the background thread for modes 1, 3 and 5. The three fetches differ only in path
     * piece and target list; the default branch (mode 5) also writes its groups to the data loader
     * at once.
     */
    public final void loadNames() {
        EZServerUpdateContents obj = contents;
        switch (mode) {
            case 1: {
                obj.nameList = null;
                obj.nameArray = null;
                obj.nameList = new ArrayList<HashMap<String, String>>();
                obj.nameArray = new JSONArray();
                // Path piece strings[67] selects the name list.
                String encrypt = (Encrypt.decrypt(obj.serverInfo.address) + strings[67] +
                        Encrypt.decrypt(obj.preferences.getString(strings[10], null)))
                        .replaceAll(strings[9], strings[8]).replaceAll(strings[7], "");
                try {
                    String decrypt = new Digester(8).fetch(encrypt);
                    // Unlike loadRecords, every piece becomes a record, including the first, so an
                    // empty response yields one record with an empty value.
                    String[] exts = decrypt.split(strings[6]);
                    for (int i = 0; i < exts.length; i++) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // The cleaned piece is stored under two keys; strings[63] is the key
                        // onNamesLoaded reads back in mode 5.
                        hashMap.put(strings[1], exts[i].replaceAll(strings[0], ""));
                        hashMap.put(strings[63], exts[i].replaceAll(strings[0], ""));
                        // Every record gets the same fixed value, strings[24], under strings[62].
                        hashMap.put(strings[62], strings[24]);
                        obj.nameList.add(hashMap);
                    }
                } catch (Exception e) {
                    // Only logged; nameArray below is still built from whatever was parsed.
                    Log.d(strings[58], strings[68]);
                }
                obj.nameArray = new JSONArray(obj.nameList);
                return;
            }
            case 3: {
                obj.secondaryNameList = null;
                obj.secondaryNameArray = null;
                obj.secondaryNameList = new ArrayList<HashMap<String, String>>();
                obj.secondaryNameArray = new JSONArray();
                // Path piece strings[66] selects the secondary name list; failures are swallowed
                // without a log.
                String encrypt = (Encrypt.decrypt(obj.serverInfo.address) + strings[66] +
                        Encrypt.decrypt(obj.preferences.getString(strings[10], null)))
                        .replaceAll(strings[9], strings[8]).replaceAll(strings[7], "");
                try {
                    String decrypt = new Digester(8).fetch(encrypt);
                    String[] exts = decrypt.split(strings[6]);
                    for (int i = 0; i < exts.length; i++) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(strings[1], exts[i].replaceAll(strings[0], ""));
                        hashMap.put(strings[63], exts[i].replaceAll(strings[0], ""));
                        hashMap.put(strings[62], strings[24]);
                        obj.secondaryNameList.add(hashMap);
                    }
                } catch (Exception ignored) {}
                obj.secondaryNameArray = new JSONArray(obj.secondaryNameList);
                return;
            }
            default: {
                obj.groupList = null;
                obj.groupArray = null;
                obj.groupList = new ArrayList<HashMap<String, String>>();
                obj.groupArray = new JSONArray();
                // Path piece strings[64] selects the group list.
                String encrypt = (Encrypt.decrypt(obj.serverInfo.address) + strings[64] +
                        Encrypt.decrypt(obj.preferences.getString(strings[10], null)))
                        .replaceAll(strings[9], strings[8]).replaceAll(strings[7], "");
                try {
                    String decrypt = new Digester(8).fetch(encrypt);
                    String[] exts = decrypt.split(strings[6]);
                    for (int i = 0; i < exts.length; i++) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(strings[1], exts[i].replaceAll(strings[0], ""));
                        hashMap.put(strings[63], exts[i].replaceAll(strings[0], ""));
                        hashMap.put(strings[62], strings[24]);
                        obj.groupList.add(hashMap);
                    }
                } catch (Exception ignored) {}
                // groupArray stays on contents because onNamesLoaded iterates it to post callbacks
                // and set ready.
                JSONArray array = obj.groupArray = new JSONArray(obj.groupList);
                // Unlike the other two lists, the groups are written from the background thread
                // here rather than in onNamesLoaded.
                obj.dataLoader.replaceLRows(array);
                // Refreshes strings[65], the same table the mode 6 import inserts into.
                UrlBuilder.refreshTable(obj.dataLoader, strings[65], null, null);
                return;
            }
        }
    }

    /**
     * Main-thread completion for modes 0, 2 and 4 and the default modes; each branch calls the
     * superclass method first, then stores or imports the results and usually starts the next
     * stage.
     */
    public final void onRecordsLoaded(final Long aLong2) {
        EZServerUpdateContents obj = contents;
        switch (mode) {
            case 0: {
                super.onPostExecute(aLong2);
                // The label is saved under strings[70]; apply queues the write and commit writes
                // it synchronously.
                final SharedPreferences.Editor editor = obj.preferences.edit();
                String label = obj.label;
                editor.putString(strings[70], label);
                editor.apply();
                editor.commit();
                // Starts mode 4, which builds stream addresses from the label just saved.
                new ServerContentsTask(obj, 4).execute(new Void[0]);
                return;
            }
            case 2: {
                super.onPostExecute(aLong2);
                // importTableS is called only when at least one entry was parsed.
                if (obj.entryArray.length() > 0) {
                    obj.dataLoader.importTableS(obj.entryArray);
                }
                // The one-argument constructor gives mode 1, the final stage.
                new ServerContentsTask(obj).execute(new Void[0]);
                return;
            }
            case 4: {
                super.onPostExecute(aLong2);
                // Status line is a resource string with the suffix strings[69].
                obj.titleText.setText(obj.activity.getString(2132018075) + strings[69]);
                // importTableL runs only on a non-empty result; the two tables were already
                // emptied in mode 4's onPreExecute, so a failed fetch leaves them empty.
                if (obj.streamArray.length() > 0) {
                    obj.dataLoader.importTableL(obj.streamArray);
                }
                // The null cast to Object selects mode 3.
                new ServerContentsTask(obj, (Object) null).execute(new Void[0]);
                return;
            }
            default: {
                super.onPostExecute(aLong2);
                // Mode 6 completions start the entry stage only after the group stage has set
                // ready. onPreExecute of mode 2 sets busy on this main thread inside execute, so
                // later completions do not start a second entry stage.
                if (obj.ready) {
                    // The progress bar is hidden once ready is set, whether or not another task is
                    // busy.
                    obj.progressBar.setVisibility(View.INVISIBLE);
                    if (!obj.busy) {
                        new ServerContentsTask(obj, 2).execute(new Void[0]);
                    }
                }
                return;
            }
        }
    }

    /**
     * Main-thread completion for modes 1, 3 and 5; mode 1 closes the update, 3 starts 5, and 5
     * posts delayed callbacks for each group.
     */
    public final void onNamesLoaded(final Void aVoid) {
        String suffix = strings[69];
        String tag = strings[58];
        EZServerUpdateContents obj = contents;
        switch (mode) {
            case 1: {
                super.onPostExecute(aVoid);
                Log.d(tag, strings[75]);
                TextView statusText = obj.statusText;
                Context context = obj.activity;
                // Status and subtitle lines both get the same resource string plus the suffix
                // strings[69].
                statusText.setText(context.getString(2132018075) + suffix);
                // replaceDRows runs only when at least one name was parsed.
                if (obj.nameArray.length() > 0) {
                    obj.dataLoader.replaceDRows(obj.nameArray);
                }
                obj.subtitleText.setText(context.getString(2132018075) + suffix);
                // Completion time, formatted with pattern strings[76] in the default locale.
                obj.statusMessage = new SimpleDateFormat(strings[76]).format(new Date());
                obj.messageText.setText(context.getString(2132018075));
                SharedPreferences.Editor editor = obj.preferences.edit();
                // The same time goes under two keys every run; strings[79] is written only when
                // absent, so it keeps the first completion time.
                editor.putString(strings[77], obj.statusMessage);
                editor.putString(strings[78], obj.statusMessage);
                SharedPreferences preferences = obj.preferences;
                String firstKey = strings[79];
                if (!preferences.contains(firstKey)) {
                    editor.putString(firstKey, obj.statusMessage);
                }
                editor.apply();
                editor.commit();
                // Re-enables the action button with the text strings[80] and records the new state
                // string.
                obj.actionButton.setText(strings[80]);
                obj.actionButton.setEnabled(true);
                obj.currentState = strings[81];
                com.bumptech.glide.d_2.getInstance().putInt(0, strings[82]);
                // Sets the static list flag only when Methods.needsMainReload reports it for this
                // context.
                if (Methods.needsMainReload(context)) {
                    ORPlayerMainActivity.listReady = true;
                }
                // finish is called before the cache step below.
                obj.finish();
                Log.d(tag, strings[83]);
                // copyPrefToCache runs only when isUpdateJobPending is false; otherwise the skip
                // is just logged.
                if (!CategoriesActivity.isUpdateJobPending(context)) {
                    Log.d(tag, strings[84]);
                    Log.d(tag, strings[85]);
                    CategoriesActivity.copyPrefToCache(context);
                } else {
                    Log.d(tag, strings[86]);
                }
                return;
            }
            case 3: {
                super.onPostExecute(aVoid);
                Log.d(tag, strings[74]);
                obj.titleText.setText(obj.activity.getString(2132018075) + suffix);
                // replaceJRows runs only when at least one secondary name was parsed.
                if (obj.secondaryNameArray.length() > 0) {
                    obj.dataLoader.replaceJRows(obj.secondaryNameArray);
                }
                // The null cast to ErrorMessageFormatter selects mode 5.
                new ServerContentsTask(obj, (ErrorMessageFormatter) null).execute(new Void[0]);
                return;
            }
            default: {
                super.onPostExecute(aVoid);
                // ready is set only at the last index, so an empty group array leaves it
                // unchanged, and the default branch of onRecordsLoaded will not start mode 2
                // unless ready was already true.
                for (int i = 0; i < obj.groupArray.length(); i++) {
                    if (i == obj.groupArray.length() - 1) {
                        obj.ready = true;
                        Log.d(tag, strings[71]);
                    } else {
                        Log.d(tag, strings[72]);
                    }
                    try {
                        // Each group's value is read under strings[63]; a JSONException only skips
                        // that group's callback and the loop continues.
                        String dat = obj.groupArray.getJSONObject(i)
                                .getString(strings[63]);
                        // The Handler is created on the main thread here, so callbacks run on its
                        // looper; all are posted with the same 2000 ms delay, so they fire
                        // together rather than spaced apart.
                        new Handler().postDelayed(new LogCallback(this, dat, 20), 2000L);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Message line is a resource string with the suffix strings[69].
                obj.messageText.setText(obj.activity.getString(2132018188) + suffix);
                Log.d(tag, strings[73]);
                return;
            }
        }
    }

    /**
     * Dispatches by mode to the loaders; the result is always null, so the Long and Void casts in
     * onPostExecute succeed and the handlers ignore the value.
     */
    @Override
    public final Object doInBackground(final Object[] array) {
        switch (mode) {
            default: {
                // The default branch (mode 6) needs at least one String in the execute arguments;
                // params[0] goes at the end of the request and into every item.
                String[] params = (String[]) array;
                String charsetName = strings[11];
                String namePattern = strings[12];
                String splitPattern = strings[6];
                EZServerUpdateContents obj = contents;
                obj.itemList = null;
                obj.itemList = new ArrayList<HashMap<String, String>>();
                new JSONArray();
                // Request: address, strings[88], decrypted preference, strings[89], then the raw
                // params[0].
                String encrypt = Encrypt.decrypt(obj.serverInfo.address) + strings[88] +
                        Encrypt.decrypt(obj.preferences.getString(strings[10], null)) +
                        strings[89] + params[0];
                encrypt = encrypt.replaceAll(strings[9], strings[8])
                        .replaceAll(strings[7], "");
                JSONArray jsonArray = new JSONArray();
                try {
                    String decrypt = new Digester(8).fetch(encrypt);
                    // Segmented like the entry stage, with namePattern, strings[90] and
                    // strings[91]; element 0 is skipped.
                    String[] escapedAddr = decrypt
                            .replaceAll(namePattern, strings[90])
                            .split(strings[91]);
                    for (int i = 1; i < escapedAddr.length; i++) {
                        // The shared counter gives both the id and the strings[18] value, so they
                        // continue from earlier stages.
                        obj.itemCounter++;
                        String[] imageParts = escapedAddr[i]
                                .split(strings[43])[1]
                                .split(splitPattern);
                        String image;
                        if (imageParts.length > 0) {
                            image = imageParts[0];
                            if (image.toLowerCase().contains(strings[3])) {
                                image = image.replaceAll(
                                        strings[2], "");
                                image = Encrypt.decrypt(
                                        obj.serverInfo.address) + image;
                            }
                        } else {
                            image = "";
                        }
                        // Only field 0 is read, so one field is enough, but the image step above
                        // still needs strings[43] in the segment.
                        String[] exts = escapedAddr[i].split(splitPattern);
                        HashMap<String, String> hashMap =
                                new HashMap<>();
                        hashMap.put(
                                strings[5],
                                String.valueOf(obj.itemCounter));
                        hashMap.put(
                                strings[18],
                                String.valueOf(obj.itemCounter));
                        hashMap.put(
                                strings[4],
                                exts[0].replaceAll(namePattern, ""));
                        // Every item gets the fixed value strings[92] under strings[19].
                        hashMap.put(
                                strings[19],
                                strings[92]);
                        hashMap.put(
                                strings[28],
                                image);
                        hashMap.put(
                                strings[52], "");
                        hashMap.put(
                                strings[53], "");
                        hashMap.put(
                                strings[22], "");
                        hashMap.put(
                                strings[87], "");
                        hashMap.put(
                                strings[23], "");
                        hashMap.put(
                                strings[1],
                                params[0]);

                        // The stream id is the cleaned field 0, the same value stored as the name.
                        String streamId = exts[0].replaceAll(namePattern, "");
                        String escapedUsername = Encrypt.decrypt(obj.serverInfo.username);
                        String escapedPassword = Encrypt.decrypt(obj.serverInfo.password);
                        try {
                            escapedUsername = URLEncoder.encode(
                                    escapedUsername,
                                    charsetName);
                            escapedPassword = URLEncoder.encode(
                                    escapedPassword,
                                    charsetName);
                        } catch (UnsupportedEncodingException ignored) {
                        }
                        // Same address recipe as the stream stage, with the stream id in place of
                        // the title.
                        String escapedDirSource = (obj.serverAddress +
                                strings[31] +
                                obj.label +
                                strings[32] +
                                streamId +
                                strings[33] +
                                escapedUsername +
                                strings[34] +
                                escapedPassword)
                                .replaceAll(
                                        strings[35],
                                        "")
                                .replace(
                                        strings[36],
                                        "")
                                .replaceAll(
                                        strings[9],
                                        strings[8]);
                        hashMap.put(
                                strings[37],
                                escapedDirSource);
                        obj.itemList.add(hashMap);
                    }
                    // Built inside the try, so a failure while parsing leaves jsonArray empty and
                    // none of this response's items are inserted.
                    jsonArray = new JSONArray(obj.itemList);
                } catch (Exception ignored) {}

                // All rows are inserted in one transaction.
                SQLiteDatabase database = obj.dataLoader.getWritableDatabase();
                database.beginTransaction();

                try {
                    // One ContentValues is reused; every row puts the same keys, so each put
                    // overwrites the previous row's value before the insert.
                    ContentValues m = new ContentValues();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj2 = jsonArray.getJSONObject(i);
                        m.put(strings[5],
                                obj2.getString(strings[5]));
                        m.put(strings[4],
                                obj2.getString(strings[4]));
                        m.put(strings[19],
                                obj2.getString(strings[19]));
                        m.put(strings[18],
                                obj2.getString(strings[18]));
                        m.put(strings[28],
                                obj2.getString(strings[28]));
                        m.put(strings[52], "");
                        m.put(strings[53], "");
                        m.put(strings[22], "");
                        m.put(strings[1],
                                obj2.getString(strings[1]));
                        // The value read back under strings[87] is the empty string set when the
                        // map was built.
                        m.put(strings[87],
                                obj2.getString(strings[87]));
                        m.put(strings[23], "");
                        m.put(strings[37],
                                obj2.getString(strings[37]));
                        // Rows go into table strings[65]; SQLiteDatabase.insert reports a failed
                        // row by returning -1 rather than throwing, so the loop goes on.
                        database.insert(strings[65], null, m);
                    }
                    // Marked successful only after every row; a JSONException skips this, and
                    // endTransaction then rolls back the whole batch.
                    database.setTransactionSuccessful();
                } catch (JSONException ignored) {
                } finally {
                    // In finally, so the transaction is closed on both paths.
                    database.endTransaction();
                }
                break;
            }
            case 4: {
                // Mode 4 falls into loadRecords' default branch and loads streams.
                loadRecords();
                break;
            }
            case 5:
            case 3:
            case 1: {
                // Mode 5 falls into loadNames' default branch and loads groups.
                loadNames();
                break;
            }
            case 0:
            case 2: {
                // Mode 0 loads the label and mode 2 the entries.
                loadRecords();
                break;
            }
        }
        return null;
    }

    /**
     * Every branch only calls the superclass, so no flag is reset on cancel.
     */
    @Override
    public final void onCancelled() {
        switch (mode) {
            default: {
                super.onCancelled();
                break;
            }
            case 6:
            case 2:
            case 4: {
                super.onCancelled();
                break;
            }
        }
    }

    /**
     * Modes 1, 3 and 5 go to onNamesLoaded; every other mode, including 4, goes to
     * onRecordsLoaded.
     */
    @Override
    public final void onPostExecute(final Object o) {
        switch (mode) {
            default: {
                onRecordsLoaded((Long) o);
                break;
            }
            case 6:
            case 2:
            case 0: {
                onRecordsLoaded((Long) o);
                break;
            }
            case 5:
            case 3:
            case 1: {
                onNamesLoaded((Void) o);
                break;
            }
        }
    }

    /**
     * Runs on the main thread before each background step; it sets status views, and for mode 4
     * clears the stream tables.
     */
    @Override
    public final void onPreExecute() {
        EZServerUpdateContents obj = contents;
        switch (mode) {
            case 0: {
                super.onPreExecute();
                TextView view = obj.titleText;
                Context context = obj.activity;
                view.setText(context.getString(2132018188));
                obj.progressBar.setVisibility(View.VISIBLE);
                obj.subtitleText.setText(context.getString(2132018121));
                break;
            }
            case 1: {
                super.onPreExecute();
                break;
            }
            case 2: {
                super.onPreExecute();
                // busy is set here, before the background step, so completions that arrive
                // afterwards see it and start no second entry stage.
                obj.busy = true;
                TextView statusText = obj.statusText;
                Context context = obj.activity;
                statusText.setText(context.getString(2132018188));
                obj.subtitleText.setText(context.getString(2132018122));
                obj.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                super.onPreExecute();
                obj.subtitleText.setText(obj.activity.getString(2132018121));
                break;
            }
            case 4: {
                super.onPreExecute();
                // All rows of tables strings[93] and strings[94] are deleted on the main thread
                // before the stream fetch; the handle opened here is closed before the task
                // continues.
                SQLiteDatabase db = obj.dataLoader.getWritableDatabase();
                db.delete(strings[93], null, null);
                db.delete(strings[94], null, null);
                db.close();
                TextView view = obj.titleText;
                Context context = obj.activity;
                view.setText(context.getString(2132018188));
                obj.progressBar.setVisibility(View.VISIBLE);
                obj.subtitleText.setText(context.getString(2132018121));
                break;
            }
            case 5: {
                super.onPreExecute();
                // Mode 5 only changes the subtitle.
                obj.subtitleText.setText(obj.activity.getString(2132018124));
                break;
            }
            default: {
                super.onPreExecute();
                // Default branch, in practice mode 6, updates the message and subtitle lines.
                TextView view = obj.messageText;
                Context context = obj.activity;
                view.setText(context.getString(2132018188));
                obj.subtitleText.setText(context.getString(2132018124));
                break;
            }
        }
    }
}
