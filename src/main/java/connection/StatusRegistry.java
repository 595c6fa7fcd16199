/*
 * Process-wide singleton list of handles.
 */
package connection;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered connection handles.
 */
public final class StatusRegistry {
    private static final StatusRegistry INSTANCE = new StatusRegistry();

    public final List<Object> handles = new ArrayList<>();

    public static StatusRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object handle) {
        // contains uses equals, so equal handles are stored once, and the check and add happen
        // under one lock.
        if (!handles.contains(handle)) {
            handles.add(handle);
        }
    }
}
