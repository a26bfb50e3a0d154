/*
 * Holds the data that the trade report screen needs to open: the account info list, the latest
 * report data list and the first trade year-month. Each field is public and also has a getter and
 * setter. Getters return the stored list or Date object itself, so a caller's changes to it show
 * up in this object.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 取引報告の画面表示に必要なデータ群を保持するクラス
 * 
 */
public class DTOReportInitInfo implements Serializable {
	/**
	 * 取引報告口座情報リスト
	 */
	public List<DTOReportAccountInfo> reportAccountList = new ArrayList<DTOReportAccountInfo>();

	/**
	 * 最新取引報告データリスト
	 */
	public List<DTOReportDataInfo> reportDataList = new ArrayList<DTOReportDataInfo>();

	/**
	 * 初回取引年月
	 */
	public Date firstYearMonth = new Date(0);

	/**
	 * 取引報告口座情報リストを取得します。
	 * 
	 * @return 取引報告口座情報リスト
	 */
	public List<DTOReportAccountInfo> getReportAccountList() {
		return reportAccountList;
	}

	/**
	 * 最新取引報告データリストを取得します。
	 * 
	 * @return 最新取引報告データリスト
	 */
	public List<DTOReportDataInfo> getReportDataList() {
		return reportDataList;
	}

	/**
	 * 初回取引年月を取得します。
	 * 
	 * @return 初回取引年月
	 */
	public Date getFirstYearMonth() {
		// If the field was never set, this returns Date(0), the epoch instant, rather than null.
		return firstYearMonth;
	}

	/**
	 * 取引報告口座情報リストを設定します。
	 * 
	 * @param reportAccountList
	 *            取引報告口座情報リスト
	 */
	public void setReportAccountList(List<DTOReportAccountInfo> reportAccountList) {
		this.reportAccountList = reportAccountList;
	}

	/**
	 * 最新取引報告データリストを設定します。
	 * 
	 * @param reportDataList
	 *            最新取引報告データリスト
	 */
	public void setReportDataList(List<DTOReportDataInfo> reportDataList) {
		this.reportDataList = reportDataList;
	}

	/**
	 * 初回取引年月を設定します。
	 * 
	 * @param firstYearMonth
	 *            初回取引年月
	 */
	public void setFirstYearMonth(Date firstYearMonth) {
		this.firstYearMonth = firstYearMonth;
	}

	/**
	 * 全てのフィールドを持つコンストラクタ
	 * 
	 * @param reportAccountList
	 *            取引報告口座情報リスト
	 * @param reportDataList
	 *            最新取引報告データリスト
	 * @param firstYearMonth
	 *            初回取引年月
	 */
	public DTOReportInitInfo(List<DTOReportAccountInfo> reportAccountList, List<DTOReportDataInfo> reportDataList,
			Date firstYearMonth) {
		super();
		// The references are stored as passed, with no copy or null check, so a null argument
		// replaces the default empty value.
		this.reportAccountList = reportAccountList;
		this.reportDataList = reportDataList;
		this.firstYearMonth = firstYearMonth;
	}

	/**
	 * Keeps the field defaults: two empty ArrayLists and Date(0).
	 */
	public DTOReportInitInfo() {
		super();
	}
}
