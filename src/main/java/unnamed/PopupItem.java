package unnamed;

/** One shown menu of AppCompat's cascading popup (CascadingMenuInfo) under an invented name. */
public final class PopupItem {
    public final ListPopupHelper helper;

    public PopupItem(ListPopupHelper helper) {
        this.helper = helper;
    }
}
