package unnamed;

/** AppCompat's list popup window (MenuPopupWindow) under an invented name: modal flag and re-show. */
public abstract class ListPopupHelper {
    public boolean hidden;

    public abstract void update();
}
