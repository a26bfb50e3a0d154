/*
 * Callback that pairs a fetched account list with the customer id from the user info. It passes
 * the result on to the next callback as a single DTO.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerIdAccountInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class CustomerAccountInfoCallback implements DataCallBack {
    public final DataCallBack callback;
    public final DJ02040100ResponseData.DJ020401Result userInfo;

    public CustomerAccountInfoCallback(MHHomeUseCaseImpl mhHomeUseCaseImplContext, DJ02040100ResponseData.DJ020401Result userInfo, DataCallBack callback) {
        this.userInfo = userInfo;
        this.callback = callback;
    }

    @Override
    public void success(Object o) {
        // The data must be a List; anything else throws ClassCastException, and null fails in the
        // ArrayList copy below.
        List accountInfos = (List) o;
        DTOCustomerIdAccountInfoResult result = new DTOCustomerIdAccountInfoResult();
        result.setCustomerId(userInfo.getUserId());
        // The copy gives the DTO its own list, so later changes to the received list do not show
        // through.
        result.setAccountInfos(new ArrayList<>(accountInfos));
        LogHelper.d("MHHomeUseCase", "getCustomerIdAccountInfo End");
        callback.success(result);
    }
}
