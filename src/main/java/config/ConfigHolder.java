/*
 * Immutable holder of one int tag that is set at construction.
 */
package config;

/** A service slot of ServiceLocator; kind tells which one it is. */
public final class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }
}
