/*
 * Holds the arguments of three GeoCheckUtils composables so that each can be run again by itself.
 * Its invoke receives a composer, wraps it with ComposerImpl.wrap, and calls the composable again
 * with the same captured arguments. The stored changed bits are set to bit 0 and passed through
 * UiUtils.mixBits. The flags argument is never read, and invoke returns Unit.
 */
package unnamed

/** GeoCheckUtils.dialogScreen's restart block. */
class ScreenRestart(
    val keyText: String?, val labelText: String?, val detailText: String?, val extraText: String?, val flag: Boolean,
    val onDismiss: Callback0, val onResult: Callback3, val content: Callback2, val viewModel: CompanySelectViewModel?,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The changed bits are set to bit 0 before mixBits, so the rerun always has its lowest bit
        // on; for example, changed = 6 becomes 7.
        GeoCheckUtils.dialogScreen(
            keyText, labelText, detailText, extraText, flag, onDismiss, onResult, content, viewModel,
            ComposerImpl.wrap(composer), UiUtils.mixBits(changed or 1)
        )
        return Unit
    }
}

/** GeoCheckUtils.adminPinPanel's restart block. */
class AdminPinRestart(
    val pin: String?, val busy: Boolean, val error: String?, val onPinChange: Callback1, val onClear: Callback0,
    val onSubmit: Callback0, val onDismiss: Callback0, val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GeoCheckUtils.adminPinPanel(
            pin, busy, error, onPinChange, onClear, onSubmit, onDismiss, ComposerImpl.wrap(composer), UiUtils.mixBits(changed or 1)
        )
        return Unit
    }
}

/** GeoCheckUtils.adminOptionsPanel's restart block. */
class AdminOptionsRestart(
    val kind: Byte, val changed: Int, val onPrimaryAction: Callback0, val onSecondaryAction: Callback0, val onDismiss: Callback0,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GeoCheckUtils.adminOptionsPanel(
            onPrimaryAction, onSecondaryAction, onDismiss, ComposerImpl.wrap(composer), UiUtils.mixBits(changed or 1)
        )
        return Unit
    }
}
