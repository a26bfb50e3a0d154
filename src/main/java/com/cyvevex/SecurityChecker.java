/*
 * Validates a hex string whose first 256 characters are an RSA signature over the rest, decrypts
 * that rest into an XML payload, and uses lists read from the payload to probe the running device.
 * checkIntegrity drives the sequence: input format, verifySignature, decryptPayload, a minimum
 * level from the payload, then each probe in turn, returning ERROR_COMPROMISED at the first hit.
 * The probes share no state beyond the static key and IV arrays, and each re-parses the payload
 * through parseXml via the select helpers. Probes that need a Context run only when one is
 * supplied.
 */
package com.cyvevex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Environment;

import bc.org.bouncycastle.crypto.digests.SHA256Digest;
import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import bc.org.bouncycastle.crypto.signers.RSADigestSigner;
import bc.org.bouncycastle.crypto.util.PublicKeyFactory;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SecurityChecker {

    /**
     * First of four arrays that verifySignature concatenates in this order into one 162-byte
     * encoded public key (40+40+40+42); changing a size or the order changes the bytes
     * PublicKeyFactory parses.
     */
    public static byte[] publicKeyPrefix = new byte[40];

    public static byte[] publicKeyPart1 = new byte[40];

    public static byte[] publicKeyPart2 = new byte[40];

    public static byte[] publicKeyPart3 = new byte[42];

    /**
     * Passed as the second argument of decryptAESCTRWithMasterKey in decryptPayload, with
     * masterKeyCipher as the first; that call's output feeds the payload decryption.
     */
    public static byte[] masterKeyIv = new byte[32];

    public static byte[] masterKeyCipher = new byte[16];

    /**
     * 16-byte IV handed to UtilitiesSDK.decrypt together with the output of the first decryption
     * step.
     */
    public static byte[] payloadIv = { (byte) 0x3A, 0x2C, 0x63, (byte) 0x84, 0x72, (byte) 0xD0,
            (byte) 0x93, (byte) 0x90, (byte) 0x8F, (byte) 0xF7, 0x5A, 0x54, (byte) 0xCE, (byte) 0xC5,
            0x63, 0x40 };

    /**
     * With a null Context, checkIntegrity skips the lookup, package, permission and
     * installed-label probes and runs only the context-free ones.
     */
    public static CheckResult checkWithoutContext(String encrypted) {
        return checkIntegrity(encrypted, null);
    }

    /**
     * Unlike checkWithoutContext, a null Context is rejected with ERROR_NO_CONTEXT instead of
     * falling back to the reduced set of probes.
     */
    public static CheckResult checkWithContext(String encrypted, Context clientContext) {
        if (clientContext != null)
            return checkIntegrity(encrypted, clientContext);

        return new CheckResult(ErrorCodes.ERROR_NO_CONTEXT);
    }

    /**
     * Returns RESULT_OK only when the input passes format, signature, decryption and level checks
     * and no probe reports a match; the first failing step decides the code, so later probes never
     * run.
     */
    public static CheckResult checkIntegrity(String ai, Context clientContext) {

        try {
            // Verify that input is valid.
            if (ai == null)
                return new CheckResult(ErrorCodes.ERROR_NULL_INPUT);

            // The first 256 hex characters hold the 128-byte signature, so shorter input cannot
            // contain it; a 300-character string leaves 44 characters, that is 22 bytes, of
            // ciphertext.
            if (ai.length() < 256)
                return new CheckResult(ErrorCodes.ERROR_TOO_SHORT);

            // Only uppercase hex digits pass, so lowercase input returns ERROR_NOT_HEX before any
            // cryptography runs.
            if (!ai.matches("[0-9A-F]+"))
                return new CheckResult(ErrorCodes.ERROR_NOT_HEX);

            // Verify signature. It must be done using the original string.
            if (!verifySignature(ai))
                return new CheckResult(ErrorCodes.ERROR_SIGNATURE);

            // Decrypt the encrypted payload.
            UtilitiesSDKCryptoResponse response = decryptPayload(ai);
            // A non-zero code from either stage of decryptPayload is reported as ERROR_SIGNATURE,
            // the same code as a failed signature.
            int responseError = response.getReturnCode();
            if (responseError != 0)
                return new CheckResult(ErrorCodes.ERROR_SIGNATURE);

            // The decrypted bytes are turned into text with the platform default charset before
            // XML parsing.
            String payload = new String(response.getOutputData());

            // An empty or non-numeric selection makes parseInt throw NumberFormatException, which
            // the final catch turns into ERROR_EXCEPTION; a value of 14 returns
            // ERROR_PAYLOAD_LEVEL and 15 or more continues.
            if (Integer.parseInt(selectText(payload, UtilitiesSDK.xsVUhL4q6C("4284277A703929589740D1B913FF3846D5C9793489E28B"))) < ErrorCodes.MIN_PAYLOAD_LEVEL)
                return new CheckResult(ErrorCodes.ERROR_PAYLOAD_LEVEL);

            // Check the call stack.
            if (hasSuspiciousStackTrace(payload))
                return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            // File probes need no Context, so they run from both entry points.
            if (hasSuspiciousFiles(payload))
                return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            // Check the build tags.
            if (hasSuspiciousBuildTags(payload))
                return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            // Checks that need a context are skipped when none is given.
            if (clientContext != null)
                if (checkLookupEquals(payload, clientContext))
                    return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            if (clientContext != null)
                if (checkLookupContains(payload, clientContext))
                    return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            if (clientContext != null)
                if (hasSuspiciousPackage(payload, clientContext))
                    return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            if (hasSuspiciousPaths(payload))
                return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            // Runs payload-listed commands; an interrupted wait surfaces as InterruptedException
            // and is returned below as ERROR_EXCEPTION with its cause.
            if (hasSuspiciousCommand(payload))
                return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            if (clientContext != null)
                if (hasSuspiciousPermission(payload, clientContext))
                    return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            // Check the content of the numbered entries.
            if (hasSuspiciousEntryContent(payload, listNumericEntries()))
                return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

            // Last probe; it ignores the payload and looks only for names written directly in
            // hasMagisk.
            if (clientContext != null)
                if (hasMagisk(clientContext))
                    return new CheckResult(ErrorCodes.ERROR_COMPROMISED);

        } catch (XPathExpressionException ex) {
            // Errors while compiling or evaluating the payload queries are reported as
            // ERROR_SIGNATURE, like a bad signature.
            return new CheckResult(ErrorCodes.ERROR_SIGNATURE);
        } catch (ParserConfigurationException ex) {
            return new CheckResult(ErrorCodes.ERROR_SIGNATURE);
        } catch (SAXException ex) {
            return new CheckResult(ErrorCodes.ERROR_SIGNATURE);
        } catch (IOException ex) {
            // IOException may come from PublicKeyFactory in verifySignature or from parsing the
            // payload, and is also reported as ERROR_SIGNATURE.
            return new CheckResult(ErrorCodes.ERROR_SIGNATURE);
        } catch (InterruptedException ex) {
            return new CheckResult(ex, ErrorCodes.ERROR_EXCEPTION);
        } catch (Exception ex) {
            // Any other failure, such as NumberFormatException from the level parse or a runtime
            // error inside a probe, keeps its cause in the result.
            return new CheckResult(ex, ErrorCodes.ERROR_EXCEPTION);
        }

        // Reached only when every probe that ran returned false.
        return new CheckResult(ErrorCodes.RESULT_OK);
    }

    /**
     * Runs the same format, signature and decryption steps as checkIntegrity but no device probes,
     * returning on success the raw text the level expression selects as the message.
     */
    public static StringResult parseResult(String ai) {

        try {
            // Verify that input is valid.
            if (ai == null)
                return new StringResult(ErrorCodes.ERROR_NULL_INPUT);

            if (ai.length() < 256)
                return new StringResult(ErrorCodes.ERROR_TOO_SHORT);

            if (!ai.matches("[0-9A-F]+"))
                return new StringResult(ErrorCodes.ERROR_NOT_HEX);

            // Verify signature. It must be done using the original string.
            if (!verifySignature(ai))
                return new StringResult(ErrorCodes.ERROR_SIGNATURE);

            // Decrypt the encrypted payload.
            UtilitiesSDKCryptoResponse response = decryptPayload(ai);
            int responseError = response.getReturnCode();
            if (responseError != 0)
                return new StringResult(ErrorCodes.ERROR_SIGNATURE);

            String payload = new String(response.getOutputData());

            // The text is not parsed as a number here, so an empty selection still comes back as
            // RESULT_OK with an empty message.
            String aiResult = selectText(payload, UtilitiesSDK.xsVUhL4q6C("4284277A703929589740D1B913FF3846D5C9793489E28B"));

            return new StringResult(ErrorCodes.RESULT_OK, aiResult);

        } catch (ParserConfigurationException ex) {
            return new StringResult(ErrorCodes.ERROR_SIGNATURE);
        } catch (SAXException ex) {
            return new StringResult(ErrorCodes.ERROR_SIGNATURE);
        } catch (IOException ex) {
            return new StringResult(ErrorCodes.ERROR_SIGNATURE);
        } catch (Exception ex) {
            // XPathExpressionException has no catch of its own in this method, so it ends here as
            // ERROR_EXCEPTION rather than ERROR_SIGNATURE as in checkIntegrity.
            return new StringResult(ex, ErrorCodes.ERROR_EXCEPTION);
        }
    }

    /**
     * Verifies a SHA-256 RSA signature taken from the first 256 hex characters against the decoded
     * bytes after them; callers must first ensure the length is at least 256, or substring throws.
     */
    public static boolean verifySignature(String ai)
            throws IOException {

        // The signed data is the decoded ciphertext bytes, the same bytes decryptPayload later
        // decrypts.
        byte[] cipheredContent = UtilitiesSDK.hexaToBytes(ai.substring(256));
        byte[] signature = UtilitiesSDK.hexaToBytes(ai.substring(0, 256));

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        outputStream.write(publicKeyPrefix);
        outputStream.write(publicKeyPart1);
        outputStream.write(publicKeyPart2);
        outputStream.write(publicKeyPart3);
        byte[] publicKeyBytes = outputStream.toByteArray();

        // createKey expects an encoded public key structure; bytes it cannot parse raise an
        // exception instead of returning false.
        AsymmetricKeyParameter publicKeyParameter = PublicKeyFactory.createKey(publicKeyBytes);
        RSADigestSigner signer = new RSADigestSigner(new SHA256Digest());
        // false puts the signer in verification mode.
        signer.init(false, publicKeyParameter);
        signer.update(cipheredContent, 0, cipheredContent.length);

        return signer.verifySignature(signature);
    }

    /**
     * Two-stage decryption: the first call consumes masterKeyCipher and masterKeyIv, and its
     * output is passed with payloadIv to decrypt the bytes after the 256-character signature.
     */
    public static UtilitiesSDKCryptoResponse decryptPayload(String ai) {

        UtilitiesSDKCryptoResponse response = UtilitiesSDK.decryptAESCTRWithMasterKey(masterKeyCipher,
                masterKeyIv);

        // Returning the failed response lets callers check a single return code for either stage.
        if (response.getReturnCode() != 0)
            return response;

        byte[] encryptedData = UtilitiesSDK.hexaToBytes(ai.substring(256));
        return UtilitiesSDK.decrypt((byte) 3, (byte) 3, response.getOutputData(), payloadIv,
                encryptedData);

    }

    /**
     * Parses the XML afresh on every call, so each query a probe makes costs one full parse of the
     * payload.
     */
    public static NodeList selectNodes(String xml, String expression)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {

        Document doc = parseXml(xml);

        XPath xPath = XPathFactory.newInstance().newXPath();
        XPathExpression expr = xPath.compile(expression);
        NodeList nl = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
        return nl;
    }

    /**
     * Returns the XPath string value, which is the text of the first matching node in document
     * order, or an empty string when nothing matches.
     */
    public static String selectText(String xml, String expression)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {

        Document doc = parseXml(xml);

        XPath xPath = XPathFactory.newInstance().newXPath();
        XPathExpression expr = xPath.compile(expression);
        String text = (String) expr.evaluate(doc, XPathConstants.STRING);
        return text;
    }

    /**
     * Collects the text content of each matched node in document order; an expression matching
     * nothing yields an empty list, which makes every list-driven probe return false.
     */
    public static List<String> selectTextValues(String xml, String expression)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        List<String> list = new ArrayList<String>();
        NodeList nl = selectNodes(xml, expression);
        for (int i = 0; i < nl.getLength(); i++) {
            list.add(nl.item(i).getTextContent());
        }

        return list;
    }

    /**
     * For each matched node, the first element child's trimmed text is the key and the last later
     * element child's text is the value, so <e><a>k</a><b>v1</b><c>v2</c></e> maps k to v2.
     */
    public static Map<String, String> selectKeyValueMap(String xml, String expression)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        Map<String, String> map = new HashMap<String, String>();
        NodeList nl = selectNodes(xml, expression);
        for (int i = 0; i < nl.getLength(); i++) {
            NodeList childNodes = nl.item(i).getChildNodes();
            String key = "", value = "";

            // The first child element is the key, later ones the value.
            boolean parsingKey = true;
            for (int j = 0; j < childNodes.getLength(); j++) {
                Node n = childNodes.item(j);
                if (n instanceof Element) {
                    Element e = (Element) n;
                    if (parsingKey) {
                        key = e.getTextContent().trim();
                        parsingKey = false;
                    } else {
                        value = e.getTextContent().trim();
                    }
                }
            }
            // A repeated key overwrites the earlier entry, and a node with no element children
            // stores an empty key with an empty value.
            map.put(key, value);
        }

        return map;
    }

    /**
     * True when any frame on the current thread's stack has a class name starting with a
     * payload-listed prefix; an empty listed prefix would match every frame.
     */
    public static boolean hasSuspiciousStackTrace(String payload)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        List<String> list = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAC4C9E4507C56E6321193D6B4C0918092AD"));

        StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stackElements) {

            for (String classname : list) {
                if (element.getClassName().startsWith(classname))
                    return true;
            }
        }
        return false;
    }

    /**
     * Each payload entry is a slash-separated path whose last segment may contain a wildcard; the
     * probe checks the directory for that name and, for names ending in a set suffix, for numbered
     * variants.
     */
    public static boolean hasSuspiciousFiles(String payload)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        List<String> list = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAC3D0F859661AF7270C94"));
        for (String filename : list) {
            // An entry without a slash leaves the whole entry as the name, so the substring end
            // below is negative and throws; checkIntegrity reports that as ERROR_EXCEPTION.
            String[] tokens = filename.split("\\/"); // Need to escape for regular expression.
            int tokenCount = tokens.length;
            String file = tokens[tokenCount - 1];

            // Strip the wildcard of partial file names.
            file = file.replace("*", "");

            // Because the stripped wildcard shortens the name, "/a/b/foo*" (9 characters) gives
            // name "foo" and path "/a/b/", while "/a/b/foo" gives path "/a/b"; both resolve to the
            // same file.
            String path = filename.substring(0, filename.length() - (file.length() + 1));

            File dir = new File(path);
            // Check if the file is present.
            File fileToCheck = new File(dir, file);
            if (fileToCheck.exists())
                return true;

            // For names ending in this suffix, variants with "-1" through "-10" inserted before it
            // are also tried.
            if (file.endsWith(UtilitiesSDK.xsVUhL4q6C("43B7387E"))) {
                String fileRename;
                for (int num = 1; num <= 10; num++) {
                    // replace substitutes every occurrence of the suffix in the name, not only the
                    // trailing one.
                    fileRename = file.replace(UtilitiesSDK.xsVUhL4q6C("43B7387E"),
                            "-" + num + UtilitiesSDK.xsVUhL4q6C("43B7387E"));
                    // Check if the file is present.
                    File fileToCheckAgain = new File(dir, fileRename);
                    if (fileToCheckAgain.exists())
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads a class by name through the app's class loader and calls its single-String method for
     * each payload key; true when the returned value equals the expected value.
     */
    public static boolean checkLookupEquals(String payload, Context clientContext)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        Method lookupMethod = null;
        Class<?> lookupClass = null;
        try {
            lookupClass = clientContext.getClassLoader()
                    .loadClass(UtilitiesSDK.xsVUhL4q6C("0CB82C676B1428029D508B8305E26363CEFC792890E897D1D0F14F"));
            // If the class or method cannot be resolved the exception is swallowed and the loop
            // skips every key, returning false; the payload is still parsed, so XML errors still
            // propagate.
            lookupMethod = lookupClass.getMethod(UtilitiesSDK.xsVUhL4q6C("0AB33C"), String.class);
        } catch (Exception e) {
        }

        Map<String, String> map = selectKeyValueMap(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAD6C0E7487058D734178CDDB59B96848CE73EEB669CE2843208"));

        for (String key : map.keySet()) {
            if (lookupClass != null && lookupMethod != null)
                try {
                    // The Class object is passed as the invocation target; a failure for one key,
                    // such as a non-String result, is swallowed and the next key is tried.
                    String value = (String) lookupMethod.invoke(lookupClass, key);
                    if (map.get(key).equals(value))
                        return true;
                } catch (Exception e) {
                }
        }

        return false;
    }

    /**
     * Same reflective lookup as checkLookupEquals, but true when the looked-up value contains the
     * expected text; a null result throws inside the try and that key is skipped, and an empty
     * expected value matches any non-null result.
     */
    public static boolean checkLookupContains(String payload, Context clientContext)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        Method lookupMethod = null;
        Class<?> lookupClass = null;
        try {
            lookupClass = clientContext.getClassLoader()
                    .loadClass(UtilitiesSDK.xsVUhL4q6C("0CB82C676B1428029D508B8305E26363CEFC792890E897D1D0F14F"));
            lookupMethod = lookupClass.getMethod(UtilitiesSDK.xsVUhL4q6C("0AB33C"), String.class);
        } catch (Exception e) {
        }

        Map<String, String> map = selectKeyValueMap(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAD6C0E7487058D734178CDDB59B96848C8B21F77D8DEE98355E7BEBD0467441FB09"));

        for (String key : map.keySet()) {
            if (lookupClass != null && lookupMethod != null)
                try {
                    String value = (String) lookupMethod.invoke(lookupClass, key);
                    if (value.contains(map.get(key)))
                        return true;
                } catch (Exception e) {
                }
        }

        return false;
    }

    /*
     * Check the build tags.
     */
    public static boolean hasSuspiciousBuildTags(String payload)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        // Whole-string match: Build.TAGS must equal a listed value exactly, so a listed "x" does
        // not match tags "x,y".
        List<String> list = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAD5CBFB4C7047F32F1D8F97A98E9284"));
        String buildTags = Build.TAGS;
        return (list.contains(buildTags));
    }

    /**
     * Uses the same expression string as hasSuspiciousStackTrace, so one payload list is matched
     * by prefix against both stack frame class names and installed package names.
     */
    public static boolean hasSuspiciousPackage(String payload, Context clientContext)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        List<String> list = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAC4C9E4507C56E6321193D6B4C0918092AD"));

        // Flags of 0 request the plain list of installed applications visible to this app.
        List<ApplicationInfo> packages = clientContext.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {

            for (String packagename : list) {
                if (packageInfo.packageName.startsWith(packagename)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Two lists: paths that both exist and are writable, then paths that both exist and are
     * readable; the first hit returns true.
     */
    public static boolean hasSuspiciousPaths(String payload)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        List<String> listTestWrite = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAC1D0E6597641E8341199CBE8988D888BA92CF56CC3F7973219"));

        for (String path : listTestWrite) {
            File pathFile = new File(path);
            boolean isExisting = pathFile.exists();
            boolean isWritable = pathFile.canWrite();
            if (isExisting && isWritable)
                return true;
        }

        List<String> listTestRead = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAC1D0E6597641E8341199CBE89D9A809BA92CF56CC3F7973219"));

        for (String path : listTestRead) {
            File pathFile = new File(path);
            boolean isExisting = pathFile.exists();
            boolean isReadable = pathFile.canRead();
            if (isExisting && isReadable)
                return true;
        }

        return false;
    }

    /**
     * Each payload key is a command and its value the expected exit status in decimal; true when a
     * command exits with that status, so status 1 matches only the value "1".
     */
    public static boolean hasSuspiciousCommand(String payload) throws XPathExpressionException,
            ParserConfigurationException, SAXException, IOException, InterruptedException {

        Map<String, String> map = selectKeyValueMap(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAC6D6F951745BE335579FD7AA829E8F9B"));

        for (String cmd : map.keySet()) {
            try {

                // Runtime.exec(String) splits the command on whitespace, and waitFor blocks until
                // the process ends.
                Process process = Runtime.getRuntime().exec(cmd);
                process.waitFor();

                // Verify with the exit code.
                int code = process.exitValue();
                String returnCode = Integer.toString(code);

                if (map.get(cmd).equals(returnCode))
                    return true;
            } catch (IOException ex) {
                // An IOException, such as from a missing program, ends the whole probe with false;
                // HashMap order is unspecified, so which commands ran before it is not fixed.
                return false;
            }
        }
        return false;
    }

    /**
     * PackageInfo.permissions lists the permissions a package declares, not the ones it requests;
     * a name must equal a listed value exactly.
     */
    public static boolean hasSuspiciousPermission(String payload, Context clientContext)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        List<String> list = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAD5DCE6517C46F42F1792CBE8819E8C9A"));

        List<ApplicationInfo> packages = clientContext.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo app : packages) {

            try {
                // Failures for one package, including one not found, are swallowed and the scan
                // moves on.
                PackageInfo packageInfo = clientContext.getPackageManager().getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS);
                PermissionInfo[] permissions = packageInfo.permissions;

                if (permissions != null)
                    for (PermissionInfo permission : permissions) {
                        String perm = permission.name;
                        if (list.contains(perm))
                            return true;
                    }

            } catch (Exception ex) {
            }
        }

        return false;
    }

    /**
     * Ignores the payload: checks for a named directory under external storage, then for any
     * installed app whose literal label contains the given word.
     */
    public static boolean hasMagisk(Context clientContext) {
        File magisk = new File(Environment.getExternalStorageDirectory(), "MagiskManager");
        if (magisk.exists())
            return true;

        List<ApplicationInfo> packages = clientContext.getPackageManager().getInstalledApplications(
                PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES | PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo app : packages) {
            // nonLocalizedLabel is null for apps whose label comes from a resource, so such apps
            // are never matched here.
            if (app.nonLocalizedLabel != null && app.nonLocalizedLabel.toString().contains("Magisk")) {
                return true;
            }
        }

        return false;
    }

    /*
     * Lists the numeric entry names of a directory.
     */
    public static ArrayList<Integer> listNumericEntries() {

        ArrayList<Integer> ids = new ArrayList<Integer>();

        // An unreadable path or a non-directory gives an empty list, so hasSuspiciousEntryContent
        // returns false without reading any file.
        File dir = new File(UtilitiesSDK.xsVUhL4q6C("42A63A7A67"));
        if (!dir.canRead() || !dir.isDirectory())
            return ids;

        File[] filesArray = dir.listFiles();
        for (File file : filesArray) {

            String fileName = file.getName();
            // matches needs the whole name to be digits; a name too large for an int makes valueOf
            // throw NumberFormatException, which checkIntegrity reports as ERROR_EXCEPTION.
            if (fileName.matches("^[0-9]*"))
                ids.add(Integer.valueOf(fileName));
        }

        return ids;
    }

    /**
     * For each numbered entry, reads a text file inside it and returns true when its content
     * starts, ignoring case, with a prefix from either payload list.
     */
    public static boolean hasSuspiciousEntryContent(String payload, ArrayList<Integer> ids)
            throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        // The second list uses the same expression as hasSuspiciousStackTrace, so those prefixes
        // are checked here too.
        List<String> listPrefix = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAD5CBFB5F7046F4230BD3D6A6829A"));
        List<String> listOtherPrefix = selectTextValues(payload,
                UtilitiesSDK.xsVUhL4q6C(
                        "4284277A703929589740D1B913FF3847CDC8792889E9CAC4C9E4507C56E6321193D6B4C0918092AD"));
        for (Integer id : ids) {

            try {

                // The path is a fixed prefix, the entry number and a fixed suffix; entries whose
                // file is missing or not a regular file are skipped.
                File entryFile = new File(UtilitiesSDK.xsVUhL4q6C("42A63A7A6752") + id + UtilitiesSDK.xsVUhL4q6C("42B5257168142249"));
                if (entryFile.canRead() && entryFile.isFile()) {
                    StringBuilder text = new StringBuilder();
                    BufferedReader br = new BufferedReader(new FileReader(entryFile));
                    // Lines are joined with no separator, so content "ab" then "cd" becomes "abcd"
                    // before the prefix tests.
                    for (String line; (line = br.readLine()) != null;)
                        text.append(line);
                    br.close();

                    String name = text.toString().toLowerCase(Locale.US);
                    // Empty content is skipped, because every listed prefix would be tested
                    // against nothing.
                    if (name.length() == 0)
                        continue;

                    for (String starting : listPrefix) {
                        // Both sides are lowercased with Locale.US, so content "Abc" matches a
                        // listed "AB".
                        if (name.startsWith(starting.toLowerCase(Locale.US)))
                            return true;
                    }

                    for (String prefix : listOtherPrefix) {
                        if (name.startsWith(prefix.toLowerCase(Locale.US)))
                            return true;
                    }
                }

            } catch (IOException e) {
            }
        }
        return false;
    }

    /**
     * Builds a fresh DocumentBuilder from default factory settings on each call; malformed text
     * raises SAXException, which checkIntegrity maps to ERROR_SIGNATURE.
     */
    public static Document parseXml(String xml) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(new InputSource(new StringReader(xml)));
        return doc;
    }
}
