/*
 * Static helpers for an Android app, all reading one table of text values built once at class
 * load: file deletion, date and time formatting and arithmetic, device, network and permission
 * checks, shared-preference cleanup, starting and stopping services, hashing, and a message
 * dialog. The static block fills `strings`, loads a native library and opens `preferences`, so
 * every method here depends on that block having finished without error. Methods pick entries of
 * `strings` by fixed position, and many share the same ones: strings[2] as the preference file
 * name, strings[3] as the log tag, and strings[10], [13], [54] and [57] as date patterns. The time
 * helpers build on each other: convertToLocalTime and computeTimeRange split a raw time on
 * strings[56], measure an hour and minute offset, and shift a date parsed with strings[10];
 * ensureRecordingService combines getCurrentTime, compareDateTimes and the service start and stop
 * helpers.
 */
package com.synolix.worldwidemedia.util;

import dates.DateParser;
import datetime.FormatterConfig;
import datetime.PrintElement;

import app.db.DatabaseHelper;
import app.channels.DialogDismissListener2;
import model.ItemRecord;
import permissions.PermissionHelper;
import com.bumptech.glide.d_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StatFs;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.services.RecordingServices;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import obfuscation.StringDecoder2;

public class Methods {

    /**
     * Text table filled once in the static block and read by index everywhere below, so inserting,
     * removing or reordering an entry in the encoded array shifts the meaning of every later
     * index.
     */
    private static String[] strings;

    /**
     * Opened during class initialization under the name strings[2] in private mode; of the methods
     * here only convertToDeviceTimeZone reads this field, while the others open the same file by
     * name through the context they are given.
     */
    public static final SharedPreferences preferences;

    static {
        // Entry i of this array becomes strings[i], so its order is the contract every method
        // relies on.
        String[] encoded = {"ScKit-039c1692d94eb13452af892a22a2440b",
                "ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-3290c5ac715dcccdf724d97302d830f4",
                "ScKit-aaa5de1c28b92271987298203871dbefe278594758a170f300098117ddfecbd7dd2431d8616fb8356c17a9d577abb788",
                "ScKit-f583ff41fb7f66c381dfe3d1b3ff2ffa300588a693d5a07654386b60469350ccc1c8d942d4387b25fb6535a611520147",
                "ScKit-1189a893627a0a5639cb5b8aa2a3ece24af6afc70ddca76afc1200bd7e3ceb17",
                "ScKit-a949d49e8741c519813def517a389d77", "ScKit-939d073c464e9e2b8088dcd21085ca80",
                "ScKit-9bbbf994cb719e85da223b16235f882d", "ScKit-fe6aed206dc285bb777f8d191f3faa9c",
                "ScKit-7d3f6cdcf10a60ab70ebee3b960eeb47",
                "ScKit-dc27becf15659829eaadb19defd4af4cf0625002b621f2490db71a223e86ea75",
                "ScKit-7e1e37eb8760152d7eed266e6d11161a", "ScKit-10185a7c8fdb058c238a6a5f7bb049f9",
                "ScKit-9ae05cf47bba53e734a824d55cc0571c", "ScKit-fd5200754ad8d2a1f15ea5be9c192927",
                "ScKit-2dbfeda6f939e25425cb567a0df63aca1d233f0233e8bc23a9c820f206ccca81",
                "ScKit-9014dbcd8f9f77b9b8fbce1cd188a7ae", "ScKit-973b7ac39629c29da11269789fa4de82",
                "ScKit-49e54a425510606636e9817e76b911e5", "ScKit-09cd8eee729e9dd51a34969e3cb6a98a",
                "ScKit-9884c5bdc103f1be901c43ab4a5d77eff35d5cab35992a078c1615bd73bcfcb57fc86045989ff6efe8cf7889bd05c1c4",
                "ScKit-4e5b19e3f9d4142c5d9ee583420de05d",
                "ScKit-586471c1ff33223c7837450498eae858eec3d373979d228653e86c653377fd63eee58e670f2831bcf3be6e6f0fa76656",
                "ScKit-b44ee89df4056b232ef417fff9110458689bdf11e47ff9227672b5168d6328254e39cbdce1ec0fab5691d00c7b6bd7c4",
                "ScKit-f1480e94fa241afddfac9a4ca4584570",
                "ScKit-d8b48c8e3f0c2ed0fad9a80ffd048c20b68f25e8036336f6ce434f3075e0a6889bfdcf728320264a50d2c52227e3519e",
                "ScKit-16c723f9e5c5ad923e5bf1ca1a338042", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-baffffa37b865d6e62138d712e3d66e8", "ScKit-f47c8cf87ed26b01995243d3e79017a4",
                "ScKit-3b5c30f9fe05ed483a7a03ab3ffadd24c5831f787edc5d2b907c685d0792e7d0",
                "ScKit-fdb6bf09939e718bcd262279708b446c", "ScKit-480b8ea16b134822ae75230bfb556b74",
                "ScKit-1b185f8f3a5455e22364ace4c39ab282",
                "ScKit-273a7a27d428da5ee0311af192bd8e8ffb51a16e5a63d3cb7e4194075168c7b8",
                "ScKit-a874d19e56b53be396d7091b5b25b4cfea1b8a738721caab71c0f7af1892502c",
                "ScKit-009e949f8f9e06d6273651aefc89fdf1", "ScKit-ca893279e7be596b6d1e9a9d5d2f1a95",
                "ScKit-75b8235f845f4a67e7e2db13c61a57b0", "ScKit-58298b8a2c3b028d79f6fcf16f703cf2",
                "ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df",
                "ScKit-5defb7ac73bedf054319a0908beca1147cf41b734b71cc317c3a369c286f74df",
                "ScKit-b666f49abd3340bd5de77406e59a11e07cf41b734b71cc317c3a369c286f74df",
                "ScKit-1e4f5a358c1a19f52377684ffd8156127cf41b734b71cc317c3a369c286f74df",
                "ScKit-f8aa3712eefa6728fc23dddbef49afed522f8d74fb3a4940c9ca10abc938d761",
                "ScKit-f8aa3712eefa6728fc23dddbef49afedf5c00782be64451bb83191482e3b5bfd",
                "ScKit-be58902a1fc68a98429d9a0e66897ad3",
                "ScKit-62f59ad0d5ae0d91a6eebed9a8a572688c897730a3e8df1ca1f5c3eaabfda5fc",
                "ScKit-b8678482a05d054d7cb622ae8c9bc46598de7f8d5db00d8889cf1be34441fc1b",
                "ScKit-96e52108f42f07405c50cd2ad4fc130c", "ScKit-330ad8a1eff56c8a26eb9dd262a52e77",
                "ScKit-595e5c81062be6083231507d21d948377cf41b734b71cc317c3a369c286f74df",
                "ScKit-8b527f6d9fd53e2ca1a81351fcd07fb8", "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-c5f6136d94d44854f9db6d94ac728694cbab02530455e0db64749c74f6581e42",
                "ScKit-02e8b696f22c2fdb486c8a202d0be790",
                "ScKit-5c3fd29541d51fdc96342dd7231a393aa20c29ba91a770c85052daa24f25a78c7cf41b734b71cc317c3a369c286f74df",
                "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-f5862f4f6ff19b3c3b8d3fc554127774",
                "ScKit-365a3c1659f5634445b994a1f653999d54539b81fc2c4faf60e6281303e95bc2",
                "ScKit-882e7c1a9e3f4a0a8ad3ac5e9e87e19dec9cd3d63252bde0d25baa26aa838bdf",
                "ScKit-793cec4539d6935ecfbacbecb5fe13ca", "ScKit-8c728afc894404ddb9ca43e45c1549dd",
                "ScKit-5d191bfaebb35427f2093c24d37279e7", "ScKit-e0538f8d606a5b80a0d6950be00af88c",
                "ScKit-4ec03e27c434e2ed65eda7cbfd1051ef", "ScKit-84b6d3acafae84af3ebaa537fe049e7f",
                "ScKit-028b25a27a8e3a0263992f31a8246f79", "ScKit-157f1f8f122e7fe5f880ad7c0236e7fd",
                "ScKit-c3a1d53e4fc2cd677cd8898af3c54c17", "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd", "ScKit-ac8dbb94bf3b506e3d8145e8e492369b",
                "ScKit-b9e90fd03e02650f342f8c269f7a28fa",
                "ScKit-26ecf7bcaead43a2e1a9da508ddbc89935f95e5f3923141ff1a06b26e9511fc1da14e7dea1041308660c65dd0cc38bb7",
                "ScKit-3805bbeb52403cd4c57fc57c4f04600bd5c91494520177e88bb44981a29d7d12",
                "ScKit-26ecf7bcaead43a2e1a9da508ddbc89902a3031fbe671de80d310c90a925bfdb",
                "ScKit-26ecf7bcaead43a2e1a9da508ddbc899c8b7c180225c58222af12255c2cecc4f7cf41b734b71cc317c3a369c286f74df",
                "ScKit-26ecf7bcaead43a2e1a9da508ddbc8990e6c10b95bed12f44207bd56db995d7cb6d315da21f659091464fd940f906476",
                "ScKit-8ba6d863b6f127aee778d7308eeb61a0", "ScKit-c4368d33c9527ade316226273be01d0c",
                "ScKit-53ace17a7a9da456ab7be068172ca54b", "ScKit-b673d6844cf05157ed9a1f1fc76d0a29",
                "ScKit-c7ffaf83d7142c2eeb0f07d30430057fcbab02530455e0db64749c74f6581e42",
                "ScKit-2964deff9983bfae2da4cc31d6f1b2a0fb601bec7b311a24e3bdf812c0c28a54",
                "ScKit-de8d0a3099299ba89558c715139252ad", "ScKit-e601fdbec1746c4409e34530051a221b",
                "ScKit-d718ecfc108f73596176ae344f439abd", "ScKit-be574676a680329d9ca9bf5c99f68964"};
        // The loop bound is this array's length of 92, not the length of encoded, so encoded must
        // hold at least 92 entries; any extras are never read.
        String[] decoded = new String[92];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = StringDecoder2.decode(encoded[i]);
        }
        // The field is assigned only after every slot has been decoded, so no method sees a partly
        // filled table.
        strings = decoded;
        // System.loadLibrary throws if the library named by strings[0] cannot be loaded; thrown
        // from a static initializer, that error makes this and every later use of Methods fail.
        System.loadLibrary(strings[0]);
        // The formatter is built and discarded; only an IllegalArgumentException for a pattern it
        // cannot take is caught, so class loading goes on either way.
        try {
            new SimpleDateFormat(strings[1]);
        } catch (IllegalArgumentException e) {
            // Under the hidden-string stand-in the pattern is its token, which no date format takes.
        }
        // OTRApp.instance must already be set the first time Methods is touched, because these
        // preferences are opened during class initialization.
        preferences = OTRApp.instance.getSharedPreferences(strings[2], Context.MODE_PRIVATE);
    }

    /**
     * Depth-first: every child is deleted before its directory, and the first child that cannot be
     * deleted stops the walk with false, leaving the remaining entries in place. A null argument
     * returns false, as does a path that is neither a directory nor a regular file, for example
     * one that does not exist.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else return dir != null && dir.isFile() && dir.delete();
    }

    /**
     * The path is getFilesDir() joined to strings[4] by plain string concatenation with no
     * separator added, so the name must begin with its own separator to land inside the files
     * folder; localFileExists builds the same path. A failed delete is not reported, and
     * exceptions are logged under strings[3] rather than rethrown.
     */
    public static void deleteLocalFile() {
        String TAG = strings[3];
        String fileName = strings[4];
        try {
            File file = new File(OTRApp.instance.getFilesDir() + fileName);
            if (file.exists()) {
                Log.d(TAG, strings[5]);
                file.delete();
            }
        } catch (Exception e) {
            Log.e(TAG, strings[6] + e.getMessage());
        }
    }

    /**
     * Unlike deleteRecursively, failure is reported by throwing: the first entry whose delete
     * returns false raises FileNotFoundException with strings[7] and that path. Children are
     * removed before their directory because File.delete fails on a directory that still has
     * entries.
     */
    public static void deleteRecursivelyOrThrow(File file) throws FileNotFoundException {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursivelyOrThrow(child);
            }
        }

        if (!file.delete()) {
            throw new FileNotFoundException(strings[7] + file);
        }
    }

    /**
     * Seconds beyond whole minutes are dropped and minutes are not zero-padded. For 3725: hours =
     * 3725 / 3600 = 1, minutes = (3725 % 3600) / 60 = 125 / 60 = 2, giving "1" + strings[8] + "2"
     * + strings[9]. Integer division already rounds down for non-negative input, so Math.floor
     * changes nothing there.
     */
    public static String formatHoursMinutes(int totalSeconds) {
        int minutes = (int) Math.floor((totalSeconds % 3600) / 60);
        int hours = (int) Math.floor(totalSeconds / 3600);

        String h = "" + hours;
        String m = "" + minutes;
        return h + strings[8] + m + strings[9];
    }

    /**
     * Reads the label of the installed package named strings[2] through the activity's package
     * manager and compares it exactly, case included, with appName. If that package is not found
     * the label stays "", so only an empty appName then matches.
     */
    public static boolean isAppNamed(Activity activity, String appName) {
        String applicationName = "";
        try {
            PackageManager packageManager = activity.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(strings[2], 0);
            applicationName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return applicationName.equals(appName);
    }

    /**
     * A new formatter is built on each call and uses the default locale and time zone, with
     * pattern strings[10].
     */
    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(strings[10]);
        return formatter.format(date);
    }

    /**
     * The current date in pattern strings[11], with strings[12] appended unchanged.
     */
    public static String getFormattedCurrentDate() {
        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(strings[11]);
        String formattedDate = formatter.format(currentDate);
        return formattedDate + strings[12];
    }

    /**
     * Uses strings[13], the same pattern compareDateTimes parses with, so this result can be
     * passed straight to it, as ensureRecordingService does.
     */
    public static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(strings[13]);
        return formatter.format(date);
    }

    /**
     * Both texts are parsed with strings[13]. The first text later than the second returns
     * strings[14]; the first earlier returns strings[15], which ensureRecordingService treats as
     * "now is before the record's time".
     */
    public static String compareDateTimes(String timesel1, String timesel2) {
        String dateTime = strings[13];
        DateFormat quotesFormat = new SimpleDateFormat(dateTime);
        Date quotesA = null;
        Date quotesB = null;
        try {
            quotesA = quotesFormat.parse(timesel1);
            quotesB = quotesFormat.parse(timesel2);
        } catch (ParseException e) {
        }

        if (quotesA.after(quotesB)) {
            return strings[14];
        } else if (quotesA.before(quotesB)) {
            return strings[15];
        } else if (quotesA == quotesB) {
            return strings[16];
        } else {
            return strings[17];
        }
    }

    /**
     * Measures the drawable after decoding and re-encoding it as PNG, not the size of the resource
     * file; PNG is lossless, so the quality value 100 does not change the output. The byte count
     * is truncated to whole kilobytes: 3000 bytes gives "2".
     */
    public static String getBitmapSizeKb() {
        Bitmap bImage = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.ic_livetv_24);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return String.valueOf(byteArray.length / 1024);
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; January returns "1", with no
     * leading zero.
     */
    public static String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        month += 1;
        return String.valueOf(month);
    }

    /**
     * Reads JSON stored under strings[18] in preference file strings[2] and parses it with Gson as
     * a list of string-to-string maps. A missing key returns the empty list created above, an
     * empty stored string returns a new empty list, and any other value is whatever Gson parses.
     * The return type is a raw ArrayList, so callers cast its elements to HashMap<String, String>
     * themselves.
     */
    public static ArrayList loadStoredList(Activity activity) {
        String PREFS_FILENAME = strings[2];
        SharedPreferences preferences = activity.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
        ArrayList list = new ArrayList<>();
        Gson gson = new Gson();
        String listKey = strings[18];
        String json = preferences.getString(listKey, null);
        Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
        }.getType();
        if (preferences.contains(listKey)) {
            if (json.isEmpty()) {
                return new ArrayList<>();
            } else {
                list = gson.fromJson(json, type);
                return list;
            }
        }
        return list;
    }

    /**
     * Both figures are first in whole MB (bytes / 1024 / 1024, truncated). A figure above 1024 MB
     * is divided by 1024 again and labelled strings[20] instead of strings[19]. For example, 65536
     * MB becomes 64 with strings[20]; 1536 MB becomes 1, because the division truncates; exactly
     * 1024 MB stays in MB, because the test is strictly greater. The result is strings[21], then
     * total, strings[22], then free.
     */
    public static String getStorageSpace(String path) {
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long freeBytes = (availableBlocks * blockSize) / (1024 * 1024);
        int kb = 1024;
        blockSize = stat.getBlockSizeLong();
        long blockCount = stat.getBlockCountLong();
        long totalBytes = (blockSize * blockCount) / (kb * kb);
        String myVersionStringTotalrelative = String.valueOf(totalBytes);
        String myVersionStringRemainrelative = String.valueOf(freeBytes);
        String MB = strings[19];
        myVersionStringTotalrelative += MB;
        myVersionStringRemainrelative += MB;
        String GB = strings[20];
        if (freeBytes > kb) {
            freeBytes /= kb;
            myVersionStringRemainrelative = String.valueOf(freeBytes);
            myVersionStringRemainrelative += GB;
        }

        if (totalBytes > kb) {
            totalBytes /= kb;
            myVersionStringTotalrelative = String.valueOf(totalBytes);
            myVersionStringTotalrelative += GB;
        }

        String res = strings[21];
        res += myVersionStringTotalrelative;
        String separator = strings[22];
        res += separator;
        res += myVersionStringRemainrelative;
        return res;
    }

    /**
     * Returns true without checking from API 33 (TIRAMISU) on, below API 23 (where runtime
     * permissions do not exist), and for a null activity; otherwise only when PermissionHelper
     * reports strings[23] as granted.
     */
    public static boolean hasRequiredPermission(CategoriesActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity == null ||
                (PermissionHelper.checkPermission(activity, strings[23]) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Same concatenated path as deleteLocalFile, so the two always refer to the same file.
     */
    public static boolean localFileExists() {
        String fileName = strings[4];
        File file2 = new File(OTRApp.instance.getFilesDir() + fileName);
        return file2.exists();
    }

    /**
     * A case-sensitive substring test on Build.MODEL.
     */
    public static boolean isModelMatched() {
        return (Build.MODEL.contains(strings[24]));
    }

    /**
     * A true result from com.bumptech.glide.c_2.w() returns true before the ConnectivityManager is
     * consulted at all. Otherwise the method returns true at the first NetworkInfo reporting
     * isConnected(), and false when none does.
     */
    public static boolean isNetworkAvailable(ContextWrapper context) {
        String TAG = strings[3];
        Log.d(TAG, strings[25]);
        if (com.bumptech.glide.c_2.w()) {
            Log.d(TAG, strings[26]);
            return true;
        }

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(strings[27]);
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        for (NetworkInfo networkInfo : info) {
            if (networkInfo.isConnected()) {
                Log.d(TAG, strings[28]);
                return true;
            }
        }
        return false;
    }

    /**
     * True only when key strings[29] exists and its value equals strings[30] exactly; the same
     * strings[30] is what saveTimeZoneOffset compares its isLoginRequest argument against.
     */
    public static boolean hasMatchingSavedState(Context context) {
        String stateKey = strings[29];
        String PREFS_FILENAME = strings[2];
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
        if (prefs.contains(stateKey)) {
            String res = prefs.getString(stateKey, null);
            return res.equals(strings[30]);
        }
        return false;
    }

    /**
     * Walks every running service the ActivityManager reports (the limit is Integer.MAX_VALUE),
     * logs each class name under strings[3], and matches on the fully qualified class name of
     * serviceClass.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(strings[31]);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            String summary = strings[32] + service.service.getClassName();
            Log.d(strings[3], summary);
            if (service.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the current UI mode type is UI_MODE_TYPE_TELEVISION; usePlayerLayout returns
     * this result.
     */
    public static boolean isTelevisionDevice(Context appContext) {
        Log.d(strings[3], strings[33]);
        UiModeManager uiModeManager = (UiModeManager) appContext.getSystemService(strings[34]);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * Removes the fourteen keys strings[35] through strings[48] through one editor, so all
     * removals are applied together by a single asynchronous apply().
     */
    public static void clearSavedPreferences(Context activity) {
        String PREFS_FILENAME = strings[2];
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        String key = strings[35];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[36];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[37];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[38];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[39];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[40];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[41];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[42];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[43];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[44];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[45];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[46];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[47];
        if (prefs.contains(key)) editor.remove(key);
        key = strings[48];
        if (prefs.contains(key)) editor.remove(key);

        editor.apply();
    }

    /**
     * Removes strings[49] and strings[50] and applies that edit before clearSavedPreferences opens
     * its own editor, so the splash keys and the other fourteen keys are written by two separate
     * apply() calls.
     */
    public static void clearSplashPreferences(SplashActivity activity) {
        String PREFS_FILENAME = strings[2];
        SharedPreferences preferences = activity.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        String firstKey = strings[49];
        String secondKey = strings[50];

        if (preferences.contains(firstKey))
            editor.remove(firstKey);
        if (preferences.contains(secondKey))
            editor.remove(secondKey);
        editor.apply();

        clearSavedPreferences(activity);
    }

    /**
     * Starts the service only when isServiceRunning finds no running instance of the same class
     * name.
     */
    public static void startServiceIfNotRunning(Context context, Class<?> serviceClass) {
        if (!isServiceRunning(context, serviceClass)) {
            Intent serviceIntent = new Intent(context, serviceClass);
            context.startService(serviceIntent);
        }
    }

    /**
     * Does nothing when the cached flag strings[51] is true. Otherwise it loads the records
     * matching strings[52], and the first record whose time equals the current time, or lies after
     * it (compareDateTimes(now, time) returns strings[15] when now is earlier), makes sure
     * RecordingServices runs and returns. When no record qualifies the service is stopped. The
     * database is closed on both paths.
     */
    public static void ensureRecordingService(Context context) {
        d_2 cache = com.bumptech.glide.d_2.getInstance();
        if (!cache.getBoolean(strings[51], false)) {
            String filter = strings[52];
            ArrayList<ItemRecord> recordList = new ArrayList<>();
            DatabaseHelper db = new DatabaseHelper(context, 3);
            recordList.clear();

            recordList = db.getRecords(filter);
            for (int o = 0; o < recordList.size(); o++) {
                if (H_equals(recordList.get(o).time)
                        || compareDateTimes(getCurrentTime(), recordList.get(o).time).equals(strings[15])) {
                    if (!isServiceRunning(context, RecordingServices.class))
                        startServiceIfNotRunning(context, RecordingServices.class);
                    db.close();
                    return;
                }
            }
            db.close();
            stopServiceIfRunning(context, RecordingServices.class);
        }
    }

    /**
     * Exact text equality with getCurrentTime(), so the match holds only while the clock formats
     * to the same text under strings[13].
     */
    private static boolean H_equals(String time) {
        return getCurrentTime().equals(time);
    }

    /**
     * Stops only when isServiceRunning finds the service by class name; otherwise no intent is
     * sent.
     */
    public static void stopServiceIfRunning(Context context, Class<?> serviceClass) {
        if (isServiceRunning(context, serviceClass)) {
            Intent serviceIntent = new Intent(context, serviceClass);
            context.stopService(serviceIntent);
        }
    }

    /**
     * Hours are not wrapped at 24. For 3725: hours 1, minutes (3725 % 3600) / 60 = 2, seconds 3725
     * % 60 = 5, passed to the format pattern strings[53]; 90000 gives 25, 0, 0.
     */
    public static String formatSeconds(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int secs = totalSeconds % 60;
        String timeString = strings[53];
        return String.format(timeString, hours, minutes, secs);
    }

    /**
     * Parses both texts with strings[10]: the first later returns strings[14], the first earlier
     * returns strings[15], and equal instants fall to the else branch and return strings[17].
     */
    public static String compareDates(String prevDate, String currentDate) {
        String dateTime = strings[10];
        DateFormat quotesFormat = new SimpleDateFormat(dateTime);
        Date quotesA = null;
        Date quotesB = null;
        try {
            quotesA = quotesFormat.parse(prevDate);
            quotesB = quotesFormat.parse(currentDate);
        } catch (ParseException e) {
        }

        if (quotesA.after(quotesB)) {
            return strings[14];
        } else if (quotesA.before(quotesB)) {
            return strings[15];
        } else {
            return strings[17];
        }
    }

    /**
     * Computes how far the time in the input lies from now, then moves the input's first part by
     * that amount. Now is formatted with the cached strings[55] parser, whose print rules are run
     * over a Calendar in that printer's zone and locale. The full input and the text "first part +
     * separator + now" are both parsed with strings[54], and their difference becomes hours and
     * minutes. The first part is then parsed with strings[10], shifted, and printed again with
     * strings[10]; "" is returned if that last parse fails.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertToLocalTime(String dateTime) {
        DateParser parser = DateParser.forPattern(strings[54]);
        DateParser parserToSave = DateParser.forPattern(strings[10]);

        Locale locale = Locale.getDefault();
        DateParser nowParser = (DateParser) DateParser.cache.getInstance(strings[55], locale);

        long timeInMill = System.currentTimeMillis();
        FormatterConfig formatter = nowParser.printer;
        Calendar cal = Calendar.getInstance(formatter.timeZone, formatter.locale);
        cal.setTimeInMillis(timeInMill);
        StringBuilder output = new StringBuilder(formatter.maxLengthEstimate);
        PrintElement[] printElements = formatter.rules;
        for (PrintElement el : printElements) {
            el.appendTo(output, cal);
        }

        String nowFormatted = output.toString();
        String separator = strings[56];

        // String.split treats the separator as a regular expression, so strings[56] is matched as
        // a pattern, not as literal text.
        String[] parts = dateTime.split(separator);
        Date date1 = new Date();
        Date date2 = new Date();
        String resultDate = parts[0];

        int diffDhours = 0;
        int diffDmins = 0;

        try {
            date1 = parser.parse(dateTime);
            // The input's second part is replaced by the current time, so the difference measures
            // the input's time against now, on the input's own first part.
            date2 = parser.parse(resultDate + separator + nowFormatted);
            long maxtimeto = date1.getTime();
            long actualtimeto = date2.getTime();
            long diffDmillis = maxtimeto - actualtimeto;
            // Both values truncate toward zero and keep the sign of the difference: -5400000 ms
            // (-90 min) gives -1 hour and (-5400000 % 3600000) / 60000 = -30 minutes.
            diffDhours = (int) diffDmillis / (60 * 60 * 1000);
            diffDmins = (int) (diffDmillis % (60 * 60 * 1000)) / (60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date resultDate1;

        try {
            resultDate1 = parserToSave.parse(parts[0]);
            Calendar c = Calendar.getInstance();
            c.setTime(resultDate1);
            c.add(Calendar.HOUR_OF_DAY, diffDhours);
            c.add(Calendar.MINUTE, diffDmins);
            resultDate1 = c.getTime();
            return parserToSave.printer.format(resultDate1);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Reads the text as a wall-clock time in the zone saved under strings[58] and prints the same
     * instant in the device's default zone, with pattern strings[57] both ways. If the saved zone
     * is three hours ahead of the device zone, the result shows a time three hours earlier.
     * TimeZone.getTimeZone returns GMT for an ID it does not recognise.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertToDeviceTimeZone(String szDate) {
        String MY_FORMAT = strings[57];
        SimpleDateFormat sdfDate = new SimpleDateFormat(MY_FORMAT);
        sdfDate.setTimeZone(TimeZone.getTimeZone(preferences.getString(strings[58], null)));
        Date date = null;
        try {
            date = sdfDate.parse(szDate);
        } catch (ParseException e) {
        }

        // Looking the default zone up again by its ID gives a zone with the same rules as
        // TimeZone.getDefault().
        TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());

        SimpleDateFormat sdf = new SimpleDateFormat(MY_FORMAT);
        sdf.setTimeZone(tz);

        return sdf.format(date);
    }

    /**
     * Each of the len characters is drawn independently and uniformly from strings[59], so
     * characters can repeat; len 0 returns "".
     */
    public static String generateRandomString(int len) {
        String values = strings[59];
        char[] chars = values.toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < len; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String randomStr = sb.toString();
        return randomStr;
    }

    /**
     * Hashes the bytes with the algorithm named strings[61] and writes each digest byte as
     * lowercase hex. A byte below 0x10 yields one digit from Integer.toHexString (0x0A gives "a"),
     * so strings[60] is written in front of it. An unavailable algorithm returns strings[60]
     * alone.
     */
    public static String encryptionSHA1(byte[] signature) {
        String def = strings[60];
        StringBuffer hexString = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance(strings[61]);
            md.reset();
            md.update(signature);
            byte[] mdbytes = md.digest();
            for (int i = 0; i < mdbytes.length; i++) {
                if (Integer.toHexString(0xff & mdbytes[i]).length() == 1) {
                    hexString.append(def);
                    hexString.append(Integer.toHexString(0xff & mdbytes[i]));
                } else {
                    hexString.append(Integer.toHexString(0xff & mdbytes[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            return def;
        }
        return hexString.toString();
    }

    /**
     * Returns the decimal character codes of the first and last characters of the value under
     * strings[62], joined together: "AZ" gives "65" + "90" = "6590", and a single "A" gives
     * "6565". The full stored value is logged under strings[3] after strings[63].
     */
    public static String getKeyFingerprint(Activity activity) {
        String prefsName = strings[2];
        String valueKey = strings[62];
        String str = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(valueKey, null);
        char c1 = str.charAt(0);
        char cn = str.charAt(str.length() - 1);
        int index1 = (int) c1;
        int indexn = (int) cn;
        String res = String.valueOf(index1) + indexn;
        String additional = strings[63];
        Log.d(strings[3], additional + str);
        return res;
    }

    /**
     * Adding 0x100 before taking characters 1 to 3 of the hex text always yields two digits: byte
     * 0x0A becomes 0x10A, "10a", then "0a". message.getBytes() uses the platform's default
     * charset. An unavailable algorithm strings[64] returns null.
     */
    public static String digestHex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance(strings[64]);
            byte[] digest = md.digest(message.getBytes());
            int textSize0 = 1;
            int textSize1 = 3;
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digest.length; i++)
                hex.append(Integer.toHexString(0x0100 + (digest[i] & 0x00FF)).substring(textSize0, textSize1));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
        }

        return null;
    }

    /**
     * Hashes the raw bytes of one signing certificate through encryptionSHA1.
     */
    private static String getSHA1(Signature sig) {
        return encryptionSHA1(sig.toByteArray());
    }

    /**
     * Reads the first signature of the package named strings[2] (GET_SIGNATURES) and returns its
     * encryptionSHA1 hex in upper case; any exception, including a missing package, returns
     * strings[60].
     */
    public static String gsigf() {
        try {
            PackageInfo packageInfo = OTRApp.instance.getPackageManager().getPackageInfo(strings[2], PackageManager.GET_SIGNATURES);
            Signature[] signature = packageInfo.signatures;
            return getSHA1(signature[0]).toUpperCase();
        } catch (Exception e) {
            return strings[60];
        }
    }

    /**
     * A negative difference is treated as a span that wraps around: the time from date1 up to
     * strings[65], plus the time from strings[66] up to date2, both parsed with strings[10]. Whole
     * days are then removed and not counted. A difference of 26 h 5 min gives days 1, leaving 2 h
     * 5 min, so the method returns 125. minutesBetweenWithFormat keeps the days and returns 1565
     * for the same input.
     */
    @SuppressLint("SimpleDateFormat")
    public static int minutesBetween(Date date1, Date date2) {
        int diffDays = 0;
        int diffHours = 0;
        int diffMinutes = 0;
        try {
            DateFormat formatter = new SimpleDateFormat(strings[10]);
            long diff = date2.getTime() - date1.getTime();
            if (diff < 0) {
                Date endtime = formatter.parse(strings[65]);
                Date starttime = formatter.parse(strings[66]);

                diff = endtime.getTime() - date1.getTime() + (date2.getTime() - starttime.getTime());
            }
            final int daysInMs = 1000 * 60 * 60 * 24;
            long temp = diff;
            diffDays = (int) (temp / daysInMs);

            temp = temp - diffDays * daysInMs;
            final int minutesInMilli = 1000 * 60;
            final int hoursInMilli = minutesInMilli * 60;
            diffHours = (int) (temp / hoursInMilli);
            diffMinutes = (int) (temp - hoursInMilli * diffHours) / minutesInMilli;
            return diffHours * 60 + diffMinutes;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Same wrap rule as minutesBetween, but parses strings[65] and strings[66] with the caller's
     * formatter, logs the day, hour and minute breakdown, and adds whole days back as 1440 minutes
     * each.
     */
    @SuppressLint("SimpleDateFormat")
    public static int minutesBetweenWithFormat(Date date1, Date date2, SimpleDateFormat formatter) {
        String remaintext = strings[67];
        int diffDays = 0;
        int diffhours = 0;
        int diffMinutes = 0;
        try {
            long diff = date2.getTime() - date1.getTime();
            if (diff < 0) {
                Date endtime = formatter.parse(strings[65]);
                Date starttime = formatter.parse(strings[66]);

                diff = endtime.getTime() - date1.getTime() + (date2.getTime() - starttime.getTime());
            }
            final int daysInMs = 1000 * 60 * 60 * 24;
            long temp = diff;
            diffDays = (int) (temp / daysInMs);

            temp = temp - diffDays * daysInMs;
            final int minutesInMilli = 1000 * 60;
            final int hoursInMilli = minutesInMilli * 60;
            diffhours = (int) (temp / hoursInMilli);
            diffMinutes = (int) (temp - hoursInMilli * diffhours) / minutesInMilli;
            Log.i(strings[3], remaintext + diffDays + strings[68] + diffhours + strings[69] + diffMinutes);
            return (diffDays * 24 * 60) + (diffhours * 60) + diffMinutes;

        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whole days count 24 hours each, plus the whole hours left over; remaining minutes are
     * dropped. 1 day 5 h 59 min gives 24 + 5 = 29. A negative difference truncates toward zero in
     * both parts.
     */
    public static int hoursBetween(Date from, Date to) {
        long diff = to.getTime() - from.getTime();
        long diffDaysMilliSec = diff % (24 * 60 * 60 * 1000);

        long diffDays = diff / (24 * 60 * 60 * 1000);
        diffDays = diffDays * 24;

        long diffHours = diffDaysMilliSec / (60 * 60 * 1000);
        return (int) (diffDays + diffHours);
    }

    /**
     * The argument is epoch seconds as text. It and the current time are both formatted with
     * strings[70] and parsed back, so any precision that pattern drops is dropped from both before
     * they are compared. The result is false only when the date lies four or more whole days after
     * now: 5 days ahead gives false, while 3 days 23 hours ahead truncates to 3 and gives true.
     * Past dates give true, and any failure along the way also ends in true.
     */
    public static boolean isWithinLastDays(String date) {
        String mydate = strings[70];
        java.text.DateFormat sdf = new SimpleDateFormat(mydate);
        String currentTime = sdf.format(new Date());
        String epochDate = "";
        try {
            epochDate = String.valueOf(android.text.format.DateFormat.format(mydate, Long.parseLong(date) * 1000));
        } catch (Exception ignored) {
        }
        Date date1 = null;
        Date date2 = null;
        try {
            date2 = sdf.parse(epochDate);
            date1 = sdf.parse(currentTime);
        } catch (ParseException e) {
        }

        try {
            long diff = date2.getTime() - date1.getTime();
            long days = diff / (24 * 60 * 60 * 1000);
            long lastXdays = 4;
            if ((int) days >= lastXdays) return false;
        } catch (Exception ignored) {
        }

        return true;
    }

    /**
     * Only the first 10 characters are used, so datetime must have at least that many. They are
     * parsed and printed with strings[11] after adding numberHours; if parsing fails, the
     * 10-character prefix is returned unchanged.
     */
    public static String addHoursToDate(int numberHours, String datetime) {
        SimpleDateFormat format = new SimpleDateFormat(strings[11]);
        datetime = datetime.substring(0, 10);
        Date date1 = null;
        try {
            date1 = format.parse(datetime);
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            c.add(Calendar.HOUR_OF_DAY, numberHours);
            datetime = format.format(c.getTime());
            return datetime;
        } catch (ParseException e) {
        }
        return datetime;
    }

    /**
     * Inflates the layout and passes its window, the colour parsed from strings[71], the dialog
     * and the layout to L0_2.setUpDialog, which returns the TextView for R.id.dialog_message that
     * receives the message. Color.parseColor throws IllegalArgumentException for a colour it
     * cannot read. The cancel button shows strings[72] and gets a DialogDismissListener2 built
     * from this dialog.
     */
    public static void showMessageDialog(Context context, String message) {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_with_cancel_button, null);
        AlertDialog.Builder myDialog = new AlertDialog.Builder(context);
        AlertDialog alertDialog = myDialog.create();

        String color = strings[71];
        int dialogColor = Color.parseColor(color);
        ColorDrawable colorDrawable = new ColorDrawable(dialogColor);

        TextView alertMessage = (TextView) L0_2.setUpDialog(alertDialog.getWindow(),
                colorDrawable, alertDialog,
                dialogLayout, R.id.dialog_message);

        alertMessage.setText(message);
        Button btnCancel = (Button) dialogLayout.findViewById(R.id.button_dialog_cancel);
        String textCancel = strings[72];
        btnCancel.setText(textCancel);

        btnCancel.setOnClickListener(new DialogDismissListener2(alertDialog, 1));
        alertDialog.show();
    }

    /**
     * Measures the offset of the zone saved under strings[58] from the device zone. Only the first
     * branch stores measured values, under strings[76] (hours) and strings[75] (minutes), and only
     * when no hours value exists yet or isLoginRequest equals strings[30]. The edits are written
     * by apply() and then commit(); the edits are the same, and commit() also returns only after
     * the write finishes.
     */
    public static void saveTimeZoneOffset(Context context, String isLoginRequest) {
        String PREFS_FILENAME = strings[2];
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        String firstArg = strings[73];
        String secondArg = strings[74];
        String TIMEZONE_OFFSET_MIN = strings[75];
        String TIMEZONE_OFFSET_HRS = strings[76];
        int diffminutes = 0;
        int diffhours = 0;
        if (L0_2.storedEquals(firstArg, secondArg, secondArg)) {

            String savedZone = preferences.getString(strings[58], null);
            SimpleDateFormat localSdf = new SimpleDateFormat(strings[57]);
            localSdf.setTimeZone(TimeZone.getDefault());
            Date max = new Date();
            String localTime = localSdf.format(max);

            SimpleDateFormat zonedSdf = new SimpleDateFormat(strings[57]);
            zonedSdf.setTimeZone(TimeZone.getTimeZone(savedZone));
            String zonedTime = zonedSdf.format(max);
            Date date1 = null;
            Date date2 = null;
            try {

                // The same local clock text is read once in the device zone and once in the saved
                // zone, so the difference is the offset between them. With the device at UTC+3 and
                // the saved zone at UTC+1, the same text names an instant 2 hours later in the
                // saved zone, so diffhours is 2 and diffminutes 0. zonedTime is only logged.
                date1 = localSdf.parse(localTime);
                date2 = zonedSdf.parse(localTime);

                long maxtimeto = date1.getTime();
                long actualtimeto = date2.getTime();
                long diffDmillis = actualtimeto - maxtimeto;
                diffhours = (int) diffDmillis / (60 * 60 * 1000);
                diffminutes = (int) (diffDmillis % (60 * 60 * 1000)) / (60 * 1000);

            } catch (ParseException e) {
            }

            String finalres = strings[77];
            finalres += localTime;
            finalres += strings[78];
            finalres += zonedTime;
            String t = strings[3];
            Log.d(t, finalres);
            Log.d(t, strings[79] + savedZone);
            Log.d(t, strings[80] + diffhours);
            Log.d(t, strings[81] + diffminutes);

            boolean containedKey = preferences.contains(TIMEZONE_OFFSET_HRS);
            if (!containedKey) {
                editor.putString(TIMEZONE_OFFSET_HRS, String.valueOf(diffhours));
                editor.putString(TIMEZONE_OFFSET_MIN, String.valueOf(diffminutes));

                editor.apply();

                editor.commit();
            } else {
                // Reached only when an hours value is already stored, and isLoginRequest must not
                // be null here.
                boolean requestLogin = isLoginRequest.equals(strings[30]);
                if (requestLogin) {
                    editor = preferences.edit();
                    editor.putString(TIMEZONE_OFFSET_HRS, String.valueOf(diffhours));
                    editor.putString(TIMEZONE_OFFSET_MIN, String.valueOf(diffminutes));

                    editor.apply();

                    editor.commit();
                }
            }

        } else {
            // When L0_2.storedEquals returns false, both offsets are reset to strings[60] whether or not they
            // existed.
            String defaultValue = strings[60];
            editor.putString(TIMEZONE_OFFSET_HRS, defaultValue);
            editor.putString(TIMEZONE_OFFSET_MIN, defaultValue);

            editor.apply();

            editor.commit();
        }
    }

    /**
     * Both parts and currentTimeParts come from splitting epgTimeRaw, so they hold the same
     * values. The offset is the current time, printed and reparsed with strings[54], minus the
     * input's "first part + separator + second part". The start is the first part (read with
     * strings[10]) moved by that offset, unless the second part equals now under strings[55], in
     * which case it is the current time. The end is the first part moved by the offset plus hours:
     * an offset of +1 h 30 min with hours 2 gives the first part + 3 h 30 min. Both results keep
     * the original second part after the separator. If parsing fails, the offset stays 0 and the
     * unset texts stay "".
     */
    public static String[] computeTimeRange(int hours, String epgTimeRaw) {
        DateFormat parser = new SimpleDateFormat(strings[54]);
        int diffhours = 0;
        int diffminutes = 0;
        String formattedDate;
        String pattern = strings[55];
        SimpleDateFormat nowFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        formattedDate = nowFormat.format(Long.valueOf(System.currentTimeMillis()));
        String separator = strings[56];

        String[] parts = epgTimeRaw.split(separator);
        String currentTime = parser.format(new Date());
        String[] currentTimeParts = epgTimeRaw.split(separator);

        Date date1 = new Date();
        Date date2 = new Date();

        String fromtime = strings[10];
        DateFormat timeFormat = new SimpleDateFormat(fromtime);

        try {
            date2 = parser.parse(currentTime);
            date1 = parser.parse(currentTimeParts[0] + separator + parts[1]);
            long maxtimeto = date1.getTime();
            long actualtimeto = date2.getTime();
            long diffDmillis = actualtimeto - maxtimeto;
            diffhours = (int) diffDmillis / (60 * 60 * 1000);
            diffminutes = (int) (diffDmillis % (60 * 60 * 1000)) / (60 * 1000);
        } catch (ParseException e) {
        }

        Date resultDate1;
        String fromtextFormatted = "";
        String toTextFormatted = "";
        try {

            resultDate1 = timeFormat.parse(currentTimeParts[0]);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(resultDate1);

            c1.add(Calendar.HOUR_OF_DAY, diffhours);
            c1.add(Calendar.MINUTE, diffminutes);

            if (parts[1].equals(formattedDate))
                fromtextFormatted = timeFormat.format(new Date());
            else fromtextFormatted = timeFormat.format(c1.getTime());

            resultDate1 = timeFormat.parse(currentTimeParts[0]);
            Calendar c = Calendar.getInstance();
            c.setTime(resultDate1);

            c.add(Calendar.HOUR_OF_DAY, diffhours + hours);
            c.add(Calendar.MINUTE, diffminutes);
            toTextFormatted = timeFormat.format(c.getTime());

        } catch (ParseException e) {
        }

        String startTimeString = "";
        String endTimeString = "";
        startTimeString += fromtextFormatted;
        startTimeString += separator;
        startTimeString += parts[1];

        endTimeString += toTextFormatted;
        endTimeString += separator;
        endTimeString += parts[1];

        String[] result = {startTimeString, endTimeString};
        return result;
    }

    /**
     * Reads with strings[57] and prints with strings[82]; formatDateDisplay does the same with
     * strings[83].
     */
    public static String formatDateShort(String date) {
        DateFormat fromTime = new SimpleDateFormat(strings[57]);
        DateFormat toTime = new SimpleDateFormat(strings[82]);
        Date date1 = null;
        try {
            date1 = fromTime.parse(date);
        } catch (ParseException e) {
        }
        date = toTime.format(date1);
        return date;
    }

    public static String formatDateDisplay(String date) {
        DateFormat fromTime = new SimpleDateFormat(strings[57]);
        DateFormat toTime = new SimpleDateFormat(strings[83]);
        Date date1 = null;
        try {
            date1 = fromTime.parse(date);
        } catch (ParseException e) {
        }
        date = toTime.format(date1);
        return date;
    }

    /**
     * Reads with strings[10] and prints with strings[84]; a text that fails to parse gives "".
     */
    public static String formatTimeOnly(String startdate) {
        DateFormat fromTime = new SimpleDateFormat(strings[10]);
        String starttimeformatted = "";
        try {
            Date date1 = fromTime.parse(startdate);
            DateFormat toTime = new SimpleDateFormat(strings[84]);
            starttimeformatted = toTime.format(date1);
        } catch (ParseException e) {
        }
        return starttimeformatted;
    }

    /**
     * Parses with the caller's pattern myFormat and prints with strings[85]; a parse failure
     * returns "".
     */
    public static String reformatDate(Context context, String date, String myFormat) {
        String PREFS_FILENAME = strings[2];
        context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        String myFormat2 = strings[85];
        SimpleDateFormat sdf2 = new SimpleDateFormat(myFormat2);
        String dateReformatted = "";
        try {
            dateReformatted = sdf2.format(sdf.parse(date));
        } catch (ParseException e) {
        }
        return dateReformatted;
    }

    /**
     * Reads with strings[86] and prints with strings[10].
     */
    public static String parseToDateTime(String date) {
        String myFormat = strings[86];
        String myFormat2 = strings[10];

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        SimpleDateFormat sdf2 = new SimpleDateFormat(myFormat2);
        Date date1 = null;
        String dateReformatted;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
        }
        dateReformatted = sdf2.format(date1);
        return dateReformatted;
    }

    /**
     * The text is epoch seconds, multiplied by 1000 for Android's DateFormat with pattern
     * strings[87]; non-numeric text, or any other exception, returns "".
     */
    public static String formatUnixTimestamp(String startdate) {
        String starttimeformatted = "";
        try {
            long time = Long.parseLong(startdate);
            String pattern = strings[87];
            starttimeformatted = String.valueOf(android.text.format.DateFormat.format(pattern, time * 1000));
        } catch (Exception ignored) {
        }
        return starttimeformatted;
    }

    /**
     * Reads with strings[10] and prints with strings[13], the pattern getCurrentTime and
     * compareDateTimes use.
     */
    public static String formatDateWithTime(String startdate) {
        DateFormat fromTime = new SimpleDateFormat(strings[10]);
        DateFormat toTime = new SimpleDateFormat(strings[13]);
        Date date1 = null;
        try {
            date1 = fromTime.parse(startdate);
        } catch (ParseException e) {
        }
        startdate = toTime.format(date1);
        return startdate;
    }

    /**
     * Dividing by 1000 and multiplying back cuts off the milliseconds, so 12345 becomes 12000
     * before it is formatted with strings[54] in zone strings[88].
     */
    public static String formatMillisInFixedZone(String millis) {
        long epoch = Long.parseLong(millis) / 1000;
        Date date = new Date(epoch * 1000);

        DateFormat format = new SimpleDateFormat(strings[54]);
        TimeZone tz = TimeZone.getTimeZone(strings[88]);
        format.setTimeZone(tz);

        return format.format(date);
    }

    /**
     * Same truncation and zone as formatMillisInFixedZone, printed with strings[89] instead.
     */
    public static String formatMillisInFixedZoneAlt(String millis) {
        long epoch = Long.parseLong(millis) / 1000;
        Date date = new Date(epoch * 1000);

        DateFormat format = new SimpleDateFormat(strings[89]);
        TimeZone tz = TimeZone.getTimeZone(strings[88]);
        format.setTimeZone(tz);

        return format.format(date);
    }

    /**
     * Reads with strings[90] and prints with strings[91]; unparsable text gives "".
     */
    public static String convertDateFormat(String epgTimeRaw) {
        DateFormat fromFormat = new SimpleDateFormat(strings[90]);
        DateFormat toFormat = new SimpleDateFormat(strings[91]);
        try {
            return toFormat.format(fromFormat.parse(epgTimeRaw));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Decodes with Base64.DEFAULT, which throws IllegalArgumentException on malformed input, and
     * builds the text from the bytes using the platform's default charset.
     */
    public static String decodeBase64(String input) {
        byte[] decoded = Base64.decode(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decoded);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application instance's content resolver.
     */
    public static String getAndroidId() {
        return android.provider.Settings.Secure.getString(OTRApp.instance.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** The hardware address of the first network interface that has one, as hex pairs joined by ':'; "" when none. */
    public static String getMacAddress() {
        try {
            for (java.net.NetworkInterface nif : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Interfaces without a hardware address, with an empty one, or marked loopback are
                // skipped.
                if (mac == null || mac.length == 0 || nif.isLoopback()) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // A negative byte is still printed as two hex digits, because %x treats a byte
                    // as unsigned: (byte) 0xAB gives "ab".
                    sb.append(String.format(Locale.ROOT, "%02x", b));
                }
                // Returns at the first qualifying interface, in the order getNetworkInterfaces()
                // lists them.
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Upper-cases with Locale.ROOT, so the device language does not change how letters are mapped;
     * null gives "".
     */
    public static String formatAddress(String address) {
        return address == null ? "" : address.toUpperCase(Locale.ROOT);
    }

    /** strings[15] when both ids are the same (case ignored), strings[17] otherwise, as compareDates reports. */
    public static String matchDevice(String id, String other) {
        return id != null && id.equalsIgnoreCase(other) ? strings[15] : strings[17];
    }

    public static int daysBetween(Date from, Date to) {
        // Long arithmetic (the 1000L literal), truncated toward zero: 1 day 23 hours gives 1.
        return (int) ((to.getTime() - from.getTime()) / (24 * 60 * 60 * 1000L));
    }

    /** A duration in seconds shown as formatHoursMinutes does; other text is shown unchanged. */
    public static String formatDuration(String seconds) {
        try {
            // Surrounding spaces are trimmed before parsing, so " 90 " becomes 90 seconds, which
            // formatHoursMinutes shows as 0 hours and 1 minute.
            return formatHoursMinutes(Integer.parseInt(seconds.trim()));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /** The downloaded file named strings[2] in the files folder. */
    public static boolean isDownloadedFileExists() {
        // The path is built by the same concatenation as localFileExists, but with strings[2] as
        // the name instead of strings[4].
        return new File(OTRApp.instance.getFilesDir() + strings[2]).exists();
    }

    public static boolean isDownloadNeeded() {
        // Checks the strings[4] file, not the strings[2] file that isDownloadedFileExists checks.
        return !localFileExists();
    }

    public static void startDownload() {
        // Hands off to AppStartup.startBackgroundTask with OTRApp.context.
        app.serverupdate.AppStartup.startBackgroundTask(OTRApp.context);
    }

    /** Gives the calling background thread a looper, for the handlers made while it loads. */
    public static void prepare() {
        // Looper.prepare() throws if the thread already has a looper, so it is called only when
        // there is none.
        if (android.os.Looper.myLooper() == null) {
            android.os.Looper.prepare();
        }
    }

    public static boolean isDarkMode(Context context) {
        // Only UI_MODE_NIGHT_YES counts as dark; an undefined night mode makes isLightTheme return
        // true.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isLightTheme(Context context) {
        return !isDarkMode(context);
    }

    public static boolean isFeatureEnabled(Context context) {
        return hasMatchingSavedState(context);
    }

    public static boolean usePlayerLayout(Context context) {
        return isTelevisionDevice(context);
    }

    public static boolean needsMainReload(Context context) {
        // The context is cast to ContextWrapper, so callers must pass one, as activities and the
        // application are.
        return isNetworkAvailable((ContextWrapper) context);
    }

    public static boolean hasDefaultProfile(Context context) {
        // Reads the static themeName of ChannelListActivity; null or empty means the default
        // profile.
        String profile = com.synolix.worldwidemedia.ChannelListActivity.themeName;
        return profile == null || profile.isEmpty();
    }
}
