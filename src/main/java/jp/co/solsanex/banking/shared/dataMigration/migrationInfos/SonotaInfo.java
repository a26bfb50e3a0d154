/*
 * Holds three string values, one of them a failure count and one a lock value, each starting as ""
 * so a new instance is never null. Getters and setters pass the public fields through with no
 * conversion or checks.
 */
package jp.co.solsanex.banking.shared.dataMigration.migrationInfos;

import java.io.Serializable;

public class SonotaInfo implements Serializable{
    public String APPPWD;
    public String APPPWD_LOCK;
    /**
     * Held as a String; any counting or parsing is up to the caller, and this class keeps only the
     * text.
     */
    public String APPPWD_FAILCOUNT;

    public SonotaInfo() {
        this.APPPWD = "";
        this.APPPWD_LOCK = "";
        this.APPPWD_FAILCOUNT = "";
    }

    public String getAPPPWD() {
        return APPPWD;
    }

    public String getAPPPWD_FAILCOUNT() {
        return APPPWD_FAILCOUNT;
    }

    public String getAPPPWD_LOCK() {
        return APPPWD_LOCK;
    }

    public void setAPPPWD(String APPPWD) {
        this.APPPWD = APPPWD;
    }

    public void setAPPPWD_FAILCOUNT(String APPPWD_FAILCOUNT) {
        this.APPPWD_FAILCOUNT = APPPWD_FAILCOUNT;
    }

    public void setAPPPWD_LOCK(String APPPWD_LOCK) {
        this.APPPWD_LOCK = APPPWD_LOCK;
    }

    @Override
    public String toString() {
        // Prints all three fields exactly as stored, APPPWD included;
        // StartMigrationResult.toString embeds this output for its sonotaInfo.
        return "SonotaInfo{" +
                "APPPWD='" + APPPWD + '\'' +
                ", APPPWD_LOCK='" + APPPWD_LOCK + '\'' +
                ", APPPWD_FAILCOUNT='" + APPPWD_FAILCOUNT + '\'' +
                '}';
    }
}
