/*
 * A two-argument composable callback whose kind picks what it renders. Kinds 0, 1 and 2 draw the
 * same PDF document view from an agreement, a file, two flags and a callback. Kind 3 shows the
 * agreement dialog from a function, a callback, two flags and a compose state. primary and
 * secondary hold each kind's two objects untyped, and invoke casts them back, so a constructor and
 * the kind it sets must agree.
 */
package unnamed;

import java.io.File;

public final class FileTransferAction implements SuspendFunction2 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Callback callback;

    /**
     * Fixes the kind at 3, which invoke handles in its default branch, storing the function as
     * primary and the compose state as secondary.
     */
    public FileTransferAction(boolean z, SuspendFunction2 suspendFunction2, Callback callback, boolean z2, ComposeState composeState, int i) {
        this.kind = 3;
        this.firstFlag = z;
        this.primary = suspendFunction2;
        this.callback = callback;
        this.secondFlag = z2;
        this.secondary = composeState;
    }

    /**
     * The caller's byte becomes the kind and must be 0, 1 or 2. Any other value reaches the
     * default branch, which casts primary to SuspendFunction2 and secondary to ComposeState.
     */
    public FileTransferAction(Agreement agreement, File file, boolean z, boolean z2, Callback callback, int i, byte b) {
        this.kind = b;
        this.primary = agreement;
        this.secondary = file;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = callback;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                Agreement agreement = (Agreement) this.primary;
                File file = (File) this.secondary;
                // The first argument is the composer, and the second is an Integer of changed
                // flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Calls getClass on the Integer, which only throws when it is null; its value is
                // never read. Instead, mixBits(1) supplies the flags for the nested view.
                PdfScreens.PdfDocumentView(agreement, file, this.firstFlag, this.secondFlag, (kotlin.jvm.functions.Function1) this.callback, composer, ChangedFlags.mixBits(1));
                return unitValue;
            case 1:
                Agreement agreement2 = (Agreement) this.primary;
                File file2 = (File) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PdfScreens.PdfDocumentView(agreement2, file2, this.firstFlag, this.secondFlag, (kotlin.jvm.functions.Function1) this.callback, composer2, ChangedFlags.mixBits(1));
                return unitValue;
            case 2:
                Agreement agreement3 = (Agreement) this.primary;
                File file3 = (File) this.secondary;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PdfScreens.PdfDocumentView(agreement3, file3, this.firstFlag, this.secondFlag, (kotlin.jvm.functions.Function1) this.callback, composer3, ChangedFlags.mixBits(1));
                return unitValue;
            default:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.primary;
                ComposeState composeState = (ComposeState) this.secondary;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The dialog receives flags derived from 385 rather than from the incoming
                // Integer, which is likewise only null-checked.
                AgreementDialogs.showAgreementDialog(this.firstFlag, suspendFunction2, this.callback, this.secondFlag, composeState, composer4, ChangedFlags.mixBits(385));
                return unitValue;
        }
    }
}
