package util;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Adds a drawable cross-fade of the given duration to a Glide request.
 */
public final class CrossFade {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RequestBuilder apply(int duration, boolean crossFade, RequestBuilder request) {
        return request.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFade).build()));
    }
}
