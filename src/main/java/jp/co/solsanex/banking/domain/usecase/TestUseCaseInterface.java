/*
 * Declares one asynchronous import whose outcome arrives as a string.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public interface TestUseCaseInterface {
    void importDB(String table,DataCallBack<String> callBack);
}
