/*
 * Uses two untyped constructor values in two roles. When a file arrives, it fills in a transfer
 * slave and runs the slave's ready action. As a component factory, it pairs the first value with
 * one taken from the Context.
 */
package storage.files

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import download.FileLoader
import java.io.File
import transfer.Transfer
import transfer.TransferCallback

class FileDownloadCallback(
    private val slave: Any,
    private val pathResolver: Any,
) : ComponentFactory<Any>, FileLoader.Callback {

    override fun onFile(file: File) {
        val father = slave as Transfer.Slave
        val callback = pathResolver as TransferCallback
        // The ready action is read before the slave's fields are assigned, and it runs only after
        // both callback and file are set.
        val r = father.onFileReady
        father.callback = callback
        father.file = file
        r?.run()                     // r が non-null なら実行
    }

    override fun create(container: ComponentContainer): Any {
        val context: Context = container.get(Context::class.java)
        val s = (pathResolver as ContextComponent.ValueExtractor).extract(context)
        return WorkoutSummaryContentPair(first = slave as String, second = s)
    }
}
