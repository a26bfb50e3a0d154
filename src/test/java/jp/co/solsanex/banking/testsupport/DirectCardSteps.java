package jp.co.solsanex.banking.testsupport;

import android.app.Activity;
import android.content.Intent;

import jp.co.solsanex.banking.R;

/** Steps of the direct-card registration screens (part regA2), as a user takes them. */
public final class DirectCardSteps {
    private DirectCardSteps() {
    }

    /** From the start: terms, "use your card", "no card number": returns the InfoInputNoCustomer screen. */
    public static Activity toInfoInputNoCustomer() throws Exception {
        Activity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        RegistrationSteps.tap(start, R.id.start_registration_background);
        RegistrationSteps.tap(start, R.id.start_registration_use_card_btn);
        Activity possession = AppStart.open(RegistrationSteps.next(start));
        RegistrationSteps.tap(possession, R.id.possession_confirmation_scene_no);
        return AppStart.open(RegistrationSteps.next(possession));
    }
}
