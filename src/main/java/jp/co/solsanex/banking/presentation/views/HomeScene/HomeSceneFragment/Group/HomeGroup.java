package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;

/**
 * One group of the home account list: the balance info of one account type and its accounts.
 */
public class HomeGroup {
    public final DTOAccountBalanceInfo dtoAccountBalanceInfo;
    public final ArrayList<DTOBankAccountInfoData> dtoBankAccountInfoDataArrayList;

    public HomeGroup(DTOAccountBalanceInfo dtoAccountBalanceInfo, ArrayList<DTOBankAccountInfoData> dtoBankAccountInfoDataArrayList) {
        this.dtoAccountBalanceInfo = dtoAccountBalanceInfo;
        this.dtoBankAccountInfoDataArrayList = dtoBankAccountInfoDataArrayList != null ? dtoBankAccountInfoDataArrayList : new ArrayList<>();
    }
}
