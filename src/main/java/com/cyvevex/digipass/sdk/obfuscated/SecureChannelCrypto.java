/*
 * Builds, ciphers and authenticates secure channel data for a DigipassDevice. buildPayload
 * combines the serialized device, the body and a 64-byte key made from four static parts. It then
 * ciphers the result with the device state's send or receive key, going through cipherWithMode and
 * cipherBlock, which turn a nonzero UtilitiesSDK return code into an Exception. Message bodies are
 * ciphered as hex text with an IV made from the nonce, and tags are a truncated HMAC over the raw
 * data. parseTlvs separately overwrites selected bytes of serialized device data using descriptors
 * decoded from application data.
 */
package com.cyvevex.digipass.sdk.obfuscated;

import java.security.MessageDigest;

import bc.org.bouncycastle.crypto.paddings.PKCS7Padding;

import com.cyvevex.digipass.sdk.models.DeviceModel;
import com.cyvevex.digipass.sdk.models.DeviceSerializer;
import com.cyvevex.digipass.sdk.models.DigipassSdkException;
import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKConstants;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelGenerateResponse;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessageGenerator;

public final class SecureChannelCrypto implements DeviceModel,
		UtilitiesSDKConstants {

	/**
	 * buildKeyedPayload copies exactly 16 bytes from each key part, in the order 0 to 3, into
	 * consecutive slots of one 64-byte array, so each part must hold at least 16 bytes.
	 */
	public static final byte[] keyPart0 = new byte[] { 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00 };

	public static final byte[] keyPart1 = new byte[] { 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00 };

	public static final byte[] keyPart2 = new byte[] { 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00 };

	public static final byte[] keyPart3 = new byte[] { 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00 };

	/**
	 * Per-type settings that decodeTag fills from one application-data byte and that parseTlvs
	 * writes into device data.
	 */
	public static final class TagDescriptor {
		public byte tagType;
		public boolean flag;
	}

	/**
	 * The 64 joined bytes are hex-encoded to 128 characters and passed, with the serialized device
	 * text's bytes and the body, to ChannelUtils.buildEncryptedPayload.
	 */
	public static byte[] buildKeyedPayload(DigipassDevice device, String body) {
		byte[] serializedDevice = ChannelUtils.serializeDevice(device)
				.getBytes();
		byte[] keyParts = new byte[64];
		System.arraycopy(keyPart0, 0, keyParts, 0, 16);
		System.arraycopy(keyPart1, 0, keyParts, 16, 16);
		System.arraycopy(keyPart2, 0, keyParts, 32, 16);
		System.arraycopy(keyPart3, 0, keyParts, 48, 16);
		return ChannelUtils.buildEncryptedPayload(serializedDevice,
				device,
				body,
				UtilitiesSDK.bytesToHexa(keyParts));
	}

	public static byte[] encryptPayload(DigipassDevice currentDevice,
			String body) throws Exception {
		return buildPayload(currentDevice, body, true);
	}

	/**
	 * Shared path of encryptPayload and decryptPayload: encrypt picks state.sendKey, otherwise
	 * state.receiveKey, and the keyed payload is ciphered in mode 2 without an IV.
	 */
	public static byte[] buildPayload(DigipassDevice currentDevice, String body,
			boolean encrypt) throws Exception {
		byte[] payload = buildKeyedPayload(currentDevice, body);
		byte[] key;
		if (encrypt) {
			key = currentDevice.state.sendKey;
		} else {
			key = currentDevice.state.receiveKey;
		}
		byte[] retval = cipherWithMode(encrypt,
				key, payload, (byte) 2);
		// Wipes the intermediate payload once the ciphered copy exists, so only retval leaves the
		// method.
		UtilitiesSDK.resetBytesArray(payload);
		return retval;
	}

	/**
	 * Calls UtilitiesSDK encrypt or decrypt with the fixed first argument 3 and the given mode; a
	 * nonzero return code is thrown as an Exception whose message is the code in decimal, e.g. -4
	 * gives "-4".
	 */
	public static byte[] cipherBlock(boolean encrypt, byte[] key,
			byte[] data, byte mode, byte[] iv) throws Exception {
		UtilitiesSDKCryptoResponse response;
		if (encrypt) {
			response = UtilitiesSDK.encrypt(
					(byte) 3,
					mode, key, iv, data);
		} else {
			response = UtilitiesSDK.decrypt(
					(byte) 3,
					mode, key, iv, data);
		}
		if (response.getReturnCode() != 0) {
			throw new Exception(response.getReturnCode() + "");
		}
		return response.getOutputData();
	}

	/**
	 * The HMAC covers everything before the tag, keeps only the first 8 output bytes and returns
	 * them as 16 hex characters; e.g. 40 raw bytes sign bytes 0 to 31, and raw data under 8 bytes
	 * throws on the negative array size.
	 */
	public static String computeAuthenticationTag(SecureChannelMessage message,
			byte[] secret) {
		byte[] messageBytes = UtilitiesSDK.hexaToBytes(message.rawData);
		// the last 8 bytes of the raw data hold the tag itself
		byte[] bytesToSign = new byte[messageBytes.length - 8];
		System.arraycopy(messageBytes, 0, bytesToSign, 0,
				bytesToSign.length);

		byte[] hmacOutput = UtilitiesSDK
				.hmac(
				(byte) 3,
				bytesToSign, secret).getOutputData();

		byte[] tag = new byte[8];
		System.arraycopy(hmacOutput, 0, tag, 0, tag.length);

		return UtilitiesSDK.bytesToHexa(tag);
	}

	public static byte[] decryptPayload(DigipassDevice currentDevice,
			String body) throws Exception {
		return buildPayload(currentDevice, body, false);
	}

	/**
	 * Fits data into one 16-byte block, pads it and encrypts in mode 1 without an IV; data over 16
	 * bytes makes the copy throw, and e.g. 5 data bytes leave 11 bytes set to 11.
	 */
	public static byte[] encryptPadded(byte[] key,
			byte[] data) {
		byte[] paddedBlock = new byte[16];
		System.arraycopy(data, 0, paddedBlock, 0, data.length);
		PKCS7Padding paddingForAes = new PKCS7Padding();
		paddingForAes.addPadding(paddedBlock, data.length);

		return UtilitiesSDK
				.encrypt(
						(byte) 3,
						(byte) 1,
						key,
				null, paddedBlock).getOutputData();
	}

	/**
	 * Descriptors come from appData[1] for the device and from appData[2] onward, one per
	 * application type; null or empty appData returns before deviceData is read.
	 */
	public static void parseTlvs(byte[] deviceData, byte[] appData)
			throws DigipassSdkException {
		if (UtilitiesSDK.isNullOrEmpty(appData)) {
			return;
		}

		TagDescriptor deviceType = new TagDescriptor();
		decodeTag(deviceType, appData[1]);

		// Types are 1-based into this array: appData of length 5 yields types 1 to 3.
		TagDescriptor[] appTypes = new TagDescriptor[appData.length - 2];
		for (int i = 0; i < appTypes.length; i++) {
			TagDescriptor type = new TagDescriptor();
			decodeTag(type, appData[i + 2]);
			appTypes[i] = type;
		}

		DeviceSerializer.checkHeader(deviceData);
		// deviceData[1] must be 0x08, and bytes 2 and 3 hold the big-endian length after the
		// 4-byte header; e.g. 0x01, 0x02 means 258, so the array must be 262 bytes.
		if (deviceData[1] != (byte) 0x08) {
			throw new DigipassSdkException(-4003);
		}
		int serializedDataLength = ((deviceData[2] &  0xff) << 8)
				+ (deviceData[3] & 0xff);
		if (serializedDataLength != deviceData.length - 4) {
			throw new DigipassSdkException(-4002);
		}

		// Until a tag 20 sets it, the type is 9, so tags 41 and 43 use the ninth descriptor only
		// if at least nine exist.
		byte currentType = 0x09;
		boolean isDeviceType = false;

		if (UtilitiesSDK.isNullOrEmpty(deviceData)) {
			return;
		}

		int index = 4;
		// Each entry is a tag byte, a one-byte length and the value; -4003 is thrown when a header
		// or value runs past the end.
		while (index < deviceData.length) {
			byte tag = deviceData[index++];
			if (index >= deviceData.length) {
				throw new DigipassSdkException(-4003);
			}
			int tagLength = deviceData[index++] & 0xff;
			if (index >= deviceData.length) {
				throw new DigipassSdkException(-4003);
			}
			int valueIndex = index;
			index += tagLength;
			if (index > deviceData.length) {
				throw new DigipassSdkException(-4003);
			}

			// Tags not handled below are skipped whole, because index already points past their
			// value.
			if (tag == 61) {
				// container tag: continue parsing inside its value
				isDeviceType = true;
				index = valueIndex;
			} else if (tag == 17) {
				isDeviceType = false;
				index = valueIndex;
			} else if (tag == 20) {
				// The first value byte selects the application type for later tags 41 and 43, and
				// parsing resumes right after it.
				currentType = deviceData[valueIndex];
				index = valueIndex + 1;
			} else if (tag == 41
					|| tag == 43) {
				TagDescriptor typeObject = null;
				if (isDeviceType == true) {
					typeObject = deviceType;
				} else {
					// Type 1 reads appTypes[0]; a type above the descriptor count writes nothing
					// and parsing resumes at the value start.
					if (currentType <= appTypes.length) {
						typeObject = appTypes[currentType - 1];
					}
				}
				if (typeObject != null) {
					// Tag 41 receives tagType, and tag 43 receives 1 or 0 from flag; only the
					// first value byte changes in place.
					if (tag == 41) {
						deviceData[valueIndex] = typeObject.tagType;
					} else {
						deviceData[valueIndex] = (byte) (typeObject.flag ? 0x01
								: 0x00);
					}
					index = valueIndex + 1;
				} else {
					index = valueIndex;
				}
			}
		}
	}

	public static byte[] cipherWithMode(boolean encrypt, byte[] key,
			byte[] data, byte mode) throws Exception {
		return cipherBlock(encrypt, key, data, mode, null);
	}

	public static String cipherMessageBody(boolean encrypt,
			SecureChannelMessage message, byte[] parameters) throws Exception {
		// Returns the body unchanged when it is already in the requested state; otherwise the hex
		// body is ciphered in mode 4 with parameters as key.
		if ((message.encrypted && encrypt) || (!message.encrypted && !encrypt)) {
			return message.body;
		}

		byte[] nonceBytes = UtilitiesSDK.hexaToBytes(message.nonce);
		// The IV is the nonce bytes followed by zeros: an 8-byte nonce fills bytes 0 to 7 and
		// leaves 8 to 15 zero, while a nonce over 16 bytes makes the copy throw.
		byte[] ivSalt = new byte[16];
		System.arraycopy(nonceBytes, 0, ivSalt, 0, nonceBytes.length);

		return UtilitiesSDK.bytesToHexa(cipherBlock(encrypt, parameters,
				UtilitiesSDK.hexaToBytes(message.body), (byte) 4,
				ivSalt));
	}

	/**
	 * Protection type 0 skips the check; otherwise the hex texts are compared in constant time, so
	 * letter case must match bytesToHexa's output, and a mismatch throws -4071.
	 */
	public static void verifyAuthenticationTag(SecureChannelMessage message,
			byte[] key) throws DigipassSdkException {
		if (message.protectionType == 0) {
			return;
		}

		String tagToCheck = computeAuthenticationTag(message, key);

		if (!MessageDigest.isEqual(message.authenticationTag.getBytes(),
				tagToCheck.getBytes())) {
			throw new DigipassSdkException(-4071);
		}
	}

	/**
	 * Copies nine fields into the utilities message type and lets its generator build the message
	 * text; a nonzero return code is thrown as an Exception carrying the code.
	 */
	public static String generateSecureChannelMessage(
			SecureChannelMessage inputSecureChannelMessage) throws Exception {
		final UtilitiesSDKSecureChannelMessage utilitiesSDKSecureChannelMessage = new UtilitiesSDKSecureChannelMessage();
		utilitiesSDKSecureChannelMessage.authenticationTag = inputSecureChannelMessage.authenticationTag;
		utilitiesSDKSecureChannelMessage.body = inputSecureChannelMessage.body;
		utilitiesSDKSecureChannelMessage.encrypted = inputSecureChannelMessage.encrypted;
		utilitiesSDKSecureChannelMessage.nonce = inputSecureChannelMessage.nonce;
		utilitiesSDKSecureChannelMessage.messageType = inputSecureChannelMessage.messageType;
		utilitiesSDKSecureChannelMessage.protectionType = inputSecureChannelMessage.protectionType;
		utilitiesSDKSecureChannelMessage.protocolVersion = inputSecureChannelMessage.protocolVersion;
		utilitiesSDKSecureChannelMessage.rawData = inputSecureChannelMessage.rawData;
		utilitiesSDKSecureChannelMessage.serialNumber = inputSecureChannelMessage.serialNumber;

		UtilitiesSDKSecureChannelGenerateResponse secureChannelGenerateResponse = UtilitiesSDKSecureChannelMessageGenerator
				.generateSecureChannelMessage(utilitiesSDKSecureChannelMessage);
		if (secureChannelGenerateResponse.getReturnCode() != 0) {
			throw new Exception(secureChannelGenerateResponse.getReturnCode()
					+ "");
		}
		return secureChannelGenerateResponse.getMessage();
	}

	public static void decodeTag(TagDescriptor tlvObject, byte b) {
		// The high nibble plus 1 gives tagType in 1 to 16, and the mask also strips sign
		// extension; flag is true only when the low nibble is exactly 1, e.g. 0x31 gives 4 and
		// true, and 0x32 gives 4 and false.
		tlvObject.tagType = (byte) (((b >> 4) & 0x0f) + 1);
		tlvObject.flag = ((b & 0x0f) == 0x01) ? true : false;
	}

}
