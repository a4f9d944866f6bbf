package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A CameraX use-case builder under an invented name: options put by key are inserted into the
 * real ImageCapture.Builder (kind 4) or ImageAnalysis.Builder (kind 3) when it is built.
 */
public final class OptionsBuilder {
    public final byte kind;
    public final Map<OptionKey, Object> options = new LinkedHashMap<>();

    public OptionsBuilder(byte kind) {
        this.kind = kind;
    }

    /** The analysis defaults: only the latest frame is kept while the detector is busy. */
    public void applyDefaults() {
        options.put(new OptionKey(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY), ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
    }

    /** The options as a use case's merge writes them (UseCase.newUseCaseBuilder); none until asked for. */
    public MutableOptions mutable;

    public OptionsBuilder(MutableOptions mutable, byte kind) {
        this.kind = kind;
        this.mutable = mutable;
    }

    public MutableOptions getMutableConfig() {
        if (mutable == null) {
            mutable = MutableOptions.create();
        }
        return mutable;
    }

    /** A builder holding all of a use case's options (kind 5). */
    public static OptionsBuilder fromOptions(CaptureOptions source) {
        return new OptionsBuilder(MutableOptions.from(new UseCaseConfiguration(source.config)), (byte) 5);
    }

    /** The options put, as a use case's read-only config. */
    public UseCaseConfiguration build() {
        androidx.camera.core.impl.MutableOptionsBundle bundle = androidx.camera.core.impl.MutableOptionsBundle.create();
        insertInto(bundle);
        if (mutable != null) {
            for (Map.Entry<ConfigKey, Object> entry : mutable.options.entrySet()) {
                bundle.insertOption(entry.getKey().option, entry.getValue());
            }
        }
        return new UseCaseConfiguration(androidx.camera.core.impl.OptionsBundle.from(bundle));
    }

    private void insertInto(MutableConfig config) {
        for (Map.Entry<OptionKey, Object> entry : options.entrySet()) {
            config.insertOption(entry.getKey().option, entry.getValue());
        }
    }

    public CaptureConfig buildCaptureConfig() {
        ImageCapture.Builder builder = new ImageCapture.Builder();
        insertInto(builder.getMutableConfig());
        return new CaptureConfig(builder.build());
    }

    public FaceOptions buildFaceOptions() {
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
        insertInto(builder.getMutableConfig());
        return new FaceOptions(builder.build());
    }
}
