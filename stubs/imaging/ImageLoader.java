// Stand-in for an image loader under a readable name: getInstance().load(url).into(view) is oa.v_2.
package imaging;

import android.widget.ImageView;

public class ImageLoader extends oa.v_2 {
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
