/*
 * Runs one of three jobs against a shared OTRServices instance, chosen by the action number given
 * to the constructor. Action 0 checks this device against a stored whitelist and then starts
 * action 1 on a new thread. On the first pass after the boot flag is set it may start action 2 as
 * well, and it also keeps a broadcast timer and starts the recording service and a download when
 * needed. Action 1 finds the record whose device id equals this device's MAC address, saves its
 * fields and broadcasts a block intent. Action 2 (any other value) stores the sync time, requests
 * a status JSON over HTTP and copies it into services fields and preferences. Action 0 assigns
 * services.preferences, and the branch for any other action reads it through edit(); within this
 * file that branch is only started from action 0, after that assignment.
 */
package services.sync;

import model.RecordEntry;
import model.AppConfig;

import dates.DateParser;

import app.db.DatabaseHelper;
import app.db.DbHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.services.OTRServices;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.OTRApp;

import broadcast.LocalBroadcaster;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

public final class ServiceSyncTask implements Runnable {
    /**
     * Lookup table for every preference key, intent action, extra name, URL piece and log text
     * used below, always addressed by index. It is filled once by the static initializer.
     */
    private static String[] strings;
    /**
     * 0 runs the periodic check, 1 runs the record match, and any other value runs the server
     * sync.
     */
    public final int action;
    /**
     * Shared holder for the preferences, records, response fields and timer counters that all
     * three branches read and write.
     */
    public final OTRServices services;

    static {
        // Entry i of this array is decoded into slot i of the strings table.
        String[] encoded = {
                "ScKit-dfb4045146b014364a0a6a4c04223c5fc08eff06209c7c2b20788e5b4687394d",
                "ScKit-04431b6c6a35d907c51dc31ee8022b3bab15e65a8641c589b8e8a36940ca38c5143d99979e561a078024b87eb82ecfe7",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c809fd87964998ba367c4b311641bc576aff88930a9c139a6b4d233009b264ea1b0b",
                "ScKit-adffaab3096689bb79adfd30f6e7cab4",
                "ScKit-64f6ef7079bec5bd55899ef7c3475accb19b486857dec8adb8c846fd335c570d",
                "ScKit-ec38e8dca12216ec6bae31ffbdf67eb1",
                "ScKit-36f53614d99b0f4a21c606f0d03f6a30c27b2bcc51d7245d02ad20ca8ce42455",
                "ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da",
                "ScKit-766378a448200ff59137ef2af83fc6f5",
                "ScKit-a92588cff5ffdae99cc5bcfce3915b30",
                "ScKit-7c895316a48c523655f1b818f33cfa73",
                "ScKit-95f01a6a6e902b92c66d358951cf3ab8bf236beb48ca7f6251a7c1bb23eac47c9cb6b3aeea403f63be549c5ddc92e0e6",
                "ScKit-32799efbf14958a69665515f32c46072",
                "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-993483a65c391534a17c7f1fb1ac3e0f",
                "ScKit-e70dfdfc26e3c474750eb36e087ee970",
                "ScKit-59d6479aa084bf98ed5820d752692c3d",
                "ScKit-54393dd35bce7c92bd899ed1117b6b37",
                "ScKit-d70f9c98f0579a9388584bca8114e76e",
                "ScKit-cd7db062a5673b0db4370dbada494f2c",
                "ScKit-8de3ed57029b2bd43177b6d2317f3cfcf8b2c9fa2a3ec743eea8e514317a95c1",
                "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-5b71bd0661fe26414d2a3d750098e516",
                "ScKit-b510cbc2f2a9f682d6a447387104e449",
                "ScKit-25922ef1a09249189b607c9b5fc10fd3547180a2b8c3dfb253a14199e2bde9f7",
                "ScKit-7e0a58932975a3eb95e6b413546336b6",
                "ScKit-1456d361991ebbd71a0c079da140de8d",
                "ScKit-696e97f8daa62dc4a07ace57a957fa7d",
                "ScKit-d842f3f6f6f576e912a21ace447d3a745c8e88d237f1fac39f9bcbd69bbad7f7688e4df4d4f0411ce3c212128307a83259c247a7a006326f633755fa596b8aec",
                "ScKit-c4c3e3dd0b3c973f54f4209af92b0256",
                "ScKit-00151c536236e29983e5e5406843f602",
                "ScKit-1356c39f796d27b38a299e1df8ccedb5",
                "ScKit-a3a0b7200490a0c51479ae6429442e52",
                "ScKit-88fcd287693d7cb0a7c5dc685d5d26b024148ffca8dc745940a4e8ac0c81743f",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-2143e1d021bca8af77c83510c3a58cc1",
                "ScKit-96be5494f3319df1053e2fe41b10b10a",
                "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-049ba7c8d976b6ba5c56749655abf292aa86b98204de1115ee40bbd05197dad1",
                "ScKit-f225ff235c19456d969b20efc54e0e3f",
                "ScKit-7d07be7e3e13aecbf256b2a52227050d",
                "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9",
                "ScKit-e6d07fb10430c2d6f5dda679bce88cf40061499e248b59e27e60bf8090ea0171",
                "ScKit-390f3c667508f8338df0355981a057c19e78f75a326685ad3ab4082ee540db7c26b84937802ab8473c87686f41b73d3b9cc2ff3b5fab2d0cc182abba0be644ba",
                "ScKit-4c6e02b9c614d000efe0e790aaa22470",
                "ScKit-edcbe865a119eec8fdf29ffd50c21507",
                "ScKit-3e6967fb1526b06aa13198903f90725a",
                "ScKit-5c5190055d64b26216a82b700a51b4e2",
                "ScKit-5ba63bdd53276b677fc7755b39cb4845",
                "ScKit-2d209c7534b04ea6fd3ca8041004568f0fbb61d9a88ca92da96934ef633bd98b",
                "ScKit-b91d2a5084916a5231a493c128069b7c",
                "ScKit-4d6b955b726726258cb870a0c2997b89",
                "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee87ae5359ebd81b940e7f0bf7a188d56b7258a5987d765793f280dc878c8fce9c",
                "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee04479ad27e666e4d44c533103a6a9d8f35f26f623b2ef55a0215932dd11880f9",
                "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7eeccd12acfa8d58c59c6f4cebccb03d4be",
                "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee12f5cd21704a61a11dd042d5e1e1a794d5b2a65a40515eb4ab9c403335ca1b69",
                "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee8f64ae4933f1d5ecba7c0d4fa23d8df27cf41b734b71cc317c3a369c286f74df",
                "ScKit-61b7cdb3a3e27ae6c3aa93cfd0e2a7ee9bbefee6806ef6c55c13fdce20bd865c3bd11c5b394cab2810c5684ff09ef45a",
                "ScKit-14b31c1f658865ce7c4d04c3c6703b6d",
                "ScKit-cc67e7ac88a776bccd46223264d06420",
                "ScKit-d9bbb89f1a697cf872ecdd89293d2077",
                "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b",
                "ScKit-ef1a2efc94f606e313cb7827c2caeef0",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-3ed76ee0382cc0dfe14428bf093700a5eb92b9b92a2a8faacf45ca7b0184f3c2fd0d69efa7953e8733825a1eb3b5405d",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-055c731edf2745172e5a3cb94930eae6",
                "ScKit-10185a7c8fdb058c238a6a5f7bb049f9",
                "ScKit-6c6d28c4a8903bf3b6285b049bf9a3ee",
                "ScKit-edff92c7a92654dc3f828f59d48cad93",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-4da8a826151b3fa7887fd6a957caf55e9e94c5ae3e2dddeb92c0a759c6e779545f7aa49a98960937d9c4422a30a5311d"
        };
        // Sized to the 77 encoded entries. Each slot 0 to 76 is assigned exactly once below, so
        // strings[i] always pairs with encoded[i] whatever order the assignments run in.
        String[] decoded = new String[77];
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[52] = StringDecoder.decode(encoded[52]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[23] = StringDecoder.decode(encoded[23]);
        decoded[35] = StringDecoder.decode(encoded[35]);
        decoded[36] = StringDecoder.decode(encoded[36]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[20] = StringDecoder.decode(encoded[20]);
        decoded[51] = StringDecoder.decode(encoded[51]);
        decoded[58] = StringDecoder.decode(encoded[58]);
        decoded[24] = StringDecoder.decode(encoded[24]);
        decoded[22] = StringDecoder.decode(encoded[22]);
        decoded[46] = StringDecoder.decode(encoded[46]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        decoded[47] = StringDecoder.decode(encoded[47]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[37] = StringDecoder.decode(encoded[37]);
        decoded[50] = StringDecoder.decode(encoded[50]);
        decoded[26] = StringDecoder.decode(encoded[26]);
        decoded[60] = StringDecoder.decode(encoded[60]);
        decoded[38] = StringDecoder.decode(encoded[38]);
        decoded[75] = StringDecoder.decode(encoded[75]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[43] = StringDecoder.decode(encoded[43]);
        decoded[64] = StringDecoder.decode(encoded[64]);
        decoded[53] = StringDecoder.decode(encoded[53]);
        decoded[49] = StringDecoder.decode(encoded[49]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[28] = StringDecoder.decode(encoded[28]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[66] = StringDecoder.decode(encoded[66]);
        decoded[42] = StringDecoder.decode(encoded[42]);
        decoded[25] = StringDecoder.decode(encoded[25]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[27] = StringDecoder.decode(encoded[27]);
        decoded[30] = StringDecoder.decode(encoded[30]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[31] = StringDecoder.decode(encoded[31]);
        decoded[65] = StringDecoder.decode(encoded[65]);
        decoded[55] = StringDecoder.decode(encoded[55]);
        decoded[57] = StringDecoder.decode(encoded[57]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[71] = StringDecoder.decode(encoded[71]);
        decoded[39] = StringDecoder.decode(encoded[39]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[33] = StringDecoder.decode(encoded[33]);
        decoded[40] = StringDecoder.decode(encoded[40]);
        decoded[62] = StringDecoder.decode(encoded[62]);
        decoded[19] = StringDecoder.decode(encoded[19]);
        decoded[54] = StringDecoder.decode(encoded[54]);
        decoded[56] = StringDecoder.decode(encoded[56]);
        decoded[68] = StringDecoder.decode(encoded[68]);
        decoded[41] = StringDecoder.decode(encoded[41]);
        decoded[76] = StringDecoder.decode(encoded[76]);
        decoded[59] = StringDecoder.decode(encoded[59]);
        decoded[74] = StringDecoder.decode(encoded[74]);
        decoded[63] = StringDecoder.decode(encoded[63]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[29] = StringDecoder.decode(encoded[29]);
        decoded[44] = StringDecoder.decode(encoded[44]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[69] = StringDecoder.decode(encoded[69]);
        decoded[48] = StringDecoder.decode(encoded[48]);
        decoded[21] = StringDecoder.decode(encoded[21]);
        decoded[70] = StringDecoder.decode(encoded[70]);
        decoded[73] = StringDecoder.decode(encoded[73]);
        decoded[67] = StringDecoder.decode(encoded[67]);
        decoded[72] = StringDecoder.decode(encoded[72]);
        decoded[61] = StringDecoder.decode(encoded[61]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[32] = StringDecoder.decode(encoded[32]);
        decoded[34] = StringDecoder.decode(encoded[34]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[45] = StringDecoder.decode(encoded[45]);
        // The table is published only after every slot is filled, so no partly filled array is
        // ever visible through strings.
        strings = decoded;
    }

    /**
     * Only stores its arguments. The work happens when run is called, which in this file is always
     * on a new Thread.
     */
    public ServiceSyncTask(OTRServices services, int action) {
        this.action = action;
        this.services = services;
    }

    /**
     * Each call does one branch and returns. It never loops, so any repetition comes from the
     * caller scheduling it again.
     */
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Reassigned on every action 0 run. The branch for any other action later calls
                // edit() on this field.
                services.preferences = OTRApp.context.getSharedPreferences(strings[68], Context.MODE_PRIVATE);
                final String sCheckWhitelist = strings[69];
                // Defaults to true when nothing is stored, so the first run always performs the
                // whitelist check.
                boolean boolApp = d_2.getInstance().getBoolean(sCheckWhitelist, true);

                if (boolApp) {
                    ArrayList<RecordEntry> filteredWhitelist = new ArrayList<>();
                    // Local helper used only to parse the stored whitelist string into records.
                    DatabaseHelper databaseHelper = new DatabaseHelper(services, 2);
                    filteredWhitelist.clear();
                    final String sWhiteListKey = strings[70];
                    String sFullWhiteList = d_2.getInstance().getString(sWhiteListKey, "");
                    // The same stored string under strings[70] is parsed again at the loop below
                    // into services.records once a match is found.
                    filteredWhitelist = databaseHelper.parseRecords(sFullWhiteList);

                    // look for a whitelist entry of the wanted type that matches this device
                    boolean matched = false;
                    // Only entries whose lower-cased type equals strings[71] are considered. An
                    // entry matches when the formatted MAC equals its deviceId, or when
                    // matchDevice on the Android ID and that deviceId returns strings[72]. The
                    // first match wins and ends the loop.
                    for (int i = 0; i < filteredWhitelist.size(); i++) {
                        if (!filteredWhitelist.get(i).type.toLowerCase().equals(strings[71])) {
                            continue;
                        }
                        if (Methods.formatAddress(Methods.getMacAddress()).equals(filteredWhitelist.get(i).deviceId)) {
                            d_2.getInstance().putBoolean(sCheckWhitelist, true);
                        } else if (Methods.matchDevice(Methods.getAndroidId(), filteredWhitelist.get(i).deviceId)
                                .equals(strings[72])) {
                            d_2.getInstance().putBoolean(sCheckWhitelist, true);
                        } else {
                            continue;
                        }
                        // On a match, services.records is rebuilt from the stored whitelist
                        // through services.databaseHelper. The status of each record is set to
                        // strings[73] only when its deviceId equals the formatted MAC, even if the
                        // match above came from the Android ID.
                        services.records.clear();
                        String fullWhiteList = d_2.getInstance().getString(sWhiteListKey, "");
                        DatabaseHelper serviceDatabase = services.databaseHelper;
                        services.records = serviceDatabase.parseRecords(fullWhiteList);
                        for (int i2 = 0; i2 < services.records.size(); i2++) {
                            if (Methods.formatAddress(Methods.getMacAddress()).equals(services.records.get(i2).deviceId)) {
                                serviceDatabase.updateStatus(services.records.get(i2).id, strings[73]);
                            }
                        }
                        matched = true;
                        break;
                    }
                    // With no match, false is stored under the same key, so later runs skip this
                    // whole block until something stores true again.
                    if (!matched) {
                        d_2.getInstance().putBoolean(sCheckWhitelist, false);
                    }

                    // Started whether or not a match was found. Without a match, action 1 sees
                    // whatever services.records held from an earlier run.
                    new Thread(new ServiceSyncTask(services, 1)).start();
                }

                // The flag defaults to true and is cleared at once, so the sync decision below
                // runs once per setting of the flag. The sync branch also clears it after a usable
                // response.
                boolean on_boot = d_2.getInstance().getBoolean(strings[4], true);

                if (on_boot) {
                    d_2.getInstance().putBoolean(strings[4], false);

                    // The whole sync decision is skipped when the preference under strings[5]
                    // equals strings[15].
                    if (!services.preferences.getString(strings[5], null).equals(strings[15])) {
                        // Formatting the current time and then parsing it back at the next parse
                        // call reduces it to the pattern's precision, so it compares with the
                        // stored sync time at the same resolution.
                        DateParser date_parser = DateParser.getInstance(strings[7]);

                        Date date_current_sync = new Date();// get current date time
                        String s_date_current_sync = date_parser.formatter.format(date_current_sync);// format date to string

                        // The sync branch writes strings[6] before each request. Without a stored
                        // value, a sync starts immediately.
                        if (services.preferences.contains(strings[6])) {
                            Date last_sync = null;
                            try {
                                date_current_sync = date_parser.parse(s_date_current_sync);
                                last_sync = date_parser.parse(services.preferences.getString(strings[6], null));
                            } catch (ParseException ignored) {
                                date_current_sync = null;
                            }
                            if (date_current_sync != null || last_sync != null) {
                                // minutes since the last stored sync
                                long six_hours = 0;
                                // The difference is split into days, hours and minutes and then
                                // recombined into total minutes. For example, a difference of
                                // 7,380,000 ms gives 0 days, 2 hours and 3 minutes, which is 123
                                // minutes.
                                long diff = date_current_sync.getTime() - last_sync.getTime();
                                long days = diff / 86400000L;
                                long hours = diff % 86400000L / 3600000L;
                                long minutes = diff % 3600000L / 60000L;

                                six_hours += days * 24L * 60L + hours * 60L + minutes;

                                // A sync thread starts only when more than 5 minutes have passed
                                // since the stored sync time.
                                if ((int) six_hours > 5) {
                                    new Thread(new ServiceSyncTask(services, 2)).start();
                                }
                            }
                        } else {
                            new Thread(new ServiceSyncTask(services, 2)).start();
                        }
                    }
                }
                // The preferences under strings[10], strings[11] and strings[12] are written by
                // the sync branch from the server response. This block therefore runs only after a
                // response whose strings[11] value equals strings[3]. Integer.parseInt throws
                // NumberFormatException for a non-integer value, and run does not catch it.
                if (services.preferences.contains(strings[10])
                        && services.preferences.getString(strings[11], null).equals(strings[3])) {
                    services.limitMinutes = Integer.parseInt(services.preferences.getString(strings[12], strings[9]));
                    // The timer advances by tickMillis on each action 0 run, so its meaning
                    // depends on how often the caller schedules this task.
                    services.elapsedMillis += services.tickMillis;

                    // The broadcast is sent once per window. The notified flag blocks repeats
                    // until the window resets below.
                    if (!services.notified) {
                        services.notified = true;
                        Intent intent = new Intent(strings[13]);
                        intent.putExtra(strings[14], strings[74]);
                        LocalBroadcaster.getInstance(OTRApp.context).sendBroadcast(intent);
                    }
                    // limitMinutes is converted to milliseconds for the comparison. With a limit
                    // of 30 and a tick of 60000, the threshold is 1,800,000, so the reset happens
                    // on the 31st run and the next run broadcasts again.
                    if (services.elapsedMillis > services.limitMinutes * 60000) {
                        services.notified = false;
                        services.elapsedMillis = 0;
                    }
                }
                // Called on every action 0 run, whatever the outcome of the checks above.
                Methods.ensureRecordingService(OTRApp.context);

                // A download starts only when the stored int under strings[75] is 0 and
                // isDownloadNeeded reports true.
                if (d_2.getInstance().getInt(strings[75]) == 0 && Methods.isDownloadNeeded()) {
                    Log.d(strings[8], strings[76]);
                    Methods.startDownload();
                }
                return;
            }
            case 1: {
                // Closed only on the path where no record matches this device's MAC. Every
                // matching path returns first.
                DatabaseHelper databaseHelper = new DatabaseHelper(services, 2);

                // Only the first record whose deviceId equals the formatted MAC is handled. The
                // branch returns after it whether or not anything was sent.
                if (services.records.size() > 0) {
                    for (int i = 0; i < services.records.size(); i++) {
                        if (Methods.formatAddress(Methods.getMacAddress()).equals(services.records.get(i).deviceId)) {
                            final String sRecordIdKey = strings[54];

                            // The last handled record id is kept under strings[54], defaulting to
                            // strings[15]. It is stored before any broadcast, so a record is acted
                            // on only once, even across runs and even if neither broadcast channel
                            // below is enabled.
                            if (!d_2.getInstance().getString(sRecordIdKey, strings[15]).equals(services.records.get(i).id)) {
                                d_2.getInstance().putString(sRecordIdKey, services.records.get(i).id);

                                // The message joins title and body with the separator strings[55].
                                // It is also saved under strings[57] for use after this task ends.
                                String message = services.records.get(i).title + strings[55]
                                        + services.records.get(i).body;
                                // The record is marked with strings[56] through the local helper,
                                // not through services.databaseHelper.
                                databaseHelper.updateStatus(services.records.get(i).id, strings[56]);
                                d_2.getInstance().putString(strings[57], message);
                                d_2.getInstance().putString(strings[58], services.records.get(i).label);
                                d_2.getInstance().putString(strings[59], services.records.get(i).note);
                                d_2.getInstance().putString(strings[60], services.records.get(i).title);
                                d_2.getInstance().putString(strings[61], services.records.get(i).detail);
                                d_2.getInstance().putString(strings[62], services.records.get(i).info);
                                // The broadcast channel is chosen by stored flags. If strings[1]
                                // is set, the intent action is strings[13]. Otherwise, if
                                // strings[0] is set, the action is strings[2]. If neither is set,
                                // nothing is sent.
                                boolean draw_over_views = d_2.getInstance().getBoolean(strings[1], false);
                                String s_parameters = strings[63];
                                String s_mac_address = strings[64];
                                String s_you_device_is_blocked = strings[65];
                                String s_blocked_app_name = strings[66];
                                String s_status = strings[67];

                                if (draw_over_views) {
                                    Intent intent_block = new Intent(strings[13]);
                                    intent_block.putExtra(strings[14], s_status);
                                    intent_block.putExtra(s_blocked_app_name, services.getString(R.string.main_name));
                                    intent_block.putExtra(s_you_device_is_blocked, message);
                                    // The extra is the fixed prefix strings[63] followed by the
                                    // record's deviceId.
                                    intent_block.putExtra(s_mac_address, s_parameters + services.records.get(i).deviceId);
                                    LocalBroadcaster.getInstance(services).sendBroadcast(intent_block);
                                    return;
                                }
                                if (d_2.getInstance().getBoolean(strings[0], false)) {
                                    Intent intent_block = new Intent(strings[2]);
                                    intent_block.putExtra(strings[14], s_status);
                                    intent_block.putExtra(s_blocked_app_name, services.getString(R.string.main_name));
                                    intent_block.putExtra(s_you_device_is_blocked, message);
                                    intent_block.putExtra(s_mac_address, s_parameters +
                                            services.records.get(i).deviceId);
                                    LocalBroadcaster.getInstance(services).sendBroadcast(intent_block);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                }
                // Reached when records is empty or no record matches this device's MAC.
                databaseHelper.close();
                return;
            }
            default: {
                final String sStatusKey = strings[21];
                final String sMessageKey = strings[20];
                final String sModeKey = strings[19];
                final String sValueKey = strings[18];
                Log.d(strings[8], strings[22]);

                DateParser date_parser = DateParser.getInstance(strings[7]);
                Date date_current_sync = new Date();// get current date time
                String s_date_current_sync = date_parser.formatter.format(date_current_sync);// format date to string
                // The sync time is stored and applied before the request. Action 0's
                // more-than-5-minutes check therefore counts from this attempt, even if the
                // request below fails.
                SharedPreferences.Editor editor = services.preferences.edit();// store the formatted date to shared preferences
                editor.putString(strings[6], s_date_current_sync);
                editor.apply();

                // A fixed version number, sent as text in the request URL.
                String ver = String.valueOf(1001);
                String servicesName;

                servicesName = services.getString(R.string.app_name);

                DbHelper db = new DbHelper(services, 0);
                // Returns the stored config matched by strings[23] and strings[24] in DbHelper's
                // database. When it is null, no request is made and the branch ends.
                AppConfig appConfig = L0_2.findStoredConfig(strings[23], strings[24], db);

                if (appConfig != null) {
                    // The config value is passed through Encrypt.encrypt before it goes into the
                    // URL.
                    String deviceId = Encrypt.encrypt(appConfig.value);

                    // When storedEquals reports true for these three values, the encrypted id is
                    // replaced by the fixed strings[28].
                    if (L0_2.storedEquals(strings[25], strings[26], strings[27])) {
                        deviceId = strings[28];
                    }

                    JSONObject jsonObj = new JSONObject();

                    final String sRefreshKey = strings[38];
                    final String sRefreshDefault = strings[39];
                    // The URL is built by joining preference values, both app name lookups, the
                    // version, the device id and the refresh value with fixed separators. The
                    // refresh value comes from strings[38] and defaults to strings[39]. A missing
                    // preference is appended as the text null.
                    StringBuilder builder = new StringBuilder()
                            .append(services.preferences.getString(strings[5], null))
                            .append(strings[29])
                            .append(services.preferences.getString(strings[30], null))
                            .append(strings[31])
                            .append(OTRApp.context.getString(R.string.app_name))
                            .append(strings[32])
                            .append(ver)
                            .append(strings[33])
                            .append(servicesName)
                            .append(strings[34])
                            .append(services.preferences.getString(strings[35], null))
                            .append(strings[36])
                            .append(deviceId)
                            .append(strings[37])
                            .append(d_2.getInstance().getString(sRefreshKey, sRefreshDefault))
                            .append(strings[40]);
                    // appendPreference adds the value under strings[41] to the builder. replaceAll
                    // then deletes every match of the regular expression strings[42] from the
                    // whole URL.
                    String url = L0_2.appendPreference(services.preferences, strings[41], null, builder)
                            .replaceAll(strings[42], "");

                    final String s_close_error = strings[43];
                    final String sLogGet = strings[44];
                    HttpURLConnection httpURLConnection = null;
                    BufferedReader bufferedreader = null;
                    String s_json = null;
                    try {
                        // The request method is strings[45]. Connect waits up to 40 s and each
                        // read up to 35 s; a timeout surfaces as an IOException and ends in the
                        // catch below.
                        httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                        httpURLConnection.setRequestMethod(strings[45]);
                        httpURLConnection.setReadTimeout(35000 /* milliseconds */);
                        httpURLConnection.setConnectTimeout(40000 /* milliseconds */);
                        httpURLConnection.connect();
                        InputStream stream = httpURLConnection.getInputStream();// get HTTP response data
                        StringBuffer buffer = new StringBuffer();
                        if (stream != null) {
                            bufferedreader = new BufferedReader(new InputStreamReader(stream));
                            String line;
                            while ((line = bufferedreader.readLine()) != null) {
                                // Each line is appended followed by strings[46], because readLine
                                // strips line terminators.
                                buffer.append(line + strings[46]);
                            }
                            if (buffer.length() == 0) {
                                Log.d(sLogGet, strings[47]);
                            }
                            // An empty body is only logged and is still passed on as an empty
                            // string. JSON parsing then throws, and the exception is caught at the
                            // end.
                            s_json = buffer.toString();
                        }
                    } catch (IOException exception) {
                        Log.d(strings[8], strings[48]);
                        // A null body makes the branch return after cleanup, leaving every
                        // services field and preference from earlier syncs unchanged.
                        s_json = null;
                    } finally {
                        // Cleanup runs on success and failure alike. A failure while closing the
                        // reader is only logged.
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        if (bufferedreader != null) {
                            try {
                                bufferedreader.close();
                            } catch (final IOException errIo) {
                                Log.d(sLogGet, s_close_error);
                            }
                        }
                    }

                    if (s_json == null) {
                        return;
                    }

                    try {
                        // Parsed once and discarded to check that the status key exists. If it is
                        // missing, JSONException is thrown before services.response is replaced,
                        // so the previous response stays.
                        new JSONObject(s_json).getString(sStatusKey);

                        services.response = null;
                        services.response = new JSONObject(s_json);

                        services.apiStatus = services.response.getString(sStatusKey);
                        // A status equal to strings[15] ends the sync without storing anything
                        // further or clearing the boot and refresh values.
                        if (services.apiStatus.equals(strings[15])) {
                            return;
                        }

                        // Each getString throws when its key is missing. The catch then skips the
                        // apply below, so none of the puts from here on are saved, although
                        // earlier services fields may already hold new values.
                        services.apiMessage = services.response.getString(strings[49]);
                        services.apiVersion = services.response.getString(strings[50]);
                        services.apiMode = services.response.getString(sModeKey);
                        services.apiValue = services.response.getString(sValueKey);

                        editor.putString(sMessageKey, services.apiMessage);
                        editor.putString(strings[51], services.apiVersion);
                        editor.putString(sModeKey, services.apiMode);
                        editor.putString(sValueKey, services.apiValue);
                        // The values under strings[10], strings[11] and strings[12] feed action
                        // 0's timer check on later runs.
                        editor.putString(strings[10], services.response.getString(strings[10]));
                        editor.putString(strings[11], services.response.getString(strings[11]));
                        editor.putString(strings[17], services.response.getString(strings[17]));
                        editor.putString(strings[12], services.response.getString(strings[12]));
                        editor.putString(strings[16], services.response.getString(strings[16]));
                        // Both calls write the same pending edits. apply is asynchronous and
                        // commit writes synchronously on this thread.
                        editor.apply();
                        editor.commit();

                        // Clearing the boot flag stops action 0 from triggering another sync
                        // decision until something sets it again.
                        d_2.getInstance().putBoolean(strings[4], false);

                        // The refresh value is reset to its default, so the next URL carries
                        // strings[39] unless other code changes it.
                        d_2.getInstance().putString(sRefreshKey, sRefreshDefault);

                        // Broadcasts happen only for a status equal to strings[9]. Any other
                        // status stops here, after everything has been stored.
                        if (!services.apiStatus.equals(strings[9])) {
                            return;
                        }
                        final String s_action_epg_messagesDismissed = strings[52];
                        // When the mode equals strings[3], the message is sent on the first
                        // enabled channel, with the same flag order as action 1. In any other
                        // mode, an update intent on strings[2] is always sent with status
                        // strings[15] and the fixed message strings[53].
                        if (services.apiMode.equals(strings[3])) {
                            if (d_2.getInstance().getBoolean(strings[1], false)) {
                                Intent intent_show = new Intent(strings[13]);
                                intent_show.putExtra(strings[14], s_action_epg_messagesDismissed);
                                intent_show.putExtra(sStatusKey, strings[9]);
                                intent_show.putExtra(sMessageKey, services.apiMessage);
                                LocalBroadcaster.getInstance(services).sendBroadcast(intent_show);
                                return;
                            }
                            if (d_2.getInstance().getBoolean(strings[0], false)) {
                                Intent intent_show = new Intent(strings[2]);
                                intent_show.putExtra(strings[14], s_action_epg_messagesDismissed);
                                intent_show.putExtra(sStatusKey, strings[9]);
                                intent_show.putExtra(sMessageKey, services.apiMessage);
                                LocalBroadcaster.getInstance(services).sendBroadcast(intent_show);
                            }
                        } else {
                            Intent intent_update = new Intent(strings[2]);
                            intent_update.putExtra(strings[14], s_action_epg_messagesDismissed);
                            intent_update.putExtra(sStatusKey, strings[15]);
                            intent_update.putExtra(sMessageKey, strings[53]);
                            LocalBroadcaster.getInstance(services).sendBroadcast(intent_update);
                        }
                    } catch (JSONException jsExp) {
                        // Any missing key or malformed body ends up here and is only logged.
                        // Nothing is retried.
                        Log.d(strings[8], String.valueOf(jsExp));
                    }
                }
                return;
            }
        }
    }
}
