/*
 * Builds a Locale with only a country and asks for its name in the device's default locale; for
 * example, "DE" gives "Germany" on an English device.
 */
package locale;

import java.util.Locale;

/** Country names for ISO country codes, in the device language. */
public final class CountryHelper {
    private CountryHelper() {
    }

    public static String getCountryName(String code) {
        return new Locale("", code).getDisplayCountry();
    }
}
