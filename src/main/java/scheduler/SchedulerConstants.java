/*
 * An abstract Scheduler subclass whose only member is the constant NO_FLAGS, zero.
 */
package scheduler;

import za.Scheduler;

public abstract class SchedulerConstants extends Scheduler {
    public static final int NO_FLAGS = 0;
}
