// Stand-in for Kotlin's Lambda base: a function of the given arity.
package functions;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
