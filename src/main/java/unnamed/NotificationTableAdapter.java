/*
 * Presents a list of Notifications objects as table columns through reflection. Each column is one
 * entry of fields, and its content is that field's name followed by its value in each of the first
 * columnCount items.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Notifications;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class NotificationTableAdapter implements TableAdapter {
    public final Field[] fields;
    public final int columnCount;
    public final List items;

    public NotificationTableAdapter(ShowDataPresenter showDataPresenter, Field[] fieldArr, int i, List list) {
        this.fields = fieldArr;
        this.columnCount = i;
        this.items = list;
    }

    @Override
    public int getColumnCount() {
        // Counts fields, not the columnCount field.
        return this.fields.length;
    }

    @Override
    public String[] getColumnContent(int i) {
        // Example: columnCount 3 gives [fieldName, value0, value1, value2]; with 0 the loop never
        // runs and slot 0 stays null.
        String[] strArr = new String[this.columnCount + 1];
        try {
            // The field is looked up on Notifications by name; a missing field or access failure
            // prints the stack trace and returns the array as filled so far.
            Field field = Notifications.class.getDeclaredField(this.fields[i].getName());
            field.setAccessible(true);
            for (int i2 = 0; i2 < this.columnCount; i2++) {
                strArr[0] = field.getName();
                // items must hold at least columnCount elements; String.valueOf turns a null value
                // into "null".
                strArr[i2 + 1] = String.valueOf(field.get(this.items.get(i2)));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return strArr;
    }
}
