/*
 * Immutable value holding an app update type and an asset-pack-deletion flag, exposed through the
 * update-options accessors with value-based equals, hashCode and toString.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class AutoAppUpdateOptions extends AppUpdateOptions {

    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public AutoAppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean allowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    @AppUpdateType
    public final int appUpdateType() {
        return this.appUpdateType;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AppUpdateOptions, not only this class, and compares through its accessors,
        // so another implementation with the same two values counts as equal.
        if (!(obj instanceof AppUpdateOptions)) {
            return false;
        }
        AppUpdateOptions options = (AppUpdateOptions) obj;
        if (!(this.appUpdateType == options.appUpdateType() && this.allowAssetPackDeletion == options.allowAssetPackDeletion())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag maps to 1231 for true and 1237 for false, as Boolean.hashCode does; the type is
        // mixed with the prime 1000003, and the product may overflow int, which only wraps the
        // hash.
        return (true != this.allowAssetPackDeletion ? 1237 : 1231) ^ ((this.appUpdateType ^ 1000003) * 1000003);
    }

    public final String toString() {
        int type = this.appUpdateType;
        boolean deletion = this.allowAssetPackDeletion;
        // 73 is only the starting capacity; the builder grows if the number needs more digits.
        StringBuilder sb = new StringBuilder(73);
        sb.append("AppUpdateOptions{appUpdateType=");
        sb.append(type);
        sb.append(", allowAssetPackDeletion=");
        sb.append(deletion);
        sb.append("}");
        return sb.toString();
    }
}
