/*
 * Forwards each screen request to a new MHNewTransferUseCaseImpl built with the stored context:
 * back from selection, back from search, search, re-search and branch selection. Results come back
 * only through the callbacks passed in.
 */
package jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene;

import android.content.Context;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOBackFromSearchBranchResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBackFromSelectBranchResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBranch;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SelectTransferBranchSceneModel implements BaseModel {
    /**
     * The context each use-case instance is built with.
     */
    public Context context;

    public SelectTransferBranchSceneModel(Context context) {
        this.context = context;
    }

    public void backFromSelectBranch(DataCallBack<DTOBackFromSelectBranchResult> callBack,
                                     ErrorCallBack errorCallBack) {
        // A fresh use-case object is created on every call, so this class holds no state between
        // requests.
        new MHNewTransferUseCaseImpl(context).backFromSelectBranch(callBack, errorCallBack);
    }

    public void backFromSearchBranch(DataCallBack<DTOBackFromSearchBranchResult> callBack, ErrorCallBack errorCallBack) {
        new MHNewTransferUseCaseImpl(context).backFromSearchBranch(callBack, errorCallBack);
    }

    public void searchTransferBranch(String key, DataCallBack<ArrayList<DTOBranch>> callBack, ErrorCallBack errorCallBack) {
        new MHNewTransferUseCaseImpl(context).searchTransferBranch(key, callBack, errorCallBack);
    }

    /**
     * Same arguments and result type as searchTransferBranch, but routed to the use case's
     * re-search operation.
     */
    public void reSearchTransferBranch(String key, DataCallBack<ArrayList<DTOBranch>> callBack, ErrorCallBack errorCallBack) {
        new MHNewTransferUseCaseImpl(context).reSearchTransferBranch(key, callBack, errorCallBack);
    }

    /**
     * The branch number is passed to the use case unchanged, and its result arrives as a
     * DTOSelectTransferResult.
     */
    public void selectTransferBranch(String srcBranchNo, DataCallBack<DTOSelectTransferResult> callBack, ErrorCallBack errorCallBack) {
        new MHNewTransferUseCaseImpl(context).selectTransferBranch(srcBranchNo, callBack, errorCallBack);
    }

}
