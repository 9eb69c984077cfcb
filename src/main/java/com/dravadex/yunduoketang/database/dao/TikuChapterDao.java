/*
 * Maps TikuChapter objects to rows of the TIKU_CHAPTER table for greenDAO's AbstractDao. It binds
 * fields into insert and update statements and rebuilds entities from query cursors. The Property
 * ordinals, the column list in createTable, and the positions in bindValues and readEntity all
 * follow one order: the bind index is the ordinal plus one, and the cursor index is the offset
 * plus the ordinal. The id is a primitive long, so it is always bound and always read, and hasKey
 * throws instead of answering.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuChapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_CHAPTER".
*/
public class TikuChapterDao extends AbstractDao<TikuChapter, Long> {

    public static final String TABLENAME = "TIKU_CHAPTER";

    /**
     * Properties of entity TikuChapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so every entity carries some id value, 0 included, and the
         * _id column is declared NOT NULL.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Ordinals run from 0 to 7 and must match the column order below; a new property takes
         * ordinal 8 and needs matching changes in createTable, both bindValues methods and both
         * readEntity methods.
         */
        public final static Property Remote_id = new Property(1, int.class, "remote_id", false, "REMOTE_ID");
        public final static Property Chapter_name = new Property(2, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Chapter_order = new Property(3, int.class, "chapter_order", false, "CHAPTER_ORDER");
        public final static Property Del_flag = new Property(4, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Company_id = new Property(5, int.class, "company_id", false, "COMPANY_ID");
        public final static Property Tiku_category_id = new Property(6, int.class, "tiku_category_id", false, "TIKU_CATEGORY_ID");
        public final static Property Tiku_subject_id = new Property(7, int.class, "tiku_subject_id", false, "TIKU_SUBJECT_ID");
    }


    public TikuChapterDao(DaoConfig config) {
        super(config);
    }
    
    public TikuChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAPTER_NAME and DEL_FLAG are the only nullable columns, matching the String fields; the
        // int columns are NOT NULL and are read without an isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_CHAPTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"REMOTE_ID\" INTEGER NOT NULL ," + // 1: remote_id
                "\"CHAPTER_NAME\" TEXT," + // 2: chapter_name
                "\"CHAPTER_ORDER\" INTEGER NOT NULL ," + // 3: chapter_order
                "\"DEL_FLAG\" TEXT," + // 4: del_flag
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 5: company_id
                "\"TIKU_CATEGORY_ID\" INTEGER NOT NULL ," + // 6: tiku_category_id
                "\"TIKU_SUBJECT_ID\" INTEGER NOT NULL );"); // 7: tiku_subject_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping an absent table is ignored instead of throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuChapter entity) {
        stmt.clearBindings();
        // The id is bound unconditionally, so SQLite stores exactly this value as the row id, and
        // two inserts carrying the same id collide on the primary key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
 
        // Left unbound when null, so after clearBindings the column is stored as NULL.
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
        stmt.bindLong(4, entity.getChapter_order());
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(5, del_flag);
        }
        stmt.bindLong(6, entity.getCompany_id());
        stmt.bindLong(7, entity.getTiku_category_id());
        stmt.bindLong(8, entity.getTiku_subject_id());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
     * same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuChapter entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
        stmt.bindLong(4, entity.getChapter_order());
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(5, del_flag);
        }
        stmt.bindLong(6, entity.getCompany_id());
        stmt.bindLong(7, entity.getTiku_category_id());
        stmt.bindLong(8, entity.getTiku_subject_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id column is NOT NULL, so the key is read directly with no null check; offset is
        // where this entity's columns start in the row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TikuChapter readEntity(Cursor cursor, int offset) {
        // Arguments must follow the TikuChapter constructor order; with offset 0, tiku_subject_id
        // comes from column 7, the last one.
        TikuChapter entity = new TikuChapter( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_name
            cursor.getInt(offset + 3), // chapter_order
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // del_flag
            cursor.getInt(offset + 5), // company_id
            cursor.getInt(offset + 6), // tiku_category_id
            cursor.getInt(offset + 7) // tiku_subject_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuChapter entity, int offset) {
        // Overwrites every field of an existing entity from the row, in the same order as the
        // constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.getInt(offset + 1));
        entity.setChapter_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapter_order(cursor.getInt(offset + 3));
        entity.setDel_flag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompany_id(cursor.getInt(offset + 5));
        entity.setTiku_category_id(cursor.getInt(offset + 6));
        entity.setTiku_subject_id(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuChapter entity, long rowId) {
        // Stores the insert's row id back into the entity; since _id is an INTEGER PRIMARY KEY, it
        // is that row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuChapter entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuChapter entity) {
        // Throws for any entity, null or not, so callers cannot ask this DAO whether a TikuChapter
        // has a key; getKey returns the id of a non-null entity instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write fields back into existing entities, as updateKeyAfterInsert
        // does.
        return true;
    }
    
}
