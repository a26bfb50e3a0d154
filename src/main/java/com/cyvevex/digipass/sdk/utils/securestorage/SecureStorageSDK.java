/*
 * Keeps a named key-value store of strings and byte arrays in memory, encrypting each value under
 * a random session key made per instance, and saves it as one hex-encoded, encrypted, HMAC-checked
 * file in the app's private files directory. The constructor checks its input and creates the
 * session key and IV, then either loads and decrypts an existing file through loadFromFile or
 * starts with empty maps. The put, get, remove and clear methods change only memory until write is
 * called. Loading and writing derive a 32-byte file key from the user key, an iteration count and
 * a salt, and may pass that key through an HMAC under an Android keystore key whose alias is a
 * hash of the store name. Loading accepts several headers, each with its own salt and HMAC key,
 * while saving always writes CURRENT_HEADER.
 */
package com.cyvevex.digipass.sdk.utils.securestorage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

import unnamed.CommonHelper;

public class SecureStorageSDK {

    // CONSTANTS

    public static final String VERSION = "4.20.2";
    /**
     * saveToFile joins entries with ENTRY_SEPARATOR and the fields of an entry with
     * FIELD_SEPARATOR, and parseStorage splits on them. validateValue rejects string values that
     * contain either one, because such a value would split wrongly on load.
     */
    public static final String ENTRY_SEPARATOR = UtilitiesSDK.xsVUhL4q6C("AF7E");
    public static final String FIELD_SEPARATOR = UtilitiesSDK.xsVUhL4q6C("AF71");
    /**
     * Upper bounds for store names and entry keys, checked by validateName and validateKey; a
     * length of exactly 100 is still accepted.
     */
    public static final int FILENAME_MAX_LENGTH = 100;
    public static final int STORAGE_KEY_MAX_LENGTH = 100;

    // Placeholder key material, 16 bytes each
    public static final byte []keyPart1 = new byte[16];
    /**
     * Together with keyPart1, keyPart2 to keyPart4 are joined by deriveKeyFromParts into the
     * 64-byte salt for HEADER_V2 and HEADER_V3 files.
     */
    public static final byte []keyPart2 = new byte[16];
    public static final byte []keyPart3 = new byte[16];
    public static final byte []keyPart4 = new byte[16];
    public static final byte []keyPart5 = new byte[16];
    /**
     * keyPart5 to keyPart8 are joined in loadFromFile into the 64-byte HMAC key that checks
     * HEADER_V2 files.
     */
    public static final byte []keyPart6 = new byte[16];
    public static final byte []keyPart7 = new byte[16];
    public static final byte []keyPart8 = new byte[16];
    /**
     * Both arrays go through decryptMasterKey with a fixed IV. masterKey gives the derivation salt
     * used by write and by loads of every header except HEADER_V2 and HEADER_V3. wrapKey gives the
     * HMAC key for those same files and for every file saveToFile writes.
     */
    public static final byte []masterKey = new byte[16];
    public static final byte []wrapKey = new byte[16];

    /**
     * loadFromFile compares the first 4 characters of a file with these constants to choose the
     * salt, the HMAC key and the layout. Any header that is neither HEADER_V3 nor HEADER_V2 takes
     * the masterKey path, and only HEADER_V1 uses the package-name alias.
     */
    public static final String HEADER_V3 = UtilitiesSDK.xsVUhL4q6C("5DE67824");
    public static final String HEADER_V2 = UtilitiesSDK.xsVUhL4q6C("5DE67827");
    public static final String HEADER_V1 = UtilitiesSDK.xsVUhL4q6C("5DE67826");
    public static final String HEADER_V0 = UtilitiesSDK.xsVUhL4q6C("5DE67821");
    /**
     * saveToFile always writes this header, so a store loaded under any other header is saved
     * under HEADER_V0 the next time write runs.
     */
    public static final String CURRENT_HEADER = HEADER_V0;
    public static final String FILE_PREFIX = UtilitiesSDK.xsVUhL4q6C("3B921B4A");

    /**
     * A static switch shared by all instances. When it is false, write and loadFromFile derive the
     * file key without the keystore HMAC, and both hardware checks return false.
     */
    public static boolean secureHardwareEnabled = true;
    /**
     * The provider name passed to every KeyStore, KeyGenerator and SecretKeyFactory lookup in this
     * class.
     */
    public static final String KEY_STORE_PROVIDER = UtilitiesSDK.xsVUhL4q6C("2CB82C676B142867975AF6A413E372");
    /**
     * The Mac algorithm that deriveWithKeystore initialises with the keystore key.
     */
    public static final String MAC_ALGORITHM = UtilitiesSDK.xsVUhL4q6C("25BB297657350D1EC715");

    //  ERROR CODES
    //  -4300 : internal error
    //  -4301 : given name null
    //  -4302 : given name is too long or an empty string
    //  -4303 : given name is not alphanumeric
    //  -4304 : cannot delete file, not found
    //  -4305 : cannot load storage from file
    //  -4306 : given context is null
    //  -4307 : given iterations count incorrect
    //  -4308 : given key is null
    //  -4309 : given key is too long or an empty string
    //  -4310 : given key is not alphanumeric
    //  -4311 : entry not found for the given key
    //  -4312 : given value is null
    //  -4314 : illegal characters found in given value
    //  -4315 : the entry holds a value of another type
    //  -4316 : file has been corrupted
    //  -4317 : the keystore key could not be recovered

    // DECLARATION

    public final String storeName;
    /**
     * Held encrypted under sessionKey and sessionIv. A key is in at most one of the two maps,
     * because each put method first removes the key from the other map.
     */
    public Map<String, byte[]> plainEntries;                                           // byte[] entries
    /**
     * Each value is held as its default-charset bytes, encrypted with the session key.
     */
    public Map<String, byte[]> secureEntries;                                          // String entries
    /**
     * A random 32-byte key, and below it a 16-byte IV, made once by the constructor. Every
     * in-memory value of this instance uses this same pair, so the map contents can be read only
     * through this instance.
     */
    public byte[] sessionKey;
    /**
     * Static, so each new instance overwrites it for all others. deriveWithKeystore and
     * keystoreHasAlias use it as the keystore alias for HEADER_V1 files.
     */
    public static String packageName;
    public byte[] sessionIv;

    // INIT CONDITION AND VALIDATION OF STORE NAME

    // Store name validation
    public static void validateName(String name) throws SecureStorageSDKException {
        // The checks run in this order: null, then the character set, then the length.
        if (name == null) {
            throw new SecureStorageSDKException(-4301);
        }
        // '-', '_' and '.' are replaced by 'x' before the alphanumeric test, so these are the only
        // symbols a name may contain; for example "my-store.v2" is tested as "myxstorexv2". A name
        // that is both too long and contains bad characters reports -4303.
        if (!UtilitiesSDK.isAlphanumeric(name.replace('-', 'x').replace('_', 'x').replace('.', 'x'))) {
            throw new SecureStorageSDKException(-4303);
        }
        if (name.length() == 0 || name.length() > FILENAME_MAX_LENGTH) {
            throw new SecureStorageSDKException(-4302);
        }
    }

    public static byte[] randomBytes(int n) throws SecureStorageSDKException {
        // Any non-zero code from the random generator becomes a -4300 exception through
        // throwCryptoError.
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.generateRandomByteArray(n);
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        return response.getOutputData();
    }

    public SecureStorageSDK(String name, String key, int iterations, Context context) throws SecureStorageSDKException {
        // The context is checked before the name, so a null context together with a bad name
        // reports -4306.
        try {
            requireContext(context);
            validateName(name);
            if (iterations <= 0) {
                throw new SecureStorageSDKException(-4307);
            }
            // Set before any load, because reading a HEADER_V1 file uses it as the keystore alias.
            packageName = context.getPackageName();
            this.storeName = name;
            // The session key and IV must exist before loadFromFile runs, because parseStorage
            // re-encrypts every parsed value with them.
            this.sessionKey = randomBytes(32);
            this.sessionIv = randomBytes(16);
            // A file that is listed but shorter than HEADER_V3 counts as absent, so the store
            // starts empty and the next write overwrites that file.
            if (storeExists(name, context)) {
                // Renew the keystore key and save again when its key info could not be read
                if (loadFromFile(key, iterations, name, context)) {
                    deleteKeystoreKey();
                    write(key, iterations, context);
                }
            } else {
                secureEntries = new HashMap<String, byte[]>();
                plainEntries = new HashMap<String, byte[]>();
            }
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    // INIT

    public static SecureStorageSDK init(String name, String key, int iterations, Context context) throws SecureStorageSDKException {
        // Same result as the constructor: an existing file is loaded with the given key and
        // iteration count.
        return new SecureStorageSDK(name, key, iterations, context);
    }

    //  ADD KEY-VALUE PAIR

    // Key validation
    public static void validateKey(String key) throws SecureStorageSDKException {
        // Unlike validateName, no '-', '_' or '.' is allowed here, and the length test runs before
        // the character test, so a key that is too long and has symbols reports -4309.
        if (key == null) {
            throw new SecureStorageSDKException(-4308);
        } else if (key.length() > STORAGE_KEY_MAX_LENGTH || key.length() == 0) {
            throw new SecureStorageSDKException(-4309);
        } else if (!UtilitiesSDK.isAlphanumeric(key)) {
            throw new SecureStorageSDKException(-4310);
        }
    }

    // Value validation for string entries
    public static void validateValue(String value) throws SecureStorageSDKException {
        if (value == null) {
            throw new SecureStorageSDKException(-4312);
        } else if (value.contains(ENTRY_SEPARATOR) || value.contains(FIELD_SEPARATOR)) {
            throw new SecureStorageSDKException(-4314);
        }
    }

    // Add String value
    public void putString(String key, String value) throws SecureStorageSDKException {
        try {
            validateKey(key);
            validateValue(value);
            // Removing the key from plainEntries changes its type rather than leaving two copies.
            // After this call getBytes on the same key reports -4315, and getString returns the
            // new value.
            if (plainEntries.containsKey(key)) {
                plainEntries.remove(key);
            }
            // getBytes uses the default charset, the same charset that new String(...) uses in
            // getString, getAll and saveToFile, so the text round-trips.
            byte[] encrypted = encryptSession(value.getBytes());
            secureEntries.put(key, encrypted);
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    // Add bytes value
    public void putBytes(String key, byte[] value) throws SecureStorageSDKException {
        try {
            validateKey(key);
            if (value == null) {
                throw new SecureStorageSDKException(-4312);
            }
            // This is the reverse of putString: a key that held a string becomes a byte entry, and
            // getString on it then reports -4315.
            if (secureEntries.containsKey(key)) {
                secureEntries.remove(key);
            }
            byte[] encrypted = encryptSession(value);
            plainEntries.put(key, encrypted);
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    // SIZE

    public int size() throws SecureStorageSDKException {
        try {
            // Each key is counted once as long as the two maps stay disjoint, which both put
            // methods keep.
            return secureEntries.size() + plainEntries.size();
        } catch (Exception e1) {
            throw new SecureStorageSDKException(-4300, e1);
        }
    }

    //  CLEAR

    public void clear() throws SecureStorageSDKException {
        try {
            // Only memory is cleared; the file keeps its entries until write saves the empty
            // store.
            secureEntries.clear();
            plainEntries.clear();
        } catch (Exception e1) {
            throw new SecureStorageSDKException(-4300, e1);
        }
    }

    //  REMOVE

    public void remove(String key) throws SecureStorageSDKException {
        try {
            validateKey(key);
            // secureEntries is checked first. -4311 is raised only when neither map holds the key.
            if (secureEntries.containsKey(key)) {
                secureEntries.remove(key);
            } else if (plainEntries.containsKey(key)) {
                plainEntries.remove(key);
            } else {
                throw new SecureStorageSDKException(-4311);
            }
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    // CONTAINS

    public boolean contains(String key) throws SecureStorageSDKException {
        try {
            validateKey(key);
            return secureEntries.containsKey(key) || plainEntries.containsKey(key);
        } catch (SecureStorageSDKException e2) {
            throw e2;
        } catch (Exception e1) {
            throw new SecureStorageSDKException(-4300, e1);
        }
    }

    //  GETVALUE (no specific value type)

    public Map<String, Object> getAll() throws SecureStorageSDKException {
        try {
            // String entries come back as String and byte entries as byte[], each decrypted with
            // the session key, so callers tell the two apart by the runtime type of each value.
            Map<String, Object> result = new HashMap<String, Object>();
            for (Map.Entry<String, byte[]> entry : secureEntries.entrySet()) {
                String entryKey = entry.getKey();
                byte[] decrypted = decryptSession(entry.getValue());
                String entryValue = new String(decrypted);
                result.put(entryKey, entryValue);
            }
            for (Map.Entry<String, byte[]> entry : plainEntries.entrySet()) {
                String entryKey = entry.getKey();
                byte[] decrypted = decryptSession(entry.getValue());
                result.put(entryKey, decrypted);
            }
            return result;
        } catch (Exception e1) {
            throw new SecureStorageSDKException(-4300, e1);
        }
    }

    //  GET STRING VALUE

    public String getString(String key) throws SecureStorageSDKException {
        try {
            validateKey(key);
            // A key held as bytes reports -4315 before the not-found check, so -4311 means the key
            // is in neither map.
            if (plainEntries.containsKey(key)) {
                throw new SecureStorageSDKException(-4315);
            }
            if (!secureEntries.containsKey(key)) {
                throw new SecureStorageSDKException(-4311);
            }
            byte[] encrypted = secureEntries.get(key);
            byte[] decrypted = decryptSession(encrypted);
            return new String(decrypted);
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    //  GET BYTES VALUE

    public byte[] getBytes(String key) throws SecureStorageSDKException {
        try {
            validateKey(key);
            // The mirror of getString: a string entry reports -4315 and a missing key reports
            // -4311.
            if (secureEntries.containsKey(key)) {
                throw new SecureStorageSDKException(-4315);
            }
            if (!plainEntries.containsKey(key)) {
                throw new SecureStorageSDKException(-4311);
            }
            byte[] encrypted = plainEntries.get(key);
            return decryptSession(encrypted);
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    //  WRITE

    public void write(String key, int iterations, Context context) throws SecureStorageSDKException {
        try {
            // write is public, so the context and iteration count are checked again. They, and the
            // user key, may differ from those the constructor received, which means write can save
            // the store under a new key.
            requireContext(context);
            if (iterations <= 0) {
                throw new SecureStorageSDKException(-4307);
            }
            byte[] encryptedMasterKey;
            // Filled by the derivation below and zeroed after the save.
            byte[] finalKey = new byte[32];

            // A keystore key is made only when hardware-backed keys are available and this store
            // has none yet. isProtectedBySecureHardware finds this out by creating and deleting a
            // throwaway key.
            if (isProtectedBySecureHardware() && !keystoreHasAlias(false)) {
                createKeystoreKey();
            }
            // The decrypted masterKey is the salt. Loads of HEADER_V0 and other non-V2/V3 files
            // use the same salt, so they derive the same file key for the same user key and
            // iteration count.
            encryptedMasterKey = decryptMasterKey(masterKey, "D608475308CA9F2BC351787404C4C4BF326DC52795B4E2C7BBA0B9F2797926F2DF773DDD51701CBC1B32C215892D94EDAED9543DC49B2942220F23140253E026");
            try {
                // The keystore HMAC is applied only if secure hardware is enabled and the alias
                // now exists. The call returns true only when a keystore key was used but its
                // KeyInfo could not be read.
                boolean isSecure = deriveWithStoreAlias(key, iterations, encryptedMasterKey, secureHardwareEnabled && keystoreHasAlias(false), finalKey);

                // If the keystore key info could not be read, the key is deleted from keystore and recreated
                if (isSecure) {
                    deleteKeystoreKey();
                    createKeystoreKey();
                    // This second derivation overwrites finalKey with a result from the new
                    // keystore key. Its return value is ignored, so even if KeyInfo fails again
                    // the save goes ahead under that key.
                    deriveWithStoreAlias(key, iterations, encryptedMasterKey, secureHardwareEnabled && keystoreHasAlias(false), finalKey);
                }
            } catch (Exception e3) {
                // Keystore unusable: drop its key and derive without it
                deleteKeystoreKey();
                // Any exception in the keystore path ends up here, including -4317 for an
                // unrecoverable key. With the alias deleted, a later load of this HEADER_V0 file
                // also finds no alias and derives without the keystore, so save and load stay in
                // step.
                deriveWithStoreAlias(key, iterations, encryptedMasterKey, false, finalKey);
            }

            // Encrypt and save the entries with finalKey
            saveToFile(finalKey, context);
            // Both key buffers are zeroed once saveToFile has returned.
            UtilitiesSDK.resetBytesArray(finalKey);
            UtilitiesSDK.resetBytesArray(encryptedMasterKey);
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    // Encrypts a value with the in-memory session key
    public final byte[] encryptSession(byte[] data) throws SecureStorageSDKException {
        // The same session key and IV serve every value of this instance, and decryptSession
        // passes the same two mode bytes, so encrypting and decrypting round-trip.
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.encrypt((byte) 3, (byte) 4, sessionKey, sessionIv, data);
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        return response.getOutputData();
    }

    // Decrypts a value with the in-memory session key
    public final byte[] decryptSession(byte[] data) throws SecureStorageSDKException {
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.decrypt((byte) 3, (byte) 4, sessionKey, sessionIv, data);
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        return response.getOutputData();
    }

    // Turns a library return code into an exception

    public static void throwCryptoError(int retCode) throws SecureStorageSDKException {
        // Always throws and never returns; the library return code is appended to a fixed message
        // and carried as the cause of a -4300 exception.
        throw new SecureStorageSDKException(-4300, new Throwable(UtilitiesSDK.xsVUhL4q6C("24B83C7076132D40D270E19B5CF46574CCDE3167") + retCode));
    }

    // Context validation
    public static void requireContext(Context context) throws SecureStorageSDKException {
        if (context == null) {
            throw new SecureStorageSDKException(-4306);
        }
    }

    // File name builder
    public static String fileNameFor(String storeName) {
        // Builds the private file name from FILE_PREFIX and the store name. delete, storeExists,
        // loadFromFile and saveToFile all use it, so they refer to the same file.
        return CommonHelper.appendTwo(new StringBuilder(), FILE_PREFIX, storeName);
    }

    /**
     *  Delete
     * @param name Secure Storage file name
     * @param context Application context
     * @throws SecureStorageSDKException Exception thrown if file not found
     */

    public static void delete(String name, Context context) throws SecureStorageSDKException {
        // Here the name is checked before the context, which is the reverse of the constructor's
        // order. Only the file is removed; the keystore key under the store alias is left in
        // place.
        try {
            validateName(name);
            requireContext(context);
            String fileName = fileNameFor(name);
            boolean exists = false;
            // An exact match in the app's file list decides whether the file exists, so a missing
            // file reports -4304. The boolean returned by deleteFile is not used.
            String[] files = context.fileList();
            for (String file : files) {
                if (file.equals(fileName)) {
                    exists = true;
                    break;
                }
            }
            if (exists) {
                context.deleteFile(fileNameFor(name));
            } else {
                throw new SecureStorageSDKException(-4304);
            }
        } catch (SecureStorageSDKException e1) {
            throw e1;
        } catch (Exception e2) {
            throw new SecureStorageSDKException(-4300, e2);
        }
    }

    // File existence validation
    public static boolean storeExists(String name, Context context) throws Exception {
        // Neither the name nor the context is validated here; the constructor has already checked
        // both before it calls this.
        String[] files = context.fileList();
        for (String file : files) {
            String fileName = fileNameFor(name);
            if (file.equals(fileName)) {
                String path = context.getFilesDir().getAbsolutePath() + "/" + fileName;
                File ssfile = new File(path);
                // A listed file also has to be at least as long as HEADER_V3; a shorter file
                // counts as absent.
                if (ssfile.exists() && ssfile.length() >= HEADER_V3.length()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Decrypts key material with the library's master key
    public static byte[] decryptMasterKey(byte[] key, String IV) throws SecureStorageSDKException {
        // The IV string is hex-decoded before the call; any non-zero library code becomes -4300.
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.decryptAESCTRWithMasterKey(key, UtilitiesSDK.hexaToBytes(IV));
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        return response.getOutputData();
    }

    // Keystore alias, a hash of the store name
    public final String aliasName() throws SecureStorageSDKException {
        // A fixed suffix is appended to the store name before hashing, and the hash is returned as
        // hex. The alias depends only on the store name, so the same keystore key is found again
        // by later instances, and stores with different names use different keys.
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.hash((byte) 3, (storeName + "329D2D6C").getBytes());
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        return UtilitiesSDK.bytesToHexa(response.getOutputData());
    }

    // Decrypts the stored entries: IV follows the 4-char header, the 64-char HMAC ends the content
    public static UtilitiesSDKCryptoResponse decryptEntry(String storage, byte[] finalKey){
        // Follows the layout that saveToFile writes: a 4-character header, 32 hex characters of IV
        // (16 bytes), the ciphertext in hex, then 64 hex characters of HMAC. For a 200-character
        // file, the ciphertext is characters 36 to 135, which is 50 bytes.
        String iv = storage.substring(4, 36);
        String cipherEntries = storage.substring(36, storage.length() - 64);
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.decrypt((byte) 3, (byte) 3, finalKey, UtilitiesSDK.hexaToBytes(iv), UtilitiesSDK.hexaToBytes(cipherEntries));
        // The caller's finalKey array is zeroed here, even when decryption fails.
        UtilitiesSDK.resetBytesArray(finalKey);
        return response;
    }

    // HMAC computation, hex encoded
    public final String hmacHex(byte[] data, byte[] key) throws SecureStorageSDKException {
        // Any non-zero code from the HMAC becomes -4300; the result is compared as hex text with
        // the stored HMAC.
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.hmac((byte) 3, data, key);
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        return UtilitiesSDK.bytesToHexa(response.getOutputData());
    }

    /**
     * Derives the storage key from the user key and the salt. When isSecureHW is set, the derived key is replaced
     * by its HMAC under the keystore key (all zeros if the keystore has no key under the alias).
     * @param userKey User provided secret key for secure storage
     * @param count iterations count for key derivation
     * @param salt array of bytes to derive from
     * @param isSecureHW boolean to manage HMac computation with the keystore key
     * @param isPNAlias boolean to use the package name instead of the store alias as keystore alias
     * @param finalKey storage key
     * @return true if a keystore key was used but its key info could not be read
     * @throws Exception thrown if keystore of hardware HMac key is not retrieved.
     */

    public final boolean deriveWithKeystore(String userKey, int count, byte[] salt, boolean isSecureHW, boolean isPNAlias, byte[] finalKey) throws Exception {
        // Set only after an HMAC with an existing keystore key, and cleared again once that key's
        // KeyInfo can be read. True therefore means the keystore key is in use but its KeyInfo
        // lookup failed.
        boolean unprotectedKey = false;
        byte[] passwordBytes;

        // A null userKey is treated as an empty password instead of being rejected. The password
        // bytes are zeroed right after derivation.
        if (userKey == null){passwordBytes = new byte[0];} else {passwordBytes = userKey.getBytes();}
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.deriveKey((byte) 3, passwordBytes, salt, count, 32);
        UtilitiesSDK.resetBytesArray(passwordBytes);
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        // Exactly 32 bytes are copied, so finalKey must hold at least 32 bytes; every caller
        // passes a new 32-byte array.
        System.arraycopy(response.getOutputData(), 0, finalKey, 0, 32);

        if (isSecureHW) {
            // A new 32-byte buffer that replaces finalKey below whether or not the alias exists.
            byte[] protectedKey = new byte[32];
            SecretKey mKey = null;
            try {
                KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER);
                keyStore.load(null);
                String alias;
                // isPNAlias chooses the package name, which HEADER_V1 loads use; otherwise the
                // hashed store-name alias is used.
                if(isPNAlias){alias = packageName;} else {alias = aliasName();}
                boolean containsKey = keyStore.containsAlias(alias);
                if (containsKey)
                {
                    mKey = (SecretKey) keyStore.getKey(alias, null);
                    Mac mac = Mac.getInstance(MAC_ALGORITHM);
                    mac.init(mKey);
                    // Only the first 32 bytes of the Mac output are kept as the new file key.
                    byte[] b = mac.doFinal(finalKey);
                    System.arraycopy(b, 0, protectedKey, 0, 32);
                    unprotectedKey = true;
                }
            } catch (UnrecoverableKeyException e) {
                // An unrecoverable key is reported as -4317 so it can be told apart from other
                // keystore failures, which become -4300. In write, both lead to the fallback
                // derivation without the keystore.
                throw new SecureStorageSDKException(-4317);
            } catch (Exception e) {
                throw new SecureStorageSDKException(-4300, e);
            }
            if (unprotectedKey) {
                try {
                    // Reading KeyInfo here only tests whether the key's properties can be read;
                    // the value of isInsideSecureHardware is not used.
                    SecretKeyFactory factory = SecretKeyFactory.getInstance(mKey.getAlgorithm(), KEY_STORE_PROVIDER);
                    KeyInfo info = (KeyInfo) factory.getKeySpec(mKey, KeyInfo.class);
                    info.isInsideSecureHardware();
                    unprotectedKey = false;
                } catch (Exception ignored) {
                    // The flag stays set when the key info cannot be read
                }
            }
            System.arraycopy(protectedKey, 0, finalKey, 0, 32);
        }
        return unprotectedKey;
    }

    // Key derivation with the keystore alias derived from the store name
    public final boolean deriveWithStoreAlias(String userKey, int count, byte[] salt, boolean isSecureHW, byte[] finalKey) throws Exception {
        // Fixes the alias choice to the hashed store name.
        return deriveWithKeystore(userKey, count, salt, isSecureHW, false, finalKey);
    }

    /**
     * Derives the storage key with the four parts joined into a 64 bytes salt
     * @param userKey User provided secret key for secure storage
     * @param count iterations count for key derivation
     * @param salt1 first 16 bytes of the salt
     * @param salt2 second 16 bytes of the salt
     * @param salt3 third 16 bytes of the salt
     * @param salt4 last 16 bytes of the salt
     * @param finalKey storage key
     * @return result of the key derivation, see deriveWithKeystore
     * @throws Exception thrown if the key cannot be derived
     */
    public final boolean deriveKeyFromParts(String userKey, int count, byte[] salt1, byte[] salt2, byte[] salt3, byte[] salt4, byte[] finalKey) throws Exception {
        // Each part is copied to a fixed 16-byte offset; for example salt2 fills bytes 16 to 31. A
        // shorter part leaves its slot partly untouched, and a salt4 longer than 16 bytes makes
        // arraycopy throw.
        byte[] saltMaster = new byte[64];
        System.arraycopy(salt1, 0, saltMaster, 0, salt1.length);
        System.arraycopy(salt2, 0, saltMaster, 16, salt2.length);
        System.arraycopy(salt3, 0, saltMaster, 32, salt3.length);
        System.arraycopy(salt4, 0, saltMaster, 48, salt4.length);
        // The keystore is never used on this path, so the call always returns false, and HEADER_V2
        // and HEADER_V3 loads never ask the constructor to rewrite.
        return deriveWithStoreAlias(userKey,count,saltMaster,false, finalKey);
    }

    // Loads the storage file, checks and decrypts it, then parses the entries
    public final boolean loadFromFile(String userKey, int count, String name, Context context) throws Exception {

        boolean isUnprotected;
        UtilitiesSDKCryptoResponse response;

        // Open file
        String storageB64;
        {
            // Read errors, including a missing file, become -4305. The stream is closed in the
            // finally block, and an error from close propagates to the caller.
            FileInputStream fis = null;
            try {
                try {
                    ByteArrayOutputStream result = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    fis = context.openFileInput(fileNameFor(name));
                    while ((length = fis.read(buffer)) != -1) {
                        result.write(buffer, 0, length);
                    }
                    storageB64 = new String(result.toByteArray());
                } catch (Exception e) {
                    throw new SecureStorageSDKException(-4305, e);
                }
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
        }

        // Secure storage block
        String header = storageB64.substring(0, 4);
        // HEADER_V3 files have neither an IV nor an HMAC: everything after the header is
        // ciphertext, decrypted with a null IV and a key from keyPart1 to keyPart4.
        if (header.equals(HEADER_V3))
            {
                byte[] finalKey = new byte[32];
                isUnprotected = deriveKeyFromParts(userKey,count,keyPart1,keyPart2,keyPart3,keyPart4,finalKey);
                String contentStr = storageB64.substring(4);
                byte[] cipherData = UtilitiesSDK.hexaToBytes(contentStr);
                response = UtilitiesSDK.decrypt((byte) 3, (byte) 3, finalKey, null, cipherData);
                UtilitiesSDK.resetBytesArray(finalKey);
            } else {
                // Every other header ends in a 64-character hex HMAC over the hex-decoded header,
                // IV and ciphertext. It is checked before anything is decrypted.
                String transformedStr = storageB64.substring(0, storageB64.length() - 64);
                byte[] transformedData = UtilitiesSDK.hexaToBytes(transformedStr);
                byte[] finalKey;
                String HMacStr;
                if (header.equals(HEADER_V2))
                {
                    finalKey = new byte[32];
                    isUnprotected = deriveKeyFromParts(userKey,count,keyPart1,keyPart2,keyPart3,keyPart4, finalKey);
                    byte[] hmacMaster = new byte[64];
                    System.arraycopy(keyPart5, 0, hmacMaster, 0, keyPart5.length);
                    System.arraycopy(keyPart6, 0, hmacMaster, 16, keyPart6.length);
                    System.arraycopy(keyPart7, 0, hmacMaster, 32, keyPart7.length);
                    System.arraycopy(keyPart8, 0, hmacMaster, 48, keyPart8.length);
                    HMacStr = hmacHex(transformedData,hmacMaster);
                    UtilitiesSDK.resetBytesArray(hmacMaster);
                } else {
                    // HEADER_V1 uses the package-name alias. HEADER_V0 and any unrecognised header
                    // use the store-name alias, with the same masterKey salt and wrapKey HMAC key
                    // that write and saveToFile use.
                    boolean isPN = header.equals(HEADER_V1);
                    byte[] masterKeyFinal;
                    masterKeyFinal = decryptMasterKey(masterKey, "D608475308CA9F2BC351787404C4C4BF326DC52795B4E2C7BBA0B9F2797926F2DF773DDD51701CBC1B32C215892D94EDAED9543DC49B2942220F23140253E026");
                    finalKey = new byte[32];
                    if (!secureHardwareEnabled) {
                        isUnprotected = deriveWithKeystore(userKey, count, masterKeyFinal,false,isPN,finalKey);
                    } else {
                        // The keystore HMAC is applied only if an alias of the chosen kind exists,
                        // so a store saved through write's fallback path, with no keystore key,
                        // loads with the plain derivation.
                        isUnprotected = deriveWithKeystore(userKey, count, masterKeyFinal,keystoreHasAlias(isPN),isPN,finalKey);
                    }
                    byte[] hmacMaster = decryptMasterKey(wrapKey, "8FEA622F9A87769DCBB74FA940AFCB9CE66BDDB88D981B513915F718F1B69BA5D8F23F15752BAB40B283A59AE1BC15BFE75B0112857212DE8B7AA0AF4582B198");
                    HMacStr = hmacHex(transformedData,hmacMaster);
                    UtilitiesSDK.resetBytesArray(hmacMaster);
                    UtilitiesSDK.resetBytesArray(masterKeyFinal);
                }
                String HMacStored = storageB64.substring(storageB64.length() - 64, storageB64.length());
                // The HMAC key does not depend on the user key, so a wrong user key passes this
                // check. It shows up later, as a decryption error or as a -4305 failure in
                // parseStorage.
                if (!HMacStr.equals(HMacStored))
                {
                    throw new SecureStorageSDKException(-4316);
                }
                // decryptEntry zeroes finalKey after using it.
                response = decryptEntry(storageB64, finalKey);
            }

        // A failed first decryption throws -4300 here, so the HEADER_V1 retry below is reached
        // only through a parse failure.
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        try {
            String payload = new String(response.getOutputData());                     //  parse decrypted data to retrieve previous added entries
            parseStorage(payload);
        } catch (SecureStorageSDKException e) {
            // Retry without the keystore key for unreadable content under HEADER_V1
            if((e.getErrorCode() == -4305) && (header.equals(HEADER_V1))) {
                byte[] finalKey;
                byte[] masterKeyFinal;
                masterKeyFinal = decryptMasterKey(masterKey, "D608475308CA9F2BC351787404C4C4BF326DC52795B4E2C7BBA0B9F2797926F2DF773DDD51701CBC1B32C215892D94EDAED9543DC49B2942220F23140253E026");
                finalKey = new byte[32];
                // The retry uses the masterKey salt with no keystore HMAC, and its result replaces
                // isUnprotected. A failure in this second parse propagates as -4305 with no
                // further attempt.
                isUnprotected = deriveWithStoreAlias(userKey, count, masterKeyFinal,false,finalKey);
                UtilitiesSDK.resetBytesArray(masterKeyFinal);
                response = decryptEntry(storageB64, finalKey);
                if (response.getReturnCode() != 0) {
                    throwCryptoError(response.getReturnCode());
                }
                String payload = new String(response.getOutputData());                     //  parse decrypted data to retrieve previous added entries
                parseStorage(payload);
            } else {
                throw e;
            }
        }
        return isUnprotected;
    }

    // Helper for String parsing of decrypted content from file
    public final void parseStorage(String inputStr) throws SecureStorageSDKException {
        try {
            // Both maps are replaced before parsing, so a failure partway through leaves them
            // holding only the entries parsed up to that point.
            secureEntries=new HashMap<String,byte[]>();
            plainEntries=new HashMap<String,byte[]>();
            String[] entries = inputStr.split(ENTRY_SEPARATOR);
            // Splitting an empty payload gives one empty string; that case stands for a store
            // saved with no entries.
            if (entries.length == 1 && entries[0].length() == 0) {
                return;
            }
            for (String val : entries) {
                // Each entry is key, value, type. An entry without its type fails when b[2] is
                // read, and the catch below turns that, a bad type number or bad hex into -4305.
                String[] b = val.split(FIELD_SEPARATOR);
                if (b.length < 2) {
                    throw new SecureStorageSDKException(-4305);
                }
                String entryKey = b[0];
                String entryVal = b[1];
                // 0 marks a string entry. Any other number is read as hex bytes, which matches the
                // 0 and 1 that saveToFile writes.
                byte type = Byte.parseByte(b[2]);
                // String entry
                if (type == 0)
                    {
                        // Values are encrypted with this instance's session key as soon as they
                        // are parsed, like values added through the put methods.
                        byte[] encrypted = encryptSession(entryVal.getBytes());
                        this.secureEntries.put(entryKey, encrypted);
                }
                else
                    {
                        byte[] encrypted = encryptSession(UtilitiesSDK.hexaToBytes(entryVal));
                        this.plainEntries.put(entryKey, encrypted);
                    }
            }
        } catch (Exception e) {
            // The cause is dropped, so every parse failure looks the same to callers. loadFromFile
            // depends on this code to decide on the HEADER_V1 retry.
            throw new SecureStorageSDKException(-4305);
        }
    }

    // Encrypts the entries with finalKey and saves them to the storage file
    public final void saveToFile(byte[] finalKey, Context context) throws Exception {
        // Entries
        StringBuilder stringB = new StringBuilder();
        // isFirst places ENTRY_SEPARATOR only between entries. For example, a string entry "a" ->
        // "x" and a byte entry "b" -> {0x12} give a F x F 0 E b F 12 F 1, where F and E stand for
        // the two separators; string entries always come first.
        boolean isFirst = true;
        for (Map.Entry<String, byte[]> entry : secureEntries.entrySet()) {
            String entryKey = entry.getKey();
            byte[] encrypted = entry.getValue();
            byte[] decrypted = decryptSession(encrypted);
            String entryValue = new String(decrypted);
            if (!isFirst) {
                stringB.append(ENTRY_SEPARATOR);
            } else {
                isFirst = false;
            }
            stringB.append(entryKey);
            stringB.append(FIELD_SEPARATOR);
            stringB.append(entryValue);
            stringB.append(FIELD_SEPARATOR);
            stringB.append(0);
        }
        for (Map.Entry<String, byte[]> entry : plainEntries.entrySet()) {
            String entryKey = entry.getKey();
            byte[] encrypted = entry.getValue();
            byte[] decrypted = decryptSession(encrypted);
            String entryValueStr = UtilitiesSDK.bytesToHexa(decrypted);
            if (!isFirst) {
                stringB.append(ENTRY_SEPARATOR);
            } else {
                isFirst = false;
            }
            stringB.append(entryKey);
            stringB.append(FIELD_SEPARATOR);
            stringB.append(entryValueStr);
            stringB.append(FIELD_SEPARATOR);
            stringB.append(1);
        }
        // Encryption
        byte[] random = randomBytes(16);
        String payload = stringB.toString();
        UtilitiesSDKCryptoResponse response = UtilitiesSDK.encrypt((byte) 3, (byte) 3, finalKey, random, payload.getBytes());
        if (response.getReturnCode() != 0) {
            throwCryptoError(response.getReturnCode());
        }
        String saltB64 = UtilitiesSDK.bytesToHexa(random);
        String dataB64 = UtilitiesSDK.bytesToHexa(response.getOutputData());
        // Compute versioning Header + HMAC
        String newStore = CommonHelper.appendThree(new StringBuilder(), CURRENT_HEADER, saltB64, dataB64);

        byte[] convertData = UtilitiesSDK.hexaToBytes(newStore);
        // The HMAC key comes from wrapKey, as in loadFromFile for every header other than
        // HEADER_V2 and HEADER_V3, and it does not depend on the user key.
        byte[] hmac = decryptMasterKey(wrapKey, "8FEA622F9A87769DCBB74FA940AFCB9CE66BDDB88D981B513915F718F1B69BA5D8F23F15752BAB40B283A59AE1BC15BFE75B0112857212DE8B7AA0AF4582B198");

        // Generate HMAC
        String HMacStr = hmacHex(convertData,hmac);
        UtilitiesSDK.resetBytesArray(hmac);
        // loadFromFile reads the last 64 characters of the file as the HMAC, so its hex form must
        // be exactly that long.
        String modifiedData = newStore + HMacStr;


        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any earlier content of the file.
            fos = context.openFileOutput(fileNameFor(this.storeName), Context.MODE_PRIVATE);
            fos.write(modifiedData.getBytes());
        } finally {
            if (fos != null) {
                try {
                    // Flushing and syncing before close make the data reach storage before write
                    // returns. An error there is rethrown, and the stream is still closed in the
                    // inner finally block.
                    fos.flush();
                    fos.getFD().sync();
                } catch (IOException e) {
                    throw e;
                } finally {
                    fos.close();
                }
            }
        }
    }

    // Verifies presence of the keystore key
    public final boolean keystoreHasAlias(boolean isPNAlias) throws SecureStorageSDKException {
        String alias;
        // aliasName runs outside the try, so a hashing failure throws -4300, while keystore errors
        // only produce false.
        if(isPNAlias) alias = packageName; else alias = aliasName();
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER);
            keyStore.load(null);
            return keyStore.containsAlias(alias);
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Creates a HmacSHA256 keystore key under the store alias.
     * @throws SecureStorageSDKException Exception thrown if the key cannot be generated.
     */

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("TrulyRandom")
    public final void createKeystoreKey() throws SecureStorageSDKException {
        // Generates a 512-bit HMAC key for signing under this store's alias, with no user
        // authentication. Every failure becomes -4300 without its cause.
        try {
            KeyGenParameterSpec.Builder keySpec = new KeyGenParameterSpec.Builder(this.aliasName(), KeyProperties.PURPOSE_SIGN);
            keySpec.setKeySize(512);
            keySpec.setUserAuthenticationRequired(false);
            KeyGenParameterSpec keySpec1 = keySpec.build();
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, KEY_STORE_PROVIDER);
            keyGenerator.init(keySpec1);
            keyGenerator.generateKey();
        } catch (Exception exception1) {
            throw new SecureStorageSDKException(-4300);
        }
    }

    /**
     *  isProtectedBySecureHardware
     * @return boolean True if a newly generated keystore key lies inside secure hardware.
     *         False otherwise.
     */

    @Deprecated
    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("TrulyRandom")
    public static boolean isProtectedBySecureHardware() {
        if (!secureHardwareEnabled) {
            return false;
        }
        try {
            // A random 64-character hex alias keeps the probe key apart from store aliases; the
            // probe key is deleted after its KeyInfo has been read.
            String alias = UtilitiesSDK.bytesToHexa(randomBytes(32));
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN);
            builder.setKeySize(512);
            builder.setUserAuthenticationRequired(false);
            KeyGenParameterSpec parameterSpec = builder.build();
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, KEY_STORE_PROVIDER);
            keyGenerator.init(parameterSpec);
            SecretKey secretKey = keyGenerator.generateKey();
            SecretKeyFactory factory = SecretKeyFactory.getInstance(secretKey.getAlgorithm(), KEY_STORE_PROVIDER);
            KeyInfo info = (KeyInfo) factory.getKeySpec(secretKey, KeyInfo.class);
            boolean result = info.isInsideSecureHardware();
            KeyStore persistentKeyStore = KeyStore.getInstance(KEY_STORE_PROVIDER);
            persistentKeyStore.load(null);
            persistentKeyStore.deleteEntry(alias);
            return result;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     *  isSecureHardwareProtected
     * @return boolean True if the keystore key of this store lies inside secure hardware.
     *         False otherwise.
     */

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isSecureHardwareProtected() {
        // When the alias is missing, getKey returns null and the exception that follows gives
        // false, the same result as for a key outside secure hardware.
        if (!secureHardwareEnabled) {
            return false;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER);
            keyStore.load(null);
            SecretKey secretKey = (SecretKey) keyStore.getKey(aliasName(), null);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(secretKey.getAlgorithm(), KEY_STORE_PROVIDER);
            KeyInfo info = (KeyInfo) factory.getKeySpec(secretKey, KeyInfo.class);
            return info.isInsideSecureHardware();
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     *  Deletes the keystore key of this store, if present
     * @throws SecureStorageSDKException Exception thrown if the keystore cannot be loaded or the key cannot be deleted
     */

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("TrulyRandom")
    public final void deleteKeystoreKey() throws SecureStorageSDKException {
        // The alias is checked first, so deleting a key that is absent is not an error. The
        // constructor and write call this before a new key is made, and write also calls it in its
        // fallback path.
        try {
            KeyStore extraKeystore = KeyStore.getInstance(KEY_STORE_PROVIDER);
            extraKeystore.load(null);
            if (extraKeystore.containsAlias(aliasName())) {
                extraKeystore.deleteEntry(aliasName());
            }
        } catch (Exception exception1) {
            throw new SecureStorageSDKException(-4300, exception1);
        }
    }

}
