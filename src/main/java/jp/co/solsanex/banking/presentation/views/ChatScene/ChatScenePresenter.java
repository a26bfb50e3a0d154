/*
 * Presenter for the chat screen that only passes initView through to BasePresenter, adding no
 * behaviour.
 */
package jp.co.solsanex.banking.presentation.views.ChatScene;

import jp.co.solsanex.banking.shared.base.BasePresenter;

public class ChatScenePresenter extends BasePresenter<ChatSceneActivity> {

    @Override
    public void initView(ChatSceneActivity chatSceneActivity) {
        super.initView(chatSceneActivity);
    }
}
