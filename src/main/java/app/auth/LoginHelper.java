/*
 * Static helper that only starts the login activity. Control returns at once, and the renewed
 * credentials reach other screens later, through what the login screen stores.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import app.network.ApiCallback;
import com.synolix.worldwidemedia.LoginActivity;

/**
 * Renewal of the account's stream credentials after the server refused them (401): opens the
 * login screen, whose activation check stores fresh credentials for the screens to read again.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static void relogin(Context context, ApiCallback callback, Object owner) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Needed because the context may not be an activity, and starting an activity from outside
        // one requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
