// Stand-in: the image cache policy the code names, Glide's (served) own default disk cache strategy.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageCachePolicy {
    public static final DiskCacheStrategy DEFAULT_POLICY = DiskCacheStrategy.AUTOMATIC;
}
