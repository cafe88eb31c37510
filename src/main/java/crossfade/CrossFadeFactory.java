package crossfade;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Glide's drawable cross-fade of the given duration.
 */
public class CrossFadeFactory extends DrawableCrossFadeFactory {

    public CrossFadeFactory(int duration, boolean crossFadeEnabled) {
        super(duration, crossFadeEnabled);
    }
}
