/*
 * Handles a dialog button click for ChannelPickerActivity, acting on the mode fixed at
 * construction. Modes 0, 1 and 2 only dismiss the dialog. Any other mode validates the dialog
 * input and two of the activity's views, joins five of the activity's string parts into a date and
 * parses it. On success it stores a record through the activity's cacheHelper and then dismisses.
 * Any failed check leaves the dialog open with an error set on the field at fault.
 */
package app.channels;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.worldwidemedia.ChannelPickerActivity;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import obfuscation.StringDecoder;

public final class ChannelPickerDialogListener implements View.OnClickListener {

    public final int mode;
    public final ChannelPickerActivity activity;
    public final AlertDialog dialog;


    // Decodes the protected string table once, when the class is loaded
    static
    {
        String[] tempStrings = new String[12];
        tempStrings[11] = "ScKit-96e52108f42f07405c50cd2ad4fc130c";
        tempStrings[5] = "ScKit-b6d315da21f659091464fd940f906476";
        tempStrings[10] = "ScKit-dc27becf15659829eaadb19defd4af4cf0625002b621f2490db71a223e86ea75";
        tempStrings[2] = "ScKit-d86673f469edc3ef70e67cab8723c2c8";
        tempStrings[4] = "ScKit-e48fdcc4f27054b18e1f3494dd4cfcaa";
        tempStrings[6] = "ScKit-4af27a950389959186f2cd7070e43597";
        tempStrings[8] = "ScKit-c2ef53b1259991f3a9cbc045f644c8e2";
        tempStrings[9] = "ScKit-bb576260ce505f36b6ede43d36ef64cf7cf41b734b71cc317c3a369c286f74df";
        tempStrings[3] = "ScKit-fdc01e4bd10560ddc4a48dda6e24f45f";
        tempStrings[7] = "ScKit-216c375e03cdeb1fb122fd1c3641bcd0";
        tempStrings[1] = "ScKit-5d191bfaebb35427f2093c24d37279e7";
        tempStrings[0] = "ScKit-7e00d85da087b2b467d4d3d64345773b131b8d87135232e1f3487cc9c0209a97";
        lookupStrings = tempStrings;
        // The loop runs from the highest index down; each entry is decoded on its own, so the
        // order does not change the result.
        for (int lookupIdx = 11; lookupIdx >= 0; lookupIdx--)
            tempStrings[lookupIdx] = StringDecoder.decodeString(tempStrings[lookupIdx]);
    }


    public ChannelPickerDialogListener(ChannelPickerActivity activity, AlertDialog alert, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = alert;
    }


    @Override
    public final void onClick(View view) {
        ChannelPickerActivity activity = this.activity;
        // Any value other than 0, 1 or 2, including a negative one, falls into default.
        switch (mode)
        {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                // The checks run in order and stop at the first failure, so only one field
                // receives an error per click.
                if (Validators.TextValidator.isInvalid(ChannelPickerActivity.dialogInput))
                {
                    ChannelPickerActivity.dialogInput.setError(Array.get(lookupStrings, 0).toString());
                }
                else if (activity.summaryView.getText().toString().equals(Array.get(lookupStrings, 1).toString()))
                {
                    activity.summaryView.setError("");
                }
                else if (activity.dateView.getText().toString().equals(Array.get(lookupStrings, 2).toString()))
                {
                    activity.dateView.setError("");
                }
                else
                {
                    // fifthPart is reloaded from preferences on each click. When the key is absent
                    // it is null, and the concatenation below then renders it as the text "null".
                    activity.fifthPart = activity.prefs.getString(Array.get(lookupStrings, 3).toString(), null);
                    // Both patterns are removed from sixthPart by regular expression; the result
                    // forms the middle of the record key.
                    String url = activity.sixthPart.replaceAll(Array.get(lookupStrings, 4).toString(), "").replaceAll(Array.get(lookupStrings, 5).toString(), "");
                    // The five parts are joined with one separator, so parts a, b, c, d, e with
                    // separator s give a s b s c s d s e, which is then parsed with the first
                    // pattern.
                    Date parsedDate = parseDate(new SimpleDateFormat(Array.get(lookupStrings, 9).toString()), activity.rootPart+Array.get(lookupStrings, 8).toString()+activity.firstPart+Array.get(lookupStrings, 8).toString()+activity.secondPart+Array.get(lookupStrings, 8).toString()+activity.thirdPart+Array.get(lookupStrings, 8).toString()+activity.fourthPart);
                    // This break leaves the switch without dismissing, so the user can correct the
                    // entry.
                    if (parsedDate == null)
                    {
                        activity.dateView.setError("");
                        break;
                    }
                    // The record key concatenates fifthPart, a fixed text, the stripped address,
                    // the current date and a suffix. The parsed date is then reformatted with a
                    // second pattern before it is stored.
                    activity.cacheHelper.insertRecord(activity.fifthPart+Array.get(lookupStrings, 6).toString()+url+Methods.getCurrentDate()+Array.get(lookupStrings, 7).toString(), activity.sixthPart, activity.seventhPart, Array.get(lookupStrings, 11).toString(), ChannelPickerActivity.dialogInput.getText().toString(), new SimpleDateFormat(Array.get(lookupStrings, 10).toString()).format(parsedDate));
                    dialog.dismiss();
                }
                break;
        }
    }


    // Returns null when the text does not match the pattern
    private Date parseDate(DateFormat sdf, String dateStr)
    {
        Date result;
        try {
            // DateFormat.parse reads from the start of the text and may ignore trailing
            // characters, so only text whose beginning fails to match yields null.
            result = sdf.parse(dateStr);
        } catch (ParseException exc) {
            return null;
        }
        return result;
    }


    /**
     * Filled by the static initializer; entries 0 to 11 hold the fixed texts that onClick uses.
     */
    private static String[] lookupStrings;
}
