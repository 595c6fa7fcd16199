/*
 * A readiness flag that callers set directly; isReady returns it, and it is false until set.
 */
package loader;

/**
 * The readiness test EpgRefreshTask mode 1 casts an EpgLoader's checker to.
 */
public class UrlUtils extends ReadyChecker {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
