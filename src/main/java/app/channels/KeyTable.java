/*
 * Abstract type declaring one private static string array, never assigned here.
 */
package app.channels;

public abstract class KeyTable {
    private static String[] keys;
}
