/*
 * Holds the drawables shown for an answer when it is selected and when it is not.
 */
package assessment

import androidx.annotation.DrawableRes

data class AssessmentAnswerIllustration(
    @DrawableRes val selected: Int,
    @DrawableRes val unselected: Int,
)
