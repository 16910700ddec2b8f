package transition;

import com.bumptech.glide.request.transition.Transition;

public interface ResourceTransition<R> extends Transition<R> {
}
