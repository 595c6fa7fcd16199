/*
 * Holds only a private static array; ActionClickListener uses this type to cast a null BackupTask
 * argument.
 */
package app.channels;

public abstract class StringTable
{
    private static String[] values;
}
