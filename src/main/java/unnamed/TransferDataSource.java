package unnamed;

import android.content.Context;

/**
 * Where the transfer tab's use cases get their data: the screen's context (the hosting activity, which
 * the API calls' common step needs), through which they reach the database and the bank API.
 */
public class TransferDataSource {
    public final Context repository;

    public TransferDataSource(Context context) {
        this.repository = context;
    }
}
