/*
 * Tells whether the current local time falls within support hours: Monday to Friday, 09:00:00 to
 * 17:00:00 inclusive.
 */
package jp.co.solsanex.banking.shared.worker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.LogHelper;

public class IsSupportResponseTimeWorker {

    /**
     * [F.P] Isサポート受付時間内。
     *
     * @return True 受付時間内
     *     <p>False 受付時間外
     */
    public Boolean isSupportResponseTime() {
        try {
            LogHelper.d("-----isSupportResponseTime->IsSupportResponseTimeWorker", "Start");

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
            // Calendar numbers Sunday as 1 and Saturday as 7, so weekends are rejected before any
            // time check.
            if (dayWeek == 1 || cal.get(Calendar.DAY_OF_WEEK) == 7) {
                return false;
            }
            // Formatting and parsing back puts the current time of day on the same base date as
            // both bounds, so only hours, minutes and seconds are compared and milliseconds are
            // dropped.
            Date nowDate = sdf.parse(sdf.format(date));
            Date sDate = sdf.parse("09:00:00");
            Date eDate = sdf.parse("17:00:00");
            // Both ends are inclusive: 09:00:00 and 17:00:00 give true, and 17:00:01 gives false.
            return !(nowDate.getTime() < sDate.getTime())
                    && !(nowDate.getTime() > eDate.getTime());
        } catch (ParseException e) {
            LogHelper.e("-----isSupportResponseTime->IsSupportResponseTimeWorker", "error");
            e.printStackTrace();
            // A parse error counts as outside support hours.
            return false;
        }
    }
}
