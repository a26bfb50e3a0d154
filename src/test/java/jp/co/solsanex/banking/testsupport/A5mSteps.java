package jp.co.solsanex.banking.testsupport;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.DateHelper;

/** Steps of the first PIN modal (A5) and the cash card registration errors (A18). */
public final class A5mSteps {

    private A5mSteps() {
    }

    /**
     * The contract number the registration's DA00000005 leaves on the logged-in customer's row
     * (LoginSteps stores none); the scrape login by customer id (DA00000010) sends it.
     */
    public static void contractNumber(String customerNumber) {
        DatabaseManager.database.customersDao()
                .updateCryptKeiyakuNumber(0, BankApiServer.contractNumber(customerNumber), "app-token", "2026/12/17", GlobalVariable.customerId)
                .blockingGet();
    }

    /** The web login took place eleven minutes ago: past the ten minutes ApiManager lets a DA request go on without a new one. */
    public static void sessionLapsed() {
        GlobalVariable.loginTime = new SimpleDateFormat(DateHelper.SimpleDateFormat_Type3)
                .format(new Date(System.currentTimeMillis() - 11 * 60_000L));
    }

    /** From the launcher, past the terms, StartRegistration's cash card pane -> "log in and next": the card login page. */
    public static CashcardFirstLoginSceneActivity cashcardFirstLogin() throws Exception {
        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        RegistrationSteps.tap(start, R.id.start_registration_cash_card_background);
        RegistrationSteps.tap(start, R.id.start_registration_cash_card_btn);
        return AppStart.open(RegistrationSteps.next(start));
    }
}
