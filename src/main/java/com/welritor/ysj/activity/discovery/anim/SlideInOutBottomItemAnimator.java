/*
 * Replaces the add and remove animations of DefaultItemAnimator with vertical slides by the
 * RecyclerView's current height, read from the list given to the constructor. Each animation
 * starts at once on the view's own animator. Its end listener removes itself and tells the base
 * class that the item is finished.
 */
package com.welritor.ysj.activity.discovery.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Items of the list slide in from its bottom when added and slide out to it when removed.
 */
public class SlideInOutBottomItemAnimator extends DefaultItemAnimator {

    private RecyclerView recyclerView;

    public SlideInOutBottomItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // Starting one full list height below puts the new row out of view before it slides up
        // into place.
        view.setTranslationY(recyclerView.getHeight());
        view.animate().translationY(0).setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                dispatchAddFinished(holder);
            }
        }).start();
        // Returning false tells RecyclerView that runPendingAnimations has nothing to do for this
        // item, because its animation has already started.
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.animate().translationY(recyclerView.getHeight()).setDuration(getRemoveDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                // The translation is reset before the holder is handed back; otherwise a reused
                // view would appear shifted down.
                view.setTranslationY(0);
                dispatchRemoveFinished(holder);
            }
        }).start();
        return false;
    }
}
