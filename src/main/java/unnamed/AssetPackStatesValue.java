/*
 * Immutable value holder for a total byte count and a map of per-pack states, exposed through the
 * AssetPackStates accessors. Equality, hashing and text form derive from just these two values, so
 * two instances built from equal inputs compare equal and hash alike.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.util.Map;

public final class AssetPackStatesValue extends AssetPackStates {
    public final Map<String, AssetPackState> packStates;
    public final long totalBytes;

    public AssetPackStatesValue(long totalBytes, Map<String, AssetPackState> packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    @Override // com.google.android.play.core.assetpacks.AssetPackStates
    public final Map<String, AssetPackState> packStates() {
        return this.packStates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AssetPackStates qualifies, not only this class, so the other side is read through
        // its accessors rather than its fields.
        if (obj instanceof AssetPackStates) {
            AssetPackStates assetPackStates = (AssetPackStates) obj;
            if (this.totalBytes == assetPackStates.totalBytes() && this.packStates.equals(assetPackStates.packStates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long totalBytes = this.totalBytes;
        // Folds the long's high and low 32 bits together before mixing with the map's hash; for
        // totalBytes of 1L<<32 the fold yields 1.
        return ((((int) ((totalBytes >>> 32) ^ totalBytes)) ^ 1000003) * 1000003) ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        long totalBytes = this.totalBytes;
        String valueOf = String.valueOf(this.packStates);
        // The fixed text adds 41 characters and a long prints in at most 20, so 61 covers the
        // longest output without the builder regrowing.
        StringBuilder sb = new StringBuilder(valueOf.length() + 61);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(totalBytes);
        sb.append(", packStates=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override // com.google.android.play.core.assetpacks.AssetPackStates
    public final long totalBytes() {
        return this.totalBytes;
    }
}
