/*
 * One class takes many roles: it implements many callback and factory interfaces, and the pair of
 * kind and the untyped payload decides which role an instance serves. Each role method casts
 * payload to the type it expects, so calling a method meant for another role throws
 * ClassCastException. The constructors fix kind and payload: the int-only form builds either a
 * HashSet or, for kind 10, an asynchronous main-thread Handler. The others wrap a GestureDetector,
 * a HandlerExecutor, a TextViewHelper or a DigestPool. recordDeepLink writes the stored deep-link
 * timestamp, and hasLastSync and shouldSyncNow read it.
 */
package app.versions;

import adconfig.ConfigRegistry;

import adlog.AdLog;

import adsruntime.AdsRuntime;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.p1_2;

import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.ku0;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import combined.CombinedValue;

import data.DataInfo;
import data.DependencyPair;

import digest.DigestContainer;
import digest.DigestPool;

import events.EventListener;

import fetch.DataFetcher;
import fetch.FetcherSource;
import fetch.LocalUriFetcher;

import fragment.FragmentNode;
import fragment.ManagerFragment;

import app.playback.SwipeGestureListener;

import handlers.AsyncHandlers;

import inspect.DataInspector;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import loader.ByteArrayConverter;
import loader.LoaderRegistry;
import loader.LocalUriFactory;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ResourceLoader;
import loader.UriLoader;

import measurement.FeatureFlags;
import measurement.LogChannel;
import measurement.Logger;
import measurement.MeasurementComponent;
import measurement.MeasurementHub;
import measurement.Preferences;
import measurement.Scheduler;

import menu.MenuBuilder;
import menu.MenuBuilderCallback;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import network.HandlerExecutor;
import network.Request;
import network.Response;

import options.OptionSet;

import overlay.OverlayManager;

import pool.PoolFactory;

import provider.ValueProvider;

import signals.SignalGenerator;
import signals.SignalResult;

import sources.SourceSet;

import tasks.DispatchRunnable;

import text.TextViewHelper;

public final class TypedHolder implements p1_2, MenuPresenterCallback, MenuBuilderCallback, DataInspector, EventListener, FetcherSource, PoolFactory, ByteArrayConverter, ModelLoaderFactory, LocalUriFactory, FragmentNode, c01, ValueProvider {
    /**
     * Marked volatile, so a value stored here by one thread is seen by others without locking.
     */
    public static volatile TypedHolder instance;
    // Selects which of the implemented roles this instance serves.
    public int kind;
    /**
     * Its real type depends on kind. For example, the int constructor's HashSet is the set
     * VersionSummary locks on and reads.
     */
    public Object payload;

    /**
     * The caller must pair kind with a payload of the type the matching role methods cast to.
     */
    public TypedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public TypedHolder(int kind) {
        Handler handler;
        this.kind = kind;
        // Every kind except 10 gets a fresh empty HashSet. Kind 10 gets a Handler on the main
        // looper instead.
        if (kind != 10) {
            this.payload = new HashSet();
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = AsyncHandlers.createAsync(mainLooper);
        } else {
            // The async Handler constructor is hidden before API 28, so it is reached by reflection.
            try {
                // The third argument, true, asks for a Handler whose messages are asynchronous.
                handler = (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If the hidden constructor cannot be reached, an ordinary main-looper Handler is
                // used, so messages are posted without the asynchronous flag.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // The constructor's own exception is unwrapped: unchecked causes are rethrown as
                // they are, and checked causes are wrapped in RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                } else if (cause instanceof Error) {
                    throw ((Error) cause);
                } else {
                    throw new RuntimeException(cause);
                }
            }
        }
        this.payload = handler;
    }

    public TypedHolder(Context context, SwipeGestureListener swipeGestureListener) {
        this.kind = 6;
        this.payload = new GestureDetector(context, swipeGestureListener, null);
    }

    public TypedHolder(Handler handler) {
        this.kind = 11;
        // Kind 11 makes the payload an Executor, which postResponse dispatches through.
        this.payload = new HandlerExecutor(handler);
    }

    public TypedHolder(TextView textView) {
        this.kind = 9;
        if (textView != null) {
            this.payload = new TextViewHelper(textView);
            return;
        }
        // A null TextView throws before any payload is stored.
        throw new NullPointerException("textView cannot be null");
    }

    public TypedHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 29;
        // Each value is clamped into 0 to 1. Here max(0, 0.1) = 0.1 and min(0.1, 1) = 0.1, so 0.1
        // and 0.6 pass through unchanged. payload stays null for kind 29.
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.e = 0;
    }

    public TypedHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(27, materialButtonToggleGroup);
    }

    public TypedHolder(Object obj) {
        this.kind = 16;
        // The DigestPool receives this holder itself. With kind 16, createDigest takes its SHA-256
        // branch.
        this.payload = new DigestPool(this);
    }

    @Override
    public final void J(Throwable throwable) {
        AdsRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        SignalGenerator signalGenerator = (SignalGenerator) this.payload;
        // The failure is reported under the "sgf" key, with the throwable's message as
        // "sgf_reason". That message may be null.
        h3_2.K(signalGenerator.context, signalGenerator.versionInfo, "sgf", new Pair("sgf_reason", throwable.getMessage()));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    @Override
    public final Class getStreamClass() {
        return InputStream.class;
    }

    public final void postResponse(Request request, Response response, j_2 callback) {
        synchronized (request.lock) {
            // The delivered flag is set under the request's own lock, before dispatch, so code
            // that locks the same object sees it.
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) this.payload).execute(new DispatchRunnable(request, response, callback, 5, 0));
    }

    @Override
    public final void c(Object obj) {
        Object result = (SignalResult) obj;
        AdLog.info("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu, boolean closeAll) {
        if (menu instanceof SubMenuBuilder) {
            // For a submenu, the root menu is closed with false, not closing everything, before
            // the event is forwarded.
            menu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((n_2) this.payload).C;
        // The presenter's callback is optional; without one the event simply stops here.
        if (callback != null) {
            callback.onMenuModeChange(menu, closeAll);
        }
    }

    @Override
    public final void onCloseMenu() {
    }

    @Override
    public final Object createDigest() {
        // Kind 13 combines the two halves of a DependencyPair. Every other kind gets a new SHA-256
        // digest on each call, so digests are never shared.
        switch (this.kind) {
            case 13:
                DependencyPair pair = (DependencyPair) this.payload;
                return new CombinedValue((SourceSet) pair.first, (OptionSet) pair.second);
            default:
                try {
                    return new DigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must provide SHA-256, so this wrap turns a checked
                    // exception that should not occur into an unchecked one.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final DataFetcher openContentUri(Uri uri) {
        // payload must be the ContentResolver that the returned fetcher reads the URI through.
        return new LocalUriFetcher((ContentResolver) this.payload, uri, 1);
    }

    @Override
    public final int getDataSize(Object obj) {
        return ((DataInfo) obj).size;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        MenuBuilder rootMenu = ((n_2) this.payload).A;
        // Opening the root menu itself is refused with false.
        if (menu == rootMenu) {
            return false;
        }
        ((n_2) this.payload).W = ((SubMenuBuilder) menu).item.itemId;
        MenuPresenterCallback callback = ((n_2) this.payload).C;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    public final void logWithParams(int level, String message, List list, boolean service, boolean tagged) {
        // level is 1-based. 1 selects debug, 2 the error family, 4 info and 5 the warning family.
        // Any other level, including 3 or 0, falls to verbose.
        int index = level - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        Logger logger = ((MeasurementHub) ((MeasurementComponent) this.payload).hub).logger;
                        MeasurementHub.checkInitialized(logger);
                        channel = logger.verbose;
                    } else {
                        MeasurementHub hub = (MeasurementHub) ((MeasurementComponent) this.payload).hub;
                        // service is checked before tagged. So service=true picks serviceWarning
                        // whatever tagged is, and only service=false with tagged=true reaches the
                        // plain warning channel.
                        if (service) {
                            Logger logger = hub.logger;
                            MeasurementHub.checkInitialized(logger);
                            channel = logger.serviceWarning;
                        } else if (!tagged) {
                            Logger logger = hub.logger;
                            MeasurementHub.checkInitialized(logger);
                            channel = logger.untaggedWarning;
                        } else {
                            Logger logger = hub.logger;
                            MeasurementHub.checkInitialized(logger);
                            channel = logger.warning;
                        }
                    }
                } else {
                    Logger logger = ((MeasurementHub) ((MeasurementComponent) this.payload).hub).logger;
                    MeasurementHub.checkInitialized(logger);
                    channel = logger.info;
                }
            } else {
                MeasurementHub hub = (MeasurementHub) ((MeasurementComponent) this.payload).hub;
                // The error family follows the same precedence. For example, level 2 with
                // service=false and tagged=true logs through logger.error.
                if (service) {
                    Logger logger = hub.logger;
                    MeasurementHub.checkInitialized(logger);
                    channel = logger.serviceError;
                } else if (!tagged) {
                    Logger logger = hub.logger;
                    MeasurementHub.checkInitialized(logger);
                    channel = logger.untaggedError;
                } else {
                    Logger logger = hub.logger;
                    MeasurementHub.checkInitialized(logger);
                    channel = logger.error;
                }
            }
        } else {
            Logger logger = ((MeasurementHub) ((MeasurementComponent) this.payload).hub).logger;
            MeasurementHub.checkInitialized(logger);
            channel = logger.debug;
        }
        // One to three list entries pick an overload. Any other size, including 0 or more than 3,
        // logs message alone and drops the arguments. The overloads differ in where the message goes.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
                return;
            }
            channel.logWithArgs(list.get(0), list.get(1), message);
            return;
        }
        channel.logWithArg(list.get(0), message);
    }

    public final void recordDeepLink(Bundle bundle, String path) {
        // payload must be the MeasurementHub itself, not a MeasurementComponent as in
        // logWithParams.
        MeasurementHub hub = (MeasurementHub) this.payload;
        Scheduler scheduler = hub.scheduler;
        MeasurementHub.checkInitialized(scheduler);
        // Must run on the scheduler's worker thread.
        scheduler.checkOnWorkerThread();
        if (!((MeasurementHub) this.payload).isDisabled()) {
            String link;
            // An empty bundle yields no link, so nothing is stored and any earlier link and
            // timestamp stay.
            if (bundle.isEmpty()) {
                link = null;
            } else {
                if (path.isEmpty()) {
                    // An empty path becomes "auto". For example, path "" with the bundle a="1"
                    // builds "auto?a=1".
                    path = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    // Bundle.getString gives null for values that are not strings, so such keys
                    // are added with a null value.
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                link = builder.build().toString();
            }
            if (!TextUtils.isEmpty(link)) {
                Preferences prefs = ((MeasurementHub) this.payload).prefs;
                MeasurementHub.checkPrefsInitialized(prefs);
                // The link is written before its timestamp. hasLastSync and shouldSyncNow read
                // only the timestamp.
                prefs.deepLink.set(link);
                Preferences prefs2 = ((MeasurementHub) this.payload).prefs;
                MeasurementHub.checkPrefsInitialized(prefs2);
                ((MeasurementHub) this.payload).clock.getClass();
                prefs2.deepLinkTimestamp.set(System.currentTimeMillis());
            }
        }
    }

    @Override
    public final boolean isLoadable(Object obj) {
        return ((DataInfo) obj).loadable;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ((Toolbar) this.payload).getClass();
        // Returns false, so the selection is not consumed here.
        return false;
    }

    @Override
    public final void onMenuItemsChanged(MenuBuilder menu) {
        n_2 presenter = ((Toolbar) this.payload).y.R;
        if (!(presenter != null && presenter.f())) {
            Iterator it = ((CopyOnWriteArrayList) ((Toolbar) this.payload).h0.A).iterator();
            if (it.hasNext()) {
                android.support.v4.media.b_2.z(it.next());
                throw null;
            }
        }
        ((Toolbar) this.payload).getClass();
    }

    public final void onOverlayEvent(ku0 event) {
        OverlayManager overlay = (OverlayManager) this.payload;
        overlay.getClass();
        String token = event.b;
        // A non-empty token is stored unless flag Y8 is on. This happens before the code is
        // examined, so even code 8157 first stores it and then clears it below.
        if (!TextUtils.isEmpty(token)) {
            he flag = le.Y8;
            if (!((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue()) {
                overlay.adToken = token;
            }
        }
        int code = event.a;
        // Codes 8152, 8153 and 8155 send a named event. Codes 8160 to 8162 send a failure event
        // whose "error" parameter is the code as text. Every other code except 8157 does nothing
        // more.
        if (code != 8157) {
            String eventName;
            switch (code) {
                case 8152:
                    eventName = "onLMDOverlayOpened";
                    break;
                case 8153:
                    eventName = "onLMDOverlayClicked";
                    break;
                case 8155:
                    eventName = "onLMDOverlayClose";
                    break;
                case 8160:
                case 8161:
                case 8162:
                    HashMap hashMap = new HashMap();
                    hashMap.put("error", String.valueOf(code));
                    overlay.notifyEventWithParams("onLMDOverlayFailedToOpen", hashMap);
                    return;
                default:
                    return;
            }
            overlay.notifyEvent(eventName);
            return;
        }
        // Code 8157 resets the stored token, the overlay data and the open flag together.
        overlay.adToken = null;
        overlay.overlayData = null;
        overlay.overlayOpen = false;
    }

    @Override
    public final Object newInputStream(byte[] bytes) {
        // ByteArrayInputStream reads the given array directly, so later changes to bytes show
        // through the stream.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Object rewindBuffer() {
        switch (this.kind) {
            case 12:
                // Kind 12 hands back the payload as it is.
                return this.payload;
            default:
                ((Buffer) (ByteBuffer) this.payload).position(0);
                return (ByteBuffer) this.payload;
        }
    }

    public final boolean hasLastSync() {
        Preferences prefs = ((MeasurementHub) this.payload).prefs;
        MeasurementHub.checkPrefsInitialized(prefs);
        // A missing or zero timestamp counts as never synced.
        return prefs.deepLinkTimestamp.get() > 0;
    }

    @Override
    public final ModelLoader createModelLoader(LoaderRegistry registry) {
        switch (this.kind) {
            case 17:
                // Kind 17 reads resources through a Uri-to-InputStream loader built from the
                // registry. Every other kind gets a UriLoader backed by this holder.
                return new ResourceLoader((Resources) this.payload, registry.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    public final boolean shouldSyncNow() {
        // Without a stored timestamp the answer is false, however long ago that might have been.
        if (!hasLastSync()) {
            return false;
        }
        ((MeasurementHub) this.payload).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Preferences prefs = ((MeasurementHub) this.payload).prefs;
        MeasurementHub.checkPrefsInitialized(prefs);
        // True only when the elapsed time is strictly greater than the configured expiry. For
        // example, with the timestamp stored at 1000, now at 5000 and an expiry of 3000, 4000 >
        // 3000 gives true.
        return currentTimeMillis - prefs.deepLinkTimestamp.get() > ((MeasurementHub) this.payload).config.getLong(null, FeatureFlags.DEEP_LINK_EXPIRY);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 20:
                // Only kind 20 adds the fragment to the default object text.
                return super.toString() + "{fragment=" + ((ManagerFragment) this.payload) + "}";
            default:
                return super.toString();
        }
    }
}
