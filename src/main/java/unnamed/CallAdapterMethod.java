/*
 * Base for service methods that turn a retrofit2.Call into the value a declared method returns. It
 * keeps the request factory, the okhttp Call.Factory and the body converter, which every subclass
 * passes through the constructor. The three variants differ only in adapt. DefaultAdapter returns
 * whatever its CallAdapter produces. ResponseAdapter and BodyAdapter serve Kotlin suspend
 * functions: they take the Continuation from the last argument and suspend until the call
 * completes. Those two return whatever KotlinExtensions returns, and they route any synchronous
 * exception through suspendAndThrow so it reaches the caller through the continuation.
 */
package unnamed;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.KotlinExtensions;
import retrofit2.Response;

public abstract class CallAdapterMethod<ResponseT, ReturnT> extends ServiceMethodBase<ReturnT> {
    /**
     * Despite its name, this field holds the RequestFactory, not a Retrofit instance.
     */
    public final RequestFactory retrofit ;
    public final Call.Factory callFactory;
    public final Converter<ResponseBody, ResponseT> responseConverter;

    public CallAdapterMethod(RequestFactory retrofit,
                      Call.Factory callFactory,
                      Converter<ResponseBody, ResponseT> responseConverter) {
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    /**
     * args holds the invocation arguments. Only the suspending variants read it, and they take its
     * last element, so for them it must be non-empty.
     */
    public abstract @Nullable ReturnT adapt(retrofit2.Call<ResponseT> call, Object[] args);

    /**
     * Hands the call to the call adapter and returns its result.
     */
    public static final class DefaultAdapter<ResponseT, ReturnT> extends CallAdapterMethod<ResponseT, ReturnT> {
        public final CallAdapter<ResponseT, ReturnT> callAdapter;

        public DefaultAdapter(RequestFactory retrofit,
                       Call.Factory callFactory,
                       Converter<ResponseBody, ResponseT> responseConverter,
                       CallAdapter<ResponseT, ReturnT> callAdapter) {
            super(retrofit, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        /**
         * args is ignored here. The result is exactly what the CallAdapter returns, which may be
         * null.
         */
        @Override public ReturnT adapt(retrofit2.Call<ResponseT> call, Object[] args) {
            return callAdapter.adapt(call);
        }
    }

    /**
     * Suspends on the adapted call and resumes with its {@link Response}.
     */
    public static final class ResponseAdapter<ResponseT>
            extends CallAdapterMethod<ResponseT, Object> {
        /**
         * The adapter must yield another retrofit2.Call, because that adapted call is what gets
         * awaited.
         */
        public final CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter;

        public ResponseAdapter(RequestFactory retrofit,
                        Call.Factory callFactory,
                        Converter<ResponseBody, ResponseT> responseConverter,
                        CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter) {
            super(retrofit, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override public Object adapt(retrofit2.Call<ResponseT> call, Object[] args) {
            // The adapted call replaces the original, so any wrapping the adapter adds applies
            // before awaiting.
            call = callAdapter.adapt(call);

            // The continuation is always the last argument of a suspending method.
            //noinspection unchecked
            Continuation<Response<ResponseT>> continuation =
                    (Continuation<Response<ResponseT>>) args[args.length - 1];

            try {
                // Resumes with the full Response, so non-success HTTP codes reach the caller as a
                // Response rather than as an exception.
                return KotlinExtensions.awaitResponse(call, continuation);
            } catch (Exception e) {
                // suspendAndThrow delivers the exception through the continuation instead of
                // throwing it directly out of adapt, so the caller sees it as a failure of the
                // suspended call.
                return KotlinExtensions.suspendAndThrow(e, continuation);
            }
        }
    }

    /**
     * Suspends on the adapted call and resumes with the response body,
     * allowing a null body only when {@code nullable} is set.
     */
    public static final class BodyAdapter<ResponseT>
            extends CallAdapterMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter;
        /**
         * Fixed at construction, it decides which await variant every call uses.
         */
        public final boolean nullable;

        public BodyAdapter(RequestFactory retrofit,
                    Call.Factory callFactory,
                    Converter<ResponseBody, ResponseT> responseConverter,
                    CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter,
                    boolean nullable) {
            super(retrofit, callFactory, responseConverter);
            this.callAdapter = callAdapter;
            this.nullable = nullable;
        }

        @Override public Object adapt(retrofit2.Call<ResponseT> call, Object[] args) {
            call = callAdapter.adapt(call);

            // The continuation is always the last argument of a suspending method.
            //noinspection unchecked
            Continuation<ResponseT> continuation = (Continuation<ResponseT>) args[args.length - 1];

            try {
                // awaitNullable lets a null body resume the coroutine with null, while await is
                // used when the body is declared non-null.
                return nullable
                        ? KotlinExtensions.awaitNullable(call, continuation)
                        : KotlinExtensions.await(call, continuation);
            } catch (Exception e) {
                // Same path as in ResponseAdapter: synchronous failures are reported through the
                // continuation.
                return KotlinExtensions.suspendAndThrow(e, continuation);
            }
        }
    }
}
