/*
 * Body for DA00000007 wrapping one locationHeader value in a single-entry input_param list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DA00000007RequestData extends BaseRequestData<DA00000007RequestData.DA007InputParam> {

    public DA00000007RequestData(String locationHeader) {
        super("DA00000007");
        List<DA007InputParam> params = new ArrayList<>();
        // The header string is stored as given; with a null header Gson by default omits the key
        // and the entry serializes as an empty object.
        params.add(new DA007InputParam(locationHeader));
        this.setInputParam(params);
    }

    public static class DA007InputParam {
        @SerializedName("locationHeader")
        public String locationHeader;

        public DA007InputParam(String locationHeader) {
            this.locationHeader = locationHeader;
        }

        public String getLocationHeader() {
            return locationHeader;
        }

        public void setLocationHeader(String locationHeader) {
            this.locationHeader = locationHeader;
        }
    }
}
