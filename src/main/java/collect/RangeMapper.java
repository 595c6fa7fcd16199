/*
 * map takes range[0] as the inclusive start and range[1] as the exclusive end; for example, text
 * "evening" with {0, 4} gives "even".
 */
package collect;

/** Maps a (start, end) range of the text to that part of it. */
public final class RangeMapper {
    public final String text;
    public final int kind;

    public RangeMapper(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public String map(int[] range) {
        return text.substring(range[0], range[1]);
    }
}
