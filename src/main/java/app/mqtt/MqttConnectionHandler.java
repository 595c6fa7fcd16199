/*
 * Handles the callbacks of a Paho MQTT connection. After a reconnect it publishes a confirmation,
 * and after a lost connection it asks MqttManager to schedule a reconnect when `autoReconnect` is
 * false. It routes each incoming message by comparing the topic with strings built from
 * MqttManager's `userKey`, `sessionToken`, `deviceId` and `cleanedAppName`. A matching message can
 * write `MqttManager.prefs` or a DbHelper row, send local broadcasts, clear the cache directory or
 * post CacheDownloadTask runs on the main looper. Most matches also publish a reply on a topic
 * that uses `deviceId` in place of the session segment. Every topic piece, key and reply text is
 * read from the static `str` table, which is filled once when the class loads.
 */
package app.mqtt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.d_2;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.OTRApp;

import app.tasks.CacheDownloadTask;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

import app.db.DbHelper;

import obfuscation.StringDecoder;

/**
 * The Paho client calls these four callbacks. Work that must run on the main thread is not done
 * here directly; it is posted through a Handler bound to the main looper.
 */
public final class MqttConnectionHandler implements MqttCallbackExtended {

    /**
     * Holds 60 entries, filled once by the static block below and never reassigned afterwards.
     * Callbacks read it only by fixed index, so changing the order of the `ss` literals changes
     * which topic, key or reply each index produces.
     */
    private static String[] str;

    /**
     * Used for the instance `publish` calls that reply to incoming commands. The reconnect
     * confirmation and the info reply use the static `MqttManager.publish` instead.
     */
    public final MqttManager helper;
    /**
     * Holds the Activity passed to the constructor. It is handed to `buildPayload`,
     * `scheduleReconnect`, DbHelper, CacheDownloadTask and `publishAndRestart`, so the Activity
     * stays referenced for as long as this handler does.
     */
    public final Context context;
    /**
     * When false, `connectionLost` schedules a reconnect itself; when true, it leaves reconnecting
     * to other code.
     */
    public final boolean autoReconnect;

    // Decoded string table used by all callbacks
    static {
        String[] ss = {"ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-9c6372cb344c07d31b11a445c2dd095e3b5c30f9fe05ed483a7a03ab3ffadd24b49a97ba510787467628dacded4ebc99",
                "ScKit-7b93aa73336cc23da886625164365c19", "ScKit-989390a6406d6c9530003fd1c0666f98",
                "ScKit-a322db48c9a79012d49ff80d009e4d41c73d8476103546fb1791afea1ff1c3d8",
                "ScKit-e8803be386dcfbc01f50046fc5551738",
                "ScKit-f7cc673cb810adf3663ab5faf3d58d50a470d18675f211b931ed4d34b23c5d96",
                "ScKit-993483a65c391534a17c7f1fb1ac3e0f", "ScKit-e70dfdfc26e3c474750eb36e087ee970",
                "ScKit-a92588cff5ffdae99cc5bcfce3915b30", "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-2c2208a566e19b2f261a9ae8aa4a5ae6", "ScKit-125d018f4b78932bbc1f4efa1d27df83",
                "ScKit-16671147907cf3a53869909291f229d9", "ScKit-5d421b8c9149cccb84dd05e13a57c0db",
                "ScKit-7cad183d0a957371785a01b4f9064d23", "ScKit-43a85e8862a8cb69ed236f531a209036",
                "ScKit-e6f7e7ac331fe22165a5bd774148cd59",
                "ScKit-3b5c30f9fe05ed483a7a03ab3ffadd243b5c30f9fe05ed483a7a03ab3ffadd243b5c30f9fe05ed483a7a03ab3ffadd24c2ef53b1259991f3a9cbc045f644c8e2",
                "ScKit-2373f792ba11f44a72a63be1154aead9", "ScKit-b6619449435b62664f6d908016458a08",
                "ScKit-4af27a950389959186f2cd7070e43597", "ScKit-45b06b48f02724c30f615145826d4b6f",
                "ScKit-f17709cd246be49d46e0d05ae0385d83bb5eee319d8998d6932ed08ca49db037514861be684054b6e926097b13dbbefc",
                "ScKit-778763e3c0d0a64e88d5108cb03682c9", "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6",
                "ScKit-f987d06180847f6b55c8acfc5a733cd3", "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-25fcd0bae799019221dbe67061de94fe", "ScKit-32799efbf14958a69665515f32c46072",
                "ScKit-95f01a6a6e902b92c66d358951cf3ab8bf236beb48ca7f6251a7c1bb23eac47c9cb6b3aeea403f63be549c5ddc92e0e6",
                "ScKit-766378a448200ff59137ef2af83fc6f5",
                "ScKit-b232e3c06e694616fb7368eb79c7d2537cf41b734b71cc317c3a369c286f74df",
                "ScKit-7c895316a48c523655f1b818f33cfa73", "ScKit-33b696c6ea03fdb5d837444e043e2939",
                "ScKit-edff92c7a92654dc3f828f59d48cad93", "ScKit-6aaee5f343416e886b6f31263550ad0f",
                "ScKit-b00bf7d48d609f455fc125cc2fff6cfc",
                "ScKit-e2da28ed1c08a13e21a7bb7f3f279f1a7cf41b734b71cc317c3a369c286f74df",
                "ScKit-d70f9c98f0579a9388584bca8114e76e", "ScKit-54393dd35bce7c92bd899ed1117b6b37",
                "ScKit-adffaab3096689bb79adfd30f6e7cab4",
                "ScKit-c5f6136d94d44854f9db6d94ac728694cbab02530455e0db64749c74f6581e42",
                "ScKit-59d6479aa084bf98ed5820d752692c3d",
                "ScKit-04431b6c6a35d907c51dc31ee8022b3bab15e65a8641c589b8e8a36940ca38c5143d99979e561a078024b87eb82ecfe7",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da", "ScKit-cd7db062a5673b0db4370dbada494f2c",
                "ScKit-5c5190055d64b26216a82b700a51b4e2",
                "ScKit-dfb4045146b014364a0a6a4c04223c5fc08eff06209c7c2b20788e5b4687394d",
                "ScKit-669b53f3c09aa96aa4641a9f94f4c809fd87964998ba367c4b311641bc576aff88930a9c139a6b4d233009b264ea1b0b",
                "ScKit-ac261cfc207b1107179626ac5e071ff6",
                "ScKit-526c1c5f4559ed1a1300e18ad11387314ee2035ea2f9077f20630e12eeefb43a2fec50500f7e9c4d3f5ab96ca1b5ea97",
                "ScKit-e67bdd4b804ddcb513cd73440dd11f9d", "ScKit-b76706b81280330a55d76068d564acdc",
                "ScKit-8cfc7192f086e137220400831604699a",
                "ScKit-1a69343acd1135351a4f545a251190410803fca846631a4f69c2c71bfefc1367fc4b5686cf2b01a1a700c6b062ce9605",
                "ScKit-8fa0ecfd5047732ce720297430309d3b7cf41b734b71cc317c3a369c286f74df",
                "ScKit-7d3f6cdcf10a60ab70ebee3b960eeb47",
                "ScKit-365a3c1659f5634445b994a1f653999d54539b81fc2c4faf60e6281303e95bc2",
                "ScKit-137fab512fb5d06d97b5dd9b9d2dd83e"};
        // Slot `i` always receives the decoded `ss[i]`. The statements below cover every index
        // from 0 to 59 exactly once, so no later `str[n]` lookup meets a null.
        String[] decoded = new String[60];
        // The scattered order has no effect on the result, because no assignment reads another
        // slot.
        decoded[48] = StringDecoder.decode(ss[48]);
        decoded[29] = StringDecoder.decode(ss[29]);
        decoded[59] = StringDecoder.decode(ss[59]);
        decoded[4] = StringDecoder.decode(ss[4]);
        decoded[12] = StringDecoder.decode(ss[12]);
        decoded[22] = StringDecoder.decode(ss[22]);
        decoded[34] = StringDecoder.decode(ss[34]);
        decoded[37] = StringDecoder.decode(ss[37]);
        decoded[35] = StringDecoder.decode(ss[35]);
        decoded[56] = StringDecoder.decode(ss[56]);
        decoded[20] = StringDecoder.decode(ss[20]);
        decoded[43] = StringDecoder.decode(ss[43]);
        decoded[54] = StringDecoder.decode(ss[54]);
        decoded[55] = StringDecoder.decode(ss[55]);
        decoded[39] = StringDecoder.decode(ss[39]);
        decoded[2] = StringDecoder.decode(ss[2]);
        decoded[19] = StringDecoder.decode(ss[19]);
        decoded[41] = StringDecoder.decode(ss[41]);
        decoded[45] = StringDecoder.decode(ss[45]);
        decoded[23] = StringDecoder.decode(ss[23]);
        decoded[28] = StringDecoder.decode(ss[28]);
        decoded[16] = StringDecoder.decode(ss[16]);
        decoded[14] = StringDecoder.decode(ss[14]);
        decoded[1] = StringDecoder.decode(ss[1]);
        decoded[42] = StringDecoder.decode(ss[42]);
        decoded[50] = StringDecoder.decode(ss[50]);
        decoded[49] = StringDecoder.decode(ss[49]);
        decoded[15] = StringDecoder.decode(ss[15]);
        decoded[47] = StringDecoder.decode(ss[47]);
        decoded[21] = StringDecoder.decode(ss[21]);
        decoded[46] = StringDecoder.decode(ss[46]);
        decoded[17] = StringDecoder.decode(ss[17]);
        decoded[33] = StringDecoder.decode(ss[33]);
        decoded[25] = StringDecoder.decode(ss[25]);
        decoded[27] = StringDecoder.decode(ss[27]);
        decoded[58] = StringDecoder.decode(ss[58]);
        decoded[36] = StringDecoder.decode(ss[36]);
        decoded[6] = StringDecoder.decode(ss[6]);
        decoded[13] = StringDecoder.decode(ss[13]);
        decoded[10] = StringDecoder.decode(ss[10]);
        decoded[3] = StringDecoder.decode(ss[3]);
        decoded[53] = StringDecoder.decode(ss[53]);
        decoded[7] = StringDecoder.decode(ss[7]);
        decoded[51] = StringDecoder.decode(ss[51]);
        decoded[40] = StringDecoder.decode(ss[40]);
        decoded[26] = StringDecoder.decode(ss[26]);
        decoded[52] = StringDecoder.decode(ss[52]);
        decoded[31] = StringDecoder.decode(ss[31]);
        decoded[9] = StringDecoder.decode(ss[9]);
        decoded[8] = StringDecoder.decode(ss[8]);
        decoded[18] = StringDecoder.decode(ss[18]);
        decoded[24] = StringDecoder.decode(ss[24]);
        decoded[11] = StringDecoder.decode(ss[11]);
        decoded[32] = StringDecoder.decode(ss[32]);
        decoded[38] = StringDecoder.decode(ss[38]);
        decoded[5] = StringDecoder.decode(ss[5]);
        decoded[30] = StringDecoder.decode(ss[30]);
        decoded[0] = StringDecoder.decode(ss[0]);
        decoded[44] = StringDecoder.decode(ss[44]);
        decoded[57] = StringDecoder.decode(ss[57]);
        // The shared field is assigned only after the whole local array has been filled.
        str = decoded;
    }

    public MqttConnectionHandler(MqttManager helper, Activity context, boolean autoReconnect) {
        this.helper = helper;
        this.context = context;
        this.autoReconnect = autoReconnect;
    }

    @Override
    public final void connectComplete(boolean reconnect, String serverURI) {
        // Runs only when `reconnect` is true, so the first successful connect publishes nothing.
        // The message joins `userKey`, `sessionToken` and the current `buildPayload` output,
        // separated by `str[2]` and `str[3]`.
        if (reconnect) {
            Log.i(str[0].toString(), str[1].toString());
            String confirmMsg = MqttManager.userKey + str[2].toString() + MqttManager.sessionToken + str[3].toString()
                    + MqttManager.buildPayload(context);
            MqttManager.publish(confirmMsg, str[4].toString());
        }
    }

    @Override
    public final void connectionLost(Throwable cause) {
        Log.d(str[0].toString(), str[5].toString());
        // Scheduling happens only when automatic reconnect is off, which keeps this path from
        // starting a second reconnect attempt alongside another mechanism.
        if (!autoReconnect) {
            MqttManager.scheduleReconnect(context);
        }
    }

    @Override
    public final void deliveryComplete(IMqttDeliveryToken token) {
        // Only logs; nothing is tracked per delivery token.
        Log.d(str[0].toString(), str[6].toString());
    }

    @Override
    public final void messageArrived(String topic, MqttMessage message) {
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        String payload = new String(message.getPayload());

        final String TAG = str[0].toString();
        Log.d(TAG, str[17].toString());
        Log.i(TAG, str[18].toString());
        Log.i(TAG, str[19].toString() + topic);
        Log.i(TAG, str[20].toString() + payload);
        Log.i(TAG, str[18].toString());

        // These two values are shared by the session-topic branch and the device-topic check that
        // uses `ackSuffix`. Both places send the same reply text on a topic ending in `str[24]`.
        String ackMessage = str[23].toString();
        String ackSuffix = str[24].toString();

        // Matches the topic shape `userKey` + `str[21]` + `sessionToken` + `str[22]`. The device
        // commands further down use a different shape: `userKey` + "/" + `deviceId` + `str[21]` +
        // `sessionToken` + suffix.
        if (topic.equals(MqttManager.userKey + str[21].toString() + MqttManager.sessionToken
                + str[22].toString())) {
            try {
                JSONObject obj = new JSONObject(payload);
                // These three log calls read all three JSON fields first. If any field is missing,
                // `getString` throws before the prefs edit, the database write, the reply and the
                // scheduled task, so none of them happens.
                Log.d(TAG, str[16] + obj.getString(str[13]));
                Log.d(TAG, str[15] + obj.getString(str[12]));
                Log.d(TAG, str[14] + obj.getString(str[11]));

                // `apply` stores the two preference values in memory at once and writes them to
                // disk later.
                SharedPreferences.Editor editor = MqttManager.prefs.edit();
                editor.putString(str[25].toString(), str[10].toString());
                editor.putString(str[26].toString(), str[27].toString());
                editor.apply();

                // Try-with-resources closes the helper even if `upsert` throws. The first argument
                // is the same `str[10]` value stored under the `str[25]` key just above.
                try (DbHelper db = new DbHelper(context, 0)) {
                    db.upsert(str[10].toString(), obj.getString(str[11]), obj.getString(str[12]), obj.getString(str[13]));
                }

                // The reply topic keeps `userKey` and `str[21]`, swaps `sessionToken` for
                // `deviceId`, and ends with `ackSuffix`.
                String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + ackSuffix;
                helper.publish(ackMessage, replyTopic);

                // The task runs on the main thread 1000 ms later, after this callback has
                // returned.
                Handler timer = new Handler(Looper.getMainLooper());
                final Context finalContext = context;
                Runnable runnable = new CacheDownloadTask(finalContext, 4);
                timer.postDelayed(runnable, 1000);

            } catch (JSONException e) {
                // malformed payloads are ignored
            }

        } else {
            // `msg` is used as an intent extra key and `LOCAL_DATA_INFO` as an intent action in
            // both branches below.
            String msg = str[29].toString();
            final String LOCAL_DATA_INFO = str[30].toString();

            // Matches an app-wide topic: `userKey` + `str[28]` + `cleanedAppName`.
            if (topic.equals(MqttManager.userKey + str[28].toString() + MqttManager.cleanedAppName)) {

                SharedPreferences.Editor editor = MqttManager.prefs.edit();
                try {
                    // Five fields are copied into preferences. If any one is missing, the
                    // exception is thrown before `apply`, so the earlier puts on this editor are
                    // dropped and no broadcast is sent.
                    JSONObject obj = new JSONObject(payload);
                    editor.putString(str[31].toString(), obj.getString(str[32].toString()));
                    editor.putString(str[9], obj.getString(str[9]));
                    editor.putString(str[8], obj.getString(str[8]));
                    editor.putString(str[33].toString(), obj.getString(str[34].toString()));
                    editor.putString(str[7], obj.getString(str[7]));
                    editor.apply();

                    Intent dashboardIntent = new Intent(LOCAL_DATA_INFO);
                    dashboardIntent.putExtra(msg, str[35].toString());
                    // The broadcast goes to receivers registered in this process through
                    // `OTRApp.appContext`, not through the stored Activity context.
                    LocalBroadcastManager.getInstance(OTRApp.appContext).sendBroadcast(dashboardIntent);

                } catch (JSONException e) {
                    // malformed payloads are ignored
                }

            } else {
                // The checks below are separate `if` statements, not else-if, so every suffix is
                // compared for each message and any check whose full topic equals the incoming one
                // runs.
                String topicPrefix = MqttManager.userKey + "/" + MqttManager.deviceId + str[21].toString()
                        + MqttManager.sessionToken;
                String restartSuffix = str[37].toString();
                // Replies with `str[38]` on a topic ending in `restartSuffix`, not in `str[36]`.
                // The raw payload is stored as it arrived, without parsing.
                if (topic.equals(topicPrefix + str[36].toString())) {
                    String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + restartSuffix;
                    helper.publish(str[38].toString(), replyTopic);
                    SharedPreferences.Editor editor = MqttManager.prefs.edit();
                    String jsonStrKey = str[39].toString();
                    editor.putString(jsonStrKey, payload);
                    editor.putString(str[40].toString(), str[41].toString());
                    DateFormat format = new SimpleDateFormat(str[42].toString());
                    Calendar calendar = Calendar.getInstance();
                    // The expiry is two calendar days after now, and `Calendar.add` rolls over
                    // month ends. For example, the 30th of a 31-day month becomes the 1st of the
                    // next month.
                    calendar.add(Calendar.DATE, 2);
                    String expiryDate = format.format(calendar.getTime());
                    editor.putString(str[43].toString(), expiryDate);
                    editor.apply();

                    editor.commit();

                    final String IS_VALUE_CHANGED = str[45].toString();
                    final String RT_STATE = str[46].toString();
                    final String IS_REPLACE_METHOD = str[47].toString();
                    // When the `str[44]` flag is true, the intent action is `LOCAL_DATA_INFO`;
                    // otherwise it is `RT_STATE_2`. Both inner branches below build the same
                    // intent, so the `str[48]` flag does not change what is sent.
                    if (d_2.getInstance().getBoolean(str[44].toString(), false)) {
                        Intent dashboardIntent = new Intent(LOCAL_DATA_INFO);
                        dashboardIntent.putExtra(msg, IS_REPLACE_METHOD);
                        dashboardIntent.putExtra(RT_STATE, IS_VALUE_CHANGED);
                        // The payload also travels in the intent, so a receiver does not need to
                        // read it back from preferences.
                        dashboardIntent.putExtra(jsonStrKey, payload);
                        LocalBroadcastManager.getInstance(OTRApp.appContext).sendBroadcast(dashboardIntent);

                    } else {
                        final String RT_STATE_2 = str[49].toString();
                        if (d_2.getInstance().getBoolean(str[48].toString(), false)) {
                            Intent dashboardIntent = new Intent(RT_STATE_2);
                            dashboardIntent.putExtra(msg, IS_REPLACE_METHOD);
                            dashboardIntent.putExtra(RT_STATE, IS_VALUE_CHANGED);
                            dashboardIntent.putExtra(jsonStrKey, payload);
                            LocalBroadcastManager.getInstance(OTRApp.appContext).sendBroadcast(dashboardIntent);

                        } else {
                            Intent dashboardIntent = new Intent(RT_STATE_2);
                            dashboardIntent.putExtra(msg, IS_REPLACE_METHOD);
                            dashboardIntent.putExtra(RT_STATE, IS_VALUE_CHANGED);
                            dashboardIntent.putExtra(jsonStrKey, payload);
                            LocalBroadcastManager.getInstance(OTRApp.appContext).sendBroadcast(dashboardIntent);
                        }
                    }
                }
                // Sends the same acknowledgement as the session branch, then runs the task with
                // argument 4 after 2000 ms instead of 1000 ms.
                if (topic.equals(topicPrefix + ackSuffix)) {
                    String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + ackSuffix;
                    helper.publish(ackMessage, replyTopic);
                    Handler timer = new Handler(Looper.getMainLooper());
                    final Context finalContext = context;
                    Runnable runnable = new CacheDownloadTask(finalContext, 4);
                    timer.postDelayed(runnable, 2000);
                }
                String clearCacheSuffix = str[50].toString();
                // The reply is published before the cache is deleted. A failed delete is only
                // logged, and the task with argument 2 is still posted for 5000 ms later.
                if (topic.equals(topicPrefix + clearCacheSuffix)) {
                    String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + clearCacheSuffix;
                    helper.publish(str[51].toString(), replyTopic);

                    Context appContext = OTRApp.appContext;
                    try {
                        Methods.deleteRecursively(appContext.getCacheDir());
                    } catch (Exception e) {
                        Log.d(TAG, String.valueOf(e));
                    }
                    Handler timer = new Handler(Looper.getMainLooper());
                    final Context finalContext = context;
                    Runnable runnable = new CacheDownloadTask(finalContext, 2);
                    timer.postDelayed(runnable, 5000L);
                }
                // Unlike the other commands, this reply uses a different suffix, `str[53]`, and
                // carries the current `buildPayload` output rather than a fixed reply text.
                if (topic.equals(topicPrefix + str[52].toString())) {
                    String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + str[53].toString();
                    MqttManager.publish(MqttManager.buildPayload(context), replyTopic);
                }

                String resetSuffix = str[54].toString();
                // Acknowledges the command, then overwrites `str[56]` with `str[57]` and deletes
                // the `str[58]` key in a single `apply`.
                if (topic.equals(topicPrefix + resetSuffix)) {
                    String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + resetSuffix;
                    helper.publish(str[55].toString(), replyTopic);
                    SharedPreferences.Editor editor = MqttManager.prefs.edit();
                    editor.putString(str[56].toString(), str[57].toString());
                    editor.remove(str[58].toString());
                    editor.apply();
                }
                String restartAppSuffix = str[59].toString();
                // Both restart checks hand the reply topic, `helper` and `context` to
                // `publishAndRestart`; they differ only in the suffix they match.
                if (topic.equals(topicPrefix + restartAppSuffix)) {
                    String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + restartAppSuffix;
                    MqttManager.publishAndRestart(helper, context, replyTopic);
                }
                // Matches the same `restartSuffix` that the stored-payload command above uses for
                // its reply topic.
                if (topic.equals(topicPrefix + restartSuffix)) {
                    String replyTopic = MqttManager.userKey + str[21].toString() + MqttManager.deviceId + restartSuffix;
                    MqttManager.publishAndRestart(helper, context, replyTopic);
                }
            }
        }
    }
}
