/*
 * Hosts a pool of MapRenderer child views and binds them to RecyclableItems, keeping two maps in
 * the assignments object in step: one from item to view and one from view to item. The group
 * measures to zero, lays nothing out and ignores layout requests. obtainView returns an item's
 * existing view if it has one; otherwise it takes a free view, or creates or takes over a view in
 * round-robin order.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewRecycler extends ViewGroup implements MapViewModel.Recycler {
    /**
     * Bounds the rotation, so nextIndex cycles through 0 to 4.
     */
    public final byte maxViews;
    public final ArrayList views;
    public final ArrayList freeViews;
    public final RippleHostMap assignments;
    public int nextIndex;

    public ViewRecycler(Context context) {
        super(context);
        this.maxViews = 5;
        this.views = new ArrayList();
        this.freeViews = new ArrayList();
        this.assignments = new RippleHostMap();
        // Children are not clipped, since the group itself measures 0 by 0.
        this.setClipChildren(false);
        MapRenderer view = new MapRenderer(context);
        this.addView(view);
        // The first view starts both pooled and free, and nextIndex starts at 1 so the rotation
        // begins after it.
        this.views.add(view);
        this.freeViews.add(view);
        this.nextIndex = 1;
        this.setTag(2131230829, Boolean.TRUE);
    }

    @Override
	public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
	public final void onMeasure(int i, int i2) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
	public final void requestLayout() {
    }

    public final MapRenderer obtainView(RecyclableItem item) {
		LinkedHashMap linkedMap = (LinkedHashMap) this.assignments.holder;
		LinkedHashMap linkedMap2 = (LinkedHashMap) this.assignments.holder;
		LinkedHashMap linkedMap3 = (LinkedHashMap) this.assignments.extra;
		MapRenderer existing = (MapRenderer) linkedMap.get(item);
		if (existing != null) {
			return existing;
		}
		ArrayList arrayList = this.freeViews;
		MapRenderer newView = (MapRenderer) (arrayList.isEmpty() ? null : arrayList.remove(0));
		if (newView == null) {

			int renderSize = this.nextIndex;
			ArrayList arrayList2 = this.views;
			int viewsSize = ComposableRenderer.lastIndex(arrayList2);

			// When nextIndex is past the last index of views, the pool grows by one view.
			// Otherwise the view at nextIndex is taken away from its current item.
			if (renderSize > viewsSize) {
				MapRenderer view2 = new MapRenderer(this.getContext());
				this.addView(view2);
				arrayList2.add(view2);
				newView = view2;
			} else {
				// reuse views in round-robin order, detaching the previous owner
				newView = (MapRenderer) arrayList2.get(this.nextIndex);
				// The old item is detached and both of its map entries are removed before the view
				// is reset, so neither map keeps a stale pairing.
				RecyclableItem previousItem = (RecyclableItem) linkedMap3.get(newView);
				if (previousItem != null) {
					previousItem.detach();
					MapRenderer previousView = (MapRenderer) linkedMap2.get(previousItem);
					if (previousView != null) {
						linkedMap3.remove(previousView);
					}
					linkedMap2.remove(previousItem);
					newView.reset();
				}
			}
		
			renderSize = this.nextIndex;
			// nextIndex advances and wraps after 4, so 3 becomes 4 and 4 becomes 0.
			if (renderSize < this.maxViews - 1) {
				this.nextIndex = renderSize +  1;
			} else {
				this.nextIndex = 0;
			}

		}

		// Both directions are recorded so that a later takeover can find the item that owns a
		// view.
		linkedMap2.put(item, newView);
		linkedMap3.put(newView, item);
		return newView;
    }
}
