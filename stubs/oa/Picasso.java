// Stand-in for Picasso: d().e(url).a(view) downloads on a worker thread, decodes with BitmapFactory, sets the bitmap on the main thread.
package oa;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class Picasso {
    // The last URL asked for each view (main thread only), so a recycled row keeps its own image.
    private static final Map<ImageView, String> LATEST = new WeakHashMap<>();
    private String url;

    public static Picasso d() {
        return new Picasso();
    }

    public Picasso e(String url) {
        this.url = url;
        return this;
    }

    public void a(ImageView view) {
        String u = url;
        LATEST.put(view, u);
        if (u == null || u.isEmpty()) return;
        // Nothing is cached here, so each call downloads again, unlike Picasso's memory cache.
        k2.RequestQueue.WORKERS.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(u).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (bitmap != null && u.equals(LATEST.get(view))) view.setImageBitmap(bitmap);
            });
        });
    }
}
