package app.serverupdate;

/**
 * Only types the null passed to the ServerContentsTask constructor of mode 6.
 */
public abstract class ProgressTag {
}
