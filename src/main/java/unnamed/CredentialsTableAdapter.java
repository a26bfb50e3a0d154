/*
 * Presents a list of Credentials records as table columns, one column per given field, reading
 * each value by reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class CredentialsTableAdapter implements TableAdapter {

    public final Field[] fields;
    public final int itemCount;
    public final List items;

    public CredentialsTableAdapter(final ShowDataPresenter _this, Field[] fields, int itemCount, List items) {
        this.fields = fields;
        this.itemCount = itemCount;
        this.items = items;
    }

    @Override
    public int getColumnCount() {
        return fields.length;
    }

    @Override
    public String[] getColumnContent(int pos) {
        // Index 0 holds the field name as header and indexes 1 to itemCount hold each record's
        // value, so itemCount must not exceed the list size.
        String[] columnContent = new String[this.itemCount + 1];
        try {
            // The field is looked up again on Credentials by name; a name it lacks is caught below
            // and leaves every entry null.
            Field column = Credentials.class.getDeclaredField(fields[pos].getName());
            column.setAccessible(true);
            // With itemCount 0 the loop never runs and the single entry, the header, stays null.
            for (int i = 0; i < this.itemCount; i++) {
                columnContent[0] = column.getName();
                // String.valueOf turns a null field value into "null".
                columnContent[i + 1] = String.valueOf(column.get(this.items.get(i)));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return columnContent;
    }
}
