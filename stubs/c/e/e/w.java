package c.e.e;

import com.google.gson.JsonParseException;

/** Stand-in for JsonSyntaxException in the shrunk copy of Gson 2.8.6, a JsonParseException as in Gson. */
public class w extends JsonParseException {
    public w(Throwable cause) {
        super(cause);
    }
}
