package c.e.e.e0;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

/** Stand-in for MalformedJsonException in the shrunk copy of Gson 2.8.6: wraps the real one. */
public class d_2 extends IOException {
    public d_2(MalformedJsonException cause) {
        super(cause.getMessage(), cause);
    }
}
