/*
 * Empty model that fulfils BaseModel for this screen; its constructor ignores the context it is
 * given.
 */
package jp.co.solsanex.banking.presentation.views.TransferAmountInputScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class TransferAmountInputSceneModel implements BaseModel {

    public TransferAmountInputSceneModel(Context context){
    }

}
