package tasks;

// Stand-in for a Google Play services tasks class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Hears that a task completed.
public interface CompletionListener {
    void onComplete(PendingTask task);
}
