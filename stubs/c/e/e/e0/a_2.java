package c.e.e.e0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for JsonReader in the shrunk copy of Gson 2.8.6: the real JsonReader, whose leniency
 * is the field c_4.
 */
public class a_2 extends JsonReader {
    public boolean c_4;

    public a_2(Reader in) {
        super(in);
    }

    /** isLenient */
    public boolean k() {
        return c_4;
    }

    /** peek */
    public b_2 u() throws IOException {
        setLenient(c_4);
        try {
            return b_2.valueOf(peek().name());
        } catch (MalformedJsonException e) {
            throw new d_2(e);
        }
    }
}
