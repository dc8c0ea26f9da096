// Stand-in for an observer that ResponseHandler kind 7 unregisters.
package observers;

public interface Observer {
}
