package jp.co.solsanex.banking.shared.helper.typeConverter;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class for yyyyMMddHHmmss
 */
public class TypeConverterHelper08 {

    /**
     * Update parameter when calling Dao Update method
     * @return : date
     */
    @TypeConverter
    public static String dateToTimestamp(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String stringDate;
        // Null is stored as the epoch text. Milliseconds are dropped, so 12:00:00.750 reads back
        // as 12:00:00.000.
        stringDate = date == null ? "19700101000000" : dateFormat.format(date);
        return stringDate;
    }

    /**
     * Get value when calling Dao select method
     * @return : date
     */
    @TypeConverter
    public static Date fromTimestamp(String stringDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        // Only null gives Date(0). Empty or malformed text throws ParseException to the caller.
        date = stringDate == null ? new Date(0L) : dateFormat.parse(stringDate);
        return date;
    }
}
