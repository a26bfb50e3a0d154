/*
 * A Gson adapter that parses yyyy.MM.dd HH:mm strings into a Date, with an escaped character
 * between date and time. Unlike the other read adapters, a parse failure yields new Date(0) rather
 * than null, so the caller gets a non-null Date whenever read returns.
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

public class TypeAdapterHelperRead18 extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {

    }

    @Override
    public Date read(JsonReader in) throws IOException {
        SimpleDateFormat dateFormat;
        String stringDate;
        Date date = null;

        try {
            dateFormat = new SimpleDateFormat("yyyy.MM.dd\u00a0HH:mm");
            stringDate = in.nextString();
            if ("".equals(stringDate)) {
                stringDate = "1970.01.01\u00a000:00";
            }
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            LogHelper.d("---TypeAdapterHelperRead18 read---", e.getMessage());
            e.printStackTrace();
            // new Date(0) is the UTC epoch instant. The empty-string default is parsed in the
            // default time zone, so the two fallbacks differ by that zone's offset.
            date = new Date(0);
        }
        return date;
    }
}
