package jp.co.solsanex.banking.presentation.views.CashcardLoginScene;

import jp.co.solsanex.banking.shared.base.BaseView;

/**
 * キャッシュカードログインシーンビュー
 */

public interface CashcardLoginSceneView extends BaseView {

    /**
     * 非表示切替
     */
    void hideSplash();
}
