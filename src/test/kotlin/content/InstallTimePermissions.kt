package content

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

private const val ANDROID = "http://schemas.android.com/apk/res/android"

/**
 * What installing the app does on Android: grants the permissions of its manifest that the
 * platform's own manifest declares normal (install-time). Runtime permissions (location,
 * notifications) and special ones (exact alarms) stay for the user to grant.
 */
fun grantInstallTimePermissions() {
    val app = RuntimeEnvironment.getApplication()
    val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
    val normal = mutableSetOf<String>()
    val platform = Resources.getSystem().assets.openXmlResourceParser(0, "AndroidManifest.xml")
    while (platform.next() != XmlPullParser.END_DOCUMENT) {
        if (platform.eventType == XmlPullParser.START_TAG && platform.name == "permission" &&
            platform.getAttributeIntValue(ANDROID, "protectionLevel", PermissionInfo.PROTECTION_NORMAL) and
            PermissionInfo.PROTECTION_MASK_BASE == PermissionInfo.PROTECTION_NORMAL
        ) normal += platform.getAttributeValue(ANDROID, "name")
    }
    shadowOf(app).grantPermissions(*requested.filter { it in normal }.toTypedArray())
}
