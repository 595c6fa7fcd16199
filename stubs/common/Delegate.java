package common;

// Stand-in for a library interface (R8-renamed) that the merged library file ValueHolder implements; it asks for no method.
public interface Delegate {
}
