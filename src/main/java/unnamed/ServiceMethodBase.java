package unnamed;

/**
 * Base of the service methods (CallAdapterMethod); ReturnT is what the method returns.
 */
public abstract class ServiceMethodBase<ReturnT> {
}
