/*
 * Implements login-info registration on top of MHAppLoginInfoRegiDataStore and RevokeWorker, both
 * created in the constructor. setSixPinHash hashes the PIN, stores the hash with a timestamp, and
 * recovers a revoked state if RevokeWorker reports one. It then reads the stored hash back through
 * checkSixPinHash to report whether it matches. getBiometricInfo maps device biometric support and
 * a stored boot-lock flag to 0 or 1. Every step is a nested asynchronous callback, so each one
 * starts only inside the previous step's success callback.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import jp.co.solsanex.banking.data.datastore.MHAppLoginInfoRegiDataStore;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;
import jp.co.solsanex.banking.shared.worker.RevokeWorker;

public class MHAppLoginInfoRegiUseCaseImpl extends BaseUseCase<MHAppLoginInfoRegiDataStore> implements MHAppLoginInfoRegiUseCase {

    public RevokeWorker revokeWorker;

    public MHAppLoginInfoRegiUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHAppLoginInfoRegiDataStore(context);
        revokeWorker = new RevokeWorker(context);
    }

    /**
     * Reports TRUE only when the first app-status row's stored hash equals sixPinHash; an empty
     * result reports FALSE and later rows are never compared. It logs the setSixPinHash end
     * message because setSixPinHash calls it as its last step.
     */
    public final void checkSixPinHash(String sixPinHash, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack){
        dataStore.selectAppStatuses(result->{
            if(result.size() != 0){
                String dbSixPinHash = result.get(0).getSixPinHash();
                if(sixPinHash.equals(dbSixPinHash)){
                    LogHelper.d("MHAppLoginInfoRegiUseCase", "setSixPinHash End");
                    dataCallBack.success(Boolean.TRUE);
                }else{
                    LogHelper.d("MHAppLoginInfoRegiUseCase", "setSixPinHash End");
                    dataCallBack.success(Boolean.FALSE);
                }
            }else{
                LogHelper.d("MHAppLoginInfoRegiUseCase", "setSixPinHash End");
                dataCallBack.success(Boolean.FALSE);
            }


        },errorCallBack);
    }

    @Override
    public void getBiometricInfo(DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHAppLoginInfoRegiUseCase getBiometricInfo Begin", "");
        Boolean isSupport;
        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(context);
        int biometricType;
        biometricType = biometricAuthWorker.getAuthenticateBiometricType();
        // Only a biometric type of exactly 1 counts as supported; any other value skips the data
        // store and reports 1 directly.
        isSupport = biometricType == 1 ? true : false;
        if (isSupport) {
            dataStore.selectBootLockBiometricFlagByAppStatusesData(result -> {
                if (result == null || result.isEmpty()) {
                    LogHelper.d("MHAppLoginInfoRegiUseCase", "getBiometricInfo End");
                    errorCallBack.error(CustomErrorFactory.getSystemError(context,null, "00", "043"));
                    return;
                }

                // The result is 0 when the first row's flag is 0 and 1 for any other flag value; a
                // null or empty list is reported as system error 00/043 instead.
                int bootLockBiometricFlag = result.get(0);
                if (bootLockBiometricFlag == 0) {
                    LogHelper.d("MHAppLoginInfoRegiUseCase", "getBiometricInfo End");
                    dataCallBack.success(0);
                } else {
                    LogHelper.d("MHAppLoginInfoRegiUseCase", "getBiometricInfo End");
                    dataCallBack.success(1);
                }
            }, errorCallBack);
        } else {
            LogHelper.d("MHAppLoginInfoRegiUseCase", "getBiometricInfo End");
            dataCallBack.success(1);
        }
    }

    //setSixPinHash
    @Override
    public void setSixPinHash(String sixPin, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHAppLoginInfoRegiUseCase setSixPinHash Begin", "");
        String sixPinHash = EncryptionHelper.getSHA(sixPin);
        String shortDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // The revocation check runs only inside the hash update's success callback. If the user is
        // revoked, recoveryRevoke is called with an empty string first, so the final comparison
        // runs after any recovery.
        dataStore.updateAppStatusesBySetSixPinHashData(sixPinHash,shortDate,rows -> {
            revokeWorker.isUserRevoked(result -> {
                if(result.result){
                    revokeWorker.recoveryRevoke("", result1 -> {
                        checkSixPinHash(sixPinHash,dataCallBack,errorCallBack);
                    }, errorCallBack);
                }else{
                    checkSixPinHash(sixPinHash,dataCallBack,errorCallBack);

                }
            }, errorCallBack);
        },errorCallBack);
    }
}
