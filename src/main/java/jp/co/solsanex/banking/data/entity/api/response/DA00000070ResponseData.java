package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * [DA00000070]顧客情報設定/ユーザ情報管理設定完了（口座情報）レスポンスエンティティクラス
 */
public class DA00000070ResponseData extends BaseResponseInfo<DA00000070ResponseData.DA070Result> {

    /**
     * [DA00000070]顧客情報設定/ユーザ情報管理設定完了（口座情報）レスポンス　結果クラス
     */
    public class DA070Result extends BaseResultInfo {

        /** 画像リスト */
        @SerializedName("imageList")
        public List<DA070ImageList> imageList;

        /**
         * imageList has no initializer, so this returns null until set. Once set, it returns the
         * live list rather than a copy.
         */
        public List<DA070ImageList> getImageList() {
            return imageList;
        }

        /**
         * Stores the reference as given; passing null is accepted.
         */
        public void setImageList(List<DA070ImageList> imageList) {
            this.imageList = imageList;
        }

    }

    /**
     * [DA00000070]顧客情報設定/ユーザ情報管理設定完了（口座情報）レスポンス　画像リストクラス
     */
    public static class DA070ImageList implements Serializable {

        /** 推定与信発送先種別 */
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
         * @see DA070ImageList#rskPMSel
         */
        public String getRskPMSel() {
            // Read from the capitalised key "RskPMSel"; renaming the Java field does not change
            // the key.
            return rskPMSel;
        }

        /**
         * 推定与信発送先種別を設定
         *
         * @param rskPMSel 推定与信発送先種別
         * @see DA070ImageList#rskPMSel
         */
        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }

        /**
         * 画像標題を取得
         *
         * @return 画像標題 imageName
         * @see DA070ImageList#imageName
         */
        public String getImageName() {
            return imageName;
        }

        /**
         * 画像標題を設定
         *
         * @param imageName 画像標題
         * @see DA070ImageList#imageName
         */
        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        /**
         * 画像名を取得
         *
         * @return 画像名 imageFileName
         * @see DA070ImageList#imageFileName
         */
        public String getImageFileName() {
            return imageFileName;
        }

        /**
         * 画像名を設定
         *
         * @param imageFileName 画像名
         * @see DA070ImageList#imageFileName
         */
        public void setImageFileName(String imageFileName) {
            this.imageFileName = imageFileName;
        }

        /**
         * 画像データを取得
         *
         * @return 画像データ imageData
         * @see DA070ImageList#imageData
         */
        public String getImageData() {
            // Held as text starting as "", and not decoded in this class.
            return imageData;
        }

        /**
         * 画像データを設定
         *
         * @param imageData 画像データ
         * @see DA070ImageList#imageData
         */
        public void setImageData(String imageData) {
            this.imageData = imageData;
        }
    }

}
