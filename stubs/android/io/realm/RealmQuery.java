/*
 * Stand-in for Realm's RealmQuery: conditions are field equalities, read by reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final List<E> candidates;

    RealmQuery(Realm realm, List<E> candidates) {
        this.realm = realm;
        this.candidates = candidates;
    }

    /**
     * Filters at once against the current candidates, unlike Realm, which runs a query only when
     * findFirst, findAll or max is called.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> matching = new ArrayList<>();
        for (E object : candidates) {
            if (Objects.equals(fieldValue(object, fieldName), value)) {
                matching.add(object);
            }
        }
        return new RealmQuery<>(realm, matching);
    }

    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    /** The largest value of the numeric field among the matches, or null when there are none. */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : candidates) {
            Number value = (Number) fieldValue(object, fieldName);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, candidates);
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = Realm.field(object.getClass(), fieldName);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass(), e);
        }
    }
}
