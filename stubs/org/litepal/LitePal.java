/* Stand-in for LitePal (org.litepal, not on Maven Central): over Android's SQLite, a table per entity class, a column per simple field and an autoincrement id. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    /**
     * Only these types become columns in this stub. LitePal itself also maps float, double, Date
     * and more, and stores List<String> fields such as Tab3Model.imgs in a table of their own,
     * which this stub leaves out.
     */
    private static final List<Class<?>> SIMPLE_TYPES = Arrays.asList(String.class, int.class, Integer.class, long.class, Long.class, boolean.class, Boolean.class);
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return table(modelClass).delete(modelClass.getSimpleName(), conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }

    /** Inserts the model as a new row; returns its id, or -1 on failure. */
    public static long insert(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (!field.getName().equals("id")) {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return table(model.getClass()).insert(model.getClass().getSimpleName(), null, values);
    }

    static <T> List<T> find(Class<T> modelClass, String selection, String[] args, String order, String limit) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, selection, args, null, null, order, limit)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (!cursor.isNull(index)) {
                        Class<?> type = field.getType();
                        field.set(model, type == String.class ? cursor.getString(index)
                                : type == int.class || type == Integer.class ? (Object) cursor.getInt(index)
                                : type == long.class || type == Long.class ? (Object) cursor.getLong(index)
                                : Boolean.valueOf(cursor.getString(index)));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    /** The simple, non-static fields of the entity class and its superclasses below LitePalSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = modelClass; type != LitePalSupport.class && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (SIMPLE_TYPES.contains(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The database, with the table of the entity class created on first use. */
    private static synchronized SQLiteDatabase table(Class<?> modelClass) {
        // In this stub any class gets a table on first use. LitePal itself maps only the classes
        // listed in litepal.xml and adds columns on a version upgrade, whereas CREATE TABLE IF NOT
        // EXISTS here never changes a table that already exists.
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName());
                }
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }
}
