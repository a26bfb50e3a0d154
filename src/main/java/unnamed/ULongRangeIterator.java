/*
 * Iterates an unsigned 64-bit progression from first toward end by step. The constructor compares
 * the bounds as unsigned and marks the range empty when step points away from end. nextULong
 * returns the current value and advances until it has returned end itself, after which calls
 * throw. Because end is compared by equality, it must be first plus a whole number of steps.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.ULong;
import kotlin.UnsignedKt;
import kotlin.collections.ULongIterator;

@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public final class ULongRangeIterator extends ULongIterator {
    public final long end;
    public boolean hasRemaining;
    public final long step;
    public long next;

    public ULongRangeIterator(long first, long end, long step, ConstructorMarker marker) {
        this.end = end;
        int comparison = UnsignedKt.ulongCompare(first, end);
        // For example, first 1, end 5 and step 2 is non-empty and yields 1, 3, 5. With step -2 the
        // same bounds give an empty range.
        this.hasRemaining = step > 0L ? comparison <= 0 : comparison >= 0;
        this.step = ULong.constructor_impl(step);
        this.next = !this.hasRemaining ? this.end : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public long nextULong() {
        long current = this.next;
        if (current != this.end) {
            // The addition wraps modulo 2^64, so a negative step moves downward.
            this.next = ULong.constructor_impl(this.step + current);
        } else {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        }
        return current;
    }
}
