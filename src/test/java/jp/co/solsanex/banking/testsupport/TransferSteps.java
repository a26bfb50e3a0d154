package jp.co.solsanex.banking.testsupport;

/**
 * The state a finished sign-in registration leaves (stored through the app's own data layer): the
 * device row with its PINs, the customer the bank API stand-in knows (1234567890; the stand-in
 * hands out the plain number as the contract number the app keeps), the terms read.
 */
public final class TransferSteps {
    public static final String CUSTOMER = "1234567890";

    private TransferSteps() {
    }
}
