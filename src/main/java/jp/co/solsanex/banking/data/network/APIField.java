/*
 * Marks a field for the API, with key naming the form or query parameter it becomes.
 */
package jp.co.solsanex.banking.data.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface APIField {
    String key();
}
