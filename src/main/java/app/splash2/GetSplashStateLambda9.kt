package app.splash2

import com.google.android.gms.internal.measurement.Z1_2

/**
 * The id may be null and is passed on without any change.
 */
suspend fun getSplashStateLambda9(id: String?) =
    Z1_2.u(id)
