/*
 * Broadcast receiver bound to an ORPlayerMainActivity, with its branch chosen by a mode fixed at
 * construction. In mode 0 it reads a type extra and, for one type value and only while the
 * activity is not finishing, builds a custom AlertDialog. The dialog's title, description and
 * button text come from further extras, and its two buttons are wired to ExitDialogClickListener2
 * with codes 2 and 3. In any other mode it compares the intent action with two table strings: one
 * finishes the activity, and the other calls putString on d_2's instance and swaps in a fresh
 * ChannelListFragment. Every extra key and compared value comes from a fourteen-entry table filled
 * when the class loads.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.ORPlayerMainActivity;


import obfuscation.StringDecoder3;
import channels.ChannelListFragment;

public final class MainActivityReceiver extends BroadcastReceiver {

    /**
     * Chooses the onReceive branch: 0 handles the dialog extras, and every other value handles the
     * intent action.
     */
    public final int mode;
    public final ORPlayerMainActivity activity;

    public MainActivityReceiver(ORPlayerMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {


        switch (mode) {
            case 0:
                // The type extra must be present before its value is read and compared; without it
                // mode 0 does nothing.
                if (intent.hasExtra(stringTable[5].toString())) {
                    String type = intent.getStringExtra(stringTable[5].toString());
                    if (type.equals(stringTable[6].toString())) {
                        String title = intent.getStringExtra(stringTable[7].toString());
                        if (title.equals(stringTable[8].toString())) {

                        }

                    } else if (type.equals(stringTable[9].toString())) {
                        // Check if activity not Finishing then only show Popup
                        if (!activity.isFinishing()) {
                            String title = intent.getStringExtra(stringTable[10].toString());
                            String description = intent.getStringExtra(stringTable[11].toString());
                            String button = intent.getStringExtra(stringTable[12].toString());

                            LayoutInflater inflater = LayoutInflater.from(activity.activity);
                            // Every findViewById below searches this inflated subView, so each id
                            // must exist in this layout or the lookup returns null.
                            View subView = inflater.inflate(2131624259, null);
                            final AlertDialog builder = new AlertDialog.Builder(activity.activity).create();

                            // The title TextView is taken from the return value of
                            // L0_2.setUpDialog, which also receives the window, a background
                            // colour parsed from table index 13, the dialog and subView.
                            TextView title1 = (TextView) L0_2.setUpDialog(builder.getWindow(), new ColorDrawable(Color.parseColor(stringTable[13].toString())), builder, subView, 2131428765);
                            TextView description1 = subView.findViewById(2131428671);
                            TextView buttonText = subView.findViewById(2131428759);
                            Button button1 = subView.findViewById(2131427653);
                            Button button2 = subView.findViewById(2131427650);

                            title1.setText(title);
                            description1.setText(description);
                            buttonText.setText(button);

                            // Both listeners share the same dialog instance; codes 2 and 3 select
                            // their branch in ExitDialogClickListener2.
                            button1.setOnClickListener(new ExitDialogClickListener2(activity, builder, 2));
                            button2.setOnClickListener(new ExitDialogClickListener2(activity, builder, 3));
                            // The first button is made focusable and given focus before show, so
                            // it is the selected control when the dialog appears.
                            button1.setFocusable(true);
                            button1.requestFocus();
                            builder.show();
                        }
                    }

                }
                break;
            default:
                Log.e(stringTable[0].toString(), stringTable[0].toString());
                // The two action checks are separate ifs, not else-if, so the second comparison
                // runs even after finish has been called.
                if (intent.getAction().equals(stringTable[1].toString())) {
                    activity.finish();
                }

                if (intent.getAction().equals(stringTable[2].toString())) {
                    String theme = ORPlayerMainActivity.THEME;

                    d_2.getInstance().putString(stringTable[3].toString(), stringTable[4].toString());
                    // The transaction is kept in the activity's field before commit; replace puts
                    // a new ChannelListFragment into container 2131428055, removing the fragment
                    // that was there.
                    activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                    activity.fragmentTransaction.replace(2131428055, new ChannelListFragment());
                    activity.fragmentTransaction.commit();
                }
                break;
        }
    }
    /**
     * Filled with fourteen entries in index order; indices 0 to 4 serve the action branch and 5 to
     * 13 the dialog branch.
     */
    private static String[] stringTable;

    static {
        String[] strings = new String[14];
        stringTable = strings;
        String[] values = new String[]{StringDecoder3.decode("ScKit-c196e73ad3a2e2f9c545c3fbd389b064"), StringDecoder3.decode("ScKit-1a991e55ba61344550395bdd356c4b23"), StringDecoder3.decode("ScKit-7d3d92d04474b00762390bb2c58abb5c7cf41b734b71cc317c3a369c286f74df"), StringDecoder3.decode("ScKit-7f72115a77981f3cc59058e1038f77e1"), StringDecoder3.decode("ScKit-4a8cdf5815187d060500068d2eab3519"), StringDecoder3.decode("ScKit-32799efbf14958a69665515f32c46072"), StringDecoder3.decode("ScKit-5c5190055d64b26216a82b700a51b4e2"), StringDecoder3.decode("ScKit-cd7db062a5673b0db4370dbada494f2c"), StringDecoder3.decode("ScKit-18db97672fa7614b7576ae0e7ecce6da"), StringDecoder3.decode("ScKit-ef1a2efc94f606e313cb7827c2caeef0"), StringDecoder3.decode("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b"), StringDecoder3.decode("ScKit-d9bbb89f1a697cf872ecdd89293d2077"), StringDecoder3.decode("ScKit-cc67e7ac88a776bccd46223264d06420"), StringDecoder3.decode("ScKit-711d53908705aa169e62492a8cb62aaa")};
        System.arraycopy(values, 0, strings, 0, values.length);
    }
}
