package c.e.e;

import com.google.gson.JsonParseException;

/** Stand-in for JsonIOException in the shrunk copy of Gson 2.8.6, a JsonParseException as in Gson. */
public class p extends JsonParseException {
    public p(String message) {
        super(message);
    }

    public p(Throwable cause) {
        super(cause);
    }
}
