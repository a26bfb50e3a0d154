/*
 * Immutable value implementation of ClientInfo holding a client type and Android client info,
 * either of which may be null. The nested builder collects both fields, and build hands them to
 * the constructor. equals treats two null fields as equal, and hashCode folds each field into the
 * hash with the 1000003 multiplier.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

public final class AutoValueClientInfo extends ClientInfo {
  public final ClientType clientType;
  public final AndroidClientInfo androidClientInfo;

  public AutoValueClientInfo(ClientType clientType,
      AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  /**
   * The client type.
   */
  @Nullable
  @Override
  public ClientType getClientType() {
    return clientType;
  }

  /**
   * The android platform information if available.
   */
  @Nullable
  @Override
  public AndroidClientInfo getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + clientType
        + ", androidClientInfo=" + androidClientInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClientInfo, not only this class, and reads the other side through its getters,
    // so the comparison works across implementations.
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      return ((this.clientType == null) ? (that.getClientType() == null) : this.clientType.equals(that.getClientType()))
           && ((this.androidClientInfo == null) ? (that.getAndroidClientInfo() == null) : this.androidClientInfo.equals(that.getAndroidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying before each XOR makes field order matter. With both fields null the hash is
    // 1000003 * 1000003, which wraps in int arithmetic to -721379959.
    h *= 1000003;
    h ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h *= 1000003;
    h ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h;
  }

  public static final class AutoValueBuilder extends ClientInfo.Builder {
    public ClientInfo.ClientType clientType;
    public AndroidClientInfo androidClientInfo;
    public AutoValueBuilder() {
    }
    @Override
    public ClientInfo.Builder setClientType(@Nullable ClientInfo.ClientType clientType) {
      this.clientType = clientType;
      return this;
    }
    @Override
    public ClientInfo.Builder setAndroidClientInfo(@Nullable AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }
    @Override
    public ClientInfo build() {
      // Neither field is checked, so build succeeds with either or both values still null.
      return new AutoValueClientInfo(clientType, androidClientInfo);
    }
  }

}
