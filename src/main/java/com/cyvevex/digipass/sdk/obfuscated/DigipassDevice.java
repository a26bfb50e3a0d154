/*
 * Activates a software token from a static vector, an optional dynamic vector, a serial number and
 * an activation code, and exposes helpers for device properties, application switching,
 * secure-channel parsing and error texts. Device state is held in a DigipassDevice loaded by
 * DeviceSerializer.fromBytes; static methods take that instance, change its settings, state and
 * applications, and write it back with DeviceSerializer.toBytes. Activation runs in this order:
 * activate or activateFromCode validates the input; activateDevice calls loadDevice and then
 * resolveKey; the code and host code are checked, optionally decrypted under a key hashed from the
 * secrets, turned into keys by cryptCode and accepted or rejected by checkDerivedKey. The result
 * is encrypted under the storage key. wipeSecrets runs before each return of activateDevice, so
 * any serialization must happen before it.
 */
package com.cyvevex.digipass.sdk.obfuscated;

import bc.org.bouncycastle.crypto.params.DESParameters;

import com.cyvevex.digipass.sdk.DigipassSDKConstants;
import com.cyvevex.digipass.sdk.models.ApplicationConfig;
import com.cyvevex.digipass.sdk.models.ApplicationEntry;
import com.cyvevex.digipass.sdk.models.DeviceModel;
import com.cyvevex.digipass.sdk.models.DeviceSerializer;
import com.cyvevex.digipass.sdk.models.DeviceSettings;
import com.cyvevex.digipass.sdk.models.DeviceState;
import com.cyvevex.digipass.sdk.models.DigipassSdkException;
import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.obfuscated.encoding.EncodingUtils2;
import com.cyvevex.digipass.sdk.responses.ActivationResponse;
import com.cyvevex.digipass.sdk.responses.DigipassPropertiesResponse;
import com.cyvevex.digipass.sdk.responses.ManageApplicationResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelParseResponse;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage;
import unnamed.CommonHelper;

public final class DigipassDevice implements DigipassSDKConstants, DeviceModel {
    /**
     * Number of valid entries at the front of applications; every loop over applications stops
     * here rather than at the array length.
     */
    public int applicationCount;
    public DeviceSettings settings = new DeviceSettings();
    public DeviceState state = new DeviceState();
    /**
     * Eight fixed slots; the counter index buffer in activateDevice is also eight entries long.
     */
    public ApplicationEntry[] applications = new ApplicationEntry[8];
    /**
     * Returned by findApplication for index 100 and reported separately by getProperties; it is
     * not part of applications or applicationCount.
     */
    public ApplicationEntry cryptoApplication = new ApplicationEntry();

    /**
     * Result of the decryption stage in activateDevice: primary holds the decoded activation code
     * as hex and secondary the host-code counter string, or both stay null on failure.
     */
    public static final class AuthResult {
        public int returnCode;
        public String primary;
        public String secondary;

        public AuthResult(int returnCode) {
            this.returnCode = returnCode;
            this.primary = null;
            this.secondary = null;
        }

        public AuthResult(int returnCode, String primary, String secondary) {
            this.returnCode = returnCode;
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /**
     * Used by activate to carry either a validation error or the static vector decoded from hex.
     */
    public static final class KeyResult {
        public int returnCode;
        public byte[] key;

        public KeyResult(int returnCode) {
            this.returnCode = returnCode;
            this.key = null;
        }

        public KeyResult(int returnCode, byte[] key) {
            this.returnCode = returnCode;
            this.key = key;
        }
    }

    /**
     * The no-argument form yields -4020, the code activateDevice returns for a malformed or
     * undecryptable host code.
     */
    public static final class LookupResult {
        public int returnCode;
        public String value;

        public LookupResult() {
            this(-4020, null);
        }

        public LookupResult(int returnCode, String value) {
            this.returnCode = returnCode;
            this.value = value;
        }
    }

    /**
     * Output of parseActivationCode: deviceBytes is the decoded header, which activateFromCode
     * passes on as the static vector.
     */
    public static final class ParseResult {
        public String activationCode;
        public byte[] deviceBytes;
        public int returnCode;
        public String serial;

        public ParseResult(int returnCode) {
            this.returnCode = returnCode;
            this.deviceBytes = null;
            this.serial = null;
            this.activationCode = null;
        }

        public ParseResult(int returnCode, byte[] deviceBytes, String serial, String activationCode) {
            this.returnCode = returnCode;
            this.deviceBytes = deviceBytes;
            this.serial = serial;
            this.activationCode = activationCode;
        }
    }

    /**
     * Seconds left until an expiry given in Unix seconds; the result is negative once the expiry
     * has passed, for example expiry = now + 30 gives 30.
     */
    public static long remainingTime(long expiry) {
        return expiry - (System.currentTimeMillis() / 1000);
    }

    /**
     * Returns -4007 for null, -4008 for any length other than 16 bytes, and 0 only for exactly 16
     * bytes.
     */
    public static int checkVectorLength(byte[] vector) {
        if (vector == null) {
            return -4007;
        }
        return vector.length != 16 ? -4008 : 0;
    }

    /**
     * Produces the 16-byte storage key that activateDevice uses to encrypt the activation vector.
     * With useEncryptionKey set, the caller's key is length-checked and copied; otherwise the key
     * comes from ChannelUtils.deriveKey using the password, option and fingerprint. Error codes
     * from either path are passed through unchanged.
     */
    public static ChannelUtils.CryptoResult resolveKey(DigipassDevice digipassDevice, byte[] password, int passwordOption, byte[] encryptionKey, boolean useEncryptionKey, String fingerprint) {
        if (useEncryptionKey) {
            int vectorCheck = checkVectorLength(encryptionKey);
            if (vectorCheck != 0) {
                return new ChannelUtils.CryptoResult(vectorCheck, null);
            }
            // The copy is taken before applyVector receives the caller's array, so the returned
            // key is a separate array from the one passed on.
            byte[] keyCopy = new byte[16];
            System.arraycopy(encryptionKey, 0, keyCopy, 0, 16);
            ChannelUtils.applyVector(digipassDevice, null, 0, null, 0, encryptionKey, null);
            return new ChannelUtils.CryptoResult(0, keyCopy);
        }
        // A non-zero return code from the derivation is returned as is, with no key attached.
        ChannelUtils.CryptoResult derivedKey = ChannelUtils.deriveKey(password, passwordOption, digipassDevice, fingerprint);
        if (derivedKey.getReturnCode() != 0) {
            return derivedKey;
        }
        return new ChannelUtils.CryptoResult(0, derivedKey.data);
    }

    /**
     * Computes the check character over the first length digits, as an ASCII digit or uppercase
     * hex letter. The running value is kept modulo radix + 1: each digit is added, the sum is
     * reduced by radix, then doubled and reduced by the modulus. Example, decimal "12": the start
     * is 10; after '1' the sum is 11, reduced to 1, doubled to 2; after '2' the sum is 4, doubled
     * to 8; check = 11 - 8 = 3, giving '3'. It returns -1 when digits is null, shorter than
     * length, or holds a non-digit.
     */
    public static byte computeCheckChar(byte[] digits, int length, boolean decimal) {
        if (digits == null || digits.length < length) {
            return (byte) -1;
        }
        // Radix 10 for decimal codes and 16 for hex; the modulus one above it is 11 or 17.
        byte radix = decimal ? (byte) 10 : (byte) 16;
        byte accumulator = radix;
        byte modulus = (byte) (radix + 1);
        for (int i = 0; i < length; i++) {
            byte digit = EncodingUtils2.digitValue(digits[i]);
            if (digit < 0) {
                return (byte) -1;
            }
            accumulator = (byte) (accumulator + digit);
            if (accumulator > radix) {
                accumulator = (byte) (accumulator - radix);
            }
            // The accumulator stays within a few tens, so the left shift cannot overflow a byte.
            byte doubled = (byte) (accumulator << 1);
            if (doubled > modulus) {
                doubled = (byte) (doubled - modulus);
            }
            accumulator = doubled;
        }
        // A check value equal to the radix is folded to 0, so the result is always a single
        // character.
        byte check = (byte) (modulus - accumulator);
        if (check == radix) {
            check = 0;
        }
        // Values 0 to 9 map to '0' to '9' and 10 to 15 map to 'A' to 'F'.
        int checkChar = check < 10 ? '0' + check : ('A' + check) - 10;
        return (byte) checkChar;
    }

    /**
     * Decrypts length hex characters starting at offset with the given key and mode and no IV,
     * then returns the plaintext as hex. offset + length must not exceed the string length, or
     * substring throws.
     */
    public static String decryptHex(String hex, byte[] key, byte mode, int offset, int length) {
        byte[] cipherBytes = UtilitiesSDK.hexaToBytes(hex.substring(offset, length + offset));
        byte[] outputData = UtilitiesSDK.decrypt((byte) 2, mode, key, null, cipherBytes).getOutputData();
        String hexResult = UtilitiesSDK.bytesToHexa(outputData);
        // The intermediate byte arrays are reset after the hex result is built, so only the
        // returned string keeps the plaintext.
        UtilitiesSDK.resetBytesArray(cipherBytes);
        UtilitiesSDK.resetBytesArray(outputData);
        return hexResult;
    }

    /**
     * Treats the last character as the check character and recomputes it over all preceding
     * characters. hexa selects radix 16; otherwise radix 10 is used. An empty code makes charAt
     * throw.
     */
    public static boolean checkCheckDigit(String code, boolean hexa) {
        char checkChar = code.charAt(code.length() - 1);
        String body = code.substring(0, code.length() - 1);
        // A -1 error from computeCheckChar becomes the char 0xFFFF, which no hex or decimal digit
        // matches, so bad input reads as a failed check.
        return checkChar == (char) computeCheckChar(body.getBytes(), body.length(), !hexa);
    }

    /**
     * Encrypts or decrypts one block under the device master key, with an IV built from the serial
     * number. The serial must have at least 10 characters, which loadDevice establishes for the
     * 10- and 7-character serials that activate accepts.
     */
    public static byte[] cryptCode(DigipassDevice digipassDevice, byte[] block, boolean encrypt) {
        byte[] bytes = digipassDevice.settings.serialNumber.getBytes();
        // IV layout: characters 0 to 2 copied, then the byte sums 3+4, 5+6 and 7+8, then
        // characters 8 and 9. Character 8 is used twice.
        byte[] iv = {bytes[0], bytes[1], bytes[2], (byte) (bytes[3] + bytes[4]), (byte) (bytes[5] + bytes[6]), (byte) (bytes[7] + bytes[8]), bytes[8], bytes[9]};
        byte[] outputData = encrypt ? UtilitiesSDK.encrypt((byte) 2, (byte) 2, digipassDevice.settings.masterKey, iv, block).getOutputData() : UtilitiesSDK.decrypt((byte) 2, (byte) 2, digipassDevice.settings.masterKey, iv, block).getOutputData();
        // Only encryption on version 7 or below gets odd parity. Such output therefore always
        // passes the parity test in checkDerivedKey.
        if (encrypt && digipassDevice.settings.version <= 7) {
            DESParameters.setOddParity(outputData);
        }
        return outputData;
    }

    /**
     * Returns -4017 for null, -4019 for non-hex, and -4018 for a length outside the allowed sizes.
     * The fourth character selects the size rule.
     */
    public static int validateActivationCode(String code) {
        if (code == null) {
            return -4017;
        }
        if (!UtilitiesSDK.isHexaDecimal(code)) {
            return -4019;
        }
        if (code.length() <= 4) {
            return -4018;
        }
        // Any character above '7' counts as the newer format, including hex letters; for example
        // 'A' minus '0' is 17. That format accepts any length from 205 to 1964 inclusive.
        if (((byte) (code.charAt(3) - '0')) > 7) {
            if (code.length() < 205 || code.length() > 1964) {
                return -4018;
            }
        } else if (code.length() != 146 && code.length() != 142 && code.length() != 166 && code.length() != 158) {
            return -4018;
        }
        return 0;
    }

    /**
     * Builds the reported view of one application. A null entry yields an empty Application rather
     * than null.
     */
    public static DigipassPropertiesResponse.Application toApplication(ApplicationEntry applicationEntry) {
        DigipassPropertiesResponse.Application application = new DigipassPropertiesResponse.Application();
        if (applicationEntry != null) {
            application.setIndex(applicationEntry.index);
            application.setName(applicationEntry.name);
            application.setEnabled(applicationEntry.enabled);
            application.setDpPlus(applicationEntry.dpPlus);
            application.setResponseLength(applicationEntry.responseLength);
            application.setHostCodeLength(applicationEntry.hostCodeLength);
            application.setCheckDigit(applicationEntry.checkDigit);
            application.setDataFieldNumber(applicationEntry.dataFieldNumber);
            application.setDataFieldsMinLength(applicationEntry.dataFieldsMinLength);
            application.setDataFieldsMaxLength(applicationEntry.dataFieldsMaxLength);
            application.setEventCounter(applicationEntry.eventCounter);
            application.setLastTimeUsed(applicationEntry.lastTimeUsed);
            application.setTimeBased(applicationEntry.config.timeBased);
            application.setEventBased(applicationEntry.config.eventBased);
            application.setOutputType(applicationEntry.outputType);
            application.setCodeword(applicationEntry.config.codeword);
            long j = applicationEntry.config.timeStepRaw;
            // Time step in seconds: 8 << raw by default. With timeStepExponent set and raw above
            // 7, it is 15 << (raw % 8). Examples: raw 2 gives 32; raw 9 with the flag gives 15 <<
            // 1 = 30.
            application.setTimeStep(applicationEntry.config.timeStepExponent ? j > 7 ? 15 << ((int) (j % 8)) : 8 << ((int) j) : 8 << ((int) j));
            // Only modes 1 to 4 set an authentication mode string; any other value leaves it
            // unset.
            int i = applicationEntry.authenticationMode;
            if (i == 1) {
                application.setAuthenticationMode(UtilitiesSDK.xsVUhL4q6C("3F99"));
            } else if (i == 2) {
                application.setAuthenticationMode(UtilitiesSDK.xsVUhL4q6C("2E84"));
            } else if (i == 3) {
                application.setAuthenticationMode(UtilitiesSDK.xsVUhL4q6C("3E91"));
            } else if (i == 4) {
                application.setAuthenticationMode(UtilitiesSDK.xsVUhL4q6C("209B"));
            }
            application.setScoreCapable(applicationEntry.config.scoreCapable);
        }
        return application;
    }

    /**
     * Returns the header bytes at the start of a hex code. The older format always uses 56 bytes,
     * which is 112 hex characters. The newer format reads a big-endian length from bytes 2 and 3
     * and adds 4. The caller must ensure the code has at least 8 characters.
     */
    public static byte[] decodeHeader(String code) throws DigipassSdkException {
        int headerLength = 56;
        if (((byte) (code.charAt(3) - '0')) >= 8) {
            byte[] lengthBytes = UtilitiesSDK.hexaToBytes(code.substring(0, 8));
            // Example: a code starting "0008001C" gives bytes 00 08 00 1C, so the length is 0x001C
            // + 4 = 32 bytes, or 64 hex characters.
            headerLength = (((lengthBytes[2] & 0xff) << 8) + (lengthBytes[3] & 0xff)) + 4;
        }
        // Throws -4018 when the code is shorter than the header it declares.
        if (code.length() < (headerLength << 1)) {
            throw new DigipassSdkException(-4018);
        }
        return UtilitiesSDK.hexaToBytes(code.substring(0, headerLength << 1));
    }

    /**
     * Returns the device's own array, so changes made through it change this device.
     */
    @Override
    public final ApplicationEntry[] getApplications() {
        return this.applications;
    }

    /**
     * Validates the separate static vector, dynamic vector, serial and activation code, then
     * delegates to activateDevice with no extra secret. Checks run in a fixed order and the first
     * failure decides the code, so a wrong-length non-hex vector reports -4002, not -4003. A
     * DigipassSdkException becomes its error code; any other exception becomes -4999 carrying the
     * cause.
     */
    public static ActivationResponse activate(String staticVectorHex, String serialNumber, String activationCode, String secondaryCode, String secret, byte[] password, int passwordOption, byte[] encryptionKey, boolean useEncryptionKey, boolean dpPlus, String fingerprint, byte[] dynamicVector) {
        ActivationResponse activationResponse;
        KeyResult keyResult;
        // The serial is upper-cased before its length is checked and before it reaches loadDevice.
        if (serialNumber != null) {
            serialNumber = serialNumber.toUpperCase();
        }
        try {
            // May throw a DigipassSdkException for an unacceptable password or option; the catch
            // below turns it into the response code.
            ChannelUtils.checkInput(password, passwordOption);
            if (staticVectorHex == null) {
                keyResult = new KeyResult(-4001);
            } else if (staticVectorHex.length() <= 4) {
                keyResult = new KeyResult(-4002);
            } else {
                // The fourth hex character picks the format, as in validateActivationCode. The
                // older static vector must be exactly 112 characters; the newer one 182 to 1916.
                boolean legacyFormat = ((byte) (staticVectorHex.charAt(3) - '0')) <= 7;
                if (legacyFormat ? staticVectorHex.length() != 112 : (staticVectorHex.length() < 182 || staticVectorHex.length() > 1916)) {
                    keyResult = new KeyResult(-4002);
                } else if (legacyFormat ? (dynamicVector != null && dynamicVector.length != 56) : (dynamicVector != null && (dynamicVector.length < 80 || dynamicVector.length > 306))) {
                    keyResult = new KeyResult(-4005);
                } else if (!UtilitiesSDK.isHexaDecimal(staticVectorHex)) {
                    keyResult = new KeyResult(-4003);
                } else if (serialNumber == null) {
                    keyResult = new KeyResult(-4009);
                } else if (serialNumber.length() != 10 && serialNumber.length() != 7) {
                    keyResult = new KeyResult(-4010);
                } else if (activationCode == null) {
                    keyResult = new KeyResult(-4011);
                } else if ((!UtilitiesSDK.isNullOrEmpty(secret) ? secret.length() : 0) > 512) {
                    keyResult = new KeyResult(-4022);
                } else {
                    keyResult = new KeyResult(0, UtilitiesSDK.hexaToBytes(staticVectorHex));
                }
            }
            // A validation failure returns before any device is loaded.
            if (keyResult.returnCode != 0) {
                return new ActivationResponse(keyResult.returnCode);
            }
            activationResponse = activateDevice(serialNumber, activationCode, secondaryCode, secret, null, password, passwordOption, encryptionKey, useEncryptionKey, dpPlus, fingerprint, keyResult.key, dynamicVector);
        } catch (DigipassSdkException e) {
            activationResponse = new ActivationResponse(e.getErrorCode());
        } catch (Exception e2) {
            activationResponse = new ActivationResponse(-4999, e2);
        }
        return activationResponse;
    }

    /**
     * Activates from a single combined code: parseActivationCode splits it into header bytes,
     * serial and activation code, and the header bytes serve as the static vector. Errors are
     * mapped the same way as in activate.
     */
    public static ActivationResponse activateFromCode(String code, String secondaryCode, String secret, String extraSecret, byte[] password, int passwordOption, byte[] encryptionKey, boolean useEncryptionKey, boolean dpPlus, String fingerprint, byte[] dynamicVector) {
        ActivationResponse activationResponse;
        try {
            ChannelUtils.checkInput(password, passwordOption);
            // The combined secret and extraSecret length and the dynamic vector size are checked
            // inside the parse.
            ParseResult parseResult = parseActivationCode(code, secret, extraSecret, dynamicVector);
            if (parseResult.returnCode != 0) {
                return new ActivationResponse(parseResult.returnCode);
            }
            activationResponse = activateDevice(parseResult.serial, parseResult.activationCode, secondaryCode, secret, extraSecret, password, passwordOption, encryptionKey, useEncryptionKey, dpPlus, fingerprint, parseResult.deviceBytes, dynamicVector);
        } catch (DigipassSdkException e) {
            activationResponse = new ActivationResponse(e.getErrorCode());
        } catch (Exception e2) {
            activationResponse = new ActivationResponse(-4999, e2);
        }
        return activationResponse;
    }

    /**
     * Core activation. It checks the code and host code formats and check digits, optionally
     * decrypts both with a key hashed from the secrets, and derives one or two keys through
     * cryptCode, each accepted by checkDerivedKey. It raises event counters and stores the vector
     * encrypted under the storage key into the device state. Success returns the serialized device
     * and the static vector. Failures return a code, sometimes with serialized state from
     * checkDerivedKey. Unchecked exceptions from parsing propagate to the callers' catch blocks.
     */
    public static ActivationResponse activateDevice(String serialNumber, String activationCode, String secondaryCode, String secret, String extraSecret, byte[] password, int passwordOption, byte[] encryptionKey, boolean useEncryptionKey, boolean dpPlus, String fingerprint, byte[] staticVector, byte[] dynamicVector) throws DigipassSdkException {
        String code = activationCode;
        // A 7-character serial is combined with part of the stored one here, before cryptCode
        // builds its IV from it.
        DigipassDevice device = loadDevice(staticVector, dynamicVector, serialNumber);
        // Devices with multi-device activation are refused with -4078 before any key is derived.
        if (device.settings.multiDeviceActivationEnabled) {
            device.wipeSecrets();
            return new ActivationResponse(-4078);
        }
        // On failure there is no storage key to reset, so only the device secrets are wiped.
        ChannelUtils.CryptoResult keyResult = resolveKey(device, password, passwordOption, encryptionKey, useEncryptionKey, fingerprint);
        if (keyResult.getReturnCode() != 0) {
            device.wipeSecrets();
            return new ActivationResponse(keyResult.getReturnCode());
        }
        byte[] storageKey = keyResult.data;
        // True when either secret is non-empty; it changes which error code and which check-digit
        // rules apply below.
        boolean hasSecret = !(UtilitiesSDK.isNullOrEmpty(secret) && UtilitiesSDK.isNullOrEmpty(extraSecret));
        int blockLength = device.settings.activationCodeFormatHexa ? 16 : 20;
        // Each block is 16 hex or 20 decimal characters, doubled under high security (the dpPlus
        // variant when dpPlus is set), plus one for a checksum. Example: decimal, high security,
        // checksum gives 20 * 2 + 1 = 41.
        int expectedLength = blockLength * ((dpPlus ? device.settings.dpPlusHighSecurity : device.settings.highSecurity) ? 2 : 1) + (device.settings.useChecksumForActivationCode ? 1 : 0);
        int returnCode;
        if (activationCode.length() != expectedLength) {
            returnCode = -4012;
        } else if (device.settings.activationCodeFormatHexa ? !UtilitiesSDK.isHexaDecimal(activationCode) : !UtilitiesSDK.isDecimal(activationCode)) {
            returnCode = -4013;
        } else if (device.settings.useChecksumForActivationCode && !checkCheckDigit(CommonHelper.concatStrings(serialNumber.length() == 10 ? serialNumber.substring(3) : serialNumber, activationCode), device.settings.activationCodeFormatHexa)) {
            returnCode = -4023;
        } else if (!UtilitiesSDK.isNullOrEmpty(secondaryCode)) {
            if (device.settings.activationCodeFormatHexa ? !UtilitiesSDK.isHexaDecimal(secondaryCode) : !UtilitiesSDK.isDecimal(secondaryCode)) {
                // A bad host-code format reports -4021 when secrets were given and -4015
                // otherwise.
                returnCode = hasSecret ? -4021 : -4015;
            } else if (device.settings.version >= 8 || !hasSecret) {
                boolean hexa = device.settings.activationCodeFormatHexa;
                String checkedCode;
                // An older decimal host code is checked in its hex form, so its check character is
                // the last hex character after conversion.
                if (device.settings.version <= 7 && !hexa) {
                    checkedCode = EncodingUtils2.decimalToHexa(secondaryCode);
                    hexa = true;
                } else {
                    checkedCode = secondaryCode;
                }
                returnCode = checkCheckDigit(checkedCode, hexa) ? 0 : -4016;
            } else {
                returnCode = 0;
            }
        } else {
            returnCode = 0;
        }
        if (returnCode != 0) {
            device.wipeSecrets();
            UtilitiesSDK.resetBytesArray(storageKey);
            return new ActivationResponse(returnCode);
        }
        // The trailing checksum character was verified above and is dropped before decoding.
        if (device.settings.useChecksumForActivationCode) {
            code = activationCode.substring(0, activationCode.length() - 1);
        }
        String hostCode;
        // On version 8 or later the host code's last character is its check digit and is removed
        // before conversion.
        if (!UtilitiesSDK.isNullOrEmpty(secondaryCode) && device.settings.version >= 8) {
            hostCode = secondaryCode.substring(0, secondaryCode.length() - 1);
        } else {
            hostCode = secondaryCode;
        }
        // Decimal codes are converted to hex here, so everything below works on hex strings.
        if (!device.settings.activationCodeFormatHexa) {
            code = EncodingUtils2.decimalToHexa(code);
            if (!UtilitiesSDK.isNullOrEmpty(hostCode)) {
                hostCode = EncodingUtils2.decimalToHexa(hostCode);
            }
        }
        // On version 7 or below the check character is the last character of the hex form, as
        // checked above, and is removed after conversion.
        if (!UtilitiesSDK.isNullOrEmpty(hostCode) && device.settings.version <= 7) {
            hostCode = hostCode.substring(0, hostCode.length() - 1);
        }
        AuthResult decoded;
        // Any secret characters at all switch on decryption of both codes.
        if ((UtilitiesSDK.isNullOrEmpty(secret) ? 0 : secret.length()) + (UtilitiesSDK.isNullOrEmpty(extraSecret) ? 0 : extraSecret.length()) != 0) {
            // The codes are protected with a key derived from the activation secrets
            byte[] digest = UtilitiesSDK.hash((byte) 2, CommonHelper.newBuilder(UtilitiesSDK.isNullOrEmpty(extraSecret) ? "" : extraSecret).append(!UtilitiesSDK.isNullOrEmpty(secret) ? secret : "").toString().getBytes()).getOutputData();
            byte[] secretKey = new byte[16];
            System.arraycopy(digest, 0, secretKey, 0, 16);
            UtilitiesSDK.resetBytesArray(digest);
            // On version 7 and below the stored master key is itself encrypted under the secret
            // key. It is decrypted in place here, before cryptCode uses it. The code is decrypted
            // as independent 16-hex-character (8-byte) halves, and the second half only when
            // high security (the dpPlus flag when dpPlus is set) applies.
            if (device.settings.version <= 7) {
                byte[] masterKey = UtilitiesSDK.decrypt((byte) 2, (byte) 1, secretKey, null, device.settings.masterKey).getOutputData();
                System.arraycopy(masterKey, 0, device.settings.masterKey, 0, masterKey.length);
                UtilitiesSDK.resetBytesArray(masterKey);
                String firstHalf = decryptHex(code, secretKey, (byte) 1, 0, 16);
                code = (dpPlus ? device.settings.dpPlusHighSecurity : device.settings.highSecurity) ? CommonHelper.newBuilder(firstHalf).append(decryptHex(code, secretKey, (byte) 1, 16, 16)).toString() : firstHalf;
            } else {
                // Newer versions decrypt the whole code in one call with mode 2, instead of in
                // 16-character halves.
                code = decryptHex(code, secretKey, (byte) 2, 0, code.length());
            }
            LookupResult lookup;
            // Splits the host code into a prefix of one hex length digit per counter and an
            // encrypted body. It decrypts the body and rebuilds the string as the same prefix
            // followed by the decrypted counter values. Example: prefix "23" with decrypted hex
            // "ABCDE0" gives counters "AB" and "CDE", so the result is "23ABCDE".
            decryptHostCode:
            {
                String hostCounters;
                if (!UtilitiesSDK.isNullOrEmpty(hostCode)) {
                    // A dpPlus activation always expects one counter. Otherwise there is one per
                    // enabled, event-based, non-dpPlus application.
                    int counterCount = 1;
                    if (!dpPlus) {
                        ApplicationEntry[] entries = device.applications;
                        counterCount = 0;
                        for (int i = 0; i < device.applicationCount; i++) {
                            if (entries[i].enabled && !entries[i].dpPlus && entries[i].config.eventBased) {
                                counterCount = (byte) (counterCount + 1);
                            }
                        }
                    }
                    // A host code shorter than its length prefix yields the default -4020.
                    if (hostCode.length() < counterCount) {
                        lookup = new LookupResult();
                        break decryptHostCode;
                    }
                    String lengths = hostCode.substring(0, counterCount);
                    String encrypted = hostCode.substring(counterCount);
                    // An odd-length body is padded with '0' so it converts to whole bytes; the
                    // extra hex character is dropped again after decryption.
                    boolean padded = encrypted.length() % 2 != 0;
                    byte[] encryptedBytes = UtilitiesSDK.hexaToBytes(padded ? CommonHelper.concatStrings(encrypted, "0") : encrypted);
                    // On version 7 or below the encrypted body must be exactly 32 bytes, or the
                    // result is -4020.
                    if (device.settings.version <= 7 && encryptedBytes.length != 32) {
                        UtilitiesSDK.resetBytesArray(encryptedBytes);
                        lookup = new LookupResult();
                        break decryptHostCode;
                    }
                    // Version 7 or below uses mode 2 and newer versions use mode 3, both under the
                    // secret key.
                    byte[] decrypted = UtilitiesSDK.decrypt((byte) 2, device.settings.version <= 7 ? (byte) 2 : (byte) 3, secretKey, null, encryptedBytes).getOutputData();
                    String decryptedHex = UtilitiesSDK.bytesToHexa(decrypted);
                    if (padded) {
                        decryptedHex = decryptedHex.substring(0, decryptedHex.length() - 1);
                    }
                    StringBuffer buffer = new StringBuffer(lengths);
                    int start = 0;
                    // Integer.parseInt throws on a non-hex length digit; the exception propagates
                    // to the caller's catch and becomes -4999.
                    for (int i = 0; i < counterCount; i++) {
                        int end = Integer.parseInt("" + lengths.charAt(i), 16) + start;
                        if (end > decryptedHex.length()) {
                            UtilitiesSDK.resetBytesArray(encryptedBytes);
                            UtilitiesSDK.resetBytesArray(decrypted);
                            // When the lengths overrun the decrypted data, version 7 or below
                            // accepts the raw host code unchanged, while newer versions fail with
                            // -4020.
                            if (device.settings.version <= 7) {
                                lookup = new LookupResult(0, hostCode);
                                break decryptHostCode;
                            }
                            lookup = new LookupResult();
                            break decryptHostCode;
                        }
                        buffer.append(decryptedHex.substring(start, end));
                        start = end;
                    }
                    hostCounters = buffer.toString();
                    UtilitiesSDK.resetBytesArray(encryptedBytes);
                    UtilitiesSDK.resetBytesArray(decrypted);
                } else {
                    hostCounters = null;
                }
                // With no host code the lookup succeeds with a null counter string, so the counter
                // update below is skipped.
                lookup = new LookupResult(0, hostCounters);
            }
            UtilitiesSDK.resetBytesArray(secretKey);
            if (lookup.returnCode != 0) {
                UtilitiesSDK.resetBytesArray(secretKey);
                decoded = new AuthResult(lookup.returnCode);
            } else {
                hostCode = lookup.value;
                UtilitiesSDK.resetBytesArray(secretKey);
                lookup.value = null;
                decoded = new AuthResult(0, code, hostCode);
            }
        } else {
            // Without secrets the code and host code are used as they stand after the hex
            // conversion.
            decoded = new AuthResult(0, code, hostCode);
        }
        if (decoded.returnCode != 0) {
            device.wipeSecrets();
            UtilitiesSDK.resetBytesArray(storageKey);
            return new ActivationResponse(decoded.returnCode);
        }
        // Password protection is recorded from whether a password was supplied, not from the key
        // source.
        boolean passwordProtected = !UtilitiesSDK.isNullOrEmpty(password);
        String decodedCode = decoded.primary;
        String counterData = decoded.secondary;
        // The first 8 bytes of the decoded code are decrypted through cryptCode into the first
        // key, which checkDerivedKey must accept.
        byte[] codeBytes = UtilitiesSDK.hexaToBytes(decodedCode);
        byte[] firstBlock = new byte[8];
        System.arraycopy(codeBytes, 0, firstBlock, 0, 8);
        byte[] firstKey = cryptCode(device, firstBlock, false);
        // A null response means continue. A non-null one is a rejection that checkDerivedKey has
        // already built, possibly with updated retry counters.
        ActivationResponse response = checkDerivedKey(firstKey, device);
        if (response == null) {
            // The stored vector is 16 bytes. The first key fills the front, and the rest stays
            // zero unless a second key is added.
            byte[] vector = new byte[16];
            System.arraycopy(firstKey, 0, vector, 0, firstKey.length);
            boolean needsSecondKey = false;
            // A second key is needed only when at least one application uses the second vector.
            for (int i = 0; i < device.applicationCount; i++) {
                if (device.applications[i].usesSecondVector) {
                    needsSecondKey = true;
                    break;
                }
            }
            deriveVector:
            {
                // status is 1 only when checkDerivedKey accepted the first key normally. In status
                // 3 the second half of the vector stays zero.
                if (needsSecondKey && device.state.status == 1) {
                    boolean fromFirstBlock = true;
                    // Under high security the second key is decrypted from bytes 8 to 15 of the
                    // code. Otherwise the first block is encrypted, and on version 7 or below that
                    // output always passes the parity test.
                    if (dpPlus ? device.settings.dpPlusHighSecurity : device.settings.highSecurity) {
                        fromFirstBlock = false;
                    }
                    byte[] secondBlock = new byte[8];
                    if (!fromFirstBlock) {
                        System.arraycopy(codeBytes, 8, secondBlock, 0, 8);
                    }
                    byte[] secondKey = cryptCode(device, fromFirstBlock ? firstBlock : secondBlock, fromFirstBlock);
                    response = checkDerivedKey(secondKey, device);
                    if (response != null) {
                        UtilitiesSDK.resetBytesArray(codeBytes);
                        UtilitiesSDK.resetBytesArray(firstBlock);
                        UtilitiesSDK.resetBytesArray(firstKey);
                        UtilitiesSDK.resetBytesArray(vector);
                        UtilitiesSDK.resetBytesArray(secondBlock);
                        UtilitiesSDK.resetBytesArray(secondKey);
                        break deriveVector;
                    }
                    // The second key is placed right after the first, at offset firstKey.length.
                    System.arraycopy(secondKey, 0, vector, firstKey.length, secondKey.length);
                    UtilitiesSDK.resetBytesArray(secondBlock);
                    UtilitiesSDK.resetBytesArray(secondKey);
                }
                int counterResult = 0;
                if (!UtilitiesSDK.isNullOrEmpty(counterData)) {
                    // Event counters carried by the host code, prefixed by one hex length digit per application
                    byte[] counterIndexes = new byte[8];
                    ApplicationEntry[] entries = device.applications;
                    int eventCount = 0;
                    for (int i = 0; i < device.applicationCount; i++) {
                        // Only enabled, event-based applications whose dpPlus flag matches the
                        // activation are collected, in array order, so the i-th length digit
                        // belongs to the i-th collected application.
                        if (entries[i].enabled && entries[i].config.eventBased && (dpPlus && entries[i].dpPlus || !dpPlus && !entries[i].dpPlus)) {
                            counterIndexes[eventCount] = entries[i].index;
                            eventCount = (byte) (eventCount + 1);
                        }
                    }
                    // A counter string shorter than its length prefix fails with -4014.
                    if (counterData.length() < eventCount) {
                        counterResult = -4014;
                    } else {
                        String lengths = counterData.substring(0, eventCount);
                        String values = counterData.substring(eventCount);
                        int start = 0;
                        for (int i = 0; i < eventCount; i++) {
                            int end = Integer.parseInt("" + lengths.charAt(i), 16) + start;
                            // An overrun fails with -4014 unless it is version 7 or below with
                            // secrets; there the remaining counters are ignored, matching the raw
                            // host-code fallback above.
                            if (end > values.length()) {
                                if (!(device.settings.version <= 7 && hasSecret)) {
                                    counterResult = -4014;
                                }
                                break;
                            }
                            String value = values.substring(start, end);
                            byte applicationIndex = counterIndexes[i];
                            long counter = Long.parseLong(value, 16);
                            // Counters only move upward: a host value at or below the stored one
                            // is ignored. Example: stored 10, host "0F" (15) sets 15; host "05"
                            // leaves 10.
                            if (counter > device.findApplication(applicationIndex).eventCounter) {
                                device.findApplication(applicationIndex).eventCounter = counter;
                            }
                            start = end;
                        }
                    }
                }
                if (counterResult != 0) {
                    UtilitiesSDK.resetBytesArray(codeBytes);
                    UtilitiesSDK.resetBytesArray(firstBlock);
                    UtilitiesSDK.resetBytesArray(firstKey);
                    UtilitiesSDK.resetBytesArray(vector);
                    response = new ActivationResponse(counterResult);
                } else {
                    // The vector is encrypted under the storage key from resolveKey; the first 16
                    // bytes go into the dpPlus or the regular activation slot, chosen by the
                    // activation mode.
                    byte[] encryptedVector = UtilitiesSDK.encrypt((byte) 3, (byte) 2, storageKey, null, vector).getOutputData();
                    DeviceState deviceState = device.state;
                    System.arraycopy(encryptedVector, 0, dpPlus ? deviceState.dpPlusVector : deviceState.activationVector, 0, 16);
                    DeviceState activatedState = device.state;
                    DeviceSettings deviceSettings = device.settings;
                    // Both retry counters are reset to their configured limits on successful
                    // activation.
                    activatedState.passwordFatalCounter = deviceSettings.passwordFatal;
                    activatedState.reactivationFatalCounter = deviceSettings.reactivationFatal;
                    activatedState.passwordProtected = passwordProtected;
                    // Serialization happens before the wipeSecrets call below, so the returned
                    // bytes are taken while the device still holds its key material.
                    response = new ActivationResponse(0, activatedState.status, DeviceSerializer.toBytes(device), 0);
                    UtilitiesSDK.resetBytesArray(codeBytes);
                    UtilitiesSDK.resetBytesArray(firstBlock);
                    UtilitiesSDK.resetBytesArray(firstKey);
                    UtilitiesSDK.resetBytesArray(vector);
                }
            }
        } else {
            UtilitiesSDK.resetBytesArray(codeBytes);
            UtilitiesSDK.resetBytesArray(firstBlock);
            UtilitiesSDK.resetBytesArray(firstKey);
        }
        // The static vector is attached only to a successful response.
        if (response.getReturnCode() == 0) {
            response.setStaticVector(staticVector);
        }
        // Runs on every path that reaches here, success or failure, after the response has been
        // built.
        device.wipeSecrets();
        UtilitiesSDK.resetBytesArray(storageKey);
        decoded.primary = null;
        decoded.secondary = null;
        return response;
    }

    /**
     * Decides whether a decrypted key is accepted, and returns null to let activation continue.
     * Version 8 or later skips the check and always sets status 1. Version 7 or below requires odd
     * parity in every byte. On a mismatch it returns -4023 without changes for status 0 or a zero
     * reactivation limit. Otherwise it spends one retry, and when none remain it either wipes the
     * device (-4024, status 2) or sets status 3 and continues.
     */
    public static ActivationResponse checkDerivedKey(byte[] key, DigipassDevice device) {
        // The parity test compares the key with a copy forced to odd parity; any changed byte
        // means the decryption was wrong.
        if (device.settings.version < 8) {
            // A correctly decrypted DES key has odd parity in every byte
            byte[] parityKey = new byte[key.length];
            System.arraycopy(key, 0, parityKey, 0, key.length);
            DESParameters.setOddParity(parityKey);
            boolean parityValid = true;
            for (int i = 0; i < key.length; i++) {
                if (key[i] != parityKey[i]) {
                    parityValid = false;
                    break;
                }
            }
            UtilitiesSDK.resetBytesArray(parityKey);
            if (!parityValid) {
                // An inactive device (status 0) is rejected without touching any counter.
                if (device.state.status == 0) {
                    return new ActivationResponse(-4023);
                }
                DeviceSettings deviceSettings = device.settings;
                // A reactivation limit of 0 means unlimited retries: -4023 with no counter change.
                if (deviceSettings.reactivationFatal == 0) {
                    return new ActivationResponse(-4023);
                }
                DeviceState deviceState = device.state;
                byte remaining = deviceState.reactivationFatalCounter;
                // Example: counter 3 becomes 2, and the response carries the serialized state and
                // 2 remaining attempts.
                if (remaining > 0) {
                    byte left = deviceState.reactivationFatalCounter = (byte) (remaining - 1);
                    return new ActivationResponse(-4023, deviceState.status, DeviceSerializer.toBytes(device), left);
                }
                // With no retries left and penalty reset mode 0, the secrets are wiped and status
                // 2 is returned with -4024.
                if (deviceSettings.penaltyResetMode == 0) {
                    device.wipeSecrets();
                    device.state.status = 2;
                    return new ActivationResponse(-4024, 2, DeviceSerializer.toBytes(device), 0);
                }
                // Any other penalty reset mode sets status 3 and lets activation proceed with the
                // first key only.
                deviceState.status = 3;
                return null;
            }
        }
        // Reached for version 8 or later, and for a key with valid parity on older versions.
        device.state.status = 1;
        return null;
    }

    /**
     * Resets every key, vector, seed and cache array of this device. The arrays are reset in
     * place, so any other holder of these arrays sees the change.
     */
    public final void wipeSecrets() {
        UtilitiesSDK.resetBytesArray(this.state.seed);
        UtilitiesSDK.resetBytesArray(this.state.activationVector);
        UtilitiesSDK.resetBytesArray(this.state.lookupKey);
        UtilitiesSDK.resetBytesArray(this.state.dpPlusVector);
        UtilitiesSDK.resetBytesArray(this.settings.masterKey);
        UtilitiesSDK.resetBytesArray(this.state.cachedKey);
        UtilitiesSDK.resetBytesArray(this.state.cachedVector);
        UtilitiesSDK.resetBytesArray(this.state.cachedSeed);
        UtilitiesSDK.resetBytesArray(this.state.cachedTemp);
    }

    /**
     * Validates a combined activation code and splits it into header bytes, a 7-character serial
     * and the remaining activation code. Errors, including a DigipassSdkException from
     * decodeHeader, come back as a ParseResult code rather than being thrown.
     */
    public static ParseResult parseActivationCode(String code, String secret, String extraSecret, byte[] dynamicVector) {
        int returnCode = validateActivationCode(code);
        if (returnCode == 0) {
            // Same dynamic vector size rule as activate: 56 bytes for the older format, 80 to 306
            // bytes for the newer one.
            if (((byte) (code.charAt(3) - '0')) <= 7 ? dynamicVector != null && dynamicVector.length != 56 : dynamicVector != null && (dynamicVector.length < 80 || dynamicVector.length > 306)) {
                returnCode = -4005;
            } else if ((UtilitiesSDK.isNullOrEmpty(secret) ? 0 : secret.length()) + (UtilitiesSDK.isNullOrEmpty(extraSecret) ? 0 : extraSecret.length()) > 512) {
                returnCode = -4022;
            } else {
                returnCode = 0;
            }
        }
        if (returnCode != 0) {
            return new ParseResult(returnCode);
        }
        try {
            byte[] header = decodeHeader(code);
            // The serial number digits follow the header, interleaved in the legacy format
            int step = header[1] <= 7 ? 2 : 1;
            int offset = header[1] <= 7 ? 1 : 0;
            int headerHexLength = header.length << 1;
            // The serial spans 14 hex characters in the older format (every second one, starting
            // at index 1) and 7 in the newer one. Example: older "31323334353637" yields
            // "1234567".
            int serialSpan = step * 7;
            if (code.length() < headerHexLength + serialSpan) {
                throw new DigipassSdkException(-4018);
            }
            String serialPart = code.substring(headerHexLength, headerHexLength + serialSpan);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < serialSpan; i += step) {
                stringBuffer.append(serialPart.charAt(i + offset));
            }
            String serial = stringBuffer.toString();
            // The activation code starts right after the serial span, at header hex length plus 7
            // or 14.
            int codeStart = (7 * (header[1] > 7 ? 1 : 2)) + (header.length << 1);
            if (code.length() >= codeStart) {
                return new ParseResult(returnCode, header, serial, code.substring(codeStart));
            }
            throw new DigipassSdkException(-4018);
        } catch (DigipassSdkException e) {
            return new ParseResult(e.getErrorCode());
        }
    }

    /**
     * Rebuilds the device from its vectors and fixes the serial number. With no dynamic vector,
     * only the static one is parsed and the version fields are set here.
     */
    public static DigipassDevice loadDevice(byte[] staticVector, byte[] dynamicVector, String serialNumber) throws DigipassSdkException {
        DigipassDevice digipassDeviceFromBytes;
        // For a static-only load, storageVersion and pinVersion are set to 7, and creationVersion
        // to 0 for device version 7 or below or to 7 otherwise.
        if (dynamicVector == null) {
            digipassDeviceFromBytes = DeviceSerializer.fromBytes(staticVector);
            DeviceState deviceState = digipassDeviceFromBytes.state;
            deviceState.storageVersion = 7;
            if (digipassDeviceFromBytes.settings.version <= 7) {
                deviceState.creationVersion = 0;
            } else {
                deviceState.creationVersion = 7;
            }
            digipassDeviceFromBytes.state.pinVersion = 7;
        } else {
            digipassDeviceFromBytes = DeviceSerializer.fromBytes(staticVector, dynamicVector);
        }
        // A 10-character serial replaces the stored one outright. A shorter one, 7 characters from
        // activate, is combined with characters 0 to 3 of the stored serial.
        if (serialNumber.length() == 10) {
            digipassDeviceFromBytes.settings.serialNumber = serialNumber;
        } else {
            DeviceSettings deviceSettings = digipassDeviceFromBytes.settings;
            deviceSettings.serialNumber = CommonHelper.appendSubstringAndReturn(digipassDeviceFromBytes.settings.serialNumber, 0, 3, new StringBuilder(), serialNumber);
        }
        return digipassDeviceFromBytes;
    }

    /**
     * Index 100 selects the crypto application. Otherwise it searches the valid entries linearly
     * and returns the first match, or null if none matches.
     */
    public final ApplicationEntry findApplication(int index) {
        if (index == 100) {
            return this.cryptoApplication;
        }
        for (int i = 0; i < this.applicationCount; i++) {
            if (this.applications[i].index == index) {
                return this.applications[i];
            }
        }
        return null;
    }

    /**
     * True for status 1, normal acceptance, and status 3, accepted after exhausting retries;
     * manageApplication requires one of these.
     */
    public final boolean isActivationPending() {
        byte status = this.state.status;
        return status == 1 || status == 3;
    }

    /**
     * Derives token bytes from a hash of deviceId. It returns null when the enabling conditions
     * fail or deviceId is null or empty. Only the first 4 bytes of the hash are used.
     */
    public static byte[] deriveTokenBytes(DigipassDevice digipassDevice, ApplicationEntry applicationEntry, String deviceId, boolean force) {
        boolean derivable = hasDerivableApplication(digipassDevice, applicationEntry.dpPlus);
        byte[] tokenBytes = null;
        // force bypasses every flag. Otherwise derivation needs an activated derivation with at
        // least one derivable application of the matching dpPlus kind, or multi-device activation.
        if (force || ((digipassDevice.state.tokenDerivationActivated && derivable) || digipassDevice.settings.multiDeviceActivationEnabled)) {
            if (!UtilitiesSDK.isNullOrEmpty(deviceId)) {
                long hashValue = EncodingUtils2.bytesToLong(EncodingUtils2.extractBytes(UtilitiesSDK.hash((byte) 3, deviceId.getBytes()).getOutputData(), 0, 4));
                DeviceSettings deviceSettings = digipassDevice.settings;
                // Without a digit count the value is shifted right by 32 - deviceIdBitsNumber,
                // plus 5 more for multi-device. Example: 20 bits without multi-device shifts by 12
                // and keeps the top 20 bits.
                if (deviceSettings.tokenDigits == 0) {
                    hashValue >>= 32 - deviceSettings.deviceIdBitsNumber + (deviceSettings.multiDeviceActivationEnabled ? 5 : 0);
                }
                // Multi-device activation shifts the value left by 5 and adds the device type.
                // With 20 bits this gives 15 hashed bits plus 5 type bits.
                if (digipassDevice.settings.multiDeviceActivationEnabled) {
                    hashValue = (hashValue << 5) + digipassDevice.state.deviceType;
                }
                // With a digit count the value is reduced modulo 10 to that power; for example 6
                // digits gives a value modulo 1,000,000.
                if (digipassDevice.settings.tokenDigits != 0) {
                    long j = 1;
                    for (int i = 0; i < digipassDevice.settings.tokenDigits; i++) {
                        j *= 10;
                    }
                    hashValue %= j;
                }
                tokenBytes = EncodingUtils2.longToBytes(hashValue);
            }
        }
        return tokenBytes;
    }

    /**
     * Reports device properties from one of three sources. With only an activation code, its
     * header is validated and decoded; otherwise the static vector is used, with the dynamic
     * vector if supplied. Errors map as in activate.
     */
    public static DigipassPropertiesResponse getProperties(byte[] staticVector, byte[] dynamicVector, String activationCode) {
        DigipassPropertiesResponse digipassPropertiesResponse;
        try {
            DigipassDevice digipassDeviceFromBytes;
            // With no vectors at all the activation code must be valid, or its validation code is
            // thrown and returned.
            if (staticVector == null && dynamicVector == null) {
                int validation = validateActivationCode(activationCode);
                if (validation != 0) {
                    throw new DigipassSdkException(validation);
                }
                digipassDeviceFromBytes = DeviceSerializer.fromBytes(decodeHeader(activationCode));
            } else if (dynamicVector == null) {
                digipassDeviceFromBytes = DeviceSerializer.fromBytes(staticVector);
            } else {
                digipassDeviceFromBytes = DeviceSerializer.fromBytes(staticVector, dynamicVector);
            }
            digipassPropertiesResponse = new DigipassPropertiesResponse(0);
            digipassPropertiesResponse.setVersion(digipassDeviceFromBytes.settings.version);
            digipassPropertiesResponse.setStatus(digipassDeviceFromBytes.state.status);
            digipassPropertiesResponse.setSerialNumber(digipassDeviceFromBytes.settings.serialNumber);
            digipassPropertiesResponse.setPasswordMandatory(digipassDeviceFromBytes.settings.passwordMandatory);
            digipassPropertiesResponse.setPasswordProtected(digipassDeviceFromBytes.state.passwordProtected);
            digipassPropertiesResponse.setPasswordMinLength(digipassDeviceFromBytes.settings.passwordMinLength);
            digipassPropertiesResponse.setPasswordMaxLength(digipassDeviceFromBytes.settings.passwordMaxLength);
            digipassPropertiesResponse.setWeakPasswordControl(digipassDeviceFromBytes.settings.weakPasswordControl);
            digipassPropertiesResponse.setPasswordCheckLevel(digipassDeviceFromBytes.settings.passwordCheckLevel);
            digipassPropertiesResponse.setPenaltyResetAction(digipassDeviceFromBytes.settings.penaltyResetMode == 0);
            digipassPropertiesResponse.setPasswordFatal(digipassDeviceFromBytes.settings.passwordFatal);
            digipassPropertiesResponse.setPasswordFatalCounter(digipassDeviceFromBytes.state.passwordFatalCounter);
            digipassPropertiesResponse.setReactivationFatal(digipassDeviceFromBytes.settings.reactivationFatal);
            digipassPropertiesResponse.setReactivationFatalCounter(digipassDeviceFromBytes.state.reactivationFatalCounter);
            // Token derivation support is judged over the non-dpPlus applications only.
            digipassPropertiesResponse.setTokenDerivationSupported(hasDerivableApplication(digipassDeviceFromBytes, false));
            digipassPropertiesResponse.setHighSecurity(digipassDeviceFromBytes.settings.highSecurity);
            digipassPropertiesResponse.setDpPlusHighSecurity(digipassDeviceFromBytes.settings.dpPlusHighSecurity);
            digipassPropertiesResponse.setActivationCodeFormatHexa(digipassDeviceFromBytes.settings.activationCodeFormatHexa);
            digipassPropertiesResponse.setUseChecksumForActivationCode(digipassDeviceFromBytes.settings.useChecksumForActivationCode);
            // Current UTC time in whole seconds.
            digipassPropertiesResponse.setUtcTime(System.currentTimeMillis() / 1000);
            digipassPropertiesResponse.setMasterKey(digipassDeviceFromBytes.settings.masterKey);
            digipassPropertiesResponse.setIterationNumber(digipassDeviceFromBytes.settings.iterationNumber);
            digipassPropertiesResponse.setIterationPower(digipassDeviceFromBytes.settings.iterationPower);
            digipassPropertiesResponse.setUseSecretDerivation(digipassDeviceFromBytes.settings.useSecretDerivation);
            digipassPropertiesResponse.setStorageVersion(digipassDeviceFromBytes.state.storageVersion);
            digipassPropertiesResponse.setPinVersion(digipassDeviceFromBytes.state.pinVersion);
            digipassPropertiesResponse.setCreationVersion(digipassDeviceFromBytes.state.creationVersion);
            digipassPropertiesResponse.setTokenDerivationActivated(digipassDeviceFromBytes.state.tokenDerivationActivated);
            digipassPropertiesResponse.setPasswordDerivationActivated(digipassDeviceFromBytes.state.passwordDerivationActivated);
            digipassPropertiesResponse.setMultiDeviceActivationEnabled(digipassDeviceFromBytes.settings.multiDeviceActivationEnabled);
            digipassPropertiesResponse.setActivationCryptoApplication(toApplication(digipassDeviceFromBytes.cryptoApplication));
            digipassPropertiesResponse.setDeviceIdBitsNumber(digipassDeviceFromBytes.settings.deviceIdBitsNumber);
            digipassPropertiesResponse.setDeviceType(digipassDeviceFromBytes.state.deviceType);
            digipassPropertiesResponse.setSequenceNumber(digipassDeviceFromBytes.state.sequenceNumber);
            digipassPropertiesResponse.setPayloadKeyType(digipassDeviceFromBytes.state.payloadKeyType);
            digipassPropertiesResponse.setSecureChannelEnabled(digipassDeviceFromBytes.state.secureChannelEnabled);
            // Only the first applicationCount entries are reported, in array order.
            DigipassPropertiesResponse.Application[] applicationArr = new DigipassPropertiesResponse.Application[digipassDeviceFromBytes.applicationCount];
            ApplicationEntry[] applicationEntryArr = digipassDeviceFromBytes.applications;
            for (int i = 0; i < digipassDeviceFromBytes.applicationCount; i++) {
                applicationArr[i] = toApplication(applicationEntryArr[i]);
            }
            digipassPropertiesResponse.setApplications(applicationArr);
        } catch (DigipassSdkException e) {
            digipassPropertiesResponse = new DigipassPropertiesResponse(e.getErrorCode());
        } catch (Exception e2) {
            digipassPropertiesResponse = new DigipassPropertiesResponse(-4999, e2);
        }
        return digipassPropertiesResponse;
    }

    /**
     * Maps an error code to its message string, decoded at call time through
     * UtilitiesSDK.xsVUhL4q6C. Any code not listed falls to the final default string.
     */
    public static String errorMessage(int code) {
        String message;
        switch (code) {
            case -4999:
                message = UtilitiesSDK.xsVUhL4q6C("38B8237B6B0A220C9751D7BF0EAB3769C0CF7E3593AD92CDDCFA1C745BA7331691D9A98E98849BE82BE16A89F7822F1E65B9D6453141EE195C9EF4");
                break;
            case -4059:
                message = UtilitiesSDK.xsVUhL4q6C("39BE2D356D1325589B42C9F00AF47472CCDE2B2B85E382D1D1B4556615EE281B93CAB58A9C95");
                break;
            case 0:
                message = UtilitiesSDK.xsVUhL4q6C("22A62D67650925439C03D6A51FF27275D0CA7E2B");
                break;
            case -4045:
                message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577183E5A975185A009F37B6FC08C602299AD89C0D7F3487D15EE355895D6A4808D939AAB3A");
                break;
            case -4044:
                message = UtilitiesSDK.xsVUhL4q6C("22B82D356B1B6C589A4685B41DE57626C5C56E2B84FEC5D1D6B44F7C52E9661B93D6B38E968F8CE827F77F8DEB9F225168F1DE447050FB155D88");
                break;
            default:
                // The codes are split across nested switches by range; each default falls through
                // to the next group.
                switch (code) {
                    case -4087:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35740F235A9B47C0B45CFD7268C4D863678FEBC5D1D1F11C6554F4350F93CAA3CF88899AA66EEB6C9CF593351465EDDA523152FC504EDBE3FEB4B13E35467FF89EF0D8A35281835DB5");
                        break;
                    case -4086:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35740F235A9B47C0B45CFD7268C4D863678FEBC5D1D1F11C6554F4350F93CAA3CF88899AA66EEB6C9CF593351465EDDA523152FC504EDBE3FEB4B13E35467FF89EF0D8A3529E845CA002");
                        break;
                    case -4085:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35740F23589740D1B913FF3772DADC6E6789FEC5CBD6E01C6640F736178ECCA28B");
                        break;
                    case -4084:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C775AE33F589AD7B5829E95DFA13DB96082E49934036EFACB");
                        break;
                    case -4083:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C775AE33F5890DDA9888B89DFA13DB96082E49934036EFACB");
                        break;
                    case -4082:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C775AE33F5895CBE7818A8D93E821EB2989EA863208");
                        break;
                    case -4081:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35771E235E9703D3B110E47226CED97833C0EF8085DBF1486250E22858CC98A6819BC1C8");
                        break;
                    case -4080:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35471125499C5785831FFE656383CA6E2694F897C099FD4F3551EE35199ED4A28B");
                        break;
                    case -4079:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2E93AD81CCCAF55E7950E366119298B3879AC1BB8109D059ADD4A566026EEDCB5F7F54FC");
                        break;
                    case -4078:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35690820589B0EC1B50AF8746383CD683389FB84D1D0FB52355CF4661D92D9A5839A85DFA120B97D84E2D602384CD0EF774260AF034A8FE4E3A8BF23");
                        break;
                    case -4077:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C7C46A728178898A38A9B889CA93AFC6DCCF399660563FC9F556441FD15418FB0CE8F9F19022745D8");
                        break;
                    case -4076:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3540340B65A262F6835CFD7E65C6C27822C0E49685D0FA5F7A47F5231B88");
                        break;
                    case -4075:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35690820589B0EC1B50AF8746383CD683389FB84D1D0FB52355CF4661C95CBA68D93849BE827F72998EF93663542DEF6665060DC505C9EE4FEAFB63721");
                        break;
                    case -4074:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3574112D58944CD7BD5CF07472CADA6A3389E28B85D2F145355CF4661192CEA6839685DFAA2BFA6899F49366187FB9DC577F5DE0040F99F5AAB0B93C3B0277FFDBE097AD158C855DA10225DF0BC24C4DED69FA0FE458E6");
                        break;
                    case -4073:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577092D589B4085A619F26369D18C68288EF984CCD7F158355CE9660C94DDE79C9A828ABA2BB96A84E698281467B9D2536240EE174ADBF9F9E6B63F264673FACBE5DBEC0682CC47BA1325D911D44C5EF763EF0DF348EFFA13F2E60438CA5FE1E900823D");
                        break;
                    case -4072:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D356E1C25409051C0B117B16472C2D87E34C0E49685D0FA4A7459EE22");
                        break;
                    case -4071:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577142B429357D0A219B1786083D86322C0FE80C6CCE6593556EF271692DDABCF92848CBB2FFE6CCCEE85661865EFDE5A7857");
                        break;
                    case -4070:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C614CF7235895CBE786918290BA3CFC6A98");
                        break;
                    case -4069:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C7950E9210C9498AE9CDF8891AB21EB7B89E482");
                        break;
                    case -4068:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C735AF52B198898AE9CDF8891AB21EB7B89E482");
                        break;
                    case -4067:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577182F59804685B314F07968C6C02B2A85FE96C4DEF11C7C46A7280D90D4");
                        break;
                    case -4066:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3540340B65A262F6835CF86426CDC37F6790EC96D6CEFB4E7115F7341788DDA49B9A85");
                        break;
                    case -4065:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35601C384DD245CCB510F56426C2DE6E678EE29185DAFB52615CE0331789CB");
                        break;
                    case -4064:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3574112D58944CD7BD5CF77E68C4C9793792E48BD199FD4F355BE8325898DDA18691849B");
                        break;
                    case -4063:
                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35701227499C03C1B50EF86167D7C56429C0E49685D7FB483546F2360893CAB38A9B");
                        break;
                    default:
                        switch (code) {
                            case -4056:
                                message = UtilitiesSDK.xsVUhL4q6C("39BE2D356D133C598603C1B108F0376AC6C26C3388AD8CD699FD52765AF5341D9FCC");
                                break;
                            case -4055:
                                message = UtilitiesSDK.xsVUhL4q6C("39BE2D356D133C598603C1B108F0376FD08C65328CE1");
                                break;
                            case -4054:
                                message = UtilitiesSDK.xsVUhL4q6C("39BE2D356F18350C9E46CBB708F9376FD08C622983E297D7DCF748");
                                break;
                            case -4053:
                                message = UtilitiesSDK.xsVUhL4q6C("39BE2D356F18350C9B5085BE09FD7B");
                                break;
                            case -4052:
                                message = UtilitiesSDK.xsVUhL4q6C("39BE2D35670F355C864C85BD13F57226CADF2B2E8EFB84C9D0F0");
                                break;
                            case -4051:
                                message = UtilitiesSDK.xsVUhL4q6C("39BE2D35670F355C864C85BD19F27F67CDC5782AC0E49685D0FA4A7459EE22");
                                break;
                            default:
                                switch (code) {
                                    case -4039:
                                        message = UtilitiesSDK.xsVUhL4q6C("22B82D356B1B6C589A4685B41DE57626C5C56E2B84FEC5D1D6B44F7C52E9661499D6A09B97C196BB6EF0678FE884341468ED");
                                        break;
                                    case -4038:
                                        message = UtilitiesSDK.xsVUhL4q6C("22B82D356B1B6C589A4685B41DE57626C5C56E2B84FEC5D1D6B44F7C52E966118F98A99A938D");
                                        break;
                                    case -4037:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D356A08214E975185BF1AB17367D7CD2B2189E889C1CAB4487A15F42F1F9298AE9CDF8891BE2FF56088");
                                        break;
                                    case -4036:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35601C384DD245CCB510F56426C2DE792699AD8CD699FA497959");
                                        break;
                                    case -4035:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3567152D409E46CBB719B17B63CDCB7F2FC0E49685D0FA5F7A47F5231B88");
                                        break;
                                    case -4034:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3567152D409E46CBB719B17E7583C27E2B8C");
                                        break;
                                    case -4033:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35670F355C864C85B10CE17B6FC0CD7F2E8FE3C5CCCAB4587C46E6241499DC");
                                        break;
                                    case -4032:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35670F355C864C85B10CE17B6FC0CD7F2E8FE3C5CCD7F0596D15EE355895D6B18E93889B");
                                        break;
                                    case -4031:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3540340B65A262F6835CE26367D7D9786789FEC5CCD7E25D795CE3665092D7B3CF9E828BA138F87D89E3D629032BF5D0557A56EB59");
                                        break;
                                    case -4030:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35650D3C409B40C4A415FE7926CADF2B2B8FEE8EC0DDB45D7341E2345888D7A8CF928091B16EED7B85E285660662EDD7167013F8024095F7AAB6B923211179F9DA");
                                        break;
                                    case -4029:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35741C3F5F854CD7B45CF27668CDC37F6782E8C5D3D8F8557154F3231C");
                                        break;
                                    case -4028:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35741C3F5F854CD7B45CF86426D4C96A2C");
                                        break;
                                    case -4027:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35741C3F5F854CD7B45CF86426D7C364678CE28BC2");
                                        break;
                                    case -4026:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35741C3F5F854CD7B45CF86426D7C3646793E58AD7CD");
                                        break;
                                    case -4025:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35741C3F5F854CD7B45CF86426CDD9672B");
                                        break;
                                    case -4024:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35650D3C409B40C4A415FE7926CBCD786782E880CB99F853765EE2225895D6E78EDF939AA92DED609AE6822F1E65B9DC576256");
                                        break;
                                    case -4023:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35651E38458442D1B913FF3765CCC86E6789FEC5CCD7E25D795CE3");
                                        break;
                                    case -4022:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35670821599E42D1B90AF43775CAD66E678FEBC5D1D1F11C7456F32F0E9DCCAE8091C18FA93DEA7E83F592661065FD9F427956AF1E4095F3EFE6B123721279E49EECDEAB1ACDC45FBB1B6CC24591591FB72CFB1DE348F8F3");
                                        break;
                                    case -4021:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D355C381E6FD245CAA211F06326CADF2B2E8EEE8AD7CBF15F61");
                                        break;
                                    case -4020:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D355C381E6FD24FC0BE1BE57F26CADF2B2E8EEE8AD7CBF15F61");
                                        break;
                                    case -4019:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D355C3B0D68D245CAA211F06326CADF2B2E8EEE8AD7CBF15F61");
                                        break;
                                    case -4018:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D355C3B0D68D24FC0BE1BE57F26CADF2B2E8EEE8AD7CBF15F61");
                                        break;
                                    case -4017:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D355C3B0D68D24AD6F012E47B6A");
                                        break;
                                    case -4016:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35610B29428603D7B51DF2636FD5CD7F2E8FE3C5C6D6E1526150F566118F98AE81898093A12A");
                                        break;
                                    case -4015:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35610B29428603D7B51DF2636FD5CD7F2E8FE3C5C6D6E1526150F5661E93CAAA8E8BC196BB6EF0678FE884341468ED");
                                        break;
                                    case -4014:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35610B29428603D7B51DF2636FD5CD7F2E8FE3C5C6D6E1526150F5661499D6A09B97C196BB6EF0678FE884341468ED");
                                        break;
                                    case -4013:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35651E38458442D1B913FF3765CCC86E6786E297C8D8E01C7C46A72F169FD7B59D9A828B");
                                        break;
                                    case -4012:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35651E38458442D1B913FF3765CCC86E678CE88BC2CDFC1C7C46A72F169FD7B59D9A828B");
                                        break;
                                    case -4011:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D35651E38458442D1B913FF3765CCC86E6789FEC5CBCCF850");
                                        break;
                                    case -4010:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577183E45934F85BE09FC7563D18C67228EEA91CD99FD4F355CE925178ECAA28C8B");
                                        break;
                                    case -4009:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577183E45934F85BE09FC7563D18C6234C0E390C9D5");
                                        break;
                                    case -4008:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3561132F5E8B53D1B913FF376DC6D52B2B85E382D1D1B4556615EE281B93CAB58A9C95");
                                        break;
                                    case -4007:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3561132F5E8B53D1B913FF376DC6D52B2E93AD8BD0D5F8");
                                        break;
                                    case -4006:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D356004224D9F4AC6F00AF47472CCDE2B218FFF88C4CDB4556615EE281B93CAB58A9C95DF");
                                        break;
                                    case -4005:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D356004224D9F4AC6F00AF47472CCDE2B2B85E382D1D1B4556615EE281B93CAB58A9C95");
                                        break;
                                    case -4004:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D356004224D9F4AC6F00AF47472CCDE2B2E93AD8BD0D5F8");
                                        break;
                                    case -4003:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577092D589B4085A619F26369D18C6D2892E084D199FD4F355CE925178ECAA28C8B");
                                        break;
                                    case -4002:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577092D589B4085A619F26369D18C67228EEA91CD99FD4F355CE925178ECAA28C8B");
                                        break;
                                    case -4001:
                                        message = UtilitiesSDK.xsVUhL4q6C("39BE2D3577092D589B4085A619F26369D18C6234C0E390C9D5");
                                        break;
                                    default:
                                        message = UtilitiesSDK.xsVUhL4q6C("38B8237B6B0A220C9751D7BF0EB17469C7C9");
                                        break;
                                }
                        }
                }
        }
        return message;
    }

    /**
     * Enables or disables one application and returns the re-serialized device. Both vectors are
     * parsed together, and the rejections -4031 and -4032 still return the unchanged serialized
     * bytes.
     */
    public static ManageApplicationResponse manageApplication(byte[] staticVector, byte[] dynamicVector, int applicationIndex, boolean enabled) {
        ManageApplicationResponse manageApplicationResponse;
        try {
            DigipassDevice digipassDeviceFromBytes = DeviceSerializer.fromBytes(staticVector, dynamicVector);
            // The device must be in status 1 or 3, otherwise -4031.
            if (!digipassDeviceFromBytes.isActivationPending()) {
                return new ManageApplicationResponse(-4031, DeviceSerializer.toBytes(digipassDeviceFromBytes));
            }
            // The index must lie in 1 to applicationCount; 0, negatives and higher values give
            // -4032.
            if (applicationIndex <= 0 || applicationIndex > digipassDeviceFromBytes.applicationCount) {
                return new ManageApplicationResponse(-4032, DeviceSerializer.toBytes(digipassDeviceFromBytes));
            }
            digipassDeviceFromBytes.findApplication(applicationIndex).enabled = enabled;
            manageApplicationResponse = new ManageApplicationResponse(0, DeviceSerializer.toBytes(digipassDeviceFromBytes));
        } catch (DigipassSdkException e) {
            manageApplicationResponse = new ManageApplicationResponse(e.getErrorCode());
        } catch (Exception e2) {
            manageApplicationResponse = new ManageApplicationResponse(-4999, e2);
        }
        return manageApplicationResponse;
    }

    /**
     * True only when derivation is enabled and every application of the requested dpPlus kind
     * qualifies, with at least one such application. No matching application gives false.
     */
    public static boolean hasDerivableApplication(DigipassDevice digipassDevice, boolean dpPlus) {
        if (!digipassDevice.settings.derivationEnabled) {
            return false;
        }
        ApplicationEntry[] applicationEntryArr = digipassDevice.applications;
        boolean derivable = false;
        for (int i = 0; i < digipassDevice.applicationCount; i++) {
            ApplicationEntry applicationEntry = applicationEntryArr[i];
            // Applications of the other dpPlus kind are skipped entirely.
            if ((dpPlus && applicationEntry.dpPlus) || (!dpPlus && !applicationEntry.dpPlus)) {
                byte appKind = getAppKind(applicationEntry);
                // Kinds 1 to 4 qualify; kind 5 from getAppKind, or any other value, does not.
                boolean knownKind = ((appKind == 1) | (appKind == 2) | (appKind == 4)) | (appKind == 3);
                ApplicationConfig applicationConfig = applicationEntry.config;
                // An application also needs a secret, no exponent time step, and derivation
                // allowed; the first failing application ends the scan with false.
                boolean entryDerivable = knownKind & (!applicationConfig.noSecret) & (!applicationConfig.timeStepExponent) & applicationConfig.allowDerivation;
                derivable = entryDerivable;
                if (!entryDerivable) {
                    return entryDerivable;
                }
            }
        }
        return derivable;
    }

    /**
     * Copies a parsed secure-channel message field by field into the SDK's own type. Library error
     * codes are translated: -4213 to -4067, -4214 to -4068, -4215 to -4069, and any other failure
     * to -4999 with the cause.
     */
    public static SecureChannelParseResponse parseSecureChannel(String messageData) {
        SecureChannelParseResponse secureChannelParseResponse;
        UtilitiesSDKSecureChannelParseResponse parseResponse = UtilitiesSDK.parseSecureChannelMessage(messageData);
        if (parseResponse.getReturnCode() == 0) {
            UtilitiesSDKSecureChannelMessage message = parseResponse.getMessage();
            SecureChannelMessage secureChannelMessage = new SecureChannelMessage();
            secureChannelMessage.authenticationTag = message.authenticationTag;
            secureChannelMessage.body = message.body;
            secureChannelMessage.encrypted = message.encrypted;
            secureChannelMessage.messageType = message.messageType;
            secureChannelMessage.nonce = message.nonce;
            secureChannelMessage.protectionType = message.protectionType;
            secureChannelMessage.protocolVersion = message.protocolVersion;
            secureChannelMessage.rawData = message.rawData;
            secureChannelMessage.serialNumber = message.serialNumber;
            secureChannelParseResponse = new SecureChannelParseResponse(0, secureChannelMessage);
        } else {
            int returnCode = parseResponse.getReturnCode();
            if (returnCode == -4215) {
                secureChannelParseResponse = new SecureChannelParseResponse(-4069);
            } else if (returnCode != -4214) {
                secureChannelParseResponse = returnCode != -4213 ? new SecureChannelParseResponse(-4999, parseResponse.getCause()) : new SecureChannelParseResponse(-4067);
            } else {
                secureChannelParseResponse = new SecureChannelParseResponse(-4068);
            }
        }
        return secureChannelParseResponse;
    }

    /**
     * Classifies an application by its data fields. No fields gives 1. One field with equal
     * minimum and maximum length, or a restricted config, gives 2. A first field with minimum
     * length 0 and seed value 0 gives 4. Everything else gives 3. Example: two fields, first
     * minimum 0, seed 0, not restricted gives 4.
     */
    public static byte classifyApplication(ApplicationEntry applicationEntry) {
        byte fieldCount = applicationEntry.dataFieldNumber;
        byte kind = fieldCount != 0 ? (fieldCount == 1 && applicationEntry.dataFieldsMinLength[0] == applicationEntry.dataFieldsMaxLength[0]) ? (byte) 2 : applicationEntry.config.restricted ? (byte) 2 : (applicationEntry.dataFieldNumber <= 0 || applicationEntry.dataFieldsMinLength[0] != 0 || applicationEntry.config.seedValue != 0) ? (byte) 3 : (byte) 4 : (byte) 1;
        return kind;
    }

    /**
     * Returns 5 for special mode, otherwise 1, 2 or 3 for the listed codeword values, falling back
     * to classifyApplication.
     */
    public static byte getAppKind(ApplicationEntry applicationEntry) {
        ApplicationConfig applicationConfig = applicationEntry.config;
        byte kind;
        if (applicationConfig.specialMode) {
            kind = 5;
        } else {
            // The 0x2000000 bit is cleared before comparing, so a codeword differing only in that
            // bit matches the same kind; for example 0x2005200 becomes 0x5200, which is 20992,
            // giving kind 1.
            long codeword = EncodingUtils2.bytesToLong(applicationConfig.codeword) & ~0x2000000L;
            if (codeword == 20992 || codeword == 59393) {
                kind = 1;
            } else if (codeword == 255 || codeword == 721104) {
                kind = 2;
            } else if (codeword == 1037056 || codeword == 458752 || codeword == 479232 || codeword == 196608 || codeword == 217088 || codeword == 5439488 || codeword == 6311936) {
                kind = 3;
            } else {
                // Codewords outside the fixed lists are classified by their data-field layout.
                kind = classifyApplication(applicationEntry);
            }
        }
        return kind;
    }
}
