// Shrunk library code that the decompiler attached to this class (measurement, protobuf, reflection
// and component internals). Nothing in the app calls it; it stays out of the build.
package app.analytics.tracking

import H3.l_2
import Q3.a_2
import Q3.r
import Q3.y_2
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.FacebookException
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.measurement.internal.I_2
import f4.K_2
import java.io.File
import java.io.FileNotFoundException

/**
 * Its one field, mode, chooses which call c() makes.
 */
class _MeasurementAdapter(private val mode: Int) : l_2, I_2 {
    override fun c(): Any {
        // Mode 3 returns a() of what F4_2.i holds, after casting it to E4_2. Every other mode
        // returns z() instead.
        return when (mode) {
            3 -> { (F4_2.i.get() as E4_2).a() }
            else -> { (F4_2.i.get() as E4_2).z() }
        }
    }

    companion object {
        /**
         * ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened,
         * and this method passes that exception on.
         */
        @Throws(FileNotFoundException::class)
        fun createStagingResourceRequest(
            accessToken: a_2?,
            imageUri: Uri,
            callback: K_2?
        ): r {
            val imageFile: File?
            val imagePath = imageUri.path
            // The scheme check ignores case, so "FILE" also matches. A file Uri whose path is null
            // skips this branch and falls through to the later checks.
            return if ("file".equals(imageUri.scheme, ignoreCase = true) && imagePath != null) {
                imageFile = File(imagePath)
                val parcelFileDescriptor = ParcelFileDescriptor.open(
                    imageFile,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                // This branch wraps the read-only descriptor of the file. The content branch wraps
                // the Uri itself. Either part is then put under the "file" key.
                val part = r.f_2(parcelFileDescriptor)
                val attachment = Bundle(1)
                attachment.putParcelable("file", part)
                // Both branches build r from the same token, the "me/staging_resources" path, a
                // one-entry bundle, POST and the callback. Only the wrapped part differs.
                r(
                    accessToken,
                    "me/staging_resources",
                    attachment,
                    y_2.POST,
                    callback
                )
            } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
                val part = r.f_2(imageUri)
                val attachment = Bundle(1)
                attachment.putParcelable("file", part)
                r(
                    accessToken,
                    "me/staging_resources",
                    attachment,
                    y_2.POST,
                    callback
                )
            } else {
                // Any other scheme, or a file Uri without a path, ends here.
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
        }
    }
}
