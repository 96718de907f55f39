package c.d.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Stand-in for RequestBuilder in the shrunk copy of Glide; hands on to the real one. a(String)
 * is load, a(ImageView) is into.
 */
public class j<T> {
    private RequestBuilder<T> request;

    j(RequestBuilder<T> request) {
        this.request = request;
    }

    public j<T> a(String model) {
        request = request.load(model);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
