/*
 * Presents a list of Customers records as a table for the log viewer, with one column per supplied
 * field. Each column is a string array whose first cell is the field's name and whose remaining
 * cells are that field's value in each row. The presenter argument is not kept.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class CustomerFieldTableAdapter implements TableAdapter {
    public final Field[] fields;

    public final int rowCount;

    public final List data;

    public CustomerFieldTableAdapter(ShowDataPresenter presenter, Field[] fields, int rowCount, List data) {
        this.fields = fields;
        this.rowCount = rowCount;
        this.data = data;
    }

    @Override
    public int getColumnCount() {
        return fields.length;
    }

    @Override
    public String[] getColumnContent(int column) {
        // Slot 0 is the header, so the array has rowCount + 1 cells. With rowCount 0 the loop
        // never runs and the header stays null. A field not declared on Customers prints the
        // exception and returns the nulls.
        String[] content = new String[rowCount + 1];
        try {
            Field field = Customers.class.getDeclaredField(fields[column].getName());
            field.setAccessible(true);
            for (int row = 0; row < rowCount; ++row) {
                content[0] = field.getName();
                // The data list must hold at least rowCount Customers objects, or get throws.
                content[row + 1] = String.valueOf(field.get(data.get(row)));
            }
        } catch (NoSuchFieldException | IllegalAccessException exc) {
            exc.printStackTrace();
        }
        return content;
    }

}
