package unnamed;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHBackupUseCase;
import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;

/**
 * The backup screen's use case, bound to the screen's context.
 */
public class BackupSession {
    public final MHBackupUseCase useCase;

    public BackupSession(Context context) {
        useCase = new MHBackupUseCaseImpl(context);
    }
}
