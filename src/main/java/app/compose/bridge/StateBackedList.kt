/*
 * Holds one untyped field that callers fill with either a MutableState of PlayState or a
 * collection; setState writes through the state, while then copies the collection into a new list
 * returned as a completed task.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import app.runningsession.state.PlayState
import async.Continuation
import async.Task
import async.Tasks

class StateBackedList : Continuation {

    // Holds either the backing MutableState or the backing collection
    @JvmField
    var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun setState(state: PlayState) {
        (this.state as MutableState<PlayState>).value = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task?): Any {
        val list0 = ArrayList<Any?>()
        // Throws if state was never assigned, and the cast below fails unless it holds a
        // collection.
        val state0 = state!!
        list0.addAll(state0 as Collection<Any?>)
        return Tasks.forResult(list0)
    }
}
