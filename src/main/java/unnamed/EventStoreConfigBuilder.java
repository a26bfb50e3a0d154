package unnamed;

/**
 * Passed to EventStoreConfigImpl's constructor, which keeps nothing of it.
 */
public final class EventStoreConfigBuilder {
}
