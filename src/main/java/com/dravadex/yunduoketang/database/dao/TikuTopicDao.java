/*
 * Maps TikuTopic objects to the TIKU_TOPIC table for greenDAO, using eleven columns in ordinal
 * order 0 to 10. Every column is nullable and every field is a boxed Long, Integer or String, so
 * each write checks for null and each read checks isNull. A null id leaves the key to SQLite on
 * insert, and updateKeyAfterInsert then writes the generated id into the entity, after which
 * hasKey returns true. Column order must agree across the Properties ordinals, the CREATE TABLE
 * text, the bind positions (ordinal plus one) and the cursor offsets (offset plus ordinal).
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuTopic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_TOPIC".
*/
public class TikuTopicDao extends AbstractDao<TikuTopic, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TIKU_TOPIC";

    /**
     * Properties of entity TikuTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id uses the boxed Long type so an entity that has not been inserted can hold null.
         * Ordinal 0 is cursor position offset+0 and bind position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Remote_id = new Property(1, Integer.class, "remote_id", false, "REMOTE_ID");
        public final static Property Parent_id = new Property(2, Integer.class, "parent_id", false, "PARENT_ID");
        public final static Property Topic_type = new Property(3, String.class, "topic_type", false, "TOPIC_TYPE");
        public final static Property Topic_name = new Property(4, String.class, "topic_name", false, "TOPIC_NAME");
        public final static Property Answer = new Property(5, String.class, "answer", false, "ANSWER");
        public final static Property Analyse_word = new Property(6, String.class, "analyse_word", false, "ANALYSE_WORD");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        public final static Property Paper_flag = new Property(8, Integer.class, "paper_flag", false, "PAPER_FLAG");
        public final static Property Company_id = new Property(9, Integer.class, "company_id", false, "COMPANY_ID");
        public final static Property Tiku_subject_id = new Property(10, Integer.class, "tiku_subject_id", false, "TIKU_SUBJECT_ID");
    }


    public TikuTopicDao(DaoConfig config) {
        super(config);
    }
    
    public TikuTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column here is declared NOT NULL, so any field may be stored as SQL NULL. That
        // includes _id, and an insert with a NULL _id gets a new row id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_TOPIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remote_id
                "\"PARENT_ID\" INTEGER," + // 2: parent_id
                "\"TOPIC_TYPE\" TEXT," + // 3: topic_type
                "\"TOPIC_NAME\" TEXT," + // 4: topic_name
                "\"ANSWER\" TEXT," + // 5: answer
                "\"ANALYSE_WORD\" TEXT," + // 6: analyse_word
                "\"STATUS\" TEXT," + // 7: status
                "\"PAPER_FLAG\" INTEGER," + // 8: paper_flag
                "\"COMPANY_ID\" INTEGER," + // 9: company_id
                "\"TIKU_SUBJECT_ID\" INTEGER);"); // 10: tiku_subject_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuTopic entity) {
        // Clearing first matters because every bind below is conditional. A null field leaves its
        // position unbound, and without this call a value bound earlier on the same statement
        // would be written instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, position 1 stays NULL and SQLite generates the key; a non-null id is
        // written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        // Integer values are widened to long for bindLong, and the INTEGER column stores them
        // unchanged.
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(3, parent_id);
        }
 
        // Text fields follow the same pattern: bindString runs only for a non-null value,
        // otherwise the column gets NULL.
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(4, topic_type);
        }
 
        String topic_name = entity.getTopic_name();
        if (topic_name != null) {
            stmt.bindString(5, topic_name);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String analyse_word = entity.getAnalyse_word();
        if (analyse_word != null) {
            stmt.bindString(7, analyse_word);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        Integer paper_flag = entity.getPaper_flag();
        if (paper_flag != null) {
            stmt.bindLong(9, paper_flag);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(10, company_id);
        }
 
        Integer tiku_subject_id = entity.getTiku_subject_id();
        if (tiku_subject_id != null) {
            stmt.bindLong(11, tiku_subject_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuTopic entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement, so any change
        // to one must also be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(3, parent_id);
        }
 
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(4, topic_type);
        }
 
        String topic_name = entity.getTopic_name();
        if (topic_name != null) {
            stmt.bindString(5, topic_name);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String analyse_word = entity.getAnalyse_word();
        if (analyse_word != null) {
            stmt.bindString(7, analyse_word);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        Integer paper_flag = entity.getPaper_flag();
        if (paper_flag != null) {
            stmt.bindLong(9, paper_flag);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(10, company_id);
        }
 
        Integer tiku_subject_id = entity.getTiku_subject_id();
        if (tiku_subject_id != null) {
            stmt.bindLong(11, tiku_subject_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, matching the boxed Long key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuTopic readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull, so SQL NULL becomes Java null rather than whatever
        // getInt or getLong yields for a NULL cell. With offset 2, for instance, answer comes from
        // cursor index 7 and tiku_subject_id from index 12.
        TikuTopic entity = new TikuTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // parent_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topic_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topic_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // analyse_word
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // paper_flag
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // company_id
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // tiku_subject_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuTopic entity, int offset) {
        // Applies the same positions and null handling as the constructor form, but through
        // setters on an existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopic_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopic_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAnalyse_word(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPaper_flag(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCompany_id(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTiku_subject_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuTopic entity, long rowId) {
        // Stores the SQLite row id in the entity, so an entity inserted with a null id ends up
        // holding its generated key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuTopic entity) {
        // Returns null for a null entity, and also for an entity whose id has not been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuTopic entity) {
        // Any non-null id counts as a key; a null id means SQLite has not yet assigned one through
        // this entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that the entity has setters, which the in-place readEntity and
        // updateKeyAfterInsert depend on.
        return true;
    }
    
}
