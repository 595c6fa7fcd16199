package jobs;

/** A job that EpgRefreshTask's default mode is handed; the task only checks it is there. */
public class PendingJob {
}
