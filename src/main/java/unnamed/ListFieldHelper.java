/*
 * Reads and replaces list fields of an object addressed by a raw field offset through
 * UnsafeAccess: making the stored list unmodifiable, merging one object's list into another's, and
 * getting a mutable list in place through ListFactory.mutableListAt.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListFieldHelper {

    public static final ListFactory listFactory = new ListFactory();
    public static final EmptyListFactory emptyListFactory = new EmptyListFactory();

    // Replaces the list at the offset with an unmodifiable one; lists that are already unmodifiable stay as they are.
    public void makeListImmutable(long offset, Object target) {
        // A null field throws NullPointerException at the getClass check.
        List list = (List) UnsafeAccess.getObject(offset, target);
        List immutableList;
        if (list instanceof LazyList) {
            immutableList = ((LazyList) list).unmodifiableView();
        } else if (ListFactory.unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // A list that is both a PrimitiveList and a FieldList is frozen in place by clearing
            // isMutable, so the field keeps the same object and nothing is written back.
            if (list instanceof PrimitiveList && (list instanceof FieldList)) {
                FieldList fieldList = (FieldList) list;
                AbstractFieldList abstractList = (AbstractFieldList) fieldList;
                if (abstractList.isMutable) {
                    abstractList.isMutable = false;
                    return;
                }
                return;
            }
            immutableList = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(target, offset, immutableList);
    }

    public void mergeList(Object target, long offset, Object source) {
        List sourceList = (List) UnsafeAccess.getObject(offset, source);
        // If the list from mutableListAt is empty, the source's own list object is stored in the
        // target, so both objects then share it; otherwise the source items are appended to it and
        // it is stored back. For a list holding [a] and a source [b, c], the target ends with [a,
        // b, c].
        List mutableListAt = ListFactory.mutableListAt(target, offset, sourceList.size());
        int size = mutableListAt.size();
        int size2 = sourceList.size();
        if (size > 0 && size2 > 0) {
            mutableListAt.addAll(sourceList);
        }
        if (size > 0) {
            sourceList = mutableListAt;
        }
        UnsafeAccess.putObject(target, offset, sourceList);
    }

    public List newListAt(long offset, Object target) {
        return ListFactory.mutableListAt(target, offset, 10);
    }
}
