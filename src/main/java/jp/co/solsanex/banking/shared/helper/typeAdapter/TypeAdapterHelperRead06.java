/*
 * A Gson adapter that reads yyyy.MM.dd strings into a Date. An empty string becomes 1970.01.01,
 * and a ParseException is logged and yields null.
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

public class TypeAdapterHelperRead06 extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {

    }

    @Override
    public Date read(JsonReader in) throws IOException {
        SimpleDateFormat dateFormat;
        String stringDate;
        Date date = null;

        try {
            dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            stringDate = in.nextString();
            if ("".equals(stringDate)) {
                // The default is parsed like any other input, in the default time zone, so it
                // gives local midnight of that day. That equals new Date(0) only under UTC.
                stringDate = "1970.01.01";
            }
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            LogHelper.d("---TypeAdapterHelperRead06 read---", e.getMessage());
            e.printStackTrace();
        }
        return date;
    }
}
