// Stand-in for Play's AppUpdateInfo: availability 1 = UPDATE_NOT_AVAILABLE, 2 = UPDATE_AVAILABLE, 3 = in progress.
package updates;

public class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }
}
