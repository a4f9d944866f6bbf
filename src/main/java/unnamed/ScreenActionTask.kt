/*
 * Runs one of several screen actions as a ZeroArgFunction, chosen by the kind byte, with first,
 * second and third cast to whatever that action needs. The actions cover choosing a branch or
 * company, clearing a config error, deleting the last character of an input, validating and
 * submitting a request, check-in flag handling, agreement confirmation, and turning drawn strokes
 * into a PNG data URI. View-model state is changed through compareAndSet retry loops. Plain state
 * holders are assigned directly, and results go out through callbacks.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.Base64
import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.Company
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession
import java.io.ByteArrayOutputStream
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenActionTask private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : ZeroArgFunction {
    /**
     * Fixes kind to 3, storing holder as first (the text), state as second (the flag) and state2
     * as third (cleared on deletion).
     */
    constructor(state: StateHolder<Any?>, holder: StateHolder<Any?>, state2: StateHolder<Any?>) : this(3, holder, state, state2)
    /**
     * The last two values swap places: secondary is stored in third and tertiary in second, so
     * each branch reads them back in that order.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, offset: Byte) : this(offset, primary, tertiary, secondary)

    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                val t = third as Branch
                val h = second as StateHolder<Any?>
                val viewModel = first as CompanySelectViewModel
                // Re-reads and copies until compareAndSet succeeds, so a concurrent update to
                // other fields is kept rather than overwritten.
                while (true) {
                    val cur = viewModel.mutableState.value
                    if (viewModel.mutableState.compareAndSet(
                            cur,
                            cur.copy(
                                branchId = t.id,
                                branchName = t.name,
                                errorMessage = null
                            )
                        )
                    ) break
                }
                // Reset only after the new branch is committed to the state.
                h.value = false
            }
            1 -> {
                val t = third as Company
                val h = second as StateHolder<Any?>
                val viewModel = first as CompanySelectViewModel
                while (true) {
                    val cur = viewModel.mutableState.value
                    var code = t.code
                    // A blank company code falls back to the company id
                    if (StringUtils.isBlank(code)) {
                        code = t.id
                    }
                    if (viewModel.mutableState.compareAndSet(
                            cur,
                            cur.copy(
                                companyCode = code,
                                companyId = t.id,
                                companyName = t.name,
                                checkInMode = t.checkInMode,
                                step = CompanyStep.USER_LOGIN,
                                branchId = "",
                                branchName = "",
                                hasError = false,
                                errorMessage = null
                            )
                        )
                    ) break
                }
                // Launched after the state update, so the loaded details follow a committed
                // company id; the second argument is passed empty.
                viewModel.viewModelScope.launch { viewModel.loadDetails(t.id, "") }
                h.value = false
            }
            2 -> {
                val t = third as ZeroArgFunction?
                val h = second as StateHolder<Any?>
                val viewModel = first as ConfigViewModel
                val cur = h.value as ConfigUiState
                // While an error is showing, this action clears the error and the token-loading
                // flag instead of running t; t runs only when there is no error.
                if (cur.error != null) {
                    while (true) {
                        val before = viewModel.uiState.value
                        if (viewModel.uiState.compareAndSet(before, before.copy(isLoadingToken = false, error = null))) break
                    }
                } else if (t != null) {
                    t.invoke()
                }
            }
            3 -> {
                val h1 = third as StateHolder<Any?>
                val h2 = second as StateHolder<Any?>
                val h = first as StateHolder<Any?>
                val cur = h2.value as Boolean
                // Deletes only when the flag is false and the text is non-empty, e.g. "1234"
                // becomes "123", and clears the third holder.
                if (!cur && (h.value as String).length > 0) {
                    val before = h.value as String
                    h.value = StringUtils.dropLastChars(1, before)
                    h1.value = null
                }
            }
            4 -> {
                val coroutineScope = third as CoroutineScope
                val h = second as ExpandState
                val viewModel = first as RequestsViewModel
                val h1 = viewModel.state
                // Without a session or user profile the action does nothing, not even set an error
                // message.
                val session: UserSession? = SessionHolder.session
                if (session != null) {
                    val userProfile: UserProfile? = session.userProfile
                    if (userProfile != null) {
                        // The date-range update is written before validation. The checks below run
                        // in order, and the first failure sets errorMessage and stops.
                        val newState = RequestsViewModel.withDateRange(h1.value)
                        h1.value = newState
                        val before = newState.endDate
                        val vacationDays = newState.vacationBalance.remainingDays
                        val requestType = newState.currentType
                        when {
                            before < newState.startDate -> {
                                while (true) {
                                    val f = h1.value
                                    if (h1.compareAndSet(
                                            f,
                                            f.copy(errorMessage = "La fecha fin no puede ser anterior a la fecha inicio")
                                        )
                                    ) break
                                }
                            }
                            // A late-arrival request needs a positive minute count.
                            requestType == "permiso_llegar_tarde" && newState.lateMinutes <= 0 -> {
                                while (true) {
                                    val f = h1.value
                                    if (h1.compareAndSet(
                                            f,
                                            f.copy(errorMessage = "Indique los minutos de llegada tarde autorizados")
                                        )
                                    ) break
                                }
                            }
                            else -> {
                                if (requestType == "vacaciones") {
                                    // Vacation checks, in order: no remaining balance, more days
                                    // asked than remain (balance 5 and request 7 gives "hasta 5"),
                                    // and a range with no deductible working days.
                                    if (vacationDays <= 0) {
                                        while (true) {
                                            val f = h1.value
                                            if (h1.compareAndSet(
                                                    f,
                                                    f.copy(errorMessage = "No tiene días de vacaciones disponibles en este periodo")
                                                )
                                            ) break
                                        }
                                        return Unit
                                    }
                                    val requestedDays = newState.requestedDays
                                    if (requestedDays > vacationDays) {
                                        while (true) {
                                            val f = h1.value
                                            if (h1.compareAndSet(
                                                    f,
                                                    f.copy(
                                                        errorMessage = "Solo puede solicitar hasta ${vacationDays} día(s) laborales"
                                                    )
                                                )
                                            ) break
                                        }
                                        return Unit
                                    }
                                    if (requestedDays <= 0) {
                                        while (true) {
                                            val f = h1.value
                                            if (h1.compareAndSet(
                                                    f,
                                                    f.copy(errorMessage = "El rango no incluye días laborales descontables")
                                                )
                                            ) break
                                        }
                                        return Unit
                                    }
                                }
                                // Reached only when every check passes. It launches the view-model
                                // job with the profile and validated state, then a job on
                                // coroutineScope for the ExpandState.
                                ViewModelScopes.scopeOf(viewModel).launch(
                                    block = ViewModelJobs(viewModel, userProfile, newState, null, 22)
                                )
                                coroutineScope.launch(block = StateJobs(h, null, 0))
                            }
                        }
                    }
                }
            }
            5 -> {
                val t = third as ErrorAction
                val h = second as ZeroArgFunction
                val viewModel = first as CheckInViewModel
                // Loading flags are cleared and the payload is published to
                // SessionHolder.lastAction before h is called.
                viewModel.clearLoadingFlags()
                SessionHolder.lastAction.value = t.payload
                h.invoke()
            }
            6 -> {
                val t = third as ZeroArgFunction
                val h = second as StateHolder<Any?>
                val viewModel = first as CheckInViewModel
                val cur = h.value as Boolean
                // A true flag is reset and the scan marked complete; t runs only when the flag is
                // already false.
                if (cur) {
                    h.value = false
                    viewModel.markScanComplete()
                } else {
                    t.invoke()
                }
            }
            7 -> {
                val t = third as Callback
                val h = second as StateHolder<Any?>
                val fn = first as Agreement
                // When confirmation is required, h is set to true instead of calling t; otherwise
                // t gets null.
                if (fn.shouldConfirm()) {
                    h.value = true
                } else {
                    t.invoke(null)
                }
            }
            else -> {
                val t = third as Callback
                val h = second as StateHolder<Any?>
                // Any other kind value reaches this branch and renders the drawn strokes.
                val fn = first as SinkHolder
                val token = fn.drawingState().strokes
                val cur = (h.value as PackedSize).packedValue
                var base64 = null as String?
                if (token.isNotEmpty()) {
                    // Width is packed in the high 32 bits, height in the low 32 bits
                    val w = (cur shr 32).toInt()
                    // No strokes, zero width or zero height yields no image, and t is never
                    // called.
                    if (w > 0) {
                        val h2 = (cur and 0xffffffffL).toInt()
                        if (h2 > 0) {
                            val maxWidth = 600f
                            // Caps the width at 600: a 1200x800 area gives factor 0.5 and a
                            // 600x400 canvas, while narrower areas keep factor 1.
                            val scaleFactor = minOf(1f, maxWidth / w.toFloat())
                            val canvasWidth = (w * scaleFactor).toInt().coerceAtLeast(1)
                            val canvasHeight = (h2 * scaleFactor).toInt().coerceAtLeast(1)
                            val bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            canvas.drawColor(0xFFFFFFFF.toInt())
                            val paint = Paint().apply {
                                color = 0xFF0B1F3A.toInt()
                                style = Paint.Style.STROKE
                                // Scaled stroke width with a floor: factor 0.5 gives 3, and factor
                                // 0.3 would give 1.8, raised to 2.5.
                                strokeWidth = (6f * scaleFactor).coerceAtLeast(2.5f)
                                strokeCap = Paint.Cap.ROUND
                                strokeJoin = Paint.Join.ROUND
                                isAntiAlias = true
                            }
                            token.forEach { pts ->
                                if (pts.size >= 2) {
                                    val pathObj = Path()
                                    // Each point packs the float bits of x in the high 32 bits and
                                    // y in the low 32 bits; both are decoded and then scaled to
                                    // the canvas.
                                    pathObj.moveTo(
                                        Float.fromBits((pts[0].packedValue shr 32).toInt()) * scaleFactor,
                                        Float.fromBits((pts[0].packedValue and 0xffffffffL).toInt()) * scaleFactor
                                    )
                                    for (idx in 1 until pts.size) {
                                        pathObj.lineTo(
                                            Float.fromBits((pts[idx].packedValue shr 32).toInt()) * scaleFactor,
                                            Float.fromBits((pts[idx].packedValue and 0xffffffffL).toInt()) * scaleFactor
                                        )
                                    }
                                    canvas.drawPath(pathObj, paint)
                                }
                            }
                            val byteStream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value has no effect. The bitmap is
                            // recycled once its pixels are encoded into the stream.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
                            bitmap.recycle()
                            // NO_WRAP keeps the Base64 on one line, as a data URI needs.
                            base64 = "data:image/png;base64," + Base64.encodeToString(byteStream.toByteArray(), Base64.NO_WRAP)
                        }
                    }
                }
                // The callback fires only when an image was actually produced.
                base64?.let { t.invoke(it) }
            }
        }
        return Unit
    }
}
