package shared;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// The ad consent state.
public class ConsentHolder {
    public Object owner;
    public boolean enabled;
    public Object settings;
    public Object lastValue;
    public Object callback;
}
