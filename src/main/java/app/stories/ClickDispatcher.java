/*
 * Handles clicks for a story row's favourite buttons and, for kind 3, finds and calls an
 * android:onClick method by reflection. Kinds 0 and 2 queue a favourite request with trailing flag
 * 1, then show the unselect button and hide the select one. Kind 1 shows a login/sign-up dialog
 * when methodName is "0"; otherwise it queues the request with flag 0 and swaps the buttons back.
 * Kind 3 walks the clicked view's Context chain once for a public method taking a View, keeps it
 * with its owner in method and host, and calls it on every click.
 */
package app.stories;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import api.FavouriteRequest;
import api.FavouriteResponseListener;

import model.StoryDetail;

import network.RequestQueueProvider;

import callback.ErrorCallback;

import tech.lantaren.wikibedtimestories.R;

// handler for favourite buttons and android:onClick attributes
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Not final because kind 3 fills them on its first click; for kinds 0 to 2 they hold the
     * adapter and the row's view holder.
     */
    public Object host, method;
    /**
     * For kinds 0 to 2 this is passed to FavouriteRequest, and kind 1 also compares it with "0";
     * for kind 3 it is the method name to look up.
     */
    public final String methodName;
    /**
     * This holds the row's story for kinds 0 to 2 and the clicked View for kind 3.
     */
    public final Object view;
    /**
     * Chooses the branch in onClick: 0 to 2 come from the first constructor, 3 from the second.
     */
    public final int kind;


    public  ClickDispatcher(StoryListAdapter parent, String methodName, StoryDetail story, StoryViewHolder viewHolder, int kind) {
        this.kind = kind;
        host = parent;
        this.methodName = methodName;
        this.view = story;
        method = viewHolder;
    }

    /**
     * host and method stay null here, which makes the first click run the method lookup.
     */
    public ClickDispatcher(View view, String attr) {
        kind = 3;
        this.view = view;
        methodName = attr;

    }

    @Override
    public final void onClick(View view) {
        Object item = this.view;

        // item is the field this.view; view is the clicked View that onClick is given.
        switch (kind){
            case 0:{
                android.support.v4.media.EndpointConfig apiConfig = new android.support.v4.media.EndpointConfig(10);
                int storyId = ((StoryDetail) item).storyId;
                Context context = ((StoryListAdapter) host).context;
                // The request URL is read from field f of the config object built just above.
                String url = (String) apiConfig.f;
                FavouriteRequest stringRequest = new FavouriteRequest(url, new FavouriteResponseListener(context,0), new ErrorCallback(26), storyId, methodName, 1);
                // The buttons are swapped as soon as the request is queued, before any response
                // arrives.
                RequestQueueProvider.getInstance(context).add(stringRequest);
                ((StoryViewHolder) method).favouriteSelectButton.setVisibility(View.GONE);
                ((StoryViewHolder) method).favouriteUnselectButton.setVisibility(View.VISIBLE);
                return;
            }
            case 1:{
                // String.valueOf(0) is "0"; Objects.equals gives false for a null methodName, so
                // null takes the request branch.
                if (Objects.equals(methodName, String.valueOf(0))) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(((StoryListAdapter) host).context, R.style.AlertDialogTheme);
                    LayoutInflater inflater = LayoutInflater.from(((StoryListAdapter) host).context);
                    View itemView = inflater.inflate(R.layout.login_signup_alert, null);
                    dialog.setView(itemView);


                    RelativeLayout cancelAlert = (RelativeLayout) itemView.findViewById(R.id.close_alert_dialog);//cancel button
                    ImageButton cancel = (ImageButton) itemView.findViewById(R.id.close);// cancel button
                    RelativeLayout close = (RelativeLayout) itemView.findViewById(R.id.login_signup_layout);//cancel button entire layout
                    Button login = (Button) itemView.findViewById(R.id.Login_button);//login button
                    TextView signUp = (TextView) itemView.findViewById(R.id.Sign_upButton);//signup button

                    AlertDialog alertDialog = dialog.create();

                    // requireNonNull throws NullPointerException if the created dialog has no
                    // window.
                    Objects.requireNonNull(alertDialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    alertDialog.getWindow().getDecorView().setSystemUiVisibility(5894);

                    // All three close targets dismiss the same dialog.
                    close.setOnClickListener(new DialogDismissListener(alertDialog,0)); // assigning dismiss listener for entire layout
                    cancel.setOnClickListener(new DialogDismissListener(alertDialog,1));// dismiss listener for alert
                    cancelAlert.setOnClickListener(new DialogDismissListener(alertDialog,2));


                    // The listeners get this dispatcher so they can reach the adapter's context
                    // through host.
                    login.setOnClickListener(new LoginSignupClickListener(this,0));//login handle
                    signUp.setOnClickListener(new LoginSignupClickListener(this,1));//signup handle
                    alertDialog.show();



                } else {

                    android.support.v4.media.EndpointConfig apiConfig = new android.support.v4.media.EndpointConfig(10);
                    int storyId = ((StoryDetail) item).storyId;
                    Context context = ((StoryListAdapter) host).context;
                    String url = (String) apiConfig.f;
                    // Differs from kinds 0 and 2 in the listener mode, the error callback number
                    // and the trailing flag, which is 0 here.
                    FavouriteRequest stringRequest = new FavouriteRequest(url, new FavouriteResponseListener(context,1), new ErrorCallback(27), storyId, methodName, 0);
                    RequestQueueProvider.getInstance(context).add(stringRequest);
                    ((StoryViewHolder) method).favouriteSelectButton.setVisibility(View.VISIBLE);
                    ((StoryViewHolder) method).favouriteUnselectButton.setVisibility(View.GONE);
                }
                return;
            }
            case 2:{
                android.support.v4.media.EndpointConfig apiConfig = new android.support.v4.media.EndpointConfig(10);
                int storyId = ((StoryDetail) item).storyId;
                Context context = ((StoryListAdapter) host).context;
                String url = (String) apiConfig.f;
                FavouriteRequest stringRequest = new FavouriteRequest(url, new FavouriteResponseListener(context,0), new ErrorCallback(26), storyId, methodName, 1);
                RequestQueueProvider.getInstance(context).add(stringRequest);
                ((StoryViewHolder) method).favouriteSelectButton.setVisibility(View.GONE);
                ((StoryViewHolder) method).favouriteUnselectButton.setVisibility(View.VISIBLE);

                return;
            }
            default:{

                // Labelled block: break findMethod skips the throw below and falls through to the
                // invoke.
                findMethod:
                if (method == null) {

                    Context context = ((View) item).getContext();
                    while (context != null) {
                        try {
                            // Restricted contexts are skipped; getMethod finds only public
                            // methods, inherited ones included.
                            if (!context.isRestricted()) {
                                Method method = context.getClass().getMethod(methodName, View.class);
                                if (method != null) {
                                    this.method = method;
                                    // The context that owns the method becomes the target of every
                                    // later invoke.
                                    host = context;
                                    break findMethod;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {

                        }

                        // Unwraps one ContextWrapper layer per pass; the walk ends at the first
                        // context that is not a wrapper.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper)context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }

                    // Reached only when no context in the chain has a matching method.
                    int id = ((View) item).getId();
                    // An id of View.NO_ID has no resource name, so the id part is left out of the
                    // message.
                    String idText = id == View.NO_ID ? "" : " with id '" + ((View) item).getContext().getResources().getResourceEntryName(id) + "'";
                    throw new IllegalStateException("Could not find method " + methodName + "(View) in a parent or ancestor Context for android:onClick attribute defined on view " + ((View) item).getClass() + idText);
                }

                // Here view is the onClick parameter, which hides the field, so the method
                // receives the clicked View.
                try {
                    ((Method) method).invoke(host, view);
                } catch (IllegalAccessException e) {
                    // Both reflection failures are rethrown as IllegalStateException with the
                    // cause kept.
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            }
        }

    }
}
