package unnamed;

/**
 * The request factory a service method holds (CallAdapterMethod.retrofit).
 */
public final class RequestFactory {
}
