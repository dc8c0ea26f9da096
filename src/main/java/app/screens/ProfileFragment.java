/*
 * Drives the profile screen in one of two layouts, chosen by whether the "credentials" preferences
 * hold a UserId. With an id, it shows the stored name and email and requests user details when the
 * login type is "UserLoginNormal". It also builds a Google sign-in client, wires the logout and
 * back buttons, and loads favourite stories through loadFavourites plus a PagingScrollListener.
 * Without an id, it hides the profile layout, shows the prompt layout and wires its sign-up and
 * cancel buttons. Both paths first register a TaskCallbackDispatcher on a FirebaseMessaging task
 * and log an analytics bundle.
 */
package app.screens;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.UserApi;
import account.UserDetailsRequest;
import app.assetpack.TaskCallbackDispatcher;
import app.ui2.NotificationParams;
import handlers.UserDetailsResponseHandler;
import network.RequestQueueProvider;
import scrolling.PagingScrollListener;
import app.stories.StoryListAdapter;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.measurement.StoryPageListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import k2.Request;
import k2.RequestQueue;

import requests.StringRequest;

import tech.lantaren.wikibedtimestories.R;

public class ProfileFragment extends Fragment {

    /**
     * This recycler and the later views bound in the signed-in branch stay null when no UserId is
     * stored. Only profileLayout and noLikedStoriesLayout are bound in both branches.
     */
    public RecyclerView favoritesRecycler;
    public LinearLayout basketLayout;
    public RelativeLayout profileLayout, noStoriesLayout, noLikedStoriesLayout;
    public Button logoutButton;
    public TextView nameText, emailText;
    public StoryListAdapter adapter;
    public ProgressBar progressBar;
    public RelativeLayout backButtonLayout;
    public int page = INITIAL_PAGE;
    public static final int INITIAL_PAGE = 0;
    public NestedScrollView scrollView;
    public final ArrayList items = new ArrayList();
    public final android.support.v4.media.EndpointConfig baseUrlParts = new android.support.v4.media.EndpointConfig(10);
    /**
     * ProfileClickListener saves this under "FCM" before sign-up. Nothing in this class assigns
     * it.
     */
    public String fcmToken;
    public GoogleSignInOptions signInOptions;
    public GoogleSignInClient signInClient;
    /**
     * Set by ProfileClickListener index 0 when its dialog is shown.
     */
    public ProgressDialogFragment progressDialog;

    /**
     * Requests one page of 10 favourite stories sorted by views in descending order. For example,
     * user "7" and page 2 end the URL with user_id=7&page_number=2. Pages above 1000 only show a
     * toast and hide the progress bar.
     */
    public void loadFavourites(int pageNumber, String userID) {

        String stories_api_url = "https://" + (String) baseUrlParts.a + "backend.example:" + (String) baseUrlParts.b + "/get_Stories_Pages?mode=favourite_stories&page_size=10&sort_by=views&sort_mode=DESC&user_id=" + userID + "&page_number=" + pageNumber;

        if (pageNumber > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            return;
        }
        RequestQueue queue = RequestQueueProvider.getRequestQueue(k());
        Request request = new StringRequest(0, stories_api_url, new StoryPageListener(this, stories_api_url, 28), new NotificationParams(14, this));
        request.I = new k2.DefaultRetryPolicy(0);
        queue.a(request);
        ((l2.DiskBasedCache) queue.g).a();
    }

    @Override
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);


        // Registered before any view lookup, so it runs for signed-in and signed-out users alike.
        FirebaseMessaging.c().d().j(new TaskCallbackDispatcher(15, this));


        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle params = new Bundle();
        params.putString("Profile_Fragment", "Profile screen");
        firebaseAnalytics.a(params, "Profile_Fragment");

        profileLayout = rootView.findViewById(R.id.profileScreen_layout);
        noLikedStoriesLayout = rootView.findViewById(R.id.No_LikedStories_Layout);

        SharedPreferences internalPref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Any stored id counts as signed in here, even "0".
        if (internalPref.contains("UserId")) {

            SharedPreferences pref = m().getSharedPreferences("credentials", Context.MODE_PRIVATE);

            String userName = pref.getString("name", null);
            String userEmail = pref.getString("user_email", null);
            String userID = pref.getString("UserId", String.valueOf(0));
            // The login type is stored under the key "UserLoginNormal". The string "null" means no
            // value, and only the value "UserLoginNormal" triggers the details request.
            String userLoginType = pref.getString("UserLoginNormal", "null");

            if (!userLoginType.equals("null")) {
                if (userLoginType.equals("UserLoginNormal")) {
                    // Request the user's details
                    UserApi userApi = new UserApi(1);
                    FragmentActivity activity = k();
                    // Integer.parseInt throws NumberFormatException for an id that is not numeric,
                    // which ends onCreateView.
                    int numericUserId = Integer.parseInt(userID);
                    String userDetailsUrl = (String) userApi.urls.c;
                    UserDetailsResponseHandler responseHandler = new UserDetailsResponseHandler(userApi, activity, 29);
                    UserDetailsResponseHandler errorListener = new UserDetailsResponseHandler(userApi, activity, 1);
                    Request userDetailsRequest = new UserDetailsRequest(userApi, 1, userDetailsUrl, responseHandler, errorListener, numericUserId, 1);
                    RequestQueue userQueue = RequestQueueProvider.getRequestQueue(activity);
                    userDetailsRequest.I = new k2.DefaultRetryPolicy(0);
                    userQueue.a(userDetailsRequest);
                }
            }

            nameText = rootView.findViewById(R.id.User_name);
            emailText = rootView.findViewById(R.id.User_emailTV);
            logoutButton = rootView.findViewById(R.id.LogoutButton);
            backButtonLayout = rootView.findViewById(R.id.back_button_Profile);
            scrollView = rootView.findViewById(R.id.idNestedSV);
            progressBar = rootView.findViewById(R.id.idPBLoading);

            noStoriesLayout = rootView.findViewById(R.id.no_stories_found_layout);
            basketLayout = rootView.findViewById(R.id.story_basket_layout);
            favoritesRecycler = rootView.findViewById(R.id.stories_basket_recyclerview);

            System.out.println("user_emailProfile: " + userEmail);
            // setText(null) shows an empty field when the name or email was never stored.
            nameText.setText(userName);
            emailText.setText(userEmail);

            // The options are rebuilt field by field from GoogleSignInOptions.I, and the scope set
            // is adjusted before the new options are created.
            GoogleSignInOptions gso = GoogleSignInOptions.I;

            fc.Preconditions.j(gso);

            HashSet hashSet = new HashSet(gso.z);

            // These lines of code are used to get data for Google sign in

            boolean forceCodeForRefreshToken = gso.C;
            boolean serverAuthRequested = gso.D;
            boolean idTokenRequested = gso.B;
            String serverClientId = gso.E;
            Account account = gso.A;
            String hostedDomain = gso.F;
            HashMap hashMap = GoogleSignInOptions.l(gso.G);
            String logSessionId = gso.H;

            // J is added unconditionally, so the set is never empty at the id-token check below.
            hashSet.add(GoogleSignInOptions.J);

            // L is removed only when M is also in the set.
            if (hashSet.contains(GoogleSignInOptions.M)) {
                Scope scope = GoogleSignInOptions.L;
                if (hashSet.contains(scope)) {
                    hashSet.remove(scope);
                }
            }
            // Because J was just added, !hashSet.isEmpty() is always true, so K is added exactly
            // when idTokenRequested is set, whatever the account.
            if (idTokenRequested && (account == null || !hashSet.isEmpty())) {
                hashSet.add(GoogleSignInOptions.K);
            }
            signInOptions = new GoogleSignInOptions(3, new ArrayList(hashSet), account, idTokenRequested, forceCodeForRefreshToken, serverAuthRequested, serverClientId, hostedDomain, hashMap, logSessionId);
            fc.Preconditions.j(signInOptions);
            signInClient = new GoogleSignInClient(k(), signInOptions);

            // Takes the sign-in storage instance; the locked block is empty
            synchronized (v5.Storage.a(k())) {

            }

            logoutButton.setOnClickListener(new ProfileClickListener(this, 0));
            backButtonLayout.setOnClickListener(new ProfileClickListener(this, 1));

            // Lets RecyclerView skip relayout of itself when only the adapter content changes.
            favoritesRecycler.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(k());
            favoritesRecycler.setLayoutManager(layoutManager);

            // Page 0 is requested first, and the PagingScrollListener built with 26 receives the
            // same user id.
            loadFavourites(page, userID);

            scrollView.setOnScrollChangeListener(new PagingScrollListener(this, 26, userID));

        } else if (!k().getSharedPreferences("credentials", Context.MODE_PRIVATE).contains("UserId")) {
            // Reached only when the first lookup found no UserId. The else-if above repeats that
            // test on the same "credentials" file.
            profileLayout.setVisibility(View.GONE);
            noLikedStoriesLayout.setVisibility(View.VISIBLE);
            Button signUpButton, cancelButton;
            signUpButton = rootView.findViewById(R.id.Sign_Up_Page);
            cancelButton = rootView.findViewById(R.id.cancel_alert_dialog);

            // Index 3 has no branch of its own in ProfileClickListener and falls to the default,
            // which opens StoriesFragment just like the back button.
            signUpButton.setOnClickListener(new ProfileClickListener(this, 2));
            cancelButton.setOnClickListener(new ProfileClickListener(this, 3));
        }

        return rootView;
    }
}
