/*
 * Holds contract values as strings: server-side and client-side hashes, mKeiyakuNoFour, an app
 * token and a display flag. Getters, setters and toString only read or write these fields, with no
 * checks.
 */
package jp.co.solsanex.banking.shared.dataMigration.dbInfos;

import java.io.Serializable;

/**
 * 存储契約信息的Model类。
 */
public class KeiyakuDbInfo implements Serializable {

    public static final long serialVersionUID = 1;

    public String mKeiyakuHashServer;
    public String mKeiyakuHashClient;
    public String mKeiyakuNoFour;
    public String mAppToken;
    /**
     * The only field without the m prefix; its accessors are getHyoujiFlag and setHyoujiFlag.
     */
    public String hyoujiFlag;

    public String getHyoujiFlag() {
        return hyoujiFlag;
    }

    public String getmAppToken() {
        return mAppToken;
    }

    public String getmKeiyakuHashClient() {
        return mKeiyakuHashClient;
    }

    public String getmKeiyakuHashServer() {
        return mKeiyakuHashServer;
    }

    public String getmKeiyakuNoFour() {
        return mKeiyakuNoFour;
    }

    public void setHyoujiFlag(String hyoujiFlag) {
        this.hyoujiFlag = hyoujiFlag;
    }

    /**
     * Stores the token as given; no null or format check is done.
     */
    public void setmAppToken(String appToken) {
        mAppToken = appToken;
    }

    public void setmKeiyakuHashClient(String keiyakuHashClient) {
        mKeiyakuHashClient = keiyakuHashClient;
    }

    public void setmKeiyakuHashServer(String keiyakuHashServer) {
        mKeiyakuHashServer = keiyakuHashServer;
    }

    public void setmKeiyakuNoFour(String keiyakuNoFour) {
        mKeiyakuNoFour = keiyakuNoFour;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, token and both hashes included; nulls appear as
        // 'null'.
        return "KeiyakuDbInfo{" +
                "mKeiyakuHashServer='" + mKeiyakuHashServer + '\'' +
                ", mKeiyakuHashClient='" + mKeiyakuHashClient + '\'' +
                ", mKeiyakuNoFour='" + mKeiyakuNoFour + '\'' +
                ", mAppToken='" + mAppToken + '\'' +
                ", hyoujiFlag='" + hyoujiFlag + '\'' +
                '}';
    }
}
