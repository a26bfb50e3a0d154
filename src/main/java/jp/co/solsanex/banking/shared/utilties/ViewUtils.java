package jp.co.solsanex.banking.shared.utilties;

import android.graphics.Rect;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * View関連のユーティリティ
 */
public class ViewUtils {

    /**
     * ビューの表示状態の定数
     * @see #getVisibleState(View)
     * @see #isVisibleLocal(View)
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VisibleState {
    }
    /** 非表示 */
    public static final int INVISIBLE = -1;
    /** 部分的に表示 */
    public static final int PARTIALLY_VISIBLE = 0;
    /** 全て表示 */
    public static final int ALL_VISIBLE = 1;

    /**
     * View表示状態を取得
     * @param view View
     * @return 表示状態 VisibleState
     */
    public static @VisibleState int getVisibleState(View view) {
        Rect visibleRect = new Rect();
        // getLocalVisibleRect returns false when no part of the view is on screen. When it returns
        // true, the top and bottom edges are checked: top 0 and bottom equal to the view height
        // mean nothing is clipped vertically.
        if (view.getLocalVisibleRect(visibleRect)) {
            return visibleRect.top ==0 && visibleRect.bottom == view.getHeight() ? ALL_VISIBLE: PARTIALLY_VISIBLE;
        } else {
            return INVISIBLE;
        }
    }

    /**
     * オプションに指定されたViewがすべて表示されているかどうかを判定
     * @param view View
     * @return 全てが表示されているならtrue
     */
    public static boolean isVisibleLocal(View view) {
        return getVisibleState(view) == ALL_VISIBLE;
    }
}
