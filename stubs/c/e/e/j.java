package c.e.e;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Stand-in for Gson in the shrunk copy of Gson 2.8.6 that the app was built with; hands on to the
 * real Gson.
 */
public class j {
    // Whether Gson's readers are lenient: false, as in Gson's default.
    public boolean j;
    private final Gson gson = new Gson();

    /** getAdapter: the adapter that reads values of the given type. */
    @SuppressWarnings("unchecked")
    public <T> Adapter<T> a(c.e.e.d0.a_2<T> type) {
        final TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.b));
        return reader -> {
            reader.setLenient(reader.c_4);
            return adapter.read(reader);
        };
    }

    /** Gson's TypeAdapter: a(reader) reads one value. */
    public interface Adapter<T> {
        T a(c.e.e.e0.a_2 reader) throws IOException;
    }
}
