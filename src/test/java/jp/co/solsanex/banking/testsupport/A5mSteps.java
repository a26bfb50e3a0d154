package jp.co.solsanex.banking.testsupport;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;

/** Steps of the first PIN modal (A5) and the cash card registration errors (A18). */
public final class A5mSteps {

    private A5mSteps() {
    }

    /** From the launcher, past the terms, StartRegistration's cash card pane -> "log in and next": the card login page. */
    public static CashcardFirstLoginSceneActivity cashcardFirstLogin() throws Exception {
        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        Tap.on(start, R.id.start_registration_cash_card_background);
        Tap.on(start, R.id.start_registration_cash_card_btn);
        return AppStart.open(AppStart.next(start));
    }
}
