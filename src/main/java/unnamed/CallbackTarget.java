package unnamed;

import androidx.core.provider.FontsContractCompat;

/** androidx.core's FontRequestCallback under an invented name. */
public class CallbackTarget extends FontsContractCompat.FontRequestCallback {
}
