/*
 * Holds an Android Context in a mutable public field for later use.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
