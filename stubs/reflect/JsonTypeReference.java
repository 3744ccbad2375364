// Stand-in: captures a generic type for the app's JSON parser: new JsonTypeReference<List<String>>() {}.getType().
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonTypeReference<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
