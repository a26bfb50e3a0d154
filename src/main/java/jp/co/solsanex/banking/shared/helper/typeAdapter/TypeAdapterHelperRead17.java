/*
 * A Gson adapter that reads dash-separated yyyy-MM-dd-HH-mm-ss strings into a Date. An empty
 * string is mapped to the 1970 midnight value, and a ParseException is logged and yields null.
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

public class TypeAdapterHelperRead17 extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {

    }

    @Override
    public Date read(JsonReader in) throws IOException {
        SimpleDateFormat dateFormat;
        String stringDate;
        Date date = null;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            stringDate = in.nextString();
            if ("".equals(stringDate)) {
                stringDate = "1970-01-01-00-00-00";
            }
            // With lenient parsing, an out-of-range field carries over. For example,
            // 2024-01-15-24-00-00 becomes midnight of 2024-01-16 rather than failing.
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            LogHelper.d("---TypeAdapterHelperRead17 read---", e.getMessage());
            e.printStackTrace();
        }
        return date;
    }
}
