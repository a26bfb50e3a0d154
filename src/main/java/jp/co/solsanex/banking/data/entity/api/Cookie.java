/*
 * Mirrors a JSON object whose keys are cookie names, for Gson to map onto plain Java objects. Each
 * top-level key maps to a nested class carrying that cookie's value plus attributes such as
 * Domain, Path, Secure and Expires, all kept as strings. The outer class and every nested class
 * implement Serializable, so a filled object can go through Java serialization as a whole. Gson
 * reads and writes the public fields directly, and the getters and setters give the same fields to
 * other code.
 */
package jp.co.solsanex.banking.data.entity.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key that is missing from the JSON leaves its field null, so callers must null-check before
 * calling the getters of a nested object.
 */
public class Cookie implements Serializable {

    /**
     * The field holds one object, not a list, despite its name; the JSON key and the nested class
     * name are used as they stand.
     */
    @SerializedName("BIGipServerapl02100aw-1")
    public BIGipServerapl02100aw bigIpServeraplList;

    /**
     * Holds a single Jsessionid object for the "JSESSIONID" key.
     */
    @SerializedName("JSESSIONID")
    public Jsessionid jsessionidList;

    @SerializedName("ServerName")
    public ServerName serverName;

    @SerializedName("Token")
    public Token token;

    public BIGipServerapl02100aw getBigIpServeraplList() { return bigIpServeraplList; }

    public Jsessionid getJsessionidList() {
        return jsessionidList;
    }

    public ServerName getServerName() {
        return serverName;
    }

    public Token getToken() {
        return token;
    }

    public void setBigIpServeraplList(BIGipServerapl02100aw bigIpServeraplList) { this.bigIpServeraplList = bigIpServeraplList; }

    public void setJsessionidList(Jsessionid jsessionidList) {
        this.jsessionidList = jsessionidList;
    }

    public void setServerName(ServerName serverName) {
        this.serverName = serverName;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    /**
     * Only the cookie value is mapped here, with no Domain or Path fields, so those keys are
     * skipped by Gson if present.
     */
    public static class BIGipServerapl02100aw implements Serializable{
        @SerializedName("BIGipServerapl02100aw-1")
        public String bigIpServerapl02100aw;

        public String getBIGipServerapl02100aw() { return bigIpServerapl02100aw; }

        public void setBIGipServerapl02100aw(String bigIpServerapl02100aw) { this.bigIpServerapl02100aw = bigIpServerapl02100aw; }
    }
    /**
     * The only nested class with an HttpOnly field; Secure, Expires and HttpOnly are strings, so
     * the code reading them has to interpret the text itself.
     */
    public static class Jsessionid implements Serializable{

        /**
         * The field shares its name with the enclosing class, which is why setJsessionid assigns
         * it without "this.".
         */
        @SerializedName("JSESSIONID")
        public String Jsessionid;
        @SerializedName("Domain")
        public String domain;
        @SerializedName("Path")
        public String path;
        @SerializedName("Secure")
        public String secure;
        @SerializedName("Expires")
        public String expires;
        @SerializedName("HttpOnly")
        public String httpOnly;

        public String getDomain() {
            return domain;
        }

        public String getExpires() {
            return expires;
        }

        public String getHttpOnly() {
            return httpOnly;
        }

        public String getJsessionid() {
            return Jsessionid;
        }

        public String getPath() {
            return path;
        }

        public String getSecure() {
            return secure;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        public void setHttpOnly(String httpOnly) {
            this.httpOnly = httpOnly;
        }

        public void setJsessionid(String jsessionid) {
            Jsessionid = jsessionid;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSecure(String secure) {
            this.secure = secure;
        }
    }
    /**
     * Same attribute set as Jsessionid minus HttpOnly, so an HttpOnly key under "ServerName" is
     * ignored on parsing and not written back.
     */
    public static class ServerName implements Serializable{
        @SerializedName("ServerName")
        public String serverName;
        @SerializedName("Domain")
        public String domain;
        @SerializedName("Path")
        public String path;
        @SerializedName("Secure")
        public String secure;
        @SerializedName("Expires")
        public String expires;

        public String getDomain() {
            return domain;
        }

        public String getExpires() {
            return expires;
        }

        public String getPath() {
            return path;
        }

        public String getSecure() {
            return secure;
        }

        public String getServerName() {
            return serverName;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSecure(String secure) {
            this.secure = secure;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }
    }

    /**
     * Same shape as ServerName, with the cookie value under the "Token" key; like the other nested
     * classes it must stay Serializable, or serializing a Cookie holding a non-null Token throws
     * NotSerializableException.
     */
    public static class Token implements Serializable{
        @SerializedName("Token")
        public String token;
        @SerializedName("Domain")
        public String domain;
        @SerializedName("Path")
        public String path;
        @SerializedName("Secure")
        public String secure;
        @SerializedName("Expires")
        public String expires;

        public String getDomain() {
            return domain;
        }

        public String getExpires() {
            return expires;
        }

        public String getPath() {
            return path;
        }

        public String getSecure() {
            return secure;
        }

        public String getToken() {
            return token;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSecure(String secure) {
            this.secure = secure;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

}
