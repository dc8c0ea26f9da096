package callback;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import app.screens.PlayFragment;
import com.google.android.gms.internal.ads.em0;
import stories.MostViewedFragment;

import androidx.appcompat.app.AlertDialog;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;

/**
 * Error listener of the story screens' requests. Kinds 11 (story detail), 12 (Play tab) and 13 (Most
 * viewed) stop the screen's wait indicator and show the "server down" dialog; every other kind (18
 * a rating, 25 the listening status, 26 and 27 a favourite) is only logged.
 */
public final class ErrorCallback implements k2.ErrorListener {
    public final int kind;
    public final Object target;

    /**
     * Only for kinds outside 11 to 13, which never read target.
     */
    public ErrorCallback(int kind) {
        this(kind, null);
    }

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void i(k2.VolleyError error) {
        Log.d("RequestError" + kind, String.valueOf(error));
        Context context;
        // target must match its kind: the detail screen for 11, PlayFragment for 12,
        // MostViewedFragment for 13.
        switch (kind) {
            case 11:
                ((Story_Detail_View) target).detailLoader.dismissDialog();
                context = (Context) target;
                break;
            case 12:
                ((PlayFragment) target).progressBar.setVisibility(View.GONE);
                context = ((PlayFragment) target).k();
                break;
            case 13:
                ((MostViewedFragment) target).progressBar.setVisibility(View.GONE);
                ((MostViewedFragment) target).loadingDialog.dismissDialog();
                context = ((MostViewedFragment) target).k();
                break;
            default:
                return;
        }
        // Every case that reaches here has set context; the default has already returned.
        em0 builder = new em0(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.server_down_layout, null);
        builder.q(view);
        // The back button needs the dialog, so the dialog is built before the listener is attached
        // and shown last.
        AlertDialog dialog = builder.h();
        // AppClickListener kinds 21 to 23: the dialog's back button.
        view.findViewById(R.id.back_).setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, kind + 10, dialog));
        dialog.show();
    }
}
