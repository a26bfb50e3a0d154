/*
 * Pairs an integer value with an integer bitmask, both supplied by implementers.
 */
package unnamed;

public interface MaskedValue {
    int getMask();

    int getValue();
}
