/*
 * Stand-in for LitePal, which no registry here serves: a small replacement on Android's SQLite
 * with only what this app calls.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Base of a model class: each instance is one row of the class's table.
 */
public class LitePalSupport {

    /**
     * Inserts this object as a new row and sets its id field. Returns false when the database
     * refuses the row, e.g. for a value already stored in a unique column.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
            long id = LitePal.database(getClass()).insert(LitePal.tableName(getClass()), null, values);
            if (id == -1) {
                return false;
            }
            idField.setInt(this, (int) id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
