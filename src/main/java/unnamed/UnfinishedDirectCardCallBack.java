package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Second step of getUnfinishedDirectCard: with the stored customers, looks up the hashed numbers of
 * card rows that have a token but no customer row yet; UnfinishedCardCallBack builds the result.
 */
public class UnfinishedDirectCardCallBack implements DataCallBack<List<Customers>> {
    public final MHDirectCardUseCaseImpl useCase;
    public final DataCallBack<DTOUnfinishedDirectCard> callBack;
    public final ErrorCallBack errorCallBack;

    public UnfinishedDirectCardCallBack(MHDirectCardUseCaseImpl useCase, DataCallBack<DTOUnfinishedDirectCard> callBack, ErrorCallBack errorCallBack) {
        this.useCase = useCase;
        this.callBack = callBack;
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void success(List<Customers> customers) {
        ArrayList<String> ring = new ArrayList<>();
        if (customers != null) {
            for (Customers customer : customers) {
                ring.add(customer.getHashedCustomerNumber());
            }
        }
        useCase.dataStore.selectHashedCustomerNumber(ring, new UnfinishedCardCallBack(this), errorCallBack);
    }
}
