package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

/**
 * Table of CashcardTransactionData for the data viewer, built by reflection: one column per declared field, the
 * field name first, then its value in each row.
 */
public class CashcardTransactionTableAdapter implements TableAdapter {
    public final Field[] fields;
    public final int rowCount;
    public final List rows;

    public CashcardTransactionTableAdapter(ShowDataPresenter showDataPresenter, Field[] declaredFields, int rows, List cashcardTransactionDatas) {
        fields = declaredFields;
        rowCount = rows;
        this.rows = cashcardTransactionDatas;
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
        Class<CashcardTransactionData> cashcardTransactionDataClass = CashcardTransactionData.class;
        try {
            Field field = cashcardTransactionDataClass.getDeclaredField(fields[col].getName());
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
