package unnamed;

/** The kiosk's face photo step: the face camera, handing the photo to onCaptured; leaving it reports to onError. */
final class FaceCapture {
    private FaceCapture() {
    }

    static void screen(int changed, Composer composer, Callback onCaptured, Callback onError, Object modifier) {
        ZeroArgFunction cancel = () -> onError.invoke("Captura cancelada");
        FaceCaptureScreens.FaceCameraContent("", false, onCaptured, cancel, UiModifier.of(UiModifier.real(modifier)), composer, 0);
    }
}
