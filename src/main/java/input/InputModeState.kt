package input

import androidx.compose.runtime.mutableStateOf

/**
 * A class that represents a clean way to control state operations.
 *
 * @param initialInputMode The input mode that this state is initialized with.
 * @property onRequestInputModeChange When called, this function should determine if the mode is allowed to change.
 * Return the allowed result.
 */
class InputModeState(
    initialInputMode: InputMode,
    val onRequestInputModeChange: (InputMode) -> Boolean
) : InputModeSource {
    // Create the state and initialize it with the initial value.
    private val modeState = mutableStateOf(initialInputMode)

    /**
     * The current mode of input.
     */
    override val mode: InputMode
        get() = modeState.value

    /**
     * Sets the Input mode. Mode cannot be set directly.
     * @param mode The new mode.
     */
    internal fun setMode(mode: InputMode) {
        // Set the mode.
        modeState.value = mode
    }
}
