// Stand-in for an image loader under a readable name: getInstance().load(url).into(view) is oa.Picasso.
package imaging;

import android.widget.ImageView;

public class ImageLoader extends oa.Picasso {
    public static ImageLoader getInstance() {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        e(url);
        return this;
    }

    public void into(ImageView view) {
        a(view);
    }
}
