// Stand-in for Google datatransport Transformer: a function, as app.util2.Mapper.
package transform;

public interface Transformer extends app.util2.Mapper {
}
