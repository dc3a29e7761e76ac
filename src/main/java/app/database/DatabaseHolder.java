package app.database;

import com.garvavia.banglatranslation.data.db.AppDatabase;

import d.d.b.a.f.a.fb2;

import m.c;
import m.o.c.f;

public final class DatabaseHolder {
  public static final Companion Companion = new Companion(null);
  public static DatabaseHolder instance;
  // The database is created lazily on first access.
  public final c databaseLazy = fb2.m0(DatabaseInitializer.INSTANCE);

  /**
   * The cast is unchecked; it holds because DatabaseInitializer.invoke returns
   * AppDatabase.INSTANCE, which is shared across holders.
   */
  public final AppDatabase getDatabase() {
    return (AppDatabase) databaseLazy.getValue();
  }

  public static final class Companion {
    public Companion(f marker) {
    }
  }
}
