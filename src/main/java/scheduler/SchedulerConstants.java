package scheduler;

import za.q_2;

public abstract class SchedulerConstants extends q_2 {
    /**
     * Zero, the value with no bit set.
     */
    public static final int NO_FLAGS = 0;
}
