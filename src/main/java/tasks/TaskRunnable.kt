/*
 * Extends TaskBase with one execute step that receives a SendItemEvent runner.
 */
package tasks

interface TaskRunnable : TaskBase {
    fun execute(runner: SendItemEvent)
}
