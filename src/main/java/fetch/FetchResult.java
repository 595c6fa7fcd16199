package fetch;

/** The result slot ORPlayerMainActivity and CategoriesActivity hand to the RL id-lookup thread; nothing reads a member of it. */
public final class FetchResult {
}
