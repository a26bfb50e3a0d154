/*
 * Request data for DK12510001 whose inherited inputParam list holds one entry with user name and
 * usage flag, serialized as userName and usageFlg.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DK12510001 请求数据
 *
 */
public class DK12510001RequestData extends BaseRequestData<DK12510001RequestData.DK125100InputParam> {

    public DK12510001RequestData(String userName, String usageFlg) {
        super("DK12510001");
        inputParam = new ArrayList<>();
        inputParam.add(new DK12510001RequestData.DK125100InputParam(userName,usageFlg));
    }

    public static class DK125100InputParam {
        /**
         * These fields have no empty-string default and the user name is not converted, so null
         * arguments stay null.
         */
        @SerializedName("userName")
        public String userName;
        @SerializedName("usageFlg")
        public String usageFlg;

        public DK125100InputParam(String userName, String usageFlg) {
            this.userName = userName;
            this.usageFlg = usageFlg;
        }

        public String getUsageFlg() { return usageFlg; }

        public String getUserName() { return userName; }

        public void setUsageFlg(String usageFlg) { this.usageFlg = usageFlg; }

        public void setUserName(String userName) { this.userName = userName; }
    }
}
