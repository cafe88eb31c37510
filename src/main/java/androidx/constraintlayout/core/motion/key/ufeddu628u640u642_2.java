package androidx.constraintlayout.core.motion.key;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * R8 outline kept under its build name: adds a cross-fade transition to a Glide request.
 */
public final class ufeddu628u640u642_2 {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RequestBuilder ﻝبـق(int duration, boolean crossFade, RequestBuilder request) {
        return request.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFade).build()));
    }
}
