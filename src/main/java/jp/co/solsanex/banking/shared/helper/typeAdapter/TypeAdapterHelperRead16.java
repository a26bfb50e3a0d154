/*
 * A Gson adapter that parses a date string into a Date, using a pattern that puts escaped literal
 * characters after the year, month and day fields. An empty string is given a 1970 default, and
 * failures are logged and return null.
 */
package jp.co.solsanex.banking.shared.helper.typeAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.LogHelper;

public class TypeAdapterHelperRead16 extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {

    }

    @Override
    public Date read(JsonReader in) throws IOException {
        SimpleDateFormat dateFormat;
        String stringDate;
        Date date = null;

        try {
            dateFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
            stringDate = in.nextString();
            if ("".equals(stringDate)) {
                stringDate = "1970\u5e7401\u670801\u65e5";
            }
            // The pattern's literal characters must appear in the input exactly as written. Plain
            // separators such as 2024-01-15 do not match and fall into the catch, which leaves
            // date null.
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            LogHelper.d("---TypeAdapterHelperRead16 read---", e.getMessage());
            e.printStackTrace();
        }
        return date;
    }
}
