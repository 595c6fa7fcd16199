package functions;

/** A function of no arguments, which FocusUtils.checkArity turns away where two are wanted. */
public interface ContinuationBase {
}
