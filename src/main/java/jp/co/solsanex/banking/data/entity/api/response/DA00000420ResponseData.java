/*
 * Maps one API response body onto Java objects: Gson reads the JSON keys named in @SerializedName
 * into the public fields of DA420Result and into a list of DA420ImageList entries.
 * BaseResponseInfo, parameterised with DA420Result, carries that result. Getters and setters
 * neither copy nor check values, so what is read back is the same reference that was stored.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead18;

/**
 * The type argument binds BaseResponseInfo to the nested DA420Result, so its result is typed
 * without casts.
 */
public class DA00000420ResponseData extends BaseResponseInfo<DA00000420ResponseData.DA420Result> {
    // API Response Result

    public static class DA420Result extends BaseResultInfo {
        /**
         * DA420Result is static, so Gson can call its no-argument constructor. The initial values
         * below are then applied, and a key missing from the response keeps its initial value.
         */
        @SerializedName("pageKind")
        public String pageKind = "";
        @SerializedName("accountName")
        public String accountName = "";
        /**
         * TypeAdapterHelperRead18 converts the JSON value in place of Gson's default Date
         * handling; an absent key leaves new Date(0), the epoch instant, so getTime() returns 0.
         */
        @SerializedName("lastLogon")
        @JsonAdapter(TypeAdapterHelperRead18.class)
        public Date lastLogon = new Date(0);
        @SerializedName("information")
        public String information = "";
        @SerializedName("informationHighlight")
        public String informationHighlight = "";
        /**
         * No initial value, so this is null when the response has no imageList key; check for null
         * before iterating.
         */
        @SerializedName("imageList")
        public List<DA420ImageList> imageList;

        // getter
        public String getPageKind() {
            return pageKind;
        }

        public String getAccountName() {
            return accountName;
        }

        public Date getLastLogon() {
            return lastLogon;
        }

        public String getInformation() {
            return information;
        }

        public String getInformationHighlight() {
            return informationHighlight;
        }

        public List<DA420ImageList> getImageList() {
            // Returns the stored list itself, so changes made through it alter this result.
            return imageList;
        }

        // setter
        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        public void setAccountName(String AccountName) {
            // Stores the argument as given, null included, with no trimming or check.
            this.accountName = AccountName;
        }

        public void setLastLogon(Date LastLogon) {
            this.lastLogon = LastLogon;
        }

        public void setInformation(String Information) {
            this.information = Information;
        }

        public void setInformationHighlight(String InformationHighlight) {
            this.informationHighlight = InformationHighlight;
        }

        public void setImageList(List<DA420ImageList> imageList) {
            this.imageList = imageList;
        }
    }

    /**
     * Static, so Gson builds it with its no-argument constructor and the empty-string defaults
     * stay for absent keys; Java serialization works because each field is a String.
     */
    public static class DA420ImageList implements Serializable {
        /**
         * This key starts with an upper-case letter, unlike its neighbours; Gson matches key names
         * exactly, so the case must be kept.
         */
        @SerializedName("RskPMSel")
        public String rskPMSel = "";
        @SerializedName("imageName")
        public String imageName = "";
        @SerializedName("imageFileName")
        public String imageFileName = "";
        /**
         * Kept as the text the JSON delivers; nothing here decodes it.
         */
        @SerializedName("imageData")
        public String imageData = "";

        // getter
        public String getRskPMSel() {
            return rskPMSel;
        }

        public String getImageName() {
            return imageName;
        }

        public String getImageFileName() {
            return imageFileName;
        }

        public String getImageData() {
            return imageData;
        }

        // setter
        public void setRskPMSel(String RskPMSel) {
            this.rskPMSel = RskPMSel;
        }

        public void setImageName(String ImageName) {
            this.imageName = ImageName;
        }

        public void setImageFileName(String ImageFileName) {
            this.imageFileName = ImageFileName;
        }

        public void setImageData(String ImageData) {
            this.imageData = ImageData;
        }

    }
}
