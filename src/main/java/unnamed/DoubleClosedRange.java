/*
 * Represents a closed interval of doubles where both ends are included, for use where Kotlin's
 * ClosedFloatingPointRange is expected. Membership and ordering unbox their Comparable arguments
 * as Number, and all empty ranges count as equal, with hashCode kept consistent with that.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleClosedRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public boolean contains(Comparable comparable) {
        double d = ((Number)comparable).doubleValue();

        // For 1.0..2.0, both 1.0 and 2.0 are contained, but 2.0001 is not.
        return d >= this.start && d <= this.endInclusive;
    }

    public boolean equals(@Nullable Object other) {
        if (other instanceof DoubleClosedRange) {
            // Any two empty ranges, such as 3.0..1.0 and 5.0..0.0, compare equal whatever their
            // bounds.
            if (this.isEmpty() && ((DoubleClosedRange)other).isEmpty()) {
                return true;
            } else {
                return this.start == ((DoubleClosedRange)other).start && this.endInclusive == ((DoubleClosedRange)other).endInclusive;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        if (this.isEmpty()) {
            // Every empty range hashes to -1, matching equals, which treats all empty ranges as
            // one.
            return -1;
        } else {
            int startHash = Double.valueOf(this.start).hashCode();

            return 31 * startHash + Double.valueOf(this.endInclusive).hashCode();
        }
    }

    public Comparable getEndInclusive() {
        return this.endInclusive;
    }

    public Comparable getStart() {
        return this.start;
    }

    public DoubleClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty, since any
        // comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    public boolean lessThanOrEquals(Comparable comparable1, Comparable comparable2) {
        return ((Number)comparable1).doubleValue() <= ((Number)comparable2).doubleValue();
    }
}
