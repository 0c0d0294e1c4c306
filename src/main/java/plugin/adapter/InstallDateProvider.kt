/*
 * Reports the date the app was first installed: the package manager's first install time goes
 * through a Calendar in the default time zone and becomes a LocalDate. Also gives a version string
 * and the default locale's language code.
 */
package plugin.adapter

import android.content.Context
import android.os.Build
import app.common.toLocalDate
import app.tracking3.DateProvider
import android.content.pm.PackageManager
import exakt.mobile.android.ExaktApplication
import exakt.mobile.shared.domain.date.LocalDate
import java.util.Calendar
import java.util.Locale

class InstallDateProvider(application: ExaktApplication) : DateProvider {

    val context: Context = application

    override fun getDate(): LocalDate {
        // API 33 and above use the PackageInfoFlags overload, and older versions use the int-flags
        // form.
        val installTime: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                .firstInstallTime
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        }
        val cal = Calendar.getInstance()
        cal.timeInMillis = installTime
        return cal.toLocalDate()
    }

    /**
     * Keeps the text before the first hyphen, so "1.22" is returned unchanged.
     */
    fun getSdkVersion(): String = "1.22".split("-")[0]

    fun getLanguage2(): String = Locale.getDefault().language

}
