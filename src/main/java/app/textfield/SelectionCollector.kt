/*
 * Appends the layout result's value to the given list and returns true when the field state has a
 * layout result. Otherwise it returns false and leaves the list untouched.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class SelectionCollector(val state: TextFieldState) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val list = p1 as MutableList<Any?>
        if (state.getLayoutResult() != null) {
            val proxy = state.getLayoutResult()!!
            list.add(proxy.value)
            return true
        } else {
            return false
        }
    }
}
