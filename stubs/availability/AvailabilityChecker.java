// Stand-in for GoogleApiAvailability (compile-only).
package availability;

public class AvailabilityChecker extends AvailabilityBase {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();
}
