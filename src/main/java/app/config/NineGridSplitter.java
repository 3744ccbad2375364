/*
 * Cuts a bitmap into a grid of rows × columns tiles, scaled from a reference layout of 667-pixel
 * cells with 24-pixel gaps, and reports the tiles to a listener. Subclasses supply the row and
 * column counts, and the constructor uses them to fix the reference total size. Callers chain
 * setBitmap and setListener, then call split on the main thread. split runs cutBitmap on an io
 * thread and delivers success or failure back on the main thread.
 */
package app.config;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class NineGridSplitter {
    public Bitmap sourceBitmap;

    // 每格667px，格间距24px
    public int totalWidth;
    public int totalHeight;

    public SplitListener listener;

    /** 行数 */
    public abstract int getRows();

    /** 列数 */
    public abstract int getColumns();

    /**
     * The abstract getters are called from the superclass constructor, before subclass fields are
     * set, so they must not depend on instance fields; for 3 columns totalWidth = 2001 + 48 =
     * 2049.
     */
    public NineGridSplitter() {
        int columns = getColumns();
        int rows = getRows();
        totalWidth = 667 * columns + 24 * (columns - 1);
        totalHeight = 667 * rows + 24 * (rows - 1);
    }

    public final NineGridSplitter setListener(SplitListener splitListener) {
        listener = splitListener;
        return this;
    }

    public final NineGridSplitter setBitmap(Bitmap bitmapIn) {
        sourceBitmap = bitmapIn;
        return this;
    }

    @MainThread
    public final void split() {
        // setBitmap must be called first, because RxJava's just rejects a null item.
        Observable.just(sourceBitmap)
                .map(this::cutBitmap) // 切割bitmap
                .subscribeOn(Schedulers.io()) // 在子线程切割
                .observeOn(AndroidSchedulers.mainThread()) // 订阅者位于主线程
                .subscribe(this::onSplitSuccess, this::onSplitError);
    }

    private void onSplitSuccess(List<Bitmap> bitmaps) {
        if (listener != null) {
            // A null list occurs only when getRows() is 0 or less, since the cutting loop then
            // never runs.
            if (bitmaps != null) {
                listener.onSplitResult(this.sourceBitmap, bitmaps); // 回调主线程
            } else {
                listener.onSplitFailed();
            }
        }
    }

    private void onSplitError(Throwable throwable) {
        throwable.printStackTrace();
        if (listener != null) {
            listener.onSplitFailed();
        }
    }

    @WorkerThread
    public final List<Bitmap> cutBitmap(Bitmap sourceBitmap) {
        List<Bitmap> bitmaps = null;

        //原图宽高
        final int sourceWidth = sourceBitmap.getWidth();
        final int sourceHeight = sourceBitmap.getHeight();
        final int columns = getColumns();
        final int rows = getRows();
        //每次切割的宽高
        int cutWidth = sourceWidth * 667 / totalWidth;
        int cutHeight = sourceHeight * 667 / totalHeight;
        //切割的间隔
        int marginRightAndLeft = sourceWidth * 24 / totalWidth;
        int marginTopAndBottom = sourceHeight * 24 / totalHeight;

        int cutCount = 0; //每次循环切割的数量
        int cutHorizontalIndex = 0; //已切完的行数
        int cutVerticalIndex = 0; //切割的下标控制--垂直方向
        int distanceX; //每次切割线的x横坐标距离
        int distanceY; //每次切割线的y纵坐标距离
        Bitmap cutBitmap;

        // Walks the tiles row by row: cutCount % columns gives the column, and the row advances
        // each time cutCount reaches a multiple of columns, giving rows × columns tiles from left
        // to right and top to bottom.
        while (cutHorizontalIndex < rows) {
            int i = cutCount % columns;
            distanceX = (cutWidth + marginRightAndLeft) * i;
            distanceY = (cutHeight + marginTopAndBottom) * cutVerticalIndex;
            // An out-of-bounds region makes createBitmap throw, and the error is routed to
            // onSplitError.
            cutBitmap = Bitmap.createBitmap(sourceBitmap,
                    distanceX,
                    distanceY,
                    cutWidth,
                    cutHeight);
            if (bitmaps == null) {
                bitmaps = new ArrayList<>();
            }
            bitmaps.add(cutBitmap);

            cutCount++;
            if (cutCount % columns == 0) {
                cutHorizontalIndex++;
                cutVerticalIndex = cutHorizontalIndex;
            }
        }

        return bitmaps;
    }


    public interface SplitListener {
        void onSplitResult(Bitmap source, List<Bitmap> parts);

        void onSplitFailed();
    }
}
