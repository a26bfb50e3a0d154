package jp.co.solsanex.banking.shared.helper.typeConverter;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class for yyyy-MM-dd HH:mm
 */
public class TypeConverterHelper20 {
    /**
     * Update parameter when calling Dao Update method
     * @return : date
     */
    @TypeConverter
    public static String dateToTimestamp(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String stringDate;
        // Null is stored as the epoch text. Seconds and milliseconds are dropped, so 10:15:42
        // reads back as 10:15:00.
        stringDate = date == null ? "1970-01-01 00:00" : dateFormat.format(date);
        return stringDate;
    }

    /**
     * Get value when calling Dao select method
     * @return : date
     */
    @TypeConverter
    public static Date fromTimestamp(String stringDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        // Only null gives Date(0). Empty or malformed text throws ParseException to the caller.
        date = stringDate == null ? new Date(0L) : dateFormat.parse(stringDate);
        return date;
    }
}
