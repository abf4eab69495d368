package app.util5;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorUtils {
    // Prepends an empty animator lasting as long as the longest animator so the set spans them all.
    public static void playTogetherPadded(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        // Starting at 0 means an empty list yields a zero-length padding animator.
        long longestEnd = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            longestEnd = Math.max(longestEnd, animator.getStartDelay() + animator.getDuration());
        }
        Animator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(longestEnd);
        // Inserts at index 0 of the caller's list, so calling twice adds a second padding
        // animator.
        animators.add(0, padding);
        animatorSet.playTogether(animators);
    }
}
