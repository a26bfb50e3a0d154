package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * アラートお知らせ情報。
 */
@NoArgsConstructor
@AllArgsConstructor
public class DTOAlertNotificationInfo implements Serializable {

    /**
     * アラートお知らせ管理ID
     */
    @Getter
    @Setter
    public int alertContentsId;

    /**
     * アラートお知らせ項目ID
     */
    @Getter
    @Setter
    public String alertId = "";

    /**
     * お知らせ日時（日）
     */
    @Getter
    @Setter
    public Date date = new Date(0);

    /**
     * ハッシュ済お客様番号
     */
    @Getter
    @Setter
    public String hashedCustomerNumber = "";

    /**
     * 大見出しテキスト
     */
    @Getter
    @Setter
    public String mainHeadingText = "";

    /**
     * 本文テキスト
     */
    @Getter
    @Setter
    public String mainText = "";

    /**
     * 小見出しテキスト
     */
    @Getter
    @Setter
    public String subHeadingText = "";

    /**
     * 小見出し下テキスト
     */
    @Getter
    @Setter
    public String subText = "";

    /**
     * ボタンテキスト
     */
    @Getter
    @Setter
    public String buttonText = "";

    /**
     * カテゴリー
     */
    @Getter
    @Setter
    public String category = "";

    /**
     * リンク先アドレス
     */
    @Getter
    @Setter
    public String linkUrl = "";

    /**
     * パターンID
     */
    @Getter
    @Setter
    public int paternId;

    /**
     * 期限切れ日
     */
    @Getter
    @Setter
    public Date limitDate = new Date(0);

    /**
     * 期限切れ延長対象フラグ
     */
    @Getter
    @Setter
    public int limitDateExpandFlag;

    /**
     * 既読フラグ
     */
    @Getter
    @Setter
    public int readFlag;
}
