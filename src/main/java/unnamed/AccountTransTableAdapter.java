/*
 * Shows a list of row objects as table columns of strings. Each column is one field of
 * AccountTransToList, found by reflection. A column holds the field name followed by one
 * String.valueOf value per row. getColumnCount comes from the fields array, and rowCount decides
 * how many rows are read.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class AccountTransTableAdapter implements TableAdapter {
    public final Field[] fields;
    public final int rowCount;
    public final List rows;

    public AccountTransTableAdapter(ShowDataPresenter showDataPresenter, Field[] fields, int rowCount, List rows) {
        this.fields = fields;
        this.rowCount = rowCount;
        this.rows = rows;
    }

    @Override
    public String[] getColumnContent(int index) {
        String[] content = new String[rowCount + 1];
        try {
            // The field is looked up on AccountTransToList by name only. If the name is missing,
            // the stack trace is printed and the array comes back with null slots.
            final Field field = AccountTransToList.class.getDeclaredField(fields[index].getName());
            field.setAccessible(true);
            for (int i = 0; i < rowCount; i++) {
                // The header is written inside the loop, so when rowCount is 0 the header slot
                // stays null.
                content[0] = field.getName();
                content[i + 1] = String.valueOf(field.get(rows.get(i)));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    public int getColumnCount() {
        return this.fields.length;
    }
}
