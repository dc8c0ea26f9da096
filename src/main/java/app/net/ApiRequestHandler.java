/*
 * Holds several unrelated jobs in one class, and the int `kind` chosen at construction decides
 * which one runs; the five untyped slots `holder`, `tag`, `target`, `callback` and `context` get a
 * different meaning for each kind. As an HTTP request builder (kind 9, or built from a `Request`),
 * `url`, `method` and the header methods fill the slots and `build` hands the whole builder to
 * `Request`. As a `ResponseListener` (kinds 10, 11, 12 and any other kind), `onResponse` parses
 * the server's JSON status and then saves credentials, opens the main screen or shows an error. As
 * a transport sender (kind 2), `dispatch` checks the stored transport parts, encodes an event and
 * schedules a job on the runtime's scheduler.
 */
package app.net;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.x_2;

import com.google.android.gms.internal.ads.gb_2;

import app.auth.CustomTabsSessionHolder;
import app.auth.SessionStore;
import app.auth.TaggedHolder;

import java.util.HashMap;

import listeners.ResponseListener;

import transport.EventPayload;
import transport.TransportContext;
import transport.TransportFactory;
import transport.TransportRuntimeComponent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import http.HttpUrl;
import http.Request;

import httputil.HttpMethod;

import presenters.LoginPresenter;

import signin.AuthRequest;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.FacebookRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.GoogleUserRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

import transform.Transformer;

import app.assetpack.TaskCallbackDispatcher;

/**
 * Each public method casts the slots to the types its own kind stores, so calling a method that
 * does not match the kind throws ClassCastException at the first cast.
 */
public final class ApiRequestHandler implements ResponseListener {
    /**
     * Read by `handleResponse` to pick a branch; fixed once the object is constructed.
     */
    public final int kind;
    public Object holder;

    /**
     * The five slots below are plain Objects: the kind-specific constructors and `handleResponse`
     * list which value each one holds for a given kind.
     */
    public Object tag;
    public Object target;
    public Object callback;
    public Object context;

    /**
     * Only kinds 4, 5 and 9 get preset values; every other kind starts with all five slots null
     * and is filled in by the caller.
     */
    public ApiRequestHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // `buildAuthRequest` casts `target` to `options.DefaultOptions`, so kind 4 starts
                // with the default options already in place.
                this.target = options.DefaultOptions.DEFAULT;
                return;
            case 5:
                // Nulls every slot, which gives the same state as the default branch.
                this.context = null;
                this.callback = null;
                this.tag = null;
                this.holder = null;
                this.target = null;
                return;
            case 9:
                // Kind 9 starts as a GET with an empty header builder in `holder`, so `addHeader`
                // and `removeHeader` can cast `holder` at once; `callback` (the URL) stays null
                // until `url` is called, and `build` throws if it is still null.
                this.tag = "GET";
                this.holder = new headers.RequestBuilder(1);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0: the service goes in `callback`, the connection callback in `tag` and the component
     * name in `holder`, and `context` gets a fresh Object.
     */
    public ApiRequestHandler(android.support.customtabs.ICustomTabsService iCustomTabsService, ConnectionCallback connectionCallback, ComponentName componentName) {
        this.kind = 0;
        this.context = new Object();
        this.callback = iCustomTabsService;
        this.tag = connectionCallback;
        this.holder = componentName;
        this.target = null;
    }

    /**
     * Used for the response kinds. For 10 and 11, `handleResponse` reads `target` as the
     * registration activity, `context` as the email, `callback` as the password, `tag` as the FCM
     * token and `holder` as the login type; for 12, `target` is a LoginPresenter, `context` a
     * Context, `callback` a TaggedHolder and `tag` the email.
     */
    public ApiRequestHandler(Object target, Object context, Object callback, String tag, String holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.callback = callback;
        this.tag = tag;
        this.holder = holder;
    }

    /**
     * Kind 2: `dispatch` reads back the context from `context`, the name from `callback`, the
     * encoding from `tag`, the transformer from `holder` and the factory from `target`.
     */
    public ApiRequestHandler(TransportContext transportContext, String transportName, events.Encoding encoding, Transformer transformer, TransportFactory transportFactory) {
        this.kind = 2;
        this.context = transportContext;
        this.callback = transportName;
        this.tag = encoding;
        this.holder = transformer;
        this.target = transportFactory;
    }

    /**
     * Turns an existing `Request` back into a kind-9 builder with the same slot layout the `url`,
     * `method` and header methods use; later header edits go to the builder returned by
     * `newBuilder`.
     */
    public ApiRequestHandler(Request request) {
        this.kind = 9;
        this.callback = request.url;
        this.tag = request.method;
        this.target = request.body;
        this.context = request.tag;
        this.holder = request.headers.newBuilder();
    }

    /**
     * Requires `context` to hold an Account, `callback` an AuthScope, `tag` and `holder` Strings
     * and `target` DefaultOptions; kind 4 supplies only that last value by default.
     */
    public final AuthRequest buildAuthRequest() {
        return new AuthRequest((Account) this.context, (scope.AuthScope) this.callback, (String) this.tag, (String) this.holder, (options.DefaultOptions) this.target);
    }

    public final Request build() {
        // `callback` is the URL slot that `url` fills; `Request` is built from this builder
        // itself, so every slot must already be set before this call.
        if (this.callback != null) {
            return new Request(this);
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Works as set, not append: any earlier header with the same name is removed first, so
     * `addHeader("Accept","a")` then `addHeader("Accept","b")` leaves a single `Accept: b`.
     * Validation runs before the removal, so an invalid name or value leaves the existing headers
     * unchanged.
     */
    public final void addHeader(String name, String value) {
        headers.RequestBuilder requestBuilder = (headers.RequestBuilder) this.holder;
        headers.RequestBuilder.validateHeader(name, value);
        requestBuilder.removeHeader(name);
        requestBuilder.addHeader(name, value);
    }

    /**
     * Checks run in order (null, empty, body not allowed, body required), and `tag` and `target`
     * change only if all four pass, so a rejected call keeps the previous method and body; for
     * example `method("POST", null)` throws "must have a request body.", while `method("DELETE",
     * null)` passes every check.
     */
    public final void method(String method, androidx.activity.result.i_2 body) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (body != null && !HttpMethod.permitsRequestBody(method)) {
            throw new IllegalArgumentException(android.support.v4.media.b_2.u("method ", method, " must not have a request body."));
        }
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException(android.support.v4.media.b_2.u("method ", method, " must have a request body."));
        }
        this.tag = method;
        this.target = body;
    }

    /**
     * Needs `holder` to be the header builder, which only the kind-9 constructor and the `Request`
     * constructor put there.
     */
    public final void removeHeader(String name) {
        ((headers.RequestBuilder) this.holder).removeHeader(name);
    }

    /**
     * Every branch parses the response as a JSON object and reads "message" and "status" first; a
     * missing key or malformed text throws JSONException, which each branch catches and prints, so
     * no exception reaches the caller.
     */
    public final void handleResponse(String response) {
        switch (this.kind) {
            case 10: {
                // Kind 10 handles a Facebook registration response; `target` is the
                // FacebookRegistration activity.
                Log.d("responseRegister:", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    int status = jsonObject.getInt("status");
                    // Statuses 200, 201 and 202 count as success; any other status goes to the
                    // nested switch.
                    switch (status) {
                        case 200:
                        case 201:
                        case 202:
                            JSONArray data = jsonObject.getJSONArray("data");
                            // Each entry in "data" overwrites the same preference keys, so with
                            // several entries the last one wins; an empty array writes nothing and
                            // does not leave the screen.
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject currentUserData = data.getJSONObject(i);
                                String userId = currentUserData.getString("user_id");
                                String name = currentUserData.getString("name");
                                Log.d("userId: ", userId);
                                FacebookRegistration facebookRegistration = (FacebookRegistration) this.target;
                                // Stores the email from `context`, removes any saved password and
                                // fixes `login_type` to "facebook", whatever the server sends;
                                // `apply` writes in the background.
                                SharedPreferences.Editor editPref = facebookRegistration.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit();
                                editPref.putString("user_email", (String) this.context);
                                editPref.remove("password");
                                editPref.putString("UserId", userId);
                                editPref.putString("name", name);
                                editPref.putString("login_type", "facebook");
                                editPref.apply();
                                Intent intent = new Intent((FacebookRegistration) this.target, MainFragmentController.class);
                                ((FacebookRegistration) this.target).startActivity(intent);
                                ((FacebookRegistration) this.target).finish();
                            }
                            break;
                        default:
                            // 470 and 501 show the server message and go back; 451 retries the
                            // same credentials as a login; any other failure status does nothing.
                            switch (status) {
                                case 470:
                                case 501:
                                    Toast.makeText((FacebookRegistration) this.target, message, Toast.LENGTH_SHORT).show();
                                    ((FacebookRegistration) this.target).onBackPressed();
                                    break;
                                // On 451 the slots supply the email, password, FCM token and login
                                // type for a LoginRequest to the endpoint stored on the activity's
                                // `endpoints`, with a SessionStore as listener.
                                case 451:
                                    FacebookRegistration facebookRegistration = (FacebookRegistration) this.target;
                                    String email = (String) this.context;
                                    String password = (String) this.callback;
                                    String fcmToken = (String) this.tag;
                                    String loginType = (String) this.holder;
                                    String endpoint = (String) facebookRegistration.endpoints.c;
                                    app.auth.listeners.LoginRequest loginRequest = new app.auth.listeners.LoginRequest(facebookRegistration, endpoint, new SessionStore(facebookRegistration, loginType, email, password), new app.util2.ResponseHandler(8, facebookRegistration), email, password, fcmToken, loginType, 0);
                                    // Creates a new Volley queue for this request and adds the
                                    // login request to it.
                                    queue.Volley.newRequestQueue(facebookRegistration).add(loginRequest);
                                    Log.d("PersonEmailDia: ", (String) this.context);
                                    break;
                            }
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Kind 11 is the Google version of kind 10, with `target` as the
            // GoogleUserRegistration activity.
            case 11: {
                Log.d("RegisterUserGoogle:", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    int status = jsonObject.getInt("status");
                    switch (status) {
                        case 200:
                        case 201:
                        case 202:
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject currentUserData = data.getJSONObject(i);
                                String userId = currentUserData.getString("user_id");
                                String name = currentUserData.getString("name");
                                // Unlike the Facebook branch, `login_type` here is taken from the
                                // server's data.
                                String loginType = currentUserData.getString("login_type");
                                GoogleUserRegistration googleUserRegistration = (GoogleUserRegistration) this.target;
                                SharedPreferences.Editor editPref = googleUserRegistration.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit();
                                editPref.putString("user_email", (String) this.context);
                                editPref.remove("password");
                                editPref.putString("UserId", userId);
                                editPref.putString("name", name);
                                editPref.putString("login_type", loginType);
                                editPref.apply();
                                Intent intent = new Intent((GoogleUserRegistration) this.target, MainFragmentController.class);
                                ((GoogleUserRegistration) this.target).startActivity(intent);
                                ((GoogleUserRegistration) this.target).finish();
                            }
                            break;
                        default:
                            switch (status) {
                                case 470:
                                case 501:
                                    Toast.makeText((GoogleUserRegistration) this.target, message, Toast.LENGTH_SHORT).show();
                                    ((GoogleUserRegistration) this.target).onBackPressed();
                                    break;
                                case 451:
                                    GoogleUserRegistration googleUserRegistration = (GoogleUserRegistration) this.target;
                                    String email = (String) this.context;
                                    String password = (String) this.callback;
                                    String fcmToken = (String) this.tag;
                                    String loginType = (String) this.holder;
                                    String endpoint = (String) googleUserRegistration.endpoints.c;
                                    // Same retry as kind 10, but with a SignUpListener and a
                                    // TaskCallbackDispatcher as listeners and 1 instead of 0 as
                                    // the final argument.
                                    app.auth.listeners.LoginRequest loginRequest = new app.auth.listeners.LoginRequest(googleUserRegistration, endpoint, new signup.SignUpListener(googleUserRegistration, loginType, password, 9), new TaskCallbackDispatcher(10, googleUserRegistration), email, password, fcmToken, loginType, 1);
                                    queue.Volley.newRequestQueue(googleUserRegistration).add(loginRequest);
                                    break;
                            }
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Kind 12 handles a normal email login; `context` is a plain Context used for toasts
            // and preferences.
            case 12: {
                Log.d("responseLoginNormal:", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    int status = jsonObject.getInt("status");
                    // These four statuses show the server's own message; 473 shows a fixed prompt
                    // to sign up or use a social login.
                    if (status == 411 || status == 412 || status == 451 || status == 452) {
                        Toast.makeText((Context) this.context, message, Toast.LENGTH_LONG).show();
                    } else if (status == 473) {
                        Toast.makeText((Context) this.context, "Please click on Sign Up or else login with Google or Facebook", Toast.LENGTH_LONG).show();
                    } else {
                        switch (status) {
                            case 200:
                            case 201:
                            case 202:
                                // On success the app moves to the main screen before the
                                // preferences are written; the `return` at the end of the case
                                // skips the second `dismissDialog` call below the switch.
                                LoginPresenter loginPresenter = (LoginPresenter) this.target;
                                LoginScreen loginScreen = (LoginScreen) loginPresenter.view;
                                Toast.makeText(loginScreen, "Login successful", Toast.LENGTH_SHORT).show();
                                ((LoginScreen) loginPresenter.view).startActivity(new Intent((LoginScreen) loginPresenter.view, MainFragmentController.class));
                                ((LoginScreen) loginPresenter.view).finish();
                                ((TaggedHolder) this.callback).dismissDialog();
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject currentUserData = data.getJSONObject(i);
                                    String userId = currentUserData.getString("user_id");
                                    String name = currentUserData.getString("name");
                                    String loginType = currentUserData.getString("login_type");
                                    SharedPreferences.Editor editPref = ((Context) this.context).getSharedPreferences("credentials", Context.MODE_PRIVATE).edit();
                                    // In this branch the email comes from `tag`, because `context`
                                    // holds the Context.
                                    editPref.putString("user_email", (String) this.tag);
                                    editPref.remove("password");
                                    editPref.putString("UserId", userId);
                                    editPref.putString("name", name);
                                    editPref.putString("login_type", loginType);
                                    editPref.apply();
                                }
                                return;
                            default:
                                // Any other status shows the message, leaves the switch and
                                // reaches the `dismissDialog` call below it.
                                Toast.makeText((Context) this.context, message, Toast.LENGTH_LONG).show();
                                break;
                        }
                    }
                    ((TaggedHolder) this.callback).dismissDialog();
                    return;
                } catch (JSONException e) {
                    // The dialog is dismissed on a parse failure too, so it does not stay on
                    // screen.
                    e.printStackTrace();
                    ((TaggedHolder) this.callback).dismissDialog();
                    return;
                }
            }
            // Every other kind is treated as a sign-up response: `target` is a SignUpListener
            // whose view is the SignUpScreen, `callback` a TaggedHolder, `context` a Context and
            // `tag` the email.
            default: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    int status = jsonObject.getInt("status");
                    switch (status) {
                        case 200:
                        case 201:
                        case 202:
                            ((TaggedHolder) this.callback).dismissDialog();
                            // Success dismisses the dialog first, then opens the main screen and
                            // writes credentials, all from the same `data` loop as the login
                            // branch.
                            SignUpScreen signUpScreen = (SignUpScreen) ((contract.SignUpView) ((signup.SignUpListener) this.target).view);
                            Toast.makeText(signUpScreen, "You have successfully registered", Toast.LENGTH_LONG).show();
                            signUpScreen.startActivity(new Intent(signUpScreen, MainFragmentController.class));
                            signUpScreen.finish();
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject currentUserData = data.getJSONObject(i);
                                String userId = currentUserData.getString("user_id");
                                String name = currentUserData.getString("name");
                                String loginType = currentUserData.getString("login_type");
                                SharedPreferences.Editor editPref = ((Context) this.context).getSharedPreferences("credentials", Context.MODE_PRIVATE).edit();
                                editPref.putString("user_email", (String) this.tag);
                                editPref.remove("password");
                                editPref.putString("UserId", userId);
                                // Only the sign-up branch stores this extra marker key.
                                editPref.putString("UserLoginNormal", "UserLoginNormal");
                                editPref.putString("name", name);
                                editPref.putString("login_type", loginType);
                                editPref.apply();
                            }
                            break;
                        default:
                            // The listed cases and `default` share one body, so every non-success
                            // status shows the message and dismisses the dialog.
                            switch (status) {
                                case 451:
                                case 470:
                                case 501:
                                default:
                                    Toast.makeText((Context) this.context, message, Toast.LENGTH_SHORT).show();
                                    ((TaggedHolder) this.callback).dismissDialog();
                                    break;
                            }
                    }
                    return;
                } catch (JSONException e) {
                    // A parse failure still dismisses the dialog.
                    e.printStackTrace();
                    ((TaggedHolder) this.callback).dismissDialog();
                    return;
                }
            }
        }
    }

    @Override // listeners.ResponseListener
    public final void onResponse(Object obj) {
        // Casts the response to String, so a non-String response throws ClassCastException.
        handleResponse((String) obj);
    }

    public final void url(String url) {
        HttpUrl httpUrl;
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        gb_2 gb_ = new gb_2();
        // Only a result of 1 from this call yields a URL; any other result leaves `httpUrl` null
        // and leads to the exception below.
        if (gb_.c(null, url) == 1) {
            httpUrl = gb_.a();
        } else {
            httpUrl = null;
        }
        if (httpUrl != null) {
            // Stored in `callback`, the slot that `build` requires.
            this.callback = httpUrl;
        } else {
            throw new IllegalArgumentException("unexpected url: ".concat(url));
        }
    }

    /**
     * Copies the four stored transport parts into a new kind-1 handler, stopping with a
     * NullPointerException that names the first part found null (context, then name, transformer,
     * encoding); the new handler also carries the event in `tag`.
     */
    public final void dispatch(events.Event event) {
        completion.CompletionHandler callback = new completion.CompletionHandler(21);
        TransportFactory transportFactory = (TransportFactory) this.target;
        ApiRequestHandler builder = new ApiRequestHandler(1);
        TransportContext transportContext = (TransportContext) this.context;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        builder.context = transportContext;
        builder.tag = event;
        String transportName = (String) this.callback;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.callback = transportName;
        transform.Transformer eventTransformer = (transform.Transformer) this.holder;
        if (eventTransformer == null) {
            throw new NullPointerException("Null transformer");
        }
        builder.holder = eventTransformer;
        events.Encoding encoding = (events.Encoding) this.tag;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        builder.target = encoding;
        // Reads the parts back out of the copy, in the slot layout given to them just above.
        TransportContext builderTransportContext = (TransportContext) builder.context;
        String builderTransportName = (String) builder.callback;
        events.Event builderEvent = (events.Event) builder.tag;
        transform.Transformer builderTransformer = (transform.Transformer) builder.holder;
        events.Encoding builderEncoding = (events.Encoding) builder.target;
        TransportRuntimeComponent transportRuntimeComponent = (TransportRuntimeComponent) transportFactory;
        // The event goes out under a new TransportContext that keeps the backend name and extras
        // but always uses the DEFAULT priority.
        events.Priority priority = events.Priority.DEFAULT;
        CustomTabsSessionHolder contextBuilder = TransportContext.builder();
        contextBuilder.setBackendName(builderTransportContext.backendName);
        contextBuilder.setPriority(priority);
        contextBuilder.extras = builderTransportContext.extras;
        TransportContext contextWithPriority = contextBuilder.build();
        // The payload builder gets a new empty HashMap and readings from the event clock and the
        // uptime clock, all taken before the payload is encoded.
        x_2 eventPayloadBuilder = new x_2(1);
        eventPayloadBuilder.f = new HashMap<>();
        eventPayloadBuilder.d = ((clock.Clock) transportRuntimeComponent.eventClock).getTime();
        eventPayloadBuilder.e = ((clock.Clock) transportRuntimeComponent.uptimeClock).getTime();
        eventPayloadBuilder.k(builderTransportName);
        Object payload = builderEvent.payload;
        // The transformer must turn the event's payload into a byte array, or the cast throws; the
        // bytes are then wrapped with the stored encoding.
        byte[] encoded = (byte[]) ((Transformer) builderTransformer).apply(payload);
        transport.EncodedPayload encodedPayload = new transport.EncodedPayload(builderEncoding, encoded);
        eventPayloadBuilder.i(encodedPayload);
        eventPayloadBuilder.b = null;
        EventPayload eventPayload = eventPayloadBuilder.c();
        scheduling.Scheduler scheduler = (scheduling.Scheduler) transportRuntimeComponent.scheduler;
        // The job bundles the scheduler, the priority-adjusted context, a kind-21 completion
        // handler and the payload; it is passed to the scheduler's executor, so that executor
        // decides when it runs.
        jobs.Job job = new jobs.Job(scheduler, contextWithPriority, callback, eventPayload);
        scheduler.executor.execute(job);
    }
}
