package jp.co.solsanex.banking.data.network;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every error id the code passes to CustomErrorFactory has its entry in the tables it reads (res/values/arrays_remote.xml):
 * a business event (getBusinessError and the presenters' helpers that pass a literal event on) a message and an error
 * code the error screen fills (CustomerErrorPresenter.showError's cases); a system error's division and code a message
 * and such a code; every API id a request is built with its short id. Without them the error screen shows no message
 * and every container, or "null" in its error code.
 */
public class ErrorTablesTest {
    private static final Path SRC = Paths.get("src/main/java");
    private static final Path VALUES = Paths.get("src/main/res/values");

    @Test
    public void everyIdTheCodePassesHasItsEntry() throws Exception {
        String code = sources();
        Map<String, List<String[]>> arrays = arrays("arrays_remote.xml");
        arrays.putAll(arrays("arrays_data.xml"));
        Set<String> shown = matches(read(SRC.resolve(
                "jp/co/solsanex/banking/presentation/views/CustomerError/CustomerErrorPresenter.java")), "case \"(\\d+)\":", 1);
        // 7 and 8 fill a layout only for an API error's types 2 and 3
        shown.remove("7");
        shown.remove("8");
        List<String> missing = new ArrayList<>();

        Map<String, String[]> business = byKey(arrays.get("custom_business_errors"), 3);
        for (String event : matches(code, "(?:getBusinessError|showResetBusinessError|showBusinessError|resetBusinessError"
                + "|showErrorByCode|showQrIssueError|handleRecoveryError)\\s*\\([^;]*?\"(\\d{3})\"", 1)) {
            String[] entry = business.get("CU" + event);
            if (entry == null || entry[1].isEmpty() || !shown.contains(entry[2])) {
                missing.add("custom_business_errors CU" + event);
            }
        }

        Set<String> keys = new TreeSet<>();
        for (String pair : matches(code, "getSystemError\\([^;]*?(\"0\\d\"|API_UN_EXPRECTED_ERROR)\\s*,\\s*\"(\\d{3})\"\\s*\\)", 0)) {
            Matcher m = Pattern.compile("(\"0\\d\"|API_UN_EXPRECTED_ERROR)\\s*,\\s*\"(\\d{3})\"").matcher(pair);
            m.find();
            keys.add((m.group(1).startsWith("\"") ? m.group(1).replace("\"", "") : "00") + m.group(2));
        }
        // the database's own error (DatabaseManager.errorCode) and the biometric results' sub ids, division 00
        for (String sub : matches(read(SRC.resolve("jp/co/solsanex/banking/data/storage/database/DatabaseManager.java")),
                "errorCode = \"(\\d{3})\"", 1)) {
            keys.add("00" + sub);
        }
        for (String[] sub : arrays.get("biometric_error_sub_id")) {
            keys.add("00" + sub[1]);
        }
        // the soft token's activation errors through the OTP table (division 03)
        for (String[] otp : arrays.get("custom_otp_errors")) {
            keys.add("03" + otp[1]);
        }
        // an HTTP status other than 200, 301 and 302 (division 01, its first digit)
        for (int status = 2; status <= 5; status++) {
            keys.add("01" + status + "xx");
        }
        Map<String, String[]> system = byKey(arrays.get("custom_system_errors"), 4);
        for (String key : keys) {
            String[] entry = system.get(key);
            if (entry == null || entry[2].isEmpty() || !shown.contains(entry[3])) {
                missing.add("custom_system_errors " + key);
            }
        }

        Map<String, String[]> apiIds = byKey(arrays.get("custom_api_ids"), 2);
        for (String apiId : matches(code, "super\\(\"(D[A-Z]\\d{8}|DUC\\d{7})\"", 1)) {
            if (!apiIds.containsKey(apiId)) {
                missing.add("custom_api_ids " + apiId);
            }
        }
        assertEquals(new ArrayList<String>(), missing);
    }

    private static String sources() throws IOException {
        StringBuilder all = new StringBuilder();
        try (Stream<Path> files = Files.walk(SRC)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                all.append(read(file)).append('\n');
            }
        }
        return all.toString();
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static Set<String> matches(String text, String regex, int group) {
        Set<String> found = new TreeSet<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            found.add(m.group(group));
        }
        return found;
    }

    /** Each string-array of a values file, its items split at "=" as CustomErrorFactory splits them. */
    private static Map<String, List<String[]>> arrays(String file) throws Exception {
        Map<String, List<String[]>> arrays = new HashMap<>();
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(VALUES.resolve(file).toFile())
                .getElementsByTagName("string-array");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element array = (Element) nodes.item(i);
            List<String[]> items = new ArrayList<>();
            NodeList children = array.getElementsByTagName("item");
            for (int j = 0; j < children.getLength(); j++) {
                items.add(children.item(j).getTextContent().split("=", -1));
            }
            arrays.put(array.getAttribute("name"), items);
        }
        return arrays;
    }

    private static Map<String, String[]> byKey(List<String[]> items, int fields) {
        Map<String, String[]> map = new HashMap<>();
        for (String[] item : items) {
            if (item.length == fields) {
                map.put(item[0], item);
            }
        }
        return map;
    }
}
