/*
 * Base for fragments backed by a view binding. onCreateView inflates the subclass's binding
 * reflectively through BaseActivity, and onViewCreated hands it to onInitView. lazyLoad runs once,
 * the first time the fragment is either resumed while visible or un-hidden. onHidden and onShow
 * let subclasses react to show and hide transactions.
 */
package com.taltedex.toolbox.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    public B binding;
    public FragmentActivity context;
    /**
     * Guards lazyLoad so it runs at most once per fragment instance; it is not reset when the view
     * is recreated.
     */
    private boolean loaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = requireActivity();
        // The container is passed for layout params, but attach is false because the fragment
        // manager adds the returned root itself.
        binding = BaseActivity.inflateBinding(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState, binding, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHidden();
        } else {
            if (!loaded) {
                loaded = true;
                lazyLoad();
            }
            onShow();
        }
    }

    public abstract void onInitView(Bundle savedInstanceState, B binding, FragmentActivity activity);

    public void lazyLoad() {
    }

    public void onHidden() {
    }

    public void onShow() {
    }
}
