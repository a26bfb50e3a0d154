package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Keeps the investment-tutorial next-show flag on the menu presenter, which
 * checkNextShowOFITFFlgAndMoveToNextPage reads later.
 */
public class NextShowFlagCallBack implements DataCallBack<Integer> {
    public final CustomerNumberCallBack presenter;

    public NextShowFlagCallBack(CustomerNumberCallBack callBack) {
        this.presenter = callBack;
    }

    @Override
    public void success(Integer flag) {
        this.presenter.presenter.ofitFlag = flag;
    }
}
