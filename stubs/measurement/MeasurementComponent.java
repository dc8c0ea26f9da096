// Stand-in for a measurement component (compile-only).
package measurement;

public class MeasurementComponent {
    public Object hub;
}
