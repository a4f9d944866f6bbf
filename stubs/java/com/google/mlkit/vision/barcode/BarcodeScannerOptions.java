// Stand-in for ML Kit's BarcodeScannerOptions (ML Kit is not served): which formats to look for.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodeScannerOptions {
    final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static final class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int all = format;
            for (int f : moreFormats) {
                all |= f;
            }
            this.formats = all;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
