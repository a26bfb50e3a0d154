package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

/**
 * Table of OwnedAccountFromList for the data viewer, built by reflection: one column per declared field, the
 * field name first, then its value in each row.
 */
public class ReflectiveTableAdapter implements TableAdapter {
    public final Field[] fields;
    public final int rowCount;
    public final List rows;

    public ReflectiveTableAdapter(ShowDataPresenter showDataPresenter, Field[] declaredFields, int rows, List ownedAccountFromLists) {
        fields = declaredFields;
        rowCount = rows;
        this.rows = ownedAccountFromLists;
    }

    /**
     * Builds one column: the field name first, then that field's value for each of the first
     * rowCount rows. If the field lookup fails, the stack trace is printed and the array comes
     * back with null cells.
     */
    @Override
    public String[] getColumnContent(int col) {
        // First cell is the field name, followed by its value in each row.
        String[] columnContent = new String[rowCount + 1];
        Class<OwnedAccountFromList> ownedAccountFromListClass = OwnedAccountFromList.class;
        try {
            Field field = ownedAccountFromListClass.getDeclaredField(fields[col].getName());
            // Lets private fields be read.
            field.setAccessible(true);
            for (int i = 0; i < rowCount; i++) {
                columnContent[0] = field.getName();
                columnContent[i + 1] = String.valueOf(field.get(rows.get(i)));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return columnContent;
    }


    @Override
    public int getColumnCount() {
        return fields.length;
    }
}
