/*
 * Registers a customer record locally, seeds that customer's alert inbox, and keeps one staged
 * customer DTO in a global slot. A caller stages data with setCustomersData, reads it back with
 * getCustomersData and clears it with deleteCustomersData. insertCustomers takes such a DTO and
 * refuses it when it already has a customer id or when a row with the same hashed customer number
 * exists. Otherwise it inserts one Customers row, records the new id and hashed number globally
 * and in shared preferences, and then calls setEmergencyAlert. That method reads a local
 * urgentNotice.html file, turns each element of class id into an alert row for the customer, and
 * stores the rows, with the Boolean result reaching the caller through onSuccess.
 */
package jp.co.solsanex.banking.shared.worker;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.BooleanDataCallBack;
import unnamed.BooleanFailureCallBack;
import unnamed.CommonHelper;
import unnamed.TrueResultCallback;

/**
 * Extends MHWorksDataStore but sends its own queries and inserts through the separate dataStore
 * instance built in the constructor; from the superclass it uses the context and databaseManager
 * members.
 */
public class CustomerInformationWork extends MHWorksDataStore {

    /**
     * Type of context.
     */
    public Context appContext;

    /**
     * Data store used by this worker.
     */
    public MHWorksDataStore dataStore;

    /**
     * Constructor of CustomerInformationWork.
     *
     * @param context instance of context
     */
    public CustomerInformationWork(Context context) {
        super(context);
        this.appContext = context;
        // Assigns the inherited databaseManager a manager bound to the same context passed to the
        // superclass.
        this.databaseManager = new DatabaseManager(this.appContext);
        // A second, independent data store; every select and insert below goes through it rather
        // than through this object's inherited methods.
        this.dataStore = new MHWorksDataStore(context);
    }

    /**
     * [F.P] to set the variable global's CustomersData = null.
     *
     * @return Boolean : true
     */
    public Boolean deleteCustomersData() {
        // Clears the staged DTO so a later getCustomersData returns null; the return value is
        // always true.
        GlobalVariable.dtoCustomersData = null;
        return true;
    }

    /**
     * [F.P] to getCustomersData.
     *
     * @return DTOCustomersData : GlobalVariable.CustomersData
     */
    public DTOCustomersData getCustomersData() {
        LogHelper.d("-----getCustomersData->CustomerInformationWork", "Start");
        // Returns the shared global object itself rather than a copy, so a change made by the
        // caller shows in every later read; null when nothing is staged or after
        // deleteCustomersData.
        return GlobalVariable.dtoCustomersData;
    }

    /**
     * [F.P] to InsertCustomers.
     *
     * @param obj customers data
     * @param onSuccess true : false
     * @param onFailure CustomError
     */
    public void insertCustomers(
            DTOCustomersData obj,
            DataCallBack<Boolean> onSuccess,
            ErrorCallBack onFailure) {
        LogHelper.d("-----insertCustomers->CustomerInformationWork", "Start");
        // A DTO that already carries a customer id is answered with false before any lookup, so
        // only data without an id gets inserted.
        if (obj.getCustomerId() != null) {
            onSuccess.success(false);
        } else {
            // Looks up existing rows by hashed customer number; a lookup error, like a duplicate,
            // ends with false through onSuccess.
            dataStore.selectCustomerByCustomerIdForWorker(
                    obj.getHashedCustomerNumber(),
                    customersList -> {
                        // Any matching row counts as a duplicate: a second registration with the
                        // same hashed number gets false and inserts nothing.
                        if (customersList.size() > 0) {
                            onSuccess.success(false);
                        } else {
                            // Builds one entity from the DTO, copying most fields as they are; the
                            // time stamp and login time are set to now, and the created and
                            // updated dates to now formatted as yyyy-MM-dd HH:mm:ss, ignoring the
                            // DTO's values for these four.
                            List<Customers> insertCustomers = new ArrayList<>();
                            Customers customers = new Customers();
                            customers.setMaskedKeiyakuNumber(obj.getMaskedKeiyakuNumber());
                            customers.setFidoFlag(obj.getFidoFlag());
                            customers.setDeviceId(obj.getDeviceId());
                            customers.setBankAccountType(obj.getBankAccountType());
                            customers.setCredentials(obj.getCredentials());
                            customers.setTimeStamp(new Date());
                            customers.setMainCustomerFlag(obj.getMainCustomerFlag());
                            customers.setFidoDialogFlag(obj.getFidoDialogFlag());
                            customers.setCustmerNumberIndicateFlag(
                                    obj.getCustmerNumberIndicateFlag());
                            customers.setHashedCustomerNumber(obj.getHashedCustomerNumber());
                            customers.setCryptKeiyakuNumber(obj.getCryptKeiyakuNumber());
                            customers.setSecretWordSubmittedFlag(
                                    obj.getSecretWordSubmittedFlag());
                            customers.setBankAccountInfomations(
                                    obj.getBankAccountInfomations());
                            customers.setLastLoginDatetime(obj.getLastLoginDatetime());
                            customers.setLoginDatetime(new Date());
                            customers.setSkipPasswordPolicy(obj.getSkipPasswordPolicy());
                            customers.setPassword(obj.getPassword());
                            customers.setAppFailCount(obj.getAppFailCount());
                            customers.setLockFlag(obj.getLockFlag());
                            customers.setDesignImage(obj.getDesignImage());
                            customers.setShowFlag(obj.getShowFlag());
                            customers.setPushSettingSuccessFlag(
                                    obj.getPushSettingSuccessFlag());
                            customers.setPushDtokenSuccessFlag(
                                    obj.getPushDtokenSuccessFlag());
                            customers.setShowKeiyakuNo(obj.getShowKeiyakuNo());
                            customers.setFidoKeiyakuNo(obj.getFidoKeiyakuNo());
                            customers.setBiometric(obj.getBiometric());
                            customers.setRsaPublicKey(obj.getRsaPublicKey());
                            customers.setRsaPrivateKey(obj.getRsaPrivateKey());
                            customers.setPushDeviceId(obj.getPushDeviceId());
                            customers.setReturnedTransNo(obj.getReturnedTransNo());
                            customers.setReturnedAccountTransNo(obj.getReturnedAccountTransNo());
                            customers.setDeleteFlag(obj.getDeleteFlag());
                            customers.setCreatedDate(
                                    DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            customers.setUpdateDate(
                                    DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            insertCustomers.add(customers);
                            // The success callback receives a list of ids and only its first
                            // element is read, matching the single entity inserted; an empty list
                            // would throw inside the callback.
                            dataStore.insertCustomerAll(
                                    insertCustomers,
                                    customerIdList -> {
                                        // Records the new customer as current in global state and
                                        // in preferences before alerts are seeded, so code that
                                        // runs after the result sees the id and hashed number.
                                        GlobalVariable.customerId = customerIdList.get(0).intValue();
                                        GlobalVariable.hashedCustomerNumber =
                                                customers.getHashedCustomerNumber();
                                        // 保存顧客号
                                        SharedPreferencesHelper.saveData(
                                                context,
                                                "hashedCustomerNumber",
                                                customers.getHashedCustomerNumber());
                                        // The alert step decides the final answer: both wrappers
                                        // are built around onSuccess, so the caller hears about
                                        // the insert only after the alerts have been handled.
                                        setEmergencyAlert(
                                                customers.getHashedCustomerNumber(),
                                                new TrueResultCallback(onSuccess),
                                                new BooleanFailureCallBack(onSuccess));
                                    },
                                    e -> {
                                        // An insert error is reported as false, not as an error,
                                        // and leaves the global id, hashed number and preferences
                                        // unchanged.
                                        onSuccess.success(false);
                                    });
                        }
                    },
                    e -> onSuccess.success(false));
        }
    }

    /**
     * [F.P] to setCustomersData.
     *
     * @param customersData customers data
     * @return boolean : true
     */
    public boolean setCustomersData(DTOCustomersData customersData) {
        LogHelper.d("-----setCustomersData->CustomerInformationWork", "Start");
        // Creates the global holder on first use and afterwards overwrites that same object field
        // by field, so a reference obtained earlier from getCustomersData sees the new values.
        if (GlobalVariable.dtoCustomersData == null) {
            GlobalVariable.dtoCustomersData = new DTOCustomersData();
        }
        // Every field is copied, including customer id, password and the key fields, so the staged
        // DTO mirrors the argument in full; a null argument throws a NullPointerException here.
        GlobalVariable.dtoCustomersData.setCustomerId(customersData.getCustomerId());
        GlobalVariable.dtoCustomersData.setMaskedKeiyakuNumber(
                customersData.getMaskedKeiyakuNumber());
        GlobalVariable.dtoCustomersData.setFidoFlag(customersData.getFidoFlag());
        GlobalVariable.dtoCustomersData.setDeviceId(customersData.getDeviceId());
        GlobalVariable.dtoCustomersData.setBankAccountType(customersData.getBankAccountType());
        GlobalVariable.dtoCustomersData.setCredentials(customersData.getCredentials());
        GlobalVariable.dtoCustomersData.setTimeStamp(customersData.getTimeStamp());
        GlobalVariable.dtoCustomersData.setMainCustomerFlag(customersData.getMainCustomerFlag());
        GlobalVariable.dtoCustomersData.setFidoDialogFlag(customersData.getFidoDialogFlag());
        GlobalVariable.dtoCustomersData.setCustmerNumberIndicateFlag(
                customersData.getCustmerNumberIndicateFlag());
        GlobalVariable.dtoCustomersData.setHashedCustomerNumber(
                customersData.getHashedCustomerNumber());
        GlobalVariable.dtoCustomersData.setCryptKeiyakuNumber(
                customersData.getCryptKeiyakuNumber());
        GlobalVariable.dtoCustomersData.setSecretWordSubmittedFlag(
                customersData.getSecretWordSubmittedFlag());
        GlobalVariable.dtoCustomersData.setBankAccountInfomations(
                customersData.getBankAccountInfomations());
        GlobalVariable.dtoCustomersData.setLastLoginDatetime(
                customersData.getLastLoginDatetime());
        GlobalVariable.dtoCustomersData.setLoginDatetime(customersData.getLoginDatetime());
        GlobalVariable.dtoCustomersData.setSkipPasswordPolicy(
                customersData.getSkipPasswordPolicy());
        GlobalVariable.dtoCustomersData.setPassword(customersData.getPassword());
        GlobalVariable.dtoCustomersData.setAppFailCount(customersData.getAppFailCount());
        GlobalVariable.dtoCustomersData.setLockFlag(customersData.getLockFlag());
        GlobalVariable.dtoCustomersData.setDesignImage(customersData.getDesignImage());
        GlobalVariable.dtoCustomersData.setShowFlag(customersData.getShowFlag());
        GlobalVariable.dtoCustomersData.setPushSettingSuccessFlag(
                customersData.getPushSettingSuccessFlag());
        GlobalVariable.dtoCustomersData.setPushDtokenSuccessFlag(
                customersData.getPushDtokenSuccessFlag());
        GlobalVariable.dtoCustomersData.setShowKeiyakuNo(customersData.getShowKeiyakuNo());
        GlobalVariable.dtoCustomersData.setFidoKeiyakuNo(customersData.getFidoKeiyakuNo());
        GlobalVariable.dtoCustomersData.setBiometric(customersData.getBiometric());
        GlobalVariable.dtoCustomersData.setRsaPublicKey(customersData.getRsaPublicKey());
        GlobalVariable.dtoCustomersData.setRsaPrivateKey(customersData.getRsaPrivateKey());
        GlobalVariable.dtoCustomersData.setPushDeviceId(customersData.getPushDeviceId());
        GlobalVariable.dtoCustomersData.setReturnedTransNo(customersData.getReturnedTransNo());
        GlobalVariable.dtoCustomersData.setReturnedAccountTransNo(
                customersData.getReturnedAccountTransNo());
        GlobalVariable.dtoCustomersData.setDeleteFlag(customersData.getDeleteFlag());
        GlobalVariable.dtoCustomersData.setCreatedDate(customersData.getCreatedDate());
        GlobalVariable.dtoCustomersData.setUpdateDate(customersData.getUpdateDate());
        // There is no failure path; the result is always true.
        return true;
    }

    /**
     * [F.P] to setEmergencyAlert.
     *
     * @param hashedCustomerNumber hashedCustomerNumber
     * @param onSuccess true : false
     * @param onFailure CustomError
     */
    public void setEmergencyAlert(
            String hashedCustomerNumber,
            DataCallBack<Boolean> onSuccess,
            ErrorCallBack onFailure) {
        // Holds the file's text despite its name; it stays empty when the file is missing or
        // cannot be read, which leads to the false result at the end.
        String clientId = "";

        // The file sits in a Library folder under the app's private files directory.
        String filePath =
                context.getFilesDir().getAbsolutePath() + "/Library/urgentNotice.html";
        try {
            File file = new File(filePath);
            if (file.exists()) {
                FileInputStream fis = null;
                InputStreamReader isr = null;
                BufferedReader br = null;
                try {
                    fis = new FileInputStream(file);
                    isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
                    br = new BufferedReader(isr);
                    StringBuilder fileText = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so the lines are joined with no separator; the
                    // HTML parser below does not depend on them.
                    while ((line = br.readLine()) != null) {
                        fileText.append(line);
                    }
                    clientId = fileText.toString();
                } catch (Exception e) {
                    // A read error leaves clientId empty, because it is only assigned once the
                    // whole file has been read.
                    e.printStackTrace();
                } finally {
                    // stop streams
                    try {
                        // Closing the BufferedReader also closes the reader and stream it wraps;
                        // the later checks matter when construction stopped partway and br or isr
                        // is still null.
                        if (br != null) {
                            br.close();
                        }
                        if (isr != null) {
                            isr.close();
                        }
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // if the file could not be accessed, keep the empty content
        }

        // Parses only when text was read; otherwise the method answers false without touching the
        // database.
        if (!"".equals(clientId)) {
            List<AlertContents> alertContentses = new ArrayList<>();
            Document doc = Jsoup.parse(clientId);
            // Each element of class id marks one alert, and its parent is the container whose
            // descendant elements supply that alert's other fields.
            Elements idList = doc.getElementsByClass("id");
            for (Element e : idList) {
                AlertContents alertContents = new AlertContents();
                // Every field is looked up inside the same parent, so each container is expected
                // to hold one alert; Elements.text joins the text of all matches with spaces.
                alertContents.setAlertId(e.parent().getElementsByClass("id").text());
                // The timestamp text uses the pattern yyyyMMddHHmmssSSSSS: four digits of year,
                // two each of month, day, hour, minute and second, then five fraction digits,
                // nineteen in all.
                alertContents.setDate(
                        DateHelper.getDate(
                                e.parent().getElementsByClass("timestamp").text(),
                                "yyyyMMddHHmmssSSSSS"));
                alertContents.setMainHeadingText(
                        e.parent().getElementsByClass("title").text());
                alertContents.setMainText(
                        e.parent().getElementsByClass("main_text").text());
                alertContents.setSubHeadingText(
                        e.parent().getElementsByClass("sub_heading_text").text());
                // Turns each two-character sequence of backslash and n in the text into a real
                // line break.
                alertContents.setSubText(
                        e.parent().getElementsByClass("sub_text").text().replace("\\n", "\n"));
                alertContents.setButtonText(
                        e.parent().getElementsByClass("button_text").text());
                alertContents.setCategory(e.parent().getElementsByClass("category").text());
                alertContents.setLinkUrl(e.parent().getElementsByClass("link").text());
                alertContentses.add(alertContents);
            }
            // The second pass copies each parsed alert into a fresh entity and adds the
            // per-customer fields: hashed customer number, cashcard flag "0", read and delete
            // flags 0, and created and updated dates set to now.
            List<AlertContents> alertContentses2 = new ArrayList<>();
            for (AlertContents alertContents : alertContentses) {
                AlertContents alertContentsNew = new AlertContents();
                alertContentsNew.setAlertId(alertContents.getAlertId());
                alertContentsNew.setDate(alertContents.getDate());
                alertContentsNew.setHashedCustomerNumber(hashedCustomerNumber);
                alertContentsNew.setCashcardNotificationFlag("0");
                alertContentsNew.setMainHeadingText(alertContents.getMainHeadingText());
                alertContentsNew.setMainText(alertContents.getMainText());
                alertContentsNew.setSubHeadingText(alertContents.getSubHeadingText());
                alertContentsNew.setSubText(alertContents.getSubText());
                alertContentsNew.setButtonText(alertContents.getButtonText());
                alertContentsNew.setCategory(alertContents.getCategory());
                alertContentsNew.setLinkUrl(alertContents.getLinkUrl());
                alertContentsNew.setReadFlag(0);
                alertContentsNew.setDeleteFlag(0);
                alertContentsNew.setCreatedDate(
                        DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                alertContentsNew.setUpdateDate(
                        DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                alertContentses2.add(alertContentsNew);
            }
            CommonHelper.logConcatStrings(
                    "insertAlertContents_Start_hashedCustomerNumber=", hashedCustomerNumber, "-----setEmergencyAlert-----");
            // Stores all alerts in one call, with its result sent to onSuccess through the wrapper
            // and its errors sent straight to onFailure; an HTML file with no id elements still
            // gets here, with an empty list.
            dataStore.insertAlertContents(
                    alertContentses2, new BooleanDataCallBack(onSuccess), onFailure);
        } else {
            LogHelper.d("-----setEmergencyAlert-----", "ローカルのファイルを取得できません");
            // A missing, unreadable or empty file ends with false.
            onSuccess.success(false);
        }
    }
}
