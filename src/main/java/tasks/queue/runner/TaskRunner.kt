package tasks.queue.runner

/**
 * Hands a job to the executor that carries it, such as a poster bound to a looper.
 */
object TaskRunner {
    fun wishComeTrueWith(executor: Runnable) {
        executor.run()
    }
}
