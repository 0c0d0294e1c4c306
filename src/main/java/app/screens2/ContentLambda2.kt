package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.planDetails.PlanDetailsContent
import app.warmup.SelleBexViewModel
import app.warmup.WarmUpScreens

private class ContentLambda2(
    private val tag: Int,
    private val content: Any,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // tag picks both the target and the cast of content: 0 needs a PlanDetailsContent, any
        // other value a SelleBexViewModel.
        when (tag) {
            0 ->
                ContentScreens.CategoryIcon(
                    (content as PlanDetailsContent).type,
                )

            else ->
                WarmUpScreens.warmUpScreen(
                    content as SelleBexViewModel,
                )
        }
    }
}
