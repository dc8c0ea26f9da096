// Stand-in for the binding to Play's update service (compile-only: no service is bound).
package updateservice;

public class AppUpdateService {
    public void submit(Object request, tasks.UpdateTaskSource task) {
    }
}
