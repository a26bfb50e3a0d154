package unnamed;

/**
 * Immutable set of event store limits: maximum storage bytes, load batch size, critical-section
 * timeout in milliseconds, clean-up age and maximum blob bytes per row, with equals, hashCode and
 * toString over all five.
 */
public final class EventStoreConfigImpl extends EventStoreConfigBase {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfigImpl(final long maxStorageSizeInBytes, final int loadBatchSize,
                                 final int criticalSectionEnterTimeoutMs, final long eventCleanUpAge, final int maxBlobByteSizePerRow, EventStoreConfigBuilder builder) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof EventStoreConfigBase) {
            EventStoreConfigBase config2 = (EventStoreConfigBase) o;
            // Two configs are equal only when all five fields match.
            return this.maxStorageSizeInBytes == ((EventStoreConfigImpl) config2).maxStorageSizeInBytes && this.loadBatchSize == ((EventStoreConfigImpl) config2).loadBatchSize && this.criticalSectionEnterTimeoutMs == ((EventStoreConfigImpl) config2).criticalSectionEnterTimeoutMs && this.eventCleanUpAge == ((EventStoreConfigImpl) config2).eventCleanUpAge && this.maxBlobByteSizePerRow == ((EventStoreConfigImpl) config2).maxBlobByteSizePerRow;
        } else {
            return false;
        }
    }

    public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each long is folded to an int as v ^ (v >>> 32), as Long.hashCode does, so 10 folds to
        // 10. Each step xors in a field and multiplies by 1000003, and overflow wraps silently.
        int withBatchSize = (((int) (storageSize ^ storageSize >>> 32)) ^ 1000003) * 1000003 ^ this.loadBatchSize;
        int withTimeout = (withBatchSize * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        return (((withTimeout ^ (int) (cleanUpAge ^ cleanUpAge >>> 32)) * 1000003) ^ this.maxBlobByteSizePerRow);
    }

    public String toString() {
        // Prints under the name EventStoreConfig and lists the fields in declaration order.
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
