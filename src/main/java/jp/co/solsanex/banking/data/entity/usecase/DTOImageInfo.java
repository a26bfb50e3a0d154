/*
 * Holds one customer image record as four strings: rskPMSel, the item name, the file name, and the
 * image content as Base64 text without an extension. All four start empty. They are set through
 * the four-argument constructor, through setters after the no-argument constructor, or directly,
 * since the fields are public.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * 画像情報用データ転送オブジェクト
 */
public class DTOImageInfo implements Serializable {

    /**
     * [DBカラム]顧客画像選択
     */
    public String rskPMSel = "";

    /**
     * [DBカラム]顧客画像項目名
     */
    public String imageName = "";

    /**
     * [DBカラム]顧客画像ファイル名
     */
    public String imageFileName = "";

    /**
     * [DBカラム]拡張子がない画像データ(BASE64エンコード文字列)
     */
    public String imageData = "";

    /**
     * Leaves all four fields as empty strings, so none of the getters returns null until a setter
     * is given null.
     */
    public DTOImageInfo() {
    }

    /**
     * setter method
     */
    public void setRskPMSel(String rskPMSel) {
        this.rskPMSel = rskPMSel;
    }

    /**
     * setter method
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * setter method
     */
    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    /**
     * setter method
     */
    public void setImageData(String imageData) {
        // Takes the Base64 text exactly as given; nothing in this class decodes or checks it.
        this.imageData = imageData;
    }

    /**
     * getter method
     */
    public String getRskPMSel() {
        return this.rskPMSel;
    }

    /**
     * getter method
     */
    public String getImageName() {
        return this.imageName;
    }

    /**
     * getter method
     */
    public String getImageFileName() {
        return this.imageFileName;
    }

    /**
     * getter method
     */
    public String getImageData() {
        return this.imageData;
    }

    /**
     * コンストラクタ
     *
     * @param rskPMSel      [DBカラム]顧客画像選択
     * @param imageName     [DBカラム]顧客画像項目名
     * @param imageFileName [DBカラム]顧客画像ファイル名
     * @param imageData     [DBカラム]拡張子がない画像データ(BASE64エンコード文字列)
     */
    public DTOImageInfo(String rskPMSel, String imageName, String imageFileName, String imageData) {
        // Null arguments are stored as null, replacing the empty defaults that the no-argument
        // path keeps.
        this.rskPMSel = rskPMSel;
        this.imageName = imageName;
        this.imageFileName = imageFileName;
        this.imageData = imageData;
    }

}
