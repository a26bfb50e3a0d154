/*
 * Model for the test screen that keeps the Context it receives. On each importDB call it builds a
 * new TestUseCase from that context and forwards the case number and callback unchanged.
 */
package jp.co.solsanex.banking.presentation.views.TestActivity;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.TestUseCase;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class TestModel implements BaseModel {

    public Context context;

    public TestModel(Context context) {
        this.context = context;
    }

    public void importDB(String caseNum, DataCallBack<String> result) {
        new TestUseCase(context).importDB(caseNum, result);
    }
}
