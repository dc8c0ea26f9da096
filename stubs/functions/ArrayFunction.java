// Stand-in for a library Function; same role as app.util2.Mapper.
package functions;

public interface ArrayFunction extends app.util2.Mapper {
}
