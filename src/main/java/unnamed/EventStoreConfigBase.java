package unnamed;

/**
 * Base of the event store settings; EventStoreConfigImpl holds the values.
 */
public abstract class EventStoreConfigBase {
}
