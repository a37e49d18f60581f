/*
 * Slides a TextView sideways as an animator runs, by the view's width times the animation's
 * current value.
 */
package app.island

import android.animation.ValueAnimator
import android.widget.TextView

class TextTranslateListener(
    private val textView: TextView
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs a float animator, so progress 0.5 on a 200px-wide view gives translationX
        // 100px.
        val progress = animation.animatedValue as Float
        val translationX = textView.width * progress
        textView.translationX = translationX
        textView.translationX = translationX
    }
}
