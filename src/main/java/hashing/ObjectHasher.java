/*
 * Mixes an object's hash code by a multiply, a left rotate by 15 and a second multiply, so close
 * codes spread apart; null hashes to 0.
 */
package hashing;

/** Spreads an object's hash code over the bits of an int, for the compact hash tables of FocusUtils. */
public final class ObjectHasher {
    private ObjectHasher() {
    }

    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(h * 0xcc9e2d51, 15);
    }
}
