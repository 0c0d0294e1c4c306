/*
 * Holds ViewParent::getParent as a value for passing to other functions.
 */
package app.view

import android.view.ViewParent

internal object ParentGetter {
    internal val parentGetter = ViewParent::getParent
}
