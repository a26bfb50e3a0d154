/*
 * Bundles a use case with its success and error callbacks so that all three travel as one object.
 * The fields are final and set only by the constructor, which stores the given references as they
 * are, so replacing any of them needs a new holder.
 */
package jp.co.solsanex.banking.domain.usecase;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * What getDirectCardProcessedList hands to DirectCardListCallBack: the use case and its two
 * callbacks.
 */
public class DirectCardQueryCallBack {
    public final MHDirectCardUseCaseImpl useCase;
    /**
     * Typed to a list of processed results, so only a callback for that exact list type fits here.
     */
    public final DataCallBack<List<DTODirectCardProcessedResult>> callBack;
    public final ErrorCallBack errorCallBack;

    public DirectCardQueryCallBack(MHDirectCardUseCaseImpl useCase, DataCallBack<List<DTODirectCardProcessedResult>> callBack, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.callBack = callBack;
        this.errorCallBack = errorCallBack;
    }
}
