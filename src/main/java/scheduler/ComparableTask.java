/*
 * An abstract type that implements raw Comparable and declares nothing else.
 */
package scheduler;

public abstract class ComparableTask implements Comparable {
}
