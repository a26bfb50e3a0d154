/*
 * Wraps a BigInteger as an implementation of the de interface, with equality and hash code taken
 * from the wrapped value.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.de;

import java.math.BigInteger;

public class BigIntegerHolder implements de {
    public final BigInteger value;

    @Override
    public int b() {
        return 1;
    }

    public BigIntegerHolder(BigInteger value) {
        this.value = value;
    }

    @Override
    public BigInteger a() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BigIntegerHolder)) {
            return false;
        }
        // A null value makes equals and hashCode throw NullPointerException.
        return this.value.equals(((BigIntegerHolder) o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
