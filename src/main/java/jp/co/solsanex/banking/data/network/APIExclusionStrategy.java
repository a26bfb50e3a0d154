/*
 * Tells Gson to handle only fields marked with APIField; every unannotated field is skipped.
 */
package jp.co.solsanex.banking.data.network;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class APIExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(APIField.class) == null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return clazz.getAnnotation(APIField.class) != null;
    }
}
