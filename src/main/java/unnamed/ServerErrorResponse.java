package unnamed;

public final class ServerErrorResponse extends CodedMessage {
    public final int statusCode;
    public final String timestamp;
    public final long timestampMillis;

    /**
     * Code and message go to CodedMessage; then come status code, millis and the timestamp string.
     */
    public ServerErrorResponse(int i, String str, int i2, long j, String str2) {
        super(i, str);
        this.statusCode = i2;
        this.timestampMillis = j;
        this.timestamp = str2;
    }
}
