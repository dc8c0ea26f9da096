/*
 * Dispatches taps on the sign-up screen by the action code fixed at construction. Code 0 goes
 * back. Codes 1 and 2 open WebViewWeb with a legal page address under the extra key link. Code 3
 * starts Google sign-in for a result, code 4 handles Facebook sign-in, and any other value starts
 * LoginScreen. Only the Google and Facebook branches log a FirebaseAnalytics event, each named
 * after its button.
 */
package app.auth.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import i4.f0_2;

import java.util.Arrays;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.WebViewWeb;

/**
 * Click handlers for {@link SignUpScreen}: back, the terms and privacy
 * links, Google and Facebook sign-in, and the link to
 * {@link LoginScreen}.
 */
public final class SignUpScreenClickListener implements View.OnClickListener {

    public final int action;
    public final SignUpScreen screen;

    public SignUpScreenClickListener(SignUpScreen screen, int action) {
        this.action  = action;
        this.screen  = screen;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // BACK button
                screen.onBackPressed();
                break;
            }
            // The terms and privacy cases differ only in the address placed under link, and both
            // open the same WebViewWeb activity.
            case 1: {
                // Terms of service link
                Intent intent = new Intent(screen, WebViewWeb.class);
                intent.putExtra("link", "https://app.example/Legal/Termsandconditions.html");
                screen.startActivity(intent);
                break;
            }
            case 2: {
                // Privacy policy link
                Intent intent = new Intent(screen, WebViewWeb.class);
                intent.putExtra("link", "https://app.example/Legal/privacy.html");
                screen.startActivity(intent);
                break;
            }
            // The intent from googleClient is started with request code 1000, so its result
            // reaches the screen's onActivityResult under that code.
            case 3: {
                // GOOGLE button
                Intent signInIntent = screen.googleClient.d();
                screen.startActivityForResult(signInIntent, 1000);
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(screen);
                Bundle bundle = new Bundle();
                bundle.putString("Google_button_clicks", "Google button clicked");
                mFirebaseAnalytics.a(bundle, "Google_button_clicks");
                break;
            }
            case 4: {
                // FACEBOOK button
                boolean installed;
                // getApplicationInfo throws NameNotFoundException when com.facebook.katana is not
                // installed, and catching it is how the flag becomes false.
                try {
                    screen.getApplicationContext()
                            .getPackageManager()
                            .getApplicationInfo("com.facebook.katana", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }

                // If the app is installed, the screen and the permissions public_profile, email
                // and contact_email go to f0_2.a().c. Otherwise a long toast is shown and an
                // ACTION_VIEW intent opens the app's store listing.
                if (installed) {
                    f0_2.a()
                            .c(screen, Arrays.asList(
                                    "public_profile",
                                    "email",
                                    "contact_email"));
                } else {
                    String msg = "Facebook app is not installed, please install it";
                    Toast.makeText(screen.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setData(Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.facebook.katana"));
                    screen.startActivity(installIntent);
                }

                // The event is logged in both branches, so a click is counted even when it only
                // leads to the store page.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(screen);
                Bundle bundle = new Bundle();
                bundle.putString("Facebook_button_clicks", "Facebook button clicked");
                mFirebaseAnalytics.a(bundle, "Facebook_button_clicks");
                break;
            }
            // Any code other than 0 to 4 lands here, so an unexpected action value opens
            // LoginScreen instead of doing nothing.
            default: {
                // "Log in" link — opens the sign-in screen.
                screen.startActivity(new Intent(screen, LoginScreen.class));
                break;
            }
        }
    }

}
