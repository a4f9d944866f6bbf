// Stand-in for ML Kit's on-device barcode scanner (ML Kit is not served): decodes with ZXing.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Reads every code of the asked formats in the image's pixels; runs at once, the task is complete. */
final class ZxingBarcodeScanner implements BarcodeScanner {
    private static final Object[][] FORMATS = {
            {Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128},
            {Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39},
            {Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93},
            {Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR},
            {Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX},
            {Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13},
            {Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8},
            {Barcode.FORMAT_ITF, BarcodeFormat.ITF},
            {Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE},
            {Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A},
            {Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E},
            {Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417},
            {Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC},
    };

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private volatile boolean closed;

    ZxingBarcodeScanner(BarcodeScannerOptions options) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Object[] pair : FORMATS) {
            if (options.formats == Barcode.FORMAT_ALL_FORMATS || (options.formats & (Integer) pair[0]) != 0) {
                wanted.add((BarcodeFormat) pair[1]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("The scanner is already closed"));
        }
        List<Barcode> barcodes = new ArrayList<>();
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), image.getArgbPixels());
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
            for (Result result : results) {
                barcodes.add(new Barcode(formatOf(result.getBarcodeFormat()), result.getText(), boxOf(result.getResultPoints())));
            }
        } catch (NotFoundException e) {
            // No code in the image: an empty list, as the device gives.
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(barcodes);
    }

    @Override
    public void close() {
        closed = true;
    }

    private static int formatOf(BarcodeFormat format) {
        for (Object[] pair : FORMATS) {
            if (pair[1] == format) {
                return (Integer) pair[0];
            }
        }
        return Barcode.FORMAT_UNKNOWN;
    }

    /**
     * The box spans only ZXing's result points: finder-pattern centres for QR codes and two points
     * on one scan row for 1D codes. So it is smaller than ML Kit's box around the whole code and
     * can have zero height.
     */
    private static Rect boxOf(ResultPoint[] points) {
        if (points == null || points.length == 0) {
            return null;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint p : points) {
            if (p == null) {
                continue;
            }
            left = Math.min(left, p.getX());
            top = Math.min(top, p.getY());
            right = Math.max(right, p.getX());
            bottom = Math.max(bottom, p.getY());
        }
        return left > right ? null : new Rect((int) left, (int) top, (int) Math.ceil(right), (int) Math.ceil(bottom));
    }
}
