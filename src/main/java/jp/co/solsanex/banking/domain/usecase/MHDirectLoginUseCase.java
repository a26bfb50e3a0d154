/*
 * Declares login entry points: two secret-based steps, a scrape login chosen by an int routeType
 * or by customer number, and PIN authentication. Each reports through a DataCallBack or an
 * ErrorCallBack.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret1Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret2Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHDirectLoginUseCase {

    /**
     * loginSecret1 and loginSecret2 have separate result types, and nothing in the interface
     * forces calling them in order.
     */
    void loginSecret1(String secret1, DataCallBack<DTOLoginSecret1Result> callBack, ErrorCallBack errorCallBack);

    void loginSecret2(String secret2, DataCallBack<DTOLoginSecret2Result> callBack, ErrorCallBack errorCallBack);

    /**
     * Shares DTOScrapeLoginResult with scrapeLoginByCustomerNum; the two differ only in how the
     * login is selected.
     */
    void scrapeLogin(int routeType, DataCallBack<DTOScrapeLoginResult> callBack, ErrorCallBack errorCallBack);

    void scrapeLoginByCustomerNum(String customerNumber, DataCallBack<DTOScrapeLoginResult> callBack, ErrorCallBack errorCallBack);

    void authentication(String pin, DataCallBack<DTOAuthenticationResult> callBack, ErrorCallBack errorCallBack);
}
