package jp.co.solsanex.banking.presentation.views.ShowLog;

public interface TableAdapter {
    int getColumnCount();

    /**
     * @param columnIndex column index
     * @return the column's name followed by its value in each row
     */
    String[] getColumnContent(int columnIndex);
}
