package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Writes one value into a WriteTarget.
 */
public abstract class ValueWriter<T> {
    public abstract void write(WriteTarget target, @Nullable T value) throws IOException;
}
