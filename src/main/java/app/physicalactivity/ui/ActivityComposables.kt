/*
 * Defines a reusable composable block that draws one filter icon tinted with IconResources.tint,
 * and skips drawing when the composer reports no change.
 */
package app.physicalactivity.ui

import androidx.compose.runtime.Composer
import app.graphics.IconResources
import app.icons.IconComposable
import app.ui.lambda.ComposableBlock
import exakt.mobile.android.R

// Icon content handed to ThreePaneArrangement by showActivityDetail.
val iconPreview = ComposableBlock(-1847589860, false) { composer: Composer, changed: Int ->
    if (changed and 11 == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        IconComposable(null, R.drawable.fa_filter_noun, IconResources.tint, null, null, composer, 384, 25)
    }
}
