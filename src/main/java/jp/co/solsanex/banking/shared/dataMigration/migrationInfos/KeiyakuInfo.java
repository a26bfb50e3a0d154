/*
 * Holds one record of four strings. Three of them get "" in the constructor; mAppToken is left
 * unset, so it is null. Plain getters and setters read and write the public fields with no checks.
 */
package jp.co.solsanex.banking.shared.dataMigration.migrationInfos;

import java.io.Serializable;

public class KeiyakuInfo implements Serializable
{
    public static final long serialVersionUID = 1L;
    public String keiyakuNoEncry;
    public String keiyakuNoHash;
    public String keiyakuNoFour;
    /**
     * The only field with no constructor default; it stays null until setmAppToken is called.
     */
    public String mAppToken;
    public KeiyakuInfo(){
        this.keiyakuNoEncry = "";
        this.keiyakuNoHash = "";
        this.keiyakuNoFour = "";
    }

    public String getKeiyakuNoEncry() {
        return keiyakuNoEncry;
    }

    public String getKeiyakuNoFour() {
        return keiyakuNoFour;
    }

    public String getKeiyakuNoHash() {
        return keiyakuNoHash;
    }

    /**
     * Accessor names keep the lower-case m after get/set, so bean-style tools see a property named
     * from "mAppToken" as written.
     */
    public String getmAppToken() { return mAppToken; }

    public void setKeiyakuNoEncry(String keiyakuNoEncry) {
        this.keiyakuNoEncry = keiyakuNoEncry;
    }

    public void setKeiyakuNoFour(String keiyakuNoFour) {
        this.keiyakuNoFour = keiyakuNoFour;
    }

    public void setKeiyakuNoHash(String keiyakuNoHash) {
        this.keiyakuNoHash = keiyakuNoHash;
    }

    public void setmAppToken(String mAppToken) { this.mAppToken = mAppToken; }

    @Override
    public String toString() {
        // Lists keiyakuNoEncry, keiyakuNoHash and keiyakuNoFour only; mAppToken never appears in
        // this output.
        return "KeiyakuInfo{" +
                "keiyakuNoEncry='" + keiyakuNoEncry + '\'' +
                ", keiyakuNoHash='" + keiyakuNoHash + '\'' +
                ", keiyakuNoFour='" + keiyakuNoFour + '\'' +
                '}';
    }
}
