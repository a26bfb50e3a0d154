/*
 * Supplies table columns by reflection. Each column holds one field of BankTransactionData, read
 * from every item.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class FieldColumnAdapter implements TableAdapter {
    public final Field[] declaredFields;
    public final int rowCount;
    public final List items;

    public FieldColumnAdapter(ShowDataPresenter showDataPresenter, Field[] declaredFields, int rowCount, List items) {
        this.declaredFields = declaredFields;
        this.rowCount = rowCount;
        this.items = items;
    }

    @Override
    public String[] getColumnContent(int columnIndex) {
        // Slot 0 holds the field name as a header, and slots 1..rowCount hold the values, so
        // rowCount 3 gives an array of 4. With rowCount 0 the header stays null.
        String[] column = new String[rowCount + 1];
        try {
            // The field is looked up again by name on BankTransactionData. Items must be of that
            // type and have at least rowCount entries.
            Field field = BankTransactionData.class.getDeclaredField(declaredFields[columnIndex].getName());
            // setAccessible allows reading private fields.
            field.setAccessible(true);
            int row = 0;
            while (row < rowCount) {
                column[0] = field.getName();
                column[row + 1] = String.valueOf(field.get(items.get(row)));
                row++;
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // On a reflection failure the column comes back with the slots not yet filled still
            // null.
            e.printStackTrace();
        }
        return column;
    }

    @Override
    public int getColumnCount() {
        return declaredFields.length;
    }
}
