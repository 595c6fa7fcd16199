package pipeline;

// Stand-in for a library class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
public class Stage {
}
