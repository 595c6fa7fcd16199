/*
 * Manages one MQTT link for the whole app through static state. Each new MqttManager replaces the
 * shared client and its settings and hands the connection to a single background thread. That
 * thread first closes the earlier client, then connects, subscribes and publishes a confirmation.
 * It retries every ten seconds while the connect fails. publish, sendStatus, scheduleReconnect and
 * publishAndRestart all queue their network work on the same thread, so it runs in the order it
 * was submitted. The incoming messages go to MqttConnectionHandler, which is set as the client's
 * callback.
 */
package app.mqtt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.util.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

/**
 * The remote-control link: one Paho client shared by the screens that start it (the QR login,
 * the home screens). It connects in the background, subscribes to the topics that
 * MqttConnectionHandler answers and publishes the replies. The broker's address is the setting
 * {@link #SERVER_URI_KEY} in the app's preferences. The QR code of the login screen shows the
 * stored user key and session token joined by the topic separator, so those two settings are the
 * topic prefix here.
 */
public final class MqttManager {

    /** The app's preference key that holds the broker's address, e.g. "tcp://host:1883". */
    public static final String SERVER_URI_KEY = "mqtt_server_uri";
    /**
     * Used when the preferences hold no broker address.
     */
    static final String DEFAULT_SERVER_URI = "tcp://localhost:1883";

    private static final String TAG = StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2");
    private static final String PREFS_NAME = StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
    private static final String USER_KEY = StringDecoder.decode("ScKit-00151c536236e29983e5e5406843f602");
    private static final String SESSION_KEY = StringDecoder.decode("ScKit-96be5494f3319df1053e2fe41b10b10a");
    // The pieces of the topics and of the confirmation, as MqttConnectionHandler uses them.
    private static final String SEP = StringDecoder.decode("ScKit-4af27a950389959186f2cd7070e43597");
    private static final String CONFIRM_MIDDLE = StringDecoder.decode("ScKit-7b93aa73336cc23da886625164365c19");
    private static final String CONFIRM_END = StringDecoder.decode("ScKit-989390a6406d6c9530003fd1c0666f98");
    private static final String CONFIRM_TOPIC = StringDecoder.decode("ScKit-a322db48c9a79012d49ff80d009e4d41c73d8476103546fb1791afea1ff1c3d8");
    private static final String LOGIN_SUFFIX = StringDecoder.decode("ScKit-45b06b48f02724c30f615145826d4b6f");
    private static final String APP_SEP = StringDecoder.decode("ScKit-25fcd0bae799019221dbe67061de94fe");
    private static final String STATUS_SUFFIX = StringDecoder.decode("ScKit-b76706b81280330a55d76068d564acdc");
    private static final String[] COMMAND_SUFFIXES = {
            StringDecoder.decode("ScKit-6aaee5f343416e886b6f31263550ad0f"),
            StringDecoder.decode("ScKit-778763e3c0d0a64e88d5108cb03682c9"),
            StringDecoder.decode("ScKit-ac261cfc207b1107179626ac5e071ff6"),
            StringDecoder.decode("ScKit-e67bdd4b804ddcb513cd73440dd11f9d"),
            StringDecoder.decode("ScKit-8cfc7192f086e137220400831604699a"),
            StringDecoder.decode("ScKit-137fab512fb5d06d97b5dd9b9d2dd83e"),
            StringDecoder.decode("ScKit-b00bf7d48d609f455fc125cc2fff6cfc")};

    /**
     * Every subscription and publish uses QoS 1, at-least-once delivery, so a receiver can get the
     * same message more than once.
     */
    private static final int QOS = 1;
    /**
     * The delay both before a retry after a failed connect and in scheduleReconnect.
     */
    private static final long RETRY_SECONDS = 10;

    /**
     * These fields are static and are overwritten by each new MqttManager, so every static method
     * works with the most recently created client and settings.
     */
    public static MqttClient client;
    public static String serverUri;
    public static SharedPreferences prefs;
    public static String userKey;
    public static String sessionToken;
    public static String deviceId;
    public static String cleanedAppName;

    private static Context appContext;
    private static MqttConnectOptions options;
    /**
     * A single thread runs the tasks one at a time, in the order they were submitted. As a daemon,
     * it does not keep the process alive.
     */
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "mqtt-manager");
        thread.setDaemon(true);
        return thread;
    });

    /** Reads the settings, replaces any earlier client and connects in the background. */
    public MqttManager(Activity activity, boolean autoReconnect) {
        appContext = activity.getApplicationContext();
        prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        userKey = prefs.getString(USER_KEY, null);
        sessionToken = prefs.getString(SESSION_KEY, null);
        deviceId = Config.deviceId;
        // Keeps only ASCII letters and digits, so an app name such as "My TV+ 2" becomes "MyTV2"
        // in the app topic.
        cleanedAppName = activity.getString(R.string.app_name).replaceAll("[^A-Za-z0-9]", "");
        serverUri = prefs.getString(SERVER_URI_KEY, DEFAULT_SERVER_URI);

        // The old client is captured before it is replaced, so the worker can still disconnect and
        // close it.
        final MqttClient previous = client;
        try {
            // Without a device id a random client id is generated, and it changes every time a
            // manager is built.
            String clientId = deviceId == null || deviceId.isEmpty() ? MqttClient.generateClientId() : deviceId;
            client = new MqttClient(serverUri, clientId, new MemoryPersistence());
        } catch (MqttException | IllegalArgumentException e) {
            Log.d(TAG, String.valueOf(e));
            return;
        }
        client.setCallback(new MqttConnectionHandler(this, activity, autoReconnect));
        options = new MqttConnectOptions();
        // The broker keeps the subscriptions across a reconnect, which re-subscribes nothing.
        options.setCleanSession(false);
        // With autoReconnect, Paho reconnects on its own after a lost connection. Without it, the
        // link stays down until scheduleReconnect or a new manager connects again.
        options.setAutomaticReconnect(autoReconnect);
        // The old client is closed before connect runs, and both happen on the worker thread, so
        // the two clients are never connecting at the same time.
        worker.execute(() -> {
            if (previous != null) {
                try {
                    if (previous.isConnected()) {
                        previous.disconnect();
                    }
                    previous.close();
                } catch (MqttException e) {
                    Log.d(TAG, String.valueOf(e));
                }
            }
            connect();
        });
    }

    /** Runs on the worker: connects, subscribes to the handler's topics and confirms the device. */
    private static void connect() {
        // Works on a snapshot of the client, so a client swapped in meanwhile is not mixed into
        // this attempt.
        MqttClient c = client;
        if (c == null) {
            return;
        }
        try {
            if (!c.isConnected()) {
                c.connect(options);
            }
            // With 7 command suffixes the array holds 9 topics: index 0 is the login topic, index
            // 1 is the app topic, and indexes 2 to 8 are the per-device commands.
            String prefix = userKey + "/" + deviceId + SEP + sessionToken;
            String[] topics = new String[COMMAND_SUFFIXES.length + 2];
            topics[0] = userKey + SEP + sessionToken + LOGIN_SUFFIX;
            topics[1] = userKey + APP_SEP + cleanedAppName;
            for (int i = 0; i < COMMAND_SUFFIXES.length; i++) {
                topics[i + 2] = prefix + COMMAND_SUFFIXES[i];
            }
            int[] qos = new int[topics.length];
            Arrays.fill(qos, QOS);
            // Subscribing again after every connect costs nothing, because the broker keeps the
            // subscriptions of a session that is not clean.
            c.subscribe(topics, qos);
            // Published without the retained flag, so only devices subscribed at that moment
            // receive the confirmation.
            c.publish(CONFIRM_TOPIC, (userKey + CONFIRM_MIDDLE + sessionToken + CONFIRM_END
                    + buildPayload(appContext)).getBytes(StandardCharsets.UTF_8), QOS, false);
        } catch (MqttException e) {
            Log.d(TAG, String.valueOf(e));
            // It does not retry when the client was closed or has been replaced by a newer
            // manager. That keeps a superseded client from looping on retries.
            if (e.getReasonCode() != MqttException.REASON_CODE_CLIENT_CLOSED && c == client) {
                worker.schedule(MqttManager::connect, RETRY_SECONDS, TimeUnit.SECONDS);
            }
        }
    }

    /** Publishes in the background, so that Paho's callback thread is never held. */
    public static void publish(String message, String topic) {
        // The client is read on the calling thread, so a publish goes to the client that was
        // current when it was queued. Nothing is sent when there is no client.
        final MqttClient c = client;
        if (c == null) {
            return;
        }
        worker.execute(() -> {
            try {
                c.publish(topic, message.getBytes(StandardCharsets.UTF_8), QOS, false);
            } catch (MqttException e) {
                Log.d(TAG, String.valueOf(e));
            }
        });
    }

    /** The device's status: its id, model and the app it runs. */
    public static String buildPayload(Context context) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("deviceId", deviceId);
            payload.put("model", Build.MODEL);
            payload.put("app", context.getString(R.string.app_name));
        } catch (JSONException e) {
            Log.d(TAG, String.valueOf(e));
        }
        return payload.toString();
    }

    /** Sends the device's status on its status topic. */
    public static void sendStatus() {
        // Published on the status topic of this device under the user key.
        publish(buildPayload(appContext), userKey + SEP + deviceId + STATUS_SUFFIX);
    }

    /** Connects again after a delay when the link is down. */
    public static void scheduleReconnect(Context context) {
        // The link state is checked only when the delay ends. If a connection came up in the
        // meantime, nothing is done.
        worker.schedule(() -> {
            MqttClient c = client;
            if (c != null && !c.isConnected()) {
                connect();
            }
        }, RETRY_SECONDS, TimeUnit.SECONDS);
    }

    /** Answers a restart command with the device's status, then restarts the app from its splash screen. */
    public static void publishAndRestart(MqttManager helper, Context context, String topic) {
        // Both the publish and the disconnect below are queued on the single worker thread, so the
        // status is sent before the client disconnects.
        publish(buildPayload(context), topic);
        final MqttClient c = client;
        worker.execute(() -> {
            try {
                if (c != null && c.isConnected()) {
                    c.disconnect();
                }
            } catch (MqttException e) {
                Log.d(TAG, String.valueOf(e));
            }
        });
        // startActivity is posted to the main thread. NEW_TASK allows a context that is not an
        // activity, and CLEAR_TASK removes the screens already open, so the app starts over from
        // the splash screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        });
    }
}
