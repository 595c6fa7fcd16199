/*
 * Handles clicks on the login screen for one of several actions, chosen by the mode number given
 * at construction. Mode 0 toggles whether the code field is masked, along with the activity's
 * isLoggedIn flag and the menu button background. Mode 1 validates the login fields, fills in the
 * activity's deviceId, deviceModel and appVersion, and then either passes a built email string to
 * handleSubmit or, for one stored preference value, starts a LoginTask. Mode 2 either calls
 * showLoginOptions or opens a popup menu, and any other mode opens OpenVPNActivity. All preference
 * keys and comparison values come from the static strings table, and state is shared through the
 * LoginActivity instance, its static fields and its SharedPreferences.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.synolix.worldwidemedia.LoginActivity;
import com.synolix.worldwidemedia.OpenVPNActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;
import Validators.TextValidator;

public final class LoginClickListener
  implements View.OnClickListener
{
  /**
   * Lookup table indexed 0 to 29, where strings[i] holds StringDecoder3's result for encoded[i],
   * so the indexes used in onClick are positions in the encoded array.
   */
  private static String[] strings;
  /**
   * Picks the branch of onClick: 0, 1 and 2 have their own cases, and every other value takes the
   * default case, such as the 3 used for the popup's VPN button.
   */
  public final int mode;
  public final LoginActivity loginActivity;

  static
  {
    String[] encoded = {
        "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-711d53908705aa169e62492a8cb62aaa",
        "ScKit-ccc24a6b77301faca236bf3ee5af17de", "ScKit-54b663e8581be9bcab47e0dd19c0c6f7",
        "ScKit-6ae46d23f619bd685355d2a53c8b5842", "ScKit-0881f405188f45e64d80bf6de74f264c",
        "ScKit-c7399a8856a8e93d61af33015d4f4b27932932f6778beea6ef738027818f576a",
        "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-6dee857c85860a5775d24c2671f9dfb7",
        "ScKit-d584feccd55fee4e61159101c5f34ffd", "ScKit-5b71bd0661fe26414d2a3d750098e516",
        "ScKit-4ebe9e1bec292e6d7e949a6fe63a84bb", "ScKit-125e3f7134afea31ed3794696b3b7b19",
        "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-128129f125706910d78c44c91fec7b96",
        "ScKit-eae0b748297bd14feb20fad56db3fdcb", "ScKit-77f2fe630f972e4cca4c6194a8f84f49",
        "ScKit-8349d14b04f495e7ccd5902885819b26", "ScKit-a106341439aa1db33387214d7a0a5366",
        "ScKit-43bdbcf05756ee6b45071fe39e41162f", "ScKit-2aa428dc2a5df04419e3a2bfc9a7b07e",
        "ScKit-e0f62fccca658dd799724b92226084cb", "ScKit-4294eb97e5895b61d9b978c2a60efa74",
        "ScKit-4512783de781e246bd969ca2a036f00c", "ScKit-f26fc215ad492ec2f808dee8250e0e1e",
        "ScKit-5a339e4a5092854e7e001aba3123df45", "ScKit-67f50c46bc2e053583889b4063401fad",
        "ScKit-d5e8af8f20ab3ac8347324b9e9099bb9", "ScKit-b5f13123571bbb1ddc1d04f9083c3752",
        "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6"};
    // Sized to match the 30 encoded entries, and every slot from 0 to 29 is assigned exactly once
    // below.
    String[] decoded = new String[30];
    // decoded in this fixed order
    decoded[24] = StringDecoder3.decode(encoded[24]);
    decoded[29] = StringDecoder3.decode(encoded[29]);
    decoded[14] = StringDecoder3.decode(encoded[14]);
    decoded[0] = StringDecoder3.decode(encoded[0]);
    decoded[18] = StringDecoder3.decode(encoded[18]);
    decoded[8] = StringDecoder3.decode(encoded[8]);
    decoded[10] = StringDecoder3.decode(encoded[10]);
    decoded[3] = StringDecoder3.decode(encoded[3]);
    decoded[20] = StringDecoder3.decode(encoded[20]);
    decoded[4] = StringDecoder3.decode(encoded[4]);
    decoded[6] = StringDecoder3.decode(encoded[6]);
    decoded[21] = StringDecoder3.decode(encoded[21]);
    decoded[25] = StringDecoder3.decode(encoded[25]);
    decoded[5] = StringDecoder3.decode(encoded[5]);
    decoded[2] = StringDecoder3.decode(encoded[2]);
    decoded[22] = StringDecoder3.decode(encoded[22]);
    decoded[27] = StringDecoder3.decode(encoded[27]);
    decoded[7] = StringDecoder3.decode(encoded[7]);
    decoded[12] = StringDecoder3.decode(encoded[12]);
    decoded[15] = StringDecoder3.decode(encoded[15]);
    decoded[16] = StringDecoder3.decode(encoded[16]);
    decoded[9] = StringDecoder3.decode(encoded[9]);
    decoded[17] = StringDecoder3.decode(encoded[17]);
    decoded[23] = StringDecoder3.decode(encoded[23]);
    decoded[19] = StringDecoder3.decode(encoded[19]);
    decoded[28] = StringDecoder3.decode(encoded[28]);
    decoded[13] = StringDecoder3.decode(encoded[13]);
    decoded[26] = StringDecoder3.decode(encoded[26]);
    decoded[1] = StringDecoder3.decode(encoded[1]);
    decoded[11] = StringDecoder3.decode(encoded[11]);
    // The table is published only after all 30 entries are set, and static initialization finishes
    // before any constructor or onClick call can use it.
    strings = decoded;
  }
  
  /**
   * Only stores the activity and the mode; nothing is read from the activity until a click
   * arrives.
   */
  public LoginClickListener(LoginActivity loginActivity, int mode)
  {
	this.mode = mode;
    this.loginActivity = loginActivity;
  }
  
  /**
   * Copies mode and activity into locals, then switches on mode. Every case ends with a return, so
   * none falls through into the next, even though default is written first.
   */
  public final void onClick(View view)
  {
    final int outerIndex = this.mode;
    final LoginActivity activity = this.loginActivity;
    switch (outerIndex)
    {
    default: 

    	Button vpnButton;
    	vpnButton = activity.loginButton;
        Intent intent;
        // Any mode other than 0, 1 or 2 lands here. FLAG_ACTIVITY_CLEAR_TOP makes Android finish
        // the activities stacked above an existing OpenVPNActivity in the task and bring it
        // forward, instead of pushing another instance.
        intent = new Intent(activity, OpenVPNActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return;
    	case 1: 
    		// The preference under strings[2] decides the prefill. A value equal to strings[3]
    		// copies the code into the password field, a value equal to strings[4] fills both
    		// fields from the preference under strings[4], and any other value leaves both fields
    		// as typed.
    		if (activity.prefs.getString(Array.get(strings, 2).toString(), null).equals(Array.get(strings, 3).toString()))
    		      {
    		        LoginActivity.passwordField.setText(LoginActivity.codeField.getText().toString());
    		      }
    		      else if (activity.prefs.getString(Array.get(strings, 2).toString(), null).equals(Array.get(strings, 4).toString()))
    		      {
    		        LoginActivity.passwordField.setText(activity.prefs.getString(Array.get(strings, 4).toString(), null));
    		        LoginActivity.codeField.setText(activity.prefs.getString(Array.get(strings, 4).toString(), null));
    		      }
    		      // Prefilling runs before the network check, so the fields are updated even when
    		      // the click ends with the connect-to-internet dialog.
    		      if (!Methods.isNetworkAvailable(activity.self)){
    		    	  Methods.showMessageDialog(activity.self, activity.getString(R.string.connect_to_internet));
    		    	  return;
    		      }
    		      // When the stored value equals strings[5], only the code field is required. The
    		      // code is encrypted, saved under strings[6] and a LoginTask is started, skipping
    		      // the email, password and handleSubmit path below.
    		      if (activity.prefs.getString(Array.get(strings, 2).toString(), null).equals(Array.get(strings, 5).toString()))
    		      {
    		        if (TextValidator.isEmpty(LoginActivity.codeField))
    		        {
    		          LoginActivity.codeField.setError(activity.self.getString(R.string.invalid_code));
    		          return;
    		        }
    		        SharedPreferences.Editor editor = activity.prefs.edit();
    		        String code = Encrypt.encrypt(LoginActivity.codeField.getText().toString());
    		        editor.putString(Array.get(strings, 6).toString(), code);
    		        editor.apply();
    		        editor.commit();
    		        new LoginTask(activity, (Object) null).execute(new Void[0]);
    		        return;
    		      }

    		      // The email field is required only when appVersion equals strings[7]. The same
    		      // comparison later picks where activity.appVersion comes from.
    		      if (Config.appVersion.equals(Array.get(strings, 7).toString())) {
    		        // This check comes after the network check and before the password and code
    		        // checks, so an empty email is reported first and focused.
    		        if (TextValidator.isEmpty(LoginActivity.emailField)) {
    		          LoginActivity.emailField.setError(activity.self.getString(R.string.invalid_email));
    		          LoginActivity.emailField.requestFocus();
    		          return;
    		        }
    		      }

    		      // When this check over strings[8], strings[9] and strings[10] returns true, both
    		      // fields are set to strings[10] before validation, so the emptiness checks below
    		      // test that value rather than the typed text.
    		      if (com.google.android.gms.internal.measurement.L0_2.storedEquals(Array.get(strings, 8).toString(), Array.get(strings, 9).toString(), Array.get(strings, 10).toString())) {
    		        LoginActivity.passwordField.setText(Array.get(strings, 10).toString());
    		        LoginActivity.codeField.setText(Array.get(strings, 10).toString());
    		      }

    		      // Validate fields
    		      if (TextValidator.isEmpty(LoginActivity.passwordField)) {
    		        LoginActivity.passwordField.setError(activity.self.getString(R.string.invalid_email));
    		        return;
    		      }
    		      if (TextValidator.isEmpty(LoginActivity.codeField)) {
    		        LoginActivity.codeField.setError(activity.self.getString(R.string.invalid_code));
    		        return;
    		      }

    		      String email;
    		      // The email passed to handleSubmit is a prefix followed by
    		      // activity.defaultLanguage. In this branch activity.appVersion is taken from the email
    		      // field.
    		      if (Config.appVersion.equals(Array.get(strings, 7).toString())) {
    		        // Both branches store the password text as deviceId and the code text as
    		        // deviceModel; they differ only in where appVersion and the email prefix come
    		        // from.
    		        activity.deviceId = LoginActivity.passwordField.getText().toString();
    		        activity.deviceModel = LoginActivity.codeField.getText().toString();
    		        activity.appVersion = LoginActivity.emailField.getText().toString();
    		        email = Array.get(strings, 11).toString() + activity.defaultLanguage;

    		      } else {
    		        activity.deviceId = LoginActivity.passwordField.getText().toString();
    		        activity.deviceModel = LoginActivity.codeField.getText().toString();
    		        // The value read with strings[12] and strings[13] is tested against substrings
    		        // in order, and the first match wins. A match sets both the email prefix and
    		        // the preference key that supplies appVersion.
    		        String server = com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 12).toString(), Array.get(strings, 13).toString());

    		        // Only the first read is kept in server, and each later condition calls
    		        // getValue again with the same arguments. For example, a value containing both
    		        // strings[14] and strings[17] takes this first branch and uses strings[15] and
    		        // strings[16].
    		        if (server.contains(Array.get(strings, 14).toString())) {
    		          email = Array.get(strings, 15).toString() + activity.defaultLanguage;
    		          activity.appVersion = activity.prefs.getString(Array.get(strings, 16).toString(), null);

    		        } else if (com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 12).toString(), Array.get(strings, 13).toString()).contains(Array.get(strings, 17).toString())) {
    		          email = Array.get(strings, 18).toString() + activity.defaultLanguage;
    		          activity.appVersion = activity.prefs.getString(Array.get(strings, 19).toString(), null);

    		        } else if (com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 12).toString(), Array.get(strings, 13).toString()).contains(Array.get(strings, 20).toString())) {
    		          email = Array.get(strings, 21).toString() + activity.defaultLanguage;
    		          activity.appVersion = activity.prefs.getString(Array.get(strings, 22).toString(), null);

    		        } else if (com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 12).toString(), Array.get(strings, 13).toString()).contains(Array.get(strings, 23).toString())) {
    		          email = Array.get(strings, 24).toString() + activity.defaultLanguage;
    		          activity.appVersion = activity.prefs.getString(Array.get(strings, 25).toString(), null);

    		        } else if (com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 12).toString(), Array.get(strings, 13).toString()).contains(Array.get(strings, 26).toString())) {
    		          email = Array.get(strings, 27).toString() + activity.defaultLanguage;
    		          activity.appVersion = activity.prefs.getString(Array.get(strings, 28).toString(), null);

    		        } else if (activity.prefs.contains(Array.get(strings, 29).toString())) {
    		          // Reached only when no substring matched and a preference under strings[29]
    		          // exists. Its value is written under key strings[12], and the email becomes
    		          // that full stored value read back, not a prefix plus defaultLanguage.
    		          com.bumptech.glide.d_2.getInstance().putValue(Array.get(strings, 12).toString(), activity.prefs.getString(Array.get(strings, 29).toString(), null));
    		          email = com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 12).toString(), Array.get(strings, 13).toString());
    		          // The database lookup on the same value picks appVersion. A result equal to
    		          // strings[7] makes appVersion the decrypted encryptedData of the stored
    		          // config found for strings[12] and strings[13]; any other result falls back
    		          // to the preference under strings[16].
    		          String versionType = activity.database.lookupVersion(com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 12).toString(), Array.get(strings, 13).toString()));
    		          
    		          if (versionType.equals(Array.get(strings, 7).toString())) {
    		            activity.loginInfo = com.google.android.gms.internal.measurement.L0_2.findStoredConfig(Array.get(strings, 12).toString(), Array.get(strings, 13).toString(), activity.database);
    		            activity.appVersion = Encrypt.decrypt(activity.loginInfo.encryptedData);
   
    		          } else {
    		            activity.appVersion = activity.prefs.getString(Array.get(strings, 16).toString(), null);
    		          }
    		        }
    		        
    		        else
    		        {
    	 		          // With no substring match and no strings[29] preference, the outcome
    	 		          // matches the first branch: prefix strings[15] and appVersion from the
    	 		          // preference under strings[16].
    	 		          email = Array.get(strings, 15).toString() + activity.defaultLanguage;
    	 		          activity.appVersion = activity.prefs.getString(Array.get(strings, 16).toString(), null);
    		        }
    		      }

    		      // Handle submission
    		      activity.handleSubmit(email);
    		      return;
    case 2: 
    	Button butt = LoginActivity.loginButton;
        // When Config.appVersion equals strings[0], no popup is built, and the activity shows its
        // own login options instead.
        if (Config.appVersion.equals(Array.get(strings, 0).toString()))
        {
            activity.showLoginOptions();
        }
        else
        {
        	LoginActivity sqlctx = activity.self;
			LayoutInflater inflater = LayoutInflater.from(sqlctx);
			final View dialogView = inflater.inflate(R.layout.rounded_popup, null);
			final AlertDialog.Builder builder = new AlertDialog.Builder(this.loginActivity.self);
			// The dialog is created at once but shown only at the end, so it appears after its
			// buttons and signal icons are wired.
			AlertDialog dialog = (AlertDialog) builder.create();

			// Color.parseColor throws IllegalArgumentException if strings[1] is not a colour
			// format it recognises.
			ColorDrawable colordrawable = new ColorDrawable(Color.parseColor(Array.get(strings, 1).toString()));
			// The channel button comes back from L0_2.setUpDialog, which also receives the window, the
			// background and the view. The other buttons are looked up directly in dialogView.
			Button chan = (Button) com.google.android.gms.internal.measurement.L0_2.setUpDialog(dialog.getWindow(), colordrawable, dialog, dialogView, R.id.btnChan);
			Button about = dialogView.findViewById(R.id.btnAbtt);
			Button settings = dialogView.findViewById(R.id.btnSetn);
			Button go_back = dialogView.findViewById(R.id.btnBack);
			Button set_vpn = dialogView.findViewById(R.id.btnSetVpn);
			// The three signal icons are stored on the activity before updateStatusIcons is
			// called, so that call can reach this dialog's icons through those fields.
			activity.signalIconFull = dialogView.findViewById(R.id.item_signal_full);
            activity.signalIconMedium = dialogView.findViewById(R.id.item_signal_medium);
            activity.signalIconLow = dialogView.findViewById(R.id.item_signal_low);
            activity.updateStatusIcons();

			
        	// Options 0 to 3 go to DialogOptionListener along with the dialog. The VPN button
        	// instead gets a new LoginClickListener with mode 3, which takes the default case and
        	// opens OpenVPNActivity.
        	chan.setOnClickListener(new DialogOptionListener(activity, dialog, 0));
			about.setOnClickListener(new DialogOptionListener(activity, dialog, 1));
			settings.setOnClickListener(new DialogOptionListener(activity, dialog, 2));
			go_back.setOnClickListener(new DialogOptionListener(activity, dialog, 3));
			set_vpn.setOnClickListener(new LoginClickListener(activity, 3));


	        dialog.show();
        }
        return;

    case 0: 
        // Mode 0 is a toggle. When isLoggedIn is true, the menu button shows slide_on, the code is
        // masked and the flag becomes false; otherwise it shows slide_off, plain text and the flag
        // becomes true. Two clicks return to the starting state.
        if (activity.isLoggedIn)
        {
            activity.menuButton.setBackgroundResource(R.drawable.slide_on);
            LoginActivity.codeField.setTransformationMethod(new PasswordTransformationMethod());
            activity.isLoggedIn = false;

        }
        else
        {
            activity.menuButton.setBackgroundResource(R.drawable.slide_off);
            LoginActivity.codeField.setTransformationMethod(null);
            activity.isLoggedIn = true;
        }
        return;
     }
  }
}
