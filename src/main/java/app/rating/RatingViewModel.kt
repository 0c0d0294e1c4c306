/*
 * Keeps the screen's navigator and a rating callback that tracks by default.
 */
package app.rating

import androidx.lifecycle.ViewModel
import app.navigation.Navigator

class RatingViewModel(
    val navigator: Navigator,
    val postUserRating: (Int) -> Unit = TrackRatingLambda.instance
) : ViewModel()
