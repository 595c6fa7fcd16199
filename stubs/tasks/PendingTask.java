package tasks;

// Stand-in for a Google Play services tasks class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A task whose result comes later.
public class PendingTask {
}
