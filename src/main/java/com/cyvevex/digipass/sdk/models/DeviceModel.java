package com.cyvevex.digipass.sdk.models;

/**
 * A device that holds applications. SecureChannelCrypto implements it without applications, so
 * the default gives none.
 */
public interface DeviceModel {

    default ApplicationEntry[] getApplications() {
        return new ApplicationEntry[0];
    }
}
