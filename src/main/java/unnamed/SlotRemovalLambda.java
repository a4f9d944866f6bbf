/*
 * A one-argument callback with two behaviours chosen by kind, where request and target hold
 * different types per kind. Kind 0 prunes an observed scope's read set: for each occupied entry
 * whose stored token differs from slot, it removes the scope from the observer's mappings and
 * deletes the entry. Any other kind runs a placement action whose shift is clamped by the scroll
 * position and slot.
 */
package unnamed;

public final class SlotRemovalLambda extends LambdaBase implements Callback {
    public final byte kind;
    public final Object request;
    public final int slot;
    public final Object target;

    public SlotRemovalLambda(byte b, int i, Object obj, Object obj2) {
        super(1);
        this.kind = b;
        this.request = obj;
        this.slot = i;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object receiver = this.target;
        int slot = this.slot;
        Object request = this.request;
        switch (b) {
            case 0: {
                ChangeObserver node = (ChangeObserver) obj;
                ComposeCompilerTimeouts map = (ComposeCompilerTimeouts) receiver;
                ObservedScope scope = (ObservedScope) request;
                // Pruning runs only when the scope still carries this slot's token, uses this same
                // map, and the node is a ChangeObserverImpl; otherwise nothing changes.
                if (scope.token == slot && ObjectEquality.same(map, scope.map) && (node instanceof ChangeObserverImpl)) {
                    long[] controlBytes = map.metadata;
                    // last is the index of the final metadata group scanned. A metadata array
                    // shorter than two words leaves nothing to scan.
                    int last = controlBytes.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long group = controlBytes[i];
                            // Scan the eight slots of this group that hold entries
                            if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                                // This gives 8 for every group before last and 7 at last. For i=3
                                // and last=5, ~(-2)=1 shifts to 0; for i=last, ~0=-1 shifts to 1.
                                int slotsInGroup = 8 - ((~(i - last)) >>> 31);
                                for (int j = 0; j < slotsInGroup; j++) {
                                    // Tests the low byte of the shifted group word, where a value
                                    // under 128 marks an occupied slot; the word shifts right by 8
                                    // after each slot.
                                    if ((group & 0xffL) < 128L) {
                                        // The slot index is the group times eight plus the
                                        // position: group 2, position 3 gives 19.
                                        int index = (i << 3) + j;
                                        Object key = map.keys[index];
                                        // An entry is stale when its recorded token differs from
                                        // the current slot.
                                        boolean stale = map.values[index] != slot;
                                        if (stale) {
                                            ChangeObserverImpl observer = (ChangeObserverImpl) node;
                                            MultiValueMap scopeMap = observer.scopeMap;
                                            ColorRemember.removeMapping(scopeMap, key, scope);
                                            if (key instanceof StateRef) {
                                                StateRef state = (StateRef) key;
                                                // The state leaves the observer's pending set only
                                                // once no scope maps to it any more. Derived-state
                                                // records for the key are dropped either way.
                                                if (!scopeMap.containsKey(state)) {
                                                    ColorRemember.removeState(observer.pendingStates, state);
                                                }
                                                MultiValueMap derived = scope.derivedStates;
                                                if (derived != null) {
                                                    derived.removeKey(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            map.removeValueAt(index);
                                        }
                                    }
                                    group >>= 8;
                                }
                                // The scan ends after the shorter final group.
                                if (slotsInGroup != 8) {
                                    return unitValue;
                                }
                            }
                            if (i == last) {
                                return unitValue;
                            }
                            i++;
                        }
                    }
                }
                return unitValue;
            }
            default: {
                PlacementContext builder = (PlacementContext) obj;
                ScrollRequest scrollRequest = (ScrollRequest) request;
                int indexForOffset = scrollRequest.scroller.position.getIndex();
                if (indexForOffset < 0) {
                    indexForOffset = 0;
                }
                // Example: index 5 and slot 3 give endShift -3. Not reversed gives start -3 and
                // end 0; reversed gives start 0 and end -3. A negative scroll index counts as 0,
                // which gives no shift.
                int endShift = -Math.min(indexForOffset, slot);
                int startShift = scrollRequest.reversed ? 0 : endShift;
                if (!scrollRequest.reversed) {
                    endShift = 0;
                }
                PlaceAction placeAction = new PlaceAction((PlaceableItem) receiver, startShift, endShift, (byte) 3);
                // active is true only while the place action runs.
                builder.active = true;
                placeAction.invoke(builder);
                builder.active = false;
                return unitValue;
            }
        }
    }
}
