package work;

import java.util.HashMap;
import java.util.Map;

// Stand-in for a Google Play services tasks class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// The tasks still pending.
public class TaskRegistry {
    public final Map pending = new HashMap();
}
