package c.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for Glide in the shrunk copy of Glide that the app was built with; hands on to the
 * real Glide. b(context) is Glide.with, and c() is asDrawable.
 */
public class b_2 {
    private final RequestManager requests;

    private b_2(RequestManager requests) {
        this.requests = requests;
    }

    public static b_2 b(Context context) {
        return new b_2(Glide.with(context));
    }

    public j<Drawable> c() {
        return new j<>(requests.asDrawable());
    }
}
