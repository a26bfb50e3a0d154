/*
 * Holds the DA00000350 response. Its DA350Result has a list, under the JSON key imageList, whose
 * entries each carry RskPMSel, imageName, imageFileName and imageData strings. The list is null
 * when the key is absent, and each entry field defaults to an empty string.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DA00000350ResponseData extends BaseResponseInfo<DA00000350ResponseData.DA350Result> {

    public DA00000350ResponseData() {
    }

    public static class DA350ImageList implements Serializable {

        /**
         * The JSON key RskPMSel starts upper-case while the field is rskPMSel. The annotation must
         * keep that exact case for Gson to match the key.
         */
        @SerializedName("RskPMSel")
        public String rskPMSel = "";
        @SerializedName("imageName")
        public String imageName = "";
        @SerializedName("imageFileName")
        public String imageFileName = "";
        @SerializedName("imageData")
        public String imageData = "";

        public String getRskPMSel() {
            return rskPMSel;
        }

        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageFileName() {
            return imageFileName;
        }

        public void setImageFileName(String imageFileName) {
            this.imageFileName = imageFileName;
        }

        public String getImageData() {
            return imageData;
        }

        public void setImageData(String imageData) {
            this.imageData = imageData;
        }
    }

    /**
     * Non-static inner class, unlike the static DA350ImageList, so creating it with new needs an
     * enclosing DA00000350ResponseData instance.
     */
    public class DA350Result extends BaseResultInfo {

        @SerializedName("imageList")
        public List<DA350ImageList> imageList;

        public List<DA350ImageList> getImageList() {
            return imageList;
        }

        public void setImageList(List<DA350ImageList> imageList) {
            this.imageList = imageList;
        }
    }
}
