/*
 * Maps a memo text attached to one bank transaction onto the Room table transaction_data_memo and
 * onto Gson JSON, with matching snake_case column and key names. The memo points at its
 * transaction only through the values held in accountId, transactionIndexNo and
 * bankTransactionDataId. The entity declares no foreign key, so Room neither checks that the
 * referenced transaction exists nor removes memos when that transaction goes. Fields are public
 * with non-null defaults, and the accessors read and write them without checks.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "transaction_data_memo",
        indices = {
                @Index(value = "transaction_data_memo_id", unique = false)
        })
public class TransactionDataMemo implements Serializable {

    // Room treats 0 as unset on insert and assigns a new id, but it does not write that id back
    // into this object.
    @PrimaryKey(autoGenerate = true)
    @SerializedName("transaction_data_memo_id")
    @ColumnInfo(name = "transaction_data_memo_id")
    public int transactionDataMemoId = 0;

    @SerializedName("account_id")
    @ColumnInfo(name = "account_id")
    public String accountId = "";

    @SerializedName("transaction_index_no")
    @ColumnInfo(name = "transaction_index_no")
    public String transactionIndexNo = "";

    // Defaults to 0, like the primary key, so an unset reference and a reference to id 0 look the
    // same to readers of this field.
    @SerializedName("bank_transaction_data_id")
    @ColumnInfo(name = "bank_transaction_data_id")
    public int bankTransactionDataId = 0;

    // The memo text is stored as given, with no length limit, trimming or null check applied here.
    @SerializedName("memo")
    @ColumnInfo(name = "memo")
    public String memo = "";

    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    public String spareItem1 = "";

    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    public String spareItem2 = "";

    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";

    @SerializedName("spare_item4")
    @ColumnInfo(name = "spare_item4")
    public String spareItem4 = "";

    @SerializedName("spare_item5")
    @ColumnInfo(name = "spare_item5")
    public String spareItem5 = "";

    @SerializedName("spare_item6")
    @ColumnInfo(name = "spare_item6")
    public String spareItem6 = "";

    @SerializedName("spare_item7")
    @ColumnInfo(name = "spare_item7")
    public String spareItem7 = "";

    @SerializedName("spare_item8")
    @ColumnInfo(name = "spare_item8")
    public String spareItem8 = "";

    @SerializedName("spare_item9")
    @ColumnInfo(name = "spare_item9")
    public String spareItem9 = "";

    @SerializedName("spare_item10")
    @ColumnInfo(name = "spare_item10")
    public String spareItem10 = "";

    // Plain int flag defaulting to 0. This class attaches no meaning to its values.
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    // Both dates are strings with no converter, so their format comes from whoever writes them,
    // and SQL ordering on them is textual.
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    public String getAccountId() {
        return this.accountId;
    }

    public int getBankTransactionDataId() {
        return this.bankTransactionDataId;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public int getDeleteFlag() {
        return this.deleteFlag;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getSpareItem1() {
        return this.spareItem1;
    }

    public String getSpareItem10() {
        return this.spareItem10;
    }

    public String getSpareItem2() {
        return this.spareItem2;
    }

    public String getSpareItem3() {
        return this.spareItem3;
    }

    public String getSpareItem4() {
        return this.spareItem4;
    }

    public String getSpareItem5() {
        return this.spareItem5;
    }

    public String getSpareItem6() {
        return this.spareItem6;
    }

    public String getSpareItem7() {
        return this.spareItem7;
    }

    public String getSpareItem8() {
        return this.spareItem8;
    }

    public String getSpareItem9() {
        return this.spareItem9;
    }

    public int getTransactionDataMemoId() {
        return this.transactionDataMemoId;
    }

    public String getTransactionIndexNo() {
        return this.transactionIndexNo;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBankTransactionDataId(int bankTransactionDataId) {
        this.bankTransactionDataId = bankTransactionDataId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSpareItem1(String spareItem1) {
        this.spareItem1 = spareItem1;
    }

    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }

    public void setSpareItem2(String spareItem2) {
        this.spareItem2 = spareItem2;
    }

    public void setSpareItem3(String spareItem3) {
        this.spareItem3 = spareItem3;
    }

    public void setSpareItem4(String spareItem4) {
        this.spareItem4 = spareItem4;
    }

    public void setSpareItem5(String spareItem5) {
        this.spareItem5 = spareItem5;
    }

    public void setSpareItem6(String spareItem6) {
        this.spareItem6 = spareItem6;
    }

    public void setSpareItem7(String spareItem7) {
        this.spareItem7 = spareItem7;
    }

    public void setSpareItem8(String spareItem8) {
        this.spareItem8 = spareItem8;
    }

    public void setSpareItem9(String spareItem9) {
        this.spareItem9 = spareItem9;
    }

    public void setTransactionDataMemoId(int transactionDataMemoId) {
        this.transactionDataMemoId = transactionDataMemoId;
    }

    public void setTransactionIndexNo(String transactionIndexNo) {
        this.transactionIndexNo = transactionIndexNo;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    // Room uses this constructor when reading rows and then assigns each column to its field, so
    // it must remain public and take no arguments.
    public TransactionDataMemo(){}

    // Ignored by Room. It takes no spare items, so all ten keep their empty-string defaults.
    // Passing 0 as the id lets an insert generate one, and null strings passed here replace the
    // non-null defaults.
    @Ignore
    public TransactionDataMemo(int transactionDataMemoId, String accountId, String transactionIndexNo, int bankTransactionDataId, String memo, int deleteFlag, String createdDate, String updateDate) {
        this.transactionDataMemoId = transactionDataMemoId;
        this.accountId = accountId;
        this.transactionIndexNo = transactionIndexNo;
        this.bankTransactionDataId = bankTransactionDataId;
        this.memo = memo;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
    }

}
