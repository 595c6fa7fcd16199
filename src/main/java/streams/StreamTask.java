package streams;

/**
 * A stream task the dispatcher is handed (mode 20); it carries nothing the dispatcher reads.
 */
public class StreamTask {
}
