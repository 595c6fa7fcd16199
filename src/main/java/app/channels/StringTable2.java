/*
 * Declares only a private static String array and no other members.
 */
package app.channels;

public abstract class StringTable2 {
    private static String[] strings;
}
