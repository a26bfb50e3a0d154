/*
 * Holds one month-selector entry built by the presenter's setCalendar: the year and the 1-based
 * month as text, plus showFlag, which setCalendar sets on a first entry or a January depending on
 * the case. Fields default to empty strings and false.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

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
