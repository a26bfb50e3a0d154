package unnamed;

/**
 * Tap on a row of the stored customer list (SelectCustomerIDSceneAdapter).
 */
public interface OnCustomerItemClickListener {
    void itemClickListener(int position);
}
