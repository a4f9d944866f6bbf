/*
 * Holds a bound receiver and a kind byte, and on invoke runs the action for that kind against the
 * receiver. The actions cover content-capture setup, focus clearing and queued focus-event
 * delivery, plus validation and state edits for settings, company, branch, kiosk, PIN and login
 * view models. Any kind above 28 toggles password visibility. Most edits replace a state value
 * inside a compareAndSet retry loop around copyWith. Checks that fail write a Spanish message into
 * state, and checks that pass launch a coroutine in the view model's scope. The receiver is cast
 * to the type each kind expects, so a mismatched receiver throws ClassCastException.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UiActionRunner(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Byte
) : CallableReferenceBase(arity, boundReceiver, owner, name, signature, flags), ZeroArgFunction {
    /**
     * Fixed at construction. The receiver given to the base class must match the type the chosen
     * branch casts to.
     */
    val kind: Byte = kind

    override fun invoke(): Any? {
        val kind = this.kind
        val inactive = FocusState.Inactive
        var holder: CameraCaptureHolder? = null
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val receiver = this.receiver as View
                val sdk = Build.VERSION.SDK_INT
                // Preparation needs API 30 and the session lookup needs API 29, so on API 29 only
                // the lookup runs.
                if (sdk >= 30) {
                    ViewUtils.prepareContentCapture(receiver)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureUtils.getContentCaptureSession(receiver)
                    if (session != null) {
                        holder = CameraCaptureHolder(18.toByte(), session, receiver, false)
                    }
                }
                // Null below API 29 or when the view has no content-capture session. Otherwise it
                // is the holder built around the session and view.
                return holder
            }
            1 -> {
                val receiver = this.receiver as ComposeView
                if (!receiver.isFocused && !receiver.hasFocus()) {
                    if (receiver.hasFocus()) {
                        val view = receiver.findFocus()
                        view?.clearFocus()
                        receiver.clearFocus()
                    }
                } else {
                    // Reached when the view itself or a descendant is focused, and clearFocus on
                    // the view drops that focus.
                    receiver.clearFocus()
                }
                return unit
            }
            // Like kind 0, this kind returns a value instead of Unit: whatever fetchFocusRect
            // gives.
            2 -> return (this.receiver as ComposeView).fetchFocusRect()
            3 -> {
                val state = (this.receiver as ViewStateHolder).state
                // Each pass reads the latest value and builds the copy from it, retrying until
                // compareAndSet succeeds. An update written by someone else between the read and
                // the write is therefore retried on top of, not lost. The loops below follow the
                // same pattern.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, ViewState.copyWith(current as ViewState, null, null, null, false, null, false, false, 95))) break
                }
                return unit
            }
            4 -> {
                // Applies the same update as kind 3.
                val state = (this.receiver as ViewStateHolder).state
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, ViewState.copyWith(current as ViewState, null, null, null, false, null, false, false, 95))) break
                }
                return unit
            }
            5 -> {
                (this.receiver as ViewStateHolder).proceed()
                return unit
            }
            6 -> {
                val receiver = this.receiver as SettingsViewModel
                val state = receiver.state
                val value = state.value as PasswordFormState
                // Mismatch is checked before length. So "abc" against "abd" reports the mismatch,
                // while "abc" against "abc" reports the six-character minimum.
                if (value.password != value.confirmation) {
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, PasswordFormState.copyWith(current as PasswordFormState, null, null, null, false, "Las contraseñas no coinciden", false, 47))) break
                    }
                } else if (value.password.length < 6) {
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, PasswordFormState.copyWith(current as PasswordFormState, null, null, null, false, "La contraseña debe tener al menos 6 caracteres", false, 47))) break
                    }
                } else {
                    // Only matching passwords of six or more characters reach here.
                    // CoroutineTaskRunner kind 7 gets the snapshot read before the checks, not a
                    // later state.
                    Preconditions2.viewModelScope(receiver).launch(block = CoroutineTaskRunner(receiver, value, null, 7.toByte()))
                }
                return unit
            }
            7 -> {
                (this.receiver as CompanySelectViewModel).validateSelection()
                return unit
            }
            8 -> {
                (this.receiver as CompanySelectViewModel).validateSelection()
                return unit
            }
            9 -> {
                (this.receiver as CompanySelectViewModel).searchCompany()
                return unit
            }
            10 -> {
                // Replaces the branch UI state through the same retry loop.
                val state = (this.receiver as BranchViewModel).uiState
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, ConfigState.copyWith(current as ConfigState, null, false, false, null, null, 19))) break
                }
                return unit
            }
            11 -> {
                // Delivers the focus events queued since the last run. Listeners on the active
                // target's ancestor chain get the target's state or ActiveParent, every other
                // queued listener gets Inactive, and then both queues and the scheduled flag are
                // reset.
                val receiver = this.receiver as ObserverRegistry
                val invalidatedTargets = receiver.invalidatedTargets
                val eventNodes = receiver.eventNodes
                // Read once. If null, every queued listener is sent Inactive. If the target is
                // present but not attached, no event is sent at all.
                val activeTarget = receiver.activeTargetRef.get() as FocusTargetRef?
                if (activeTarget == null) {
                    // No focused target: every pending event node is told it is inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group whose metadata word equals the fixed pattern after this mask
                            // test is skipped without a per-slot scan.
                            if (((slots.inv() shl 7) and slots and -0x7F7F7F7F7F7F7F80L) != -9187201950435737472L) {
                                // Groups before the last scan all 8 slots. For the last group,
                                // group minus lastGroup is 0, and (0).inv() ushr 31 is 1, so the
                                // count is 7 and the break after the scan ends the walk.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                // A slot is delivered when its low metadata byte is below 128. Its
                                // element sits at group times 8 plus slot, so group 2, slot 3
                                // reads elements[19].
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListener).onFocusEvent(inactive)
                                    }
                                    // Shifting right by 8 brings the next slot's byte into the low
                                    // bits for the next test.
                                    slots = slots shr 8
                                }
                                if (count != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                } else if (activeTarget.isAttached()) {
                    // A target marked invalidated is refreshed before its state is read, so
                    // listeners receive the state after that refresh.
                    if (invalidatedTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val targetState = activeTarget.currentFocusState()
                    // The ancestor walk requires the target's node to be attached, and
                    // throwIllegalState is called when it is not.
                    if (!activeTarget.node.isAttached()) {
                        Preconditions.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    // Walk the ancestors; 0x1400 selects focus target and focus event nodes, 0x400 focus targets
                    var node: NodeLink? = activeTarget.node
                    var layoutNode: Key? = Dispatchers2.requireLayoutNode(activeTarget)
                    // Counts the focus targets passed on the way up, the active target included.
                    // While the count is 1, listeners get the target's own state. From the second
                    // target upward they get ActiveParent.
                    var targetCount = 0
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate child kinds lack both bits skip the
                        // node-by-node scan and go straight to their parent.
                        if (((layoutNode.nodes.head as NodeLink).`getAggregateChildKindSet$ui_release`() and 0x1400) != 0) {
                            while (node != null) {
                                if ((node.`getKindSet$ui_release`() and 0x1400) != 0) {
                                    if ((node.`getKindSet$ui_release`() and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is FocusEventListener && eventNodes.contains(node)) {
                                        if (targetCount <= 1) {
                                            (node as FocusEventListener).onFocusEvent(targetState)
                                        } else {
                                            (node as FocusEventListener).onFocusEvent(FocusState.ActiveParent)
                                        }
                                        // A delivered listener is removed, so the Inactive sweep
                                        // below skips it and it gets exactly one event in this
                                        // run.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.`getParent$ui_release`()
                            }
                        }
                        // Moving up a layout level restarts the node walk from the tail of the
                        // parent's node chain. When there is no parent, node is set to null and
                        // the walk ends.
                        layoutNode = layoutNode.parentNode()
                        if (layoutNode != null) {
                            val nodes = layoutNode.nodes
                            if (nodes != null) {
                                node = nodes.tail as DelegatingNode
                                continue
                            }
                        }
                        node = null
                    }
                    // Event nodes not reached through the ancestors become inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7F7F7F7F7F7F7F80L) != -9187201950435737472L) {
                                // The same slot scan as the first sweep. Listeners removed during
                                // the ancestor walk are no longer in the set, so only the
                                // unreached ones are visited.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListener).onFocusEvent(inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                }
                // Runs on every path, including a detached target where nothing was sent. The
                // queued targets and listeners are discarded either way, and isScheduled is reset
                // only after that.
                receiver.onApplied.invoke()
                invalidatedTargets.clear()
                eventNodes.clear()
                receiver.isScheduled = false
                return unit
            }
            12 -> {
                val receiver = this.receiver as CancelableTask
                // onClearFocus runs when there is no active target or the root target reports
                // Inactive. Otherwise this kind does nothing.
                if (receiver.activeTarget == null || receiver.rootTarget.currentFocusState() == inactive) {
                    receiver.onClearFocus.invoke()
                }
                return unit
            }
            13 -> {
                // Replaces the kiosk state through the retry loop. Kinds 13 to 15 differ in the
                // values passed to copyWith.
                val state = (this.receiver as KioskViewModel).state
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, KioskUiState.copyWith(current as KioskUiState, null, null, null, 0, null, false, null, null, false, 0, true, null, null, 7167))) break
                }
                return unit
            }
            14 -> {
                val state = (this.receiver as KioskViewModel).state
                var current: Any?
                var currentState: KioskUiState
                // The same retry pattern written as a do-while. Each attempt passes the current
                // employeeNumber and a count of 1 to dropLastChars, so a retry trims the latest
                // value, not a stale one.
                do {
                    current = state.value
                    currentState = current as KioskUiState
                } while (!state.compareAndSet(current, KioskUiState.copyWith(currentState, null, StringUtils.dropLastChars(1, currentState.employeeNumber), null, 0, null, false, null, null, false, 0, false, null, null, 8189)))
                return unit
            }
            15 -> {
                val state = (this.receiver as KioskViewModel).state
                while (true) {
                    val current = state.value
                    // Sets employeeNumber to an empty string in the copy.
                    if (state.compareAndSet(current, KioskUiState.copyWith(current as KioskUiState, null, "", null, 0, null, false, null, null, false, 0, false, null, null, 8189))) break
                }
                return unit
            }
            16 -> {
                val receiver = this.receiver as KioskViewModel
                val state = receiver.state
                // The number is parsed from state before any check. A null result or a value of 0
                // or below sets the invalid-number message and launches nothing.
                val employeeNumber: Int? = NumberParser.parseIntOrNull((state.value as KioskUiState).employeeNumber)
                if (employeeNumber != null && employeeNumber > 0) {
                    // A valid number still fails when the kiosk settings have a blank kioskId.
                    // Only a positive number with a non-blank kioskId launches EmployeeTaskLambda,
                    // which gets the parsed Int and not the raw text.
                    if (StringUtils.isBlankText(receiver.kioskSettings.kioskId)) {
                        while (true) {
                            val current = state.value
                            if (state.compareAndSet(current, KioskUiState.copyWith(current as KioskUiState, null, null, null, 0, null, false, "Kiosko no configurado correctamente. Contacte a soporte.", null, false, 0, false, null, null, 8127))) break
                        }
                    } else {
                        Preconditions2.viewModelScope(receiver).launch(block = EmployeeTaskLambda(receiver, employeeNumber, null))
                    }
                } else {
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, KioskUiState.copyWith(current as KioskUiState, null, null, null, 0, null, false, "Escriba un número de empleado válido", null, false, 0, false, null, null, 8127))) break
                    }
                }
                return unit
            }
            17 -> {
                (this.receiver as KioskViewModel).onPrimaryAction()
                return unit
            }
            18 -> {
                (this.receiver as KioskViewModel).onPrimaryAction()
                return unit
            }
            19 -> {
                (this.receiver as KioskViewModel).onSecondaryAction()
                return unit
            }
            20 -> {
                val state = (this.receiver as PinController).state
                var current: Any?
                var currentStatus: PinStatus
                // Works like the kiosk backspace above: each attempt passes the current pin and 1
                // to dropLastChars and writes the result back.
                do {
                    current = state.value
                    currentStatus = current as PinStatus
                } while (!state.compareAndSet(current, PinStatus.copyWith(currentStatus, false, false, null, null, null, StringUtils.dropLastChars(1, currentStatus.pin), null, 447)))
                return unit
            }
            21 -> {
                val receiver = this.receiver as PinController
                val state = receiver.state
                val config = receiver.kioskConfig
                if (config != null) {
                    // The entered PIN is checked against the stored unlock secret (a hash or plain). When there is
                    // no config, nothing happens.
                    if (!UiSupport.verifyHashedText((state.value as PinStatus).pin, config.pinHash, config.pinSalt)) {
                        // A failed check sets the pin to an empty string and stores the error
                        // text, so entry restarts from empty.
                        while (true) {
                            val current = state.value
                            if (state.compareAndSet(current, PinStatus.copyWith(current as PinStatus, false, false, null, null, null, "", "PIN incorrecto. Verifique con su administrador.", 319))) break
                        }
                    } else {
                        // A successful check launches CoroutineTaskRunner with kind 22 and the
                        // config that was just checked against.
                        Preconditions2.viewModelScope(receiver).launch(block = CoroutineTaskRunner(receiver, config, null, 22.toByte()))
                    }
                }
                return unit
            }
            22 -> {
                (this.receiver as PinController).onPrimaryAction()
                return unit
            }
            23 -> {
                (this.receiver as LoginViewModel2).attemptLogin()
                return unit
            }
            24 -> {
                val receiver = this.receiver as LoginViewModel2
                val mutableState = receiver.mutableState
                val value = mutableState.value as LoginUiState2
                // Company is checked first. A blank companyId sets its message and then calls
                // refreshInputState, and no other branch of this kind calls it.
                if (StringUtils.isBlankText(value.companyId)) {
                    while (true) {
                        val current = mutableState.value
                        if (mutableState.compareAndSet(current, LoginUiState2.copyWith(current as LoginUiState2, null, null, false, null, null, null, null, false, false, false, "Configure empresa y sucursal con el engrane antes de crear contraseña", false, null, false, false, null, null, false, false, false, false, 2096127))) break
                    }
                    receiver.refreshInputState()
                } else if (StringUtils.isBlankText(StringUtils.trimText(value.username).toString())) {
                    while (true) {
                        val current = mutableState.value
                        if (mutableState.compareAndSet(current, LoginUiState2.copyWith(current as LoginUiState2, null, null, false, null, null, null, null, false, false, false, "Escriba su usuario primero", false, null, false, false, null, null, false, false, false, false, 2096127))) break
                    }
                } else {
                    while (true) {
                        val current = mutableState.value
                        if (mutableState.compareAndSet(current, LoginUiState2.copyWith(current as LoginUiState2, null, null, false, null, null, null, null, false, false, false, null, false, null, false, true, "", "", false, false, false, false, 1981439))) break
                    }
                }
                return unit
            }
            25 -> {
                val state = (this.receiver as LoginViewModel2).mutableState
                var current: Any?
                var currentState: LoginUiState2
                // Negates newPasswordVisible as read in the same attempt, so a retried write flips
                // the latest value.
                do {
                    current = state.value
                    currentState = current as LoginUiState2
                } while (!state.compareAndSet(current, LoginUiState2.copyWith(currentState, null, null, false, null, null, null, null, false, false, false, null, false, null, false, false, null, null, !currentState.newPasswordVisible, false, false, false, 1966079)))
                return unit
            }
            26 -> {
                val state = (this.receiver as LoginViewModel2).mutableState
                var current: Any?
                var currentState: LoginUiState2
                // Toggles confirmPasswordVisible the same way.
                do {
                    current = state.value
                    currentState = current as LoginUiState2
                } while (!state.compareAndSet(current, LoginUiState2.copyWith(currentState, null, null, false, null, null, null, null, false, false, false, null, false, null, false, false, null, null, false, !currentState.confirmPasswordVisible, false, false, 1835007)))
                return unit
            }
            27 -> {
                val receiver = this.receiver as LoginViewModel2
                val state = receiver.mutableState
                val value = state.value as LoginUiState2
                val username = value.username
                val password = value.newPassword
                val trimmedUsername = StringUtils.trimText(username).toString()
                // companyId and the trimmed username must both be non-blank before the password is
                // looked at. Strength is checked before the match, so a weak password reports
                // strength even when both entries match.
                if (!StringUtils.isBlankText(value.companyId) && !StringUtils.isBlankText(trimmedUsername)) {
                    if (!UiUtils.isStrongPassword(password)) {
                        while (true) {
                            val current = state.value
                            if (state.compareAndSet(current, LoginUiState2.copyWith(current as LoginUiState2, null, null, false, null, null, null, null, false, false, false, "La contraseña no cumple los requisitos", false, null, false, false, null, null, false, false, false, false, 2096127))) break
                        }
                    } else if (password != value.confirmPassword) {
                        while (true) {
                            val current = state.value
                            if (state.compareAndSet(current, LoginUiState2.copyWith(current as LoginUiState2, null, null, false, null, null, null, null, false, false, false, "Las contraseñas no coinciden", false, null, false, false, null, null, false, false, false, false, 2096127))) break
                        }
                    } else {
                        // The coroutine receives the state snapshot and the trimmed username, not
                        // the raw one.
                        Preconditions2.viewModelScope(receiver).launch(block = SignInCoroutine(receiver, value, trimmedUsername, null))
                    }
                } else {
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, LoginUiState2.copyWith(current as LoginUiState2, null, null, false, null, null, null, null, false, false, false, "Indique empresa y usuario", false, null, false, false, null, null, false, false, false, false, 2096127))) break
                    }
                }
                return unit
            }
            28 -> {
                val receiver = this.receiver as LoginViewModel2
                val state = receiver.mutableState
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, LoginUiState2.copyWith(current as LoginUiState2, null, null, false, null, null, null, null, false, false, false, null, false, null, false, false, "", "", false, false, false, false, 1982463))) break
                }
                // The state copy is written before the old loginJob is cancelled. The new
                // BranchValidator job is then stored, so the field always refers to the latest job
                // and the previous one has been asked to stop.
                val job: Job? = receiver.loginJob
                if (job != null) {
                    job.cancel()
                }
                receiver.loginJob = Preconditions2.viewModelScope(receiver).launch(block = BranchValidator(false, receiver, null))
                return unit
            }
            else -> {
                val state = (this.receiver as LoginViewModel2).mutableState
                var current: Any?
                var currentState: LoginUiState2
                // Any kind above 28 lands here and negates passwordVisible, as read in the same
                // attempt, through the same retry loop.
                do {
                    current = state.value
                    currentState = current as LoginUiState2
                } while (!state.compareAndSet(current, LoginUiState2.copyWith(currentState, null, null, !currentState.passwordVisible, null, null, null, null, false, false, false, null, false, null, false, false, null, null, false, false, false, false, 2097147)))
                return unit
            }
        }
    }
}
