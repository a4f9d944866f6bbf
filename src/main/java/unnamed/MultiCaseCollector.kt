/*
 * Routes each emitted value to one of six handlers picked by the kind byte, with target and extra
 * cast to whatever that handler expects, so a kind that does not match its constructor arguments
 * fails at the first cast. Kind 0 tracks a list and a non-empty flag. Kind 1 translates pin events
 * through a shared map before forwarding them. Kind 2 filters employee requests by branch access,
 * kinds 3 and 4 drive map rendering, and any other kind compares packed offsets.
 */
package unnamed

import com.brasario.checador.data.model.EmployeeRequest
import com.brasario.checador.data.model.UserProfile
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [extra] hold the values
 * captured for that kind.
 */
class MultiCaseCollector(val target: Any?, val extra: Any?, val kind: Byte) : FlowCollector<Any?> {

    override suspend fun emit(it: Any?) {
        when (this.kind.toInt()) {
            0 -> {
                    // The flag in extra is recomputed after every event, including events of other
                    // types that leave the list unchanged.
                    val value = this.target as MutableList<Any?>
                    if (it is AddItemEvent) {
                        value.add(it)
                    } else if (it is RemoveItemEvent) {
                        value.remove(it.item)
                    }

                    (this.extra as StateHolder<Any?>).value = value.isNotEmpty()
                }
            1 -> {
                    // The pins map lives in the session state held in extra, so it persists across
                    // emissions; removal and update events are rebuilt from the stored entry when
                    // one is found and forwarded unchanged otherwise.
                    val loadingState = this.extra as SessionState
                    val loadingStates = loadingState.pins
                    var mappedEvent = it as ViewEvent
                    if (mappedEvent is PinAdded) {
                        // Added pins are shifted by the session offset before being stored and
                        // forwarded downstream.
                        val newOffset =
                            PinAdded(PackedOffset.combine(mappedEvent.offset, loadingState.offset))
                        loadingStates.put(mappedEvent, newOffset)
                        mappedEvent = newOffset
                    } else if (mappedEvent is PinRemoved) {
                        val loadingStateData = loadingStates.remove(mappedEvent.id)
                        if (loadingStateData != null) {
                            mappedEvent = PinRemoved(loadingStateData)
                        }
                    } else if (mappedEvent is PinUpdated) {
                        val loadingStateData = loadingStates.remove(mappedEvent.id)
                        if (loadingStateData != null) {
                            mappedEvent = PinUpdated(loadingStateData)
                        }
                    }

                    (this.target as FlowCollector<Any?>).emit(mappedEvent)
                }
            2 -> {
                    val viewModel = this.target as RequestsViewModel
                    val currentUser = this.extra as UserProfile?
                    val result = it as Result<List<EmployeeRequest>>
                    // A failed load returns without touching state, so the previously published
                    // pending requests stay visible.
                    if (result.exceptionOrNull() != null) {
                        return
                    }
                    val filters = result.getOrNull() as List<EmployeeRequest>
                    val allowed = mutableListOf<EmployeeRequest>()

                    for (item in filters) {
                        var branchId = item.branchId.trim()
                        if (branchId.isBlank()) {
                            // Fall back to the requesting user's branch, cached per user id
                            val byId = viewModel.filters[item.userId] as String?
                            if (byId != null) {
                                branchId = byId
                            } else {
                                // Looked-up branches are cached even when empty, so a user with no
                                // profile or no branch is not fetched again on later emissions.
                                val user = viewModel.listLoader.loadUserProfile(item.userId).getOrNull()
                                val branchIdStr = user?.branchId?.trim() ?: ""
                                viewModel.filters = viewModel.filters + (item.userId to branchIdStr)
                                branchId = branchIdStr
                            }
                        }

                        // Without a current user every request is dropped, though the branch cache
                        // above is still filled.
                        if (currentUser == null) {
                            continue
                        }
                        val email = currentUser.email?.trim()?.lowercase(Locale.ROOT) ?: ""
                        // Access checks are skipped for one hard-coded email, for platform
                        // developers and for the superadmin role; requests without a branch always
                        // pass.
                        if (email != "platform.owner@mail.example" && !currentUser.isPlatformDeveloper) {
                            val role = currentUser.role?.lowercase(Locale.ROOT) ?: ""
                            if (role != "superadmin") {
                                val requestBranch = branchId.trim()
                                if (!requestBranch.isBlank()) {
                                    val userBranch = currentUser.branchId?.trim() ?: ""
                                    // Example: a user with branch A and allowed ids [B] keeps
                                    // requests from A and B but drops C; a user with a blank
                                    // branch and no allowed ids keeps everything.
                                    if (userBranch.isBlank() || userBranch != requestBranch) {
                                        val allowedBranchIds = currentUser.allowedBranchIds
                                            .map { id -> id.trim() }
                                            .filter { id -> id.isNotEmpty() }
                                        // "*" grants access to every branch
                                        if (!allowedBranchIds.contains("*") &&
                                            !allowedBranchIds.contains(requestBranch) &&
                                            (!userBranch.isBlank() || allowedBranchIds.isNotEmpty())
                                        ) {
                                            continue
                                        }
                                    }
                                }
                            }
                        }
                        allowed.add(item)
                    }

                    // The whole filtered list replaces pendingRequests, so an empty input clears
                    // it.
                    viewModel.state.update { state ->
                        state.copy(pendingRequests = allowed)
                    }
                }
            3 -> {
                    val event = it as ViewEvent
                    val vm = this.target as MapViewModel
                    when (event) {
                        is PinAdded -> {
                            // The recycler is created once from the overlay group and reused for
                            // later added pins.
                            var recycler = vm.viewRecycler
                            if (recycler == null) {
                                recycler = vm.overlayGroup.findOrCreateOverlay()
                                vm.viewRecycler = recycler
                            }

                            // Colour, bounds and zoom are read from the current flow values at the
                            // moment of the event; the renderer is then published so that update
                            // and remove events can clear it.
                            val renderer = recycler.obtainView(vm)
                            val color = (vm.colorFlow.value as Color).value
                            val bounds = (vm.viewportFlow.value as ViewportState).bounds
                            val zoom = vm.zoomLevel
                            renderer.draw(event, vm.mapStyle, vm.tileCount, vm.levelLimit, color, bounds, zoom)
                            vm.rendererFlow.value = renderer
                        }
                        is PinUpdated -> {
                            // Update and remove events only clear the last published renderer, if
                            // any; they do not reset rendererFlow.
                            val renderer = vm.rendererFlow.value as MapRenderer?
                            renderer?.clear()
                        }
                        is PinRemoved -> {
                            val renderer = vm.rendererFlow.value as MapRenderer?
                            renderer?.clear()
                        }
                        else -> {
                            val scope = this.extra as CoroutineScope
                            vm.eventHandler.handle(event, scope)
                        }
                    }
                }
            4 -> {
                    val item = it as ViewEvent
                    val isSelect = it is SelectionEvent
                    val model = this.target as MapScreenModel
                    // Selections that arrive before the model is ready are queued in pendingEvents
                    // instead of being dropped.
                    if (isSelect) {
                        if (model.ready) {
                            model.handleSelection(item as SelectionEvent)
                        } else {
                            model.pendingEvents.accept(item)
                        }
                    } else {
                        val coroutineScope = this.extra as CoroutineScope
                        var renderer = model.renderer
                        // The marker renderer is created lazily on the first non-selection event,
                        // and a redraw is requested once at that point.
                        if (renderer == null) {
                            renderer = MarkerRenderer(model.context, model.markers)
                            requestRedraw(model)
                            model.renderer = renderer
                        }

                        renderer.render(item, coroutineScope)
                    }
                }
            else -> {
                // Both offsets are masked before comparison, so the top bit of each 32-bit half is
                // ignored; the low halves are then compared as floats.
                val value = (it as PackedOffset).bits
                val dispatcher = this.target as Dispatcher
                val current = (dispatcher.currentValue() as PackedOffset).bits
                // Launch an update only when both offsets are specified and their y components differ
                if ((current and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (value and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((current and 0xffffffffL).toInt()) != Float.fromBits((value and 0xffffffffL).toInt())
                ) {
                    (this.extra as CoroutineScope).launch(block = ScreenUpdateBlock(dispatcher, value, null, 1))
                } else {
                    // Otherwise the new offset is applied directly, without launching a coroutine.
                    dispatcher.update(it)
                }
            }
        }
    }
}
