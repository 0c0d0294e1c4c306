// Stand-in for Google Play services tasks (com.google.android.gms.tasks): a task that is already
// complete, with the listener calls the app's code makes. No Play services run here.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }

fun interface OnFailureListener { fun onFailure(e: Exception) }

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null
    val isComplete: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    val result: T get() = exception?.let { throw RuntimeException(it) } ?: value as T

    /**
     * Every listener here runs at once on the calling thread, before the add call returns; Play
     * services calls listeners added without an executor later, on the main thread.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener.onSuccess(value as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        exception?.let(listener::onFailure)
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    fun addListener(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)

    companion object {
        fun <T> forResult(value: T): Task<T> = Task(value, null)
        fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}

object Tasks {
    fun <T> forResult(value: T): Task<T> = Task.forResult(value)
    fun <T> forException(e: Exception): Task<T> = Task.forException(e)
}
