/*
 * Gives each screen its view binding without per-screen inflate code. onCreate finds the binding
 * class for the concrete activity, inflates it by reflection, sets its root as the content view
 * and only then calls initActivity. BaseFragment uses the same reflective inflater, so activities
 * and fragments share one lookup path.
 */
package com.taltedex.toolbox.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.util.Arrays;

import app.config.BindingInflater;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // No parent is passed, so the root is inflated detached; setContentView attaches it on the
        // next line.
        binding = inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        // initActivity runs last, so subclasses can rely on binding and context being set.
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    /** 按参数类型找到绑定类的静态 inflate(LayoutInflater, ViewGroup, boolean) 并调用 */
    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B inflateBinding(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        Class<?> bindingClass = BindingInflater.findBindingClass(owner);
        Class<?>[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
        // Matches on exact parameter types, which selects the three-argument inflate over the
        // one-argument overload and over bind.
        for (Method method : bindingClass.getMethods()) {
            if (Arrays.equals(method.getParameterTypes(), types)) {
                try {
                    return (B) method.invoke(null, inflater, parent, false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(bindingClass.getName());
    }
}
