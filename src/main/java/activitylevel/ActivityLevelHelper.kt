/*
 * Computes one scale factor that fits or fills a container with content, and plays animators
 * together in a set that lasts as long as the longest of them. The two static helpers share no
 * state, and c only forwards to a() on the value in Q5_2.i cast to T5_2.
 */
package activitylevel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import app.activitylevel.saveActivityLevel
import app.session.AppLocator
import app.textfield.TimestampProvider
import com.google.android.gms.internal.measurement.Q5_2
import com.google.android.gms.internal.measurement.T5_2
import com.google.android.gms.measurement.internal.I_2
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import exakt.mobile.shared.domain.date.LocalDate
import size.f_2
import kotlin.math.max
import kotlin.math.min

class ActivityLevelHelper : I_2 {
    companion object {
        @JvmStatic
        fun computeScale(
            contentWidth: Int,
            contentHeight: Int,
            containerWidth: Int,
            containerHeight: Int,
            scaleType: f_2
        ): Double {
            // Double division means a zero content side gives Infinity or NaN instead of throwing.
            // For example, content 100x50 in a 200x200 container gives scaleX 2.0 and scaleY 4.0,
            // so ordinal 0 returns 4.0 and ordinal 1 returns 2.0.
            val scaleX = containerWidth.toDouble() / contentWidth.toDouble()
            val scaleY = containerHeight.toDouble() / contentHeight.toDouble()
            // ordinal 0 takes the larger factor, ordinal 1 the smaller one
            return when (scaleType.ordinal) {
                0 -> max(scaleX, scaleY)
                1 -> min(scaleX, scaleY)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun playTogetherWithFullDuration(
            animatorSet: AnimatorSet,
            animators: ArrayList<Animator>
        ) {
            // Each animator counts as its start delay plus its duration, so delay 100 with
            // duration 300 and delay 0 with duration 350 give 400; an empty list gives 0.
            var totalDuration = 0L

            for (animator in animators) {
                totalDuration =
                    max(totalDuration, animator.startDelay + animator.duration)
            }

            // Empty animator that makes the set last as long as its longest animator
            val fixedDurationAnimator =
                ValueAnimator.ofInt(0, 0)
            fixedDurationAnimator.duration = totalDuration

            // This inserts into the caller's own list, which grows by one on every call.
            animators.add(0, fixedDurationAnimator)
            animatorSet.playTogether(animators)
        }
    }

    override fun c(): Any {
        return (Q5_2.i.get() as T5_2).a()
    }
}
