package jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene;

import jp.co.solsanex.banking.shared.base.BaseView;

/**
 * 簡単認証コード照会画面
**/

public interface AuthenticationCodeInputSceneView extends BaseView {
}
