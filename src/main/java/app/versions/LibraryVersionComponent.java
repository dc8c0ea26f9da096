/*
 * Builds objects for a component container, with the behaviour chosen by kind. Kind 0 reads one
 * platform fact through the Context the container supplies, and wraps it in a LibraryVersion under
 * the stored name. The fact chosen depends on the payload extractor's own kind. Any other kind
 * hands creation to the wrapped Component's factory inside a trace section that carries the same
 * name. The payload's type must match kind, or the casts in create throw ClassCastException.
 */
package app.versions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import androidx.appcompat.widget.c4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentFactory;

import extractors.PlatformVersionExtractor;

public final class LibraryVersionComponent implements ComponentFactory {
    public final String name;
    public final Object payload;
    public final int kind;

    /**
     * kind fixes how create reads payload: kind 0 needs a PlatformVersionExtractor, and every
     * other kind needs a Component.
     */
    public LibraryVersionComponent(int kind, Object payload, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(c4_2 container) {
        switch (this.kind) {
            case 0:
                LibraryVersion libraryVersion;
                // The payload is cast to VersionExtractor here and to PlatformVersionExtractor
                // just below, so it must be the latter.
                VersionExtractor info = (VersionExtractor) this.payload;
                // The Context is fetched from the container by class on every call, so each create
                // call re-reads the current platform values.
                Context context = (Context) container.a(Context.class);
                switch (((PlatformVersionExtractor) info).kind) {
                    // Extractor kinds other than 2, 3 and 4 land here, so they all report the
                    // installer package.
                    default:
                        // getInstallerPackageName returns null when no installer is recorded. That
                        // case becomes the empty string, because LibraryVersion rejects null.
                        String version = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (version != null) {
                            // Only a non-null installer name is passed through
                            // FirebaseCommonRegistrar.a before it is stored.
                            version = FirebaseCommonRegistrar.a(version);
                        } else {
                            version = "";
                        }
                        libraryVersion = new LibraryVersion(name, version);
                        break;
                    case 2:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // The target SDK level becomes its decimal text, for example 33
                            // becomes "33".
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            version = "";
                        }
                        libraryVersion = new LibraryVersion(name, version);
                        break;
                    case 3:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            version = String.valueOf(applicationInfo2.minSdkVersion);
                        } else {
                            version = "";
                        }
                        libraryVersion = new LibraryVersion(name, version);
                        break;
                    case 4:
                        // The feature checks run in a fixed order, so a device reporting both
                        // television and watch gets "tv". A device matching none of the four gets
                        // "".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        } else {
                            version = "";
                        }
                        libraryVersion = new LibraryVersion(name, version);
                        break;
                }
                return libraryVersion;
            default:
                // The Component cast happens before the trace section opens, so a wrong payload
                // type throws without leaving a section open.
                Component component = (Component) this.payload;
                try {
                    Trace.beginSection(name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
