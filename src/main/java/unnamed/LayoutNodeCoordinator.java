/*
 * Lookahead placeable bound to one NodeWrapper. It stores the lookahead measure result, its
 * position and a snapshot of the alignment lines. Density, font scale, layout direction and parent
 * data are read through the wrapper, and child and previous lookups go to the wrapper's child or
 * parent lookahead. setMeasureResult must run before getMeasureResult or any placement that needs
 * it, or those calls throw a state error. Placing updates the position, tells the lookahead pass
 * when it moved, and then places children unless the placement is shallow.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LayoutNodeCoordinator extends PlaceableBase implements MeasureContext {

    /**
     * Null until alignment lines first change, then reused and refilled in place.
     */
    public LinkedHashMap previousAlignmentLines;

    public MeasureOutcome measureResult;

    public final NodeWrapper coordinator;

    /**
     * Offset packed into one long; it starts at zero and changes only through setPosition.
     */
    public long position;

    public final DelegateCoordinates coordinates;

    public final KeyIntMap cachedValues;

    public LayoutNodeCoordinator(NodeWrapper coordinator) {
        this.coordinator = coordinator;
        this.position = 0L;
        this.coordinates = new DelegateCoordinates(this);
        KeyIntMap empty = KeyIntMaps.EMPTY;
        this.cachedValues = new KeyIntMap();
    }

    @Override
    public final PlaceableBase getChild() {
        NodeWrapper wrapper = this.coordinator.childWrapper;
        if (wrapper != null) {
            return wrapper.getLookahead();
        }
        return null;
    }

    @Override
    public final Coordinates getLookaheadDelegate() {
        return this.coordinates;
    }

    @Override
    public final MeasureOutcome getMeasureResult() {
        MeasureOutcome result = this.measureResult;
        if (result != null) {
            return result;
        }
        // Throws when no result has been set, or after it was set to null.
        throw ComposeKeyHelper.stateError("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final PlaceableBase getPreviousCoordinator() {
        NodeWrapper wrapper = this.coordinator.parentWrapper;
        if (wrapper != null) {
            return wrapper.getLookahead();
        }
        return null;
    }

    @Override
    public final float getDensity() {
        return this.coordinator.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.coordinator.getFontScale();
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.coordinator.layoutNode.layoutDirection;
    }

    @Override
    public final LayoutTreeNode getLayoutNode() {
        return this.coordinator.layoutNode;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final Object getParentData() {
        return this.coordinator.getParentData();
    }

    @Override
    public final void placeAt(long j, float f, Callback callback) {
        setPosition(j);
        if (!this.shallowPlacing) {
            placeInternal();
        }
    }

    @Override
    public final void placeAtCurrentPosition() {
        placeAt(this.position, 0.0f, null);
    }

    public void placeInternal() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long j) {
        // The pass is notified and alignment invalidated only when the offset really changed.
        if (!IntOffsets.areEqual(this.position, j)) {
            this.position = j;
            NodeWrapper wrapper = this.coordinator;
            LayoutTreeNode layoutNode = wrapper.layoutNode;
            LookaheadPass pass = layoutNode.layoutDelegate.lookaheadPass;
            // The lookahead pass may be absent here, so it is checked before use.
            if (pass != null) {
                pass.onPositionChanged();
            }
            PlaceableBase.invalidateAlignment(wrapper);
        }
        // Applies the placement unless alignment placing is in progress; this needs a measure
        // result.
        if (!this.alignmentPlacing) {
            applyPlacement(new MeasuredPlacement(getMeasureResult(), this));
        }
    }

    /**
     * Adds up the positions of each coordinator from this one up to, but not including, ancestor.
     * Coordinators flagged motionPlaced are skipped when skipMotionPlaced is true. Example: child
     * at (10,5) in parent at (20,0) gives (30,5) relative to the grandparent. ancestor must lie on
     * the parent chain; otherwise the walk reaches a wrapper with no parent.
     */
    public final long offsetTo(LayoutNodeCoordinator ancestor, boolean skipMotionPlaced) {
        LayoutNodeCoordinator current = this;
        long offset = 0L;
        while (!current.equals(ancestor)) {
            if (!current.motionPlaced || !skipMotionPlaced) {
                offset = IntOffsets.plus(offset, current.position);
            }
            NodeWrapper parent = current.coordinator.parentWrapper;
            current = parent.getLookahead();
        }
        return offset;
    }

    public final void setMeasureResult(MeasureOutcome result) {
        if (result != null) {
            // Width in the high 32 bits, height in the low 32 bits.
            setMeasuredSize((long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL);
        } else {
            // A null result records a zero size.
            setMeasuredSize(0L);
        }
        // Alignment bookkeeping runs only when the result changed and is non-null.
        if (!ObjectEquality.areEqual(this.measureResult, result) && result != null) {
            Map previous = this.previousAlignmentLines;
            // Marks alignments dirty when either the old or the new lines are non-empty and they
            // differ. Example: no previous map and an empty new map does nothing.
            if ((previous != null && !previous.isEmpty() || !result.getAlignmentLines().isEmpty())
                    && !ObjectEquality.areEqual(result.getAlignmentLines(), this.previousAlignmentLines)) {
                LookaheadPass pass = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
                pass.alignments.markDirty();
                LinkedHashMap lines = this.previousAlignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap();
                    this.previousAlignmentLines = lines;
                }
                // Refills the existing map, so the snapshot matches the new result's lines.
                lines.clear();
                lines.putAll(result.getAlignmentLines());
            }
        }
        // Stored last, so the equality check above compares against the previous result.
        this.measureResult = result;
    }
}
