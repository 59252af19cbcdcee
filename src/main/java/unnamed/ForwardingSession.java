/*
 * A child composition context that hands most work to the parent of its owning ComposerNode. It
 * keeps its own key, two flags, an empty local map and a set of registered composers.
 * startComposing and endComposing raise and lower the owner's composingDepth, so calls should come
 * in pairs. register adds composers to the set. unregister and dispose remove composers' tokens
 * from every observer set added through addObserverSet, and dispose also empties the composer set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ForwardingSession extends ParentContext {
	public final boolean primaryFlag;
	public final boolean secondaryFlag;
	public final long key;
	public final ComposerNode owner;
	public final ObjectSet composers;
	public final StateValue localState;
	/**
	 * Created by the first addObserverSet call and null until then; while null, unregister and
	 * dispose have no tokens to remove.
	 */
	public HashSet observerSets;

	public ForwardingSession(ComposerNode owner, long key, boolean primaryFlag, boolean secondaryFlag, ContextOwner contextOwner) {
		this.primaryFlag = primaryFlag;
		this.secondaryFlag = secondaryFlag;
		this.key = key;
		this.owner = owner;
		ObjectSet emptySet = ObjectSets.EMPTY;
		this.composers = new ObjectSet();
		// The local map starts as LocalMap.EMPTY, and localMap reads it back from this state.
		this.localState = new StateValue(LocalMap.EMPTY, Policies.DEFAULT);
	}

	@Override
	public final void compose(CompositionHandle composition, InvocationHandler content) {
		this.owner.parent.compose(composition, content);
	}

	@Override
	public final ObjectSet composeCollecting(CompositionHandle composition, PauseCheck pauseCheck, InvocationHandler content) {
		return this.owner.parent.composeCollecting(composition, pauseCheck, content);
	}

	@Override
	public final void endComposing() {
		ComposerNode composerNode = this.owner;
		composerNode.composingDepth--;
	}

	@Override
	public final boolean isEnabled() {
		return this.owner.parent.isEnabled();
	}

	@Override
	public final boolean primaryFlag() {
		return this.primaryFlag;
	}

	@Override
	public final boolean secondaryFlag() {
		return this.secondaryFlag;
	}

	@Override
	public final long key() {
		return this.key;
	}

	@Override
	public final LocalScope localScope() {
		return this.owner.locals;
	}

	@Override
	public final LocalMap localMap() {
		return (LocalMap) this.localState.getValue();
	}

	@Override
	public final ExecutionContext executionContext() {
		return this.owner.parent.executionContext();
	}

	@Override
	public final boolean isActive() {
		return this.owner.parent.isActive();
	}

	@Override
	public final void invalidate(CompositionHandle composition) {
		ComposerNode composerNode = this.owner;
		composerNode.parent.invalidate(composerNode.locals);
		// Invalidates the owner's locals before the given composition, both through the owner's
		// parent.
		composerNode.parent.invalidate(composition);
	}

	@Override
	public final ResolvedState resolveState(StateReference reference) {
		return this.owner.parent.resolveState(reference);
	}

	@Override
	public final ObjectSet recompose(CompositionHandle composition, PauseCheck pauseCheck, ObjectSet invalidated) {
		return this.owner.parent.recompose(composition, pauseCheck, invalidated);
	}

	@Override
	public final void addObserverSet(Set set) {
		// Sets are kept in a HashSet, so equal sets are stored once.
		HashSet hashSet = this.observerSets;
		if (hashSet == null) {
			hashSet = new HashSet();
			this.observerSets = hashSet;
		}
		hashSet.add(set);
	}

	@Override
	public final void register(ComposerNode composerNode) {
		this.composers.add(composerNode);
	}

	@Override
	public final void release(ReleasedEntry entry) {
		this.owner.parent.release(entry);
	}

	@Override
	public final void attach(CompositionHandle composition) {
		this.owner.parent.attach(composition);
	}

	@Override
	public final LookupResult lookup(LookupKey lookupKey) {
		return this.owner.parent.lookup(lookupKey);
	}

	@Override
	public final void startComposing() {
		ComposerNode composerNode = this.owner;
		composerNode.composingDepth++;
	}

	@Override
	public final void unregister(ComposerNode composerNode) {
		// The node's token is removed from every observer set before the node leaves the composer
		// set.
		HashSet hashSet = this.observerSets;
		if (hashSet != null) {
			Iterator it = hashSet.iterator();
			while (it.hasNext()) {
				Set set = (Set) it.next();
				composerNode.getClass();
				set.remove(composerNode.token());
			}
		}
		if (composerNode != null) {
			this.composers.remove(composerNode);
		}
	}

	@Override
	public final void detach(CompositionHandle composition) {
		this.owner.parent.detach(composition);
	}

	/**
	 * When no observer set was ever added, the composers are cleared without touching any tokens.
	 */
	public final void dispose() {
		ObjectSet registered = this.composers;
		if (registered.isNotEmpty()) {
			HashSet hashSet = this.observerSets;
			if (hashSet != null) {
				long[] metadata = registered.metadata;
				Object[] elements = registered.elements;
				// Walks the composer set's table by groups: group g covers elements 8g to 8g+7,
				// and lastGroup is the metadata length minus 2, so four longs give groups 0 to 2.
				int lastGroup = metadata.length - 2;
				if (lastGroup >= 0) {
					int group = 0;
					// Each metadata long holds eight control bytes; a byte below 128 marks a used slot.
					while (true) {
						long control = metadata[group];
						// The mask test skips a group only when none of its eight control bytes
						// marks a used slot.
						if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
							// Groups before lastGroup scan 8 slots. On the last group, group -
							// lastGroup is 0, whose complement shifted right by 31 is 1, so it
							// scans 7 slots and the break below ends the walk.
							int slots = 8 - ((~(group - lastGroup)) >>> 31);
							for (int slot = 0; slot < slots; slot++) {
								if ((control & 255) < 128) {
									// Slot 3 of group 2, for example, is element 19.
									ComposerNode composerNode = (ComposerNode) elements[(group << 3) + slot];
									Iterator it = hashSet.iterator();
									while (it.hasNext()) {
										((Set) it.next()).remove(composerNode.token());
									}
								}
								control >>= 8;
							}
							if (slots != 8) {
								break;
							}
						}
						if (group == lastGroup) {
							break;
						} else {
							group++;
						}
					}
				}
			}
			// Clearing runs whether or not any observer set existed.
			registered.clear();
		}
	}
}
