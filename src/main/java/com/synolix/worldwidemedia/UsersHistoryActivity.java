/*
 * Shows a list of history rows loaded from DbHelper and offers message, edit and options dialogs
 * over them. onCreate binds the views, creates the database helpers, fills the list through
 * loadData, and then shows or hides four action buttons based on the access mode and two stored
 * settings. Click handling lives in separate listener objects, each built with this activity and
 * an integer code. The static dialog methods take the activity as a parameter and expose some
 * dialog widgets through static fields and through pinbutton and options_dialog. A shared boolean
 * flag is set in onResume and cleared in onStop and onDestroy.
 */
package com.synolix.worldwidemedia;

import model.AppConfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import obfuscation.StringDecoder;

import app.channels.HistoryClickListener;
import app.channels.UsersDialogClickListener;
import app.channels.UsersHistoryAdapter;

import app.db.DatabaseHelper;
import app.db.DbHelper;
import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;

import listeners.DialogClickListener;
import display.WindowAttributesHelper;
import resources.DrawableLoader;
import listeners.HistoryItemListener;

public class UsersHistoryActivity extends Activity
{
    /**
     * Self-reference that the static dialog methods use as their Context through
     * activity.activity, since they receive the activity as a plain parameter.
     */
    public final UsersHistoryActivity activity = this;
    /**
     * These are static, so they hold the views of the most recently created activity or edit
     * dialog; a second instance or a second dialog overwrites them.
     */
    public static ListView listView;
    /**
     * Filled by showEditDialog; confirmButton holds the user EditText, not a Button.
     */
    public static EditText confirmButton, num0, num1, num2;
    public Button b1, b2, b3, b4, pinbutton;
    public AlertDialog options_dialog;
    /**
     * role starts as strings[0]; this is safe in an instance initializer because the static block
     * has already run by the time any instance exists.
     */
    public String id, role = strings[0], name;
    public ArrayList<AppConfig> arrayList = new ArrayList<>();
    public DbHelper mDbHelper;
    public ArrayList<HashMap<String, String>> list_data;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public DatabaseHelper2 databaseHelper;
    public ScKitDbHelper db;
    public DatabaseHelper databaseHandler;
    public AppConfig channel;

    /**
     * Holds the decoded text constants used for preference keys, colours, labels and comparison
     * values throughout the class.
     */
    private static final String[] strings;

    // String constants are decoded once when the class is loaded
    static {
        String[] stringArray = new String[18];
        stringArray[0] = StringDecoder.decodeString("ScKit-d584feccd55fee4e61159101c5f34ffd");
        stringArray[1] = StringDecoder.decodeString("ScKit-711d53908705aa169e62492a8cb62aaa");
        stringArray[2] = StringDecoder.decodeString("ScKit-5b71bd0661fe26414d2a3d750098e516");
        stringArray[3] = StringDecoder.decodeString("ScKit-53600f6edb59e316f8d7bfc003e6ba63");
        stringArray[4] = StringDecoder.decodeString("ScKit-5b3b42ef42225df6d016f75684794025");
        stringArray[5] = StringDecoder.decodeString("ScKit-eed2713b387c6905f8d732304a7ccc0b");
        stringArray[6] = StringDecoder.decodeString("ScKit-157f1f8f122e7fe5f880ad7c0236e7fd");
        stringArray[7] = StringDecoder.decodeString("ScKit-8f0043f7363cfebb6871a86b067f02ac");
        stringArray[8] = StringDecoder.decodeString("ScKit-6dee857c85860a5775d24c2671f9dfb7");
        stringArray[9] = StringDecoder.decodeString("ScKit-38dc85fd756a6aebabc21917ab2a3c85");
        stringArray[10] = StringDecoder.decodeString("ScKit-5f958d8cdb78474451eda6e028919dcf");
        stringArray[11] = StringDecoder.decodeString("ScKit-3cd7e339b91cf434945fd4dcbdfb686e");
        stringArray[12] = StringDecoder.decodeString("ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2");
        stringArray[13] = StringDecoder.decodeString("ScKit-16671147907cf3a53869909291f229d9");
        stringArray[14] = StringDecoder.decodeString("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
        stringArray[15] = StringDecoder.decodeString("ScKit-0899f87dca9efb292b6e2ff45c4fa98080312f0136f267abd212b5a89f8338dd");
        stringArray[16] = StringDecoder.decodeString("ScKit-bf9da429247e9e0e6e06476a901ffe67");
        stringArray[17] = StringDecoder.decodeString("ScKit-c9e515a7b68a668a59a037c4d70c3738906a1a430174005b36101fef9deaa1a9d5b2a65a40515eb4ab9c403335ca1b69");
        strings = stringArray;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_history);

        // Window attributes are adjusted only on API 28 and above: the attributes are read,
        // changed by the helper, and written back, because the change does not take effect until
        // setAttributes is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowAttributesHelper.apply(lp);
            getWindow().setAttributes(lp);
        }

        ImageView imageView = findViewById(R.id.background);
        if (Methods.isTelevisionDevice(activity)) {
            imageView.setBackgroundResource(R.drawable.background_tablet);
        } else {
            imageView.setBackgroundResource(R.drawable.background_mobile);
        }

        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);

        // Opened before the button logic below, which reads the value stored under strings[15]
        // from these preferences.
        preferences = activity.getSharedPreferences(strings[14], MODE_PRIVATE);

        // mDbHelper must exist before loadData runs, because loadData reads its rows from it.
        mDbHelper = new DbHelper(this, 0);
        databaseHelper = new DatabaseHelper2(activity);
        db = new ScKitDbHelper(activity, 1);
        databaseHandler = new DatabaseHelper(activity, 1);

        // listView must be bound before loadData, which sets its adapter.
        listView = findViewById(R.id.listView);
        b1 = findViewById(R.id.button1);
        b2 = findViewById(R.id.button2);
        b3 = findViewById(R.id.button3);
        b4 = findViewById(R.id.button4);
        loadData();

        // All four buttons share one listener class and are told apart by the codes 0 to 3.
        b1.setOnClickListener(new HistoryClickListener(this, 0));
        b2.setOnClickListener(new HistoryClickListener(this, 1));
        b3.setOnClickListener(new HistoryClickListener(this, 2));
        b4.setOnClickListener(new HistoryClickListener(this, 3));

        // Which buttons are shown depends on the configured access mode and the stored setting
        if (Config.accessMode.equals(strings[7])) {
            // The three branches differ only in the third argument passed to storedEquals. In each
            // branch at most one button is made visible, and only when the preference under
            // strings[15] equals strings[7]. A missing preference returns null, and
            // strings[7].equals(null) is false, so the button stays hidden. b4 is hidden in every
            // branch. If no branch matches, all buttons keep the visibility set by the layout.
            if (L0_2.storedEquals(strings[8], strings[0], strings[0])) {
                String pin = preferences.getString(strings[15], null);
                if (strings[7].equals(pin)) {
                    b1.setVisibility(View.VISIBLE);
                } else {
                    b1.setVisibility(View.GONE);
                }
                b2.setVisibility(View.GONE);
                b3.setVisibility(View.GONE);
                b4.setVisibility(View.GONE);
            } else if (L0_2.storedEquals(strings[8], strings[0], strings[16])) {
                b1.setVisibility(View.GONE);
                b2.setVisibility(View.GONE);
                b4.setVisibility(View.GONE);
                String pin = preferences.getString(strings[15], null);
                if (strings[7].equals(pin)) {
                    b3.setVisibility(View.VISIBLE);
                } else {
                    b3.setVisibility(View.GONE);
                }
            } else if (L0_2.storedEquals(strings[8], strings[0], strings[2])) {
                b1.setVisibility(View.GONE);
                b3.setVisibility(View.GONE);
                b4.setVisibility(View.GONE);
                String pin = preferences.getString(strings[15], null);
                if (strings[7].equals(pin)) {
                    b2.setVisibility(View.VISIBLE);
                } else {
                    b2.setVisibility(View.GONE);
                }
            }
        } else {
            // b4 is not touched here, so outside the access mode it keeps its layout visibility.
            b1.setVisibility(View.VISIBLE);
            b2.setVisibility(View.VISIBLE);
            b3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag under strings[17] is true from onResume until onStop or onDestroy clears it.
        com.bumptech.glide.d_2.getInstance().putBoolean(strings[17], true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.bumptech.glide.d_2.getInstance().putBoolean(strings[17], false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        com.bumptech.glide.d_2.getInstance().putBoolean(strings[17], false);
    }

    public final void loadData() {
        JSONArray jsonArray = new JSONArray();
        arrayList.clear();
        // The list is replaced by whatever loadResults returns. For example, three stored rows
        // produce three maps of five entries each; an empty result gives an empty list and an
        // empty adapter.
        arrayList = mDbHelper.loadResults();
        list_data = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            // Each row becomes a map with the five keys strings[9] to strings[13], the names of
            // columns 0 to 4. Any adapter that reads these rows depends on those keys.
            HashMap<String, String> map = new HashMap<>();
            map.put(strings[9], arrayList.get(i).flags);
            map.put(strings[10], arrayList.get(i).key);
            map.put(strings[11], arrayList.get(i).value);
            map.put(strings[12], arrayList.get(i).detail);
            map.put(strings[13], arrayList.get(i).note);
            list_data.add(map);
        }
        jsonArray = new JSONArray(list_data);
        // The adapter is given list_data, the same list built above, so its rows carry the five
        // keys filled in the loop.
        UsersHistoryAdapter adapter = new UsersHistoryAdapter(this, activity, list_data);
        listView.setAdapter(adapter);
        // Scrolls back to the first row after each reload.
        listView.setSelection(0);
    }

    public static void showMessageDialog(UsersHistoryActivity activity, String message) {
        LayoutInflater inflater = LayoutInflater.from(activity.activity);
        View v = inflater.inflate(R.layout.dialog_message, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        AlertDialog dialog = builder.create();
        // setUpDialog's return value is cast to TextView and receives the message, so the view it
        // returns for R.id.dialog_text must be a TextView or the cast throws. Color.parseColor
        // throws IllegalArgumentException if strings[6] is not a parsable colour.
        TextView text = (TextView) L0_2.setUpDialog(dialog.getWindow(), new ColorDrawable(Color.parseColor(strings[6])), dialog, v, R.id.dialog_text);
        text.setText(message);
        Button button_ok = v.findViewById(R.id.ok_button);
        button_ok.setText(activity.activity.getString(R.string.ok_btn));
        // Code 0 marks the OK button of this message dialog for UsersDialogClickListener.
        button_ok.setOnClickListener(new UsersDialogClickListener(activity, dialog, 0));
        dialog.show();
    }

    public static void showEditDialog(UsersHistoryActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity.activity);
        View v = inflater.inflate(R.layout.dialog_edit_user, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        AlertDialog dialog = builder.create();
        // The returned view is stored in the static confirmButton field, so code outside this
        // method can read the entered text after the dialog closes.
        confirmButton = (EditText) L0_2.setUpDialog(dialog.getWindow(), new ColorDrawable(Color.parseColor(strings[1])), dialog, v, R.id.user_editText);
        num0 = v.findViewById(R.id.pin1_editText);
        num1 = v.findViewById(R.id.pin2_editText);
        num2 = v.findViewById(R.id.pin3_editText);
        TextView textView2 = v.findViewById(R.id.textView3);
        TextView textView3 = v.findViewById(R.id.textView2);
        TextView textView4 = v.findViewById(R.id.type_TextView);

        // When the role equals strings[2], only the third PIN field stays visible. The two hidden
        // fields are still filled with strings[5], so they carry a value even though the user
        // cannot see them.
        if (activity.role.equals(strings[2])) {
            num0.setVisibility(View.GONE);
            num1.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
            textView4.setText(strings[3]);
            num2.setHint(strings[4]);
            String pin = strings[5];
            num0.setText(pin);
            num1.setText(pin);
        }

        // Stored on the activity rather than kept as a local variable, so it remains reachable
        // after this method returns.
        activity.pinbutton = v.findViewById(R.id.button1);
        Button cancel_button = v.findViewById(R.id.cancel_button);

        // Codes 1 and 2 tell the cancel and confirm buttons apart within the same listener class.
        cancel_button.setOnClickListener(new UsersDialogClickListener(activity, dialog, 1));
        activity.pinbutton.setOnClickListener(new UsersDialogClickListener(activity, dialog, 2));

        dialog.show();
    }

    public static void showOptionsDialog(UsersHistoryActivity activity, String role, String id, String type) {
        LayoutInflater inflater = LayoutInflater.from(activity.activity);
        View v = inflater.inflate(R.layout.dialog_user_history_options, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        // Kept in options_dialog so it remains reachable after this method returns.
        activity.options_dialog = builder.create();
        activity.options_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(strings[1])));
        activity.options_dialog.setView(v);

        Button b1 = v.findViewById(R.id.userHistory_option1);
        Button b2 = v.findViewById(R.id.cancel_button);
        Button b3 = v.findViewById(R.id.userHistory_option2);

        // Only for type strings[7] is the first option relabelled and restyled; other types keep
        // the layout's text and background.
        if (type.equals(strings[7])) {
            b1.setText(R.string.db_details);
            b1.setBackground(DrawableLoader.getDrawable(activity.activity, R.drawable.key_button_dialog));
        }

        b2.setOnClickListener(new HistoryClickListener(activity, 4));
        b1.setOnClickListener(new HistoryItemListener(activity, type, role, 6));

        // This check reads the same setting key, strings[8] with fallback strings[0], that
        // onCreate tests. b1 is hidden after its listener is attached, so the listener stays in
        // place but cannot be clicked while the button is gone.
        if (com.bumptech.glide.d_2.getInstance().getString(strings[8], strings[0]).equals(strings[2])) {
            b1.setVisibility(View.GONE);
        }

        // The item's id is passed to the listener constructed with code 16.
        b3.setOnClickListener(new DialogClickListener(16, activity, id));

        activity.options_dialog.show();
    }
}
