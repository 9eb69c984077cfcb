/*
 * Maps MenuBarBean entities to the MENU_BAR_BEAN table through greenDAO's AbstractDao without a
 * primary key, which is why the key type is Void. bindValues writes each field at index ordinal +
 * 1, and readEntity rebuilds entities from offset + ordinal. All the key methods report no key:
 * readKey, getKey and updateKeyAfterInsert return null, and hasKey returns false. Entities
 * therefore carry no id, and the row id SQLite assigns on insert is discarded.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MenuBarBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MENU_BAR_BEAN".
*/
public class MenuBarBeanDao extends AbstractDao<MenuBarBean, Void> {

    public static final String TABLENAME = "MENU_BAR_BEAN";

    /**
     * Properties of entity MenuBarBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property is marked as primary key; ordinal 0 is an ordinary nullable text column.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property PageType = new Property(1, String.class, "pageType", false, "PAGE_TYPE");
        /**
         * The int properties pageCode, sequence, itemOneId, itemSecondId and navBarType map to NOT
         * NULL columns, and they are bound and read without null checks.
         */
        public final static Property PageCode = new Property(2, int.class, "pageCode", false, "PAGE_CODE");
        public final static Property Sequence = new Property(3, int.class, "sequence", false, "SEQUENCE");
        public final static Property ItemOneId = new Property(4, int.class, "itemOneId", false, "ITEM_ONE_ID");
        public final static Property ItemSecondId = new Property(5, int.class, "itemSecondId", false, "ITEM_SECOND_ID");
        public final static Property CategoryCode = new Property(6, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
        public final static Property Ico = new Property(8, String.class, "ico", false, "ICO");
        public final static Property NavBarType = new Property(9, int.class, "navBarType", false, "NAV_BAR_TYPE");
    }


    public MenuBarBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MenuBarBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table declares no _id column, only the ten property columns in ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_BAR_BEAN\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"PAGE_TYPE\" TEXT," + // 1: pageType
                "\"PAGE_CODE\" INTEGER NOT NULL ," + // 2: pageCode
                "\"SEQUENCE\" INTEGER NOT NULL ," + // 3: sequence
                "\"ITEM_ONE_ID\" INTEGER NOT NULL ," + // 4: itemOneId
                "\"ITEM_SECOND_ID\" INTEGER NOT NULL ," + // 5: itemSecondId
                "\"CATEGORY_CODE\" TEXT," + // 6: categoryCode
                "\"URL\" TEXT," + // 7: url
                "\"ICO\" TEXT," + // 8: ico
                "\"NAV_BAR_TYPE\" INTEGER NOT NULL );"); // 9: navBarType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_BAR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuBarBean entity) {
        // Clearing first lets a null name, pageType, categoryCode, url or ico go in as NULL,
        // instead of a value left by the previous entity bound to this statement.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String pageType = entity.getPageType();
        if (pageType != null) {
            stmt.bindString(2, pageType);
        }
        // Indexes 3 to 6 are bound unconditionally, because their getters return int and the
        // columns are NOT NULL.
        stmt.bindLong(3, entity.getPageCode());
        stmt.bindLong(4, entity.getSequence());
        stmt.bindLong(5, entity.getItemOneId());
        stmt.bindLong(6, entity.getItemSecondId());
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(7, categoryCode);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String ico = entity.getIco();
        if (ico != null) {
            stmt.bindString(9, ico);
        }
        stmt.bindLong(10, entity.getNavBarType());
    }

    /**
     * Same bindings for Android's SQLiteStatement; both overloads must use the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuBarBean entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String pageType = entity.getPageType();
        if (pageType != null) {
            stmt.bindString(2, pageType);
        }
        stmt.bindLong(3, entity.getPageCode());
        stmt.bindLong(4, entity.getSequence());
        stmt.bindLong(5, entity.getItemOneId());
        stmt.bindLong(6, entity.getItemSecondId());
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(7, categoryCode);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String ico = entity.getIco();
        if (ico != null) {
            stmt.bindString(9, ico);
        }
        stmt.bindLong(10, entity.getNavBarType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every row yields a null key.
        return null;
    }    

    @Override
    public MenuBarBean readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 2 to 5 and column 9 are read as plain ints, while text columns 0,
        // 1, 6, 7 and 8 are null-checked and come back as null when NULL.
        MenuBarBean entity = new MenuBarBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pageType
            cursor.getInt(offset + 2), // pageCode
            cursor.getInt(offset + 3), // sequence
            cursor.getInt(offset + 4), // itemOneId
            cursor.getInt(offset + 5), // itemSecondId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ico
            cursor.getInt(offset + 9) // navBarType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MenuBarBean entity, int offset) {
        // Overwrites every field of the given entity from the row, using the same mapping as the
        // constructing readEntity.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPageType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPageCode(cursor.getInt(offset + 2));
        entity.setSequence(cursor.getInt(offset + 3));
        entity.setItemOneId(cursor.getInt(offset + 4));
        entity.setItemSecondId(cursor.getInt(offset + 5));
        entity.setCategoryCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIco(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNavBarType(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(MenuBarBean entity, long rowId) {
        // The rowId from the insert is dropped, since the entity has no field to hold it.
        return null;
    }
    
    @Override
    public Void getKey(MenuBarBean entity) {
        // No entity has a key, so null is returned even for a non-null entity.
        return null;
    }

    @Override
    public boolean hasKey(MenuBarBean entity) {
        // Always false, so greenDAO's save never finds a key on these entities and always takes
        // the insert path.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
