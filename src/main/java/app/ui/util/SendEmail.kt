package app.ui.util

import android.content.Context
import android.content.Intent

/** Opens an email composer addressed to [email], with [subject] and [body] filled in. */
fun sendEmail(context: Context, email: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("message/rfc822")
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)
    // NEW_TASK, since the context may be the application rather than an activity.
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
