/*
 * Firebase ObjectEncoder singleton that writes a TimeWindow's startMs and endMs under two field
 * descriptors.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    /**
     * Both descriptors are built once, with ComposeKeyHelper.withTag numbers 1 and 2, and shared
     * by every encode call.
     */
    public static final FieldDescriptor startMsDescriptor = ComposeKeyHelper.withTag(1, FieldDescriptor.builder("startMs"));

    public static final FieldDescriptor endMsDescriptor = ComposeKeyHelper.withTag(2, FieldDescriptor.builder("endMs"));

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both casts require a TimeWindow and an ObjectEncoderContext; any other type throws
        // ClassCastException.
        TimeWindow window = (TimeWindow) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(startMsDescriptor, window.startMs);
        encoderContext.add(endMsDescriptor, window.endMs);
    }
}
