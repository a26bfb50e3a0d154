/*
 * A Gson adapter that reads eight-digit yyyyMMdd strings into a Date. An empty string is replaced
 * by 19700101, and parse failures are logged and give null.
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

public class TypeAdapterHelperRead10 extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {

    }

    @Override
    public Date read(JsonReader in) throws IOException {
        SimpleDateFormat dateFormat;
        String stringDate;
        Date date = null;

        try {
            dateFormat = new SimpleDateFormat("yyyyMMdd");
            // nextString also accepts a JSON number token, so an unquoted 20240115 is read as that
            // text. A JSON null token makes nextString throw IllegalStateException, which escapes
            // the ParseException handler.
            stringDate = in.nextString();
            if ("".equals(stringDate)) {
                stringDate = "19700101";
            }
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            LogHelper.d("---TypeAdapterHelperRead10 read---", e.getMessage());
            e.printStackTrace();
        }
        return date;
    }
}
