package vpn;

import android.content.Context;

import java.util.HashMap;

import profile.ProfileConfig;

/**
 * Stand-in for the OpenVPN library's profile store (R8 renamed it): the imported profiles, kept in
 * memory by uuid for the life of the process; the app imports its profile again before each
 * connect.
 */
public final class ProfileManager {
    private static ProfileManager instance;

    public final HashMap<String, ProfileConfig> profiles = new HashMap<>();

    private ProfileManager() {
    }

    /**
     * Starts empty; the library's version loads the saved profiles from storage when first called.
     */
    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public synchronized ProfileConfig getProfileByName(String name) {
        for (ProfileConfig profile : profiles.values()) {
            if (profile.name != null && profile.name.equals(name)) {
                return profile;
            }
        }
        return null;
    }

    public synchronized ProfileConfig get(String uuid) {
        return profiles.get(uuid);
    }

    public synchronized void addProfile(Context context, ProfileConfig profile) {
        profiles.put(profile.uuid.toString(), profile);
    }

    /**
     * Only drops the map entry; the library's version also deletes the saved profile file.
     */
    public synchronized void removeProfile(Context context, ProfileConfig profile) {
        profiles.remove(profile.uuid.toString());
    }
}
