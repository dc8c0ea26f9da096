/*
 * Handles a Custom Tabs connection in one of two modes, chosen by the constructor. Mode 0 sends
 * one binder transaction to the service and then unbinds from the stored Context. Mode 1 weakly
 * holds a we helper and stores the client on it before sending the same transaction. If the helper
 * has a pending v_2 launch, it opens that launch's Uri through a CustomTabsIntent, then unbinds
 * and clears the helper's fields. A disconnect clears the client and session only in mode 1.
 */
package app.net;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.we;

import a.c_2;

import app.auth.CustomTabsClient;
import app.auth.CustomTabsIntent;
import app.auth.v_2;

import g.a_2;

import app.net.CustomTabsIntentBuilder;
import app.net.CustomTabsSession;

import java.lang.ref.WeakReference;

public final class ServiceConnectionAdapter extends CustomTabsServiceConnection {
    /**
     * 0 means target is a Context and 1 means target is a WeakReference to we; every cast of
     * target depends on this value.
     */
    public final int mode;

    public final Object target;

    public ServiceConnectionAdapter(Context context) {
        this.mode = 0;
        this.target = context;
    }

    public ServiceConnectionAdapter(we handler) {
        this.mode = 1;
        // Held weakly so the connection does not keep the helper alive; once it is collected, both
        // callbacks return without doing anything.
        this.target = new WeakReference<>(handler);
    }

    @Override
    public final void onCustomTabsConnected(ComponentName name, CustomTabsClient client) {
        c_2 session;
        Object service = client.y;
        switch (this.mode) {
            case 0:
                try {
                    session = (c_2) service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // Sends transaction code 2 with a long 0 synchronously (flags 0), rethrows
                        // any remote exception from the reply and discards the returned int. A
                        // RemoteException is swallowed, so the unbind below still runs.
                        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        data.writeLong(0L);
                        session.y.transact(2, data, reply, 0);
                        reply.readException();
                        reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException remoteException) {
                }
                ((Context) this.target).unbindService(this);
                return;
            case 1:
                break;
        }

        we tabsHelper = (we)((WeakReference)this.target).get();
        if (tabsHelper == null) {
            return;
        }
        // Set before the transaction so the pending-launch step can read the client back through
        // b.
        tabsHelper.b = client;
        try {
            session = (c_2) service;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                data.writeLong(0L);
                session.y.transact(2, data, reply, 0);
                reply.readException();
                reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException remoteException) {
        }
        v_2 pendingLaunch = tabsHelper.d;
        if (pendingLaunch == null) {
            return;
        }
        // Switches to the helper that the pending launch refers to, which need not be the one this
        // connection holds.
        tabsHelper = (we)pendingLaunch.z;
        CustomTabsClient connectedClient = tabsHelper.b;
        // With no client the session is dropped; otherwise it is created once through l() and
        // reused while a stays set.
        if (connectedClient == null) {
            tabsHelper.a = null;
        } else if (tabsHelper.a == null) {
            tabsHelper.a = connectedClient.l();
        }
        CustomTabsSession tabsSession = tabsHelper.a;
        CustomTabsIntentBuilder intentBuilder = new CustomTabsIntentBuilder(tabsSession);
        // The built intent is then limited to the package that a_2.l returns for the launch's
        // context.
        CustomTabsIntent customTabsIntent = intentBuilder.a();
        ((Intent)customTabsIntent.z).setPackage(a_2.l((Context)pendingLaunch.A));

        customTabsIntent.m((Context)pendingLaunch.A, (Uri)pendingLaunch.B);
        tabsHelper = (we)pendingLaunch.z;
        // The launch's context is cast to Activity, so a pending launch must carry one.
        Context activity = (Activity)pendingLaunch.A;
        ServiceConnectionAdapter connection = tabsHelper.c;
        // Without a stored connection nothing is unbound, and the client and session stay set.
        if (connection== null) {
            return;
        }
        activity.unbindService(connection);
        tabsHelper.b = null;
        tabsHelper.a = null;
        tabsHelper.c = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Mode 0 ignores disconnects because it has already unbound itself on connect.
        switch (this.mode) {

            case 1:
                we tabsHelper = (we)((WeakReference)this.target).get();
                if (tabsHelper != null) {
                    tabsHelper.b = null;
                    tabsHelper.a = null;
                }
        }

    }

}
