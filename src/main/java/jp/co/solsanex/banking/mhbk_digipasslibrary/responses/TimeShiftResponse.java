package jp.co.solsanex.banking.mhbk_digipasslibrary.responses;

/**
 * Result of CheckTimeShift: whether the server time could be read and the shift stored.
 */
public class TimeShiftResponse {

    private final boolean successCode;
    private final long timeShift;

    public TimeShiftResponse(boolean successCode, long timeShift) {
        this.successCode = successCode;
        this.timeShift = timeShift;
    }
}
