/*
 * Decodes the image shared through EXTRA_STREAM, splits it with GridConfig and shows each
 * resulting piece in the grid view; a decode failure goes straight to the callback's failure
 * toast. PictureCallback is an inner class, so it can reach the activity's binding and context.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.hzoans.jx.app.R;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityPictureNineBinding;

import java.io.InputStream;
import java.util.List;

import app.config.GridConfig;
import app.config.NineGridSplitter;

import toast.ToastUtils;

/** 九宫格切图：把分享来的图片（Intent.EXTRA_STREAM）切成九张并显示 */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        Bitmap picture = null;
        Uri uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        // A missing or unreadable URI, or an image that can't be decoded, leaves picture null;
        // exceptions are printed, not rethrown.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PictureCallback callback = new PictureCallback();
        if (picture == null) {
            callback.onSplitFailed();
            return;
        }
        // split is called only after the listener and bitmap are set, so results come back to
        // PictureCallback.
        new GridConfig().setListener(callback).setBitmap(picture).split();
    }

    public class PictureCallback implements NineGridSplitter.SplitListener {

        public void onSplitResult(Bitmap source, List<Bitmap> parts) {
            // Each piece is capped at a third of the screen width so three fit per row; a 1080 px
            // screen gives 360 px per piece.
            int size = getResources().getDisplayMetrics().widthPixels / 3;
            // Old pieces are removed first, so a repeated split replaces the grid instead of
            // adding to it.
            binding.grid.removeAllViews();
            for (Bitmap part : parts) {
                ImageView image = new ImageView(context);
                image.setAdjustViewBounds(true);
                image.setPadding(4, 4, 4, 4);
                image.setMaxWidth(size);
                image.setImageBitmap(part);
                binding.grid.addView(image);
            }
        }

        public void onSplitFailed() {
            ToastUtils.error(context, getString(R.string.picture_split_failed), Toast.LENGTH_SHORT, true).show();
        }
    }
}
