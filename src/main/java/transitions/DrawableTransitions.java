package transitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Glide transition options for drawables.
 */
public class DrawableTransitions {

    public static DrawableTransitionOptions withFactory(DrawableCrossFadeFactory factory) {
        return DrawableTransitionOptions.with(factory);
    }
}
