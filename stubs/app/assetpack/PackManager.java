// Stand-in for Play Core AssetPackManager's implementation.
package app.assetpack;

import app.task.TaskExecutor;

public class PackManager extends AssetPackManager {
    public PackManager(PackStorage storage, PackRegistry registry, SessionManager sessions, TaskExecutor executor) {
    }
}
