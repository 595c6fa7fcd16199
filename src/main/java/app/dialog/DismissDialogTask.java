package app.dialog;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

// Task that either reads a field of AlarmManagerSchedulerBroadcastReceiver (mode 0)
// or dismisses the progress dialog shown on EPGActivityXMLTV.
public final class DismissDialogTask implements Runnable {

    public final int mode;

    /**
     * The mode is fixed at construction and picks which branch run() takes on every call.
     */
    public DismissDialogTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Only mode 0 is handled on its own; every other value, not just 1, takes the branch that
        // dismisses the dialog.
        switch (mode) {
            case 0: {
                // The value is read but not used
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
            }
            break;
            default:
                // Dismiss progress dialog if it is still showing
                if (EPGActivityXMLTV.progressDialog.isShowing()) {
                    EPGActivityXMLTV.progressDialog.dismiss();
                }
                break;
        }
    }
}
