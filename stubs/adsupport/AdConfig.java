package adsupport;

/**
 * Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package: only a type that
 * the merged library code takes as a parameter; it holds nothing.
 */
public class AdConfig {
}
