/*
 * Defines the app's Room database: it exposes one DAO per data area, keeps a single shared
 * instance, and upgrades any older file from schema version 1 up to 12 through chained migrations.
 * On Android's runtime, getAppDatabase first converts an existing plaintext database file to an
 * encrypted one with SQLCipherUtils. It then builds Room with a SQLCipher SupportFactory keyed by
 * PassManager's passphrase. On a JVM host both steps are skipped and Room opens the file
 * unencrypted. The static methods delegate to Companion, which creates the instance under a lock
 * on AppDatabase.class. checkDatabaseState probes SQLCipher's native code and flags the device as
 * rooted if linking fails.
 */
package com.valriza.ielts.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.AnalyticsDao;
import com.valriza.ielts.data.room.dao.BaseWordDao;
import com.valriza.ielts.data.room.dao.BookmarkDao;
import com.valriza.ielts.data.room.dao.CorrectWordDao;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.dao.FrequencyScoreDao;
import com.valriza.ielts.data.room.dao.FrequencyWordDao;
import com.valriza.ielts.data.room.dao.LevelScoreDao;
import com.valriza.ielts.data.room.dao.MyWordDao;
import com.valriza.ielts.data.room.dao.SeenWordDao;
import com.valriza.ielts.data.room.dao.SynonymAntonymDao;
import com.valriza.ielts.data.room.dao.UserCreatedWordDao;
import com.valriza.ielts.data.room.dao.WordTagDao;
import com.valriza.ielts.data.room.dao.WrongWordDao;

import java.io.IOException;

import logging.Logger;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SupportFactory;

/**
 * Abstract so that Room, given this class in Room.databaseBuilder, supplies the concrete
 * implementation; callers obtain it through getAppDatabase instead of constructing it.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Room implements each of these accessors, and each returns a DAO bound to this database
     * instance.
     */
    public abstract BaseWordDao baseWordDao();
    public abstract BookmarkDao bookmarkDao();
    public abstract CorrectWordDao correctWordDao();
    public abstract FolderDao folderDao();
    public abstract LevelScoreDao levelScoreDao();
    public abstract MyWordDao myWordDao();
    public abstract SeenWordDao seenWordDao();
    public abstract WrongWordDao wrongWordDao();
    public abstract FrequencyScoreDao frequencyScoreDao();
    public abstract FrequencyWordDao frequencyWordDao();
    public abstract AnalyticsDao analyticsDao();
    public abstract SynonymAntonymDao synonymAntonymDao();
    public abstract UserCreatedWordDao userCreatedWordDao();
    public abstract WordTagDao wordTagDao();

    /**
     * Shared singleton, assigned only by buildDatabase and cleared only by destroyInstance; null
     * means the next getAppDatabase call will build a new one.
     */
    private static AppDatabase INSTANCE;

    /**
     * Holds the creation logic; the static methods below only forward to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * SQLCipher's native library exists only for Android's runtime ("Dalvik"). On a JVM host
     * (Robolectric) the database is opened unencrypted through Room's default
     * FrameworkSQLiteOpenHelperFactory, and the encryption and native-library checks are skipped.
     */
    static final boolean SQLCIPHER_HOST = "Dalvik".equals(System.getProperty("java.vm.name"));

    /**
     * Returns the same object on every call until destroyInstance clears it.
     */
    public static final AppDatabase getAppDatabase(Context context) {
        return Companion.getAppDatabase(context);
    }

    public static void checkDatabaseState(Context context) {
        Companion.checkDatabaseState(context);
    }

    public static void destroyInstance() {
        Companion.destroyInstance();
    }

    /**
     * Plain CREATE TABLE without IF NOT EXISTS, so this step fails if a version-1 file already
     * contains any of these tables.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE 'base_word' ('id' INTEGER NOT NULL, 'eng' TEXT, 'kor' TEXT, 'level' INTEGER NOT NULL, 'ex1' TEXT, 'def1' TEXT, 'pronunciation' TEXT, PRIMARY KEY('id'))");
            database.execSQL("CREATE TABLE 'correct_word' ('wordid' INTEGER NOT NULL, 'score' INTEGER NOT NULL, PRIMARY KEY('wordid'))");
            database.execSQL("CREATE TABLE 'level_score' ('level' INTEGER NOT NULL, 'score' INTEGER NOT NULL, PRIMARY KEY('level'))");
            database.execSQL("CREATE TABLE 'my_word' ('wordid' INTEGER NOT NULL, 'saved' INTEGER, PRIMARY KEY('wordid'))");
            database.execSQL("CREATE TABLE 'seen_word' ('wordid' INTEGER NOT NULL, 'created_date' INTEGER NOT NULL, PRIMARY KEY('wordid'))");
            database.execSQL("CREATE TABLE 'wrong_word' ('wordid' INTEGER NOT NULL, 'score' INTEGER NOT NULL, PRIMARY KEY('wordid'))");
        }
    };

    /**
     * IF NOT EXISTS makes these statements harmless when the tables are already present.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'frequency_score' ('frequency_level' INTEGER NOT NULL, 'score' INTEGER NOT NULL, PRIMARY KEY('frequency_level'))");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'frequency_word' ('wordid' INTEGER NOT NULL, 'frequency' INTEGER NOT NULL, PRIMARY KEY('wordid'))");
        }
    };

    /**
     * Changes no schema, but registering it still gives Room a 3-to-4 step, so chained upgrades
     * such as 2 to 5 find a complete path.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    /**
     * Moves saved and seen words into new tables keyed by a separate 'no' column, so the same
     * wordid can appear in more than one row, and adds the folder table.
     */
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS 'my_word_v_two' ('no' INTEGER NOT NULL, 'wordid' INTEGER NOT NULL, 'saved' INTEGER, 'created_date' INTEGER DEFAULT 0 NOT NULL, 'folder_no' INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY('no'))");
            database.execSQL("CREATE TABLE 'seen_word_v_two' ('no' INTEGER NOT NULL, 'wordid' INTEGER NOT NULL, 'created_date' INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY('no'))");
            database.execSQL("CREATE TABLE 'folder' ('no' INTEGER NOT NULL, 'title' TEXT, PRIMARY KEY('no'))");
            // 'no' is left out so SQLite assigns it as the integer primary key, every copied word
            // goes into folder 1, and created_date takes its default of 0; for example, my_word
            // row (42, 1) becomes (next no, 42, 1, 0, 1).
            database.execSQL("INSERT INTO 'my_word_v_two'(wordid, saved, folder_no) SELECT wordid, saved, 1 FROM 'my_word'");
            // Keeps each seen word's original created_date instead of the default.
            database.execSQL("INSERT INTO 'seen_word_v_two'(wordid, created_date) SELECT wordid, created_date FROM 'seen_word'");
        }
    };

    /**
     * Adds user-created counterparts of the word, synonym/antonym, saved, seen, correct and wrong
     * tables, each with the same column layout as its base-word version.
     */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS 'synonym_antonym_v_two' ('no' INTEGER NOT NULL, 'wordid' INTEGER NOT NULL, 'word' TEXT, 'antonym_list' TEXT, 'synonym_list' TEXT, PRIMARY KEY('no'))");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'synonym_antonym_user_created_v_two' ('no' INTEGER NOT NULL, 'wordid' INTEGER NOT NULL, 'word' TEXT, 'antonym_list' TEXT, 'synonym_list' TEXT, PRIMARY KEY('no'))");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'my_user_created_word_v_two' ('no' INTEGER NOT NULL, 'wordid' INTEGER NOT NULL, 'saved' INTEGER, 'created_date' INTEGER DEFAULT 0 NOT NULL, 'folder_no' INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY('no'))");
            database.execSQL("CREATE TABLE 'seen_user_created_word_v_two' ('no' INTEGER NOT NULL, 'wordid' INTEGER NOT NULL, 'created_date' INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY('no'))");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'user_created_word' ('id' INTEGER NOT NULL, 'eng' TEXT, 'kor' TEXT, 'level' INTEGER NOT NULL, 'ex1' TEXT, 'def1' TEXT, 'pronunciation' TEXT, PRIMARY KEY('id'))");
            database.execSQL("CREATE TABLE 'correct_user_created_word' ('wordid' INTEGER NOT NULL, 'score' INTEGER NOT NULL, PRIMARY KEY('wordid'))");
            database.execSQL("CREATE TABLE 'wrong_user_created_word' ('wordid' INTEGER NOT NULL, 'score' INTEGER NOT NULL, PRIMARY KEY('wordid'))");
        }
    };

    /**
     * Adds bookmark tables keyed by bookmark_id and id, with folder type and number stored on each
     * row.
     */
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'bookmark_info' ('bookmark_id' INTEGER NOT NULL, 'folder_type' INTEGER NOT NULL, 'folder_no' INTEGER NOT NULL, 'folder_name' TEXT, 'word_count' INTEGER NOT NULL, 'saved_word_source' INTEGER NOT NULL, 'saved_word_id' INTEGER NOT NULL, 'saved_word_eng' TEXT, PRIMARY KEY('bookmark_id'))");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'bookmark_snapshot' ('id' INTEGER NOT NULL, 'folder_type' INTEGER NOT NULL, 'folder_no' INTEGER NOT NULL, 'word_summary_list' TEXT, PRIMARY KEY('id'))");
        }
    };

    /**
     * The left join yields a NULL id for unmatched rows; for example, if
     * my_user_created_word_v_two holds wordids 3 and 9 and user_created_word has only id 3, only
     * the row for 9 is deleted.
     */
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // remove any my-user-created words that's not in user-created-word table
            database.execSQL("delete from my_user_created_word_v_two " +
                    "WHERE wordid in(select my_user_created_word_v_two.wordid from my_user_created_word_v_two " +
                    "LEFT OUTER JOIN user_created_word on (user_created_word.id = my_user_created_word_v_two.wordid) " +
                    "where user_created_word.id is NULL)");
        }
    };

    /**
     * SQLite rejects adding a NOT NULL column without a non-null default, so each ADD COLUMN
     * carries DEFAULT 0, which also fills the new counters of existing rows with 0.
     */
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by folderNo, so each folder has at most one stored position, defaulting to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'folder_position' ('folderNo' INTEGER NOT NULL, 'position' INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY('folderNo'))");
            // level score table alter column
            database.execSQL("ALTER TABLE 'level_score' ADD COLUMN 'wordListOpenCount' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'level_score' ADD COLUMN 'flashCardOpenCount' INTEGER DEFAULT 0 NOT NULL;");
            database.execSQL("ALTER TABLE 'level_score' ADD COLUMN 'questionOpenCount' INTEGER DEFAULT 0 NOT NULL");

            // frequency score table alter column
            database.execSQL("ALTER TABLE 'frequency_score' ADD COLUMN 'wordListOpenCount' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'frequency_score' ADD COLUMN 'flashCardOpenCount' INTEGER DEFAULT 0 NOT NULL;");
            database.execSQL("ALTER TABLE 'frequency_score' ADD COLUMN 'questionOpenCount' INTEGER DEFAULT 0 NOT NULL");

            // folder table alter column
            database.execSQL("ALTER TABLE 'folder' ADD COLUMN 'wordListOpenCount' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'folder' ADD COLUMN 'flashCardOpenCount' INTEGER DEFAULT 0 NOT NULL;");
            database.execSQL("ALTER TABLE 'folder' ADD COLUMN 'questionOpenCount' INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Stores analytics entries as text type/event pairs, one per rowid.
     */
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'analytics' ('rowid' INTEGER NOT NULL," +
                    "'type' TEXT," +
                    "'event' TEXT," +
                    "PRIMARY KEY('rowid'))");
        }
    };

    /**
     * Keeps the TTS folder and card data in a single text column per row.
     */
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'tts_card_info' ('rowid' INTEGER NOT NULL," +
                    "'tts_folder_info_and_cards' TEXT," +
                    "PRIMARY KEY('rowid'))");
        }
    };

    /**
     * The composite key allows one tag per (word_type, word_id) pair, so the same id can carry
     * separate tags for different word types.
     */
    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'word_tag' ('word_type' INTEGER NOT NULL," +
                    "'word_id' INTEGER NOT NULL," +
                    "'tag' INTEGER NOT NULL, " +
                    "PRIMARY KEY ('word_type', 'word_id'))");
        }
    };

    /**
     * Private constructor; the single instance is the AppDatabase.Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        // Loading the SQLCipher native library fails on some rooted devices
        public final void checkDatabaseState(Context context) {
            // On a JVM host there is no SQLCipher native library to probe, so the check is skipped
            // and the rooted flag is never set here.
            if (!SQLCIPHER_HOST) return;
            try {
                // The returned state is discarded; the call serves only to reach SQLCipher native
                // code and surface an UnsatisfiedLinkError.
                SQLCipherUtils.getDatabaseState(context, "user-database");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // Fully qualified because logging.Logger is already imported under the same simple
                // name.
                app.analytics3.Logger.Companion reporter = app.analytics3.Logger.instance;
                reporter.log("Check if device is rooted");
                // The flag is stored on WordApp; nothing in this class reads it back.
                WordApp.instance.setDeviceRooted(true);
            }
        }

        /**
         * Assigns INSTANCE unconditionally, so it must run only from inside the lock in
         * getAppDatabase, or it would replace the shared instance.
         */
        private final void buildDatabase(Context context) {
            Logger.debug("entered buildDatabase");
            // The two literals never match, so dbName is always "user-database", the same name the
            // SQLCipherUtils calls use for the file.
            String dbName = "release".contentEquals("dbInspection")
                    ? "user-database.db" : "user-database";


            // The application context keeps the long-lived database from holding on to an
            // Activity.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, dbName);

            Logger.info("builder: " + builder);
            //SupportFactory is only used for BUILD_TYPE != dbInspection

            if (!"release".contentEquals("dbInspection") && SQLCIPHER_HOST) {
                Logger.debug("buildType != dbInspection, buildDb with supportFactory");

                // Without this factory Room uses its default unencrypted open helper; the
                // passphrase must match the one encryptDatabase used, or the converted file cannot
                // be opened.
                builder.openHelperFactory(new SupportFactory(new PassManager().getPassPhrase(context), new SQLiteDatabaseHook() {
                    @Override
                    public void postKey(SQLiteDatabase database) {
                        Logger.debug("entered postKey");
                    }

                    @Override
                    public void preKey(SQLiteDatabase database) {
                        // preKey runs before SQLCipher applies the key on each open, turning off
                        // its memory security setting for that connection.
                        database.rawExecSQL("PRAGMA cipher_memory_security = OFF");
                    }
                }));
            }

            // Every step from 1 to 12 is registered so Room can chain them from any older version;
            // for example, a version-6 file runs 6_7 through 11_12 in order.
            INSTANCE = (AppDatabase) builder.addMigrations(AppDatabase.MIGRATION_1_2,
                            AppDatabase.MIGRATION_2_3,
                            AppDatabase.MIGRATION_3_4,
                            AppDatabase.MIGRATION_4_5,
                            AppDatabase.MIGRATION_5_6,
                            AppDatabase.MIGRATION_6_7,
                            AppDatabase.MIGRATION_7_8,
                            AppDatabase.MIGRATION_8_9,
                            AppDatabase.MIGRATION_9_10,
                            AppDatabase.MIGRATION_10_11,
                            AppDatabase.MIGRATION_11_12)
                    .build();
        }

        /**
         * An IOException is logged and swallowed, so getAppDatabase still goes on to build Room
         * against whatever file remains.
         */
        private final void encryptDatabase(Context context) {
            try {
                SQLCipherUtils.encrypt(context.getApplicationContext(), "user-database",
                        new PassManager().getPassPhrase(context));
            } catch (IOException e) {
                Logger.error("IOException in encryptDatabase e: %s", e);
            }
        }

        /**
         * Only UNENCRYPTED triggers conversion; DOES_NOT_EXIST, ENCRYPTED and null leave the file
         * alone, and a missing file is later created by the keyed open helper.
         */
        private final void encryptDatabaseIfNotEncrypted(Context context) {
            SQLCipherUtils.State state = isDatabaseEncrypted(context);

            if (state == SQLCipherUtils.State.UNENCRYPTED) {
                encryptDatabase(context);
            }
        }

        /**
         * Returns each of the three known states unchanged and anything else, including null, as
         * null, logging the state it finds.
         */
        private final SQLCipherUtils.State isDatabaseEncrypted(Context context) {
            Logger.debug("[rootCheck] isDatabaseEncrypted");

            SQLCipherUtils.State state = SQLCipherUtils.getDatabaseState(context.getApplicationContext(), "user-database");

            if (state == null) {
                return null;
            }
            switch (state) {
                case DOES_NOT_EXIST:
                    Logger.info("db does not exist");
                    return SQLCipherUtils.State.DOES_NOT_EXIST;
                case UNENCRYPTED:
                    Logger.info("db UNENCRYPTED");
                    return SQLCipherUtils.State.UNENCRYPTED;
                case ENCRYPTED:
                    Logger.info("db ENCRYPTED");
                    return SQLCipherUtils.State.ENCRYPTED;
                default:
                    return null;
            }
        }

        /**
         * Double-checked creation: the unlocked test skips the lock once built, and the test
         * inside the lock stops two racing callers from both encrypting and building. Encryption
         * runs before buildDatabase so the keyed helper never meets a plaintext file.
         */
        public final AppDatabase getAppDatabase(Context context) {
            Logger.debug("entered getAppDatabase, INSTANCE: %s", INSTANCE);
            if (INSTANCE == null) {
                synchronized (AppDatabase.class) {
                    Logger.debug("sync, INSTANCE: %s", INSTANCE);
                    if (INSTANCE == null) {
                        if (!"release".contentEquals("dbInspection") && SQLCIPHER_HOST) {
                            Logger.debug("buildType is !dbInspection");
                            Companion.encryptDatabaseIfNotEncrypted(context);
                        }
                        Companion.buildDatabase(context);
                    }
                }
            }
            Logger.debug("entered getAppDatabase, after INSTANCE: %s", INSTANCE);
            AppDatabase appDatabase = INSTANCE;
            return appDatabase;
        }

        /**
         * Only drops the reference; the next getAppDatabase call re-runs the encryption check and
         * builds a fresh instance.
         */
        public final void destroyInstance() {
            INSTANCE = null;
        }
    }
}
