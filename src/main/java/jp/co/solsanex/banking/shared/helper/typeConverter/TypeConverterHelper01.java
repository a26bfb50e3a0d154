package jp.co.solsanex.banking.shared.helper.typeConverter;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class for yyyy-MM-dd
 */
public class TypeConverterHelper01 {

    /**
     * Update parameter when calling Dao Update method
     * @return : date
     */
    @TypeConverter
    public static String dateToTimestamp(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate;
        // A null date is stored as the epoch day text, which reads back as local midnight, not
        // Date(0), outside UTC.
        stringDate = date == null ? "1970-01-01" : dateFormat.format(date);
        return stringDate;
    }

    /**
     * Get value when calling Dao select method
     * @return : date
     */
    @TypeConverter
    public static Date fromTimestamp(String stringDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // Only null maps to Date(0). Empty or malformed text throws ParseException to the caller.
        date = stringDate == null ? new Date(0L) : dateFormat.parse(stringDate);
        return date;
    }
}
