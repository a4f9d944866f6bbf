package unnamed;

/**
 * The regulations' agreement dialog (PdfScreens.AcceptanceSheet: the signature pad with Borrar,
 * Cancelar, Firmar y aceptar) under the name FileTransferAction restarts it by. GUESS: the compiled
 * dialog's callers are not in the tree, so its parameters are read as AcceptanceSheet's: the first
 * flag is submitting, onAccept gets the signature (and Unit), onDismiss gets Unit; the second flag
 * and the modifier have no counterpart in AcceptanceSheet (a Dialog window).
 */
final class AgreementDialogs {
    private AgreementDialogs() {
    }

    static void showAgreementDialog(boolean submitting, SuspendFunction2 onAccept, Callback onDismiss, boolean secondFlag,
            ComposeState modifier, Composer composer, int changed) {
        PdfScreens.AcceptanceSheet(submitting, () -> {
            onDismiss.invoke(kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }, signature -> {
            onAccept.invoke(signature, kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
