/*
 * Measures elapsed time with System.nanoTime. start sets the running flag and records the starting
 * tick, and elapsed converts the difference to a given unit. toString picks the largest unit
 * holding at least one whole count and prints four significant digits. While not running, both
 * report zero. Nothing here stops or resets the watch, and both fields are public, so outside code
 * can change them directly.
 */
package app.util2;

import validation.Checks;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static java.util.concurrent.TimeUnit.NANOSECONDS;

/**
 * An object that measures elapsed time in nanoseconds using {@link System#nanoTime}.
 */
public final class Stopwatch {
    public boolean running;
    public long startTicks;

    /**
     * Returns the current elapsed time shown on this stopwatch, expressed in the desired time unit,
     * with any fraction rounded down.
     */
    public final long elapsed(TimeUnit desiredUnit) {
        // Conversion truncates, so 1,999,999 ns reads as 1 ms.
        long elapsed = running ? System.nanoTime() - startTicks : 0;
        return desiredUnit.convert(elapsed, TimeUnit.NANOSECONDS);
    }

    /**
     * Starts the stopwatch; fails if it is already running.
     *
     */
    public final void start() {
        Checks.checkState("This stopwatch is already running.", !running);
        running = true;
        startTicks = System.nanoTime();
    }

    @Override
    public final String toString() {
        long elapsed = running ? System.nanoTime() - startTicks : 0;
        TimeUnit unit = chooseUnit(elapsed);
        // For 90 s, chooseUnit sees 1 whole minute and returns MINUTES; 90,000,000,000 /
        // 60,000,000,000 = 1.5, printed as "1.500 min".
        double value = (double) elapsed / NANOSECONDS.convert(1, unit);
        return String.format(Locale.ROOT, "%.4g", value) + " " + abbreviate(unit);
    }

    /**
     * Tests from largest unit to smallest; zero nanoseconds falls through every test, so a
     * stopwatch that has not started prints "0.000 ns".
     */
    private static TimeUnit chooseUnit(long nanos) {
        if (TimeUnit.DAYS.convert(nanos, NANOSECONDS) > 0) {
            return TimeUnit.DAYS;
        }
        if (TimeUnit.HOURS.convert(nanos, NANOSECONDS) > 0) {
            return TimeUnit.HOURS;
        }
        if (TimeUnit.MINUTES.convert(nanos, NANOSECONDS) > 0) {
            return TimeUnit.MINUTES;
        }
        if (TimeUnit.SECONDS.convert(nanos, NANOSECONDS) > 0) {
            return TimeUnit.SECONDS;
        }
        if (TimeUnit.MILLISECONDS.convert(nanos, NANOSECONDS) > 0) {
            return TimeUnit.MILLISECONDS;
        }
        if (TimeUnit.MICROSECONDS.convert(nanos, NANOSECONDS) > 0) {
            return TimeUnit.MICROSECONDS;
        }
        return TimeUnit.NANOSECONDS;
    }

    private static String abbreviate(TimeUnit unit) {
        return switch (unit) {
            case NANOSECONDS -> "ns";
            case MICROSECONDS -> "\u03bcs"; // μs
            case MILLISECONDS -> "ms";
            case SECONDS -> "s";
            case MINUTES -> "min";
            case HOURS -> "h";
            case DAYS -> "d";
        };
    }
}
