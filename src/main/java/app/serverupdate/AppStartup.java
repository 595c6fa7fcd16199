/*
 * Downloads a guide file from an address built out of stored, decrypted config values, records its
 * size in whole megabytes, and loads its program entries into a database after filtering them to a
 * 23-hour window. initialize does all of this on the calling thread. Before it starts, it sets a
 * cache-manager state to 1 under one name. Only the success path sets that state back to 0 and
 * calls openMainScreen, which schedules the update job unless one is pending. startBackgroundTask
 * reads the same state and starts a CacheDownloadTask thread only when it is 0.
 */
package app.serverupdate;

import model.AppConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.internal.ads.F2_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.OTRApp;

import app.tasks.CacheDownloadTask;

import app.db.DbHelper;
import app.epg.FeedParser;
import app.db.DatabaseHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;

import obfuscation.StringDecoder;

/**
 * Holds only static fields and methods, so callers use it through the class and never through an
 * instance.
 */
public abstract class AppStartup {

    /**
     * Null until initialize assigns it, which it does before any network work, so it is set even
     * when the download later fails.
     */
    public static SharedPreferences prefs;
    /**
     * Its firstParam, secondParam and baseUrl are stored encrypted and go through Encrypt.decrypt
     * before they are used in the download address.
     */
    public static AppConfig config;
    /**
     * Each call to startBackgroundTask that finds state 0 replaces this reference with a new
     * thread. It does not look at any thread started earlier.
     */
    public static Thread updateThread;
    // Obfuscated strings, decoded once when the class is loaded
    private static String[] decryptedStrings = new String[]{
            StringDecoder.decode("ScKit-3290c5ac715dcccdf724d97302d830f4"),
            StringDecoder.decode("ScKit-fe6aed206dc285bb777f8d191f3faa9c"),
            StringDecoder.decode("ScKit-bda11cb1342373531097b05ea717e64ad6792f7cc249f030862051df28cf497f"),
            StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
            StringDecoder.decode("ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34"),
            StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
            StringDecoder.decode("ScKit-125e3f7134afea31ed3794696b3b7b19"),
            StringDecoder.decode("ScKit-25be2e259f70a79e16debc10375ce9f6"),
            StringDecoder.decode("ScKit-1e0552a9761395d95dde8fff89d2d0ecaee51c0b6ba435ae577132bb6355ee6c"),
            StringDecoder.decode("ScKit-503c04338b85e777a631c7a09888c183"),
            StringDecoder.decode("ScKit-d58ad8c5e66021929b11b49d54ef6c64"),
            StringDecoder.decode("ScKit-bda11cb1342373531097b05ea717e64aa1e74b568edc3015ebba027dc2e4b139f64f27ce8b4c989c3f4188052573b9c9184a311c4aebdc0a6d51312460f30968a8897290c3311f0173b51e512a214ecb"),
            StringDecoder.decode("ScKit-377f2de049645d0cf17a0dd9056a3de87d3f6cdcf10a60ab70ebee3b960eeb47"),
            StringDecoder.decode("ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7"),
            StringDecoder.decode("ScKit-ad5717423caa2af1c9e9809d35c1d66f"),
            StringDecoder.decode("ScKit-0a03ed847e44582b8b7d9a1e085923a0"),
            StringDecoder.decode("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b"),
            StringDecoder.decode("ScKit-d9bbb89f1a697cf872ecdd89293d2077"),
            StringDecoder.decode("ScKit-b6d315da21f659091464fd940f906476"),
            StringDecoder.decode("ScKit-bda11cb1342373531097b05ea717e64aa1e74b568edc3015ebba027dc2e4b139f64f27ce8b4c989c3f4188052573b9c9214d10cebb481d9b9489bc67d6ed5b2b8bc0e360d3177d4903a4460fbbaead92"),
            StringDecoder.decode("ScKit-bda11cb1342373531097b05ea717e64a52cacf921992871d0c9883a68bf959797189c99fe3bb0a82880670d204b0aa61541d82bac0f7068207dddae4e53ac3c8"),
            StringDecoder.decode("ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42"),
            StringDecoder.decode("ScKit-4da1f6ce62e4e6eb5811228a4516f39c"),
            StringDecoder.decode("ScKit-bda11cb1342373531097b05ea717e64a8966ed94e6521fbe4a7fb2f0babfec6c"),
            StringDecoder.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"),
            StringDecoder.decode("ScKit-c29f08cf3af46e090542b1294dd46a16339691de396081977388ada768a70d6f90e2e2aa6d70e090891edd6b8db07f6e"),
            StringDecoder.decode("ScKit-c29f08cf3af46e090542b1294dd46a16a77b48f4391c9e370d6e8d1f0bd65f34ea4606667d640442eb676c0c6b411af8"),
            StringDecoder.decode("ScKit-c29f08cf3af46e090542b1294dd46a16339691de396081977388ada768a70d6f64738d61e4aea88c9a0d3960b9230c74")
    };

    /**
     * Blocking network I/O, file writes, parsing and database inserts all run on the caller's
     * thread. On Android, network access on the main thread throws NetworkOnMainThreadException,
     * so this must be called from a worker thread.
     */
    public static void initialize(Context context) {

        {
            // os is a path suffix appended to the files directory for the downloaded file. alba is
            // the date pattern for the fallback anchor. felemenc is only logged.
            String os = Array.get(decryptedStrings, 0).toString();
            String alba = Array.get(decryptedStrings, 1).toString();
            String felemenc = Array.get(decryptedStrings, 2).toString();
            String tag = Array.get(decryptedStrings, 3).toString();
            Log.d(tag, felemenc);
            final d_2 cacheManager = d_2.getInstance();
            String cacheName = Array.get(decryptedStrings, 4).toString();
            // Marks the import as running under cacheName before any work starts.
            // startBackgroundTask checks this same name and starts nothing while the value is not
            // 0.
            cacheManager.setState(1, cacheName);
            String zoldal = Array.get(decryptedStrings, 5).toString();
            prefs = context.getSharedPreferences(zoldal, Context.MODE_PRIVATE);
            final DbHelper db = new DbHelper(context, 0);
            String piros = Array.get(decryptedStrings, 6).toString();
            String zold = Array.get(decryptedStrings, 7).toString();
            config = L0_2.findStoredConfig(piros, zold, db);
            String unt = Encrypt.decrypt(config.firstParam);
            String am = Encrypt.decrypt(config.secondParam);
            // The address is the decrypted base URL, then entry 8, the first param, entry 9 and
            // the second param, concatenated exactly as they are.
            String miru = Encrypt.decrypt(config.baseUrl) + Array.get(decryptedStrings, 8).toString()
                    + unt + Array.get(decryptedStrings, 9).toString() + am;
            {
                File dir = new File(String.valueOf(OTRApp.instance.getFilesDir()));
                if (!dir.exists()) {
                    // mkdir creates only the last directory level, and its result is ignored.
                    dir.mkdir();
                }
                int count;
                try {
                    URL url = new URL(miru);
                    try (BufferedInputStream input = new BufferedInputStream(url.openStream()); FileOutputStream output = new FileOutputStream(dir + os)) {
                        byte[] buffer = new byte[1024];
                        // read returns -1 at end of stream, and the last chunk can be shorter than
                        // 1024 bytes, which is why write uses count rather than the buffer length.
                        while ((count = input.read(buffer, 0, 1024)) != -1) {
                            output.write(buffer, 0, count);
                        }
                        // The branch is chosen by Methods.localFileExists, not by the copy loop
                        // finishing.
                        boolean downloaded = Methods.localFileExists();
                        String ch = Array.get(decryptedStrings, 10).toString();
                        if (downloaded) {
                            File file = new File(OTRApp.instance.getFilesDir() + os);
                            long power = file.length();
                            // Integer division truncates. A 3,500,000-byte file gives 3,500,000 /
                            // 1,048,576 = 3, and any file under 1,048,576 bytes is stored as "0".
                            power /= 1024 * 1024;
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString(ch, power + "");
                            editor.apply();
                            Log.d(tag, Array.get(decryptedStrings, 11).toString());
                            F2_2 feed;
                            feed = FeedParser.loadFeed(context);
                            DatabaseHelper id = new DatabaseHelper(context, 1);
                            // An empty feed skips the program insert, but the timestamp, the state
                            // reset and the job check still follow.
                            if (feed.a.size() > 0) {
                                ArrayList<HashMap<String, String>> programList = new ArrayList<>();
                                String last = Array.get(decryptedStrings, 12).toString();
                                for (int j = 0; j < feed.a.size(); j++) {
                                    // Each program becomes one map holding five values (channel
                                    // id, start, stop, title and description) under keys from
                                    // entries 13 to 17.
                                    HashMap<String, String> map = new HashMap<>();
                                    String firstKey = Array.get(decryptedStrings, 13).toString();
                                    map.put(firstKey, feed.a.get(j).channelId);
                                    String secondKey = Array.get(decryptedStrings, 14).toString();
                                    map.put(secondKey, feed.a.get(j).start);
                                    String thirdKey = Array.get(decryptedStrings, 15).toString();
                                    map.put(thirdKey, feed.a.get(j).stop);
                                    String fourthKey = Array.get(decryptedStrings, 16).toString();
                                    map.put(fourthKey, feed.a.get(j).title);
                                    String description = feed.a.get(j).description;
                                    // Only descriptions longer than 151 characters are cut, and
                                    // they are cut to the first 150. A 151-character description
                                    // stays whole, while a 152-character one becomes 150
                                    // characters.
                                    if (description != null && !description.isEmpty() && description.length() > 151) {
                                        description = description.substring(0, 150);
                                    }
                                    String fifthKey = Array.get(decryptedStrings, 17).toString();
                                    map.put(fifthKey, description);
                                    programList.add(map);

                                }
                                // The first entry's start time must be read before clear() below
                                // empties feed.a.
                                if (feed.a.size() > 0) {
                                    last = feed.a.get(0).start;
                                }
                                // programList already holds the string references it needs, so the
                                // parsed entries can be dropped.
                                feed.a.clear();
                                DateFormat sdf = new SimpleDateFormat(alba);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new Date());
                                calendar.add(Calendar.HOUR_OF_DAY, -1);
                                // Uses the device's default time zone and locale. For example, at
                                // 11:00 local time this gives 10:00 in the alba pattern.
                                String minusOne = sdf.format(calendar.getTime());
                                // Values of four characters or fewer keep the default anchor of
                                // one hour before now. A longer one is a guide time: the anchor is
                                // the start of the range computeTimeRange builds from it, cut at
                                // the separator.
                                if (last.length() > 4) {
                                    // The range length comes from the static
                                    // EPGActivityXMLTV.hoursWindow, read at this moment.
                                    String[] dates = Methods.computeTimeRange(EPGActivityXMLTV.hoursWindow, last);
                                    minusOne = dates[0];
                                    String separator = Array.get(decryptedStrings, 18).toString();
                                    // String.split treats separator as a regular expression, and
                                    // only the text before its first match is kept as the anchor.
                                    minusOne = minusOne.split(separator)[0];
                                }

                                // These calls build 23 hourly marks, from the anchor minus one
                                // hour to the anchor plus 21. With a 10:00 anchor the marks run
                                // from 09:00 to 07:00 the next day, and the time-range filter
                                // receives all of them.
                                String minus1 = Methods.addHoursToDate(-1, minusOne);
                                String now = Methods.addHoursToDate(0, minusOne);
                                String plus1 = Methods.addHoursToDate(1, minusOne);
                                String plus2 = Methods.addHoursToDate(2, minusOne);
                                String plus3 = Methods.addHoursToDate(3, minusOne);
                                String plus4 = Methods.addHoursToDate(4, minusOne);
                                String plus5 = Methods.addHoursToDate(5, minusOne);
                                String plus6 = Methods.addHoursToDate(6, minusOne);
                                String plus7 = Methods.addHoursToDate(7, minusOne);
                                String plus8 = Methods.addHoursToDate(8, minusOne);
                                String plus9 = Methods.addHoursToDate(9, minusOne);
                                String plus10 = Methods.addHoursToDate(10, minusOne);
                                String plus11 = Methods.addHoursToDate(11, minusOne);
                                String plus12 = Methods.addHoursToDate(12, minusOne);
                                String plus13 = Methods.addHoursToDate(13, minusOne);
                                String plus14 = Methods.addHoursToDate(14, minusOne);
                                String plus15 = Methods.addHoursToDate(15, minusOne);
                                String plus16 = Methods.addHoursToDate(16, minusOne);
                                String plus17 = Methods.addHoursToDate(17, minusOne);
                                String plus18 = Methods.addHoursToDate(18, minusOne);
                                String plus19 = Methods.addHoursToDate(19, minusOne);
                                String plus20 = Methods.addHoursToDate(20, minusOne);
                                String plus21 = Methods.addHoursToDate(21, minusOne);

                                // Streams are only available from API 24; older devices keep the unfiltered list
                                ArrayList<HashMap<String, String>> filteredList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                        ? (ArrayList<HashMap<String, String>>) programList.stream().filter(new ValidEntryFilter())
                                        .filter(new TimeRangeFilter(minus1, now, plus1, plus2, plus3, plus4, plus5, plus6, plus7,
                                        plus8, plus9, plus10, plus11, plus12, plus13, plus14, plus15,
                                        plus16, plus17, plus18, plus19, plus20, plus21)).collect(Collectors.toList())
                                        : programList;

                                // On API 24 and above, collect returns a separate list, so the
                                // source is cleared to free it. Below API 24, filteredList is
                                // programList itself and must not be cleared, because it is the
                                // list that gets inserted, with neither filter applied.
                                if (filteredList != programList) {
                                    programList.clear();
                                }

                                String message = Array.get(decryptedStrings, 19).toString();
                                Log.d(tag, message);
                                // Only reached when the feed had entries.
                                id.insertPrograms(filteredList);
                            }

                            String message = Array.get(decryptedStrings, 20).toString();
                            Log.d(tag, message);
                            message = Array.get(decryptedStrings, 21).toString();
                            DateFormat dateFormat = new SimpleDateFormat(message);
                            Date date = new Date();
                            // unt is reused here to hold the formatted current time. The decrypted
                            // first param it held before was only needed to build the address.
                            unt = dateFormat.format(date);
                            editor = prefs.edit();
                            message = Array.get(decryptedStrings, 22).toString();
                            // Saves the completion time under the key from entry 22, formatted
                            // with the pattern from entry 21.
                            editor.putString(message, unt);
                            editor.apply();
                            // This is the only place that returns the state to 0. Until it runs,
                            // startBackgroundTask starts no thread.
                            d_2.getInstance().setState(0, cacheName);
                            message = Array.get(decryptedStrings, 23).toString();
                            Log.d(tag, message);
                            // The job check runs only after a successful import, whether or not
                            // any programs were inserted.
                            openMainScreen(context);

                        } else {
                            SharedPreferences.Editor editor = prefs.edit();
                            // Stores a fixed value from entry 24 in place of a size. This branch
                            // leaves the state at 1 and schedules no job.
                            editor.putString(ch, Array.get(decryptedStrings, 24).toString());
                            editor.apply();
                        }
                    }
                } catch (IOException e) {
                    // Catches failures from building the URL, opening the connection, reading and
                    // writing, since MalformedURLException is an IOException. The state is not
                    // reset here and no job is scheduled. Runtime exceptions, for example from
                    // parsing, are not caught and propagate to the caller.
                    Methods.deleteLocalFile();
                }
            }
        }
    }

    /**
     * Returns at once. If the state under the shared name is 0, it starts CacheDownloadTask on a
     * new thread. Any other value starts nothing, including a 1 left behind by a running or failed
     * initialize.
     */
    public static void startBackgroundTask(Context context) {
        {
            d_2 cacheManager = d_2.getInstance();
            String name = Array.get(decryptedStrings, 4).toString();
            int status = cacheManager.getState(name);
            if (0 == status) {
                updateThread = new Thread(new CacheDownloadTask(context, 5));
                updateThread.start();
            }
        }
    }

    /**
     * Schedules the background update job (id 123) unless it is already pending, through the
     * player-layout screen or the categories screen. It opens no screen.
     */
    public static void openMainScreen(Context context) {
        // This value only chooses which pending check is consulted. Both branches schedule through
        // CategoriesActivity.scheduleJob.
        boolean result = Methods.usePlayerLayout(context);
        String des8 = Array.get(decryptedStrings, 25).toString();
        String des0 = Array.get(decryptedStrings, 26).toString();
        String des2 = Array.get(decryptedStrings, 27).toString();
        String tag = Array.get(decryptedStrings, 3).toString();
        if (result) {
            // In the player-layout case, ORPlayerMainActivity.isJobScheduled decides whether a job
            // already exists.
            if (!ORPlayerMainActivity.isJobScheduled(context)) {
                // The same two messages, des2 and des0, are logged before scheduling in either
                // branch, and des8 is logged when a job is already pending.
                Log.d(tag, des2);
                Log.d(tag, des0);
                CategoriesActivity.scheduleJob(context);
            } else {
                Log.d(tag, des8);

            }
        } else {
            // In the other layout, CategoriesActivity.isUpdateJobPending decides instead.
            if (!CategoriesActivity.isUpdateJobPending(context)) {
                Log.d(tag, des2);
                Log.d(tag, des0);
                CategoriesActivity.scheduleJob(context);
            } else {
                Log.d(tag, des8);

            }
        }
    }

}
