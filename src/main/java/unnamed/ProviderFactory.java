/*
 * A zero-argument factory whose kind byte, fixed at construction, selects what invoke builds or
 * does. The options are serializers for route objects, fresh state holders, a face detector
 * client, an HTTP client, JSON element descriptors, errors for absent composition locals, clearing
 * the offline sync message, or a serializers module. Kinds that construct something make a new
 * instance on each call. Kinds above 22, and negative bytes, fall to the default route serializer.
 */
package unnamed;

import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import okhttp3.OkHttpClient;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class ProviderFactory implements ZeroArgFunction {
    /**
     * This is the only field invoke reads.
     */
    public final byte kind;

    public ProviderFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // Each route kind wraps the route's singleton in an ObjectSerializer under its
                // fully qualified name, with no annotations.
                return new ObjectSerializer("com.brasario.checador.navigation.CambiarContrasenaRoute", CambiarContrasenaRoute.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.brasario.checador.navigation.EnrollFaceRoute", EnrollFaceRoute.INSTANCE, new Annotation[0]);
            case 2:
                // Kinds 2, 19 and 20 each make a holder starting at null; 3 starts at an empty
                // string, 17 at INICIO and 18 at false.
                return ColorRemember.stateOf(null);
            case 3:
                return ColorRemember.stateOf("");
            case 4:
                // Builds the options and a new detector client on every call, so each invoke
                // yields a separate client.
                FaceDetectorOptions options = new FaceDetectorOptions.Builder().setPerformanceMode(2).setLandmarkMode(1).setClassificationMode(2).setMinFaceSize(0.15f).build();
                return FaceDetection.getClient(options);
            // Kind 5: coil's default call factory; kind 6: LocalImageLoader's default (none given).
            case 5:
                return new OkHttpClient();
            case 6:
                return null;
            // Kinds 7 to 11: the deferred descriptors of JsonElement's kinds, in its order.
            case 7:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 8:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 9:
                // JsonLiteralSerializer is not public: its descriptor, a string primitive under its name.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 10:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 11:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 12:
                // Kinds 12 and 13 always throw, naming the composition local that was not
                // provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 14:
                return null;
            case 15: {
                // Kinds 15 and 16 run identical steps. Reading the static field first initializes
                // WorkdayViewModel's class if needed; then the offline sync message is reset to
                // null and Unit is returned.
                List dayKinds = WorkdayViewModel.dayKinds;
                OfflineSyncManager.INSTANCE.get_message().setValue(null);
                return unitValue;
            }
            case 16: {
                List dayKinds = WorkdayViewModel.dayKinds;
                OfflineSyncManager.INSTANCE.get_message().setValue(null);
                return unitValue;
            }
            case 17:
                return ColorRemember.stateOf(ScreenTransition.INICIO);
            case 18:
                return ColorRemember.stateOf(Boolean.FALSE);
            case 19:
                return ColorRemember.stateOf(null);
            case 20:
                return ColorRemember.stateOf(null);
            case 21:
                return new LocalState();
            case 22:
                // Registers an initializer for RegisteredViewModel, made by ByteSelectorFunction
                // kind 23, and returns the built result.
                CompatHolder serializersModuleBuilder = new CompatHolder((byte) 22);
                ByteSelectorFunction byteSelectorFunction = new ByteSelectorFunction((byte) 23);
                serializersModuleBuilder.addInitializer(ReflectionHelper.kotlinClass(RegisteredViewModel.class), byteSelectorFunction);
                return serializersModuleBuilder.build();
            default:
                return new ObjectSerializer("com.brasario.checador.navigation.QrCheckInRoute", QrCheckInRoute.INSTANCE, new Annotation[0]);
        }
    }

    public ProviderFactory(WorkdayViewModel workdayViewModel, byte b) {
        this.kind = b;
    }

    /** GeoCheckUtils.getCameraProvider's: the context its camera provider is for (null in every other use). */
    public android.content.Context context;

    public ProviderFactory(android.content.Context context, byte b) {
        this.kind = b;
        this.context = context;
    }
}
