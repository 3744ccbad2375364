/*
 * Fills each banner page from a ShareInfo: it inflates the card layout, loads the image path with
 * Glide and sets the title.
 */
package com.taltedex.toolbox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hzoans.jx.app.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.download.ShareInfo;

/** 首页轮播：图片和标题 */
public class BannerAdapter extends BaseBannerAdapter<ShareInfo> {

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same layout, so viewType is ignored.
        return R.layout.item_card;
    }

    @Override
    protected void bindData(BaseViewHolder<ShareInfo> holder, ShareInfo data, int position, int pageSize) {
        ImageView image = holder.findViewById(R.id.image);
        // Glide.with(image) scopes the request to the screen that holds this view.
        Glide.with(image).load(data.getImagePath()).into(image);
        TextView title = holder.findViewById(R.id.textView);
        title.setText(data.getTitle());
    }
}
