package jp.co.solsanex.banking.shared.dataMigration.sharedPreference;

/**
 * Constant names are stored as text by AccessTokenSetProcessor. Renaming one makes string2Info
 * reject saved sets.
 */
public class BaseEnum {

    /**
     * 口座のタイプを定義します。
     * ・ローカル口座　単独ベースとして利用
     * ・ローカル口座　直参ベースとして利用
     */
    public enum bankAccountType {
        /**
         * 直参口座
         */
        direct,

        /**
         * 代表口座（ローカル口座）
         */
        single,
    }

    /**
     * 直参ベースの使用状態を定義します。
     * ・直参ベースの使用がON
     * ・直参ベースの使用がOFF
     */
    public enum directSessionStatus {
        /**
         * 直参　ON
         */
        enable,
        /**
         * 直参　OFF
         */
        disable,
    }


}
