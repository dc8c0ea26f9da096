package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import tech.lantaren.wikibedtimestories.View.NoInternetActivity;

/**
 * Registered by the screens while they are visible: when the connection is lost it tells the user
 * and opens the no-internet screen.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null network means none is active; one that exists but is not connected counts as lost
        // too.
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(context, "INTERNET IS NOT AVAILABLE", Toast.LENGTH_SHORT).show();
            // NEW_TASK is needed because a receiver's context need not be an activity.
            context.startActivity(new Intent(context, NoInternetActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
