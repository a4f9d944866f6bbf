// Test stand-in for the PDF engine: Robolectric has no native part for android.graphics.pdf.PdfDocument,
// so each page is drawn on a bitmap and written as one image page of a plain PDF file.
package com.brasario.checador;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric routes PdfDocument's native calls to these methods; the long handle the framework
 * passes back on each call is the key into documents.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Static, so it is shared by every PdfDocument in the JVM; an entry lives from
     * nativeCreateDocument until nativeClose.
     */
    private static final Map<Long, List<Bitmap>> documents = new HashMap<>();
    private static long lastDocument;

    @Implementation
    protected long nativeCreateDocument() {
        // Handles start at 1 and only grow, so a closed document's handle is not handed out again.
        documents.put(++lastDocument, new ArrayList<>());
        return lastDocument;
    }

    /** A white page as a bitmap; the page's canvas (PdfCanvas) draws on it. */
    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom)
            throws ReflectiveOperationException {
        // Each page starts opaque white and is appended in start order, which is the order
        // nativeWriteTo emits pages.
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        documents.get(document).add(page);
        // Canvas's private static nInitRaster, reached by reflection, builds a native canvas over
        // the bitmap; returning its handle makes the page canvas draw into this bitmap.
        Method raster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
        raster.setAccessible(true);
        return (long) raster.invoke(null, page.getNativeInstance());
    }

    /**
     * Nothing to do: the bitmap already holds the drawing and stays listed for writing.
     */
    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeClose(long document) {
        // Only close removes a document's pages; finishing a page keeps it.
        documents.remove(document);
    }

    /** Objects 1 and 2 are the catalog and the page tree; each page is a page, its drawing and its image. */
    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<Bitmap> pages = documents.get(document);
        // The file is built in memory because the xref table needs each object's byte offset.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        // Page i uses objects 3+3i (page), 4+3i (contents) and 5+3i (image); with two pages Kids
        // is [3 0 R 6 0 R ]. This must match the order of the object() calls, since object()
        // numbers objects by count.
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            int w = page.getWidth(), h = page.getHeight(), first = 3 + 3 * i;
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (first + 1)
                    + " 0 R /Resources << /XObject << /P " + (first + 2) + " 0 R >> >> >>", null);
            // Scales the unit-square image to w by h at the origin, so it fills the MediaBox; a
            // 612 by 792 page draws with "612 0 0 792 0 0 cm".
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /P Do Q").getBytes(StandardCharsets.US_ASCII);
            object(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
            int[] argb = new int[w * h];
            // getPixels fills rows top first, which is the order PDF image samples take, so no
            // flip is needed.
            page.getPixels(argb, 0, w, 0, 0, w, h);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            // try-with-resources finishes the deflate stream before rgb.size() is read for
            // /Length.
            try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                for (int p : argb) {
                    // write(int) keeps only the low 8 bits, so p>>16, p>>8 and p give red, green
                    // and blue; alpha is dropped.
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                }
            }
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                    + " /BitsPerComponent 8 /Filter /FlateDecode /Length " + rgb.size() + " >>", rgb.toByteArray());
        }
        int xref = pdf.size();
        // Entry 0 is the free head of the list, so the table and /Size count one more than the
        // objects.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        // Ten digits, a space, five digits and " n \n" make each entry exactly 20 bytes, as the
        // PDF cross-reference format requires.
        for (int offset : offsets) write(pdf, String.format("%010d 00000 n \n", offset));
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] stream) {
        // The offset is taken before the header is written, and the object number is the count of
        // offsets, so objects are numbered 1, 2, 3 in call order.
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dictionary + "\n");
        if (stream != null) {
            write(pdf, "stream\n");
            pdf.write(stream, 0, stream.length);
            write(pdf, "\nendstream\n");
        }
        write(pdf, "endobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) {
        // Every string here is ASCII, so byte counts equal character counts and the offsets stay
        // right.
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        pdf.write(bytes, 0, bytes.length);
    }
}
