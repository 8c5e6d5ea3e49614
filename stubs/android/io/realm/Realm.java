/*
 * Stand-in for Realm's Realm (Realm's own library loads a native library built for Android devices
 * only, which can't load under Robolectric). It keeps the objects of each class in memory, finds
 * them by field equality, replaces by the @PrimaryKey field, hands out detached copies, and writes
 * all its objects (which must be Serializable) to the configuration's file in the app's files
 * directory when a transaction ends. It does not encrypt.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class Realm {
    private static Context applicationContext;

    private final File file;
    private HashMap<String, ArrayList<Object>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Each call makes a new instance that rereads the file, unlike Realm, which hands out a
     * cached, reference-counted instance per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) before Realm.getInstance");
        }
        return new Realm(new File(applicationContext.getFilesDir(), configuration.name));
    }

    @SuppressWarnings("unchecked")
    private Realm(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                tables = (HashMap<String, ArrayList<Object>>) read(in);
            } catch (IOException | ClassNotFoundException e) {
                // An unreadable file is dropped, as deleteRealmIfMigrationNeeded would.
                tables = new HashMap<>();
            }
        }
    }

    private List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getName(), name -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, (List<E>) (List<?>) table(clazz));
    }

    public void executeTransaction(Transaction transaction) {
        // If execute throws, its changes stay in memory and nothing is written, unlike Realm,
        // which cancels the transaction and rolls them back.
        transaction.execute(this);
        try (OutputStream out = new FileOutputStream(file)) {
            write(tables, out);
        } catch (IOException e) {
            throw new IllegalStateException("Can't write " + file, e);
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        E stored = copy(object);
        List<Object> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = RealmQuery.fieldValue(object, key.getName());
            table.removeIf(other -> Objects.equals(RealmQuery.fieldValue(other, key.getName()), id));
        }
        table.add(stored);
        return stored;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    void delete(List<?> objects) {
        for (Object object : objects) {
            table(object.getClass()).removeIf(stored -> stored == object);
        }
    }

    static Field field(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            write(object, bytes);
            return (E) read(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Can't copy " + object, e);
        }
    }

    private static void write(Object object, OutputStream out) throws IOException {
        ObjectOutputStream objects = new ObjectOutputStream(out);
        objects.writeObject(object);
        objects.flush();
    }

    private static Object read(InputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream objects = new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // The app's classes come from the loader that loaded this stand-in.
                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
            }
        };
        return objects.readObject();
    }
}
