package unnamed;

import kotlin.jvm.functions.Function1;

/** Formats one edit command for the batch error message, marking the one that failed. */
public final class CommandFormatter implements Function1<Object, CharSequence> {
    public final EditCommand failedCommand;
    public final CameraCaptureHolder processor;

    public CommandFormatter(EditCommand failedCommand, CameraCaptureHolder processor) {
        this.failedCommand = failedCommand;
        this.processor = processor;
    }

    @Override
    public CharSequence invoke(Object command) {
        return (failedCommand == command ? " > " : "   ") + command;
    }
}
