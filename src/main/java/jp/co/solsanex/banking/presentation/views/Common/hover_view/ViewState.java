package jp.co.solsanex.banking.presentation.views.Common.hover_view;

/**
 * The three positions of a HoverView inside its HoverViewContainer: FILL (top at 0), HOVER (top at
 * the view's topHover fraction of its height) and CLOSE (top at its full height, off screen).
 */
public enum ViewState {
    CLOSE {
        @Override
        public int getTop(HoverView hoverView) {
            return hoverView.getHeight();
        }
    },
    HOVER {
        @Override
        public int getTop(HoverView hoverView) {
            return (int) (hoverView.getHeight() * hoverView.getTopHover());
        }
    },
    FILL {
        @Override
        public int getTop(HoverView hoverView) {
            return 0;
        }
    };

    public abstract int getTop(HoverView hoverView);
}
