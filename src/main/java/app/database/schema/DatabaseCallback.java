package app.database.schema;

import com.garvavia.banglatranslation.data.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import k.w.h;
import k.w.p.c;
import k.y.a.b;

/**
 * Schema callback built with version 1. Method a creates the four tables, and b checks an existing
 * database against the same layouts.
 */
public class DatabaseCallback extends h.a {
  public final AppDatabase_Impl database;

  public DatabaseCallback(AppDatabase_Impl appDatabase_Impl, int version) {
    super(version);
    this.database = appDatabase_Impl;
  }

  // Creates all tables and stores the schema identity hash.
  @Override // k.w.h.a
  public void a(b db) {
    ((k.y.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`id` INTEGER NOT NULL, `english` TEXT NOT NULL, `bangla` TEXT NOT NULL, PRIMARY KEY(`id`))");
    k.y.a.f.a frameworkDb = (k.y.a.f.a) db;
    frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `idiom_groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
    frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `idioms` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `idiom` TEXT NOT NULL, `en_translation` TEXT NOT NULL, PRIMARY KEY(`id`))");
    frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `meaning` TEXT NOT NULL, `example` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Each CREATE TABLE here must keep the same columns as the expected maps in b, or validation
    // reports a mismatch.
    frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The id is fixed at 42, so INSERT OR REPLACE keeps one row. Its value must match the first
    // string DatabaseInitializer passes to k.w.h.
    frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b14b022915bd6e54bb28b4440cdacd5')");
  }

  // Compares each expected table layout with the one found in the database.
  @Override // k.w.h.a
  public h.b b(b db) {
    // Tables are checked in order. The first mismatch returns false with both layouts, and later
    // tables are not checked.
    HashMap hashMap = new HashMap(3);
    hashMap.put("id", new c.a("id", "INTEGER", true, 1, null, 1));
    hashMap.put("english", new c.a("english", "TEXT", true, 0, null, 1));
    hashMap.put("bangla", new c.a("bangla", "TEXT", true, 0, null, 1));
    HashSet hashSet = new HashSet(0);
    HashSet hashSet2 = new HashSet(0);
    c dictionaryExpected = new c("dictionary", hashMap, hashSet, hashSet2);
    c dictionaryFound = c.a(db, "dictionary");
    if (!dictionaryExpected.equals(dictionaryFound)) {
      return new h.b(false, "dictionary(com.garvavia.banglatranslation.data.db.entity.Dictionary).\n Expected:\n" + dictionaryExpected + "\n Found:\n" + dictionaryFound);
    }
    HashMap hashMap2 = new HashMap(2);
    hashMap2.put("id", new c.a("id", "INTEGER", true, 1, null, 1));
    hashMap2.put("name", new c.a("name", "TEXT", true, 0, null, 1));
    HashSet hashSet3 = new HashSet(0);
    HashSet hashSet4 = new HashSet(0);
    c idiomGroupsExpected = new c("idiom_groups", hashMap2, hashSet3, hashSet4);
    c idiomGroupsFound = c.a(db, "idiom_groups");
    if (!idiomGroupsExpected.equals(idiomGroupsFound)) {
      return new h.b(false, "idiom_groups(com.garvavia.banglatranslation.data.db.entity.IdiomGroup).\n Expected:\n" + idiomGroupsExpected + "\n Found:\n" + idiomGroupsFound);
    }
    HashMap hashMap3 = new HashMap(4);
    hashMap3.put("id", new c.a("id", "INTEGER", true, 1, null, 1));
    // group_id is a plain NOT NULL integer. Neither this check nor CREATE TABLE declares a link to
    // idiom_groups.
    hashMap3.put("group_id", new c.a("group_id", "INTEGER", true, 0, null, 1));
    hashMap3.put("idiom", new c.a("idiom", "TEXT", true, 0, null, 1));
    hashMap3.put("en_translation", new c.a("en_translation", "TEXT", true, 0, null, 1));
    HashSet hashSet5 = new HashSet(0);
    HashSet hashSet6 = new HashSet(0);
    c idiomsExpected = new c("idioms", hashMap3, hashSet5, hashSet6);
    c idiomsFound = c.a(db, "idioms");
    if (!idiomsExpected.equals(idiomsFound)) {
      return new h.b(false, "idioms(com.garvavia.banglatranslation.data.db.entity.Idiom).\n Expected:\n" + idiomsExpected + "\n Found:\n" + idiomsFound);
    }
    HashMap hashMap4 = new HashMap(4);
    hashMap4.put("id", new c.a("id", "INTEGER", true, 1, null, 1));
    hashMap4.put("word", new c.a("word", "TEXT", true, 0, null, 1));
    hashMap4.put("meaning", new c.a("meaning", "TEXT", true, 0, null, 1));
    hashMap4.put("example", new c.a("example", "TEXT", true, 0, null, 1));
    HashSet hashSet7 = new HashSet(0);
    HashSet hashSet8 = new HashSet(0);
    c phrasesExpected = new c("phrases", hashMap4, hashSet7, hashSet8);
    c phrasesFound = c.a(db, "phrases");
    if (!phrasesExpected.equals(phrasesFound)) {
      return new h.b(false, "phrases(com.garvavia.banglatranslation.data.db.entity.Phrase).\n Expected:\n" + phrasesExpected + "\n Found:\n" + phrasesFound);
    }
    // This is reached only when all four tables match.
    return new h.b(true, null);
  }
}
