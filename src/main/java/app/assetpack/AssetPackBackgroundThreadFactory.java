/*
 * Names each thread it creates AssetPackBackgroundExecutor; the stateless shared INSTANCE can back
 * any executor that wants such threads.
 */
package app.assetpack;

import java.util.concurrent.ThreadFactory;

public final class AssetPackBackgroundThreadFactory implements ThreadFactory {
    public static final AssetPackBackgroundThreadFactory INSTANCE = new AssetPackBackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
