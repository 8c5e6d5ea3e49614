/*
 * Stand-in for Realm's RealmObject (Realm's own library loads a native library built for Android
 * devices only). Records of this stand-in are plain objects, kept by Realm.
 */
package io.realm;

public abstract class RealmObject {
}
