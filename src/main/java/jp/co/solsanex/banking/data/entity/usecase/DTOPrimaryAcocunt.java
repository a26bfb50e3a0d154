/*
 * Pairs a primary branch number with a primary account number, both stored as strings that default
 * to empty. The Room annotation on the no-arg constructor affects only how Room builds instances;
 * callers can still use either constructor.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.Ignore;

import java.io.Serializable;

public class DTOPrimaryAcocunt implements Serializable {

    public String primarybranchnumber = "";
    public String primaryaccountnumber = "";

    public String getPrimaryaccountnumber() {

        return primaryaccountnumber;
    }

    public String getPrimarybranchnumber() {

        return primarybranchnumber;
    }

    public void setPrimaryaccountnumber(String parm) {

        primaryaccountnumber = parm;
    }

    public void setPrimarybranchnumber(String parm) {

        primarybranchnumber = parm;
    }

    @Override
    public String toString() {
        return "DTOPrimaryAcocunt{" +
                "primarybranchnumber='" + primarybranchnumber + '\'' +
                ", primaryaccountnumber='" + primaryaccountnumber + '\'' +
                '}';
    }

    @Ignore
    public DTOPrimaryAcocunt() {
    }

    /**
     * Branch comes first and account second; both are Strings, so a swapped call still compiles.
     */
    public DTOPrimaryAcocunt(String primarybranchnumber, String primaryaccountnumber) {
        this.primarybranchnumber = primarybranchnumber;
        this.primaryaccountnumber = primaryaccountnumber;
    }
}
