/*
 * Base class holding a use case's context and its data store; the constructor leaves dataStore
 * null for subclasses to assign.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import jp.co.solsanex.banking.data.datastore.BaseDataStore;

public class BaseUseCase<T extends BaseDataStore> {
    public Context context;
    public T dataStore;

    public BaseUseCase(Context context) {
        this.context = context;
    }
}
