/*
 * Runs the content-update screen. On creation it reads the stored account and server settings and
 * cancels any pending background update job. It then sends six HTTP requests built from the
 * encrypted credentials: to the configured server and to two alternate servers that may be stored
 * in preferences. Finally it schedules a PollTask on the main looper 100 ms later. The activity
 * passes itself to each HttpPostTask and to the PollTask, which share its public fields such as
 * currentState, the six requestFailed flags, handler and pendingTask. Without a network it shows
 * an alert and turns the update button into a retry button.
 */
package com.synolix.worldwidemedia.updatecontents;

import model.AppConfig;

import app.serverupdate.PollTask;

import com.bumptech.glide.d_2;

import text.MapFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.ContextHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import network.HttpPostTask;

import obfuscation.StringCipher;

import app.db.DbHelper;
import app.db.ScKitDbHelper;
import app.db.DatabaseHelper2;

import listeners.DialogClickListener;
import listeners.ButtonClickListener;
import app.text.UrlBuilder;

public class XCUpdateContents extends Activity implements ContextHolder {
    public final XCUpdateContents activity = this;
    /**
     * Set only on the online branch of onCreate, together with pendingTask; both stay null on the
     * offline branch.
     */
    public Handler handler;
    /**
     * Non-null only after onCreate has posted a poll; onDestroy and the re-entry check in onCreate
     * use it to decide whether handler holds queued work.
     */
    public PollTask pendingTask;
    public static final int ZERO = 0;
    /**
     * Table of 40 decoded strings, indices 0 to 39, filled once by the static initializer. Entry 0
     * names the native library; the others serve as keys, log texts, URL pieces and request tags.
     */
    private static String[] strings;
    /**
     * The static initializer runs when the class is initialized, before any instance exists, so
     * reading the table here is valid. The field starts as entry 1 and onCreate switches it to
     * entry 8 when a network is present. It is also the default value used when reading the two
     * alternate-server keys.
     */
    public String currentState = strings[1].toString();
    public SharedPreferences prefs;
    public TextView statusView;
    public TextView messageView;
    public TextView detailView;
    public TextView actionLabel;
    public Button updateButton;
    public AppConfig updateInfo;

    public DbHelper loader;
    public DatabaseHelper2 reporter;

    /**
     * One flag per request, where flag n matches requestUrlN. A flag becomes true only when
     * constructing its HttpPostTask throws; otherwise it stays false.
     */
    public boolean requestFailed1 = false;
    public boolean requestFailed2 = false;
    public boolean requestFailed3 = false;
    public boolean requestFailed4 = false;
    public boolean requestFailed5 = false;
    public boolean requestFailed6 = false;

    @Override
    public final void onBackPressed() {
        // Back only closes the screen while currentState still equals entry 1. On the offline path
        // that value is kept, so back works; once onCreate has set entry 8, the press is ignored.
        if (this.currentState.equals(strings[1].toString())) {
            com.bumptech.glide.d_2.getInstance().record(ZERO, strings[2].toString());
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_contents);
        ImageView logo = (ImageView) findViewById(R.id.logo);
        // Television devices get the legacy white logo; all other devices get the regular one.
        if (Methods.isTelevisionDevice(this.activity)) {
            logo.setBackgroundResource(R.drawable.ic_logo_white_legacy);
        } else {
            logo.setBackgroundResource(R.drawable.ic_logo_white);
        }
        String tag = strings[3].toString();
        Log.d(tag, strings[4].toString());
        // Private preferences file that holds the obsolete key and the two alternate-server URLs
        // read below.
        this.prefs = this.activity.getSharedPreferences(strings[5].toString(), Context.MODE_PRIVATE);
        this.loader = new DbHelper(this.activity, 0);
        this.reporter = new DatabaseHelper2(this.activity);
        new ScKitDbHelper(this.activity, 0);
        // Loads the stored configuration through the DbHelper created above, so the helper must
        // exist first. The online branch reads its username, password and serverUrl with no null
        // check, so a stored configuration must be present there.
        this.updateInfo = L0_2.findStoredConfig(strings[7].toString(), strings[6].toString(), this.loader);
        this.statusView = (TextView) findViewById(R.id.update_status_view);
        this.messageView = (TextView) findViewById(R.id.update_message_view);
        this.detailView = (TextView) findViewById(R.id.update_detail_view);
        TextView progressLabel = (TextView) findViewById(R.id.update_progress_label);
        this.actionLabel = (TextView) findViewById(R.id.action_label);
        this.actionLabel.setText(this.activity.getString(R.string.please_wait));
        this.updateButton = (Button) findViewById(R.id.update_button);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Everything from here to the end of the online branch depends on connectivity at creation
        // time; the check is not repeated later.
        boolean isNetworkAvailable = Methods.isNetworkAvailable(this.activity);
        if (isNetworkAvailable) {
            // Marks the update as in progress, which disables back navigation. It also changes the
            // default used for the server lookups below.
            this.currentState = strings[8].toString();
            this.updateButton.setEnabled(false);
            this.updateButton.setText(this.activity.getString(R.string.please_wait));
            d_2 cacheManager = com.bumptech.glide.d_2.getInstance();
            String eventKey = strings[2].toString();
            cacheManager.record(ZERO, eventKey);
            boolean isLeanbackDevice = Methods.isTelevisionDevice(this.activity);
            String notScheduledLog = strings[9].toString();
            String scheduledLog = strings[10].toString();
            String summaryLog = strings[11].toString();
            // Cancels any pending background update job before the foreground requests start.
            // Television devices check ORPlayerMainActivity and cancel job id 123 through
            // JobScheduler; other devices both check and cancel through CategoriesActivity. Both
            // paths log whether a job was found.
            if (isLeanbackDevice) {
                if (ORPlayerMainActivity.isJobScheduled(this.activity)) {
                    Log.d(tag, scheduledLog);
                    Log.d(tag, summaryLog);
                    ((JobScheduler) this.activity.getSystemService(strings[12].toString())).cancel(123);
                } else {
                    Log.d(tag, notScheduledLog);
                    Log.d(tag, summaryLog);
                }
            } else if (CategoriesActivity.isUpdateJobPending(this.activity)) {
                Log.d(tag, scheduledLog);
                Log.d(tag, summaryLog);
                CategoriesActivity.cancelUpdateJob(this.activity);
            } else {
                Log.d(tag, notScheduledLog);
                Log.d(tag, summaryLog);
            }
            SharedPreferences.Editor editor = this.prefs.edit();
            SharedPreferences sharedPref1 = this.prefs;
            String obsoleteKey = strings[13].toString();
            if (sharedPref1.contains(obsoleteKey)) {
                // commit writes the removal synchronously, so the apply call that follows has no
                // remaining edits to write.
                editor.remove(obsoleteKey).commit();
            }
            editor.apply();
            com.bumptech.glide.d_2.getInstance().record(1, eventKey);
            String charset = strings[14].toString();
            String failureLog = strings[15].toString();
            // Username and password first go through Encrypt.encrypt and are then URL-encoded with
            // the charset from entry 14. This encoding keeps reserved characters intact in the
            // query, for example "a+b/c" becomes "a%2Bb%2Fc".
            String user = Encrypt.encrypt(this.updateInfo.username);
            String pass = Encrypt.encrypt(this.updateInfo.password);
            try {
                user = URLEncoder.encode(user, charset);
                pass = URLEncoder.encode(pass, charset);
            } catch (UnsupportedEncodingException e) {
                finish();
            }
            SharedPreferences sharedPref2 = this.prefs;
            String firstServerKey = strings[16].toString();
            String firstServerUrl;
            // a stored value equal to the current state falls back to the configured server
            if (!sharedPref2.getString(firstServerKey, this.currentState).equals(this.currentState)) {
                // A stored value that differs from currentState is used unchanged. Otherwise the
                // configured serverUrl is passed through Encrypt.encrypt, the same way the primary
                // server is handled.
                firstServerUrl = this.prefs.getString(firstServerKey, null);
            } else {
                firstServerUrl = Encrypt.encrypt(this.updateInfo.serverUrl);
            }
            SharedPreferences sharedPref3 = this.prefs;
            String secondServerKey = strings[17].toString();
            String secondServerUrl;
            // Same lookup for the second alternate server. If neither key is stored, both
            // alternates resolve to the configured server, so all six requests target one host.
            if (!sharedPref3.getString(secondServerKey, this.currentState).equals(this.currentState)) {
                secondServerUrl = this.prefs.getString(secondServerKey, null);
            } else {
                secondServerUrl = Encrypt.encrypt(this.updateInfo.serverUrl);
            }
            // Requests 1 and 4 go to the configured server, 2 and 5 to the first alternate, and 3
            // and 6 to the second. Within a pair, only the trailing suffix taken from entries 20
            // to 25 differs.
            StringBuilder urlBuilder = new StringBuilder().append(Encrypt.encrypt(this.updateInfo.serverUrl));
            String userPrefix = strings[18].toString();
            StringBuilder userUrlBuilder = urlBuilder.append(userPrefix).append(user);
            String passPrefix = strings[19].toString();
            // MapFactory.appendAll receives the builder, which already holds the server, user
            // prefix, encoded user and pass prefix, along with the encoded password and the
            // suffix.
            String requestUrl1 = MapFactory.appendAll(userUrlBuilder.append(passPrefix), pass, strings[20].toString());
            // Plain concatenation in the order server, user prefix, user, pass prefix, password,
            // suffix. For example, server "s", prefixes "?u=" and "&p=", user "a", password "b"
            // and suffix "&x" give "s?u=a&p=b&x".
            String requestUrl2 = firstServerUrl + userPrefix + user + passPrefix + pass + strings[21].toString();
            String requestUrl3 = secondServerUrl + userPrefix + user + passPrefix + pass + strings[22].toString();
            String requestUrl4 = MapFactory.appendAll(new StringBuilder().append(Encrypt.encrypt(this.updateInfo.serverUrl))
                    .append(userPrefix).append(user).append(passPrefix), pass, strings[23].toString());
            String requestUrl5 = firstServerUrl + userPrefix + user + passPrefix + pass + strings[24].toString();
            String requestUrl6 = secondServerUrl + userPrefix + user + passPrefix + pass + strings[25].toString();
            // each failed request is flagged and logged
            try {
                // Each request is started by constructing an HttpPostTask from this activity, a
                // tag from the table and the URL. Every request has its own try block, so an
                // exception from one construction does not stop the ones after it.
                new HttpPostTask(this, this, strings[26].toString(), requestUrl1);
            } catch (Exception e) {
                Log.d(tag, failureLog);
                this.requestFailed1 = true;
                UrlBuilder.logEvent(this.reporter, strings[27].toString(), null, null);
            }
            try {
                new HttpPostTask(this, this, strings[28].toString(), requestUrl2);
            } catch (Exception e) {
                Log.d(tag, failureLog);
                this.requestFailed2 = true;
                UrlBuilder.logEvent(this.reporter, strings[29].toString(), null, null);
            }
            try {
                new HttpPostTask(this, this, strings[30].toString(), requestUrl3);
            } catch (Exception e) {
                Log.d(tag, failureLog);
                this.requestFailed3 = true;
                UrlBuilder.logEvent(this.reporter, strings[31].toString(), null, null);
            }
            try {
                new HttpPostTask(this, this, strings[32].toString(), requestUrl4);
            } catch (Exception e) {
                Log.d(tag, failureLog);
                this.requestFailed4 = true;
                UrlBuilder.logEvent(this.reporter, strings[33].toString(), null, null);
            }
            try {
                new HttpPostTask(this, this, strings[34].toString(), requestUrl5);
            } catch (Exception e) {
                Log.d(tag, failureLog);
                this.requestFailed5 = true;
                UrlBuilder.logEvent(this.reporter, strings[35].toString(), null, null);
            }
            try {
                new HttpPostTask(this, this, strings[36].toString(), requestUrl6);
            } catch (Exception e) {
                this.requestFailed6 = true;
                UrlBuilder.logEvent(this.reporter, strings[37].toString(), null, null);
                Log.d(tag, failureLog);
            }
            // Removes an earlier poll before a new one is created. On the first creation
            // pendingTask is null and handler is unset, so this block is skipped.
            if (this.pendingTask != null) {
                this.handler.removeCallbacks(this.pendingTask);
                this.handler.removeCallbacksAndMessages(null);
            }
            // The poll runs on the main looper, so PollTask executes on the UI thread about 100 ms
            // after creation.
            this.handler = new Handler(Looper.getMainLooper());
            this.pendingTask = new PollTask(this, 0);
            this.handler.postDelayed(this.pendingTask, 100L);
        } else {
            // Offline path: the connection alert is inflated and configured through
            // L0_2.setUpDialog, which returns the message view, with the background color parsed
            // from entry 38.
            View alertDialogView = LayoutInflater.from(this.activity).inflate(R.layout.alert_internet_connection, null);
            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(strings[38].toString()));
            TextView messageAlert = (TextView) L0_2.setUpDialog(alertDialog.getWindow(), colorDrawable, alertDialog, alertDialogView, R.id.messageAlert);
            messageAlert.setText(strings[39].toString());
            Button alertOkButton = (Button) alertDialogView.findViewById(R.id.OkButton);
            alertOkButton.setText(this.activity.getString(R.string.alert_ok_button));
            // The OK button's listener receives action code 21 together with this activity and the
            // dialog.
            alertOkButton.setOnClickListener(new DialogClickListener(21, this, alertDialog));
            alertDialog.show();
            // The update button becomes an enabled retry button here, while on the online branch
            // it stays disabled with the please-wait text.
            this.updateButton.setEnabled(true);
            this.updateButton.setText(this.activity.getString(R.string.retry_button));
        }
        // The click listener is attached on both branches with action code 9. On the online branch
        // the button stays disabled, so clicks only arrive after something else re-enables it.
        this.updateButton.setOnClickListener(new ButtonClickListener(this, 9));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only acts when a poll was scheduled. removeCallbacksAndMessages(null) clears every
        // queued callback and message on the handler, so the PollTask does not run after
        // destruction.
        if (this.pendingTask != null) {
            this.pendingTask = null;
            this.handler.removeCallbacks(null);
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public XCUpdateContents() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    // decodes the string table and loads the native library
    static {
        // Each encoded entry is decoded into the same index of the table. No entry depends on
        // another, so the order of the decode calls does not matter.
        String[] encoded = new String[]{"ScKit-039c1692d94eb13452af892a22a2440b", "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34", "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-c29f08cf3af46e090542b1294dd46a16adfb3e1bb66755480535f62b750061a0eff2e09fd178e4414acaf1e5b578da2cbe7ed8812696fe75244b5fe5a9470f8d989390a6406d6c9530003fd1c0666f98", "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297", "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-125e3f7134afea31ed3794696b3b7b19", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-c29f08cf3af46e090542b1294dd46a16339691de396081977388ada768a70d6f64738d61e4aea88c9a0d3960b9230c74", "ScKit-c29f08cf3af46e090542b1294dd46a16339691de396081977388ada768a70d6f90e2e2aa6d70e090891edd6b8db07f6e", "ScKit-c29f08cf3af46e090542b1294dd46a1632c994a3f441c5a94786757adf13de1aea4606667d640442eb676c0c6b411af8", "ScKit-0613fc27c56ce96079933ecc241875ba", "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd", "ScKit-b5f88139d1756ed521d4b0de134b9346", "ScKit-c29f08cf3af46e090542b1294dd46a16a93be3772d6cbebf5cc10d60e5c92008e88edc24b0a5f39fd12c61cd9844ac1f5a8f4c7dd160fbe8fd5a361df02bb0d7", "ScKit-cfb29fcd0a5eacc3692b8c183c1ec396", "ScKit-89ef426a2e1bd8435668ad3a1df7e91d", "ScKit-2b5d0c5b0871614612a9e65458a571394f49ec129c42c5759a38e35074d350e8", "ScKit-503c04338b85e777a631c7a09888c183", "ScKit-dc1669f55607f9374776f639988eeb093b61378afd70585e972df78b4ec61dca", "ScKit-222b9590b91393fd317db3e4298b4514415ef081fbad077c4e8e725a96e81fd0", "ScKit-0f6821e302bae606ded96257d9093193da49e5d6579648d5ab0003a4126d4484", "ScKit-dc1669f55607f9374776f639988eeb098c402e1706873b93a22021582aeec58d", "ScKit-222b9590b91393fd317db3e4298b4514b5e211e5e1f0c15475c85488ccdac207", "ScKit-0f6821e302bae606ded96257d9093193fb51a16e5a63d3cb7e4194075168c7b8", "ScKit-42380d165bed78b6417f7214e517b5d9", "ScKit-e36b2d044a76fb566f88fc85cab60341", "ScKit-0f92a9fb2ba539130d59a10db94661ab", "ScKit-b3427305617089f6b6d3b6c9376a3fba", "ScKit-8b0d1cccb3ac7dbe4005f4d621122fcd", "ScKit-e6fe7e4bc54594374cd8aa5614575c6e", "ScKit-103ca41a7103dd9ac435a3c7bdabdbb4", "ScKit-104d67e19874e4f08fafae167e5a9872", "ScKit-a6a11529fc30272b5a030123f4cdf7d6", "ScKit-da75fef82dd161a37c81f18ac00d8723", "ScKit-4bd2eb2a4c6e5d9692b9955307b67542", "ScKit-8adc826ddcecd312887a8c1e41570dea", "ScKit-711d53908705aa169e62492a8cb62aaa", "ScKit-9be7e48d927274cb73d9ef47f0d699f9c4e5a2d68a60e9858a7146e2ab77209eb1cf2d9765184910ec16862ba24e9182"};
        strings = new String[40];
        strings[9] = StringCipher.decode(encoded[9]);
        strings[36] = StringCipher.decode(encoded[36]);
        strings[2] = StringCipher.decode(encoded[2]);
        strings[4] = StringCipher.decode(encoded[4]);
        strings[29] = StringCipher.decode(encoded[29]);
        strings[17] = StringCipher.decode(encoded[17]);
        strings[8] = StringCipher.decode(encoded[8]);
        strings[23] = StringCipher.decode(encoded[23]);
        strings[10] = StringCipher.decode(encoded[10]);
        strings[26] = StringCipher.decode(encoded[26]);
        strings[18] = StringCipher.decode(encoded[18]);
        strings[12] = StringCipher.decode(encoded[12]);
        strings[24] = StringCipher.decode(encoded[24]);
        strings[38] = StringCipher.decode(encoded[38]);
        strings[19] = StringCipher.decode(encoded[19]);
        strings[39] = StringCipher.decode(encoded[39]);
        strings[16] = StringCipher.decode(encoded[16]);
        strings[30] = StringCipher.decode(encoded[30]);
        strings[25] = StringCipher.decode(encoded[25]);
        strings[13] = StringCipher.decode(encoded[13]);
        strings[0] = StringCipher.decode(encoded[0]);
        strings[20] = StringCipher.decode(encoded[20]);
        strings[3] = StringCipher.decode(encoded[3]);
        strings[32] = StringCipher.decode(encoded[32]);
        strings[14] = StringCipher.decode(encoded[14]);
        strings[1] = StringCipher.decode(encoded[1]);
        strings[15] = StringCipher.decode(encoded[15]);
        strings[5] = StringCipher.decode(encoded[5]);
        strings[11] = StringCipher.decode(encoded[11]);
        strings[21] = StringCipher.decode(encoded[21]);
        strings[34] = StringCipher.decode(encoded[34]);
        strings[27] = StringCipher.decode(encoded[27]);
        strings[37] = StringCipher.decode(encoded[37]);
        strings[6] = StringCipher.decode(encoded[6]);
        strings[31] = StringCipher.decode(encoded[31]);
        strings[35] = StringCipher.decode(encoded[35]);
        strings[7] = StringCipher.decode(encoded[7]);
        strings[28] = StringCipher.decode(encoded[28]);
        strings[33] = StringCipher.decode(encoded[33]);
        strings[22] = StringCipher.decode(encoded[22]);
        // The native library named by entry 0 is loaded only after every entry has been decoded.
        // If loading throws, class initialization fails and the activity cannot be created.
        System.loadLibrary(strings[0].toString());
    }

}
