/*
 * Implements a closed float range from start to endInclusive for Kotlin range APIs, boxing both
 * bounds as Float when asked.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float endInclusive;
    public final float start;

    @Override
    public boolean contains(Comparable comparable) {
        float value = ((Number) comparable).floatValue();
        // NaN is never contained, since both comparisons are false for it.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // All empty ranges are equal to one another whatever their bounds; non-empty ones must
        // match both bounds with ==.
        return (o instanceof FloatRange) && ((isEmpty() && ((FloatRange) o).isEmpty()) || (this.start == ((FloatRange) o).start && this.endInclusive == ((FloatRange) o).endInclusive));
    }

    @Override
    public Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        // Empty ranges share hash -1, matching equals, which treats them all as equal.
        return isEmpty() ? -1 : Float.valueOf(this.start).hashCode() * 31 + Float.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty; for example 2..1
        // is empty and 1..1 holds exactly one value.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
