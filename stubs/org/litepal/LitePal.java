/*
 * Unlike LitePal, which also saves, updates, deletes and upgrades, this stub only creates missing
 * tables and runs where, limit and offset finds. Only primitive, boxed number, Boolean and String
 * fields get columns.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal (not served). initialize reads assets/litepal.xml (dbname and mapped
 * classes); the database file databases/&lt;dbname&gt;.db is opened on the first query, and a
 * mapped table that is missing is created from the class's fields. Queries are real SQL with the
 * where values bound as parameters; each row fills the fields named like its columns.
 */
public class LitePal {
    private static Context sContext;
    private static String sDbName;
    private static final List<String> sMappings = new ArrayList<>();
    private static SQLiteDatabase sDatabase;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sMappings.clear();
        sDatabase = null;
        // LitePal reads litepal.xml only when it first needs it; this stub reads it at once and
        // throws IllegalStateException if the file is missing or cannot be parsed.
        try (InputStream in = sContext.getAssets().open("litepal.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(parser.getName())) {
                    sDbName = parser.getAttributeValue(null, "value");
                } else if ("mapping".equals(parser.getName())) {
                    sMappings.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml can not be read", e);
        }
    }

    private static synchronized SQLiteDatabase getDatabase() {
        if (sDatabase == null) {
            String name = sDbName.endsWith(".db") ? sDbName : sDbName + ".db";
            java.io.File file = sContext.getDatabasePath(name);
            file.getParentFile().mkdirs();
            sDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
            for (String mapping : sMappings) {
                try {
                    createTableIfMissing(Class.forName(mapping));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(mapping + " is mapped but missing", e);
                }
            }
        }
        return sDatabase;
    }

    private static void createTableIfMissing(Class<?> modelClass) {
        // The version in litepal.xml is ignored and an existing table is never altered, unlike
        // LitePal's upgrade. A field added to a model later gets no column, and find leaves that
        // field at its default.
        StringBuilder sql = new StringBuilder("create table if not exists " + tableName(modelClass) + " (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            if (field.getName().equals("id")) continue;
            Class<?> type = field.getType();
            String column = type == String.class ? "text"
                    : type == double.class || type == float.class ? "real" : "integer";
            sql.append(", ").append(field.getName()).append(' ').append(column);
        }
        sDatabase.execSQL(sql.append(')').toString());
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) continue;
                Class<?> type = field.getType();
                if (type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    /**
     * A query under construction: where(condition, values...), limit and offset, then find.
     */
    public static class FluentQuery {
        private String[] mConditions;
        private int mLimit = -1;
        private int mOffset = -1;

        public FluentQuery where(String... conditions) {
            mConditions = conditions;
            return this;
        }

        public FluentQuery limit(int value) {
            mLimit = value;
            return this;
        }

        public FluentQuery offset(int value) {
            mOffset = value;
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            StringBuilder sql = new StringBuilder("select * from " + tableName(modelClass));
            String[] args = null;
            if (mConditions != null && mConditions.length > 0) {
                sql.append(" where ").append(mConditions[0]);
                args = new String[mConditions.length - 1];
                System.arraycopy(mConditions, 1, args, 0, args.length);
            }
            // LitePal adds no ordering unless order() is called; this stub always sorts by id.
            sql.append(" order by id");
            // LIMIT -1 means no limit in SQLite, which lets an offset stand alone.
            if (mLimit >= 0 || mOffset >= 0) sql.append(" limit ").append(mLimit);
            if (mOffset >= 0) sql.append(" offset ").append(mOffset);
            List<T> result = new ArrayList<>();
            try (Cursor cursor = getDatabase().rawQuery(sql.toString(), args)) {
                List<Field> fields = columns(modelClass);
                while (cursor.moveToNext()) {
                    T model = newInstance(modelClass);
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0 && !cursor.isNull(index)) setField(model, field, cursor, index);
                    }
                    result.add(model);
                }
            }
            return result;
        }
    }

    private static void setField(Object model, Field field, Cursor cursor, int index) {
        Class<?> type = field.getType();
        try {
            field.setAccessible(true);
            if (type == String.class) field.set(model, cursor.getString(index));
            else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
            else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
            else if (type == double.class || type == Double.class) field.set(model, cursor.getDouble(index));
            else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
            else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Models need no empty constructor: the one with the fewest parameters gets default values,
     * and the fields are filled afterwards.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) {
        Constructor<?> best = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (best == null || constructor.getParameterCount() < best.getParameterCount()) best = constructor;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            values[i] = !t.isPrimitive() ? null : t == boolean.class ? false : t == long.class ? 0L
                    : t == double.class ? 0d : t == float.class ? 0f : t == char.class ? (char) 0 : 0;
            if (t == byte.class) values[i] = (byte) 0;
            if (t == short.class) values[i] = (short) 0;
        }
        try {
            best.setAccessible(true);
            return (T) best.newInstance(values);
        } catch (Exception e) {
            throw new IllegalStateException("can not create " + modelClass.getName(), e);
        }
    }
}
