// Stand-in for androidx.lifecycle.findViewTreeViewModelStoreOwner (lifecycle-viewmodel's Android
// part): the owner of a view tree is the activity that shows it, as the activity registers itself
// for its window's views.
package androidx.lifecycle

import android.content.ContextWrapper
import android.view.View

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? {
    var context = context
    while (context is ContextWrapper) {
        if (context is ViewModelStoreOwner) return context
        context = context.baseContext
    }
    return null
}
