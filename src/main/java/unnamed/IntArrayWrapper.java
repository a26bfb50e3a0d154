/*
 * Holds an int array behind the di interface. The constructor and b() each make a copy, so the
 * stored array and the returned arrays are separate objects, and equals and hashCode compare
 * contents.
 */
package unnamed;

import bc.org.bouncycastle.util.Arrays;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.di;

/**
 * Class definition for data object holding a series of integers.
 */
public class IntArrayWrapper implements di {

    public final int[] data;

    public IntArrayWrapper(final int[] data) {
        this.data = Arrays.clone(data);
    }

    @Override
    public int a() {
        // Returns the last element; an empty array throws ArrayIndexOutOfBoundsException.
        return data[data.length - 1];
    }

    @Override
    public int[] b() {
        return Arrays.clone(data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayWrapper)) {
            return false;
        }

        IntArrayWrapper that = (IntArrayWrapper) o;

        // Equal when both arrays hold the same values in the same order, so two wrappers built
        // from {1, 2} are equal.
        return Arrays.areEqual(data, that.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

}
