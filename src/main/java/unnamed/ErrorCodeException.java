package unnamed;

/**
 * Constructors without an explicit code store -1, so -1 means no error code was given.
 */
public final class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    public ErrorCodeException(String str) {
        super(str);
        this.errorCode = -1;
    }

    public ErrorCodeException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException(String str, Exception exc) {
        super(str, exc);
        this.errorCode = -1;
    }

    public ErrorCodeException(String str, Exception exc, int i) {
        super(str, exc);
        this.errorCode = i;
    }
}
