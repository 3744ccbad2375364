/*
 * Creates ViewBinding instances by reflection for a class whose generic superclass names the
 * binding type as a type argument. inflate and inflateWithRoot both pass into inflateBinding with
 * attachToParent false. inflateBinding finds the binding class through findBindingClass. It then
 * invokes that class's static method taking LayoutInflater, ViewGroup and boolean, whose name is a
 * transformed string.
 */
package app.config;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import app.strings.TextTransformer;

public class BindingInflater {

    public static <Binding extends ViewBinding> Binding inflate(Class<?> genericClass, LayoutInflater layoutInflater) {
        return inflateWithRoot(genericClass, layoutInflater, null);
    }

    public static <Binding extends ViewBinding> Binding inflateWithRoot(Class<?> genericClass, LayoutInflater layoutInflater, ViewGroup parent) {
        return inflateBinding(genericClass, layoutInflater, parent, false);
    }

    /** 通过反射调用绑定类的静态方法创建绑定实例 */

    @NonNull
    public static <Binding extends ViewBinding> Binding inflateBinding(Class<?> genericClass, LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Reflection errors are printed and swallowed, leaving binding null. The requireNonNull at
        // the end then turns any failure into a NullPointerException, including the case where no
        // binding class was found.
        Binding binding = null;
        Class<?> bindingClass = findBindingClass(genericClass);
        if (bindingClass != null) {
            try {
                Method method = bindingClass.getMethod(TextTransformer.transform(""), LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (Binding) method.invoke(null, layoutInflater, parent, attachToParent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Objects.requireNonNull(binding);
    }

    /** 从父类的泛型参数中查找 ViewBinding 类型 */

    public static Class<?> findBindingClass(Class<?> genericClass) {
        Type genericSuperclass = genericClass.getGenericSuperclass();
        Objects.requireNonNull(genericSuperclass);
        // A superclass that is not parameterized, such as a plain Activity, makes this cast throw
        // ClassCastException.
        Type[] variables = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        Class<?> bindingClass = null;
        // When several type arguments are ViewBinding subtypes, the last one wins; the result is
        // null when none is.
        for (Type type : variables) {
            if (type instanceof Class) {
                if (ViewBinding.class.isAssignableFrom((Class<?>) type)) {
                    bindingClass = (Class<?>) type;
                }
            }
        }
        return bindingClass;
    }
}
