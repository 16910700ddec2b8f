package target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ResourceTransition;

public abstract class FixedSizeTarget<T> extends CustomTarget<T> {

    public FixedSizeTarget(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(@NonNull T resource, @Nullable ResourceTransition<? super T> transition);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        ResourceTransition<T> handedOn = transition == null ? null : transition::transition;
        onResourceReady(resource, handedOn);
    }
}
