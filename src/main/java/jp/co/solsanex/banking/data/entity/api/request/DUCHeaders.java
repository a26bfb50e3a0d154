/*
 * Builds the header map used by DUC requests, seeded with a client id header and an accept header
 * that asks for JSON. The map is an android.util.ArrayMap, so this class depends on the Android
 * runtime.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import android.util.ArrayMap;

import java.io.Serializable;
import java.util.Map;

/**
 * DUC用ヘッダ
 *
 */

public class DUCHeaders implements Serializable {

    /**
     * x-ibm-client-id
     */
    public static final String HEADER_KEY_X_IBM_CLIENT_ID = "X-IBM-Client-Id";

    /**
     * accept
     */
    public static final String HEADER_KEY_ACCEPT = "accept";

    public Map<String, String> headerMap;

    public DUCHeaders() {
        super();
        headerMap = new ArrayMap<>();
        // DUC共通ヘッダセット
        headerMap.put(HEADER_KEY_X_IBM_CLIENT_ID, "YOUR_CLIENT_ID");
        headerMap.put(HEADER_KEY_ACCEPT, "application/json");
    }

    /**
     * Returns the live map, not a copy, so DUCBasePostParams and any caller that adds an entry all
     * change the same map.
     */
    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }


    @Override
    public String toString() {
        return "DUCHeaders{" +
                "headerMap=" + headerMap +
                '}';
    }
}
