/*
 * Serializable shape for two Room columns, a masked number string and a date. Room fills it
 * through the no-argument constructor and the public fields, since the two-argument constructor
 * carries @Ignore.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper20;

public class DTOGetDirectCardCustomerInfo implements Serializable {
    @ColumnInfo(name = "masked_keiyaku_number")
    public String maskedKeiyakuNumber = "";

    /**
     * Room converts this Date column with the converter methods of TypeConverterHelper20; because
     * the annotation sits on the field, that converter applies only here. The default new Date(0)
     * is the epoch instant at zero milliseconds, not null.
     */
    @ColumnInfo(name = "risk_remove_date")
    @TypeConverters(TypeConverterHelper20.class)
    public Date riskRemoveDate = new Date(0);

    public DTOGetDirectCardCustomerInfo() {
    }

    @Ignore
    public DTOGetDirectCardCustomerInfo(String maskedKeiyakuNumber, Date riskRemoveDate) {
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
        this.riskRemoveDate = riskRemoveDate;
    }

    public String getMaskedKeiyakuNumber() {
        return maskedKeiyakuNumber;
    }

    public Date getRiskRemoveDate() {
        return riskRemoveDate;
    }

    public void setMaskedKeiyakuNumber(String maskedKeiyakuNumber) {
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
    }

    public void setRiskRemoveDate(Date riskRemoveDate) {
        this.riskRemoveDate = riskRemoveDate;
    }

    /**
     * The date prints through Date.toString in the default time zone, wrapped in quotes.
     */
    @Override
    public String toString() {
        return "DTOGetDirectCardCustomerInfo{" +
                "maskedKeiyakuNumber='" + maskedKeiyakuNumber + '\'' +
                ", riskRemoveDate='" + riskRemoveDate + '\'' +
                '}';
    }
}
