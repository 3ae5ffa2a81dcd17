/*
 * Stores poster designs in one SQLite database of three tables: a template row, plus sticker and
 * text rows tied to it by TEMPLATE_ID. To save, a caller inserts the template first, puts the
 * returned id into each ComponentInfo and TextInfo, and then inserts those. Reading goes the same
 * way: a template list by TYPE, then each template's stickers and texts by its id. The column
 * lists are the single schema source: they create the tables and name the insert values, and the
 * readers pick cursor columns by index in the same order. One shared instance is handed out
 * through getDbHandler.
 */
package com.sk.postermaker.create;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sk.postermaker.text.TextInfo;
import com.sk.postermaker.utils.ComponentInfo;

import java.util.ArrayList;

/**
 * The templates, their stickers (COMPONENT_INFO) and their texts (TEXT_INFO). Stickers and texts
 * carry the TEMPLATE_ID that insertTemplateRow returned.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "POSTER_DB";
    private static final String TEMPLATES = "TEMPLATES";
    private static final String COMPONENT_INFO = "COMPONENT_INFO";
    private static final String TEXT_INFO = "TEXT_INFO";
    /**
     * Each list is used both as CREATE TABLE text and as the name order in values(). Reordering a
     * list therefore changes the table, the order of the insert arguments and the cursor indexes
     * in the reader together, and all three must stay matched.
     */
    private static final String TEMPLATE_COLUMNS = "THUMB_URI TEXT, FRAME_NAME TEXT, RATIO TEXT, PROFILE_TYPE TEXT, SEEK_VALUE TEXT, TYPE TEXT, "
            + "TEMP_PATH TEXT, TEMPCOLOR TEXT, OVERLAY_NAME TEXT, OVERLAY_OPACITY INTEGER, OVERLAY_BLUR INTEGER";
    /**
     * No foreign key ties TEMPLATE_ID to TEMPLATES, so deleteTemplateInfo removes the child rows
     * itself. ORDER is an SQL keyword, so the column is named ORDER_.
     */
    private static final String COMPONENT_COLUMNS = "TEMPLATE_ID INTEGER, POS_X REAL, POS_Y REAL, WIDTH REAL, HEIGHT REAL, ROTATION REAL, "
            + "Y_ROTATION REAL, RES_ID TEXT, TYPE TEXT, ORDER_ INTEGER, STC_COLOR INTEGER, STC_OPACITY INTEGER, XROTATEPROG INTEGER, "
            + "YROTATEPROG INTEGER, ZROTATEPROG INTEGER, SCALEPROG INTEGER, STKR_PATH TEXT, COLORTYPE TEXT, STC_HUE INTEGER, "
            + "FIELD_ONE INTEGER, MARGIN TEXT, FIELD_THREE TEXT, FIELD_FOUR TEXT, FIELD_FIVE TEXT, FIELD_SIX TEXT";
    private static final String TEXT_COLUMNS = "TEMPLATE_ID INTEGER, TEXT TEXT, FONT_NAME TEXT, TEXT_COLOR INTEGER, TEXT_ALPHA INTEGER, "
            + "SHADOW_COLOR INTEGER, SHADOW_PROG INTEGER, BG_DRAWABLE TEXT, BG_COLOR INTEGER, BG_ALPHA INTEGER, POS_X REAL, POS_Y REAL, "
            + "WIDTH REAL, HEIGHT REAL, ROTATION REAL, TYPE TEXT, ORDER_ INTEGER, XROTATEPROG INTEGER, YROTATEPROG INTEGER, "
            + "ZROTATEPROG INTEGER, CURVEPROG INTEGER, FIELD_ONE INTEGER, FIELD_TWO TEXT, FIELD_THREE TEXT, FIELD_FOUR TEXT";
    /**
     * One instance for the whole process, built on the application context rather than on the
     * activity that first asks for it.
     */
    private static DatabaseHandler dbHandler;

    private DatabaseHandler(Context context) {
        // Schema version 1. onCreate runs only when the database file is first created.
        super(context, DATABASE_NAME, null, 1);
    }

    /**
     * Synchronized so that two threads racing on first use still build only one instance.
     */
    public static synchronized DatabaseHandler getDbHandler(Context context) {
        if (dbHandler == null) {
            dbHandler = new DatabaseHandler(context.getApplicationContext());
        }
        return dbHandler;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table has its own autoincrement key in column 0, so the readers' indexes for the
        // listed columns start at 1.
        db.execSQL("CREATE TABLE " + TEMPLATES + " (TEMPLATE_ID INTEGER PRIMARY KEY AUTOINCREMENT, " + TEMPLATE_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + COMPONENT_INFO + " (COMP_ID INTEGER PRIMARY KEY AUTOINCREMENT, " + COMPONENT_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + TEXT_INFO + " (TEXT_ID INTEGER PRIMARY KEY AUTOINCREMENT, " + TEXT_COLUMNS + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Puts values under the column names of a table's column list, in that order.
     */
    private static ContentValues values(String columns, Object... values) {
        ContentValues contentValues = new ContentValues();
        // Splitting on ", " and then taking the text before the first space keeps only the name,
        // so "POS_X REAL" gives POS_X.
        String[] names = columns.split(", ");
        for (int i = 0; i < names.length; i++) {
            String name = names[i].split(" ")[0];
            // values must have at least as many entries as there are names, in the same order, or
            // the index throws.
            Object value = values[i];
            if (value instanceof Integer) {
                contentValues.put(name, (Integer) value);
            } else if (value instanceof Float) {
                contentValues.put(name, (Float) value);
            } else {
                // Null reaches this branch and is stored as SQL NULL. Any type other than Integer,
                // Float or String, such as a Long, fails this cast with ClassCastException.
                contentValues.put(name, (String) value);
            }
        }
        return contentValues;
    }

    public long insertTemplateRow(TemplateInfo t) {
        // Returns the new TEMPLATE_ID, or -1 when the insert fails. Stickers and texts must then
        // be stored under that id, since TemplateInfo itself is not updated.
        return getWritableDatabase().insert(TEMPLATES, null, values(TEMPLATE_COLUMNS, t.THUMB_URI, t.FRAME_NAME, t.RATIO,
                t.PROFILE_TYPE, t.SEEK_VALUE, t.TYPE, t.TEMP_PATH, t.TEMPCOLOR, t.OVERLAY_NAME, t.OVERLAY_OPACITY, t.OVERLAY_BLUR));
    }

    public long insertComponentInfoRow(ComponentInfo c) {
        return getWritableDatabase().insert(COMPONENT_INFO, null, values(COMPONENT_COLUMNS, c.TEMPLATE_ID, c.POS_X, c.POS_Y,
                c.WIDTH, c.HEIGHT, c.ROTATION, c.Y_ROTATION, c.RES_ID, c.TYPE, c.ORDER, c.STC_COLOR, c.STC_OPACITY, c.XROTATEPROG,
                c.YROTATEPROG, c.ZROTATEPROG, c.SCALEPROG, c.STKR_PATH, c.COLORTYPE, c.STC_HUE, c.FIELD_ONE, c.MARGIN,
                c.FIELD_THREE, c.FIELD_FOUR, c.FIELD_FIVE, c.FIELD_SIX));
    }

    public long insertTextRow(TextInfo t) {
        return getWritableDatabase().insert(TEXT_INFO, null, values(TEXT_COLUMNS, t.TEMPLATE_ID, t.TEXT, t.FONT_NAME,
                t.TEXT_COLOR, t.TEXT_ALPHA, t.SHADOW_COLOR, t.SHADOW_PROG, t.BG_DRAWABLE, t.BG_COLOR, t.BG_ALPHA, t.POS_X, t.POS_Y,
                t.WIDTH, t.HEIGHT, t.ROTATION, t.TYPE, t.ORDER, t.XROTATEPROG, t.YROTATEPROG, t.ZROTATEPROG, t.CURVEPROG,
                t.FIELD_ONE, t.FIELD_TWO, t.FIELD_THREE, t.FIELD_FOUR));
    }

    /**
     * The templates of one type in the order they were stored.
     */
    public ArrayList<TemplateInfo> getTemplateList(String type) {
        return templates(type, "ASC");
    }

    /**
     * The templates of one type, newest first.
     */
    public ArrayList<TemplateInfo> getTemplateListDes(String type) {
        return templates(type, "DESC");
    }

    private ArrayList<TemplateInfo> templates(String type, String order) {
        ArrayList<TemplateInfo> list = new ArrayList<>();
        // ORDER BY cannot take a bound parameter, so the direction is joined into the SQL. Only
        // the constants "ASC" and "DESC" from the two callers reach it.
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + TEMPLATES + " WHERE TYPE = ? ORDER BY TEMPLATE_ID " + order, new String[]{type});
        while (c.moveToNext()) {
            // Nine strings from columns 1 to 9 and two ints from columns 10 and 11, in
            // TEMPLATE_COLUMNS order. The key in column 0 is set afterwards because the
            // constructor has no parameter for it.
            TemplateInfo t = new TemplateInfo(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                    c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getInt(10), c.getInt(11));
            t.TEMPLATE_ID = c.getInt(0);
            list.add(t);
        }
        c.close();
        return list;
    }

    /**
     * The stickers of one template, in their ORDER.
     */
    public ArrayList<ComponentInfo> getComponentInfoList(int templateId) {
        ArrayList<ComponentInfo> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + COMPONENT_INFO + " WHERE TEMPLATE_ID = ? ORDER BY ORDER_", new String[]{String.valueOf(templateId)});
        while (c.moveToNext()) {
            // Column 0 (COMP_ID) is skipped. Columns 1 to 25 are read in COMPONENT_COLUMNS order
            // with getInt, getFloat or getString to match each declared type, so the constructor's
            // parameter order must follow the same list.
            list.add(new ComponentInfo(c.getInt(1), c.getFloat(2), c.getFloat(3), c.getFloat(4), c.getFloat(5), c.getFloat(6),
                    c.getFloat(7), c.getString(8), c.getString(9), c.getInt(10), c.getInt(11), c.getInt(12), c.getInt(13),
                    c.getInt(14), c.getInt(15), c.getInt(16), c.getString(17), c.getString(18), c.getInt(19), c.getInt(20),
                    c.getString(21), c.getString(22), c.getString(23), c.getString(24), c.getString(25)));
        }
        c.close();
        return list;
    }

    /**
     * The texts of one template, in their ORDER.
     */
    public ArrayList<TextInfo> getTextInfoList(int templateId) {
        ArrayList<TextInfo> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + TEXT_INFO + " WHERE TEMPLATE_ID = ? ORDER BY ORDER_", new String[]{String.valueOf(templateId)});
        while (c.moveToNext()) {
            // Column 0 (TEXT_ID) is skipped. Columns 1 to 25 are read in TEXT_COLUMNS order; for
            // example, 11 to 15 are the five REAL position and size columns, so TextInfo's
            // constructor must take its parameters in that order.
            list.add(new TextInfo(c.getInt(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5), c.getInt(6),
                    c.getInt(7), c.getString(8), c.getInt(9), c.getInt(10), c.getFloat(11), c.getFloat(12), c.getFloat(13),
                    c.getFloat(14), c.getFloat(15), c.getString(16), c.getInt(17), c.getInt(18), c.getInt(19), c.getInt(20),
                    c.getInt(21), c.getInt(22), c.getString(23), c.getString(24), c.getString(25)));
        }
        c.close();
        return list;
    }

    /**
     * Deletes one template with its stickers and texts. False when no template has that id.
     */
    public boolean deleteTemplateInfo(int templateId) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {String.valueOf(templateId)};
        // Child rows go first under the same id. The result reflects only the TEMPLATES delete, so
        // stickers or texts under an id with no template are still removed while false is
        // returned.
        db.delete(COMPONENT_INFO, "TEMPLATE_ID = ?", args);
        db.delete(TEXT_INFO, "TEMPLATE_ID = ?", args);
        return db.delete(TEMPLATES, "TEMPLATE_ID = ?", args) > 0;
    }

    /**
     * Deletes every template of one type with its stickers and texts. False when there was none.
     */
    public boolean deleteTemplateInfo(String type) {
        boolean deleted = false;
        // Loads the whole list first and then deletes template by template, three statements each.
        // The |= keeps the result true once any template was removed.
        for (TemplateInfo templateInfo : getTemplateList(type)) {
            deleted |= deleteTemplateInfo(templateInfo.TEMPLATE_ID);
        }
        return deleted;
    }
}
