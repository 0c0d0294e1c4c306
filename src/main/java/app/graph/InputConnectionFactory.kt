/*
 * Switches on kind: 0 gets the sync service from the graph, 1 unregisters a file store's canonical
 * path from the shared active-file set, and any other kind opens a basic input connection on a
 * text host's view.
 */
package app.graph

import android.view.inputmethod.BaseInputConnection
import datastore.FileStorage
import textinput.TextInputHost

class InputConnectionFactory(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AppGraph).syncServiceFactory.get()
        1 -> {
            val storage = target as FileStorage
            // Removal happens under activeFilesLock and is keyed by the canonical path decoded as
            // UTF-8.
            synchronized(FileStorage.activeFilesLock) { FileStorage.activeFiles.remove(storage.canonicalPath.bytes.utf8()) }
            Unit
        }
        else -> BaseInputConnection((target as TextInputHost).view, false)
    }
}
