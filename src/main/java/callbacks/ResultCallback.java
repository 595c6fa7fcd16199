/*
 * Implementations get the loaded data as Object and must cast it themselves.
 */
package callbacks;

/** Receives the bytes a load delivered. */
public interface ResultCallback {
    void onBytesLoaded(Object data);
}
