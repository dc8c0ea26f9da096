// Stand-in for WorkManager Data.
package workdata;

public class WorkData {
}
