/*
 * Presents DownloadSpanData rows as a table for the log viewer. Each column is one field, and
 * getColumnContent reads that field from each row by reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.DownloadSpanData;
import jp.co.solsanex.banking.presentation.views.ShowLog.ShowDataPresenter;
import jp.co.solsanex.banking.presentation.views.ShowLog.TableAdapter;

public class DownloadSpanFieldAdapter implements TableAdapter {

    /**
     * Number of rows read; it must not be larger than rows.size(), or rows.get throws
     * IndexOutOfBoundsException.
     */
    public final int rowCount;
    public final Field[] fields;
    public final List rows;

    public DownloadSpanFieldAdapter(ShowDataPresenter presenter,
                                    Field[] fields,
                                    int rowCount,
                                    List rows) {
        this.fields = fields;
        this.rowCount = rowCount;
        this.rows = rows;
    }

    @Override
    public String[] getColumnContent(int columnIndex) {

        // Slot 0 holds the field name and slots 1 to rowCount hold the values, so rowCount 2 gives
        // [name, value0, value1]; with rowCount 0 the single slot stays null.
        String[] resultList = new String[rowCount + 1];
        try {
            Class<DownloadSpanData> clazz = DownloadSpanData.class;
            // The field is looked up by name on DownloadSpanData and made accessible so private
            // fields can be read; if lookup or access fails, the error is printed and the array is
            // returned as filled so far.
            Field fieldRes = clazz.getDeclaredField(this.fields[columnIndex].getName());
            fieldRes.setAccessible(true);
            for (int i = 0; i < rowCount; i++) {
                resultList[0] = fieldRes.getName();
                resultList[i + 1] = String.valueOf(fieldRes.get(this.rows.get(i)));
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return resultList;
    }

    @Override
    public int getColumnCount() {
        return this.fields.length;
    }

}
