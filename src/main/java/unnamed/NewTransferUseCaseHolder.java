/*
 * Creates one new-transfer use case implementation from the given context and exposes it through
 * the interface type as a final field.
 */
package unnamed;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCase;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;

public class NewTransferUseCaseHolder {
    public final MHNewTransferUseCase useCase;
    public NewTransferUseCaseHolder(Context context) {
        this.useCase = new MHNewTransferUseCaseImpl(context);
    }

}
