// Stand-in for ConstraintLayout SolverVariable.
package app.common;

public class Variable {
}
