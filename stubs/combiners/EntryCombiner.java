// Stand-in for the library object that NotificationParams.apply combines entries for.
package combiners;

public class EntryCombiner {
}
