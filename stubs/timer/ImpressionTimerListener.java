// Stand-in for Firebase In-App Messaging RenewableTimer.Callback.
package timer;

public interface ImpressionTimerListener {
    void onImpressionTimerFinish();
}
