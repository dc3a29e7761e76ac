/*
 * Holds a lazily built AppDatabase. database() reads databaseLazy, whose initializer
 * DatabaseInitializer.INSTANCE builds and caches the Room database on the first call, so every
 * later call returns that same instance.
 */
package app.database;

import com.garvavia.banglatranslation.data.db.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DatabaseHolder {
  public static final Companion Companion = new Companion(null);
  public static DatabaseHolder INSTANCE;
  // The database is created lazily on first access.
  public final Lazy databaseLazy = LazyKt.lazy(DatabaseInitializer.INSTANCE);

  public final AppDatabase database() {
    return (AppDatabase) databaseLazy.getValue();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
