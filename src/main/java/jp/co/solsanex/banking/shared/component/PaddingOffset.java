/*
 * Immutable set of four pixel offsets, one for each side. The fields are public and final, and
 * each getter returns its field unchanged.
 */
package jp.co.solsanex.banking.shared.component;

/**
 * Extra space, in pixels, around a highlighted view on each side.
 */
public class PaddingOffset {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PaddingOffset(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
