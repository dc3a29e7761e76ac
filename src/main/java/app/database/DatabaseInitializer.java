package app.database;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garvavia.banglatranslation.app.App;
import com.garvavia.banglatranslation.data.db.AppDatabase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
  public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

  public DatabaseInitializer() {
    super(0);
  }

  // Creates the database once and caches it in AppDatabase.INSTANCE.
  @Override // kotlin.jvm.functions.Function0
  public AppDatabase invoke() {
    // Later calls skip everything below and return the cached AppDatabase.INSTANCE.
    if (AppDatabase.INSTANCE == null) {
      Context context = App.getInstance();
      RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
      // App.getInstance() must already be set, or creation stops with IllegalArgumentException.
      if (context == null) {
        throw new IllegalArgumentException("Cannot provide null context for the database.");
      }
      // Loads the generated implementation class by name.
      // Example: package "com.garvavia.banglatranslation.data.db" and class AppDatabase give
      // "AppDatabase_Impl"; a nested "Outer.Inner" would give "Outer_Inner_Impl".
      // The prepackaged asset is copied on first open.
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "banglatranslation.db")
          .createFromAsset("banglatranslation.db");
      ActivityManager activityManager;
      // Write-ahead logging is used unless the activity service is missing or reports a low-RAM
      // device, in which case TRUNCATE is used.
      builder.setJournalMode((activityManager = (ActivityManager) context.getSystemService("activity")) != null
          && !activityManager.isLowRamDevice() ? writeAheadLogging : RoomDatabase.JournalMode.TRUNCATE);
      // build() then picks the journal mode and passes its flag on:
      // walEnabled stays true only when the mode chosen above was WRITE_AHEAD_LOGGING. The same
      // flag goes to the open helper and database.mWriteAheadLoggingEnabled.
      AppDatabase database = builder.build();
      // This is assigned last, so if any step above throws, INSTANCE stays null and the next call
      // starts over.
      AppDatabase.INSTANCE = database;
    }
    return AppDatabase.INSTANCE;
  }
}
