/*
 * Imports database content in two steps: it fetches JSON for the given SQL, then hands it to the
 * data store's import. Every outcome, including a fetch error, reaches the caller through the
 * success callback as "success", "failed" or the first error message.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import jp.co.solsanex.banking.data.datastore.TestDataStore;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class TestUseCase extends BaseUseCase<TestDataStore> implements TestUseCaseInterface {
    public TestUseCase(Context context) {
        super(context);
        dataStore = new TestDataStore(context);
    }

    @Override
    public void importDB(String sql,DataCallBack<String> callBack) {
        dataStore.getImpportDBJSON(sql,
                result -> {
                    boolean bln = dataStore.importDB(result);
                    if (bln) {
                        callBack.success("success");
                    } else {
                        callBack.success("failed");
                    }
                },
                error -> callBack.success(error.getErrors().get(0).getMessage())
        );
    }
}
