/*
 * A Gson adapter that turns a JSON string in yyyy-MM-dd form into a Date. It maps an empty string
 * to 1970-01-01, and it logs and returns null when parsing fails.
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

public class TypeAdapterHelperRead01 extends TypeAdapter<Date> {
    @Override
    public void write(JsonWriter out, Date value) throws IOException {

    }

    @Override
    public Date read(JsonReader in) throws IOException {
        SimpleDateFormat dateFormat;
        String stringDate;
        Date date = null;
        try {
            // A new formatter is made on each call, so read shares no SimpleDateFormat state.
            // Parsing is lenient by default, so 2024-02-30 rolls over to 2024-03-01.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            stringDate = in.nextString();
            if ("".equals(stringDate)) {
                stringDate = "1970-01-01";
            }
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            LogHelper.d("---TypeAdapterHelperRead01 read---", e.getMessage());
            e.printStackTrace();
        }
        return date;
    }
}
