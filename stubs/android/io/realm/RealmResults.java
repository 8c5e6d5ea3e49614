/*
 * Stand-in for Realm's RealmResults: a fixed list of the realm's own objects.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        // Copies the matches once, unlike Realm's live results, which follow later changes.
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        boolean any = !objects.isEmpty();
        realm.delete(objects);
        objects.clear();
        return any;
    }
}
