/*
 * Privileged property lookup. When bc.org.bouncycastle.util.f.a.get() returns a non-null map, the
 * value comes only from that map, even when the key is absent from it. Otherwise the value comes
 * from System.getProperty.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.Map;

public final class SystemPropertyAction implements PrivilegedAction {
    public final String propertyName;

    public SystemPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        Map map = (Map) bc.org.bouncycastle.util.f.a.get();
        return map != null ? map.get(this.propertyName) : System.getProperty(this.propertyName);
    }
}
