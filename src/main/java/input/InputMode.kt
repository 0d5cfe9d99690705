package input

/**
 * Represents the input mode that the user interface uses.
 */
@JvmInline
value class InputMode private constructor(val value: Int) {
    /**
     * Only these two instances exist, because the constructor is private.
     */
    companion object {
        val touch = InputMode(1)
        val keyboard = InputMode(2)
    }

    override fun toString(): String = when (this) {
        touch -> "Touch"
        keyboard -> "Keyboard"
        else -> "Error"
    }
}
