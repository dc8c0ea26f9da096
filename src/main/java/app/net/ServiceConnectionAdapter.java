package app.net;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

import com.google.android.gms.internal.ads.we;

import a.c_2;

import app.auth.CustomTabsClient;
import app.auth.CustomTabsIntent;
import app.auth.v_2;

import g.a_2;

import app.net.CustomTabsIntentBuilder;
import app.net.CustomTabsSession;

import java.lang.ref.WeakReference;

/**
 * mode 0 holds a Context and unbinds as soon as it connects. mode 1 holds the handler through a
 * WeakReference, so the binding does not keep it alive.
 */
public final class ServiceConnectionAdapter extends CustomTabsServiceConnection {
    public final int mode;

    public final Object target;

    public ServiceConnectionAdapter(Context context) {
        this.mode = 0;
        this.target = context;
    }

    public ServiceConnectionAdapter(we handler) {
        this.mode = 1;
        this.target = new WeakReference<>(handler);
    }

    @Override
    public final void onCustomTabsConnected(ComponentName name, CustomTabsClient client) {
        c_2 session;
        Object object = client.y;
        switch (this.mode) {
            case 0:
                try {
                    session = (c_2) (ICustomTabsService) object;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        data.writeLong(0L);
                        if (!session.y.transact(2, data, reply, 0)) {
                            int i = a.d_2.y;
                        }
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

        // The handler may already have been collected, and then nothing more is done.
        we we1 = (we)((WeakReference)this.target).get();
        if (we1 == null) {
            return;
        }
        // The client is stored before the session lookup below, which reads b from the holder's
        // object.
        we1.b = client;
        try {
            session = (c_2) (ICustomTabsService) object;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                data.writeLong(0L);
                if (!session.y.transact(2, data, reply, 0)) {
                    int i = a.d_2.y;
                }
                reply.readException();
                reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException remoteException) {
        }
        v_2 customTabsSessionHolder = we1.d;
        if (customTabsSessionHolder == null) {
            return;
        }
        we1 = (we)customTabsSessionHolder.z;
        CustomTabsClient classClient = we1.b;
        // No client clears the session. Otherwise a session is created only once and then reused.
        if (classClient == null) {
            we1.a = null;
        } else if (we1.a == null) {
            we1.a = classClient.l();
        }
        CustomTabsSession tabsSession = we1.a;
        CustomTabsIntentBuilder k = new CustomTabsIntentBuilder(tabsSession);
        CustomTabsIntent taggedHolder = k.a();
        ((Intent)taggedHolder.z).setPackage(a_2.l((Context)customTabsSessionHolder.A));

        taggedHolder.m((Context)customTabsSessionHolder.A, (Uri)customTabsSessionHolder.B);
        we1 = (we)customTabsSessionHolder.z;
        Context activity = (Activity)customTabsSessionHolder.A;
        // Unbinding happens only when a connection was recorded. Then b, a and c are cleared so
        // the next launch binds again.
        ServiceConnectionAdapter classService = we1.c;
        if (classService== null) {
            return;
        }
        activity.unbindService(classService);
        we1.b = null;
        we1.a = null;
        we1.c = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Only mode 1 clears state on disconnect, because mode 0 has already unbound.
        switch (this.mode) {

            case 1:
                we we1 = (we)((WeakReference)this.target).get();
                if (we1 != null) {
                    we1.b = null;
                    we1.a = null;
                }
        }

    }

}
