/*
 * Serializable holder for four session strings: the token, check and submit2 values and cookie
 * information. It can be filled through the four-argument constructor or the setters, and read
 * back through the matching getters. Because it implements Serializable, a whole instance can be
 * placed in an Intent extra or Bundle, provided all its fields are themselves serializable, which
 * String is.
 */
package jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene;

import java.io.Serializable;

//セッション情報格納クラス
public class DITokenSessionInfo implements Serializable {

    public String strToken;       //Tokenの値

    public String strCheck;       //Checkの値

    public String strSubmit2;     //Submit2の値

    public String strCookie;      //Cookie情報


    /**
     * All four fields stay null until a setter or the other constructor fills them.
     */
    public DITokenSessionInfo() {
        super();
    }

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public DITokenSessionInfo(String strToken, String strCheck, String strSubmit2, String strCookie) {
        super();
        this.strToken = strToken;
        this.strCheck = strCheck;
        this.strSubmit2 = strSubmit2;
        this.strCookie = strCookie;
    }

    public String getStrCheck() {
        return strCheck;
    }

    public String getStrCookie() {
        return strCookie;
    }

    public String getStrSubmit2() {
        return strSubmit2;
    }

    public String getStrToken() {
        return strToken;
    }

    public void setStrCheck(String newcheck) {
        strCheck = newcheck;
    }

    public void setStrCookie(String newcookie) {
        strCookie = newcookie;
    }

    public void setStrSubmit2(String newsubmit2) {
        strSubmit2 = newsubmit2;
    }

    public void setStrToken(String newtoken) {
        strToken = newtoken;
    }


    /**
     * All four fields are printed verbatim, cookie included, and a null field appears as the text
     * null.
     */
    @Override
    public String toString() {
        return "DITokenSessionInfo{" +
                "strToken='" + strToken + '\'' +
                ", strCheck='" + strCheck + '\'' +
                ", strSubmit2='" + strSubmit2 + '\'' +
                ", strCookie='" + strCookie + '\'' +
                '}';
    }
}
