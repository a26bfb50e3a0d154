/*
 * Request data for DA00000405, built like the DA00000395 data: a one-entry list holding a
 * DA405InputParam whose locationHeader Gson writes under that same name.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000405RequestData extends BaseRequestData<DA00000405RequestData.DA405InputParam> {

    public static class DA405InputParam {

        @SerializedName("locationHeader")
        public String locationHeader = "";

        public DA405InputParam(String locationHeader) {
            this.locationHeader = locationHeader;
        }

        public String getLocationHeader() {
            return locationHeader;
        }

        public void setLocationHeader(String locationHeader) {
            this.locationHeader = locationHeader;
        }
    }

    public DA00000405RequestData(String locationHeader) {
        super("DA00000405");
        this.inputParam = new ArrayList<>();
        // The qualified nested name refers to the same DA405InputParam as the short form. The
        // string is stored unchanged, so a null argument stays null.
        this.inputParam.add(new DA00000405RequestData.DA405InputParam(locationHeader));
    }

}
