/*
 * Handles a JSON response. When the response's boolean field is true, it stores the returned token
 * in AdStorage, notifies listeners when the token changed, and records how long the request took.
 * In both outcomes the result is passed to session and responseHandler, and the value of
 * Aw.a2(null) is returned.
 */
package app.ads;

import common.ResourceCache;

import concurrent.LazyValue;

import util.AdStorage;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.Cn;
import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.OB;
import com.google.android.gms.internal.ads.Sw;
import com.google.android.gms.internal.ads.ee;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

public final class RemoteConfigHandler implements OB {
    private static String[] lookupKeys;

    static {
        String[] encoded = {"ScKit-5e571cf3759125144e671ca87f8c61d3", "ScKit-90a0fcd9cefe53bc034b020d537a5a1c", "ScKit-3d1e709d172f5e53c7d72068d4e11bfef4d75cb4ec62945b5b72ef42f357ad9e", "ScKit-7a622e9f1a87a7594d117a74da40e55d883e79bd81fe8e192f8198d7640c1306", "ScKit-9e310f05edaaa9cb4d78832cba3b86d1"};
        String[] lookupKeys = new String[5];
        lookupKeys[4] = StringDecoder.decode(encoded[4]);
        lookupKeys[2] = StringDecoder.decode(encoded[2]);
        lookupKeys[3] = StringDecoder.decode(encoded[3]);
        lookupKeys[1] = StringDecoder.decode(encoded[1]);
        lookupKeys[0] = StringDecoder.decode(encoded[0]);
        RemoteConfigHandler.lookupKeys = lookupKeys;
    }

    public final Long startTime;
    public final Cn eventSink;
    public final Sw responseHandler;
    public final Mw session;

    public RemoteConfigHandler(Long startTime, Cn eventSink, Sw responseHandler, Mw session) {
        this.startTime = startTime;
        this.eventSink = eventSink;
        this.responseHandler = responseHandler;
        this.session = session;
    }

    @Override
    public final LazyValue zza(Object response) throws JSONException {
        Long startTime = this.startTime;
        Cn eventSink = this.eventSink;
        Sw responseHandler = this.responseHandler;
        Mw session = this.session;
        JSONObject jsonObject = (JSONObject) response;
        // A missing field counts as false. A true field requires the token field, because
        // getString throws JSONException when it is absent.
        boolean approved = jsonObject.optBoolean(Array.get(lookupKeys, 0).toString(), false);
        if (approved) {
            String token = jsonObject.getString(Array.get(lookupKeys, 1).toString());
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            AdStorage adStorage = serviceLocator.mediaLoader.getStorage();
            adStorage.load();
            Object lock = adStorage.lock;
            synchronized (lock) {
                // getClass serves only to throw NullPointerException if clock is null. The time
                // itself comes from System.currentTimeMillis.
                serviceLocator.clock.getClass();
                long currentMillis = System.currentTimeMillis();
                // A new token is stored and announced; an unchanged one only gets its timestamp refreshed
                if (token != null && !token.equals(adStorage.token.e)) {
                    adStorage.token = new ee(token, currentMillis);
                    // Without an editor, the new token is kept only in the in-memory ee, but
                    // listeners are still notified.
                    SharedPreferences.Editor editor = adStorage.editor;
                    if (editor != null) {
                        editor.putString(Array.get(lookupKeys, 2).toString(), token);
                        adStorage.editor.putLong(Array.get(lookupKeys, 3).toString(), currentMillis);
                        adStorage.editor.apply();
                    }
                    adStorage.notifyListeners();
                    // The listeners run on this thread while the storage lock is held.
                    for (Runnable runnable : (ArrayList<Runnable>) adStorage.listeners) {
                        runnable.run();
                    }
                } else {
                    adStorage.token.f = currentMillis;
                }
            }
            // startTime must come from SystemClock.elapsedRealtime for the difference to be a
            // duration. For example, a start of 1000 and a current reading of 1450 stores 450 ms
            // under lookupKeys[4].
            if (startTime != null) {
                ServiceLocator.INSTANCE.clock.getClass();
                long elapsed = SystemClock.elapsedRealtime() - startTime.longValue();
                ResourceCache.put(eventSink, Array.get(lookupKeys, 4).toString(), elapsed);
            }
        }
        // Runs for both outcomes, so the session also learns false when the field was missing or
        // false.
        session.e(approved);
        responseHandler.b(session.zzm());
        return Aw.a2(null);
    }
}
