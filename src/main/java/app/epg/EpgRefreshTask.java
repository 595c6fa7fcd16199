/*
 * Runnable whose mode decides how target is cast and what runs. Mode 0 refills the EPG channel and
 * program lists from an EpgLoadTask's activity, or closes the progress dialog when there are no
 * programs. Mode 1 tells an EpgLoader to process once its checker reports ready. Mode 2 and the
 * other values only touch a LoadJob or PendingJob. The target must match its mode's type, or the
 * cast throws ClassCastException.
 */
package app.epg;

import loader.EpgLoader;
import loader.ReadyChecker;
import loader.UrlUtils;

import jobs.LoadJob;
import jobs.PendingJob;

import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;

import java.util.Vector;

import channels.ChannelGridAdapter;
import app.channels.EpgAdapter2;

public final class EpgRefreshTask implements Runnable {

    private static String[] keys;
    public final int mode;
    /**
     * Cast by mode: EpgLoadTask for 0, EpgLoader for 1, LoadJob for 2 and PendingJob for any other
     * value.
     */
    public final Object target;

    public EpgRefreshTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                EpgLoadTask owner = (EpgLoadTask) target;
                final EPGActivityXMLTV activity = owner.activity;
                // A null or empty programs list takes the else branch, so only the progress dialog
                // is closed and the lists keep their current adapters.
                if (activity.programs != null && activity.programs.size() > 0) {
                    // Clear the EPG channel list
                    EPGActivityXMLTV.channelList.setAdapter(null);
                    // Clear the EPG program list
                    EPGActivityXMLTV.programList.setAdapter(null);
                    // Set the Adapter
                    EpgAdapter2 adapter = new EpgAdapter2(1, activity, activity.programMaps);
                    // Both adapters are built from the same programMaps, and the grid also gets
                    // dayList; each list then moves to its first row.
                    EPGActivityXMLTV.channelList.setAdapter(adapter);
                    EPGActivityXMLTV.channelList.setSelection(0);
                    // Set the Adapter
                    ChannelGridAdapter adapter1 = new ChannelGridAdapter(activity, activity.programMaps,
                            activity.dayList);
                    EPGActivityXMLTV.programList.setAdapter(adapter1);
                    EPGActivityXMLTV.programList.setSelection(0);
                } else {
                    // Dismiss progress dialog if it is still showing
                    if (EPGActivityXMLTV.progressDialog.isShowing()) {
                        EPGActivityXMLTV.progressDialog.dismiss();
                    }
                }
            }
            break;
            case 1: {
                EpgLoader owner = (EpgLoader) target;
                Vector queue = EpgLoader.queue;
                ReadyChecker checker = owner.checker;
                // A null checker, or one that is not ready yet, skips processing; the checker is
                // cast to UrlUtils, so any other ReadyChecker type throws ClassCastException.
                if (checker != null && ((UrlUtils) checker).isReady()) {
                    owner.process();
                }
            }
            break;
            case 2: {
                LoadJob owner = (LoadJob) target;
                // Fails with a NullPointerException when target is null
                owner.getClass();
                owner.getClass();
            }
            break;
            default: {
                PendingJob owner = (PendingJob) target;
                owner.getClass();
                // Always fails with a NullPointerException
                throw null;
            }
        }
    }
}
