package c.e.e.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for TypeToken in the shrunk copy of Gson 2.8.6: b is the type, given or taken from
 * an anonymous subclass's type argument. The real Gson gets it as TypeToken.get(b).
 */
public class a_2<T> {
    public final Type b;

    protected a_2() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public a_2(Type type) {
        b = type;
    }
}
