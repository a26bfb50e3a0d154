/*
 * Supplies a table of BankAccountInfo rows column by column, one column per given field, reading
 * each value by reflection from the item list.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class BankAccountInfoTableAdapter implements TableAdapter {
    public final Field[] fields;
    public final List items;
    public final int rowCount;

    @Override
    public int getColumnCount() {
        return this.fields.length;
    }

    public BankAccountInfoTableAdapter(ShowDataPresenter presenter, Field[] fields, int rowCount, List items) {
        this.fields = fields;
        this.rowCount = rowCount;
        this.items = items;
    }

    // The first cell holds the field name, the rest the value of each row.
    @Override
    public String[] getColumnContent(int col) {
        // One slot for the header plus one per row, so rowCount must not exceed items.size() or
        // items.get fails.
        String[] strArr = new String[(this.rowCount + 1)];
        try {
            // The field is looked up again on BankAccountInfo by name, so each entry in fields
            // must name a field declared there; otherwise the exception is printed and an array of
            // nulls is returned.
            Field declaredField = BankAccountInfo.class.getDeclaredField(this.fields[col].getName());
            declaredField.setAccessible(true);
            int i = 0;
            // With rowCount 0 the loop never runs and even the header cell stays null. Example:
            // rowCount 2 gives [name, value of row 0, value of row 1].
            while (i < this.rowCount) {
                strArr[0] = declaredField.getName();
                int next = i + 1;
                strArr[next] = String.valueOf(declaredField.get(this.items.get(i)));
                i = next;
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return strArr;
    }
}
