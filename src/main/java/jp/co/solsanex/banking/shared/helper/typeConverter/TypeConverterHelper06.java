package jp.co.solsanex.banking.shared.helper.typeConverter;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class for yyyy.MM.dd
 */
public class TypeConverterHelper06 {

    /**
     * Update parameter when calling Dao Update method
     * @return : date
     */
    @TypeConverter
    public static String dateToTimestamp(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String stringDate;
        // Null is stored as the dotted epoch day. The time of day is dropped, so values read back
        // as local midnight.
        stringDate = date == null ? "1970.01.01" : dateFormat.format(date);
        return stringDate;
    }

    /**
     * Get value when calling Dao select method
     * @return : date
     */
    @TypeConverter
    public static Date fromTimestamp(String stringDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = null;
        // Only null gives Date(0). Empty or malformed text throws ParseException to the caller.
        date = stringDate == null ? new Date(0L) : dateFormat.parse(stringDate);
        return date;
    }
}
