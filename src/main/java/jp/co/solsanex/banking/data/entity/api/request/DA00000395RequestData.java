/*
 * Request data for DA00000395: a one-entry list holding a DA395InputParam, whose locationHeader
 * Gson writes under that same name.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000395RequestData extends BaseRequestData<DA00000395RequestData.DA395InputParam> {

    public static class DA395InputParam {

        @SerializedName("locationHeader")
        public String locationHeader = "";

        public DA395InputParam(String locationHeader) {
            this.locationHeader = locationHeader;
        }

        public String getLocationHeader() {
            return locationHeader;
        }

        public void setLocationHeader(String locationHeader) {
            this.locationHeader = locationHeader;
        }
    }

    public DA00000395RequestData(String locationHeader) {
        super("DA00000395");
        this.inputParam = new ArrayList<>();
        // The header string is stored unchanged, so a null argument replaces the "" default and
        // stays null.
        this.inputParam.add(new DA395InputParam(locationHeader));
    }

}
