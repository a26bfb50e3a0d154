package com.cyvevex.digipass.sdk.responses;

/**
 * The properties of a device read from its vectors (or from an activation code's header): return
 * code, the settings and state, and one Application per application.
 */
public class DigipassPropertiesResponse {

    /** The properties of one application. */
    public static class Application {
        public byte index;
        public String name;
        public boolean enabled;
        public boolean dpPlus;
        public byte responseLength;
        public byte hostCodeLength;
        public boolean checkDigit;
        public byte dataFieldNumber;
        public byte[] dataFieldsMinLength;
        public byte[] dataFieldsMaxLength;
        public long eventCounter;
        public long lastTimeUsed;
        public boolean timeBased;
        public boolean eventBased;
        public byte outputType;
        public byte[] codeword;
        public int timeStep;
        public String authenticationMode;
        public boolean scoreCapable;

        public void setIndex(byte index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setDpPlus(boolean dpPlus) {
            this.dpPlus = dpPlus;
        }

        public void setResponseLength(byte responseLength) {
            this.responseLength = responseLength;
        }

        public void setHostCodeLength(byte hostCodeLength) {
            this.hostCodeLength = hostCodeLength;
        }

        public void setCheckDigit(boolean checkDigit) {
            this.checkDigit = checkDigit;
        }

        public void setDataFieldNumber(byte dataFieldNumber) {
            this.dataFieldNumber = dataFieldNumber;
        }

        public void setDataFieldsMinLength(byte[] dataFieldsMinLength) {
            this.dataFieldsMinLength = dataFieldsMinLength;
        }

        public void setDataFieldsMaxLength(byte[] dataFieldsMaxLength) {
            this.dataFieldsMaxLength = dataFieldsMaxLength;
        }

        public void setEventCounter(long eventCounter) {
            this.eventCounter = eventCounter;
        }

        public void setLastTimeUsed(long lastTimeUsed) {
            this.lastTimeUsed = lastTimeUsed;
        }

        public void setTimeBased(boolean timeBased) {
            this.timeBased = timeBased;
        }

        public void setEventBased(boolean eventBased) {
            this.eventBased = eventBased;
        }

        public void setOutputType(byte outputType) {
            this.outputType = outputType;
        }

        public void setCodeword(byte[] codeword) {
            this.codeword = codeword;
        }

        public void setTimeStep(int timeStep) {
            this.timeStep = timeStep;
        }

        public void setAuthenticationMode(String authenticationMode) {
            this.authenticationMode = authenticationMode;
        }

        public void setScoreCapable(boolean scoreCapable) {
            this.scoreCapable = scoreCapable;
        }

    }

    public int returnCode;
    public Throwable cause;

    public DigipassPropertiesResponse(int returnCode) {
        this.returnCode = returnCode;
    }

    public DigipassPropertiesResponse(int returnCode, Throwable cause) {
        this.returnCode = returnCode;
        this.cause = cause;
    }

    public byte version;
    public byte status;
    public String serialNumber;
    public boolean passwordMandatory;
    public boolean passwordProtected;
    public byte passwordMinLength;
    public byte passwordMaxLength;
    public boolean weakPasswordControl;
    public byte passwordCheckLevel;
    public boolean penaltyResetAction;
    public byte passwordFatal;
    public byte passwordFatalCounter;
    public byte reactivationFatal;
    public byte reactivationFatalCounter;
    public boolean tokenDerivationSupported;
    public boolean highSecurity;
    public boolean dpPlusHighSecurity;
    public boolean activationCodeFormatHexa;
    public boolean useChecksumForActivationCode;
    public long utcTime;
    public byte[] masterKey;
    public int iterationNumber;
    public byte iterationPower;
    public boolean useSecretDerivation;
    public byte storageVersion;
    public byte pinVersion;
    public byte creationVersion;
    public boolean tokenDerivationActivated;
    public boolean passwordDerivationActivated;
    public boolean multiDeviceActivationEnabled;
    public Application activationCryptoApplication;
    public byte deviceIdBitsNumber;
    public byte deviceType;
    public int sequenceNumber;
    public byte payloadKeyType;
    public boolean secureChannelEnabled;
    public Application[] applications;

    public void setVersion(byte version) {
        this.version = version;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setPasswordMandatory(boolean passwordMandatory) {
        this.passwordMandatory = passwordMandatory;
    }

    public void setPasswordProtected(boolean passwordProtected) {
        this.passwordProtected = passwordProtected;
    }

    public void setPasswordMinLength(byte passwordMinLength) {
        this.passwordMinLength = passwordMinLength;
    }

    public void setPasswordMaxLength(byte passwordMaxLength) {
        this.passwordMaxLength = passwordMaxLength;
    }

    public void setWeakPasswordControl(boolean weakPasswordControl) {
        this.weakPasswordControl = weakPasswordControl;
    }

    public void setPasswordCheckLevel(byte passwordCheckLevel) {
        this.passwordCheckLevel = passwordCheckLevel;
    }

    public void setPenaltyResetAction(boolean penaltyResetAction) {
        this.penaltyResetAction = penaltyResetAction;
    }

    public void setPasswordFatal(byte passwordFatal) {
        this.passwordFatal = passwordFatal;
    }

    public void setPasswordFatalCounter(byte passwordFatalCounter) {
        this.passwordFatalCounter = passwordFatalCounter;
    }

    public void setReactivationFatal(byte reactivationFatal) {
        this.reactivationFatal = reactivationFatal;
    }

    public void setReactivationFatalCounter(byte reactivationFatalCounter) {
        this.reactivationFatalCounter = reactivationFatalCounter;
    }

    public void setTokenDerivationSupported(boolean tokenDerivationSupported) {
        this.tokenDerivationSupported = tokenDerivationSupported;
    }

    public void setHighSecurity(boolean highSecurity) {
        this.highSecurity = highSecurity;
    }

    public void setDpPlusHighSecurity(boolean dpPlusHighSecurity) {
        this.dpPlusHighSecurity = dpPlusHighSecurity;
    }

    public void setActivationCodeFormatHexa(boolean activationCodeFormatHexa) {
        this.activationCodeFormatHexa = activationCodeFormatHexa;
    }

    public void setUseChecksumForActivationCode(boolean useChecksumForActivationCode) {
        this.useChecksumForActivationCode = useChecksumForActivationCode;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public void setMasterKey(byte[] masterKey) {
        this.masterKey = masterKey;
    }

    public void setIterationNumber(int iterationNumber) {
        this.iterationNumber = iterationNumber;
    }

    public void setIterationPower(byte iterationPower) {
        this.iterationPower = iterationPower;
    }

    public void setUseSecretDerivation(boolean useSecretDerivation) {
        this.useSecretDerivation = useSecretDerivation;
    }

    public void setStorageVersion(byte storageVersion) {
        this.storageVersion = storageVersion;
    }

    public void setPinVersion(byte pinVersion) {
        this.pinVersion = pinVersion;
    }

    public void setCreationVersion(byte creationVersion) {
        this.creationVersion = creationVersion;
    }

    public void setTokenDerivationActivated(boolean tokenDerivationActivated) {
        this.tokenDerivationActivated = tokenDerivationActivated;
    }

    public void setPasswordDerivationActivated(boolean passwordDerivationActivated) {
        this.passwordDerivationActivated = passwordDerivationActivated;
    }

    public void setMultiDeviceActivationEnabled(boolean multiDeviceActivationEnabled) {
        this.multiDeviceActivationEnabled = multiDeviceActivationEnabled;
    }

    public void setActivationCryptoApplication(Application activationCryptoApplication) {
        this.activationCryptoApplication = activationCryptoApplication;
    }

    public void setDeviceIdBitsNumber(byte deviceIdBitsNumber) {
        this.deviceIdBitsNumber = deviceIdBitsNumber;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setPayloadKeyType(byte payloadKeyType) {
        this.payloadKeyType = payloadKeyType;
    }

    public void setSecureChannelEnabled(boolean secureChannelEnabled) {
        this.secureChannelEnabled = secureChannelEnabled;
    }

    public void setApplications(Application[] applications) {
        this.applications = applications;
    }

}
