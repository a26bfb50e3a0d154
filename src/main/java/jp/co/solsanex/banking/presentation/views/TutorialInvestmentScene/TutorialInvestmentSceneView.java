/*
 * Declares the screen operations for opening a web URL and for closing, beyond those of BaseView.
 */
package jp.co.solsanex.banking.presentation.views.TutorialInvestmentScene;

import jp.co.solsanex.banking.shared.base.BaseView;

/**
 * @className: TutorialInvestmentSceneView
 * @description: Viewクラス
 */
public interface TutorialInvestmentSceneView extends BaseView {


    void goWebClent(String url);

    void back_finish();

}
