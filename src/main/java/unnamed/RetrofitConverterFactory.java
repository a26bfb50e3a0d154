/*
 * Supplies Retrofit converters for the types it recognizes and returns null for all others, which
 * makes Retrofit try its next factory. Request parameters whose raw type is RequestBody or a
 * subclass pass through unchanged. For responses, ResponseBody is either handed through or
 * buffered, Void and Kotlin Unit close the body and return a fixed value, and unitConverterEnabled
 * switches off the Unit check once that class fails to load.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class RetrofitConverterFactory extends Converter.Factory {
    /**
     * Starts true and is cleared only when Unit.class fails to load; after that, Unit return types
     * are never matched here.
     */
    public boolean unitConverterEnabled;

    public RetrofitConverterFactory() {
        this.unitConverterEnabled = true;
    }

    public static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    public static final class StreamingBodyConverter implements Converter<ResponseBody, ResponseBody> {
        public static final StreamingBodyConverter INSTANCE = new StreamingBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            // Returns the body unclosed, so whoever receives it must close it.
            return value;
        }
    }

    public static final class BufferedBodyConverter implements Converter<ResponseBody, Object> {
        public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        @Override
        public Object convert(ResponseBody value) throws IOException {
            try {
                return ResponseUtils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException.
            return value.toString();
        }
    }

    public static final class VoidBodyConverter implements Converter<ResponseBody, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(ResponseBody value) {
            // Nothing reads the body, so it is closed right away and null stands for the Void
            // result.
            value.close();
            return null;
        }
    }

    public static final class UnitBodyConverter implements Converter<ResponseBody, Unit> {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public Unit convert(ResponseBody value) {
            value.close();
            return Unit.INSTANCE;
        }
    }

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // getRawType drops generic arguments, and isAssignableFrom also accepts subclasses of
        // RequestBody.
        if (RequestBody.class.isAssignableFrom(ResponseUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Identity comparison: only the exact ResponseBody class matches, not a subclass or a
        // parameterized type.
        if (type == ResponseBody.class) {
            return ResponseUtils.isAnnotationPresent(annotations, Streaming.class) ? StreamingBodyConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        } else if (this.unitConverterEnabled) {
            try {
                if (type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                // Without the Kotlin runtime, loading Unit.class throws NoClassDefFoundError;
                // clearing the flag skips that attempt on later calls.
                this.unitConverterEnabled = false;
            }
        }
        return null;
    }
}
