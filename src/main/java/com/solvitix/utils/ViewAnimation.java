/*
 * Slides views up into sight and down out of it with a fade, and spins a button; each animation
 * takes 200 ms. initShowOut puts a view in the hidden start state that showIn animates from.
 */
package com.solvitix.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimation {
    private static final long DURATION = 200;

    public static void initShowOut(View view) {
        view.setVisibility(View.GONE);
        view.setTranslationY(view.getHeight());
        view.setAlpha(0f);
    }

    public static void showIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight());
        // Clearing the listener drops the hide-on-end listener that showOut leaves; otherwise that
        // listener would hide the view when this animation ends.
        view.animate().setDuration(DURATION).translationY(0).alpha(1f).setListener(null).start();
    }

    public static void showOut(final View view) {
        view.animate().setDuration(DURATION).translationY(view.getHeight()).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                }).start();
    }

    public static boolean rotateFab(View view, boolean rotate) {
        view.animate().setDuration(DURATION).rotation(rotate ? 360f : 0f).start();
        // Returns its argument so the caller can store the new rotation state in one step.
        return rotate;
    }
}
