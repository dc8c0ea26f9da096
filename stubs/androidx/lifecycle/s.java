// Stand-in for AndroidX Lifecycle: a type only; the framework fragment manager drives the lifecycle itself.
package androidx.lifecycle;

public class s {
}
