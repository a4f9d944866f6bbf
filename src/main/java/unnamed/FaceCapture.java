package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import com.brasario.checador.data.model.UserProfile;

/**
 * The kiosk's face photo step: the face camera, titled with the employee the keypad found (the kiosk
 * screen's view model, KioskViewModel), handing the photo to onCaptured; leaving it reports to onError.
 */
final class FaceCapture {
    private FaceCapture() {
    }

    static void screen(int changed, Composer composer, Callback onCaptured, Callback onError, Object modifier) {
        ZeroArgFunction cancel = () -> onError.invoke("Captura cancelada");
        UserProfile employee = new ViewModelProvider(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6)).get(KioskViewModel.class).uiState.getValue().profile;
        FaceCaptureScreens.FaceCameraContent(employee == null ? "" : employee.getDisplayName(), false, onCaptured, cancel, UiModifier.of(UiModifier.real(modifier)), composer, 0);
    }
}
