/*
 * Converts a list of strings into a DTOUnfinishedDirectCard for the parent's callback. The first
 * entry becomes the hashed customer id and marks the card unfinished.
 */
package unnamed;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class UnfinishedCardCallBack implements DataCallBack<List<String>> {
    public final UnfinishedDirectCardCallBack parent;

    public UnfinishedCardCallBack(UnfinishedDirectCardCallBack unfinishedDirectCardCallBack) {
        this.parent = unfinishedDirectCardCallBack;
    }

    @Override
    public void success(List<String> list) {
        // A null or empty list means there is no unfinished card: the flag is false and the id is
        // null. Entries after the first are always ignored.
        if (list == null || list.size() == 0) {
            DTOUnfinishedDirectCard card = new DTOUnfinishedDirectCard();
            card.setHashedCustomerId(null);
            card.setUnfinishedFlag(false);
            this.parent.callBack.success(card);
            return;
        }
        DTOUnfinishedDirectCard unfinishedCard = new DTOUnfinishedDirectCard();
        unfinishedCard.setHashedCustomerId(list.get(0));
        unfinishedCard.setUnfinishedFlag(true);
        this.parent.callBack.success(unfinishedCard);
    }
}
