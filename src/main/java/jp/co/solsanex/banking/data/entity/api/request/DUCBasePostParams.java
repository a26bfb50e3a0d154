/*
 * Holds what every DUC request shares: the API id, a header map and the app version. Subclasses
 * pass their API id to the constructor, which builds a fresh DUCHeaders and keeps its map.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.io.Serializable;
import java.util.Map;

import jp.co.solsanex.banking.data.network.APIField;

public class DUCBasePostParams implements Serializable {

    /**
     * APIID
     */
    public transient String apiId;


    /**
     * headers
     */
    public transient Map<String, String> ducHeaders;

    // アプリバージョン
    @APIField(key = "aplVersion")
    public String aplVersion = "";


    public DUCBasePostParams(String apiId) {
        this.apiId = apiId;

        // Building a new DUCHeaders here gives each request its own header map; like apiId, the
        // map is transient, so Java serialization and Gson's default settings skip both.
        DUCHeaders headers = new DUCHeaders();
        ducHeaders = headers.getHeaderMap();
        // Every instance starts with this fixed version string until setAplVersion replaces it.
        this.aplVersion = "5.6.0";
    }

    public String getApiId() {
        return apiId;
    }

    public String getAplVersion() {
        return aplVersion;
    }

    public Map<String, String> getDucHeaders() {
        return ducHeaders;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public void setAplVersion(String aplVersion) {
        this.aplVersion = aplVersion;
    }

    public void setDucHeaders(Map<String, String> ducHeaders) {
        this.ducHeaders = ducHeaders;
    }

    @Override
    public String toString() {
        return "DUCBasePostParams{" +
                "apiId='" + apiId + '\'' +
                ", ducHeaders=" + ducHeaders +
                ", aplVersion='" + aplVersion + '\'' +
                '}';
    }


}
