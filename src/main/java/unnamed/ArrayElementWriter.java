/*
 * Writes any array, primitive or object, by handing each element in index order to the wrapped
 * ValueWriter, using java.lang.reflect.Array so one class covers every array type.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

/**
 * Writes each element of an array with the wrapped writer.
 */
public class ArrayElementWriter extends ValueWriter<Object> {
    public final ValueWriter elementWriter;

    public ArrayElementWriter(ValueWriter elementWriter) {
        this.elementWriter = elementWriter;
    }

    @Override
    public void write(WriteTarget jsonTextWriter, @Nullable Object value) throws IOException {
        // A null array produces no output at all.
        if (value == null) {
            return;
        }

        // Array.getLength throws IllegalArgumentException when value is not an array.
        for (int i = 0, length = Array.getLength(value); i < length; i++) {
            elementWriter.write(jsonTextWriter, Array.get(value, i));
        }
    }
}
