/*
 * Holds a pack storage method and two optional paths, fixed at construction, and the accessors
 * return them unchanged. equals compares against any AssetPackLocation through its accessors, so
 * this class can match other implementations that hold the same values. hashCode mixes the same
 * three fields, and toString renders them.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.model.AssetPackStorageMethod;

public final class AssetPackLocationImpl extends AssetPackLocation {
  public final int storageMethod;
  public final String filePath;
  public final String assetsFilePath;

  public AssetPackLocationImpl(int storageMethod, @Nullable String filePath, @Nullable String assetsFilePath) {
    this.storageMethod = storageMethod;
    this.filePath = filePath;
    this.assetsFilePath = assetsFilePath;
  }

  @Nullable
  @Override
  public final String assetsPath() {
    return assetsFilePath;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AssetPackLocation, not only this class, and reads the other side through its
    // accessors. Two null paths count as equal.
    if (o instanceof AssetPackLocation) {
      AssetPackLocation that = (AssetPackLocation) o;
      if (storageMethod == that.packStorageMethod()) {
        if (filePath == null ? that.path() == null : filePath.equals(that.path())) {
          if (assetsFilePath == null ? that.assetsPath() == null : assetsFilePath.equals(that.assetsPath())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Starts from 1, then for each field multiplies by 1000003 and xors in the field's hash. A
    // null path contributes 0, which keeps the hash consistent with equals treating two nulls as
    // equal.
    h *= 1000003;
    h ^= storageMethod;
    h *= 1000003;
    h ^= (filePath == null) ? 0 : filePath.hashCode();
    h *= 1000003;
    h ^= (assetsFilePath == null) ? 0 : assetsFilePath.hashCode();
    return h;
  }

  @AssetPackStorageMethod
  @Override
  public final int packStorageMethod() {
    return storageMethod;
  }

  @Nullable
  @Override
  public final String path() {
    return filePath;
  }

  @Override
  public final String toString() {
    int method = storageMethod;
    String path = filePath;
    String assets = assetsFilePath;
    // The capacity is only a starting size, and the builder grows if the text is longer. A null
    // path prints as "null", which String.valueOf also counts.
    return CommonHelper.appendThree(
            new StringBuilder(
                    String.valueOf(path).length() + 68 + String.valueOf(assets).length())
                    .append("AssetPackLocation{packStorageMethod=")
                    .append(method)
                    .append(", path=")
                    .append(path),
            ", assetsPath=",
            assets,
            "}");
  }
}
