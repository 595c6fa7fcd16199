package app.holder;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
public class AdSlotConfig {
}
