package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** Lazy initializers picked by kind; 19: the view's input method manager (CameraCaptureHolder kind 0). */
public final class DeferredInit implements Function0<Object> {
    public final CameraCaptureHolder holder;
    public final byte kind;

    public DeferredInit(CameraCaptureHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((View) holder.first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
