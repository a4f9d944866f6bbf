/*
 * Click action: when hc3.L on the current name is false and the flag is still false, it sets the
 * flag and launches a task with the action and all four states.
 */
package unnamed

import kotlin.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalLaunchAction(
    val scope: CoroutineScope,
    val nameState: StateHolder<String>,
    val flagState: StateHolder<Boolean>,
    val action: Function2<Any?, Any?, Any?>,
    val valueState: StateHolder<*>,
    val extraState: StateHolder<*>
) : Function0<Unit> {
    override fun invoke() {
        val name = nameState.getValue()
        if (!hc3.L(name) && !flagState.getValue()) {
            // The flag is set before launching, so repeat calls do nothing until something clears
            // it.
            flagState.setValue(true)
            scope.launch(block = LaunchedTask(action, nameState, flagState, valueState, extraState, 4))
        }
    }
}
