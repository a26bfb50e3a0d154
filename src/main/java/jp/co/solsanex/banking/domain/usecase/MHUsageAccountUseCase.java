/*
 * Declares one asynchronous operation that takes a limit and delivers usage-account details, or an
 * error, through callbacks.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOUsageAccountInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHUsageAccountUseCase {
    void setUsageAccount(int limit, DataCallBack<DTOUsageAccountInfo> dataCallBack, ErrorCallBack errorCallBack);
}
