package jp.co.solsanex.banking.presentation.views.Common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

/**
 * An image button that shows its word (its content description) over its art, in white unless set, or over its background
 * where it has no image, as the title bar's back key shows 戻る; the word comes and goes with the button.
 */
public class WordImageButton extends ImageButton {
    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the art is drawn, found again at each draw. */
    private final RectF art = new RectF();

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        wordPaint.setColor(Color.WHITE);
        wordPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The word's colour, white unless set. */
    public void setWordColor(int color) {
        wordPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null) {
            return;
        }
        art.set(0, 0, getWidth(), getHeight());
        if (getDrawable() != null) {
            art.set(getDrawable().getBounds());
            getImageMatrix().mapRect(art);
            art.offset(getPaddingLeft(), getPaddingTop());
        }
        // the word at 9sp, shrunk to the art's width where it is wider
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
        float width = wordPaint.measureText(word.toString());
        if (width > art.width()) {
            wordPaint.setTextSize(wordPaint.getTextSize() * art.width() / width);
        }
        canvas.drawText(word.toString(), art.centerX(), art.centerY() - (wordPaint.ascent() + wordPaint.descent()) / 2, wordPaint);
    }
}
