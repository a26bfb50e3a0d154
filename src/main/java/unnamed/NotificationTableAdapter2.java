package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class NotificationTableAdapter2 implements TableAdapter {
    public final int rowCount;
    public final List rows;

    public final Field[] fields;

    public NotificationTableAdapter2(ShowDataPresenter showDataPresenter, Field[] fields, int rowCount, List rows) {
        this.fields = fields;
        this.rowCount = rowCount;
        this.rows = rows;
    }

    /**
     * Gets the number of columns.
     *
     * @return the number of columns
     */
    @Override
    public int getColumnCount() {
        return fields.length;
    }

    /**
     * Returns the field name of the specified column followed by
     * its value in each row.
     *
     * @param column the index of the column. The first column has index 0.
     */
    @Override
    public String[] getColumnContent(int column) {
        // Slot 0 holds the field name and slots 1 to rowCount the values; e.g. rowCount 3 gives 4
        // entries.
        String[] columnList = new String[rowCount + 1];
        try {
            // Looked up again on NotificationContents by name, so every entry in fields must name
            // a field of that class.
            Field field = NotificationContents.class.getDeclaredField(fields[column].getName());
            field.setAccessible(true);

            for (int i = 0; i < rowCount; i++) {
                // Set inside the loop, so with rowCount 0 the header slot stays null.
                columnList[0] = field.getName();
                columnList[i + 1] = String.valueOf(field.get(rows.get(i)));
            }
        } catch (NoSuchFieldException e) {
            // On either exception the array is returned with the unfilled slots null.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return columnList;
    }
}
