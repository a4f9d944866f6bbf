/*
 * Robolectric routes PdfRenderer and its Page to these two shadows. The renderer's constructor
 * reads the whole file once and keeps each page as a triple of width, height and text lines.
 * openPage then builds a real Page, whose shadow copies that page's triple from the renderer's
 * shadow by index. Rendering draws those lines in black, scaled to the destination bitmap's width.
 */
package com.brasario.checador

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * Stand-in for Android's PDF engine under Robolectric (its pdfium is native only): the pages and their
 * sizes (MediaBox, in points) are read from the file's page objects, and a page draws the text of its
 * content stream, one string a line. For tests that open a regulation's PDF (@Config shadows).
 */
@Implements(PdfRenderer::class)
class PdfRendererStandIn {
    @RealObject
    private lateinit var real: PdfRenderer
    /**
     * Width and height in points, then the page's string lines, one entry per page object; read by
     * PdfPageStandIn.
     */
    internal val pages = ArrayList<Triple<Int, Int, List<String>>>()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps each byte to one char, so the binary parts survive and the regexes see
        // the raw bytes.
        val text = FileInputStream(input.fileDescriptor).use { String(it.readBytes(), Charsets.ISO_8859_1) }
        val objects = Regex("""(\d+) 0 obj(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .associate { it.groupValues[1] to it.groupValues[2] }
        // The \b keeps /Type /Pages tree nodes out.
        for (body in objects.values.filter { Regex("""/Type\s*/Page\b""").containsMatchIn(it) }) {
            // Without a MediaBox the page falls back to 612 by 792 points.
            val box = Regex("""/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)""").find(body)?.groupValues
                ?.drop(1)?.map { it.toFloat() } ?: listOf(0f, 0f, 612f, 792f)
            // Only a single direct reference is followed; any other form leaves the page with no
            // text.
            val contents = Regex("""/Contents\s+(\d+) 0 R""").find(body)?.groupValues?.get(1)?.let { objects[it] } ?: ""
            // Each parenthesised literal becomes one line, with a backslash escape reduced to the
            // escaped character, so \( gives (.
            val lines = Regex("""\(((?:\\.|[^\\)])*)\)""").findAll(contents).map { it.groupValues[1].replace(Regex("""\\(.)"""), "$1") }
            // A [0 0 595.28 841.89] box gives 595 by 841, with the fractions truncated.
            pages.add(Triple((box[2] - box[0]).toInt(), (box[3] - box[1]).toInt(), lines.toList()))
        }
    }

    @Implementation
    fun getPageCount(): Int = pages.size

    /**
     * The reflective call runs PdfPageStandIn's constructor, which reads the page from this
     * shadow.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index)
    )

    @Implementation
    fun close() {
    }
}

@Implements(PdfRenderer.Page::class)
class PdfPageStandIn {
    private var page = Triple(0, 0, emptyList<String>())

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        // An index past the page count throws here.
        page = Shadow.extract<PdfRendererStandIn>(renderer).pages[index]
    }

    @Implementation
    fun getWidth(): Int = page.first

    @Implementation
    fun getHeight(): Int = page.second

    /**
     * destClip, transform and renderMode are ignored.
     */
    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        // For a 612-point page in a 1224-pixel bitmap the scale is 2, giving text of 24 px, a left
        // edge at 112 and baselines at 80, 112 and 144.
        val scale = destination.width.toFloat() / page.first
        val paint = Paint().apply { color = Color.BLACK; textSize = 12 * scale }
        page.third.forEachIndexed { i, line -> Canvas(destination).drawText(line, 56 * scale, (40 + 16 * i) * scale, paint) }
    }

    @Implementation
    fun close() {
    }
}
