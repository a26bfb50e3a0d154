/*
 * A Gson adapter that writes a Date as an eight-digit yyyyMMdd string, so 15 January 2024 becomes
 * "20240115". Its read method returns null for all input.
 */
package jp.co.solsanex.banking.shared.helper.typeAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TypeAdapterHelperWrite10 extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        out.value(dateFormat.format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        return null;
    }
};
