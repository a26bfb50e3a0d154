package unnamed;

/**
 * A tap on a stored cash card account row.
 */
public interface OnAccountItemListener {
    void onItemClick(Object item, int position);
}
