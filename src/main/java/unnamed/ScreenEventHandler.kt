/*
 * Forwards one single-argument UI callback to a receiver chosen at construction, with kind
 * selecting which branch of invoke runs. Each branch casts receiver and p1 to the types it
 * expects, so a kind paired with the wrong receiver fails with ClassCastException. Most branches
 * copy-update a view model's MutableStateFlow, and some then launch a coroutine on that view
 * model's scope to do the slow work. Branches that only update state return UnitValue.INSTANCE,
 * while the focus and key branches return a Boolean saying whether the event was consumed. Any
 * kind above 20 falls through to the serial number branch.
 */
package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/** Bound function reference that forwards a UI callback to its receiver; [kind] selects the target. */
public class ScreenEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    descriptor: String,
    flags: Int,
    public val kind: Byte,
) :
    ReceiverFunction(arity, receiver, owner, name, descriptor, flags),
    Callback {
    override fun invoke(p1: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                val session = receiver as StreamSession
                val items = session.trackedItems
                // True starts tracking. False releases every tracked item, but only while the
                // session has a host, and then always clears the set.
                if (p1 as Boolean) session.startTracking()
                else {
                    if (session.host != null) {
                        val elements = items.elements
                        val metadata = items.metadata
                        // Each metadata word describes eight slots. The loop visits words 0
                        // through size - 2 inclusive.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Groups of eight slots; skip groups in which no slot is occupied.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // For i below lastIndex, (i - lastIndex) is negative, its
                                    // inv() is non-negative, and ushr 31 gives 0, so all 8 slots
                                    // are read. At i == lastIndex, inv(0) is -1, ushr 31 gives 1,
                                    // and only 7 slots are read.
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        // A slot byte under 128 (high bit clear) marks an occupied
                                        // slot. Shifting right by 8 each step moves the next
                                        // slot's byte into the low bits.
                                        if ((slot and 0xffL) < 128L) {
                                            // The element index is the group times eight plus the
                                            // slot, so group 2, slot 3 gives 19.
                                            val item = elements[(i shl 3) + j]
                                            // Each release runs in its own coroutine, so items are
                                            // cleared below without waiting for the releases to
                                            // finish.
                                            session.coroutineScope.launch {
                                                session.release(item)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    // A short group only happens on the last word, so the walk
                                    // ends there.
                                    if (slotCount != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                    }
                    items.clear()
                }
                UnitValue.INSTANCE
            }
            1 -> {
                val callback = p1 as ZeroArgFunction
                val callbacks = (receiver as ComposeHostView).pendingCallbacks
                // Adds the callback only if it is not already pending, so repeated registration of
                // the same function queues it once.
                if (callbacks.indexOf(callback) < 0) callbacks.add(callback)
                UnitValue.INSTANCE
            }
            2 -> {
                val dir = (p1 as FocusRequest).value
                val v = receiver as ComposeHostView
                when (dir) {
                    // These two directions are never handled here and always report false.
                    7.toByte(), 8.toByte() -> false
                    else ->
                        UiUtils.toViewDirection(dir)?.let { focusDir ->
                            val lastFocusRect: Rect? =
                                v.focusedBounds()?.let { lastFocus ->
                                    ObjectEquality.toRect(lastFocus)
                                }
                            // With a known bounds rectangle for the last focus, the search starts
                            // from that rectangle. Otherwise it starts from the view that
                            // currently holds focus.
                            val newFocusView: View? =
                                if (lastFocusRect == null)
                                    FocusFinder.getInstance()
                                        .findNextFocus(
                                            v,
                                            v.findFocus(),
                                            focusDir,
                                        )
                                else
                                    FocusFinder.getInstance()
                                        .findNextFocusFromRect(
                                            v,
                                            lastFocusRect,
                                            focusDir,
                                        )
                            // Returns false when no view lies in that direction, so the caller can
                            // handle the move itself.
                            if (newFocusView != null)
                                UiUtils.requestFocusFrom(
                                    newFocusView,
                                    focusDir,
                                    lastFocusRect,
                                )
                            else false
                        }
                            ?: run {
                                // A direction that cannot be mapped to a View direction is
                                // reported and yields null instead of a Boolean.
                                Logger2.reportError("Invalid focus direction")
                                null
                            }
                }
            }
            3 -> {
                val code = p1 as String
                val vm = receiver as PasswordViewModel
                // Branches 3 to 5 each replace one password field and leave the rest of the form
                // state untouched.
                vm.state.update { (it as PasswordFormState).copy(currentPassword = code) }
                UnitValue.INSTANCE
            }
            4 -> {
                val value = p1 as String
                val vm = receiver as PasswordViewModel
                vm.state.update { (it as PasswordFormState).copy(newPassword = value) }
                UnitValue.INSTANCE
            }
            5 -> {
                val value = p1 as String
                val vm = receiver as PasswordViewModel
                vm.state.update { (it as PasswordFormState).copy(confirmPassword = value) }
                UnitValue.INSTANCE
            }
            6 -> {
                val value = p1 as String
                val vm = receiver as CompanySelectViewModel
                // Uses the same trim-and-lowercase rule as searchCompany, so the stored code
                // already matches what a search will use.
                val textValue = value.trim().lowercase(Locale.ROOT)
                vm.mutableState.update {
                    // Changing the code drops any chosen company and branch, the branch list, the
                    // error and the saved flag. codeSearched stays as it is, so validateSelection
                    // still knows whether a search has run.
                    it.copy(
                        companyCode = textValue,
                        selectedCompanyId = "",
                        companyName = "",
                        preferredModel = "movil",
                        branches = emptyList(),
                        selectedBranchId = "",
                        branchName = "",
                        isSearching = false,
                        error = null,
                        isSaved = false,
                    )
                }
                UnitValue.INSTANCE
            }
            7 -> {
                val event = p1 as String
                val vm = receiver as LocationViewModel
                val state = vm.mutableState
                // Digits are accepted only on the ID entry step. Up to 8 characters are kept: 7
                // plus "3" makes 8, and any further input is ignored.
                if (state.value.step == KioskStep.ENTER_ID) {
                    val employeeId = state.value.employeeId
                    if (employeeId.length < 8)
                        state.update {
                            it.copy(employeeId = employeeId + event, error = null)
                        }
                }
                UnitValue.INSTANCE
            }
            8 -> {
                val privacyPdf = p1 as ByteArray
                val vm = receiver as LocationViewModel
                val profile: UserProfile? = vm.mutableState.value.profile
                // Without a loaded profile, registration cannot start, so the kiosk returns to ID
                // entry with an error.
                if (profile == null)
                    vm.mutableState.update {
                        it.copy(
                            step = KioskStep.ENTER_ID,
                            error = "Sesión de kiosko inválida",
                        )
                    }
                else {
                    // The step switches to REGISTERING before the coroutine starts, so the screen
                    // changes at once while register runs.
                    vm.mutableState.update { it.copy(step = KioskStep.REGISTERING, error = null) }
                    CoroutineUtils.scopeOf(vm).launch {
                        vm.register(profile, privacyPdf)
                    }
                }
                UnitValue.INSTANCE
            }
            9 -> {
                val value = p1 as String
                val vm = receiver as LocationViewModel
                vm.mutableState.update {
                    // Sends the kiosk back to the confirm step, showing the given text as its
                    // error.
                    it.copy(step = KioskStep.CONFIRM_EMPLOYEE, error = value)
                }
                UnitValue.INSTANCE
            }
            10 -> {
                val event = p1 as String
                val vm = receiver as PinController
                // Scans that arrive while a validation is loading are dropped, so one QR is
                // validated at a time.
                if (!vm.mutableState.value.isLoading) {
                    vm.mutableState.update {
                        it.copy(
                            isScannerVisible = false,
                            isLoading = true,
                            loadingMessage = "Validando QR de armado…",
                            error = null,
                        )
                    }
                    CoroutineUtils.scopeOf(vm).launch { vm.validateQr(event) }
                }
                UnitValue.INSTANCE
            }
            11 -> {
                val value = p1 as String
                val vm = receiver as PinController
                val text = vm.mutableState.value.enteredRobotId
                if (text.length < 8)
                    // Same 8-character cap as the employee ID. Each accepted key also clears the
                    // error.
                    vm.mutableState.update { it.copy(enteredRobotId = text + value, error = null) }
                UnitValue.INSTANCE
            }
            12 -> {
                val value = p1 as String
                val vm = receiver as LoginViewModel2
                // Values with '@' are only lowercased. Everything else goes through
                // normalizeIdentifier.
                val identifier =
                    if (value.contains('@')) value.lowercase(Locale.ROOT)
                    else CoroutineUtils.normalizeIdentifier(value)
                vm.mutableState.update {
                    it.copy(identifier = identifier, error = null, identifierVerified = false)
                }
                // Each change requests cancellation of the previous lookup before starting a new
                // one, so only the most recent identifier's lookup is meant to complete.
                // identifierVerified is reset until that lookup runs.
                vm.lookupJob?.cancel()
                vm.lookupJob =
                    CoroutineUtils.scopeOf(vm).launch { vm.attemptLogin() }
                UnitValue.INSTANCE
            }
            13 -> {
                val value = p1 as String
                val vm = receiver as LoginViewModel2
                // Branches 13 to 15 each store one login field and clear the error.
                vm.mutableState.update { it.copy(password = value, error = null) }
                UnitValue.INSTANCE
            }
            14 -> {
                val value = p1 as String
                val vm = receiver as LoginViewModel2
                vm.mutableState.update { it.copy(totpCode = value, error = null) }
                UnitValue.INSTANCE
            }
            15 -> {
                val value = p1 as String
                val vm = receiver as LoginViewModel2
                vm.mutableState.update { it.copy(activationToken = value, error = null) }
                UnitValue.INSTANCE
            }
            16 -> {
                val value = p1 as String
                val vm = receiver as RequestsViewModel
                // Stores the text exactly as typed, without parsing.
                vm.mutableState.update { it.copy(days = value) }
                UnitValue.INSTANCE
            }
            17 -> {
                val params = p1 as RegulationParams
                val vm = receiver as RegulationViewModel
                vm.selectRegulation(params)
                UnitValue.INSTANCE
            }
            18 -> {
                val signature = p1 as String?
                val vm = receiver as RegulationViewModel
                val regulation = vm.mutableState.value.selectedRegulation
                if (regulation != null)
                    // A null signature is rejected only when the regulation requires one. With no
                    // selected regulation, nothing happens.
                    if (regulation.requiresSignature() && signature == null)
                        vm.mutableState.update {
                            it.copy(
                                error =
                                    "Dibuja tu firma para continuar"
                            )
                        }
                    else {
                        // isLoading is raised before acceptRegulation is launched, so the UI shows
                        // progress at once.
                        vm.mutableState.update {
                            it.copy(isLoading = true, error = null)
                        }
                        CoroutineUtils.scopeOf(vm).launch {
                            vm.acceptRegulation(regulation, signature)
                        }
                    }
                UnitValue.INSTANCE
            }
            19 -> {
                val overQuota = p1 as Boolean
                val sync = receiver as ProfileSync
                // Mirrors the given flag into state without any other change.
                sync.mutableState.update { it.copy(backupOverLimit = overQuota) }
                UnitValue.INSTANCE
            }
            20 -> {
                val key = (p1 as KeyEventHolder).event
                val vm = receiver as ProfileViewModel2
                val selectionState = vm.selectionState
                val editable = vm.editable
                // Only a key-down carrying a printable character becomes a text command.
                val command =
                    if (
                        key.action == KeyEvent.ACTION_DOWN &&
                            !Character.isISOControl(key.unicodeChar)
                    ) {
                        val combiner = vm.deadKeyCombiner
                        val unicodeChar = key.unicodeChar
                        val codePoint: Int? =
                            if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                // Dead key: keep the accent to combine with the next character.
                                combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                null
                            } else {
                                val pending = combiner.pendingDeadChar
                                if (pending != null) {
                                    combiner.pendingDeadChar = null
                                    val combined = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                                    // getDeadChar returns 0 when the accent cannot combine with
                                    // this character. In that case the accent is dropped and the
                                    // plain character is typed; for example, an acute accent
                                    // followed by 'e' yields 'é'.
                                    if (combined == 0) unicodeChar else combined
                                } else unicodeChar
                            }
                        // A dead key alone yields null here, so the event falls through to the
                        // key-mapping branch below.
                        codePoint?.let {
                            PendingKey(StringBuilder().appendCodePoint(it).toString(), 1)
                        }
                    } else null
                if (command != null) {
                    if (editable) {
                        vm.applyCommands(ComposableRenderer.listOfOne(command))
                        // Typing clears the cached horizontal position, so the next vertical caret
                        // move measures afresh.
                        selectionState.cachedX = null
                        true
                    } else false
                } else if (ViewUtils.keyEventType(key) == 2) {
                    val match = KeyMatcher.defaultMapping.map(key)
                    // Commands that edit text are refused on a read-only field, while navigation
                    // commands still run.
                    if (match != null && (!match.editsText || editable)) {
                        var handled = true
                        val action: (KeyEventScope) -> Unit = { scope ->
                            handled = vm.runCommand(match, scope)
                        }
                        val source = vm.currentValue
                        val scope =
                            KeyEventScope(
                                source,
                                vm.offsetMapping,
                                vm.textState.layoutResult(),
                                selectionState,
                            )
                        // runCommand works on the scope's own copy of text and selection; it
                        // writes its result into handled through the lambda.
                        action(scope)
                        val sameSelection =
                            SelectionRange.areEqual(
                                scope.selection,
                                source.selection,
                            )
                        val text = scope.annotatedString
                        // onValueChange is called only when the text or the selection actually
                        // changed, so no-op commands do not emit an update.
                        if (
                            !sameSelection ||
                                !ObjectEquality.areEqual(text, source.annotatedString)
                        )
                            vm.onValueChange.invoke(
                                source.copy(
                                    annotatedString = text,
                                    selection = scope.selection,
                                )
                            )
                        // The key is marked processed whenever a mapped command ran, even if the
                        // value did not change.
                        vm.inputSession.keyProcessed = true
                        handled
                    } else false
                } else false
            }
            else -> {
                val serialNumber = p1 as String
                val vm = receiver as ProfileViewModel
                // Catch-all for every kind not matched above; it stores the given string as the
                // profile's serial number.
                vm.mutableState.update { it.copy(serialNumber = serialNumber) }
                UnitValue.INSTANCE
            }
        }
}
