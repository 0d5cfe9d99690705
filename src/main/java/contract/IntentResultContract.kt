package contract

import android.content.Context
import android.content.Intent

/**
 * Contract that turns an input into an [Intent] and parses the result back into an output.
 * @param I Input type
 * @param O Output type
 */
abstract class IntentResultContract<I, O> {

    /**
     * Creates an intent from the input.
     *
     * @param context A [Context].
     * @param input   An input value object.
     * @return Intent built for the input.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a result code and the returned intent to the output value.
     *
     * @param resultCode The result code.
     * @param intent     The returned intent, may be null.
     * @return Output value object.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is available without launching anything; null by default.
     *
     * @param context A [Context].
     * @param input   An input value object.
     * @return Synchronous result, or null.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        null

    /**
     * A container for a synchronously resolved value, which may itself be `null`.
     */
    class SynchronousResult<T>(val value: T)
}
