/*
 * Chains one data load into the next. When the preceding call succeeds, it starts the use case's
 * balance-activity load with the list, page index and callbacks captured at construction. The
 * final data and any error therefore reach the caller's callBack and errorCallBack, not this
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class HomeDataLoadCallBack implements DataCallBack {

    /**
     * MHHomeUseCaseImplオブジェクト
     */
    public final MHHomeUseCaseImpl useCase;

    /**
     * 引き渡す一覧
     */
    public final ArrayList list;

    /**
     * 引き渡す番号
     */
    public final int pageIndex;

    /**
     * DataCallBackオブジェクト
     */
    public final DataCallBack callBack;

    /**
     * ErrorCallBackオブジェクト
     */
    public final ErrorCallBack errorCallBack;

    /**
     * Constructor definition
     *
     * @param useCase MHHomeUseCaseImplオブジェクト
     * @param list 引き渡す一覧
     * @param pageIndex 引き渡す番号
     * @param callBack DataCallBackオブジェクト
     * @param errorCallBack ErrorCallBackオブジェクト
     */
    public HomeDataLoadCallBack(final MHHomeUseCaseImpl useCase,
                                final ArrayList list,
                                final int pageIndex,
                                final DataCallBack callBack,
                                final ErrorCallBack errorCallBack) {
        // All five values are final and fixed at construction, so each instance serves exactly one
        // chained request.
        this.useCase = useCase;
        this.list = list;
        this.pageIndex = pageIndex;
        this.callBack = callBack;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(Object result) {

        final List accounts = (List) result;

        // The captured list and pageIndex are passed through unchanged, not derived from this
        // success's result.
        useCase.loadBalanceActivity(list, pageIndex, callBack, errorCallBack);
    }
}
