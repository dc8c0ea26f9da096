/*
 * Keeps eight untyped slots that each constructor fills for a different job: calendar styling read
 * from theme attributes, backend URL strings, collaborators for asynchronous lookups, provider
 * graphs built from a parent component or an AppModule, and plain value bundles. The factory e()
 * fills g and h with lookup tasks. c() and f() run on a second instance whose b points to such a
 * task-holding object: they take each task's result if it succeeded, else a fallback from that
 * object's e or f, and merge it with their own slot values into a HashMap. Each caller must cast a
 * slot to whatever type its constructor stored there.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.s;
import androidx.fragment.app.r0_2;

import com.google.android.gms.internal.ads.ae1;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.ads.at0;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.bt0;
import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.ct0;
import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.fe1;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.ja0;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.SessionErrorListener;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.s8_2;
import com.google.android.gms.internal.ads.sb_2;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.vs0;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.ws0;
import com.google.android.gms.internal.ads.wx0;
import com.google.android.gms.internal.ads.yd1;
import com.google.android.gms.internal.ads.yk0;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zs0;
import com.google.android.gms.internal.ads.zv;
import com.google.android.material.datepicker.k_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import ads.AdClientRegistry;
import async.TaskRunner;
import di.Providers;
import factory.ProviderFactory;
import module.AppModule;
import module.ModuleProvider;
import provider.ValueProvider;
import res.StyleResources;
import styles.Styleables;
import util.Utils;

import tech.lantaren.wikibedtimestories.R;

import tasks.TaskResult;
import tasks.TaskResultImpl;

/**
 * Holds up to eight values; each constructor fills them for a different use.
 */
public final class EndpointConfig {
    /**
     * What a slot holds depends on the constructor used, for example h is a Paint in the Context
     * constructor, a URL string when kind is 10, and a task after e().
     */
    public Object b, c, d, e, g, h, a, f;
    public EndpointConfig(Context context) {
        // Resolves the materialCalendarStyle theme attribute to a style and reads the calendar
        // styleable from it; the TypedArray is recycled only after every index has been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Utils.resolveAttribute(R.attr.materialCalendarStyle, context,
                k_2.class.getCanonicalName()).data,
                Styleables.calendar);
        // Each getResourceId falls back to 0 when the index is unset; indices 3, 1, 2, 4, 8, 7, 9
        // feed a, g, b, c, d, e, f in that order, so reordering the styleable would change which
        // slot gets which style.
        a = s.b(context, obtainStyledAttributes.getResourceId(3, 0));
        g = s.b(context,obtainStyledAttributes.getResourceId(1, 0));
        b = s.b(context, obtainStyledAttributes.getResourceId(2, 0));
        c = s.b(context, obtainStyledAttributes.getResourceId(4, 0));
        // Index 6 is read as a color list rather than a resource id, and only its default color is
        // used, for the Paint in h.
        ColorStateList colors = StyleResources.getColorStateList(context, obtainStyledAttributes, 6);
        d = s.b(context, obtainStyledAttributes.getResourceId(8, 0));
        e = s.b(context, obtainStyledAttributes.getResourceId(7, 0));
        f = s.b(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        h = paint;
        paint.setColor(colors.getDefaultColor());
        obtainStyledAttributes.recycle();
    }
    /**
     * Any kind other than 10 builds default collaborators and returns early, leaving a and f null;
     * only kind 10 fills all eight slots, with backend address strings.
     */
    public EndpointConfig(int kind) {
        if(kind!=10) {
        b = new r0_2(9);
        c = new iz(0);
        d = Collections.emptyList();
        e = wx0.C;
        g = new r0_2(24);
        h = sj.a;
        return;
        }
            // The host prefix a and the port b are stored so the builders storiesPageUrl() and
            // subCategoriesUrl() can reuse them, and with a empty the host is just backend.example on
            // port 9091.
            a="";
b="9091";
// Slots c through h each pass a builder holding the scheme, a and the host, together with port b
// and their own path, to b_2.v.
c = b_2.v(new StringBuilder("https://").append((String)a).append("backend.example:"),(String)b,"/User_Authentication");
d = b_2.v(new StringBuilder("https://").append((String)a).append("backend.example:"),(String)b,"/post_User_Session");
e = b_2.v(new StringBuilder("https://").append((String)a).append("backend.example:"),(String)b,"/get_Stories_Metadata?page_number=0&page_size=10&mode=meta_data&view_by=categories&sort_mode=ASC");
f = b_2.v(new StringBuilder("https://").append((String)a).append("backend.example:"),(String)b,"/put_Update_Story");
g = b_2.v(new StringBuilder("https://").append((String)a).append("backend.example:"),(String)b,"/get_Stories_Metadata?mode=meta_data&sort_mode=ASC&view_by=authors&page_number=0&page_size=50");
    h = b_2.v(new StringBuilder("https://").append((String)a).append("backend.example:"), (String)b, "/get_playlist?user_id=");
}

    /**
     * g and h stay null here; e() fills them with the two lookup tasks.
     */
    public EndpointConfig(Context context, ExecutorService executorService, vs0 vs,
			ws0 ws, at0 primaryInfo, bt0 secondaryInfo) {
			this.a = context;
			this.b = executorService;
			this.c = vs;
			this.d = ws;
			this.e = primaryInfo;
			this.f = secondaryInfo;
		}

	/**
	 * Builds a provider graph in which later providers take earlier ones as inputs, so the
	 * assignments must stay in the order c, d, e, f, g, h.
	 */
	public EndpointConfig(fw parent, Context context, String essentialDetails) {
			this.b = this;
			this.a = parent;
			this.c = ae1.a(context);
			this.d = ae1.a(essentialDetails);
			fe1 contextFactory = (fe1)this.c;
			fw component = (fw)this.a;
			fe1 g0 = component.g0;
			this.e = new ao0(contextFactory, g0, component.h0);
			fe1 shared = yd1.b(new yk0(g0, 5));
			this.f = shared;
			fe1 componentH = component.h;
			ae1 componentZ = component.z;
			fe1 infoFactory = (fe1)this.e;
			ja0 defaultFactory = Utils.defaultFactory;
			zv componentE = component.e;
			// This k90 (variant 7) needs the info factory in e and the shared provider in f, so
			// both must exist first; h below then takes this loader as an input.
			fe1 loader = yd1.b(new k90(contextFactory, componentH, componentZ, infoFactory, shared, defaultFactory, componentE, 7));
			this.g = loader;
			fe1 detailsFactory = (fe1)this.d;
			fe1 componentEFactory = component.E;
			this.h = yd1.b(new k90(componentZ, contextFactory, detailsFactory, loader, shared, componentE, componentEFactory, 8));
		}

	/**
	 * Positional holder for seven values; h stays null.
	 */
	public EndpointConfig(lf0 source, e31 first, e31 second, e31 third, SessionErrorListener config, e31 fourth, e31 fifth) {
			this.a = source;
			this.b = first;
			this.c = second;
			this.d = third;
			this.e = config;
			this.f = fourth;
			this.g = fifth;
		}

	/**
	 * Stores argument n in the n-th slot, a through h.
	 */
	public EndpointConfig(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
			a = o1;
			b = o2;
			c = o3;
			d = o4;
			e = o5;
			f = o6;
			g = o7;
			h = o8;
		}

	/**
	 * b and c go through Providers.cached while d does not. e to h are cached ProviderFactory
	 * objects over the same three inputs, differing only in the last argument: 2, 3, 0, 1.
	 */
	public EndpointConfig(AppModule module) {
			a = this;
			this.b = Providers.cached(new ModuleProvider(module, 0));
			ValueProvider second = Providers.cached(new ModuleProvider(module, 2));
			c = second;
			ModuleProvider third = new ModuleProvider(module, 1);
			this.d = third;
			e = Providers.cached(new ProviderFactory((ValueProvider)this.b, second, third, 2));
			f = Providers.cached(new ProviderFactory((ValueProvider)this.b, (ValueProvider)c, (ValueProvider)this.d, 3));
			g = Providers.cached(new ProviderFactory((ValueProvider)this.b, (ValueProvider)c, (ValueProvider)this.d, 0));
			h = Providers.cached(new ProviderFactory((ValueProvider)this.b, (ValueProvider)c, (ValueProvider)this.d, 1));
		}

		    /**
		     * When the ws0 flag b is set, the first task runs on the executor; otherwise it is an
		     * already completed task holding primaryInfo's b() value. The second task always runs
		     * on the executor, and each task started on it gets an m8_2 listener there.
		     */
		    public static EndpointConfig e(Context context, ExecutorService executorService, vs0 vs,
				ws0 ws) {
				EndpointConfig instance = new EndpointConfig(context, executorService, vs, ws, new at0(), new bt0());
				TaskResultImpl firstTask;
				if (((ws0)instance.d).b) {
					firstTask = TaskRunner.call(new zs0(instance, 0), (Executor)instance.b);
					firstTask.addListener((Executor)instance.b, new m8_2(27, instance));
				} else {
					firstTask = TaskRunner.completed(((ct0)instance.e).b());
				}
				instance.g = firstTask;
		
				TaskResultImpl secondTask = TaskRunner.call(new zs0(instance, 1), (Executor)instance.b);
				secondTask.addListener((Executor)instance.b, new m8_2(27, instance));
				instance.h = secondTask;
		
				return instance;
			}
			
	/**
	 * Logs a no_ads_fallback action with the given flow name through the registry's tracker,
	 * tagged with its version string; getClass() throws NullPointerException if the tracker is
	 * null, before tr.k runs.
	 */
	public static void g(Context context, String actionName) {
			Bundle params = new Bundle();
			params.putString("action", "no_ads_fallback");
			params.putString("flow", actionName);
			AdClientRegistry adKitService = AdClientRegistry.instance;
			tr analyticsManager = adKitService.tracker;
			String appVersion = adKitService.versionInfo.version;
			analyticsManager.getClass();
			tr.k(context, appVersion, params, new rw(5, analyticsManager));
		}
		/**
		 * Adds keys to the map from f(); the first task's result is used only when it succeeded,
		 * else source.e's b(). dst stores h0() minus one, so 1 becomes 0. vs is b minus a only
		 * when d is set, else -1. vf returns c and resets it to -1, so a second call reports -1
		 * until c is set again.
		 */
		public final HashMap c() {
			HashMap signals = this.f();
			EndpointConfig source = (EndpointConfig)this.b;
			TaskResult infoTask = (TaskResult)source.g;
			h7_2 info = ((ct0)source.e).b();
			if (infoTask.isSuccessful()) {
			    info = (h7_2)infoTask.getResult();
			}
			signals.put("gai", ((ws0)this.a).b);
			signals.put("did", info.t0());
			signals.put("dst", info.h0() - 1);
			signals.put("doo", info.e0());
			m8_2 network = (m8_2)this.e;
			if (network != null) {
			    signals.put("nt", network.b());
			}
			c9_2 timing = (c9_2)this.f;
			if (timing != null) {
			    signals.put("vs", timing.d ? timing.b - timing.a : -1L);
			    long currentWorkingPosition = timing.c;
			    timing.c = -1L;
			    signals.put("vf", currentWorkingPosition);
			}
			return signals;
		}
		/**
		 * f must hold a Uri; when it is null no ni item is built. A null id in a becomes the empty
		 * string.
		 */
		public final wl d() {
			Uri uri = (Uri)this.f;
			ni item = uri != null ? new ni(uri, (List)this.d, (cx0)this.e) : null;
			String id = (String)this.a;
			return new wl(id == null ? "" : id, new sb_2(0), item, new zg(), bp.y, (sj)this.h);
		}
	    /**
	     * Expects a to be a ws0, d an s8_2, g a d_2 or null, and b an object built by e(); the
	     * second task's result is used if it succeeded, else source.f's b(). "t" holds a new
	     * Throwable carrying the caller's stack. When g is null the eight t-prefixed keys are
	     * omitted.
	     */
	    public final HashMap f() {
		    HashMap signals = new HashMap<>();
		    EndpointConfig source = (EndpointConfig)this.b;
		    TaskResult infoTask = (TaskResult)source.h;
		    h7_2 fallback = ((ct0)source.f).b();
		    h7_2 info = infoTask.isSuccessful() ? (h7_2)infoTask.getResult() : fallback;
		    signals.put("v", ((ws0)this.a).a);
		    signals.put("gms", ((ws0)this.a).c);
		    signals.put("int", info.u0());
		    signals.put("up", ((s8_2)this.d).a);
		    signals.put("t", new Throwable());
		    final d_2 d_2Vs = (d_2)this.g;
		    if (d_2Vs == null) return signals;
		    signals.put("tcq", d_2Vs.b);
		    signals.put("tpq", d_2Vs.c);
		    signals.put("tcv", d_2Vs.d);
		    signals.put("tpv", d_2Vs.e);
		    signals.put("tchv", d_2Vs.f);
		    signals.put("tphv", d_2Vs.g);
		    signals.put("tcc", d_2Vs.h);
		    signals.put("tpc", d_2Vs.i);
		    return signals;
	    }
		/**
		 * The arguments are URL-encoded, so a category, user id or filter that contains & or =
		 * stays one value.
		 */
		public final String storiesPageUrl(int pageID,String userID,String subCat,String cat,String filterBy) {
			// Relies on a and b from the kind 10 constructor; with a empty, b 9091 and arguments
			// (2, "u", "s", "c", "all") the result ends
			// "...:9091/get_Stories_Pages?mode=category_filter&primary_category=c&secondary_category=s&page_size=10&sort_by=ratings&sort_mode=DESC&user_id=u&page_number=2&filter_by=all".
			return "https://" + (String)a + "backend.example:" + (String)b + "/get_Stories_Pages?mode=category_filter&primary_category=" + Uri.encode(cat) +
				"&secondary_category=" + Uri.encode(subCat) +
				"&page_size=10&sort_by=ratings&sort_mode=DESC&user_id=" +
				Uri.encode(userID) + "&page_number=" + pageID + "&filter_by=" + Uri.encode(filterBy);
		}
		public final String subCategoriesUrl(int pageNumber,String categoryID) {
			// Page size is fixed at 30. The int page number needs no encoding, while a category id
			// "a b" appears as a%20b.
			return "https://" + (String)a + "backend.example:" + (String)b + "/get_Stories_Metadata?mode=meta_data&sort_mode=ASC&view_by=sub_category_filter&page_size=30&primary_category_id=" +
				Uri.encode(categoryID) +
				"&page_number=" + pageNumber;
		}
		}
