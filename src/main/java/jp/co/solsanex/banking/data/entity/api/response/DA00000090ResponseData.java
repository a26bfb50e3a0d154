/*
 * Maps one API response's JSON onto Gson-populated objects. DA090Result holds the rskAns1–3 and
 * RskCQSelect1–3 strings, pageKind, the customer image strings, rskPCResistChk, three lists of
 * question/selection entries and a list of image entries. Gson writes the public fields by their
 * @SerializedName keys, and the getters and setters only read or replace those fields, so callers
 * see whatever deserialization or the last setter left there. When an object is built with new,
 * its String fields start empty and its four list fields start null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Binds BaseResponseInfo's type parameter to DA090Result, which fixes the result shape of this
 * response.
 */
public class DA00000090ResponseData extends BaseResponseInfo<DA00000090ResponseData.DA090Result> {

    /**
     * One element of imageList; being a static nested class, it can be created without an
     * enclosing response object, and all four of its fields are Strings.
     */
    public static class DA090ImageList implements Serializable {
        public String getImageData() {
            return imageData;
        }

        public String getImageFileName() {
            return imageFileName;
        }

        public String getImageName() {
            return imageName;
        }

        public String getRskPMSel() {
            return rskPMSel;
        }

        public void setImageData(String imageData) {
            this.imageData = imageData;
        }

        public void setImageFileName(String imageFileName) {
            this.imageFileName = imageFileName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }

        /**
         * The JSON key starts with an uppercase R while the field starts lowercase; Gson matches
         * keys case-sensitively, so the annotation value, not the field name, decides which key is
         * read.
         */
        @SerializedName("RskPMSel")
        public String rskPMSel = "";
        @SerializedName("imageName")
        public String imageName = "";
        @SerializedName("imageFileName")
        public String imageFileName = "";
        /**
         * imageData is stored exactly as the String received, and nothing in this class decodes or
         * checks it.
         */
        @SerializedName("imageData")
        public String imageData = "";
    }

    /**
     * Pairs a question string with an RskCQSelect3 value for one element of RskCQSelect3List; it
     * has the same shape as the Select1 and Select2 entry classes and differs only in that key and
     * field.
     */
    public static class DA090RskCQSelect3List implements Serializable {
        public String getQuestion() {
            return question;
        }

        public String getRskCQSelect3() {
            return rskCQSelect3;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setRskCQSelect3(String rskCQSelect3) {
            this.rskCQSelect3 = rskCQSelect3;
        }

        @SerializedName("RskCQSelect3")
        public String rskCQSelect3 = "";
        @SerializedName("question")
        public String question = "";
    }

    /**
     * Entry of RskCQSelect2List, shaped like the Select1 and Select3 entries; its key starts with
     * an uppercase R.
     */
    public static class DA090RskCQSelect2List implements Serializable {
        public String getQuestion() {
            return question;
        }

        public String getRskCQSelect2() {
            return rskCQSelect2;
        }


        public void setQuestion(String question) {
            this.question = question;
        }

        public void setRskCQSelect2(String rskCQSelect2) {
            this.rskCQSelect2 = rskCQSelect2;
        }

        @SerializedName("RskCQSelect2")
        public String rskCQSelect2 = "";
        @SerializedName("question")
        public String question = "";
    }

    /**
     * Entry of RskCQSelect1List, with the same question-plus-selection shape as the other two
     * entry classes.
     */
    public static class DA090RskCQSelect1List implements Serializable {
        public String getQuestion() {
            return question;
        }

        public String getRskCQSelect1() {
            return rskCQSelect1;
        }


        public void setQuestion(String question) {
            this.question = question;
        }

        public void setRskCQSelect1(String rskCQSelect1) {
            this.rskCQSelect1 = rskCQSelect1;
        }

        @SerializedName("RskCQSelect1")
        public String rskCQSelect1 = "";
        @SerializedName("question")
        public String question = "";
    }

    /**
     * Unlike the entry classes above, this is an inner (non-static) class, so building one in code
     * needs an enclosing response instance, as in response.new DA090Result().
     */
    public class DA090Result extends BaseResultInfo {
        public String getCustomerImage() {
            return customerImage;
        }

        public String getCustomerImageFileName() {
            return customerImageFileName;
        }

        /**
         * Returns the stored list reference itself, not a copy, so a caller's changes to it show
         * up in this result; it is null if imageList was never filled or set.
         */
        public List<DA090ImageList> getImageList() {
            return this.imageList;
        }

        public String getPageKind() {
            return pageKind;
        }

        public String getRskAns1() {
            return rskAns1;
        }

        public String getRskAns2() {
            return rskAns2;
        }

        public String getRskAns3() {
            return rskAns3;
        }

        public String getRskCQSelect1() {
            return rskCQSelect1;
        }

        public List<DA090RskCQSelect1List> getRskCQSelect1List() {
            return this.rskCQSelect1List;
        }

        public String getRskCQSelect2() {
            return rskCQSelect2;
        }

        public List<DA090RskCQSelect2List> getRskCQSelect2List() {
            return this.rskCQSelect2List;
        }

        public String getRskCQSelect3() {
            return rskCQSelect3;
        }

        public List<DA090RskCQSelect3List> getRskCQSelect3List() {
            return this.rskCQSelect3List;
        }

        public String getRskPCResistChk() {
            return rskPCResistChk;
        }


        public void setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
        }

        public void setCustomerImageFileName(String customerImageFileName) {
            this.customerImageFileName = customerImageFileName;
        }

        public void setImageList(List<DA090ImageList> imageList) {
            this.imageList = imageList;
        }

        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        public void setRskAns1(String rskAns1) {
            this.rskAns1 = rskAns1;
        }

        public void setRskAns2(String rskAns2) {
            this.rskAns2 = rskAns2;
        }

        public void setRskAns3(String rskAns3) {
            this.rskAns3 = rskAns3;
        }

        public void setRskCQSelect1(String rskCQSelect1) {
            this.rskCQSelect1 = rskCQSelect1;
        }

        public void setRskCQSelect1List(List<DA090RskCQSelect1List> rskCQSelect1List) {
            this.rskCQSelect1List = rskCQSelect1List;
        }

        public void setRskCQSelect2(String rskCQSelect2) {
            this.rskCQSelect2 = rskCQSelect2;
        }

        public void setRskCQSelect2List(List<DA090RskCQSelect2List> rskCQSelect2List) {
            this.rskCQSelect2List = rskCQSelect2List;
        }

        public void setRskCQSelect3(String rskCQSelect3) {
            this.rskCQSelect3 = rskCQSelect3;
        }

        public void setRskCQSelect3List(List<DA090RskCQSelect3List> rskCQSelect3List) {
            this.rskCQSelect3List = rskCQSelect3List;
        }

        public void setRskPCResistChk(String rskPCResistChk) {
            this.rskPCResistChk = rskPCResistChk;
        }


        /**
         * No initializer, so the list is null rather than empty when it is neither filled nor set;
         * check for null before iterating.
         */
        @SerializedName("imageList")
        public List<DA090ImageList> imageList;
        @SerializedName("pageKind")
        public String pageKind = "";
        @SerializedName("rskAns1")
        public String rskAns1 = "";
        @SerializedName("rskAns2")
        public String rskAns2 = "";
        @SerializedName("rskAns3")
        public String rskAns3 = "";
        /**
         * Each RskCQSelectN string is stored apart from the matching RskCQSelectNList, and nothing
         * here checks that the string appears in that list.
         */
        @SerializedName("RskCQSelect1")
        public String rskCQSelect1 = "";
        @SerializedName("RskCQSelect2")
        public String rskCQSelect2 = "";
        @SerializedName("RskCQSelect3")
        public String rskCQSelect3 = "";
        @SerializedName("RskCQSelect1List")
        public List<DA090RskCQSelect1List> rskCQSelect1List;
        @SerializedName("RskCQSelect2List")
        public List<DA090RskCQSelect2List> rskCQSelect2List;
        @SerializedName("RskCQSelect3List")
        public List<DA090RskCQSelect3List> rskCQSelect3List;
        @SerializedName("customerImage")
        public String customerImage = "";
        @SerializedName("customerImageFileName")
        public String customerImageFileName = "";
        /**
         * The key ends in uppercase CHK while the field ends in Chk, so keep the annotation text
         * unchanged if the field is renamed.
         */
        @SerializedName("rskPCResistCHK")
        public String rskPCResistChk = "";
    }
}
