/*
 * Formats, parses, compares and shifts java.util.Date values for the banking screens, and runs a
 * few checks of the current time against fixed hours or values in GlobalVariable. dateCompare is
 * the hub: many methods compare against new Date(0) to treat the epoch as an unset date, and it
 * reads each field through getYear…getSecond, which build a Calendar in the device's default time
 * zone. getDate and formatDate share dateFormatCache and are static synchronized, so their use of
 * a cached SimpleDateFormat is serialized on the class lock. The other formatters build a new
 * SimpleDateFormat on every call.
 */
package jp.co.solsanex.banking.shared.helper;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.solsanex.banking.shared.base.GlobalVariable;

@SuppressLint("SimpleDateFormat")
public class DateHelper {

    public static final String DATE_FORMAT_MAIN = "yyyy年M月d日(E) HH:mm";
    public static final String DATE_FORMAT_MAIN_LIST = "yyyy年M月d日(E)　HH:mm";
    public static final String DATE_FORMAT_E = "yyyy年M月d日(E)";
    public static final String DATE_FORMAT_YMD = "yyyy年M月d日";
    public static final String DATE_FORMAT_HM = "yyyy-MM-dd-HH:mm";
    public static final String DATE_FORMAT_HMS_SSS = "yyyy-MM-dd-HH:mm:ss.SSS";
    public static final String DATE_FORMAT_E_HM = "yyyy年M月d日(E) HH:mm";

    /**
     * These follow SimpleDateFormat letters: M is month and m is minute, HH is the 0–23 hour and
     * hh (Type14) the 1–12 hour.
     */
    public static final String SimpleDateFormat_Type1 = "yyyy-MM-dd";
    public static final String SimpleDateFormat_Type2 = "HH:mm:ss";
    public static final String SimpleDateFormat_Type3 = "yyyy-MM-dd HH:mm:ss";
    public static final String SimpleDateFormat_Type4 = "yyyy-MM";
    public static final String SimpleDateFormat_Type5 = "yyyy年M月d日(E)";
    public static final String SimpleDateFormat_Type6 = "yyyy.MM.dd";
    public static final String SimpleDateFormat_Type7 = "yyyy/M/d";
    public static final String SimpleDateFormat_Type8 = "yyyyMMddHHmmss";
    public static final String SimpleDateFormat_Type9 = "yyyyMMddHHmmssSSS";
    public static final String SimpleDateFormat_Type10 = "yyyyMMdd";
    public static final String SimpleDateFormat_Type11 = "yyyyMM";
    public static final String SimpleDateFormat_Type12 = "yyyyM月";
    public static final String SimpleDateFormat_Type13 = "yyyy年M月";
    public static final String SimpleDateFormat_Type14 = "yyyy年MM月dd日 hh:mm";
    public static final String SimpleDateFormat_Type15 = "yyyy年M月d日  HH:mm";
    public static final String SimpleDateFormat_Type16 = "yyyy年MM月dd日";
    public static final String SimpleDateFormat_Type17 = "yyyy-MM-dd-HH-mm-ss";
    public static final String SimpleDateFormat_Type18 = "yyyy.MM.dd\u00A0HH:mm";
    public static final String SimpleDateFormat_Type19 = "yyyy-MM-dd-HH:mm:ss.SSS";
    public static final String SimpleDateFormat_Type20 = "yyyy-MM-dd HH:mm";
    /**
     * SimpleDateFormat pads the millisecond to the letter count, so 123 ms is written as 00123.
     */
    public static final String SimpleDateFormat_Type21 = "yyyyMMddHHmmssSSSSS";
    public static final String SimpleDateFormat_Type22 = "yyyy年M月d日";

    /**
     * Keyed by pattern string and filled lazily by getDate and formatDate; its formats use the
     * default locale and time zone.
     */
    public static final Map<String, DateFormat> dateFormatCache = new ConcurrentHashMap<>();

    public static String getTime()
    {
        // Epoch milliseconds as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Returns true when date is the same second as now + 10 minutes or later. For example, with
     * now at 12:00:30, a date of 12:10:30 gives true and 12:10:29 gives false; a ParseException
     * gives false.
     */
    public static Boolean compareSystemTimeAddTen2(Date date) {
        try {
            Calendar calendar = Calendar.getInstance();
            Date systemCurrentDate = new Date();
            calendar.setTime(systemCurrentDate);
            calendar.add(Calendar.MINUTE, +10);
            String dateStr = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateStr);

            // The format/parse round trip drops the milliseconds from the threshold.
            String str = sdf.format(calendar.getTime());
            Date sysCurTime = sdf.parse(str);
            int res = dateCompare(date, sysCurTime, DateHelper.CompareAccuracy.second);

            if (res != -1) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The month is formatted as "yyyyM月" in Japanese and the first four characters (the year) are
     * cut off, which assumes a 4-digit year. For 2024-03, "20243月" becomes "3月", or "3月\n2024"
     * with isDoubleLine. For the epoch date, the unsplit "yyyyM月" text is returned.
     */
    public static String getDataYM(Date srcDate, boolean isDoubleLine) {
        SimpleDateFormat dataFormat = new SimpleDateFormat(SimpleDateFormat_Type12, Locale.JAPAN);
        if (dateCompare(srcDate, new Date(0), CompareAccuracy.second) != 0) {
            String temp = dataFormat.format(srcDate);
            int len = temp.length();

            if (isDoubleLine) {
                String Front = temp.substring(0, 4);
                String Head = temp.substring(4, len);
                return Head + "\n" + Front;
            } else {
                return temp.substring(4, len);
            }

        } else
            return getStringDate(srcDate, SimpleDateFormat_Type12);

    }

    /**
     * Moves back `type` months, then to day 1; the time of day is kept. For 2024-03-31 10:00 with
     * type 1, Calendar first clamps to 2024-02-29 and then gives 2024-02-01 10:00.
     */
    public static Date getOneMonthFirstDay(Date date, int type) {
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.5_ログend");
        Calendar firstSystemDate = Calendar.getInstance();
        firstSystemDate.setTime(date);
        firstSystemDate.add(Calendar.MONTH, -type);
        firstSystemDate.set(Calendar.DAY_OF_MONTH, 1);

        return firstSystemDate.getTime();
    }

    /**
     * Pads a month below 10 to two digits: ("2024","3") gives "202403" and "12" stays. Because m
     * is tested numerically, "03" becomes "003", and a non-numeric m throws NumberFormatException.
     */
    public static String getYearMonth(String y, String m) {

        if (Integer.parseInt(m) < 10) {
            m = "0" + m;
        }

        return y + m;
    }


    /**
     * Only the calendar year and month enter the difference; the days are ignored. For a
     * difference of five months or more, the result is one month before fromDate. Otherwise it is
     * five months before nowDate, with nowDate's day and time. Example: from 2024-01-15 and now
     * 2024-07-01 give a difference of 6, so the result is 2023-12-15. From 2024-04-10 with the
     * same now gives 3, so the result is 2024-02-01.
     */
    @NonNull
    public static Date getDate1MonthAgo(Date fromDate, Date nowDate) {
        Date outDate = new Date(0);
        // 期間算出
        if (null == fromDate || null == nowDate) {
            // 引数に値がない場合は処理しない
            return outDate;
        }

        if (DateHelper.dateCompare(fromDate, outDate, CompareAccuracy.second) == 0) {
            // 過去明細確認日付がゼロ(1970/01/01)の場合は処理しない
            return outDate;
        }

        Calendar beginCal = Calendar.getInstance();
        beginCal.setTime(fromDate);

        // システム日付（処理用）をセット
        Calendar systemDateCal = Calendar.getInstance();
        systemDateCal.setTime(nowDate);

        // diffDate(実行日時-過去明細確認日付)の年月を算出
        int diffYears = systemDateCal.get(Calendar.YEAR) - beginCal.get(Calendar.YEAR);
        // From December 2024 to January 2025 this is 0 + 12 - 11 = 1.
        int diffMonths = systemDateCal.get(Calendar.MONTH) + (diffYears * 12) - beginCal.get(Calendar.MONTH);

        if (diffMonths >= 5) {
            beginCal.add(Calendar.MONTH, -1);
            outDate = beginCal.getTime();

        } else {
            systemDateCal.add(Calendar.MONTH, -5);
            outDate = systemDateCal.getTime();
        }

        return outDate;
    }

    /**
     * Both dates are cut to local midnight before subtracting. Rounding the division means a 23-
     * or 25-hour daylight-saving day still counts as 1. From 2024-03-01 23:59 to 2024-03-03 00:01
     * this gives 2, and the result is negative when toDate is earlier.
     */
    public static int getDateCount(Date fromDate, Date toDate) {
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        fromCal.setTime(fromDate);
        toCal.setTime(toDate);
        fromCal.set(Calendar.HOUR_OF_DAY, 0);
        fromCal.set(Calendar.MINUTE, 0);
        fromCal.set(Calendar.SECOND, 0);
        fromCal.set(Calendar.MILLISECOND, 0);
        toCal.set(Calendar.HOUR_OF_DAY, 0);
        toCal.set(Calendar.MINUTE, 0);
        toCal.set(Calendar.SECOND, 0);
        toCal.set(Calendar.MILLISECOND, 0);
        // 日数差（1日 = 86400000ミリ秒）
        return (int) Math.round((toCal.getTime().getTime() - fromCal.getTime().getTime()) / 86400000.0);
    }

    /**
     * Calendar clamps the day: 2024-05-31 minus 3 months is 2024-02-29.
     */
    public static Date getDateMonthAgo(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTime();
    }

    /**
     * Locale.JAPAN makes E render as 月, 火 and so on. A null date or the epoch (compared to the
     * second) gives "", since dateCompare treats null as the epoch.
     */
    public static String getDateWithE(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.JAPAN);
        if (dateCompare(date, new Date(0), CompareAccuracy.second) != 0) {
            return sdf.format(date);
        }
        return "";
    }

    /**
     * Fields in an annotation are implicitly public static final; they are the return codes of
     * dateCompare and compareInts.
     */
    public @interface compareRes {

        //大于
        int greaterThan = 1;
        //小于
        int lessThan = -1;
        //等于
        int equal = 0;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DatePattern {
    }

    /**
     * If srcD falls in the current year and month, the range runs from the 1st of this month to
     * today. Otherwise it covers srcD's whole month, for example srcD 2024-02-10 gives
     * "2024年2月1日(木) - 2024年2月29日(木)".
     */
    public static String getCommentDetailedYearMonth(Date srcD) {
        Calendar calendar = Calendar.getInstance();
        String monthStart = DATE_FORMAT_E;

        if (DateHelper.dateCompare(srcD, new Date(), DateHelper.CompareAccuracy.month) == 0) {
            calendar.setTime(new Date());
            String end = DateHelper.getDateWithE(calendar.getTime(), monthStart);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            return DateHelper.getDateWithE(calendar.getTime(), monthStart) + " - " + end;
        } else {
            calendar.setTime(srcD);
            // Setting day 1 before adding a month keeps Jan 31 + 1 month from clamping to Feb 29,
            // which after the -1 day would end the range on Feb 28.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DATE, -1);
            String end = DateHelper.getDateWithE(calendar.getTime(), monthStart);
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            return DateHelper.getDateWithE(calendar.getTime(), monthStart) + " - " + end;
        }
    }


    /**
     * Null arguments become the epoch. Fields are compared from the year down to the given
     * accuracy, and the first field that differs decides, so milliseconds never count. For
     * 2024-05-01 against 2024-04-30 at day accuracy, the month differs first and the result is 1,
     * even though day 1 < 30. The fields come from default-time-zone Calendars.
     */
    @compareRes
    public static int dateCompare(Date srcD, Date desD, CompareAccuracy ca) {

        if (srcD == null) {

            srcD = new Date(0);
        }
        if (desD == null) {
            desD = new Date(0);
        }

        int srcY = getYear(srcD);
        int desY = getYear(desD);

        // At each level the chosen accuracy returns that field's result; otherwise a difference
        // there decides before finer fields are read.
        if (ca == CompareAccuracy.year) {
            return compareInts(srcY, desY);
        } else if (srcY != desY) {
            return compareInts(srcY, desY);
        }

        int srcM = getMonth(srcD);
        int desM = getMonth(desD);

        if (ca == CompareAccuracy.month) {
            return compareInts(srcM, desM);
        } else if (srcM != desM) {
            return compareInts(srcM, desM);
        }

        int srcD2 = getDay(srcD);
        int desD2 = getDay(desD);

        if (ca == CompareAccuracy.day) {
            return compareInts(srcD2, desD2);
        } else if (srcD2 != desD2) {
            return compareInts(srcD2, desD2);
        }

        int srcH = getHour(srcD);
        int desH = getHour(desD);

        if (ca == CompareAccuracy.hour) {
            return compareInts(srcH, desH);
        } else if (srcH != desH) {
            return compareInts(srcH, desH);
        }

        int srcMi = getMinute(srcD);
        int desMi = getMinute(desD);

        if (ca == CompareAccuracy.minute) {
            return compareInts(srcMi, desMi);
        } else if (srcMi != desMi) {
            return compareInts(srcMi, desMi);
        }

        int srcS = getSecond(srcD);
        int desS = getSecond(desD);

        if (ca == CompareAccuracy.second) {
            return compareInts(srcS, desS);
        } else if (srcS != desS) {
            return compareInts(srcS, desS);
        }

        return compareRes.equal;
    }

    /**
     * Returns only the sign of srcInt - desInt, as 1, -1 or 0.
     */
    public static int compareInts(int srcInt, int desInt) {
        if (srcInt == desInt) {
            return compareRes.equal;
        }
        int dif = srcInt - desInt;
        if (dif > 0) {
            return compareRes.greaterThan;
        } else {
            return compareRes.lessThan;
        }
    }

    /**
     * Returns false while the global seconds value is negative. Otherwise any difference in year,
     * month, day or hour returns true, even 09:59 against 10:00. Within the same hour, srcMi -
     * desMi must reach the configured seconds divided by 60. With 300 seconds, 10:07 against 10:02
     * gives 5 >= 5, so true; a srcD earlier than desD gives a negative difference, so false.
     */
    public static boolean dateCompareMinute(Date srcD, Date desD) {

        if (GlobalVariable.seconds_until_auto_updating_homeview < 0) {
            LogHelper.d("AUTOUPDATE", "updating boolean: false");
            return false;
        }

        if (srcD == null) {
            srcD = new Date(0);
        }
        if (desD == null) {
            desD = new Date(0);
        }

        //年
        int srcY = getYear(srcD);
        int desY = getYear(desD);

        if (srcY != desY) {
            LogHelper.d("AUTOUPDATE", "updating boolean: true");
            return true;
        }

        //月
        int srcM = getMonth(srcD);
        int desM = getMonth(desD);

        if (srcM != desM) {
            LogHelper.d("AUTOUPDATE", "updating boolean: true");
            return true;
        }

        //日
        int srcD2 = getDay(srcD);
        int desD2 = getDay(desD);

        if (srcD2 != desD2) {
            LogHelper.d("AUTOUPDATE", "updating boolean: true");
            return true;
        }

        //時
        int srcH = getHour(srcD);
        int desH = getHour(desD);

        if (srcH != desH) {
            LogHelper.d("AUTOUPDATE", "updating boolean: true");
            return true;
        }

        //分
        int srcMi = getMinute(srcD);
        int desMi = getMinute(desD);

        LogHelper.d("AUTOUPDATE", "updating boolean: " + String.valueOf(((double) (srcMi - desMi) >= GlobalVariable.seconds_until_auto_updating_homeview / 60)));
        return ((double) (srcMi - desMi) >= GlobalVariable.seconds_until_auto_updating_homeview / 60);

    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH is zero-based, so January is 0; dateCompare only compares these values and is
     * unaffected.
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Uses the default locale, unlike getDateWithE, so E gives the device-language weekday names.
     */
    public static String getStringDate(Date d, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(d);
    }

    public static String getStringDateShort(String format) {
        Date nowdate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(nowdate);
    }

    /**
     * @param dateStr 日付文字列
     * @param format  日付Format
     * @return Date 日付オブジェクト
     * @Title: parseString
     * @Description: String日付を日付クラスtypeに変換する
     */
    @NonNull
    public static Date parseString(String dateStr, String format) {

        return getDate(dateStr, format);
    }

    /**
     * Null, empty or unparseable input, and a null pattern (ConcurrentHashMap rejects null keys),
     * all return the epoch, so callers cannot tell a failure from 1970-01-01 and test against new
     * Date(0). DateFormat.parse reads from the start and ignores trailing text after a complete
     * date. The default lenient parsing rolls over out-of-range fields.
     */
    public static synchronized Date getDate(String str, String formatStr) {
        if (null == str || "".equals(str)) {
            return new Date(0);
        }

        try {
            if (dateFormatCache.get(formatStr) == null) {
                dateFormatCache.put(formatStr, new SimpleDateFormat(formatStr));
            }

            return Objects.requireNonNull(dateFormatCache.get(formatStr)).parse(str);
        } catch (ParseException ignored) {
        } catch (NullPointerException ignored) {
        }

        return new Date(0);
    }

    /**
     * The format is cached per pattern and shared with getDate; unlike there, a null pattern or
     * date throws instead of being caught.
     */
    @NonNull

    public static synchronized String formatDate(Date date, String formatStr) {
        if (dateFormatCache.get(formatStr) == null) {
            dateFormatCache.put(formatStr, new SimpleDateFormat(formatStr));
        }
        return Objects.requireNonNull(dateFormatCache.get(formatStr)).format(date);
    }

    /**
     * The first day of the month two months ago, keeping the current time of day: 2024-05-20 14:00
     * gives 2024-03-01 14:00.
     */
    public static Date getTwoMonthFirstDay() {
        Calendar firstSystemDate = Calendar.getInstance();

        Date nowDate = new Date();
        firstSystemDate.setTime(nowDate);
        firstSystemDate.add(Calendar.MONTH, -2);
        firstSystemDate.set(Calendar.DAY_OF_MONTH, 1);
        Date date = firstSystemDate.getTime();
        return date;
    }

    /**
     * The same, 35 months back: 2024-05-20 gives 2021-06-01.
     */
    public static Date getThirtyfiveMonthFirstDay() {
        Calendar firstSystemDate = Calendar.getInstance();
        Date nowDate = new Date();
        firstSystemDate.setTime(nowDate);
        firstSystemDate.add(Calendar.MONTH, -35);
        firstSystemDate.set(Calendar.DAY_OF_MONTH, 1);
        Date date = firstSystemDate.getTime();
        return date;
    }

    /**
     * ログイン時刻から600秒未満かどうかを返す
     */
    public static Boolean getTimeDifference() {
        // GlobalVariable.loginTime is parsed as "yyyy-MM-dd HH:mm:ss"; a null or unparseable value
        // lands in the catch and gives false. Integer division truncates, so 599.9 s counts as 599
        // (true). A login time in the future gives a negative difference, so true.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(SimpleDateFormat_Type3);
            Date loginDate = sdf.parse(GlobalVariable.loginTime);
            return (new Date().getTime() - loginDate.getTime()) / 1000L < 600L;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The format/parse round trip moves the current time of day onto 1970-01-01, the same base as
     * the two parsed bounds. Only the time of day is compared, inclusive from 09:00:00 to
     * 21:00:00; a ParseException leaves the result false.
     */
    public boolean getCheckTime() {

        boolean iretu = false;

        String dateStr = "HH:mm:ss";

        SimpleDateFormat sdf = new SimpleDateFormat(dateStr);
        try {
            Date ndate = new Date();
            String nowTimetime = sdf.format(ndate);
            Date nowTime = sdf.parse(nowTimetime);
            Date stTime = sdf.parse("09:00:00");
            Date edTime = sdf.parse("21:00:00");
            if (nowTime.getTime() >= stTime.getTime() && nowTime.getTime() <= edTime.getTime()) {
                iretu = true;
            } else {
                iretu = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return iretu;
    }

    /**
     * Returns a new "HH:mm" formatter fixed at GMT+09:00 whatever the device zone is.
     */
    public static DateFormat getTimeZone() {
        // TimeZoneの設定
        SimpleDateFormat localTime = new SimpleDateFormat("HH:mm");
        TimeZone tokyo = TimeZone.getTimeZone("GMT+09:00");
        localTime.setTimeZone(tokyo);
        return localTime;
    }

    /**
     * 日付比較 是否同一周
     */
    public static boolean isSameWeekWithToday2(Date srcD) {
        // Weeks start on Monday. Equal WEEK_OF_YEAR alone would also match the same week number in
        // another year, so the dates must also be less than 8 days apart.
        Calendar calendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();

        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        Date date1 = new Date();
        calendar.setTime(date1);

        currentCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Date date2 = srcD;
        currentCalendar.setTime(date2);

        boolean isSameWeek = calendar.get(Calendar.WEEK_OF_YEAR) == currentCalendar.get(Calendar.WEEK_OF_YEAR)
                && Math.abs(calendar.getTimeInMillis() - currentCalendar.getTimeInMillis()) < 8L * 86400000L;
        return isSameWeek;
    }

    /**
     * By the default-zone hour: 4–11 gives -1, 12–16 gives 1, and 17–23 or 0–3 gives 0.
     */
    public static int getSayHi() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        int atHH = Integer.parseInt(sdf.format(new Date()));
        if (atHH >= 4 && atHH < 12) {
            return -1;
        } else if (atHH < 17 && atHH >= 4) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 今週の月曜日（日曜日の場合は前週の月曜日）のCalendarを返す
     */
    public static Calendar convertWeekByDate() {

        Calendar calendar = Calendar.getInstance();

        // Stepping Sunday back to Saturday keeps it in the Monday-started week before the offset.
        // Wednesday (4) then moves 2 − 4 = −2 days to Monday, and Sunday moves via Saturday (7) by
        // −5 to the previous Monday. The time of day is kept.
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            calendar.add(Calendar.DATE, -1);
        }

        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day);

        return calendar;
    }

    public static Map<String, String> getWeekDate() {
        // 利用来返回的Map
        Map<String, String> map = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat(SimpleDateFormat_Type10);

        Calendar cal = Calendar.getInstance();

        cal.setFirstDayOfWeek(cal.MONDAY);
        int day = cal.get(cal.DAY_OF_WEEK);
        // Mapping Sunday to 8 gives 2 − 8 = −6, reaching the previous Monday. Adding MONDAY + 4 =
        // 6 days then reaches Sunday: Sunday 2024-05-19 gives "20240513" and "20240519".
        if (day == cal.SUNDAY) {
            day = 8;
        }
        cal.add(cal.DATE, cal.getFirstDayOfWeek() - day);

        String mondayDate = sdf.format(cal.getTime());
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() + 4);
        String sundayDate = sdf.format(cal.getTime());
        map.put("mondayDate", mondayDate);
        map.put("sundayDate", sundayDate);
        return map;
    }

    /**
     * Ordered from coarsest to finest; a comparison at one level also checks every coarser field.
     */
    public enum CompareAccuracy {
        year, month, day, hour, minute, second
    }
}
