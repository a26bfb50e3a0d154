package jp.co.solsanex.banking.shared.helper;

import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Keeps the call that a FATF2 popup interrupted (its API id and callbacks) until the error screen
 * has been answered; CustomerErrorPresenter then completes it through the saved callbacks.
 */
public class Fatf2TaskDispatcher {
    public static Fatf2TaskDispatcher instance;

    /** API id of the interrupted call */
    public String apiId;

    public DataCallBack fatf2WorkerCallBack;

    public ErrorCallBack fatf2WorkerErrorCallBack;

    public static Fatf2TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (Fatf2TaskDispatcher.class) {
                if (instance == null) {
                    instance = new Fatf2TaskDispatcher();
                }
            }
        }
        return instance;
    }

    public void saveCallback(String apiId, DataCallBack callBack, ErrorCallBack errorCallBack) {
        this.apiId = apiId;
        this.fatf2WorkerCallBack = callBack;
        this.fatf2WorkerErrorCallBack = errorCallBack;
    }
}
