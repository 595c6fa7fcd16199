package loading;

// Stand-in for a library class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Whether a load was cancelled.
public class LoadState {
    public boolean canceled;
}
