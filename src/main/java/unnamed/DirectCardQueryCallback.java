package unnamed;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * After the UIID serial number row is updated, decides from the card record stored under the
 * hashed customer number: none is registered anew, one without an access token is deleted and
 * registered anew, one with a token is refused with business error "907".
 */
public class DirectCardQueryCallback implements DataCallBack<List<DirectCardInfo>> {
    public final DirectCardLookupCallback parent;

    public DirectCardQueryCallback(DirectCardLookupCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(List<DirectCardInfo> infoList) {
        if (infoList == null || infoList.size() <= 0) {
            new InsertDirectCardCallBack(this).success(null);
        } else if (infoList.get(0).getHashedCustomerNumber() != null && !"".equals(infoList.get(0).getHashedCustomerNumber())
                && (infoList.get(0).getAccessToken() == null || "".equals(infoList.get(0).getAccessToken()))) {
            parent.presenter.holder.useCaseTask.useCase.dataStore.deleteDirectCardInfoByHashedCustomerNumber(
                    parent.presenter.serialNumber, new InsertDirectCardCallBack(this), parent.presenter.holder.useCaseTask.errorCallBack);
        } else if (infoList.get(0).getHashedCustomerNumber() != null && !"".equals(infoList.get(0).getHashedCustomerNumber())) {
            parent.presenter.holder.useCaseTask.errorCallBack.error(jp.co.solsanex.banking.data.network.CustomErrorFactory.getBusinessError(
                    parent.presenter.holder.useCaseTask.useCase.context, "907", null));
        }
    }
}
