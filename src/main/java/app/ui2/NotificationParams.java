/*
 * Serves several unrelated callback and holder roles: each method casts payload to the type it
 * needs, and the callbacks branch on kind to pick a screen, so an instance only works for the
 * methods that match how it was built. The Bundle constructor copies notification data, and every
 * param getter reads it through getStringParam, which falls back from a "gcm.n." key to its
 * "gcm.notification." form. The number and JSON getters return null for an empty value and log a
 * warning before returning null on a parse failure. The StyleOptions setters need the single-int
 * constructor with a kind other than 18, and sendRequest needs kind 18.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.internal.ads.em0;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.assetpack.TaskCallbackDispatcher;
import app.auth.SchemeNames;
import app.stories.SearchResultAdapter;

import categories.FolktalesFragment;
import categories.RegionFragment;

import clicks.ItemClickListener;

import combiners.EntryCombiner;

import common.LoginOutcome;

import androidx.fragment.app.FragmentActivity;

import functions.ArrayFunction;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;

import jsonio.EncoderConfig;
import jsonio.JsonEncoderContext;

import scrolling.PagingScrollListener;

import messages.EncodedMessage;

import model.SearchItem;
import models.SubCategory;

import network.FailureListener;
import network.RequestFailure;
import listeners.ResponseListener;

import options.StyleOptions;

import ordinals.EnumOrdinals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pairs.NamedEntry;

import ports.PortSource;

import app.screens.ProfileFragment;

import network.RequestQueueProvider;

import requests.ApiRequest;
import requests.RequestErrorForwarder;

import search.RetryTask;

import sociallogin.LoginCallback;
import sociallogin.LoginException;

import tasks.SuccessListener;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.FacebookRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.SearchFragment;

import stories.TopRatedFragment;

import updates.UpdateInfo;
import updates.UpdateManager;

import urls.ServerAddress;

import values.EntryValue;

import app.auth.listeners.OtpVerifyClickListener;

/**
 * Multi-purpose callback and holder: {@link #kind} selects the role and {@link #payload} holds its target,
 * e.g. the notification data bundle read by the param getters.
 */
public final class NotificationParams implements ArrayFunction, PortSource, ResponseListener, LoginCallback, ItemClickListener, SuccessListener, FailureListener {
	/**
	 * Chooses the branch in onSuccess, onItemClick and onFailure; the other methods ignore it and
	 * depend only on the payload's runtime type.
	 */
	public int kind;
	/**
	 * Every method casts this without checking, so calling a method that expects another payload
	 * type throws ClassCastException.
	 */
	public Object payload;

	public NotificationParams(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	/**
	 * Kind 18 holds the EndpointConfig that sendRequest reads. Every other kind gets the StyleOptions that
	 * the setters write.
	 */
	public NotificationParams(int kind) {
		this.kind = kind;
		if (kind == 18) {
			this.payload = new android.support.v4.media.EndpointConfig(10);
		} else {
			this.payload = new StyleOptions();
		}
	}

	public NotificationParams(Bundle bundle) {
		this.kind = 4;
		// Rejecting null here lets getStringParam and getCustomData read the payload without null
		// checks.
		if (bundle == null) {
			throw new NullPointerException("data");
		}
		// The getters read this copy, so keys added to or removed from the caller's bundle later
		// are not seen.
		this.payload = new Bundle(bundle);
	}

	public NotificationParams(SideSheetBehavior sideSheetBehavior) {
		// Kind 0 with a SideSheetBehavior payload serves getAvailableSpace and getSheetHeight.
		this.kind = 0;
		this.payload = sideSheetBehavior;
	}

	public NotificationParams(ServerAddress serverAddress) {
		// Kind 6 with a ServerAddress payload serves defaultPort.
		this(6, serverAddress);
	}

	/**
	 * Within this class it only shortens keys for warning messages: "gcm.n.event_time" becomes
	 * "event_time" by dropping the six-character prefix, while any other key, including the
	 * "gcm.notification." form, is returned unchanged.
	 */
	public static String stripGcmPrefix(String key) {
		return key.startsWith("gcm.n.") ? key.substring(6) : key;
	}

	public static boolean hasEventFlag(Bundle bundle) {
		// Reads the given bundle, not the payload; either spelling of the key counts, but only the
		// exact value "1", so "true" yields false.
		return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
	}

	/**
	 * Each StyleOptions setter, through setChecked, stores into the payload made by the single-int
	 * constructor; on an instance built any other way the cast throws.
	 */
	public final void setSelected(Boolean flag) {
		((StyleOptions) this.payload).selected = flag;
	}

	public final void setEnabled(Boolean flag) {
		((StyleOptions) this.payload).enabled = flag;
	}

	public final void setColor(Integer num) {
		((StyleOptions) this.payload).color = num;
	}

	public final void setDefaults(Integer num) {
		((StyleOptions) this.payload).defaults = num;
	}

	public final void setScale(Float scale) {
		((StyleOptions) this.payload).scale = scale;
	}

	public final void setWeight(Float weight) {
		((StyleOptions) this.payload).weight = weight;
	}

	public final void setLedArgb(Integer num) {
		((StyleOptions) this.payload).ledArgb = num;
	}

	public final void setPriority(Integer num) {
		((StyleOptions) this.payload).priority = num;
	}

	public final void setVisibility(Integer num) {
		((StyleOptions) this.payload).visibility = num;
	}

	public final void setChannel(Integer num) {
		((StyleOptions) this.payload).channel = num;
	}

	@Override
	public final Object apply(Object obj) {
		// Needs exactly two elements, a String name then an EntryValue; e.g. a three-element array
		// throws "Array of size 2 expected but got 3", and wrong element types throw
		// ClassCastException.
		Object[] objArr = (Object[]) obj;
		if (objArr.length != 2) {
			StringBuilder sb = new StringBuilder("Array of size 2 expected but got ");
			sb.append(objArr.length);
			throw new IllegalArgumentException(sb.toString());
		}
		EntryCombiner combiner = (EntryCombiner) this.payload;
		return new NamedEntry((String) objArr[0], (EntryValue) objArr[1]);
	}

	@Override
	public final void onSuccess(Object obj) {
		switch (this.kind) {
		  case 9:
				// The LoginOutcome is not read further; success closes the login screen and starts
				// the registration screen with the screen's FCM token as an extra.
				LoginOutcome loginOutcome = (LoginOutcome) obj;
				LoginScreen socialLoginScreen = (LoginScreen) this.payload;
				socialLoginScreen.finish();
				Intent intent = new Intent(socialLoginScreen, FacebookRegistration.class);
				intent.putExtra("FCM_token_fromIntent", socialLoginScreen.fcmToken);
				socialLoginScreen.startActivity(intent);
				return;
			default:
				// Any kind other than 9 treats the result as UpdateInfo and the payload as
				// MainFragmentController; a failed start is only printed, with no retry.
				UpdateInfo updateInfo = (UpdateInfo) obj;
				// 3: the update flow can be started for this update
				if (updateInfo.availability == 3) {
					try {
						UpdateManager.startUpdate(updateInfo, (MainFragmentController) this.payload);
					} catch (IntentSender.SendIntentException e) {
						e.printStackTrace();
					}
				}
				return;
		}
	}

	@Override
	public final void onCancel() {
		// Ignores kind, so the payload must be a LoginScreen for the toast to show.
		Toast.makeText(((LoginScreen) this.payload).getApplicationContext(), "Facebook login cancel", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final int defaultPort() {
		// The scheme int is mapped to an ordinal: 0 returns 443, 1 returns 80, and any other
		// ordinal throws an AssertionError naming the scheme.
		int i = ((ServerAddress) this.payload).scheme;
		int ordinal = EnumOrdinals.ordinalOf(i);
		if (ordinal == 0) {
			return 443;
		}
		if (ordinal == 1) {
			return 80;
		}
		throw new AssertionError(SchemeNames.nameOf(i).concat(" not handled"));
	}

	@Override
	public final void onItemClick(int i) {
		// Kind 12 drives a FolktalesFragment and any other kind a RegionFragment; both clear the
		// shown list, copy the tapped sub-category's ids into the fragment, fetch page 0 and
		// install a new paging scroll listener.
		switch (this.kind) {
		  case 12:
				((FolktalesFragment) this.payload).stories.clear();
				// A one-element array so the PagingScrollListener built below holds the same
				// mutable counter; the first fetch uses its starting value 0.
				final int[] iArr = {0};
				SubCategory category = (SubCategory) ((FolktalesFragment) this.payload).subCategories.get(i);
				FolktalesFragment folktalesFragment = (FolktalesFragment) this.payload;
				folktalesFragment.subCategoryId = category.subCategoryId;
				folktalesFragment.categoryId = category.categoryId;
				folktalesFragment.fetchStories(iArr[0], folktalesFragment.userId, folktalesFragment.subCategoryId, folktalesFragment.categoryId, folktalesFragment.filter);
				((FolktalesFragment) this.payload).scrollView.setOnScrollChangeListener(new PagingScrollListener(this, 22, iArr));
				((FolktalesFragment) this.payload).storyAdapter.a.b();
				return;
			default:
				RegionFragment regionFragment = (RegionFragment) this.payload;
				regionFragment.subRegionItems.clear();
				final int[] iArr2 = {0};
				// Position i indexes regionList, and the item's subCategoryId becomes the
				// fragment's regionId.
				SubCategory category2 = (SubCategory) ((RegionFragment) this.payload).regionList.get(i);
				regionFragment.regionId = category2.subCategoryId;
				regionFragment.categoryId = category2.categoryId;
				regionFragment.requestPage(iArr2[0], regionFragment.userId, regionFragment.regionId, regionFragment.categoryId, regionFragment.filter);
				((RegionFragment) this.payload).nestedScrollView.setOnScrollChangeListener(new PagingScrollListener(this, 24, iArr2));
				((RegionFragment) this.payload).subRegionAdapter.a.b();
				return;
		}
	}

	@Override
	public final void onResponse(Object obj) {
		// Expects a JSON string with "message" and "status"; a malformed body or a missing key is
		// caught as JSONException and only printed, leaving the progress bar as it was.
		String response = (String) obj;
		try {
			JSONObject jSONObject = new JSONObject(response);
			String message = jSONObject.getString("message");
			int status = jSONObject.getInt("status");
			Log.d("message: ", message);
			Log.d("message: ", String.valueOf(status));
			// 200 fills the results; 401 shows an end-of-data toast and hides the progress bar;
			// 409 hides it and posts a RetryTask with the message after 500 ms; any other status
			// returns without touching the UI.
			if (status != 200) {
				if (status != 401) {
					if (status == 409) {
						((SearchFragment) this.payload).progressBar.setVisibility(View.GONE);
						SearchFragment searchFragment = (SearchFragment) this.payload;
						// The fragment keeps the new runnable in searchRunnable, and the same
						// object is what gets posted.
						searchFragment.searchRunnable = new RetryTask(message, this, 1);
						searchFragment.searchHandler.postDelayed(((SearchFragment) this.payload).searchRunnable, 500);
					}
				} else {
					Toast.makeText((SearchFragment) this.payload, "That's all the available data.", Toast.LENGTH_SHORT).show();
					((SearchFragment) this.payload).progressBar.setVisibility(View.GONE);
					return;
				}
				return;
			}
			((SearchFragment) this.payload).progressBar.setVisibility(View.GONE);
			// Each item needs an integer "story_id" and a string "title"; a bad item throws and
			// ends the loop, keeping the items already added. storyList is not cleared here, so
			// results are appended to its existing entries.
			JSONArray jSONArray = jSONObject.getJSONArray("data");
			for (int i = 0; i < jSONArray.length(); i++) {
				JSONObject item = jSONArray.getJSONObject(i);
				((SearchFragment) this.payload).storyList.add(new SearchItem(item.getInt("story_id"), item.getString("title")));
				if (((SearchFragment) this.payload).getApplicationContext() != null) {
					((SearchFragment) this.payload).searchAdapter = new SearchResultAdapter((SearchFragment) this.payload, ((SearchFragment) this.payload).storyList);
					((SearchFragment) this.payload).recyclerView.setAdapter(((SearchFragment) this.payload).searchAdapter);
					((SearchFragment) this.payload).searchAdapter.a.b();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onError(LoginException loginException) {
		// Ignores kind, so the payload must be a LoginScreen; the error text is both toasted and
		// logged.
		Toast.makeText(((LoginScreen) this.payload).getApplicationContext(), loginException.toString(), Toast.LENGTH_SHORT).show();
		Log.d("FacebookError", loginException.toString());
	}

	public final void sendRequest(int page, FragmentActivity activity, String key, String value) {
		// Needs the EndpointConfig payload made for kind 18. Each call adds the request to the app's one
		// queue.
		ApiRequest request = new ApiRequest((String) ((android.support.v4.media.EndpointConfig) this.payload).f, new TaskCallbackDispatcher(19, this), new RequestErrorForwarder(0, activity, this), key, page, value);
		// Success is routed back to this object through a TaskCallbackDispatcher, and errors
		// through a RequestErrorForwarder that also gets the activity.
		RequestQueueProvider.getInstance(activity).add(request);
	}

	@Override
	public final void onFailure(RequestFailure requestFailure) {
		RelativeLayout relativeLayout;
		Dialog create;
		// Kinds 8 and 14 and the default show the server_down_layout dialog over the screen held
		// in payload, while kinds 10 and 11 only toast the failure text; kind 14 and the default
		// first hide the progress bar and the content layout.
		switch (this.kind) {
		  case 8:
				Log.d("ErrorInSocial: ", requestFailure.toString());
				em0 builder = new em0((FacebookRegistration) this.payload, R.style.AlertDialogTheme);
				View inflate = LayoutInflater.from((FacebookRegistration) this.payload).inflate(R.layout.server_down_layout, null);
				builder.q(inflate);
				relativeLayout = (RelativeLayout) inflate.findViewById(R.id.back_);
				create = builder.h();
				// Only the back_ view gets a listener, and it receives this object and the dialog
				// just created.
				relativeLayout.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 3, create));
				create.show();
				return;
			case 10:
				Toast.makeText(((OtpVerifyClickListener) this.payload).screen, requestFailure.toString(), Toast.LENGTH_SHORT).show();
				return;
			case 11:
				Toast.makeText((UpdatePasswordScreen) this.payload, requestFailure.toString(), Toast.LENGTH_SHORT).show();
				return;
			case 14:
				((ProfileFragment) this.payload).progressBar.setVisibility(View.GONE);
				((ProfileFragment) this.payload).basketLayout.setVisibility(View.GONE);
				builder = new em0(((ProfileFragment) this.payload).k(), R.style.AlertDialogTheme);
				inflate = LayoutInflater.from(((ProfileFragment) this.payload).k()).inflate(R.layout.server_down_layout, null);
				builder.q(inflate);
				relativeLayout = (RelativeLayout) inflate.findViewById(R.id.back_);
				create = builder.h();
				relativeLayout.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 14, create));
				create.show();
				return;
			default:
				((TopRatedFragment) this.payload).progressBar.setVisibility(View.GONE);
				((TopRatedFragment) this.payload).ratingsLayout.setVisibility(View.GONE);
				builder = new em0(((TopRatedFragment) this.payload).k(), R.style.AlertDialogTheme);
				inflate = LayoutInflater.from(((TopRatedFragment) this.payload).k()).inflate(R.layout.server_down_layout, null);
				builder.q(inflate);
				relativeLayout = (RelativeLayout) inflate.findViewById(R.id.back_);
				create = builder.h();
				relativeLayout.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 17, create));
				create.show();
				return;
		}
	}

	public final void writeMessage(EncodedMessage message, BufferedWriter bufferedWriter) throws IOException {
		// Each call builds a fresh JsonEncoderContext from the payload's encoders and ignoreNulls,
		// then encodes, finishes and flushes in that order; the caller's writer is flushed but
		// never closed.
		EncoderConfig config = (EncoderConfig) this.payload;
		JsonEncoderContext context = new JsonEncoderContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
		context.encode(message);
		context.finish();
		context.jsonWriter.flush();
	}

	public final boolean getBooleanParam(String key) {
		// "1" or "true" in any letter case gives true; null, empty, "0" or "yes" give false.
		String stringParam = getStringParam(key);
		return "1".equals(stringParam) || Boolean.parseBoolean(stringParam);
	}

	public final int getAvailableSpace() {
		// The sheet height minus two behavior fields, clamped at zero; e.g. 100 - 30 - 80 returns
		// 0 rather than -10.
		return Math.max(0, getSheetHeight() - ((SideSheetBehavior) this.payload).l - ((SideSheetBehavior) this.payload).n);
	}

	public final int getSheetHeight() {
		return ((SideSheetBehavior) this.payload).m;
	}

	public final Integer getIntParam(String key) {
		// Null and empty values return null without a log; a value that isn't an int, such as
		// "12a" or "3000000000", logs the shortened key and returns null.
		String stringParam = getStringParam(key);
		if (!TextUtils.isEmpty(stringParam)) {
			try {
				return Integer.valueOf(Integer.parseInt(stringParam));
			} catch (NumberFormatException e) {
				StringBuilder sb = new StringBuilder("Couldn't parse value of ");
				sb.append(stripGcmPrefix(key));
				sb.append("(");
				sb.append(stringParam);
				sb.append(") into an int");
				Log.w("NotificationParams", sb.toString());
			}
		}
		return null;
	}

	public final JSONArray getJsonArrayParam(String key) {
		// Only a top-level JSON array is accepted; an object string such as "{}" fails like
		// malformed text, logging and returning null.
		String stringParam = getStringParam(key);
		if (!TextUtils.isEmpty(stringParam)) {
			try {
				return new JSONArray(stringParam);
			} catch (JSONException e) {
				StringBuilder sb = new StringBuilder("Malformed JSON for key ");
				sb.append(stripGcmPrefix(key));
				sb.append(": ");
				sb.append(stringParam);
				sb.append(", falling back to default");
				Log.w("NotificationParams", sb.toString());
			}
		}
		return null;
	}

	public final int[] getLightSettings() {
		// Needs exactly three entries: a color string, then two ints from optInt, which gives 0
		// for a missing or non-numeric entry; e.g. ["#FF0000", 100, 200] returns {0xFFFF0000, 100,
		// 200}.
		JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.light_settings");
		if (jsonArrayParam == null) {
			return null;
		}
		int[] iArr = new int[3];
		try {
			if (jsonArrayParam.length() == 3) {
				int parseColor = Color.parseColor(jsonArrayParam.optString(0));
				// A color that parses to Color.BLACK is rejected with the transparent-color message.
				if (parseColor != Color.BLACK) {
					iArr[0] = parseColor;
					iArr[1] = jsonArrayParam.optInt(1);
					iArr[2] = jsonArrayParam.optInt(2);
					return iArr;
				}
				throw new IllegalArgumentException("Transparent color is invalid");
			}
			// A wrong length is thrown as JSONException so that it reaches the first handler and
			// its log message.
			throw new JSONException("lightSettings don't have all three fields");
		} catch (JSONException e) {
			StringBuilder sb = new StringBuilder("LightSettings is invalid: ");
			sb.append(jsonArrayParam);
			sb.append(". Skipping setting LightSettings");
			Log.w("NotificationParams", sb.toString());
			return null;
		} catch (IllegalArgumentException e) {
			StringBuilder sb2 = new StringBuilder("LightSettings is invalid: ");
			sb2.append(jsonArrayParam);
			sb2.append(". ");
			sb2.append(e.getMessage());
			sb2.append(". Skipping setting LightSettings");
			Log.w("NotificationParams", sb2.toString());
			return null;
		}
	}

	public final Uri getLinkUri() {
		// link_android wins; link is read only when link_android is missing or empty, and the
		// string is parsed into a Uri without checks.
		String stringParam = getStringParam("gcm.n.link_android");
		if (TextUtils.isEmpty(stringParam)) {
			stringParam = getStringParam("gcm.n.link");
		}
		if (!TextUtils.isEmpty(stringParam)) {
			return Uri.parse(stringParam);
		}
		return null;
	}

	public final String getLocalizedKey(String key) {
		// e.g. "gcm.n.title" reads "gcm.n.title_loc_key", or its "gcm.notification." form through
		// getStringParam.
		return getStringParam(new StringBuilder().append(key).append("_loc_key").toString());
	}

	public final Object[] getLocalizedArgs(String key) {
		// optString turns every element into a string, so [5, "a"] becomes {"5", "a"}, ready to be
		// passed as format arguments.
		JSONArray jsonArrayParam = getJsonArrayParam(key + "_loc_args");
		if (jsonArrayParam == null) {
			return null;
		}
		int length = jsonArrayParam.length();
		String[] strArr = new String[length];
		for (int i = 0; i < length; i++) {
			strArr[i] = jsonArrayParam.optString(i);
		}
		return strArr;
	}

	public final String getLocalizedString(Resources resources, String packageName, String key) {
		// A literal value for key wins; otherwise _loc_key names a string resource in packageName,
		// formatted with _loc_args when present. A missing _loc_key, an unknown resource or too
		// few format arguments all end in null.
		String stringParam = getStringParam(key);
		if (!TextUtils.isEmpty(stringParam)) {
			return stringParam;
		}
		String localizedKey = getLocalizedKey(key);
		if (!TextUtils.isEmpty(localizedKey)) {
			int identifier = resources.getIdentifier(localizedKey, "string", packageName);
			// getIdentifier returns 0 when no string resource of that name exists in packageName.
			if (identifier == 0) {
				StringBuilder sb = new StringBuilder();
				sb.append(stripGcmPrefix(new StringBuilder().append(key).append("_loc_key").toString()));
				sb.append(" resource not found: ");
				sb.append(key);
				sb.append(" Default value will be used.");
				Log.w("NotificationParams", sb.toString());
			} else {
				Object[] localizedArgs = getLocalizedArgs(key);
				if (localizedArgs == null) {
					// Without _loc_args the resource is returned unformatted, so any format
					// specifiers in it stay as literal text.
					return resources.getString(identifier);
				}
				try {
					return resources.getString(identifier, localizedArgs);
				} catch (MissingFormatArgumentException e) {
					StringBuilder sb2 = new StringBuilder("Missing format argument for ");
					sb2.append(stripGcmPrefix(key));
					sb2.append(": ");
					sb2.append(Arrays.toString(localizedArgs));
					sb2.append(" Default value will be used.");
					Log.w("NotificationParams", sb2.toString(), e);
				}
			}
		}
		return null;
	}

	public final Long getEventTime() {
		// Parsed like getIntParam but as a long; e.g. "1500" gives 1500, while "1.5" logs a
		// warning and returns null.
		String stringParam = getStringParam("gcm.n.event_time");
		if (!TextUtils.isEmpty(stringParam)) {
			try {
				return Long.valueOf(Long.parseLong(stringParam));
			} catch (NumberFormatException e) {
				StringBuilder sb = new StringBuilder("Couldn't parse value of ");
				sb.append(stripGcmPrefix("gcm.n.event_time"));
				sb.append("(");
				sb.append(stringParam);
				sb.append(") into a long");
				Log.w("NotificationParams", sb.toString());
			}
		}
		return null;
	}

	/** Reads a string, falling back to the "gcm.notification." form of a missing "gcm.n." key. */
	public final String getStringParam(String key) {
		// Only a missing key beginning with "gcm.n." tries the "gcm.notification." form; if
		// neither key exists, the original key is read and null comes back. A key holding a
		// non-string value also gives null.
		BaseBundle bundle = (Bundle) this.payload;
		if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
			String fallbackKey;
			if (!key.startsWith("gcm.n.")) {
				fallbackKey = key;
			} else {
				fallbackKey = key.replace("gcm.n.", "gcm.notification.");
			}
			if (((Bundle) this.payload).containsKey(fallbackKey)) {
				key = fallbackKey;
			}
		}
		return bundle.getString(key);
	}

	public final long[] getVibrateTimings() {
		// Needs at least two entries: [0, 500] returns {0, 500}, while [] or [300] is rejected and
		// logged. optLong gives 0 for a non-numeric entry instead of failing.
		JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.vibrate_timings");
		if (jsonArrayParam == null) {
			return null;
		}
		try {
			if (jsonArrayParam.length() > 1) {
				long[] jArr = new long[jsonArrayParam.length()];
				for (int i = 0; i < jArr.length; i++) {
					jArr[i] = jsonArrayParam.optLong(i);
				}
				return jArr;
			}
			throw new JSONException("vibrateTimings have invalid length");
		} catch (JSONException | NumberFormatException e) {
			StringBuilder sb = new StringBuilder("User defined vibrateTimings is invalid: ");
			sb.append(jsonArrayParam);
			sb.append(". Skipping setting vibrateTimings.");
			Log.w("NotificationParams", sb.toString());
			return null;
		}
	}

	public final Bundle getCustomData() {
		// The result keeps only keys starting with "google.c.a." and the "from" key, removing
		// every other key from the copy. The loop walks the payload's key set and removes from the
		// copy, so the set being iterated is never changed.
		Bundle bundle = new Bundle((Bundle) this.payload);
		for (String key : ((Bundle) this.payload).keySet()) {
			boolean keep = false;
			if (key.startsWith("google.c.a.") || key.equals("from")) {
				keep = true;
			}
			if (!keep) {
				bundle.remove(key);
			}
		}
		return bundle;
	}

	public final void setChecked(Boolean flag) {
		((StyleOptions) this.payload).checked = flag;
	}
}
