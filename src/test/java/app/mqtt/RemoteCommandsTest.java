/*
 * Runs each remote command end to end over real MQTT. startBroker opens a Moquette broker on a
 * free local port, plus a second Paho client that subscribes to every topic and queues what it
 * sees. Before each test, connect resets shared state, stores the account and broker address,
 * starts MqttManager and waits for its confirmation; disconnect closes that client afterwards.
 * Tests publish with command, then read the answer with reply or drive the main looper with until.
 * Since the remote sees every topic, including its own commands, await skips messages whose topic
 * does not match.
 */
package app.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.serverupdate.AppStartup;
import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote commands of MqttConnectionHandler, each published by a remote client to a local broker
 * that MqttManager has connected to (its address from the setting mqtt_server_uri). The screens that
 * start MqttManager stop at hidden tokens before they do, so the test starts it as they do.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteCommandsTest {
    // tokens as the code names them: preferences, topic pieces, payload keys and values
    private static final String PREFS = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
    /**
     * Joins topic pieces: commands use "user/" + device + SEP + "session" + suffix, and replies
     * use "user" + SEP + device + suffix.
     */
    private static final String SEP = "ScKit-4af27a950389959186f2cd7070e43597";
    private static final String CONFIRM = "ScKit-a322db48c9a79012d49ff80d009e4d41c73d8476103546fb1791afea1ff1c3d8";
    private static final String STATUS = "ScKit-e67bdd4b804ddcb513cd73440dd11f9d";
    private static final String STATUS_REPLY = "ScKit-b76706b81280330a55d76068d564acdc";
    private static final String REFRESH = "ScKit-778763e3c0d0a64e88d5108cb03682c9";
    private static final String WIPE = "ScKit-ac261cfc207b1107179626ac5e071ff6";
    private static final String RESET = "ScKit-8cfc7192f086e137220400831604699a";
    private static final String RESTART = "ScKit-137fab512fb5d06d97b5dd9b9d2dd83e";
    private static final String MESSAGE = "ScKit-6aaee5f343416e886b6f31263550ad0f";
    private static final String DATA_INFO = "ScKit-95f01a6a6e902b92c66d358951cf3ab8bf236beb48ca7f6251a7c1bb23eac47c9cb6b3aeea403f63be549c5ddc92e0e6";
    private static final String MSG = "ScKit-32799efbf14958a69665515f32c46072";

    /**
     * Shared by all tests: one broker and one remote client for the whole class, both created in
     * startBroker.
     */
    private static Server broker;
    private static MqttClient remote;
    private static String uri;
    /**
     * Filled from Paho's callback thread and drained by the test thread, hence a thread-safe
     * blocking queue. Each entry is {topic, payload}.
     */
    private static final BlockingQueue<String[]> received = new LinkedBlockingQueue<>();
    private Activity screen;
    private SharedPreferences prefs;
    /**
     * Fresh for each test (see connect), so a late message from an earlier test cannot match this
     * test's topics.
     */
    private String device;

    @BeforeClass
    public static void startBroker() throws Exception {
        int port;
        // Port 0 lets the OS pick a free port. The socket is closed at once so the broker can bind
        // the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        // Only the TCP listener is opened.
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        // Broker state lives in memory only, so nothing is written between runs.
        config.setProperty("persistence_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(config));
        uri = "tcp://127.0.0.1:" + port;
        // MemoryPersistence keeps the client's in-flight QoS 1 state off disk.
        remote = new MqttClient(uri, "remote", new MemoryPersistence());
        remote.setCallback(new MqttCallback() {
            public void connectionLost(Throwable cause) {
            }

            public void messageArrived(String topic, MqttMessage message) {
                // Payloads are decoded as UTF-8, matching how command encodes them.
                received.add(new String[]{topic, new String(message.getPayload(), StandardCharsets.UTF_8)});
            }

            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        remote.connect();
        // "#" matches every topic at QoS 1. The remote therefore also receives its own commands
        // and MqttManager's confirmation, and await filters them out.
        remote.subscribe("#", 1);
    }

    @AfterClass
    public static void stopBroker() {
        shut(remote);
        broker.stopServer();
    }

    private static void shut(MqttClient client) {
        try {
            if (client.isConnected()) {
                client.disconnectForcibly(0, 100);
            }
            client.close(true);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void connect() throws Exception {
        // A download thread left by an earlier test is joined first. That way it has finished
        // before the stores are cleared and before updateThread is reset to null, which the
        // refresh tests poll for a new value.
        if (AppStartup.updateThread != null) {
            AppStartup.updateThread.join();
        }
        AppStartup.updateThread = null;
        Methods.preferences.edit().clear().commit();
        // Drops messages left over from the previous test, so await only sees this test's traffic.
        received.clear();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = screen.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Stores the account values and the broker URI. The values "user" and "session" reappear
        // as the topic pieces that command, reply and the confirmation check use.
        prefs.edit().putString("ScKit-00151c536236e29983e5e5406843f602", "user")
                .putString("ScKit-96be5494f3319df1053e2fe41b10b10a", "session")
                .putString(MqttManager.SERVER_URI_KEY, uri).commit();
        // nanoTime makes the id unique per test, for example "device123456789".
        device = "device" + System.nanoTime();
        Config.deviceId = device;
        // Constructing it connects MqttManager.client. The tests rely on that static to check the
        // connection and to close it.
        new MqttManager(screen, false);
        // sent once the handler's topics are subscribed
        assertTrue(await(CONFIRM).startsWith("user"));
    }

    @After
    public void disconnect() {
        // The static client is shut and set to null, so the next connect starts a new one.
        shut(MqttManager.client);
        MqttManager.client = null;
    }

    /**
     * Example: device "device42" with suffix STATUS gives "user/device42" + SEP + "session" +
     * STATUS. The message is QoS 1 and not retained, so a later subscriber never receives it.
     */
    private void command(String suffix, String payload) throws Exception {
        remote.publish("user/" + device + SEP + "session" + suffix, payload.getBytes(StandardCharsets.UTF_8), 1, false);
    }

    /** The payload of the next message on the topic, or null when none comes within 5 s. */
    private String await(String topic) throws InterruptedException {
        // Each poll waits up to 5 s. A message on another topic is discarded and the wait starts
        // again, so the total wait can exceed 5 s while unrelated traffic keeps arriving.
        for (String[] message; (message = received.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (message[0].equals(topic)) {
                return message[1];
            }
        }
        return null;
    }

    /**
     * Reply topics differ from command topics: they have no slash and no session, for example
     * "user" + SEP + "device42" + STATUS_REPLY.
     */
    private String reply(String suffix) throws InterruptedException {
        return await("user" + SEP + device + suffix);
    }

    /** Runs the main looper (posted and delayed work) until the condition holds, for at most 8 s. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        boolean met;
        // The condition is tested before each round. A round advances the main looper by 100 ms of
        // virtual time and sleeps 20 ms of real time so MQTT threads can run. The 8 s cap is real
        // time, and met keeps the last result for the assertion.
        for (long end = System.currentTimeMillis() + 8000; !(met = condition.getAsBoolean()) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(met);
    }

    @Test
    public void statusQueryIsAnsweredWithTheDeviceStatus() throws Exception {
        // The status command carries "?" as its payload.
        command(STATUS, "?");
        // The reply is a JSON object naming the device and the app's display name.
        JSONObject status = new JSONObject(reply(STATUS_REPLY));
        assertEquals(device, status.getString("deviceId"));
        assertEquals(screen.getString(com.synolix.worldwidemedia.R.string.app_name), status.getString("app"));
    }

    @Test
    public void configIsStoredAndAnnouncedToTheScreens() throws Exception {
        // Filled by the local broadcast that the handler sends after it stores the config.
        List<Intent> announced = new ArrayList<>();
        LocalBroadcastManager.getInstance(screen).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                announced.add(intent);
            }
        }, new IntentFilter(DATA_INFO));
        // Five string fields; the first and the fourth come back below as stored preferences.
        JSONObject config = new JSONObject()
                .put("ScKit-b232e3c06e694616fb7368eb79c7d2537cf41b734b71cc317c3a369c286f74df", "hello")
                .put("ScKit-a92588cff5ffdae99cc5bcfce3915b30", "a")
                .put("ScKit-e70dfdfc26e3c474750eb36e087ee970", "b")
                .put("ScKit-33b696c6ea03fdb5d837444e043e2939", "30")
                .put("ScKit-993483a65c391534a17c7f1fb1ac3e0f", "c");
        // This topic names the app through cleanedAppName rather than the device, unlike command.
        remote.publish("user" + "ScKit-25fcd0bae799019221dbe67061de94fe" + MqttManager.cleanedAppName,
                config.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        // The local broadcast is delivered on the main looper, which until drives.
        until(() -> !announced.isEmpty());
        assertEquals("ScKit-edff92c7a92654dc3f828f59d48cad93", announced.get(0).getStringExtra(MSG));
        // stored under the keys the sync service's message check reads (text, minutes)
        assertEquals("hello", prefs.getString("ScKit-766378a448200ff59137ef2af83fc6f5", null));
        assertEquals("30", prefs.getString("ScKit-7c895316a48c523655f1b818f33cfa73", null));
    }

    @Test
    public void contentRefreshIsAcknowledgedAndStartsTheGuideDownload() throws Exception {
        command(REFRESH, "");
        // Only the acknowledgement's arrival is checked, not its content.
        assertNotNull(reply(REFRESH));
        // connect left updateThread null, so any non-null value means this command started a
        // download thread.
        until(() -> AppStartup.updateThread != null);
    }

    @Test
    public void cacheWipeEmptiesTheCacheThenStartsTheDownload() throws Exception {
        // An empty file in the cache directory, which the wipe must delete.
        File cached = new File(screen.getCacheDir(), "guide.xml");
        assertTrue(cached.createNewFile());
        command(WIPE, "");
        assertNotNull(reply(WIPE));
        // Both conditions must hold in the same round: the file is gone and a download thread
        // exists.
        until(() -> !cached.exists() && AppStartup.updateThread != null);
    }

    @Test
    public void resetRepliesAndResetsTheSettings() throws Exception {
        // A setting that the reset must remove.
        prefs.edit().putString("ScKit-365a3c1659f5634445b994a1f653999d54539b81fc2c4faf60e6281303e95bc2", "x").commit();
        command(RESET, "");
        assertNotNull(reply(RESET));
        until(() -> !prefs.contains("ScKit-365a3c1659f5634445b994a1f653999d54539b81fc2c4faf60e6281303e95bc2"));
        // Besides removing keys, the reset writes this value under a second key.
        assertEquals("ScKit-7d3f6cdcf10a60ab70ebee3b960eeb47",
                prefs.getString("ScKit-8fa0ecfd5047732ce720297430309d3b7cf41b734b71cc317c3a369c286f74df", null));
    }

    @Test
    public void restartRepliesDisconnectsAndReopensTheSplashScreen() throws Exception {
        command(RESTART, "");
        // The restart reply carries the device id as JSON.
        assertEquals(device, new JSONObject(reply(RESTART)).getString("deviceId"));
        // The MQTT disconnect is awaited first, then the new activity.
        until(() -> !MqttManager.client.isConnected());
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the result is kept in a
        // one-element array the lambda can write to.
        until(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), started[0].getComponent().getClassName());
        // CLEAR_TASK means the splash screen replaces the current task's activities.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * The reply is handed on, then the expiry's date pattern is a hidden token: the handler throws,
     * nothing is stored and Paho drops the link (the reply may or may not leave before).
     */
    @Test
    public void messageStopsAtTheHiddenDatePattern() throws Exception {
        // A plain JSON payload with a text field.
        command(MESSAGE, "{\"text\":\"hi\"}");
        // The test waits for the lost link rather than for a reply.
        until(() -> !MqttManager.client.isConnected());
        // Nothing was stored under the key the handler writes the message to.
        assertFalse(prefs.contains("ScKit-d70f9c98f0579a9388584bca8114e76e"));
    }
}
