package app.onboarding.torreRa

import androidx.compose.runtime.i_2
import androidx.lifecycle.N_2
import androidx.lifecycle.S_2
import androidx.lifecycle.h_2
import app.theme2.AppTheme

val composableLambda = W.a_2(-385395019, false, { _: x.l_2, _: S1.g_2, composer: i_2, _: Int ->
    composer.e(1729797275)
    // Without a ViewModelStoreOwner there is nowhere to keep the view model, so composition fails
    // here.
    val owner: S_2 = N1.a_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
    // Extras come from the owner only when it is an h_2. Otherwise the fallback is used.
    val extras: M1.a_2 = if (owner is h_2) owner.f() else M1.a_2.a_3.b
    val model: N_2 = N1.b_2.b(TorreRaViewModel::class, owner, null, extras, composer)
    composer.E()
    val viewModel = model as TorreRaViewModel
    AppTheme(W.b_2.b(composer, -2119267487, { composer1: i_2, changed1: Int ->
        if ((changed1 and 0xb) == 2 && composer1.s()) {
            composer1.v()
        } else {
            TorreRaScreen(viewModel, composer1, 0)
        }
    }), composer, 6)
})
