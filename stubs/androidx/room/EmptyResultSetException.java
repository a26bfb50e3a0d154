// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served): thrown by a
// generated DAO when a query returning a Single finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
