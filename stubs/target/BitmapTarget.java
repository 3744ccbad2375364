// Stand-in: the bitmap target the code names, Glide's (served) BitmapImageViewTarget.
package target;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class BitmapTarget extends BitmapImageViewTarget {

    public BitmapTarget(ImageView view) {
        super(view);
    }
}
