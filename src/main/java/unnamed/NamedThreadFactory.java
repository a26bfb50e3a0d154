/*
 * Creates threads with one of two fixed names chosen by threadType. The byte[] constructor sets 1
 * and gives "AssetPackBackgroundExecutor"; the no-argument constructor sets 0 and gives
 * "UpdateListenerExecutor".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory ASSET_PACK_THREAD_FACTORY = new NamedThreadFactory(null);
    public static final ThreadFactory UPDATE_LISTENER_THREAD_FACTORY = new NamedThreadFactory();

    public final int threadType;

    public NamedThreadFactory() {
        threadType = 0;
    }

    /**
     * Only which constructor is chosen matters, which is why ASSET_PACK_THREAD_FACTORY passes
     * null.
     */
    public NamedThreadFactory(byte[] unused) {
        threadType = 1;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        // Any nonzero type takes the asset-pack name.
        if (threadType != 0) {
            return new Thread(runnable, "AssetPackBackgroundExecutor");
        }
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
