// Stand-in for Play Core's TaskCompletionSource.
package tasks;

public class UpdateTaskSource extends TaskReference {
}
