package fetch;

/** The result slot ORPlayerMainActivity hands to the RL id-lookup thread. */
public final class FetchResult {
}
