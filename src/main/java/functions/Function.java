package functions;

/** A function object of any arity: the type FocusUtils.checkArity takes before it checks the arity. */
public interface Function {
}
