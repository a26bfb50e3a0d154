/*
 * Blocks repeated clicks across the whole process by comparing the current time with a shared
 * static last-click time.
 */
package jp.co.solsanex.banking.shared.helper;

/**
 * 連続クリックを防いでいるためのクラスです。
 *
 */
public class CheckClickHelper {

	/** 連続クリックと判定する間隔（ミリ秒） **/
	private static final long threshold = 500L;

    /** 最終クリック時間 **/
	public static long lastClickTime;


    /**
     * 連続２回クリックの場合、処理しないです。<br>
     * 連続２回クリックの定義は　現クリック時間と最終クリック時間の差分は500ミリ秒以内の場合
     *
     * @return　判断結果
     */
	public static boolean isTwoClick() {

        // 現在のタイムミリ秒の発生時間を取得する
		long now = System.currentTimeMillis();

        // 差分の計算
		long interval = now - lastClickTime;

        // 連続２回クリックの場合、最終クリック時間を更新しない。
		if (0L < interval && interval < threshold) {
			// With the last click at 1000 ms, a click at 1300 returns true and leaves 1000 stored,
			// so a click at 1600 is accepted. A zero or negative interval counts as a new click.
			return true;
		}

        // 最終クリック時間を更新する
		lastClickTime = now;

		return false;
	}

}
