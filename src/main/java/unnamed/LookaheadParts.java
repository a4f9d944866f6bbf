package unnamed;

// The names LayoutNodeCoordinator (Compose ui's LookaheadDelegate: a node coordinator's lookahead
// measure and placement) uses. The layout node, its coordinators and lookahead pass are internal
// to Compose ui; these hold only what the delegate reads and calls.

/** A map from keys to ints (androidx.collection's MutableObjectIntMap): alignment line positions. */
class KeyIntMap extends ComposeCompilerTimeouts {
}

final class KeyIntMaps {
    static final KeyIntMap EMPTY = new KeyIntMap();

    private KeyIntMaps() {
    }
}

/** Packed int offsets (Compose's IntOffset): x in the high 32 bits, y in the low ones. */
final class IntOffsets {
    private IntOffsets() {
    }

    static boolean areEqual(long a, long b) {
        return a == b;
    }

    static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}

/** A node's layout coordinates. */
interface Coordinates {
}

/** The coordinates of a lookahead delegate (Compose's LookaheadLayoutCoordinates). */
final class DelegateCoordinates implements Coordinates {
    final LayoutNodeCoordinator delegate;

    DelegateCoordinates(LayoutNodeCoordinator delegate) {
        this.delegate = delegate;
    }
}

/** A layout node's lookahead pass: told when a child moves, and its alignment lines to redo. */
final class LookaheadPass {
    static final class Alignments {
        boolean dirty;

        void markDirty() {
            dirty = true;
        }
    }

    final Alignments alignments = new Alignments();
    boolean childPlacedChanged;

    void onPositionChanged() {
        childPlacedChanged = true;
    }
}

/** A layout node (Compose's LayoutNode): its direction, and its layout delegate's lookahead pass. */
final class LayoutTreeNode {
    static final class Delegate {
        LookaheadPass lookaheadPass;
    }

    LayoutDirectionKind layoutDirection = LayoutDirectionKind.Ltr;
    final Delegate layoutDelegate = new Delegate();
}

/** A node coordinator (Compose's NodeCoordinator): its neighbours, node, density and lookahead delegate. */
abstract class NodeWrapper {
    NodeWrapper childWrapper;
    NodeWrapper parentWrapper;
    LayoutTreeNode layoutNode;

    abstract LayoutNodeCoordinator getLookahead();

    abstract float getDensity();

    abstract float getFontScale();

    abstract Object getParentData();
}

/** A measure result placed by a placeable (Compose's PlaceableResult). */
final class MeasuredPlacement {
    final MeasureOutcome result;
    final PlaceableBase placeable;

    MeasuredPlacement(MeasureOutcome result, PlaceableBase placeable) {
        this.result = result;
        this.placeable = placeable;
    }
}

/**
 * A placeable that can measure ahead (Compose's LookaheadCapablePlaceable): its measured size, how
 * it is being placed, and the members a lookahead delegate gives.
 */
abstract class PlaceableBase {
    boolean shallowPlacing;
    boolean alignmentPlacing;
    boolean motionPlaced;
    long measuredSize;
    MeasuredPlacement placement;

    /** Width in the high 32 bits, height in the low ones. */
    void setMeasuredSize(long size) {
        measuredSize = size;
    }

    void applyPlacement(MeasuredPlacement placement) {
        this.placement = placement;
    }

    /** The wrapper's node has its alignment lines to compute again. */
    static void invalidateAlignment(NodeWrapper wrapper) {
        LookaheadPass pass = wrapper.layoutNode.layoutDelegate.lookaheadPass;
        if (pass != null) {
            pass.alignments.markDirty();
        }
    }

    public abstract PlaceableBase getChild();

    public abstract Coordinates getLookaheadDelegate();

    public abstract MeasureOutcome getMeasureResult();

    public abstract PlaceableBase getPreviousCoordinator();

    public abstract LayoutTreeNode getLayoutNode();

    public abstract boolean hasMeasureResult();

    public abstract boolean isAttached();

    public abstract long getPosition();

    public abstract Object getParentData();

    public abstract void placeAt(long position, float zIndex, Callback layerBlock);

    public abstract void placeAtCurrentPosition();
}
