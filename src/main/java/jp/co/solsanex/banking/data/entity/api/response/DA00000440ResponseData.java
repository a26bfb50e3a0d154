/*
 * Maps an API result holding hostName, baseUrl, keiyakuNo and a nested DA440PostParam object. Gson
 * fills DA440Result from the keys given in @SerializedName, among them the snake_case keys
 * host_name, base_url and post_param, and builds DA440PostParam from the post_param object. The
 * three String fields of DA440Result start empty, while postParam and every DA440PostParam field
 * start null, so absent keys leave those fields null. Getters and setters pass references through
 * unchanged.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DA00000440ResponseData extends BaseResponseInfo<DA00000440ResponseData.DA440Result> {
    public static class DA440Result extends BaseResultInfo {
        /**
         * The annotation, not the field name, picks the JSON key, so renaming the field keeps the
         * mapping while changing this string changes it.
         */
        @SerializedName("host_name")
        public String hostName = "";

        @SerializedName("base_url")
        public String baseUrl = "";

        @SerializedName("keiyakuNo")
        public String keiyakuNo = "";

        /**
         * Null when post_param is absent, so check it before reading its fields.
         */
        @SerializedName("post_param")
        public DA440PostParam postParam;

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getKeiyakuNo() {
            return keiyakuNo;
        }

        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }

        public DA440PostParam getPostParam() {
            return postParam;
        }

        public void setPostParam(DA440PostParam postParam) {
            this.postParam = postParam;
        }

        /**
         * Static, so it needs no enclosing DA440Result instance and Gson can construct it
         * directly.
         */
        public static class DA440PostParam implements Serializable {
            /**
             * Keys are matched exactly, leading underscore and upper case included; a key that
             * differs only in case leaves the field null.
             */
            @SerializedName("_FRAMEID")
            public String frameId;

            @SerializedName("_TARGETID")
            public String targetId;

            @SerializedName("_LUID")
            public String luId;

            @SerializedName("_TOKEN")
            public String token;

            @SerializedName("_FORMID")
            public String formId;

            @SerializedName("_SUBINDEX")
            public String subIndex;

            /**
             * Unlike the keys above, this one has no leading underscore.
             */
            @SerializedName("POSTKEY")
            public String postKey;

            public String getFrameId() {
                return frameId;
            }

            public void setFrameId(String frameId) {
                this.frameId = frameId;
            }

            public String getTargetId() {
                return targetId;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }

            public String getLuId() {
                return luId;
            }

            public void setLuId(String luId) {
                this.luId = luId;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getFormId() {
                return formId;
            }

            public void setFormId(String formId) {
                this.formId = formId;
            }

            public String getSubIndex() {
                return subIndex;
            }

            public void setSubIndex(String subIndex) {
                this.subIndex = subIndex;
            }

            public String getPostKey() {
                return postKey;
            }

            public void setPostKey(String postKey) {
                this.postKey = postKey;
            }

            @Override
            public String toString() {
                // Builds {name='value', ...} from the Java field names, not the JSON keys; a null
                // field prints as the word null inside quotes, so frameId null and targetId T1
                // give {frameId='null', targetId='T1', ...}.
                return "{" +
                        "frameId='" + frameId + '\'' +
                        ", targetId='" + targetId + '\'' +
                        ", luId='" + luId + '\'' +
                        ", token='" + token + '\'' +
                        ", formId='" + formId + '\'' +
                        ", subIndex='" + subIndex + '\'' +
                        ", postKey='" + postKey + '\'' +
                        '}';
            }
        }
    }
}
