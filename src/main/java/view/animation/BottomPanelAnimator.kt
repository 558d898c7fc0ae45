/*
 * Slides the album panel between the title bar and the bottom bar while fading its container,
 * using two AnimatorSets built lazily and then reused. Hide moves showAlbums from 0 to the offset
 * titleBar.bottom − photoBottomBar.top over 200 ms, fades the layout out, and sets it GONE at the
 * end. Show reverses this over 300 ms and makes the layout VISIBLE when it starts.
 */
package view.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import conversation.binding.PhotoPickBinding

class BottomPanelAnimator constructor(val binding: PhotoPickBinding) {

    private var hideAnimator: AnimatorSet? = null
    private var showAnimator: AnimatorSet? = null

    /**
     * Either hide or show builds both sets, so the offset is measured once, from the layout
     * positions at that first call.
     */
    fun prepareAnimators() {
        if (hideAnimator == null) {
            createHideAnimator()
        }
        if (showAnimator == null) {
            createShowAnimator()
        }
    }

    fun hide() {
        prepareAnimators()
        hideAnimator?.start()
    }

    fun show() {
        prepareAnimators()
        showAnimator?.start()
    }

    fun createHideAnimator() {
        // For example, with titleBar.bottom 100 and photoBottomBar.top 900, the hidden
        // translationY is −800, which moves the view 800 px up.
        val showAlbumsAnimator = ObjectAnimator.ofFloat(
            binding.showAlbums,
            "translationY",
            0.0f,
            (binding.titleBar.bottom - binding.photoBottomBar.top).toFloat()
        ).setDuration(200.toLong())
        val layoutShowAlbumsAnimator =
            ObjectAnimator.ofFloat(binding.showAlbumsLayout, "alpha", 1.0f, 0.0f)
        hideAnimator = AnimatorSet()
        hideAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        hideAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE is applied only after the fade finishes, so the fade-out stays visible.
                binding.showAlbumsLayout.visibility = View.GONE
            }
        })
        hideAnimator!!.play(showAlbumsAnimator).with(layoutShowAlbumsAnimator)
    }

    fun createShowAnimator() {
        val showAlbumsAnimator = ObjectAnimator.ofFloat(
            binding.showAlbums,
            "translationY",
            (binding.titleBar.bottom - binding.photoBottomBar.top).toFloat(),
            0.0f
        ).setDuration(300.toLong())
        val layoutShowAlbumsAnimator =
            ObjectAnimator.ofFloat(binding.showAlbumsLayout, "alpha", 0.0f, 1.0f)
        showAnimator = AnimatorSet()
        showAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        showAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // VISIBLE is set at the start so the fade-in is seen; a GONE view would animate
                // its alpha unseen.
                binding.showAlbumsLayout.visibility = View.VISIBLE
            }
        })
        showAnimator!!.play(showAlbumsAnimator).with(layoutShowAlbumsAnimator)
    }

}
