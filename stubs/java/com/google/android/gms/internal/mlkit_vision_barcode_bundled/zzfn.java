// Stand-in for the message interface of ML Kit barcode's bundled protobuf-lite (not served).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface zzfn {
}
