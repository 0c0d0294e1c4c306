/*
 * Chooses the device Vibrator in a lambda passed to InteropUtils.createUnsafeLazy: from API 31 (S)
 * it takes VibratorManager's default vibrator, and earlier it casts the deprecated
 * VIBRATOR_SERVICE lookup.
 */
package feedback

import android.app.Application
import android.content.Context.VIBRATOR_MANAGER_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.os.Vibrator
import android.os.VibratorManager
import app.promo2.InteropUtils

internal class VibratorProvider(
    private val application: Application
) {
    val vibrator = InteropUtils.createUnsafeLazy {
        if (SDK_INT >= S) {
            val vibratorManager =
                application.getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            application.getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }
}
