/*
 * Two-value enum; b1_2 always uses Max.
 */
package v;

public enum a1_2 {
    Min,
    Max,
}
