package scheduler;

import za.p_2;

/**
 * Declares no members beyond those inherited from p_2.
 */
public abstract class WorkerBase extends p_2 {
}
