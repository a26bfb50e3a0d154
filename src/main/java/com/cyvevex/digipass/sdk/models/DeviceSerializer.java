package com.cyvevex.digipass.sdk.models;

import com.cyvevex.digipass.sdk.obfuscated.DigipassDevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads a DigipassDevice from its static vector (sv: settings and applications) and dynamic vector
 * (dv: state and counters), and writes the dynamic vector back. Byte 0 is 0 and byte 1 the version.
 * <p>
 * Version 7 and below, 56 bytes each. sv: 2..4 serial prefix, 5..20 master key, 22 activation type
 * (0x01 multi-device, 0x02 decimal codes, 0x04 code checksum, 0x08 DP+ high security, 0x20 high
 * security), 23 password mandatory, 24 / 29 low nibble min / max length, 25 weak password control
 * (2), 26 password fatal, 27 reactivation fatal, 29 high nibble check level, 30 penalty reset
 * mode, 31 derivation (0x01) and secret derivation (0x02), 32 iteration power, 33..34 iteration
 * number, 35 device id bits, 36 token digits; applications 1 and 2 at 38 and 47: [0] enabled,
 * [1..4] codeword, [5] response length, [6] time step (low nibble, 0x80 exponent form), [7] flags
 * (0x01 time, 0x02 event, 0x04 check digit, 0x08 DP+, 0x10 second vector, 0x20 no secret, 0x40
 * derivation allowed, 0x80 score), [8] host code length (low) and data field count (high).
 * dv: 1 status, 2..17 activation vector, 18..33 DP+ vector, 34 password fatal counter, 35
 * reactivation fatal counter, 36 flags (0x01 password protected, 0x02 token derivation, 0x04
 * password derivation, 0x08 secure channel, 0x10 / 0x20 application 1 / 2 enabled), 37..39
 * storage / PIN / creation version, 40..47 event counters, 48..55 last time used (4 bytes each).
 * <p>
 * Version 8: bytes 2..3 the length of the rest, then tag, length (1 byte), value. 61 opens the
 * device part, 17 an application (20 its index first; 100 is the crypto application); 41 is the
 * type and 43 the flag of either (device type / secure channel, output type / enabled).
 * Device tags: 1 serial, 2 master key, 3 activation flags (0x01 hexa, 0x02 checksum, 0x04 high,
 * 0x08 DP+ high, 0x10 multi-device, 0x20 weak password control, 0x40 password mandatory, 0x80
 * secret derivation), 4 derivation enabled, 5..14 min / max length, password fatal, reactivation
 * fatal, penalty reset mode, check level, iteration power, iteration number (4), device id bits,
 * token digits; 50..60 status, activation vector, DP+ vector, the two fatal counters, state flags
 * (as dv byte 36, low 3 bits), storage / PIN / creation version, sequence number (4), payload key
 * type; 62..65 seed, lookup key, send key, receive key. Application tags: 21 name, 22 flags (0x01
 * DP+, 0x02 check digit, 0x04 second vector, 0x08 time, 0x10 event, 0x20 time step exponent, 0x40
 * no secret, 0x80 derivation allowed), 23 flags (0x01 score, 0x02 restricted, 0x04 special),
 * 24 codeword, 25 time step, 26 response length, 27 host code length, 28 data field count, 29 / 30
 * data field min / max lengths, 31 authentication mode, 32 seed value, 33 event counter (8), 34
 * last time used (8). Unknown tags are skipped.
 */
public final class DeviceSerializer {

    public static final int LEGACY_LENGTH = 56;
    public static final int TAG_DEVICE = 61;
    public static final int TAG_APPLICATION = 17;
    public static final int TAG_INDEX = 20;
    public static final int TAG_TYPE = 41;
    public static final int TAG_FLAG = 43;

    /** -4002 when too short for a header, -4003 when byte 0 is not 0. */
    public static void checkHeader(byte[] data) throws DigipassSdkException {
        if (data == null || data.length < 4) {
            throw new DigipassSdkException(-4002);
        }
        if (data[0] != 0) {
            throw new DigipassSdkException(-4003);
        }
    }

    /** A device from its static vector alone: not activated, fatal counters full. */
    public static DigipassDevice fromBytes(byte[] staticVector) throws DigipassSdkException {
        checkHeader(staticVector);
        DigipassDevice device = new DigipassDevice();
        if (staticVector[1] <= 7) {
            if (staticVector.length != LEGACY_LENGTH) {
                throw new DigipassSdkException(-4002);
            }
            readLegacyStatic(device, staticVector);
        } else {
            device.settings.version = staticVector[1];
            readVariable(device, staticVector, -4003);
        }
        device.state.passwordFatalCounter = device.settings.passwordFatal;
        device.state.reactivationFatalCounter = device.settings.reactivationFatal;
        return device;
    }

    public static DigipassDevice fromBytes(byte[] staticVector, byte[] dynamicVector) throws DigipassSdkException {
        DigipassDevice device = fromBytes(staticVector);
        if (dynamicVector == null || dynamicVector.length < 4 || dynamicVector[0] != 0) {
            throw new DigipassSdkException(-4005);
        }
        if (device.settings.version <= 7) {
            if (dynamicVector.length != LEGACY_LENGTH) {
                throw new DigipassSdkException(-4005);
            }
            readLegacyDynamic(device, dynamicVector);
        } else {
            readVariable(device, dynamicVector, -4005);
        }
        return device;
    }

    /** The dynamic vector of the device, in its version's format. */
    public static byte[] toBytes(DigipassDevice device) {
        return device.settings.version <= 7 ? writeLegacyDynamic(device) : writeVariableDynamic(device);
    }

    static void readLegacyStatic(DigipassDevice device, byte[] sv) {
        DeviceSettings s = device.settings;
        s.version = sv[1];
        s.serialNumber = new String(sv, 2, 3, StandardCharsets.US_ASCII);
        System.arraycopy(sv, 5, s.masterKey, 0, 16);
        int type = sv[22];
        s.multiDeviceActivationEnabled = (type & 0x01) != 0;
        s.activationCodeFormatHexa = (type & 0x02) == 0;
        s.useChecksumForActivationCode = (type & 0x04) != 0;
        s.dpPlusHighSecurity = (type & 0x08) != 0;
        s.highSecurity = (type & 0x20) != 0;
        s.passwordMandatory = sv[23] != 0;
        s.passwordMinLength = sv[24];
        s.weakPasswordControl = sv[25] == 2;
        s.passwordFatal = sv[26];
        s.reactivationFatal = sv[27];
        s.passwordMaxLength = (byte) (sv[29] & 0x0F);
        s.passwordCheckLevel = (byte) ((sv[29] >> 4) & 0x0F);
        s.penaltyResetMode = sv[30];
        s.derivationEnabled = (sv[31] & 0x01) != 0;
        s.useSecretDerivation = (sv[31] & 0x02) != 0;
        s.iterationPower = sv[32];
        s.iterationNumber = ((sv[33] & 0xFF) << 8) | (sv[34] & 0xFF);
        s.deviceIdBitsNumber = sv[35];
        s.tokenDigits = sv[36];
        device.applicationCount = 2;
        for (int i = 0; i < 2; i++) {
            int base = i == 0 ? 38 : 47;
            ApplicationEntry e = new ApplicationEntry();
            e.index = (byte) (i + 1);
            e.enabled = sv[base] != 0;
            System.arraycopy(sv, base + 1, e.config.codeword, 0, 4);
            e.responseLength = sv[base + 5];
            e.config.timeStepRaw = (byte) (sv[base + 6] & 0x0F);
            e.config.timeStepExponent = (sv[base + 6] & 0x80) != 0;
            int f = sv[base + 7];
            e.config.timeBased = (f & 0x01) != 0;
            e.config.eventBased = (f & 0x02) != 0;
            e.checkDigit = (f & 0x04) != 0;
            e.dpPlus = (f & 0x08) != 0;
            e.usesSecondVector = (f & 0x10) != 0;
            e.config.noSecret = (f & 0x20) != 0;
            e.config.allowDerivation = (f & 0x40) != 0;
            e.config.scoreCapable = (f & 0x80) != 0;
            e.hostCodeLength = (byte) (sv[base + 8] & 0x0F);
            e.dataFieldNumber = (byte) ((sv[base + 8] >> 4) & 0x0F);
            device.applications[i] = e;
        }
    }

    static void readLegacyDynamic(DigipassDevice device, byte[] dv) {
        DeviceState st = device.state;
        st.status = dv[1];
        System.arraycopy(dv, 2, st.activationVector, 0, 16);
        System.arraycopy(dv, 18, st.dpPlusVector, 0, 16);
        st.passwordFatalCounter = dv[34];
        st.reactivationFatalCounter = dv[35];
        int f = dv[36];
        st.passwordProtected = (f & 0x01) != 0;
        st.tokenDerivationActivated = (f & 0x02) != 0;
        st.passwordDerivationActivated = (f & 0x04) != 0;
        st.secureChannelEnabled = (f & 0x08) != 0;
        st.storageVersion = dv[37];
        st.pinVersion = dv[38];
        st.creationVersion = dv[39];
        for (int i = 0; i < 2; i++) {
            ApplicationEntry e = device.applications[i];
            e.enabled = (f & (0x10 << i)) != 0;
            e.eventCounter = number(dv, 40 + 4 * i, 4);
            e.lastTimeUsed = number(dv, 48 + 4 * i, 4);
        }
    }

    static byte[] writeLegacyDynamic(DigipassDevice device) {
        DeviceState st = device.state;
        byte[] dv = new byte[LEGACY_LENGTH];
        dv[1] = st.status;
        System.arraycopy(st.activationVector, 0, dv, 2, 16);
        System.arraycopy(st.dpPlusVector, 0, dv, 18, 16);
        dv[34] = st.passwordFatalCounter;
        dv[35] = st.reactivationFatalCounter;
        int f = stateFlags(st) | (st.secureChannelEnabled ? 0x08 : 0);
        for (int i = 0; i < 2 && i < device.applicationCount; i++) {
            ApplicationEntry e = device.applications[i];
            f |= e.enabled ? 0x10 << i : 0;
            putNumber(dv, 40 + 4 * i, 4, e.eventCounter);
            putNumber(dv, 48 + 4 * i, 4, e.lastTimeUsed);
        }
        dv[36] = (byte) f;
        dv[37] = st.storageVersion;
        dv[38] = st.pinVersion;
        dv[39] = st.creationVersion;
        return dv;
    }

    static int stateFlags(DeviceState st) {
        return (st.passwordProtected ? 0x01 : 0) | (st.tokenDerivationActivated ? 0x02 : 0) | (st.passwordDerivationActivated ? 0x04 : 0);
    }

    static void readVariable(DigipassDevice device, byte[] data, int error) throws DigipassSdkException {
        if ((((data[2] & 0xFF) << 8) | (data[3] & 0xFF)) != data.length - 4) {
            throw new DigipassSdkException(error);
        }
        ApplicationEntry app = null;
        boolean inApplication = false;
        int i = 4;
        while (i < data.length) {
            if (i + 1 >= data.length) {
                throw new DigipassSdkException(error);
            }
            int tag = data[i] & 0xFF;
            int length = data[i + 1] & 0xFF;
            int start = i + 2;
            if (start + length > data.length) {
                throw new DigipassSdkException(error);
            }
            if (tag == TAG_DEVICE || tag == TAG_APPLICATION) {
                inApplication = tag == TAG_APPLICATION;
                app = null;
                i = start;
                continue;
            }
            byte[] value = Arrays.copyOfRange(data, start, start + length);
            i = start + length;
            if (inApplication && tag == TAG_INDEX) {
                if (length != 1) {
                    throw new DigipassSdkException(error);
                }
                app = application(device, value[0]);
            } else if (inApplication) {
                if (app == null) {
                    throw new DigipassSdkException(error);
                }
                readApplicationTag(app, tag, value);
            } else {
                readDeviceTag(device, tag, value);
            }
        }
    }

    /** The application with that index, added when the device has none yet. */
    static ApplicationEntry application(DigipassDevice device, byte index) throws DigipassSdkException {
        ApplicationEntry e = device.findApplication(index);
        if (e == null) {
            if (device.applicationCount >= device.applications.length) {
                throw new DigipassSdkException(-4003);
            }
            e = new ApplicationEntry();
            e.index = index;
            device.applications[device.applicationCount++] = e;
        }
        return e;
    }

    static void readDeviceTag(DigipassDevice device, int tag, byte[] v) {
        DeviceSettings s = device.settings;
        DeviceState st = device.state;
        byte b = v.length > 0 ? v[0] : 0;
        switch (tag) {
            case 1: s.serialNumber = new String(v, StandardCharsets.US_ASCII); break;
            case 2: s.masterKey = v; break;
            case 3:
                s.activationCodeFormatHexa = (b & 0x01) != 0;
                s.useChecksumForActivationCode = (b & 0x02) != 0;
                s.highSecurity = (b & 0x04) != 0;
                s.dpPlusHighSecurity = (b & 0x08) != 0;
                s.multiDeviceActivationEnabled = (b & 0x10) != 0;
                s.weakPasswordControl = (b & 0x20) != 0;
                s.passwordMandatory = (b & 0x40) != 0;
                s.useSecretDerivation = (b & 0x80) != 0;
                break;
            case 4: s.derivationEnabled = b != 0; break;
            case 5: s.passwordMinLength = b; break;
            case 6: s.passwordMaxLength = b; break;
            case 7: s.passwordFatal = b; break;
            case 8: s.reactivationFatal = b; break;
            case 9: s.penaltyResetMode = b; break;
            case 10: s.passwordCheckLevel = b; break;
            case 11: s.iterationPower = b; break;
            case 12: s.iterationNumber = (int) number(v, 0, v.length); break;
            case 13: s.deviceIdBitsNumber = b; break;
            case 14: s.tokenDigits = b; break;
            case TAG_TYPE: st.deviceType = b; break;
            case TAG_FLAG: st.secureChannelEnabled = b != 0; break;
            case 50: st.status = b; break;
            case 51: st.activationVector = Arrays.copyOf(v, 16); break;
            case 52: st.dpPlusVector = Arrays.copyOf(v, 16); break;
            case 53: st.passwordFatalCounter = b; break;
            case 54: st.reactivationFatalCounter = b; break;
            case 55:
                st.passwordProtected = (b & 0x01) != 0;
                st.tokenDerivationActivated = (b & 0x02) != 0;
                st.passwordDerivationActivated = (b & 0x04) != 0;
                break;
            case 56: st.storageVersion = b; break;
            case 57: st.pinVersion = b; break;
            case 58: st.creationVersion = b; break;
            case 59: st.sequenceNumber = (int) number(v, 0, v.length); break;
            case 60: st.payloadKeyType = b; break;
            case 62: st.seed = v; break;
            case 63: st.lookupKey = v; break;
            case 64: st.sendKey = v; break;
            case 65: st.receiveKey = v; break;
            default: break;
        }
    }

    static void readApplicationTag(ApplicationEntry e, int tag, byte[] v) {
        ApplicationConfig c = e.config;
        byte b = v.length > 0 ? v[0] : 0;
        switch (tag) {
            case TAG_TYPE: e.outputType = b; break;
            case TAG_FLAG: e.enabled = b != 0; break;
            case 21: e.name = new String(v, StandardCharsets.US_ASCII); break;
            case 22:
                e.dpPlus = (b & 0x01) != 0;
                e.checkDigit = (b & 0x02) != 0;
                e.usesSecondVector = (b & 0x04) != 0;
                c.timeBased = (b & 0x08) != 0;
                c.eventBased = (b & 0x10) != 0;
                c.timeStepExponent = (b & 0x20) != 0;
                c.noSecret = (b & 0x40) != 0;
                c.allowDerivation = (b & 0x80) != 0;
                break;
            case 23:
                c.scoreCapable = (b & 0x01) != 0;
                c.restricted = (b & 0x02) != 0;
                c.specialMode = (b & 0x04) != 0;
                break;
            case 24: c.codeword = Arrays.copyOf(v, 4); break;
            case 25: c.timeStepRaw = b; break;
            case 26: e.responseLength = b; break;
            case 27: e.hostCodeLength = b; break;
            case 28: e.dataFieldNumber = b; break;
            case 29: e.dataFieldsMinLength = Arrays.copyOf(v, 8); break;
            case 30: e.dataFieldsMaxLength = Arrays.copyOf(v, 8); break;
            case 31: e.authenticationMode = b; break;
            case 32: c.seedValue = b; break;
            case 33: e.eventCounter = number(v, 0, v.length); break;
            case 34: e.lastTimeUsed = number(v, 0, v.length); break;
            default: break;
        }
    }

    static byte[] writeVariableDynamic(DigipassDevice device) {
        DeviceState st = device.state;
        ByteArrayOutputStream part = new ByteArrayOutputStream();
        tlv(part, 50, new byte[]{st.status});
        tlv(part, 51, st.activationVector);
        tlv(part, 52, st.dpPlusVector);
        tlv(part, 53, new byte[]{st.passwordFatalCounter});
        tlv(part, 54, new byte[]{st.reactivationFatalCounter});
        tlv(part, 55, new byte[]{(byte) stateFlags(st)});
        tlv(part, 56, new byte[]{st.storageVersion});
        tlv(part, 57, new byte[]{st.pinVersion});
        tlv(part, 58, new byte[]{st.creationVersion});
        tlv(part, 59, numberBytes(st.sequenceNumber, 4));
        tlv(part, 60, new byte[]{st.payloadKeyType});
        tlv(part, TAG_TYPE, new byte[]{st.deviceType});
        tlv(part, TAG_FLAG, new byte[]{(byte) (st.secureChannelEnabled ? 1 : 0)});
        byte[][] keys = {st.seed, st.lookupKey, st.sendKey, st.receiveKey};
        for (int k = 0; k < keys.length; k++) {
            if (keys[k] != null) {
                tlv(part, 62 + k, keys[k]);
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        tlv(body, TAG_DEVICE, part.toByteArray());
        for (int i = 0; i < device.applicationCount; i++) {
            ApplicationEntry e = device.applications[i];
            ByteArrayOutputStream a = new ByteArrayOutputStream();
            tlv(a, TAG_INDEX, new byte[]{e.index});
            tlv(a, TAG_FLAG, new byte[]{(byte) (e.enabled ? 1 : 0)});
            tlv(a, 33, numberBytes(e.eventCounter, 8));
            tlv(a, 34, numberBytes(e.lastTimeUsed, 8));
            tlv(body, TAG_APPLICATION, a.toByteArray());
        }
        byte[] content = body.toByteArray();
        byte[] out = new byte[4 + content.length];
        out[1] = device.settings.version;
        out[2] = (byte) (content.length >> 8);
        out[3] = (byte) content.length;
        System.arraycopy(content, 0, out, 4, content.length);
        return out;
    }

    static void tlv(ByteArrayOutputStream out, int tag, byte[] value) {
        if (value.length > 255) {
            throw new IllegalArgumentException("tag " + tag + " longer than 255 bytes");
        }
        out.write(tag);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    static long number(byte[] b, int offset, int length) {
        long value = 0;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 8) | (b[i] & 0xFF);
        }
        return value;
    }

    static void putNumber(byte[] b, int offset, int length, long value) {
        for (int i = 0; i < length; i++) {
            b[offset + i] = (byte) (value >>> (8 * (length - 1 - i)));
        }
    }

    static byte[] numberBytes(long value, int length) {
        byte[] b = new byte[length];
        putNumber(b, 0, length, value);
        return b;
    }
}
