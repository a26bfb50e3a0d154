package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * [DA00000065]証印画像取得レスポンスエンティティクラス
 */
public class DA00000065ResponseData extends BaseResponseInfo<DA00000065ResponseData.DA065Result> {

    /**
     * [DA00000065]証印画像取得レスポンス　結果クラス
     */
    public class DA065Result extends BaseResultInfo {

        /** 画像リスト */
        @SerializedName("imageList")
        public List<DA065ImageList> imageList;

        /**
         * 画像リストを取得
         *
         * @return 画像リスト imageList
         * @see DA065Result#imageList
         */
        public List<DA065ImageList> getImageList() {
            // imageList has no initializer, so it is null until set. When set, the live list is
            // returned, and changes made through it change this result.
            return imageList;
        }

        /**
         * 画像リストを設定
         *
         * @param imageList 画像リスト
         * @see DA065Result#imageList
         */
        public void setImageList(List<DA065ImageList> imageList) {
            // Replaces the reference without copying; null is accepted.
            this.imageList = imageList;
        }
    }

    /**
     * [DA00000065]証印画像取得レスポンス　画像リストクラス
     */
    public static class DA065ImageList implements Serializable {

        /** 推定与信行発送先種別 */
        @SerializedName("RskPMSel")
        public String rskPMSel = "";

        /** 画像標題 */
        @SerializedName("imageName")
        public String imageName = "";

        /** 画像名 */
        @SerializedName("imageFileName")
        public String imageFileName = "";

        /** 画像データ */
        @SerializedName("imageData")
        public String imageData = "";

        /**
         * 推定与信発送先種別を取得
         *
         * @return 推定与信発送先種別 RskPMSel
         * @see DA065ImageList#rskPMSel
         */
        public String getRskPMSel() {
            // The JSON key is "RskPMSel" with a capital R; the annotation, not the Java field
            // name, fixes it.
            return rskPMSel;
        }

        /**
         * 推定与信発送先種別を設定
         *
         * @param rskPMSel 推定与信発送先種別
         * @see DA065ImageList#rskPMSel
         */
        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }

        /**
         * 画像標題を取得
         *
         * @return 画像標題 imageName
         * @see DA065ImageList#imageName
         */
        public String getImageName() {
            return imageName;
        }

        /**
         * 画像標題を設定
         *
         * @param imageName 画像標題
         * @see DA065ImageList#imageName
         */
        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        /**
         * 画像名を取得
         *
         * @return 画像名 imageFileName
         * @see DA065ImageList#imageFileName
         */
        public String getImageFileName() {
            return imageFileName;
        }

        /**
         * 画像名を設定
         *
         * @param imageFileName 画像名
         * @see DA065ImageList#imageFileName
         */
        public void setImageFileName(String imageFileName) {
            this.imageFileName = imageFileName;
        }

        /**
         * 画像データを取得
         *
         * @return 画像データ imageData
         * @see DA065ImageList#imageData
         */
        public String getImageData() {
            // Image data is held as a String starting as ""; nothing here decodes it.
            return imageData;
        }

        /**
         * 画像データを設定
         *
         * @param imageData 画像データ
         * @see DA065ImageList#imageData
         */
        public void setImageData(String imageData) {
            this.imageData = imageData;
        }
    }
}
