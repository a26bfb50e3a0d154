package jp.co.solsanex.banking.presentation.views.TransferCompletedScene;

/**
 * 振込完了画面　View
 */
public interface TransferCompletedSceneView {
}
