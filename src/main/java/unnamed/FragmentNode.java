package unnamed;

/** A fragment as the lifecycle dispatcher reads it: the manager it is attached to. */
public final class FragmentNode {
    public final FragmentStackManager parentManager;

    public FragmentNode(FragmentStackManager parentManager) {
        this.parentManager = parentManager;
    }

    public FragmentStackManager getParentFragmentManager() {
        return parentManager;
    }
}
