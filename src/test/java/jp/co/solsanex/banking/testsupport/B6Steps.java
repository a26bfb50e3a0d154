package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.datastore.MHActivateDirectLoginTokenDataStore;
import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

/** B6: customers registered with the usage card (direct card), as the DUC registration leaves them. */
public final class B6Steps {
    private B6Steps() {
    }

    /** A registered customer (LoginSteps) with the card row DUC0100000/0300000 leave: the card tokens, known to the bank stand-in. */
    public static void cardCustomer(BankApiServer server, BankApiServer.Customer c, int mainFlag) {
        LoginSteps.registeredCustomer(server, c, mainFlag);
        Context context = RuntimeEnvironment.getApplication();
        String hashed = EncryptionHelper.getSHA(c.customerNumber);
        String masked = c.customerNumber.substring(0, 5) + "*****";
        MHDirectCardUseCaseDataStore store = new MHDirectCardUseCaseDataStore(context);

        String token = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(token, c.customerNumber);
        server.refreshTokens.put("r" + token, c.customerNumber);
        DirectCardInfo card = new DirectCardInfo();
        card.setHashedCustomerNumber(hashed);
        card.setFiveCustomerNumber(c.customerNumber.substring(0, 5));
        card.setMaskedKeiyakuNumber(masked);
        card.setAccessToken(token);
        card.setRefreshToken("r" + token);
        card.setExpiresIn(new Date(System.currentTimeMillis() + 3600_000L));
        card.setUiidSerialNumber("001");
        card.setRiskRemoveDate(new Date(0));
        AtomicReference<Object> done = new AtomicReference<>();
        store.insertDirectCardInfo(card, done::set, done::set);
        Await.until(() -> done.get() != null);
        assertEquals(Long.class, done.get().getClass());
    }

    /** Biometric start-up lock on for the app and biometric login on for the customer, as A12 leaves them. */
    public static void biometricLoginOn(int customerId) {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Object> done = new AtomicReference<>();
        new MHWorksDataStore(context).updateBootLockBiometricFlag("2026-12-17 09:00:00", done::set, done::set);
        Await.until(() -> done.get() != null);
        done.set(null);
        new MHActivateDirectLoginTokenDataStore(context).updateFidoFlagAndUpdateDateByCustomerDataStore(1, "2026-12-17 09:00:00", customerId, done::set, done::set);
        Await.until(() -> done.get() != null);
    }
}
