/*
 * Turns clicks into edits of a date-and-time-like selection held on a ChannelPickerActivity. Each
 * listener carries one action code, and onClick dispatches on it. Codes 0 to 5 step the activity's
 * currentLevel, selectedIndex and selectedRow fields within fixed bounds, 7 and 8 pick year or
 * nextYear as rootPart, 9 and higher step currentPage, and 6 builds and shows the picker dialog.
 * Code 6 fills the label, part and counter fields that every other code reads, and it wires new
 * listeners of this class onto the dialog's buttons, so it runs before the others. Every edit ends
 * by passing all five part strings to updateChannelInfo.
 */
package app.channels;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.synolix.worldwidemedia.ChannelPickerActivity;
import com.synolix.worldwidemedia.R;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

/**
 * Instances keep no state of their own beyond the code and activity. Several share one activity
 * and all write the same fields on it, so the latest click always sees the previous click's
 * result.
 */
public final class ChannelPickerClickListener implements View.OnClickListener {
    /**
     * The action code is fixed at construction. Any value outside 0 to 9 falls to the default
     * branch, which code 6 reaches by passing 10 for the fourth option button.
     */
    public final int action;
    public final ChannelPickerActivity activity;

    /**
     * Holds one decoded string, filled once at class initialization and read only by code 6.
     */
    private static String[] lookupKeys;

    static {
        // Decode the protected dialog background color
        String[] strs = new String[1];
        // Code 6 passes lookupKeys[0] to Color.parseColor, so the decoded text must be a color
        // string that method accepts, or opening the dialog throws IllegalArgumentException.
        String raw = "ScKit-711d53908705aa169e62492a8cb62aaa";
        strs[0] = StringDecoder3.decode(raw);
        lookupKeys = strs;
    }

    public ChannelPickerClickListener(ChannelPickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View v) {
        switch (action) {
            case 0:
                ChannelPickerActivity activity = this.activity;
                // Decrements currentLevel only while it lies in 2 to 31, so it never drops below
                // 1. From 2 it becomes 1, and a further click at 1 changes nothing and skips the
                // update.
                if (activity.currentLevel > 1 && activity.currentLevel < 32) {
                    activity.currentLevel += -1;
                    activity.secondLabel.setText(String.valueOf(activity.currentLevel));
                    // secondPart has to track currentLevel as text because updateChannelInfo
                    // receives only the part strings, never the int counters.
                    activity.secondPart = String.valueOf(activity.currentLevel);
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
            case 1:
                activity = this.activity;
                // Only an upper bound is checked here. At 30 a click gives 31, and at 31 it is
                // ignored, so together with code 0 the value stays in 1 to 31 once seeded there.
                if(activity.currentLevel < 31) {
                    activity.currentLevel += 1;
                    activity.secondLabel.setText(String.valueOf(activity.currentLevel));
                    activity.secondPart = String.valueOf(activity.currentLevel);;
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
            case 2:
                activity = this.activity;
                // selectedIndex is kept in 0 to 23. This branch lowers it only from 1 to 23, and
                // code 3 raises it only from 0 to 22; for example, 23 stays 23 on an increment.
                if(activity.selectedIndex > 0 && activity.selectedIndex < 24) {
                    activity.selectedIndex += -1;
                    activity.thirdLabel.setText(String.valueOf(activity.selectedIndex));
                    activity.thirdPart = String.valueOf(activity.selectedIndex);
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
            case 3:
                activity = this.activity;
                if (activity.selectedIndex < 23) {
                    activity.selectedIndex += 1;
                    activity.thirdLabel.setText(String.valueOf(activity.selectedIndex));
                    activity.thirdPart = String.valueOf(activity.selectedIndex);
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
            case 4:
                activity = this.activity;
                // selectedRow is kept in 0 to 59 the same way. It is lowered only from 1 to 59
                // here and raised only while below 59 in code 5, so 0 stays 0 on a decrement.
                if (activity.selectedRow > 0 && activity.selectedRow < 60) {
                    activity.selectedRow += -1;
                    activity.fourthLabel.setText(String.valueOf(activity.selectedRow));
                    activity.fourthPart = String.valueOf(activity.selectedRow);
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
            case 5:
                activity = this.activity;
                if (activity.selectedRow < 59) {
                    activity.selectedRow += 1;
                    activity.fourthLabel.setText(String.valueOf(activity.selectedRow));
                    activity.fourthPart = String.valueOf(activity.selectedRow);
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
            case 6:
                activity = this.activity;
                // The inflater and the dialog builder use the activity's own activity field as
                // their Context, not the clicked view's context.
                ChannelPickerActivity channelPickerActivity = activity.activity;
                View view = LayoutInflater.from(channelPickerActivity).inflate(2131624254, null);;
                // create() returns the dialog unshown. show() runs only after every view lookup
                // and listener is in place, so the first click inside the dialog already finds the
                // activity's fields set.
                AlertDialog dialogBuilder = new AlertDialog.Builder(channelPickerActivity).create();

                Window window = dialogBuilder.getWindow();
                ColorDrawable color = new ColorDrawable(Color.parseColor(Array.get(lookupKeys, 0).toString()));
                AlertDialog dialog = dialogBuilder;
                View layout = view;
                // The value L0_2.setUpDialog returns for the window, colour, dialog, inflated
                // layout and R.id.ok_btn is cast to Button. That button later gets
                // ChannelPickerDialogListener code 0.
                Button button = (Button) com.google.android.gms.internal.measurement.L0_2.setUpDialog(window, color, dialog, layout, R.id.ok_btn);
                Button button2 = (Button) view.findViewById(2131427495);
                // These lookups overwrite the activity's view fields with views from this newly
                // inflated layout, so the label updates made by codes 0 to 5 and 9 onward always
                // target the latest dialog.
                activity.infoView = (TextView) view.findViewById(R.id.info_view);
                activity.firstOptionButton = (Button) view.findViewById(R.id.first_btn);
                activity.secondOptionButton = (Button) view.findViewById(R.id.second_btn);
                ((Button) activity.firstOptionButton).setText(String.valueOf(activity.year));
                ((Button) activity.secondOptionButton).setText(String.valueOf(activity.nextYear));
                activity.thirdOptionButton = (Button) view.findViewById(R.id.third_btn);
                activity.fourthOptionButton = (Button) view.findViewById(R.id.fourth_btn);
                activity.fifthOptionButton = (Button) view.findViewById(R.id.fifth_btn);
                activity.sixthOptionButton = (Button) view.findViewById(R.id.sixth_btn);
                activity.seventhOptionButton = (Button) view.findViewById(R.id.seventh_btn);
                activity.eighthOptionButton = (Button) view.findViewById(R.id.eighth_btn);
                activity.ninthOptionButton = (Button) view.findViewById(R.id.ninth_btn);
                activity.tenthOptionButton = (Button) view.findViewById(R.id.tenth_btn);
                activity.firstLabel = (TextView) view.findViewById(R.id.first_view);
                activity.secondLabel = (TextView) view.findViewById(R.id.second_view);
                activity.thirdLabel = (TextView) view.findViewById(R.id.third_view);
                activity.fourthLabel = (TextView) view.findViewById(R.id.fourth_view);
                // Seeds the working state from the stored year, month, dayOfMonth, hourOfDay and
                // minuteOfHour. The int counters are copies made through String.valueOf and
                // Integer.parseInt, so later steps change only these copies, never the source
                // fields.
                activity.rootPart = String.valueOf(activity.year);
                activity.currentPage = Integer.parseInt(String.valueOf(activity.month));
                activity.currentLevel = Integer.parseInt(String.valueOf(activity.dayOfMonth));
                activity.selectedIndex = Integer.parseInt(String.valueOf(activity.hourOfDay));
                activity.selectedRow = Integer.parseInt(String.valueOf(activity.minuteOfHour));
                activity.firstPart = String.valueOf(activity.month);
                activity.secondPart = String.valueOf(activity.dayOfMonth);
                activity.thirdPart = String.valueOf(activity.hourOfDay);
                activity.fourthPart = String.valueOf(activity.minuteOfHour);
                // Sends the seeded parts once so the info view shows the starting values before
                // any button is pressed.
                activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                // configValues is indexed from zero while month counts from 1, so month must lie
                // in 1 to 12 or this throws ArrayIndexOutOfBoundsException. For example, month 3
                // shows configValues[2].
                activity.firstLabel.setText(activity.configValues[activity.month - 1]);
                activity.secondLabel.setText(String.valueOf(activity.dayOfMonth));
                activity.thirdLabel.setText(String.valueOf(activity.hourOfDay));
                activity.fourthLabel.setText(String.valueOf(activity.minuteOfHour));
                ((Button) activity.firstOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 7));
                ((Button) activity.secondOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 8));
                ((Button) activity.thirdOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 9));
                ((Button) activity.fourthOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 10));
                ((Button) activity.fifthOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 0));
                ((Button) activity.sixthOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 1));
                ((Button) activity.seventhOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 2));
                ((Button) activity.eighthOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 3));
                ((Button) activity.ninthOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 4));
                ((Button) activity.tenthOptionButton).setOnClickListener(new ChannelPickerClickListener(activity, 5));
                // The option buttons above map to codes 7, 8, 9 and 10 for the first four and to
                // codes 0 to 5 for the fifth to tenth. The two dialog buttons instead get
                // ChannelPickerDialogListener with codes 0 and 1 and this dialog.
                button.setOnClickListener(new ChannelPickerDialogListener(activity, dialogBuilder, 0));
                button2.setOnClickListener(new ChannelPickerDialogListener(activity, dialogBuilder, 1));
                dialogBuilder.show();
                break;
            // Codes 7 and 8 swap only rootPart between year and nextYear; the counters and labels
            // are left as they are.
            case 7:
                activity = this.activity;
                activity.rootPart = String.valueOf(activity.year);
                activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                break;
            case 8:
                activity = this.activity;
                activity.rootPart = String.valueOf(activity.nextYear);
                activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                break;
            case 9:
                activity = this.activity;
                // currentPage is kept in 1 to 12. This branch lowers it only from 2 to 12, and the
                // default branch raises it only from 1 to 11. For example, at 3 a click gives 2
                // and shows configValues[1].
                if (activity.currentPage > 1 && activity.currentPage < 13) {
                    activity.currentPage += -1;
                    activity.firstLabel.setText(activity.configValues[activity.currentPage - 1]);
                    activity.firstPart = String.valueOf(activity.currentPage);
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
            // Reached by code 10 from the fourth option button, and by any other code not listed
            // above.
            default:
                activity = this.activity;
                // At 11 a click gives 12 and shows configValues[11]. At 12 the bound fails and
                // nothing changes, so the array index never passes 11.
                if(activity.currentPage > 0 && activity.currentPage < 12) {
                    activity.currentPage += 1;
                    activity.firstLabel.setText(activity.configValues[activity.currentPage - 1]);
                    activity.firstPart = String.valueOf(activity.currentPage);
                    activity.updateChannelInfo(activity.rootPart, activity.firstPart, activity.secondPart, activity.thirdPart, activity.fourthPart);
                }
                break;
        }
    }
}
