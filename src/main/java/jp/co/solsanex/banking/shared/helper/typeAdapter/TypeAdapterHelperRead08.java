/*
 * A Gson adapter that parses a fourteen-digit yyyyMMddHHmmss string into a Date. An empty string
 * becomes the 1970 start-of-day value, and unparsable text is logged and returns null.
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

public class TypeAdapterHelperRead08 extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {

    }

    @Override
    public Date read(JsonReader in) throws IOException {
        SimpleDateFormat dateFormat;
        String stringDate;
        Date date = null;

        try {
            dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            stringDate = in.nextString();
            if ("".equals(stringDate)) {
                stringDate = "19700101000000";
            }
            // parse reads from the start and ignores characters left after the pattern ends. A
            // shorter string such as 20240115 runs out before HH, so it throws ParseException and
            // read returns null.
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            LogHelper.d("---TypeAdapterHelperRead08 read---", e.getMessage());
            e.printStackTrace();
        }
        return date;
    }
}
