/*
 * Lays out TableColumn views side by side and paints a 1px grid over them. setAdapter rebuilds the
 * columns from a TableAdapter and passes itself as each column's callback, so the columns take
 * their width, row height and text size from the fields set in initTableView. onMeasure sizes the
 * table to the sum of the column widths and the height of the tallest column. onDraw then draws
 * column separators from the children's widths, row lines at multiples of tableHeight, and the
 * outer border.
 */
package jp.co.solsanex.banking.presentation.views.ShowLog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class TableView extends LinearLayout implements TableColumn.Callback {

    public Paint paint;

    public TableAdapter adapter;
    
    /**
     * These are the default cell width and row height in pixels, computed once from 50dp and 35dp.
     * Columns read them only when they are built, so a change affects only columns created
     * afterwards.
     */
    public int tableWidth, tableHeight;
    public int textSize;

    public TableView(Context context) {
        super(context);
        initTableView();
    }

    public TableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTableView();
    }

    public TableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTableView();
    }

    public final void initTableView() {
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default, so without this call the grid lines would never
        // be painted.
        setWillNotDraw(false);

        paint = new Paint();
        paint.setAntiAlias(true);

        tableWidth = (int) (dip2px(50));
        tableHeight = (int) (dip2px(35));
        textSize = (int) (dip2px(5));

        if (isInEditMode()) {
        }
    }

    /**
     * Converts density-independent units to pixels; for example, 50 at density 3.0 gives 150.0.
     * Callers truncate the result to int.
     */
    public float dip2px(float value) {
        float scale = getDisplayMetrics().density;
        return value * scale;
    }

    public DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }


    @Override
    public TableView getTableLayout() {
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int columnRight = 0;

        // rowCount ends up as the child count of the last column, so the row lines follow that
        // column. With no columns it stays 0, and only the border is drawn.
        int columnCount = getChildCount();
        int rowCount = 0;

        for (int i = 0; i < columnCount; i++) {
            TableColumn tableColumn = (TableColumn) getChildAt(i);
            rowCount = tableColumn.getChildCount();

            if (i > 0) {
                //when draw we will left offset 1 view's width to avoid draw outside rect
                //so when column after first one it left must left offset minus 1 px
                canvas.drawRect(columnRight - 1, 0, columnRight, getHeight(), paint);
            }

            int columnWidth = tableColumn.getWidth();
            columnRight += columnWidth;
        }

        for (int j = 1; j < rowCount; j++) {
            // Each cell is exactly tableHeight tall, so the boundary after row j sits at
            // tableHeight*j. For example, 70px rows and 3 rows give lines ending at y=70 and
            // y=140.
            float y = tableHeight * j;
            canvas.drawRect(0, y - 1, getWidth(), y, paint);
        }

        //draw rect table border

        //left
        canvas.drawRect(0, 0, 1, getHeight(), paint);

        //right
        canvas.drawRect(getWidth() - 1, 0, getWidth(), getHeight(), paint);

        //top
        canvas.drawRect(0, 0, getWidth(), 1, paint);

        //bottom
        canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is still called so that each column is measured before its measured size
        // is read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            width = width + child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Existing columns are removed first, so repeated calls replace the table instead of appending
     * to it. The adapter must be non-null.
     */
    public void setAdapter(TableAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = adapter.getColumnCount();
        for (int i = 0; i < count; i++) {
            TableColumn column = new TableColumn(getContext(), adapter.getColumnContent(i), this);
            addView(column);
        }
    }
}
