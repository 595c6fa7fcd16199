/*
 * Robolectric tests that drive the login screens and the remote login. The first test builds two
 * screens and checks that each fails inside isTelevisionDevice. The second runs LoginTask's
 * background step against a local HTTP server that only answers with an error. The third starts an
 * in-memory Moquette broker and lets a Paho client act as the phone: it first waits for
 * MqttManager's device confirmation, then publishes an account and reads back what was stored.
 * That test shares the preference file with the app and closes the static MqttManager.client when
 * it ends.
 */
package com.synolix.worldwidemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import app.channels.LoginTask;
import app.mqtt.MqttManager;
import app.text.UrlBuilder;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login and saved accounts, launched directly behind the device-status check. The login and
 * saved-account screens stop in onCreate at a hidden service name; the remote (QR) login runs
 * through a local broker up to the account store's hidden SQL.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The test reads preferences and builds topics with these exact strings, so each must equal
     * the one the app uses; otherwise lookups return null and messages go unheard.
     */
    private static final String PREFS = "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297";
    private static final String USER_KEY = "ScKit-00151c536236e29983e5e5406843f602";
    private static final String SESSION_KEY = "ScKit-96be5494f3319df1053e2fe41b10b10a";
    /**
     * The login topic is built from SEP and LOGIN_SUFFIX: user, SEP, session, LOGIN_SUFFIX, as on
     * the publish line below.
     */
    private static final String SEP = "ScKit-4af27a950389959186f2cd7070e43597";
    private static final String LOGIN_SUFFIX = "ScKit-45b06b48f02724c30f615145826d4b6f";
    /**
     * The confirmation topic is fixed, while the payload starts with user, CONFIRM_MIDDLE,
     * session, e.g. "user7" + CONFIRM_MIDDLE + "qr42".
     */
    private static final String CONFIRM_TOPIC = "ScKit-a322db48c9a79012d49ff80d009e4d41c73d8476103546fb1791afea1ff1c3d8";
    private static final String CONFIRM_MIDDLE = "ScKit-7b93aa73336cc23da886625164365c19";
    private static final String ACCOUNT_PREF = "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6";
    private static final String DEFAULT_ACCOUNT = "ScKit-25be2e259f70a79e16debc10375ce9f6";
    private static final String TYPE_PREF = "ScKit-f987d06180847f6b55c8acfc5a733cd3";
    private static final String TYPE_XC = "ScKit-d584feccd55fee4e61159101c5f34ffd";

    @Test
    public void loginAndAccountScreensStopAtTheHiddenUiModeServiceName() {
        // onCreate asks Methods.isTelevisionDevice, which looks the UI mode service up by a hidden name
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, UsersHistoryActivity.class)) {
            NullPointerException e = assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(screen).setup());
            // Only the innermost frame is checked, so a NullPointerException thrown anywhere else
            // in onCreate fails the test.
            assertEquals("isTelevisionDevice", e.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void serverCheckCountsAnErrorReplyAsUnreachable() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress when the
        // address is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends no body, so every request sees a bare 500.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            // get() without setup skips onCreate and so avoids the isTelevisionDevice failure from
            // the first test.
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).get();
            screen.appVersion = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // emailField is static, so it is replaced with a view tied to this screen before the
            // task reads it.
            LoginActivity.emailField = new EditText(screen);
            LoginActivity.emailField.setText(screen.appVersion);
            // doInBackground runs synchronously on the test thread, so its effect is visible right
            // after it returns.
            new LoginTask(screen, (UrlBuilder) null).doInBackground();
            // the result step then shows the error instead of saving the account
            assertTrue(screen.isRequesting);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void remoteLoginMessageStoresTheAccountThenStopsAtTheHiddenSql() throws Exception {
        // The socket is closed again at once; only its free port number is kept for the broker.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Anonymous access lets both Paho clients connect without credentials, and disabling
        // persistence keeps the broker's state in memory.
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(config));
        String uri = "tcp://127.0.0.1:" + port;
        MqttClient phone = new MqttClient(uri, "phone", new MemoryPersistence());
        try {
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // commit writes synchronously, so MqttManager finds the broker address and ids when it
            // is built.
            prefs.edit().putString(MqttManager.SERVER_URI_KEY, uri).putString(USER_KEY, "user7").putString(SESSION_KEY, "qr42").commit();
            BlockingQueue<String> confirmations = new LinkedBlockingQueue<>();
            phone.connect();
            // The subscription is made before MqttManager starts, so its first confirmation cannot
            // be missed; the queue hands payloads from Paho's thread to the test.
            phone.subscribe(CONFIRM_TOPIC, (topic, message) -> confirmations.add(new String(message.getPayload())));

            new MqttManager(Robolectric.buildActivity(Activity.class).setup().get(), true);
            // poll returns null after 20 seconds without a message, which assertNotNull then
            // reports.
            String confirmation = confirmations.poll(20, TimeUnit.SECONDS);
            assertNotNull(confirmation);
            assertTrue(confirmation, confirmation.startsWith("user7" + CONFIRM_MIDDLE + "qr42"));

            JSONObject account = new JSONObject().put("ScKit-16671147907cf3a53869909291f229d9", "http://127.0.0.1/")
                    .put("ScXzn-512v597q2o11428wku1k6yax8k75jp76", "secret").put("ScClz-1y9600l510x67p6p985x9ax4ec5m9vh3", "anna");
            // Sent with QoS 1 and not retained, on the login topic that the stored user and
            // session ids name.
            phone.publish("user7" + SEP + "qr42" + LOGIN_SUFFIX, account.toString().getBytes(), 1, false);
            // the account's name and type are stored; then DbHelper.upsert runs its hidden SQL and
            // throws, Paho drops the link and the reconnect confirms the device again
            assertNotNull(confirmations.poll(30, TimeUnit.SECONDS));
            assertEquals(DEFAULT_ACCOUNT, prefs.getString(ACCOUNT_PREF, null));
            assertEquals(TYPE_XC, prefs.getString(TYPE_PREF, null));
        } finally {
            try {
                // Both clients are forced closed, and the nested finally stops the broker even if
                // closing a client throws.
                for (MqttClient client : List.of(phone, MqttManager.client)) {
                    client.disconnectForcibly(1000);
                    client.close(true);
                }
            } finally {
                broker.stopServer();
            }
        }
    }
}
