package scheduler;

import za.Worker;

/**
 * Declares no members beyond those inherited from Worker.
 */
public abstract class WorkerBase extends Worker {
}
