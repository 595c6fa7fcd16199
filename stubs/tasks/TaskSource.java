package tasks;

// Stand-in for a Google Play services tasks class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// The side that completes a task.
public class TaskSource {
}
