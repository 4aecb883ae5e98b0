/*
 * Tasks share one cached pool, one main-thread handler and a set of tasks started but not yet
 * finished. execute adds the task to the set and submits doInBackground. The result is posted to
 * the main thread, where the task leaves the set and onPostExecute runs unless the cancelled flag
 * is set. cancelAll empties the set and flags each task in it.
 */
package top.talrator.utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * A background job in the manner of AsyncTask: [doInBackground] runs on a pool thread, then
 * [onPostExecute] gets its result on the main thread, unless the task was cancelled first.
 */
abstract class TaskUtils<T> {
    companion object {
        private val executor: ExecutorService = Executors.newCachedThreadPool()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val running = LinkedHashSet<TaskUtils<*>>()

        /**
         * Cancels every task started and not yet finished: none of them reaches onPostExecute.
         * With mayInterruptIfRunning, a task still in doInBackground also has its thread
         * interrupted.
         */
        fun cancelAll(mayInterruptIfRunning: Boolean) {
            val tasks = synchronized(running) {
                // The set is copied and cleared under the lock, and the tasks are cancelled after
                // it is released.
                ArrayList(running).also { running.clear() }
            }
            tasks.forEach { it.cancel(mayInterruptIfRunning) }
        }
    }

    /**
     * Written by the thread that calls cancelAll and read on the main thread in the posted block,
     * hence volatile.
     */
    @Volatile
    private var cancelled = false
    private var future: Future<*>? = null

    abstract fun doInBackground(vararg params: Int?): T

    open fun onPostExecute(result: T) {}

    fun execute(vararg params: Int?) {
        synchronized(running) { running.add(this) }
        future = executor.submit {
            try {
                val result = doInBackground(*params)
                mainHandler.post {
                    synchronized(running) { running.remove(this) }
                    // The flag is read on the main thread at delivery, so a cancel that lands
                    // after doInBackground has returned still stops onPostExecute.
                    if (!cancelled) onPostExecute(result)
                }
            } catch (e: Exception) {
                // A failed doInBackground posts nothing: the task leaves the set here and
                // onPostExecute is not called.
                synchronized(running) { running.remove(this) }
                ILog.e("===TaskUtils===", "doInBackground failed: $e")
            }
        }
    }

    private fun cancel(mayInterruptIfRunning: Boolean) {
        cancelled = true
        future?.cancel(mayInterruptIfRunning)
    }
}
