/*
 * Pairs a primary object with a second one. a() passes through the primary's BigInteger, b()
 * multiplies the primary's b() by the second object's a(), and c() returns the second object.
 * Equality and hashing both use both parts, so they stay consistent.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.de;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.di;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.dj;

import java.math.BigInteger;

public class SizedValueWrapper implements dj {
    public final de primary;
    public final di multiplier;

    public SizedValueWrapper(de value, di multiplier) {
        this.primary = value;
        this.multiplier = multiplier;
    }

    @Override
    public BigInteger a() {
        return this.primary.a();
    }

    @Override
    public int b() {
        int primaryValue = this.primary.b();
        // For example, a primary b() of 8 and a multiplier a() of 4 give 32; an int product past
        // Integer.MAX_VALUE wraps silently.
        return this.multiplier.a() * primaryValue;
    }

    @Override
    public di c() {
        return this.multiplier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizedValueWrapper)) {
            return false;
        }
        SizedValueWrapper other = (SizedValueWrapper) obj;
        return this.primary.equals(other.primary) && this.multiplier.equals(other.multiplier);
    }

    @Override
    public int hashCode() {
        int hc = this.primary.hashCode();
        // Rotating the multiplier hash left 16 bits before the XOR turns a hash of 1 into 65536,
        // so equal halves in the two parts don't cancel to zero.
        return hc ^ bc.org.bouncycastle.util.Integers.rotateLeft(this.multiplier.hashCode(), 16);
    }
}
