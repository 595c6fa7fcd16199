/*
 * Abstract type holding one private static array of string keys.
 */
package app.channels;

public abstract class StringKeys {
    private static String[] keys;

}
