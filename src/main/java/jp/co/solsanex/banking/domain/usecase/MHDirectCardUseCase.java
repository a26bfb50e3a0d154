/*
 * Declares the steps of a direct card flow. They cover PIN and identity verification, SMS and mail
 * code checks, second-PIN retrieval, profiling transfer, and listing, resuming or deleting cards.
 * Most calls are keyed by a cardId String, and each passes its outcome to a typed DataCallBack and
 * failures to an ErrorCallBack.
 */
package jp.co.solsanex.banking.domain.usecase;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOFirstPINAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOMailOptAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPinVerificationParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;
import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHDirectCardUseCase {

    void getDirectCardProcessedList(DataCallBack<List<DTODirectCardProcessedResult>> callBack,  ErrorCallBack errorCallBack);

    void directCardDelete(String cardId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes a customer number String and reports only a Boolean, not the card data itself.
     */
    void getDirectCardRegistered(String customerNumber, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes the customer ID as a String, whereas getCustomerId below delivers one as an Integer.
     */
    void getPrimaryAcocunt(String customerId, DataCallBack<DTOPrimaryAcocunt> callBack, ErrorCallBack errorCallBack);

    /**
     * Delivers a Date on success rather than a flag.
     */
    void pinVerification(DTOPinVerificationParam param, DataCallBack<Date> callBack, ErrorCallBack errorCallBack);

    void transferProfiling(String cardId, DataCallBack<String> callBack, ErrorCallBack errorCallBack);

    void identityVerification(DTOIdentityVerificationParam param, DataCallBack<DTOIdentityVerificationResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes both the cardId and a PIN, unlike the authentication calls below, which take only the
     * code.
     */
    void getSecondPIN(String cardId, String pin, DataCallBack<DTOGetSecondPINResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Neither this nor firstPINAuthentication takes a cardId, so the card they apply to is not
     * passed by the caller.
     */
    void mailOptAuthentication(String authenticationCode, DataCallBack<DTOMailOptAuthenticationResult> callBack, ErrorCallBack errorCallBack);

    void firstPINAuthentication(String firstPIN, DataCallBack<DTOFirstPINAuthenticationResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Delivers a single DTOUnfinishedDirectCard, not a list as getDirectCardProcessedList does.
     */
    void getUnfinishedDirectCard(DataCallBack<DTOUnfinishedDirectCard> callBack, ErrorCallBack errorCallBack);

    void sendSMS(String cardId, String phone, DataCallBack<String> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes an existing CustomError and a mainMessage and returns a CustomError through the data
     * callback, not the error callback, so the caller receives it as a normal result.
     */
    void getDirectCardErrorCodeInfo(CustomError customError, String mainMessage, DataCallBack<CustomError> callBack, ErrorCallBack errorCallBack);

    void getCustomerId(String cardId, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack);
}
