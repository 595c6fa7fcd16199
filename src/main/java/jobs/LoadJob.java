package jobs;

/** A load job that EpgRefreshTask mode 2 is handed; the task only checks it is there. */
public class LoadJob {
}
