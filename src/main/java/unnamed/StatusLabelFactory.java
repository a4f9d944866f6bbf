package unnamed;

/** The face-capture screen's camera switch button: flips the preferred camera between front and back. */
public final class StatusLabelFactory implements ZeroArgFunction {
    public final MutableStateHolder preferFrontCamera;
    public final byte kind;

    public StatusLabelFactory(MutableStateHolder preferFrontCamera, byte kind) {
        this.preferFrontCamera = preferFrontCamera;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        preferFrontCamera.setValue(!(Boolean) preferFrontCamera.getValue());
        return UnitValue.INSTANCE;
    }
}
