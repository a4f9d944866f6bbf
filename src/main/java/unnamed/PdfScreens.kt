/*
 * Shows company regulations that a user must read and accept. ReglamentosScreen collects the
 * ReglamentosViewModel state and shows either the pending list or the selected document.
 * PdfDocumentView opens the downloaded file with Android's PdfRenderer and renders pages lazily
 * through RenderPage. All page renders and the final close share one Mutex. Acceptance is enabled
 * only after the last page has been scrolled into view; it goes straight to the callback or, when
 * a signature is required, through AcceptanceSheet, which turns the drawn strokes into a Bitmap.
 */
@file:JvmName("PdfScreens")

package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.createBitmap
import androidx.lifecycle.viewmodel.compose.viewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// ---- Lector PDF: Android PdfRenderer (sin dependencia externa) ----
val GreenAccent = Color(0xFF1B7A3A)

/**
 * Shows a spinner placeholder until this page's bitmap is ready, then the bitmap scaled to the
 * full width.
 */
@Composable
fun RenderPage(renderer: PdfRenderer, mutex: Mutex, index: Int, targetWidthPx: Int) {
    var bmp by remember { mutableStateOf<Bitmap?>(null) }
    // PdfRenderer solo admite una página abierta a la vez: el mutex serializa el render
    val renderBitmap: suspend CoroutineScope.() -> Bitmap = {
        mutex.withLock {
            // use closes the page before the lock is released, so the next page can be opened.
            renderer.openPage(index).use { page ->
                val w = targetWidthPx
                // Keeps the page's aspect ratio, multiplying before the integer division; a
                // 612×792 page at width 1000 gives h = 792000 / 612 = 1294.
                val h = w * page.height / page.width
                val bitmap = createBitmap(w, h)
                // Pre-filled with white, so areas the page does not paint show white instead of
                // transparent.
                bitmap.eraseColor(android.graphics.Color.WHITE)
                // With null clip and transform, the whole page is scaled to fill the bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        }
    }
    // A change of renderer, index or width starts a new render; bmp is not reset, so the previous
    // bitmap stays on screen until the new one is assigned.
    LaunchedEffect(renderer, index, targetWidthPx) {
        bmp = withContext(Dispatchers.IO, renderBitmap)
    }
    val bitmap = bmp
    if (bitmap == null) {
        // The fixed 480dp height gives unrendered pages real size in the list before their bitmap
        // exists.
        Box(
            Modifier.fillMaxWidth().height(480.dp).background(pageBackgroundColor),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = ContentTint)
        }
    } else {
        Image(
            bitmap.asImageBitmap(),
            "Página ${index + 1}",
            Modifier.fillMaxWidth().background(pageBackgroundColor),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Loads the regulations for companyId and routes back navigation: with a document open, both
 * system back and the arrow close it; otherwise they call onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReglamentosScreen(
    onBack: () -> Unit,
    companyId: String,
    viewModel: ReglamentosViewModel = viewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Reruns the load whenever companyId changes.
    LaunchedEffect(companyId) {
        viewModel.load(companyId)
    }
    // Clearing after the toast sets the key back to null, so a later error with the same text
    // changes the key again and is shown.
    LaunchedEffect(state.error) {
        state.error?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            viewModel.clearError()
        }
    }
    LaunchedEffect(state.message) {
        state.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }
    // Copied into a local val so the null checks in the lambdas below can smart-cast it.
    val selected = state.selected
    BackHandler {
        if (selected != null) viewModel.closeDocument() else onBack()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(selected?.titulo ?: "Reglamentos") },
                navigationIcon = {
                    IconButton(onClick = { if (selected != null) viewModel.closeDocument() else onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = ScreenBackground
    ) { padding ->
        Box(Modifier.padding(padding)) {
            if (selected != null) {
                // The signature is null when the document needs no signature.
                PdfDocumentView(selected, state.pdfFile, state.downloading, state.submitting) { signature ->
                    viewModel.accept(selected, signature)
                }
            } else {
                PendingList(state.loading, state.items) { viewModel.open(it) }
            }
        }
    }
}

/**
 * When the file is ready, pages render in a lazy list with a footer. The footer shows the page
 * count and status. Only while ex.esAceptadaActual is false does it also show the confirmation
 * checkbox and the accept button.
 */
@Composable
fun PdfDocumentView(
    ex: Excepcion,
    file: File?,
    downloading: Boolean,
    submitting: Boolean,
    onAccept: (Bitmap?) -> Unit
) {
    // Downloading takes precedence; a null file with no download running is shown as an open
    // failure.
    if (downloading || file == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (downloading) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = ContentTint)
                    Text("Descargando reglamento…", Modifier.padding(top = 12.dp), color = ContentTint)
                }
            } else {
                Text("No se pudo abrir el PDF.", color = ContentTint)
            }
        }
        return
    }
    // If the PdfRenderer constructor throws, the descriptor is closed before the error is
    // rethrown. The outer runCatching turns any failure into null. Keyed on file, so a new file
    // opens a new renderer.
    val renderer = remember(file) { runCatching { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).let { pfd -> runCatching { PdfRenderer(pfd) }.onFailure { pfd.close() }.getOrThrow() } }.getOrNull() }
    val mutex = remember(renderer) { Mutex() }
    // Runs when the renderer changes or leaves composition. The close runs under the same mutex,
    // so it waits for any page render still in progress.
    DisposableEffect(renderer) {
        onDispose { renderer?.let { r -> CoroutineScope(Dispatchers.IO).launch { mutex.withLock { r.close() } } } }
    }
    if (renderer == null) {
        Text("El archivo PDF está dañado o no se puede leer.", Modifier.padding(24.dp))
        return
    }
    val pageCount = renderer.pageCount
    val listState = rememberLazyListState()
    // With 5 pages, items 0 to 4 are pages and item 5 is the footer; seeing item 4 or later makes
    // this true. With 0 pages, -1 >= -1 makes it true at once.
    val reachedEnd by remember(pageCount) {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisible >= pageCount - 1
        }
    }
    // Starts true for an already accepted document and resets when id or version changes. It is
    // only ever set to true, so scrolling back up does not relock acceptance.
    var readToEnd by remember(ex.id, ex.version) { mutableStateOf(ex.esAceptadaActual) }
    LaunchedEffect(reachedEnd) {
        if (reachedEnd) readToEnd = true
    }
    // The confirmation checkbox resets for each new id or version.
    var confirmado by remember(ex.id, ex.version) { mutableStateOf(false) }
    // Controls whether AcceptanceSheet is shown.
    var showDialog by remember { mutableStateOf(false) }

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // The 16dp subtracted matches the list's 8dp padding on each side. For example, 400dp at
    // density 2.75 gives 384dp, which is 1056px. The result is clamped to between 320 and 1440
    // pixels.
    val targetWidthPx = remember(configuration.screenWidthDp) {
        with(density) { (configuration.screenWidthDp - 16f).dp.roundToPx() }.coerceIn(320, 1440)
    }

    if (showDialog) {
        // A signature hands the bitmap to onAccept and closes the dialog; while submitting, the
        // dialog's own buttons are disabled.
        AcceptanceSheet(
            submitting,
            onDismiss = { showDialog = false },
            onSign = { signature ->
                onAccept(signature)
                showDialog = false
            }
        )
    }

    LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 8.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One item per page, at indices 0 to pageCount - 1, followed by one footer item.
        items(pageCount) { index ->
            RenderPage(renderer, mutex, index, targetWidthPx)
        }
        item {
            Column(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text("$pageCount ${if (pageCount == 1) "página" else "páginas"}", style = MaterialTheme.typography.labelMedium)
                Text(statusLabel(ex), style = MaterialTheme.typography.labelMedium)
                if (!ex.esAceptadaActual) {
                    Row(verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The checkbox can only be ticked after the end of the document has been
                        // reached, and not while submitting.
                        Checkbox(confirmado, onCheckedChange = { confirmado = it }, enabled = readToEnd && !submitting)
                        Text("He leído y acepto este reglamento con mi firma y nombre.")
                    }
                    // Needs the box ticked, the end reached and no submission running. If
                    // requiereFirma is set, it opens the signature dialog; otherwise it accepts
                    // with a null signature.
                    Button(
                        enabled = confirmado && readToEnd && !submitting,
                        onClick = { if (ex.requiereFirma) showDialog = true else onAccept(null) },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        if (submitting) CircularProgressIndicator(Modifier.size(18.dp)) else Text("Firmar y aceptar")
                    }
                }
            }
        }
    }
}


/**
 * A spinner shows only while loading with nothing to show yet. Items already loaded stay listed
 * during a reload. An empty list after loading shows the no-pending message.
 */
@Composable
fun PendingList(loading: Boolean, list: List<Excepcion>, onOpen: (Excepcion) -> Unit) {
    if (loading && list.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ContentTint)
        }
        return
    }
    if (list.isEmpty()) {
        Text(
            "Tu empresa no tiene reglamentos pendientes para ti.",
            Modifier.padding(24.dp),
            color = ContentTint
        )
        return
    }
    LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keyed by id, so each card keeps its identity when the list changes.
        items(list, key = { it.id }) { ex ->
            Card(
                modifier = Modifier.fillMaxWidth().clickable { onOpen(ex) },
                colors = CardDefaults.cardColors(containerColor = CardBg)
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(ex.titulo, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.heightIn(min = 6.dp))
                    // The version gets a "v" prefix, and estado is lowercased with its first
                    // letter capitalised, so version 3 with "PENDIENTE" reads "v3 · Pendiente".
                    Text(
                        "v${ex.version} · ${ex.estado.lowercase().replaceFirstChar { it.uppercase() }}",
                        style = MaterialTheme.typography.labelSmall,
                        color = DpcGold
                    )
                    Spacer(Modifier.heightIn(min = 8.dp))
                    Text("Toca para revisar y aceptar", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * A signature pad dialog that records drag gestures as point lists in the canvas's own pixel
 * coordinates, then redraws them onto a Bitmap the same size as the pad.
 */
@Composable
fun AcceptanceSheet(
    submitting: Boolean,
    onDismiss: () -> Unit,
    onSign: (Bitmap) -> Unit
) {
    // Trazo en curso, trazos terminados y tamaño del área de firma
    val currentStroke = remember { mutableStateListOf<Offset>() }
    // Replaced with a new list on each change, so the state write triggers a redraw.
    var strokes by remember { mutableStateOf(emptyList<List<Offset>>()) }
    // Updated by onSizeChanged and used as the pixel size of the exported bitmap.
    var padSize by remember { mutableStateOf(IntSize.Zero) }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Aceptar reglamento", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Text("He leído y acepto este reglamento con mi firma y nombre.")
                Canvas(
                    Modifier.fillMaxWidth().height(200.dp).background(Color.White)
                        .onSizeChanged { padSize = it }
                        .pointerInput(Unit) {
                            // A drag start begins a new stroke from its first point, and each move
                            // adds a point. A drag end stores a copy of the stroke among the
                            // finished strokes, then clears it for the next drag.
                            detectDragGestures(
                                onDragStart = { currentStroke.clear(); currentStroke.add(it) },
                                onDrag = { change, _ -> currentStroke.add(change.position) },
                                onDragEnd = {
                                    strokes = strokes + listOf(currentStroke.toList())
                                    currentStroke.clear()
                                }
                            )
                        }
                ) {
                    (strokes + listOf(currentStroke.toList())).forEach { points ->
                        points.zipWithNext { from, to -> drawLine(Color.Black, from, to, strokeWidth = 4f) }
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Removes the finished strokes.
                    TextButton(onClick = { strokes = emptyList() }, enabled = !submitting) { Text("Borrar") }
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = onDismiss, enabled = !submitting) { Text("Cancelar") }
                    // Needs at least one finished stroke. The exported bitmap gets no background
                    // fill, so pixels outside the 4px black lines stay transparent.
                    Button(enabled = strokes.isNotEmpty() && !submitting, onClick = {
                        val bitmap = createBitmap(padSize.width, padSize.height)
                        val canvas = android.graphics.Canvas(bitmap)
                        val paint = android.graphics.Paint().apply {
                            color = android.graphics.Color.BLACK
                            strokeWidth = 4f
                            isAntiAlias = true
                        }
                        strokes.forEach { points ->
                            points.zipWithNext { from, to -> canvas.drawLine(from.x, from.y, to.x, to.y, paint) }
                        }
                        onSign(bitmap)
                    }) {
                        if (submitting) CircularProgressIndicator(Modifier.size(18.dp)) else Text("Firmar y aceptar", color = Color.White)
                    }
                }
            }
        }
    }
}

/**
 * Checks are in order: the accepted state wins over bloqueoQr, and either wins over the pending
 * wording. For example, an unaccepted document with bloqueoQr false, a versionAnteriorId and a
 * plazoLimite gets the new-version text followed by " · plazo: " and the formatted deadline.
 */
fun statusLabel(ex: Excepcion): String = when {
    // A null fechaAceptacion leaves the date empty, so the label ends in "el ".
    ex.esAceptadaActual -> "✓ ${if (ex.requiereFirma) "Firmado" else "Aceptado"} el ${
        ex.fechaAceptacion?.let(::formatServerInstant) ?: ""
    }"

    ex.bloqueoQr -> "⚠ Pendiente · no podrás checar hasta aceptarlo"
    else -> buildString {
        append(
            if (ex.versionAnteriorId != null) "⚠ Nueva versión: debes aceptarla de nuevo"
            else "⚠ Pendiente de aceptar"
        )
        ex.plazoLimite?.let { append(" · plazo: ${formatServerInstant(it)}") }
    }
}

/** A zero the compiled regulations toasts read (ErrorToastCoroutine). */
const val ZERO = 0
