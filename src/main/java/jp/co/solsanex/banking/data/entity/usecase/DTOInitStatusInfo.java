/*
 * Carries status from the OS setup and device-activation worker: five int flags plus force-update
 * info. Each int flag defaults to 1 and the ForceUpdate field defaults to null. The six-argument
 * constructor overwrites all six values, while the no-argument constructor keeps the defaults.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * [Workerユースケース]OS初期設定・デバイスアクティベーションWorkerーステータス情報用データ転送オブジェクト
 */
public class DTOInitStatusInfo implements Serializable {

    /**
     * リマインダー通知フラグ
     */
    public int reminderNoticeFlg = 1;

    /**
     * 生態認証フラグ
     */
    public int biometricAuthFlg = 1;

    /**
     * Alexaアクティベーションフラグ
     */
    public int alexaUseFlg = 1;

    /**
     * Apple Watchアクティベーションフラグ
     */
    public int appleWatchUseFlg = 1;

    /**
     * データ復元フラグ
     */
    public int dataRestorationFlg = 1;

    /**
     * Force Update( 強制アップデート)強制アップデートフラグ
     */
    public ForceUpdate ForceUpdate = null;

    /**
     * コンストラクタ
     */
    public DTOInitStatusInfo(int reminderNoticeFlg, int biometricAuthFlg, int alexaUseFlg, int appleWatchUseFlg, int dataRestorationFlg, ForceUpdate forceUpdate) {
        // No range check applies, so any int, including 0 or a negative value, is stored
        // unchanged.
        this.reminderNoticeFlg = reminderNoticeFlg;
        this.biometricAuthFlg = biometricAuthFlg;
        this.alexaUseFlg = alexaUseFlg;
        this.appleWatchUseFlg = appleWatchUseFlg;
        this.dataRestorationFlg = dataRestorationFlg;
        // The field shares the name ForceUpdate with its type. In an expression, Java resolves
        // that simple name to the field first, so this unqualified assignment writes the field;
        // the setter and getter rely on the same rule.
        ForceUpdate = forceUpdate;
    }

    /** コンストラクタ */
    public DTOInitStatusInfo() {
    }

    /** setter method */
    public void setReminderNoticeFlg(int reminderNoticeFlg) {
        this.reminderNoticeFlg = reminderNoticeFlg;
    }

    /** setter method */
    public void setBiometricAuthFlg(int biometricAuthFlg) {
        this.biometricAuthFlg = biometricAuthFlg;
    }

    /** setter method */
    public void setAlexaUseFlg(int alexaUseFlg) {
        this.alexaUseFlg = alexaUseFlg;
    }

    /** setter method */
    public void setAppleWatchUseFlg(int appleWatchUseFlg) {
        this.appleWatchUseFlg = appleWatchUseFlg;
    }

    /** setter method */
    public void setDataRestorationFlg(int dataRestorationFlg) {
        this.dataRestorationFlg = dataRestorationFlg;
    }

    /** setter method */
    public void setForceUpdate(ForceUpdate forceUpdate) {
        // Same field assignment as in the constructor; passing null clears any earlier update
        // info.
        ForceUpdate = forceUpdate;
    }

    /** getter method */
    public int getReminderNoticeFlg() {
        return reminderNoticeFlg;
    }

    /** getter method */
    public int getBiometricAuthFlg() {
        return biometricAuthFlg;
    }

    /** getter method */
    public int getAlexaUseFlg() {
        return alexaUseFlg;
    }

    /** getter method */
    public int getAppleWatchUseFlg() {
        return appleWatchUseFlg;
    }

    /** getter method */
    public int getDataRestorationFlg() {
        return dataRestorationFlg;
    }

    /** getter method */
    public ForceUpdate getForceUpdate() {
        // Returns null until force-update info has been supplied.
        return ForceUpdate;
    }
}
