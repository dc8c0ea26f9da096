// Stand-in for the IAppUpdateService interface (compile-only).
package d8;

public interface IAppUpdateService {
}
