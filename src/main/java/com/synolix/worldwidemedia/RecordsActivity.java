/*
 * Shows stored records from a DatabaseHelper in a list and lets the user act on them. On every
 * resume, populateList reloads the records for defaultKey and turns each one into a string map
 * bound to the static recordsList. A shared boolean under keyNames[13] is set true on resume and
 * false on stop or destroy. The buttons, list rows and showDialog's option buttons all hand this
 * activity to listener classes. All map keys, the preferences name and the dialog colour come from
 * the keyNames table built in the static block.
 */
package com.synolix.worldwidemedia;

import model.ItemRecord;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import obfuscation.StringDecoder;

import app.channels.RowAdapter;
import app.channels.DialogDismissListener;
import app.channels.ItemClickHandler;
import app.channels.RecordsClickListener;
import app.channels.RecordsClickListener2;

import app.db.DatabaseHelper;

public class RecordsActivity extends Activity {
    public final RecordsActivity self = this;
    /**
     * Static, so it holds the list view of the most recently created instance; populateList writes
     * to whatever it holds, so onCreate must have run first.
     */
    public static ListView recordsList;
    public DatabaseHelper loader;
    /**
     * Starts empty so the clear in the first populateList call has a list to work on; populateList
     * then replaces it with the loader's result.
     */
    public ArrayList items = new ArrayList();
    public ArrayList rows;
    public String sectionTitle,recordTitle,recordUrl,sectionKey,recordId;
    public Button firstButton,secondButton,thirdButton,fourthButton;
    public SharedPreferences prefs;
    public JSONArray jsonRecords;
    private static String[] keyNames;
    /**
     * Reading keyNames in a field initializer works because the static block finishes before any
     * instance is built; this first entry is the key onResume loads.
     */
    public String defaultKey = Array.get(keyNames,0).toString();

    // Decodes the protected string table used for keys, colours and labels.
    static {
        String[] encoded = {"ScKit-f1709f79496f60af2cd5cd1ae6df5bbd","ScKit-38dc85fd756a6aebabc21917ab2a3c85","ScKit-db3401a1ec862eabb6dc15cd88d4ea1b","ScKit-2c541f59922efe28b70db379c174305f","ScKit-21d5830eb623cedc084b052dda671ac7","ScKit-8f2965360f1baed473f9171d106c013d","ScKit-98a7d4a985d301a8ebc039b286cb9898","ScKit-c27b2bcc51d7245d02ad20ca8ce42455","ScKit-711d53908705aa169e62492a8cb62aaa","ScKit-96e52108f42f07405c50cd2ad4fc130c","ScKit-9244ba44fdc0cece49c1163935349d51","ScKit-cc76d7a30cc46b6615270776b4ceaea4","ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297","ScKit-fb2f3a4041e9714b31d21fbd52611de61dff3849d37757c0cad9a2f0a3d26000"};
        String[] decoded = new String[14];
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        // The decode calls run out of order, but all 14 slots (0 to 13) are filled once before the
        // array is published.
        keyNames = decoded;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        ImageView video_thumbnail = findViewById(R.id.imageView);
        // Television devices get the landscape placeholder image; all others get the default one.
        if (Methods.isTelevisionDevice(self))
        {
            video_thumbnail.setBackgroundResource(R.drawable.picture_default_landscape_tv);

        }
        else
        {
            video_thumbnail.setBackgroundResource(R.drawable.picture_default);

        }
        // The preferences file name is table entry 12, opened private to this app.
        prefs = self.getSharedPreferences(Array.get(keyNames,12).toString(), MODE_PRIVATE);
        recordsList = findViewById(R.id.recordsList);

        loader = new DatabaseHelper(self, 3);
        firstButton = findViewById(R.id.btn_pasthour);
        secondButton = findViewById(R.id.btn_past6hours);
        thirdButton = findViewById(R.id.btn_past12hours);
        fourthButton = findViewById(R.id.btn_clear);

        // All four buttons share one listener class; the index 0 to 3 is what tells them apart.
        firstButton.setOnClickListener(new RecordsClickListener(self, 0));
        secondButton.setOnClickListener(new RecordsClickListener(self, 1));
        thirdButton.setOnClickListener(new RecordsClickListener(self, 2));
        fourthButton.setOnClickListener(new RecordsClickListener(self, 3));

    }



    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on each resume, not only in onCreate, lets the list show records that changed
        // while the activity was in the background.
        populateList(defaultKey);
        // This flag is true only between onResume and onStop or onDestroy, which set it back to
        // false.
        d_2.getInstance().putBoolean(Array.get(keyNames,13).toString(), true);
    }

    /**
     * Replaces items with the loader's result for key. It then builds one map per record, in the
     * same order, under the field keys keyNames[1]..[7], and rebinds a new adapter. Each value goes
     * under the key RowAdapter and ItemClickHandler read it by (the recording service keys its maps
     * the same way). An empty result gives an empty list.
     */
    public final void populateList(String key) {

        items.clear();
        // Both loops below and the adapter read this new list, so rows keep the loader's order.
        items = loader.loadItems(key);
        rows = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            HashMap product = new HashMap();
            String id = ((ItemRecord)items.get(i)).id;
            product.put(Array.get(keyNames,1).toString(), id);
            String name = ((ItemRecord)items.get(i)).name;
            product.put(Array.get(keyNames,2).toString(), name);
            String url = ((ItemRecord)items.get(i)).url;
            product.put(Array.get(keyNames,4).toString(), url);
            String startTime = ((ItemRecord)items.get(i)).startTime;
            product.put(Array.get(keyNames,7).toString(), startTime);
            String duration = ((ItemRecord)items.get(i)).duration;
            product.put(Array.get(keyNames,6).toString(), duration);
            String status = ((ItemRecord)items.get(i)).status;
            product.put(Array.get(keyNames,5).toString(), status);
            String filePath = ((ItemRecord)items.get(i)).filePath;
            product.put(Array.get(keyNames,3).toString(), filePath);

            rows.add(product);
        }
        // JSON form of the same rows, rebuilt on every call.
        jsonRecords = new JSONArray(rows);

        // The adapter gets the rows list built above, so the row count equals the loader's result
        // count, and zero records show an empty list.
        RowAdapter adapter = new RowAdapter(5, self, rows);
        recordsList.setAdapter(adapter);
        // Focus moves to the list after each rebuild so key and remote navigation start there.
        recordsList.requestFocus();
        // The listener is set again on each call with mode 2.
        recordsList.setOnItemClickListener(new ItemClickHandler(self, 2));

    }




    /**
     * Builds and shows the options dialog for one record: play, cancel and a third action whose
     * visibility and label depend on key.
     */
    public final void showDialog(String url, String id, String key) {
        LayoutInflater factory = LayoutInflater.from(self);
        final View dialogView = factory.inflate(R.layout.record_options, null);
        final AlertDialog deleteDialog = new AlertDialog.Builder(self).create();
        // Color.parseColor throws IllegalArgumentException if entry 8 is not a valid colour
        // string; the button this call returns is used as the play button.
        Button first = (Button) L0_2.setUpDialog(deleteDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(keyNames,8).toString())), deleteDialog, dialogView, R.id.btn_play);
        Button second = dialogView.findViewById(R.id.btn_cancel);
        Button third = dialogView.findViewById(R.id.btn_pause);


        // For the key in entry 9, the third action is hidden entirely.
        if(key.equals(Array.get(keyNames,9).toString()))
        {
            third.setVisibility(View.GONE);
        }
        // For the key in entry 10, the third action keeps its place but shows the label from entry
        // 11.
        if(key.equals(Array.get(keyNames,10).toString()))
        {
            third.setText(Array.get(keyNames,11).toString());
        }

        second.setOnClickListener(new DialogDismissListener(deleteDialog,6));

        // Play gets the url and id with mode 0, while the third button gets key and url with mode
        // 1, so the two listeners receive different argument orders.
        first.setOnClickListener(new RecordsClickListener2(self,url, id, deleteDialog,0));

        third.setOnClickListener(new RecordsClickListener2(self,key, url, deleteDialog,1));

        deleteDialog.show();
    }

    @Override
    public final void onStop() {
        super.onStop();
        d_2.getInstance().putBoolean(Array.get(keyNames,13).toString(), false);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.getInstance().putBoolean(Array.get(keyNames,13).toString(), false);
    }
}
