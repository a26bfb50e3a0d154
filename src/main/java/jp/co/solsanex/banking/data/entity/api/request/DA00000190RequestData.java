/*
 * Request body for DA00000190. It holds one record with a single value in the inherited inputParam
 * list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000190RequestData extends BaseRequestData<DA00000190RequestData.DA190InputParam>{

    public DA00000190RequestData(String selectedTransnametonum) {
        super("DA00000190");

        inputParam = new ArrayList<>();
        inputParam.add(new DA190InputParam(selectedTransnametonum));
    }

    public static class DA190InputParam {

        /**
         * The JSON key is snake_case, selected_transnametonum, unlike the camelCase field. Keep
         * the annotation if the field is renamed.
         */
        @SerializedName("selected_transnametonum")
        public String selectedTransnametonum ="";

        public DA190InputParam(String selectedTransnametonum) {
            this.selectedTransnametonum = selectedTransnametonum;
        }

        public String getSelectedTransnametonum() {
            return selectedTransnametonum;
        }

        public void setSelectedTransnametonum(String selectedTransnametonum) {
            this.selectedTransnametonum = selectedTransnametonum;
        }
    }
}
