/*
 * Maps UserInfo objects to the USER_INFO SQLite table through greenDAO's AbstractDao, keyed by an
 * auto-assigned Long _id. None of the 31 columns is declared NOT NULL, and every entity field is a
 * Long, Integer or String, so each value is bound only when non-null and read back as null when
 * its column is NULL. Writes go through bindValues, which fills statement positions 1 to 31 in
 * property order. Reads go through readEntity, which takes columns offset+0 to offset+30 in the
 * same order. The Properties ordinals, the CREATE TABLE column list, the bind positions and the
 * cursor offsets are each written out by hand and must be changed together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The table name is also hard-coded in quotes in createTable and dropTable, so a rename has to
     * touch all three places.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks _id as the primary key. It is read from cursor
         * offset+0 and bound at statement position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Because userId is a Long, it can be absent: a null leaves position 2 NULL and reads back
         * as null rather than 0.
         */
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        /**
         * stuId has ordinal 2, so it binds at position 3 and is read from offset+2 with getLong,
         * which keeps values beyond int range intact.
         */
        public final static Property StuId = new Property(2, Long.class, "stuId", false, "STU_ID");
        /**
         * The text properties at ordinals 3 to 15 are all bound with bindString and read with
         * getString, each behind a null check.
         */
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property Mobile = new Property(7, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property Sex = new Property(9, String.class, "sex", false, "SEX");
        public final static Property HeadPicMax = new Property(10, String.class, "headPicMax", false, "HEAD_PIC_MAX");
        public final static Property UserSign = new Property(11, String.class, "userSign", false, "USER_SIGN");
        public final static Property HkAddress = new Property(12, String.class, "hkAddress", false, "HK_ADDRESS");
        public final static Property IdentityTypeCode = new Property(13, String.class, "identityTypeCode", false, "IDENTITY_TYPE_CODE");
        public final static Property IdentityId = new Property(14, String.class, "identityId", false, "IDENTITY_ID");
        public final static Property EducationCode = new Property(15, String.class, "educationCode", false, "EDUCATION_CODE");
        /**
         * Integer properties from here on are unboxed and bound through bindLong, then read back
         * with getInt, each behind a null check.
         */
        public final static Property IsStudent = new Property(16, Integer.class, "isStudent", false, "IS_STUDENT");
        public final static Property VipFlag = new Property(17, Integer.class, "vipFlag", false, "VIP_FLAG");
        /**
         * userInfoId is its own column, separate from the _id key; nothing in this DAO links the
         * two values.
         */
        public final static Property UserInfoId = new Property(18, Integer.class, "userInfoId", false, "USER_INFO_ID");
        public final static Property UserInfoProvinceId = new Property(19, Integer.class, "userInfoProvinceId", false, "USER_INFO_PROVINCE_ID");
        public final static Property UserInfoProvinceName = new Property(20, String.class, "userInfoProvinceName", false, "USER_INFO_PROVINCE_NAME");
        public final static Property UserInfoCityId = new Property(21, Integer.class, "userInfoCityId", false, "USER_INFO_CITY_ID");
        public final static Property UserInfoCityName = new Property(22, String.class, "userInfoCityName", false, "USER_INFO_CITY_NAME");
        public final static Property UserInfoCountyId = new Property(23, Integer.class, "userInfoCountyId", false, "USER_INFO_COUNTY_ID");
        public final static Property UserInfoCountyName = new Property(24, String.class, "userInfoCountyName", false, "USER_INFO_COUNTY_NAME");
        public final static Property UserInfoMyschoolId = new Property(25, Integer.class, "userInfoMyschoolId", false, "USER_INFO_MYSCHOOL_ID");
        public final static Property UserInfoSchoolName = new Property(26, String.class, "userInfoSchoolName", false, "USER_INFO_SCHOOL_NAME");
        public final static Property UserInfoGradeId = new Property(27, Integer.class, "userInfoGradeId", false, "USER_INFO_GRADE_ID");
        public final static Property UserInfoGradeName = new Property(28, String.class, "userInfoGradeName", false, "USER_INFO_GRADE_NAME");
        public final static Property UserInfoGradeClassId = new Property(29, Integer.class, "userInfoGradeClassId", false, "USER_INFO_GRADE_CLASS_ID");
        /**
         * This is the last property, ordinal 30, so the table has 31 columns and bindValues stops
         * at position 31.
         */
        public final static Property UserInfoGradeClassName = new Property(30, String.class, "userInfoGradeClassName", false, "USER_INFO_GRADE_CLASS_NAME");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session handed to AbstractDao.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession to AbstractDao along with the config.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing table leaves the table and its rows as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint. When _id is inserted as NULL, INTEGER PRIMARY KEY
        // AUTOINCREMENT has SQLite assign the key, and ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"STU_ID\" INTEGER," + // 2: stuId
                "\"USERNAME\" TEXT," + // 3: username
                "\"PASSWORD\" TEXT," + // 4: password
                "\"NAME\" TEXT," + // 5: name
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"MOBILE\" TEXT," + // 7: mobile
                "\"EMAIL\" TEXT," + // 8: email
                "\"SEX\" TEXT," + // 9: sex
                "\"HEAD_PIC_MAX\" TEXT," + // 10: headPicMax
                "\"USER_SIGN\" TEXT," + // 11: userSign
                "\"HK_ADDRESS\" TEXT," + // 12: hkAddress
                "\"IDENTITY_TYPE_CODE\" TEXT," + // 13: identityTypeCode
                "\"IDENTITY_ID\" TEXT," + // 14: identityId
                "\"EDUCATION_CODE\" TEXT," + // 15: educationCode
                "\"IS_STUDENT\" INTEGER," + // 16: isStudent
                "\"VIP_FLAG\" INTEGER," + // 17: vipFlag
                "\"USER_INFO_ID\" INTEGER," + // 18: userInfoId
                "\"USER_INFO_PROVINCE_ID\" INTEGER," + // 19: userInfoProvinceId
                "\"USER_INFO_PROVINCE_NAME\" TEXT," + // 20: userInfoProvinceName
                "\"USER_INFO_CITY_ID\" INTEGER," + // 21: userInfoCityId
                "\"USER_INFO_CITY_NAME\" TEXT," + // 22: userInfoCityName
                "\"USER_INFO_COUNTY_ID\" INTEGER," + // 23: userInfoCountyId
                "\"USER_INFO_COUNTY_NAME\" TEXT," + // 24: userInfoCountyName
                "\"USER_INFO_MYSCHOOL_ID\" INTEGER," + // 25: userInfoMyschoolId
                "\"USER_INFO_SCHOOL_NAME\" TEXT," + // 26: userInfoSchoolName
                "\"USER_INFO_GRADE_ID\" INTEGER," + // 27: userInfoGradeId
                "\"USER_INFO_GRADE_NAME\" TEXT," + // 28: userInfoGradeName
                "\"USER_INFO_GRADE_CLASS_ID\" INTEGER," + // 29: userInfoGradeClassId
                "\"USER_INFO_GRADE_CLASS_NAME\" TEXT);"); // 30: userInfoGradeClassName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail with an
        // SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing first matters because every field below is skipped when null; without it, a
        // reused statement would keep the previous entity's value at that position.
        stmt.clearBindings();
 
        // A null id leaves position 1 NULL so SQLite picks the key on insert; updateKeyAfterInsert
        // then writes that key back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each position is the property ordinal plus one: userId has ordinal 1, so it goes to
        // position 2.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindLong(3, stuId);
        }
 
        // Only null is skipped. An empty string is still bound as text, so it stays distinct from
        // NULL in the column.
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
 
        String headPicMax = entity.getHeadPicMax();
        if (headPicMax != null) {
            stmt.bindString(11, headPicMax);
        }
 
        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(12, userSign);
        }
 
        String hkAddress = entity.getHkAddress();
        if (hkAddress != null) {
            stmt.bindString(13, hkAddress);
        }
 
        String identityTypeCode = entity.getIdentityTypeCode();
        if (identityTypeCode != null) {
            stmt.bindString(14, identityTypeCode);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(15, identityId);
        }
 
        String educationCode = entity.getEducationCode();
        if (educationCode != null) {
            stmt.bindString(16, educationCode);
        }
 
        // The Integer is unboxed and widened to long. For example, isStudent 1 binds as 1L at
        // position 17.
        Integer isStudent = entity.getIsStudent();
        if (isStudent != null) {
            stmt.bindLong(17, isStudent);
        }
 
        Integer vipFlag = entity.getVipFlag();
        if (vipFlag != null) {
            stmt.bindLong(18, vipFlag);
        }
 
        // userInfoId has ordinal 18, so it binds at position 19; skipping a null here leaves that
        // position NULL from clearBindings.
        Integer userInfoId = entity.getUserInfoId();
        if (userInfoId != null) {
            stmt.bindLong(19, userInfoId);
        }
 
        // From here ids and names alternate: each of province, city, county, school, grade and
        // class has an Integer id followed by a String name, at positions 20 to 31.
        Integer userInfoProvinceId = entity.getUserInfoProvinceId();
        if (userInfoProvinceId != null) {
            stmt.bindLong(20, userInfoProvinceId);
        }
 
        String userInfoProvinceName = entity.getUserInfoProvinceName();
        if (userInfoProvinceName != null) {
            stmt.bindString(21, userInfoProvinceName);
        }
 
        Integer userInfoCityId = entity.getUserInfoCityId();
        if (userInfoCityId != null) {
            stmt.bindLong(22, userInfoCityId);
        }
 
        String userInfoCityName = entity.getUserInfoCityName();
        if (userInfoCityName != null) {
            stmt.bindString(23, userInfoCityName);
        }
 
        Integer userInfoCountyId = entity.getUserInfoCountyId();
        if (userInfoCountyId != null) {
            stmt.bindLong(24, userInfoCountyId);
        }
 
        String userInfoCountyName = entity.getUserInfoCountyName();
        if (userInfoCountyName != null) {
            stmt.bindString(25, userInfoCountyName);
        }
 
        Integer userInfoMyschoolId = entity.getUserInfoMyschoolId();
        if (userInfoMyschoolId != null) {
            stmt.bindLong(26, userInfoMyschoolId);
        }
 
        String userInfoSchoolName = entity.getUserInfoSchoolName();
        if (userInfoSchoolName != null) {
            stmt.bindString(27, userInfoSchoolName);
        }
 
        Integer userInfoGradeId = entity.getUserInfoGradeId();
        if (userInfoGradeId != null) {
            stmt.bindLong(28, userInfoGradeId);
        }
 
        String userInfoGradeName = entity.getUserInfoGradeName();
        if (userInfoGradeName != null) {
            stmt.bindString(29, userInfoGradeName);
        }
 
        Integer userInfoGradeClassId = entity.getUserInfoGradeClassId();
        if (userInfoGradeClassId != null) {
            stmt.bindLong(30, userInfoGradeClassId);
        }
 
        // Last bind, position 31 for ordinal 30. The method returns nothing; the caller executes
        // the filled statement.
        String userInfoGradeClassName = entity.getUserInfoGradeClassName();
        if (userInfoGradeClassName != null) {
            stmt.bindString(31, userInfoGradeClassName);
        }
    }

    /**
     * This overload does the same binding against Android's SQLiteStatement. The two bodies must
     * stay identical, or the two write paths would store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // As in the other overload, clearing first stops skipped null fields from inheriting
        // values bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindLong(3, stuId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
 
        String headPicMax = entity.getHeadPicMax();
        if (headPicMax != null) {
            stmt.bindString(11, headPicMax);
        }
 
        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(12, userSign);
        }
 
        String hkAddress = entity.getHkAddress();
        if (hkAddress != null) {
            stmt.bindString(13, hkAddress);
        }
 
        String identityTypeCode = entity.getIdentityTypeCode();
        if (identityTypeCode != null) {
            stmt.bindString(14, identityTypeCode);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(15, identityId);
        }
 
        String educationCode = entity.getEducationCode();
        if (educationCode != null) {
            stmt.bindString(16, educationCode);
        }
 
        Integer isStudent = entity.getIsStudent();
        if (isStudent != null) {
            stmt.bindLong(17, isStudent);
        }
 
        Integer vipFlag = entity.getVipFlag();
        if (vipFlag != null) {
            stmt.bindLong(18, vipFlag);
        }
 
        Integer userInfoId = entity.getUserInfoId();
        if (userInfoId != null) {
            stmt.bindLong(19, userInfoId);
        }
 
        Integer userInfoProvinceId = entity.getUserInfoProvinceId();
        if (userInfoProvinceId != null) {
            stmt.bindLong(20, userInfoProvinceId);
        }
 
        String userInfoProvinceName = entity.getUserInfoProvinceName();
        if (userInfoProvinceName != null) {
            stmt.bindString(21, userInfoProvinceName);
        }
 
        Integer userInfoCityId = entity.getUserInfoCityId();
        if (userInfoCityId != null) {
            stmt.bindLong(22, userInfoCityId);
        }
 
        String userInfoCityName = entity.getUserInfoCityName();
        if (userInfoCityName != null) {
            stmt.bindString(23, userInfoCityName);
        }
 
        Integer userInfoCountyId = entity.getUserInfoCountyId();
        if (userInfoCountyId != null) {
            stmt.bindLong(24, userInfoCountyId);
        }
 
        String userInfoCountyName = entity.getUserInfoCountyName();
        if (userInfoCountyName != null) {
            stmt.bindString(25, userInfoCountyName);
        }
 
        Integer userInfoMyschoolId = entity.getUserInfoMyschoolId();
        if (userInfoMyschoolId != null) {
            stmt.bindLong(26, userInfoMyschoolId);
        }
 
        String userInfoSchoolName = entity.getUserInfoSchoolName();
        if (userInfoSchoolName != null) {
            stmt.bindString(27, userInfoSchoolName);
        }
 
        Integer userInfoGradeId = entity.getUserInfoGradeId();
        if (userInfoGradeId != null) {
            stmt.bindLong(28, userInfoGradeId);
        }
 
        String userInfoGradeName = entity.getUserInfoGradeName();
        if (userInfoGradeName != null) {
            stmt.bindString(29, userInfoGradeName);
        }
 
        // userInfoGradeClassId has ordinal 29 and binds at position 30. Its name follows at 31,
        // matching the pairing in the other overload.
        Integer userInfoGradeClassId = entity.getUserInfoGradeClassId();
        if (userInfoGradeClassId != null) {
            stmt.bindLong(30, userInfoGradeClassId);
        }
 
        String userInfoGradeClassName = entity.getUserInfoGradeClassName();
        if (userInfoGradeClassName != null) {
            stmt.bindString(31, userInfoGradeClassName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at the given offset is read, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Thirty-one consecutive columns are read, starting at offset. With offset 5, for example,
        // username (offset+3) comes from cursor column 8.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // stuId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mobile
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sex
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // headPicMax
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userSign
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hkAddress
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // identityTypeCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // identityId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // educationCode
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // isStudent
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // vipFlag
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // userInfoId
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // userInfoProvinceId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // userInfoProvinceName
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // userInfoCityId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userInfoCityName
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // userInfoCountyId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // userInfoCountyName
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // userInfoMyschoolId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // userInfoSchoolName
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // userInfoGradeId
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // userInfoGradeName
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // userInfoGradeClassId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // userInfoGradeClassName
        );
        // Each field of the returned entity is null exactly when its column is NULL, because every
        // argument above goes through an isNull check.
        return entity;
    }
     
    /**
     * An existing instance is filled in place with the same offsets as the constructing form.
     * Every setter is called, so a NULL column replaces an earlier value with null.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStuId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHeadPicMax(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserSign(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHkAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIdentityTypeCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIdentityId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEducationCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // When absent, isStudent and vipFlag come back as a null Integer, not 0, so callers that
        // unbox them must check first.
        entity.setIsStudent(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setVipFlag(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setUserInfoId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUserInfoProvinceId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setUserInfoProvinceName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUserInfoCityId(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setUserInfoCityName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUserInfoCountyId(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setUserInfoCountyName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUserInfoMyschoolId(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setUserInfoSchoolName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUserInfoGradeId(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setUserInfoGradeName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUserInfoGradeClassId(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        // The last column read is offset+30. A cursor holding fewer columns after offset would
        // fail here.
        entity.setUserInfoGradeClassName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // For example, if the insert returns row id 7, getId then returns 7 and hasKey reports
        // true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // The entity is dereferenced without a null check, so callers must pass a non-null
        // instance. A null id reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that UserInfo objects can be changed after creation,
        // which the setter-based readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
}
