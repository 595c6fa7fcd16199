/*
 * Abstract type with only a private static table, which ChannelActionListener casts null to in
 * order to select a ChannelLoadTask constructor.
 */
package app.channels;

public abstract class LookupStrings {

    private static String[] lookupTable;
}
