/*
 * Adds a status code and two timestamp fields, a long and a string, to the code and message held
 * by CodedMessage.
 */
package unnamed;

public final class ServerErrorResponse extends CodedMessage {
    public final int statusCode;
    public final String timestamp;
    public final long timestampMillis;

    public ServerErrorResponse(int code, String message, int statusCode, long timestampMillis, String timestamp) {
        super(code, message);
        this.statusCode = statusCode;
        this.timestampMillis = timestampMillis;
        this.timestamp = timestamp;
    }
}
