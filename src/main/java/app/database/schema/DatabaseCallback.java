package app.database.schema;

import com.garvavia.banglatranslation.data.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema callback built with version 1. Method createAllTables creates the four tables, and
 * onValidateSchema checks an existing database against the same layouts.
 */
public class DatabaseCallback extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  public DatabaseCallback(AppDatabase_Impl appDatabase_Impl, int version) {
    super(version);
    this.database = appDatabase_Impl;
  }

  // Creates all tables and stores the schema identity hash.
  @Override // RoomOpenHelper.Delegate
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`id` INTEGER NOT NULL, `english` TEXT NOT NULL, `bangla` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `idiom_groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `idioms` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `idiom` TEXT NOT NULL, `en_translation` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `meaning` TEXT NOT NULL, `example` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Each CREATE TABLE here must keep the same columns as the expected maps in
    // onValidateSchema, or validation reports a mismatch.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The id is fixed at 42, so INSERT OR REPLACE keeps one row. Its value must match the first
    // string AppDatabase_Impl passes to RoomOpenHelper.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b14b022915bd6e54bb28b4440cdacd5')");
  }

  // Compares each expected table layout with the one found in the database.
  @Override // RoomOpenHelper.Delegate
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Tables are checked in order. The first mismatch returns false with both layouts, and later
    // tables are not checked.
    HashMap dictionaryColumns = new HashMap(3);
    dictionaryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    dictionaryColumns.put("english", new TableInfo.Column("english", "TEXT", true, 0, null, 1));
    dictionaryColumns.put("bangla", new TableInfo.Column("bangla", "TEXT", true, 0, null, 1));
    HashSet dictionaryForeignKeys = new HashSet(0);
    HashSet dictionaryIndices = new HashSet(0);
    TableInfo dictionaryExpected = new TableInfo("dictionary", dictionaryColumns, dictionaryForeignKeys, dictionaryIndices);
    TableInfo dictionaryFound = TableInfo.read(db, "dictionary");
    if (!dictionaryExpected.equals(dictionaryFound)) {
      return new RoomOpenHelper.ValidationResult(false, "dictionary(com.garvavia.banglatranslation.data.db.entity.Dictionary).\n Expected:\n" + dictionaryExpected + "\n Found:\n" + dictionaryFound);
    }
    HashMap idiomGroupsColumns = new HashMap(2);
    idiomGroupsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    idiomGroupsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    HashSet idiomGroupsForeignKeys = new HashSet(0);
    HashSet idiomGroupsIndices = new HashSet(0);
    TableInfo idiomGroupsExpected = new TableInfo("idiom_groups", idiomGroupsColumns, idiomGroupsForeignKeys, idiomGroupsIndices);
    TableInfo idiomGroupsFound = TableInfo.read(db, "idiom_groups");
    if (!idiomGroupsExpected.equals(idiomGroupsFound)) {
      return new RoomOpenHelper.ValidationResult(false, "idiom_groups(com.garvavia.banglatranslation.data.db.entity.IdiomGroup).\n Expected:\n" + idiomGroupsExpected + "\n Found:\n" + idiomGroupsFound);
    }
    HashMap idiomsColumns = new HashMap(4);
    idiomsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    // group_id is a plain NOT NULL integer. Neither this check nor CREATE TABLE declares a link to
    // idiom_groups.
    idiomsColumns.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
    idiomsColumns.put("idiom", new TableInfo.Column("idiom", "TEXT", true, 0, null, 1));
    idiomsColumns.put("en_translation", new TableInfo.Column("en_translation", "TEXT", true, 0, null, 1));
    HashSet idiomsForeignKeys = new HashSet(0);
    HashSet idiomsIndices = new HashSet(0);
    TableInfo idiomsExpected = new TableInfo("idioms", idiomsColumns, idiomsForeignKeys, idiomsIndices);
    TableInfo idiomsFound = TableInfo.read(db, "idioms");
    if (!idiomsExpected.equals(idiomsFound)) {
      return new RoomOpenHelper.ValidationResult(false, "idioms(com.garvavia.banglatranslation.data.db.entity.Idiom).\n Expected:\n" + idiomsExpected + "\n Found:\n" + idiomsFound);
    }
    HashMap phrasesColumns = new HashMap(4);
    phrasesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    phrasesColumns.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
    phrasesColumns.put("meaning", new TableInfo.Column("meaning", "TEXT", true, 0, null, 1));
    phrasesColumns.put("example", new TableInfo.Column("example", "TEXT", true, 0, null, 1));
    HashSet phrasesForeignKeys = new HashSet(0);
    HashSet phrasesIndices = new HashSet(0);
    TableInfo phrasesExpected = new TableInfo("phrases", phrasesColumns, phrasesForeignKeys, phrasesIndices);
    TableInfo phrasesFound = TableInfo.read(db, "phrases");
    if (!phrasesExpected.equals(phrasesFound)) {
      return new RoomOpenHelper.ValidationResult(false, "phrases(com.garvavia.banglatranslation.data.db.entity.Phrase).\n Expected:\n" + phrasesExpected + "\n Found:\n" + phrasesFound);
    }
    // This is reached only when all four tables match.
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  // Drops the four tables.
  @Override // RoomOpenHelper.Delegate
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `dictionary`");
    db.execSQL("DROP TABLE IF EXISTS `idiom_groups`");
    db.execSQL("DROP TABLE IF EXISTS `idioms`");
    db.execSQL("DROP TABLE IF EXISTS `phrases`");
  }

  // No callbacks are added to the builder, so there is nothing to notify on creation.
  @Override // RoomOpenHelper.Delegate
  public void onCreate(SupportSQLiteDatabase db) {
  }

  // Hands the opened database to the RoomDatabase, which starts its invalidation tracker on it.
  @Override // RoomOpenHelper.Delegate
  public void onOpen(SupportSQLiteDatabase db) {
    database.onOpened(db);
  }
}
