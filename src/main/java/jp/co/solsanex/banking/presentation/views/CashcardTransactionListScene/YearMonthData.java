/*
 * One entry of the month calendar: the year and the 1-based month as strings, as filled in by the
 * presenter's setCalendar, plus a flag that setCalendar sets on the first entry (only
 * conditionally when the range spans years) and on each later January.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

public class YearMonthData {

    public String yearStr = "";
    public String monthStr = "";
    public boolean showFlag = false;

    public String getMonthStr() {
        return monthStr;
    }

    public String getYearStr() {
        return yearStr;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    @Override
    public String toString() {
        return "YearMonthData{" +
                "yearStr='" + yearStr + '\'' +
                ", monthStr='" + monthStr + '\'' +
                ", showFlag=" + showFlag +
                '}';
    }
}
