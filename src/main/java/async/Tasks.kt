package async

/** A finished task of Play services' task API, under the names the app's continuations use. */
typealias Task = com.google.android.gms.tasks.Task<*>

typealias Tasks = com.google.android.gms.tasks.Tasks

/** Work that follows a finished [Task], giving the next task's result. */
interface Continuation {
    fun then(task: Task?): Any
}
