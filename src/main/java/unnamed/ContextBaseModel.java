/*
 * Gives BaseModel implementations a mutable Context field set at construction.
 */
package unnamed;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class ContextBaseModel implements BaseModel {
    public Context context;

    public ContextBaseModel(Context context) {
        this.context = context;
    }
}
