/*
 * Builds one vertical column of single-line, ellipsized text cells from a string array, taking its
 * sizes from the TableView returned by the callback. The callback must be non-null and its table
 * must already hold its size fields, because the constructor reads tableWidth, tableHeight,
 * textSize and the padding straight away. Tapping a cell shows its full text in a short toast.
 */
package jp.co.solsanex.banking.presentation.views.ShowLog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class TableColumn extends LinearLayout {

    public Context context;
    public String[] columnContent;
    public Callback callback;

    public TableColumn(Context context, String[] columnContent, Callback callback) {
        super(context);
        this.context = context;
        this.columnContent = columnContent;
        this.callback = callback;
        setOrientation(VERTICAL);

        int padding = (int) this.callback.getTableLayout().dip2px(5);
        int textWidth = this.callback.getTableLayout().tableWidth;
        int textHeight = this.callback.getTableLayout().tableHeight;
        int textSize = this.callback.getTableLayout().textSize;

        for (int i = 0; i < this.columnContent.length; i++) {
            String text = this.columnContent[i];
            // Null or empty entries become "", so every array slot still produces a cell of the
            // same height.
            if (TextUtils.isEmpty(text)){
                text = "";
            }

            TextView textView = new TextView(getContext());
            textView.setTextSize(textSize);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(4);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            textView.setText(text);

            // Only the first cell is measured, and textWidth is declared outside the loop, so that
            // result sets the width of every cell below it. For example, a default width of 100px,
            // a first text measuring 140px and 10px padding give 160px cells throughout, and
            // longer later texts are cut off with an ellipsis.
            if (i == 0) {
                float measureWidth = textView.getPaint().measureText(text);
                textWidth = (int) Math.max(textWidth, measureWidth);
            }

            String finalText = text;
            // The copy is needed because the lambda can only capture an effectively final
            // variable.
            textView.setOnClickListener(v->Toast.makeText(this.context, finalText, Toast.LENGTH_SHORT).show());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(textWidth + padding * 2, textHeight);
            addView(textView, layoutParams);
        }
    }

    public interface Callback {
        TableView getTableLayout();
    }
}
