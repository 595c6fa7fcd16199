/*
 * Makes a blocking GET: fetch opens the connection, reads the whole body into memory and decodes
 * it as UTF-8, and get, load and request simply call fetch. A malformed URL, a timeout or an error
 * status of 400 or more surfaces as an exception and ends in null.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a URL with a plain HTTP GET and gives back the reply body as text, or null when the
 * request fails. The int the callers pass (always 8) is the job number the merged class was built
 * with; it is kept and has no other effect.
 */
public final class Digester {
    public final int mode;

    public Digester(int mode) {
        this.mode = mode;
    }

    public String fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Fifteen-second connect and read limits make a stalled server end in null rather than
            // a hang.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            // On Android's main thread the platform throws NetworkOnMainThreadException, which is
            // a RuntimeException, so the result there is null too.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public String get(String url) {
        return fetch(url);
    }

    public String load(String url) {
        return fetch(url);
    }

    public String request(String url) {
        return fetch(url);
    }
}
