/*
 * Binds a list of HashMap rows to list items: getView inflates a new row layout, shows the text
 * stored under one map key and sets a status icon's visibility. Before each row it builds fresh
 * database helpers and loads keyInfo through L0_2.findStoredConfig; keyInfo.key then goes to
 * dataHelper.findStatus together with a value from the row. The fields currentItem, dataHelper and
 * keyInfo are overwritten on every getView call, so they hold whatever the last drawn row
 * produced. getItem and getItemId return fixed values, so callers must index items directly.
 */
package app.channels;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.db.DatabaseHelper2;
import app.db.DbHelper;

import com.google.android.gms.internal.measurement.L0_2;

import model.AppConfig;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.StringDecoder3;

public final class ChannelListAdapter2 extends BaseAdapter {
    /**
     * Each element is cast to HashMap in getView, so an element of any other type throws
     * ClassCastException when its row is drawn.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Reassigned to the row being bound on each getView call, so it reflects the last row drawn,
     * not a selection.
     */
    public HashMap currentItem = new HashMap<>();
    public DatabaseHelper2 dataHelper;

    public AppConfig keyInfo;

    private static String[] encodedStrings = new String[]{
        StringDecoder3.decode("ScKit-25be2e259f70a79e16debc10375ce9f6"),
        StringDecoder3.decode("ScKit-125e3f7134afea31ed3794696b3b7b19"),
        StringDecoder3.decode("ScKit-53f2abcd4369827d50d077e727aeb166"),
        StringDecoder3.decode("ScKit-b8dff86ccd04412b2c9cbd297ad390b3"),
        StringDecoder3.decode("ScKit-f2bcb465bd542040a9dccd64ea37866c"),
        StringDecoder3.decode("ScKit-993e73569a9353f59a97940b24098f40"),
        StringDecoder3.decode("ScKit-5f958d8cdb78474451eda6e028919dcf")
    };

    /**
     * The list reference is stored as given, so adding to or removing from it later changes what
     * getCount reports.
     */
    public ChannelListAdapter2(Activity act, ArrayList items) {
        this.context = act;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Returns null for every position; row data has to be read from items.
     */
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * convertView is never reused: every call inflates a new layout and creates two DbHelper
     * instances and a DatabaseHelper2.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Context ctx = this.context;

        this.dataHelper = new DatabaseHelper2(ctx);

        DbHelper dbmInfo = new DbHelper(ctx, 0);

        String dbmField1 = Array.get(encodedStrings, 0).toString();
        String dbmName = Array.get(encodedStrings, 1).toString();

        // keyInfo comes from the stored config named by entries 1 and 0; if this returns null,
        // reading keyInfo.key below throws NullPointerException.
        this.keyInfo = L0_2.findStoredConfig(dbmName, dbmField1, dbmInfo);

        LayoutInflater inflater = (LayoutInflater)ctx.getSystemService(Array.get(encodedStrings, 2).toString());
        // attachToRoot is false, so parent only supplies layout params and the list attaches the
        // row itself.
        View view = inflater.inflate(2131624006, parent, false);

        this.currentItem = (HashMap)this.items.get(position);

        TextView name = (TextView)view.findViewById(2131428647);

        ImageView imgViewStatus = (ImageView)view.findViewById(2131427985);

        DbHelper dmbInfo = new DbHelper(ctx, 0);

        String itemKey = Array.get(encodedStrings, 3).toString();
        String dbmField2 = Array.get(encodedStrings, 4).toString();
        String expectedResult = Array.get(encodedStrings, 5).toString();

        // Looks up the status for this row's value under the entry 3 key, keyInfo.key and the
        // entry 4 field; a null result throws on the equals call below.
        String chkResult = this.dataHelper.findStatus((String)this.currentItem.get(itemKey), this.keyInfo.key, dbmField2);

        // The icon shows only on an exact match and
        // otherwise takes no space.
        if (chkResult.equals(expectedResult)) {
            imgViewStatus.setVisibility(View.VISIBLE);
        } else {
            imgViewStatus.setVisibility(View.GONE);
        }

        String textKey = Array.get(encodedStrings, 6).toString();

        // The label text is the row value under the entry 6 key; a value that is not a
        // CharSequence throws ClassCastException.
        name.setText((CharSequence)this.currentItem.get(textKey));

        name.setTextColor(ctx.getResources().getColorStateList(2131099695));

        return view;
    }
}
