/*
 * Converts between two-letter ISO country codes and English country names using Locale display
 * names.
 */
package config;

import java.util.Locale;

/**
 * Turns country names and codes into each other for the flag and profile images: format shows the
 * country name of an ISO code; toResourceKey (also read, normalizeName) gives the code of a
 * country name, or the name made resource-safe when it names no country.
 */
public final class ConfigReader {
    private ConfigReader() {
    }

    /**
     * Null and any string not exactly two characters come back unchanged. For example, "DE" gives
     * "Germany".
     */
    public static String format(String code) {
        if (code == null || code.length() != 2) {
            return code;
        }
        String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
        return name.isEmpty() ? code : name;
    }

    /**
     * name must be non-null, or trim throws. Each call compares against all ISO codes' English
     * names, ignoring case, so " germany " yields "DE".
     */
    public static String toResourceKey(String name) {
        String trimmed = name.trim();
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(trimmed)) {
                return code;
            }
        }
        // When nothing matches, each run of non-alphanumerics becomes one underscore, for example
        // "New Zone 1" becomes "New_Zone_1".
        return trimmed.replaceAll("[^A-Za-z0-9]+", "_");
    }

    public static String read(String name) {
        return toResourceKey(name);
    }

    public static String normalizeName(String name) {
        return toResourceKey(name);
    }
}
