package app.rating

import androidx.navigation.PopUpToBuilder as U_2

class SetInclusiveLambda internal constructor() : Function1<U_2, Unit> {
    override fun invoke(popUpToBuilder: U_2) {
        // Shared instance that NavigateToRatingLambda passes as the popUpTo configuration. It sets
        // the builder's inclusive to true.
        popUpToBuilder.inclusive = true
    }

    companion object {
        val instance: SetInclusiveLambda = SetInclusiveLambda()
    }
}
