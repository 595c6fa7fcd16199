package loader;

/**
 * The readiness test of an EpgLoader, as EpgRefreshTask mode 1 holds it. Only that mode reaches
 * these loader classes, and nothing in the app creates them.
 */
public class ReadyChecker {
}
