package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene;

import jp.co.solsanex.banking.shared.base.BaseView;

/**
 *
 * 取引用暗証番号認証ー初回ログインのビュー
 */
public interface FirstPINAuthenticationSceneView extends BaseView {


    /**
     * 表示初期化
     *
     */
    void initViews();


}
