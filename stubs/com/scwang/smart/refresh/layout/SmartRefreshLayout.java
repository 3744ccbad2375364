// Stand-in for SmartRefreshLayout (com.scwang.smart; not loadable beside the project's own kernel R$styleable):
// pull down to refresh through androidx SwipeRefreshLayout, pull up at the end of the list to load more.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout layout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout layout);
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> refreshListener.onRefresh(this));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean autoRefresh() {
        setRefreshing(true);
        refreshListener.onRefresh(this);
        return true;
    }

    /**
     * The success flag is ignored here; SmartRefreshLayout hands it to its header, which can show
     * the refresh as failed.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        setRefreshing(false);
        return this;
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (type == ViewCompat.TYPE_TOUCH && dyUnconsumed > 0 && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
