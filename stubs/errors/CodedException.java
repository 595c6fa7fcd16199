package errors;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// An ad failure carrying its error code.
public class CodedException extends Exception {
    public int code;
}
