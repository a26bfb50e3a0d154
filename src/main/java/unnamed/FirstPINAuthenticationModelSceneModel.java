package unnamed;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Model of the first PIN modal: holds the context its use cases are built with.
 */
public class FirstPINAuthenticationModelSceneModel implements BaseModel {
    public Context context;

    public FirstPINAuthenticationModelSceneModel(Context context) {
        this.context = context;
    }

    /** Hands only the unfinished flag of the looked-up direct card to the callback. */
    public static void deliverUnfinishedFlag(DataCallBack<Boolean> callBack, DTOUnfinishedDirectCard card) {
        callBack.success(card.isUnfinishedFlag());
    }
}
