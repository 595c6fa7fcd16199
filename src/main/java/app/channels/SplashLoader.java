/*
 * Runs one of two background jobs for SplashActivity, chosen by mode, and hands the outcome back
 * through the activity's fields. Mode 0 decrypts the configured URL, streams it into a file under
 * the app's files directory, then continues the launch or reports failure depending on the
 * activity's downloadFailed flag. Other modes build a sign-in request from the server URL,
 * username and password, keep the cleaned reply in activity.response, and on success save the user
 * and the encrypted reply before continuing. The task's own return value is always null.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import obfuscation.StringDecoder3;
import app.text.UrlBuilder;
import network.Digester;

// Mode 0 downloads a file into the app's files directory; any other mode signs in
// with the stored credentials and saves the server's answer.
public final class SplashLoader extends AsyncTask {
    /**
     * 0 selects the download job; any other value selects the sign-in job.
     */
    public int mode;
    public final SplashActivity activity;
    /**
     * Twelve texts decoded once at class load, shared by every task and read by fixed index.
     */
    private static String[] strings;
    static {
        String[] encoded = new String[]{
        /* 0 */ "ScKit-b5f88139d1756ed521d4b0de134b9346",
        /* 1 */ "ScKit-0745d460fae6810f47411a1d57a2e61998fb6faacfd93ff1d805be802c143209",
        /* 2 */ "ScKit-503c04338b85e777a631c7a09888c183",
        /* 3 */ "ScKit-2fe885b7701f8da803e888809489cf68",
        /* 4 */ "ScKit-98d0aa4e12aa274f49eb8bc91341d2de",
        /* 5 */ "ScKit-50949a2e477b82e35d72234bc9215a85",
        /* 6 */ "ScKit-0e6a6ec78c39f142640d599dd0a3cac837979d57fd0063c2ca79d5ba322ab1963b5c30f9fe05ed483a7a03ab3ffadd24b49a97ba510787467628dacded4ebc99",
        /* 7 */ "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
        /* 8 */ "ScKit-125e3f7134afea31ed3794696b3b7b19",
        /* 9 */ "ScKit-25be2e259f70a79e16debc10375ce9f6",
        /* 10 */ "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
        /* 11 */ "ScKit-aa2db19df0f6f06522e390fddad837d7",
    };
        // Every entry is decoded into its own index, so the order of the calls below does not
        // matter.
        String[] decoded = new String[encoded.length];
                decoded[0] = StringDecoder3.decode(encoded[0]);
                decoded[2] = StringDecoder3.decode(encoded[2]);
                decoded[11] = StringDecoder3.decode(encoded[11]);
                decoded[4] = StringDecoder3.decode(encoded[4]);
                decoded[1] = StringDecoder3.decode(encoded[1]);
                decoded[6] = StringDecoder3.decode(encoded[6]);
                decoded[8] = StringDecoder3.decode(encoded[8]);
                decoded[10] = StringDecoder3.decode(encoded[10]);
                decoded[7] = StringDecoder3.decode(encoded[7]);
                decoded[3] = StringDecoder3.decode(encoded[3]);
                decoded[9] = StringDecoder3.decode(encoded[9]);
                decoded[5] = StringDecoder3.decode(encoded[5]);
        strings = decoded;
    }
    /**
     * The one-argument form selects the download job, mode 0.
     */
    public SplashLoader(final SplashActivity activities) {
        this(activities, 0);
    }
    /**
     * The object argument is not used; calling this overload sets mode 1, the sign-in job.
     */
    public SplashLoader(final SplashActivity activities, final Object object) {
        this(activities, 1);
    }

    public SplashLoader(final SplashActivity activities, final int modes) {
        mode = modes;
        activity = activities;
    }

    @Override
    public final void onPreExecute() {
        switch(mode) {
            case 0:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                // Only loginMode 1 reloads the server URL, username and password by decrypting the
                // stored config; with any other loginMode the activity's current values are sent
                // as they are.
                if (activity.loginMode == 1) {
                    activity.serverUrl = Encrypt.decrypt(activity.config.url);
                    activity.username = Encrypt.decrypt(activity.config.username);
                    activity.password = Encrypt.decrypt(activity.config.password);
                }
                break;
        }
    }

    @Override
    public final Object doInBackground(final Object[] os) {
        switch(mode) {
            case 0:
                final Void[] voids2 = (Void[]) os;
                // The connection is opened once to read the content length, and openStream below
                // reads the body over a separate stream.
                final String link = Encrypt.decrypt(activity.config.url);
                try {
                    final URL url = new URL(link);
                    final URLConnection urlConnection = url.openConnection();
                    urlConnection.connect();
                    final int contentLength = urlConnection.getContentLength();
                    final InputStream inputStream = url.openStream();
                    // The files directory is created if it is missing, and the target path is that
                    // directory followed directly by strings[5], with no separator added here.
                    final File file = new File(String.valueOf(activity.getFilesDir()));
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    final StringBuilder pathBuilder = new StringBuilder();
                    final File target = new File(pathBuilder.append(file).append(strings[5]).toString());
                    final FileOutputStream fileOutputStream = new FileOutputStream(target);
                    final byte[] array = new byte[1024];
                    int read;
                    int lastProgress = 0;
                    long total = 0L;
                    // progress is tracked in steps of ten percent but not reported
                    while((read = inputStream.read(array)) != -1) {
                        total += read;
                        // Progress is in whole percent: 512 bytes of a 1024-byte body gives 512 *
                        // 100 / 1024 = 50, a multiple of ten, so lastProgress becomes 50.
                        final int progress = (int) total * 100 / contentLength;
                        if (progress % 10 == 0 && lastProgress != progress) {
                            lastProgress = progress;
                        }
                        fileOutputStream.write(array, 0, read);
                    }
                    inputStream.close();
                    fileOutputStream.close();
                } catch (MalformedURLException e) {
                    activity.downloadFailed = true;
                    Methods.deleteLocalFile();
                } catch (FileNotFoundException e) {
                    activity.downloadFailed = true;
                    Methods.deleteLocalFile();
                } catch (IOException e) {
                    activity.downloadFailed = true;
                    Methods.deleteLocalFile();
                }
                break;
            default:
                final Void[] voids = (Void[]) os;
                final String characterEncoding = strings[0];
                String s = activity.username;
                String s2 = activity.password;
                // Encoding is skipped for a username or password that is null.
                encodeCredentials: {
                    // Encoding is skipped only when both are null; a single null value stays null
                    // through the conditionals below.
                    if (s == null && s2 == null) {
                        break encodeCredentials;
                    }
                    try {
                        s = s == null ? null : URLEncoder.encode(s, characterEncoding);
                        s2 = s2 == null ? null : URLEncoder.encode(s2, characterEncoding);
                    } catch (UnsupportedEncodingException e) {}
                }
                final StringBuilder sb = new StringBuilder();
                // UrlBuilder fills sb from the server URL, the username and two fixed pieces, and
                // the password is appended last to form the request sent through Digester.
                UrlBuilder.append(sb, activity.serverUrl, strings[1], s, strings[2]);
                final String s3 = sb.append(s2).toString();
                final Digester digester = new Digester(8);
                final String response = digester.request(s3);
                // A null reply is replaced by strings[3] so onPostExecute can always call length
                // on the response; otherwise every match of strings[4] is removed, since
                // replaceAll treats it as a regular expression.
                if (response == null) {
                    activity.response = strings[3];
                } else {
                    activity.response = response.replaceAll(strings[4], "");
                }
                break;
        }
        // Both jobs report through activity fields, which onPostExecute reads on the main thread
        // after this method has finished.
        return null;
    }

    @Override
    public final void onPostExecute(final Object o) {
        switch(mode) {
            case 0:
                super.onPostExecute((Void) o);
                // In this task downloadFailed is set only by the catch blocks, so a download that
                // completes without an exception continues the launch.
                if (!activity.downloadFailed) {
                    activity.continueLaunch();
                } else {
                    activity.onLoadFailed();
                }
                break;
            default:
                super.onPostExecute((String) o);
                // A cleaned reply of three characters or fewer counts as failure; for example a
                // reply of length 3 goes to onLoadFailed.
                if (activity.response.length() > 3) {
                    final StringBuilder message = new StringBuilder().append(strings[6]).append(activity.response);
                    Log.d(strings[7], message.toString());
                    // The username, password and server URL are stored encrypted, together with
                    // the string looked up with strings[8] and strings[9].
                    activity.dbHelper.saveUser(com.bumptech.glide.d_2.getInstance().getString(strings[8], strings[9]),
                            Encrypt.encrypt(activity.username), Encrypt.encrypt(activity.password),
                            Encrypt.encrypt(activity.serverUrl));
                    // The reply is saved encrypted in the private preferences file strings[10]
                    // under key strings[11] before the launch continues.
                    activity.prefs = activity.context.getSharedPreferences(strings[10], Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putString(strings[11], Encrypt.encrypt(activity.response));
                    editor.apply();
                    editor.commit();
                    activity.continueLaunch();
                } else {
                    activity.onLoadFailed();
                }
                break;
        }
    }
}
