package unnamed;

/**
 * What the quick-action customer list reports to (QuickAckitionCustomerSelectionAdapter); the
 * adapter reads the chosen customer through the CustomerSelectionListener that implements it.
 */
public interface CustomerSelectionView {
}
