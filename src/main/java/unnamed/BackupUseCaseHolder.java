/*
 * Builds one backup use case bound to the given context at construction and exposes it through a
 * final field.
 */
package unnamed;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHBackupUseCase;
import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;

public class BackupUseCaseHolder {
    public final MHBackupUseCase repository;
    public BackupUseCaseHolder(Context context){
        repository = new MHBackupUseCaseImpl(context);
    }
}
