/*
 * Maps one row of a per-reminder count query for Room: the reminder ID and its count, both as
 * text.
 */
package jp.co.solsanex.banking.data.entity.worker;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * リマインダーごとの件数データ
 * @see Serializable
 */
public class DTONotiContByReminidCount implements Serializable {

	/** リマインダーID */
	@ColumnInfo(name = "reminder_id")
	public String reminderId = "";

	public String getReminderId() {return reminderId;}
	public void setReminderId(String reminderId) {this.reminderId = reminderId;}

	/** 件数 */
	@ColumnInfo(name = "count_num")
	public String countNum = "";

	/**
	 * The count is a String, so arithmetic needs parsing first, and the empty default would make
	 * Integer.parseInt throw.
	 */
	public String getCountNum() {return countNum;}
	public void setCountNum(String countNum) {this.countNum = countNum;}

	public DTONotiContByReminidCount(){}

	/** 新規にデータを作成するためのコンストラクタ */
	@Ignore
	public DTONotiContByReminidCount(String reminderId, String countNum) {
		this.reminderId = reminderId;
		this.countNum = countNum;
	}
}
