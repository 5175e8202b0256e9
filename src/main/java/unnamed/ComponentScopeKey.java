/*
 * Defines a scope key that carries a BindingSet, plus a ROOT key built once in the static
 * initializer. getCombinedBindings starts from the empty set and folds this key's bindings into
 * it, so it returns this.bindings itself. For two distinct sets, the merge path copies every entry
 * of each set and its parent chain into one map.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class ComponentScopeKey extends ScopeKey {
    public final BindingSet bindings;

    static {
        // ROOT gets a fresh random UUID each time the class loads, with its name derived from that
        // UUID through ScopeKey.nameFor, no bindings and the default scope configuration.
        UUID randomUUID = UUID.randomUUID();
        ROOT = new ComponentScopeKey("<skip trace>", randomUUID, ScopeKey.nameFor(randomUUID), BindingSets.EMPTY, ScopeFactory.createDefault());
    }

    public ComponentScopeKey(String str, UUID uuid, String str2, BindingSet bindingSet, ScopeConfig scopeConfig) {
        super(str, uuid, str2, scopeConfig);
        // Reading bindingSet.key makes a null bindingSet fail here with a NullPointerException
        // before anything is stored.
        FutureUtils.checkNotNull(bindingSet.key);
        this.bindings = bindingSet;
    }

    @Override
    public final BindingSet getCombinedBindings() {
        BindingSet combined = BindingSets.EMPTY;
        BindingSet bindingSet = this.bindings;
        bindingSet.getClass();
        BindingSet bindingSet2 = BindingSets.EMPTY;
        if (bindingSet != bindingSet2) {
            combined.getClass();
            if (combined == bindingSet2) {
                combined = bindingSet;
            } else {
                Set<BindingSet> of = Defaults.setOf(new Object[]{bindingSet, combined}, 2);
                if (of.isEmpty()) {
                    combined = bindingSet2;
                } else if (of.size() == 1) {
                    combined = of.iterator().next();
                } else {
                    // Counts the entries of each set and all of its parents to size the merged
                    // map.
                    int i = 0;
                    for (BindingSet bindingSet3 : of) {
                        do {
                            i += bindingSet3.map.size;
                            bindingSet3 = bindingSet3.parent;
                        } while (bindingSet3 != null);
                    }
                    if (i == 0) {
                        combined = bindingSet2;
                    } else {
                        BindingMap bindingMap = new BindingMap(i);
                        for (BindingSet bindingSet4 : of) {
                            do {
                                int i2 = 0;
                                while (true) {
                                    BindingMap bindingMap2 = bindingSet4.map;
                                    if (i2 < bindingMap2.size) {
                                        // A key already present in the merged map fails
                                        // checkArgument with the Duplicate bindings message naming
                                        // that key.
                                        FutureUtils.checkArgument(bindingMap.put((BindingKey) bindingMap2.keyAt(i2), bindingMap2.valueAt(i2)) == null, "Duplicate bindings: %s", bindingMap2.keyAt(i2));
                                        i2++;
                                    } else {
                                        break;
                                    }
                                }
                                bindingSet4 = bindingSet4.parent;
                            } while (bindingSet4 != null);
                        }
                        combined = new BindingSets(null, bindingMap).build();
                    }
                }
            }
        }
        return combined;
    }

    public static final ComponentScopeKey ROOT;
}
