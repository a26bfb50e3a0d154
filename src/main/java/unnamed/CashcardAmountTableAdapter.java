/*
 * Shows a list of CashcardAmountData rows as table columns through reflection: a column position
 * picks a field, and that field's value is read from each row into one array.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class CashcardAmountTableAdapter implements TableAdapter {
    public final Field[] fields;
    public final int count;
    public final List list;

    public CashcardAmountTableAdapter(ShowDataPresenter presenter, Field[] fields, int count, List list) {
        this.fields = fields;
        this.count = count;
        this.list = list;
    }

    @Override
    public String[] getColumnContent(int position) {
        // Slot 0 holds the field name and slots 1 to count hold one value per row, so count must
        // not exceed the list size; with count 0, slot 0 stays null.
        String[] colTab2 = new String[count + 1];
        try {
            Field field8 = CashcardAmountData.class.getDeclaredField(fields[position].getName());
            // setAccessible lets private entity fields be read.
            field8.setAccessible(true);

            for (int i2 = 0; i2 < count; i2++) {
                colTab2[0] = field8.getName();
                colTab2[i2 + 1] = String.valueOf(field8.get(list.get(i2)));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // On a missing or unreadable field the stack trace is printed, and the array is
            // returned with its unfilled slots null.
            e.printStackTrace();
        }
        return colTab2;
    }

    @Override
    public int getColumnCount() {
        return fields.length;
    }
}
