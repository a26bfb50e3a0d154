/*
 * Supplies a table view with one column per reflected field, where each column is the field's name
 * followed by that field's value, as text, for each of the first rowCount items. The presenter
 * argument is accepted but never stored.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class AccountFieldTableAdapter implements TableAdapter {
    public final Field[] fields;
    public final int rowCount;
    public final List items;

    public AccountFieldTableAdapter(ShowDataPresenter showDataPresenter, Field[] fields, int rowCount, List items) {
        this.fields = fields;
        this.rowCount = rowCount;
        this.items = items;
    }

    @Override
    public String[] getColumnContent(int position) {
        // Slot 0 holds the header and slots 1..rowCount hold the values, so a rowCount of 3 gives
        // an array of length 4. When rowCount is 0 the loop never runs, and the array holds only a
        // null header.
        String[] dataStrings = new String[this.rowCount + 1];
        try {
            // The field is looked up again by name on AccountFromList, so the items must be
            // AccountFromList instances. setAccessible lets private fields be read.
            Field field = AccountFromList.class.getDeclaredField(this.fields[position].getName());
            field.setAccessible(true);
            int i = 0;
            while (i < this.rowCount) {
                dataStrings[0] = field.getName();
                dataStrings[i + 1] = String.valueOf(field.get(this.items.get(i)));
                ++i;
            }
        } catch (NoSuchFieldException | IllegalAccessException e1) {
            // On a missing field or denied access, the stack trace is printed and the array is
            // returned with its unfilled slots left null.
            e1.printStackTrace();
        }
        return dataStrings;
    }

    @Override
    public int getColumnCount() {
        return this.fields.length;
    }
}
