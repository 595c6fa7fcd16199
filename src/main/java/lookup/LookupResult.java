package lookup;

/**
 * The result slot CategoriesActivity hands to the RL id-lookup thread (the same holder as
 * ORPlayerMainActivity's fetch.FetchResult); nothing reads a member of it.
 */
public final class LookupResult {
}
