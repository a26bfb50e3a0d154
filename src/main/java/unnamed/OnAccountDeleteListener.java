package unnamed;

/**
 * A tap on the delete button of a stored cash card account row.
 */
public interface OnAccountDeleteListener {
    void onDeleteClick(Object item, int position);
}
