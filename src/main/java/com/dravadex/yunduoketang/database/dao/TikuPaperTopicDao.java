/*
 * Maps TikuPaperTopic objects to the six-column TIKU_PAPER_TOPIC table for greenDAO's AbstractDao.
 * bindValues copies fields into insert and update statements, readEntity builds or refills objects
 * from a cursor row, and updateKeyAfterInsert records the row id after an insert. The key and
 * three int id fields are NOT NULL, while topic_type and the boxed Double score may be null.
 * Column positions must match across Properties, createTable and every bind and read method.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuPaperTopic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_PAPER_TOPIC".
*/
public class TikuPaperTopicDao extends AbstractDao<TikuPaperTopic, Long> {

    public static final String TABLENAME = "TIKU_PAPER_TOPIC";

    /**
     * Properties of entity TikuPaperTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so it is always present and always bound on insert.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Paper_id = new Property(1, int.class, "paper_id", false, "PAPER_ID");
        public final static Property Topic_id = new Property(2, int.class, "topic_id", false, "TOPIC_ID");
        public final static Property Parent_id = new Property(3, int.class, "parent_id", false, "PARENT_ID");
        public final static Property Topic_type = new Property(4, String.class, "topic_type", false, "TOPIC_TYPE");
        /**
         * A boxed Double, so a row can be stored with no score.
         */
        public final static Property Score = new Property(5, Double.class, "score", false, "SCORE");
    }


    public TikuPaperTopicDao(DaoConfig config) {
        super(config);
    }
    
    public TikuPaperTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SCORE is a nullable REAL; the int columns are NOT NULL and are read without isNull
        // checks.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_PAPER_TOPIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"PAPER_ID\" INTEGER NOT NULL ," + // 1: paper_id
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 2: topic_id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 3: parent_id
                "\"TOPIC_TYPE\" TEXT," + // 4: topic_type
                "\"SCORE\" REAL);"); // 5: score
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false makes execSQL throw when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_PAPER_TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuPaperTopic entity) {
        // After this every parameter is NULL until bound, so a null topic_type or score is stored
        // as NULL.
        stmt.clearBindings();
        // Parameters 1 to 4 are always bound, and the id becomes the row id exactly as given.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPaper_id());
        stmt.bindLong(3, entity.getTopic_id());
        stmt.bindLong(4, entity.getParent_id());
 
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(5, topic_type);
        }
 
        // Bound as REAL when set, so for example 2.5 is stored as 2.5 in SCORE.
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(6, score);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, for Android's SQLiteStatement;
     * change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuPaperTopic entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPaper_id());
        stmt.bindLong(3, entity.getTopic_id());
        stmt.bindLong(4, entity.getParent_id());
 
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(5, topic_type);
        }
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(6, score);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is NOT NULL, so the key is read with no isNull check.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TikuPaperTopic readEntity(Cursor cursor, int offset) {
        // With offset 0, score is cursor column 5, the last one; the argument order must match
        // TikuPaperTopic's constructor.
        TikuPaperTopic entity = new TikuPaperTopic( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // paper_id
            cursor.getInt(offset + 2), // topic_id
            cursor.getInt(offset + 3), // parent_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topic_type
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5) // score
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuPaperTopic entity, int offset) {
        // Fills an existing entity from the row, in the same order as the constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPaper_id(cursor.getInt(offset + 1));
        entity.setTopic_id(cursor.getInt(offset + 2));
        entity.setParent_id(cursor.getInt(offset + 3));
        entity.setTopic_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScore(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuPaperTopic entity, long rowId) {
        // Stores the insert's row id, which equals _id for this INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuPaperTopic entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuPaperTopic entity) {
        // Throws on every call; use getKey to obtain the id of a TikuPaperTopic.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change entities in place, for example through
        // updateKeyAfterInsert.
        return true;
    }
    
}
