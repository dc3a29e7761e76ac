package app.database;

import android.app.ActivityManager;
import android.content.Context;

import app.database.schema.DatabaseCallback;

import com.garvavia.banglatranslation.app.App;
import com.garvavia.banglatranslation.data.db.AppDatabase;
import com.garvavia.banglatranslation.data.db.AppDatabase_Impl;

import java.util.concurrent.Executor;

import k.w.e;
import k.w.f;
import k.w.g;
import k.w.k_2;
import k.w.l_2;
import k.w.m_2;
import k.y.a.c;
import k.y.a.f.d_2;

import m.o.c.h;

public final class DatabaseInitializer extends h implements m.o.b.a<AppDatabase> {
  public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

  public DatabaseInitializer() {
    super(0);
  }

  // Creates the database once and caches it in AppDatabase.INSTANCE.
  @Override // m.o.b.a
  public AppDatabase invoke() {
    // Later calls skip everything below and return the cached AppDatabase.INSTANCE.
    if (AppDatabase.INSTANCE == null) {
      Context context = App.getInstance();
      g.c migrations = new g.c();
      g.b writeAheadLogging = g.b.WRITE_AHEAD_LOGGING;
      // App.getInstance() must already be set, or creation stops with IllegalArgumentException.
      if (context == null) {
        throw new IllegalArgumentException("Cannot provide null context for the database.");
      }
      Executor executor = k.c.a.a.a.e;
      d_2 frameworkFactory = new d_2();
      l_2 copyFactory = new l_2("banglatranslation.db", null, frameworkFactory);
      ActivityManager activityManager;
      // Write-ahead logging is used unless the activity service is missing or reports a low-RAM
      // device, in which case TRUNCATE is used.
      k.w.a config = new k.w.a(context, "banglatranslation.db", copyFactory, migrations, null, false,
          (activityManager = (ActivityManager) context.getSystemService("activity")) != null
          && !activityManager.isLowRamDevice() ? writeAheadLogging : g.b.TRUNCATE, executor, executor, false, true, false, null,
          "banglatranslation.db", null);
      // Loads the generated implementation class by name.
      String name = AppDatabase.class.getPackage().getName();
      String canonicalName = AppDatabase.class.getCanonicalName();
      boolean empty = name.isEmpty();
      boolean walEnabled = true;
      // Example: package "com.garvavia.banglatranslation.data.db" and class AppDatabase give
      // "AppDatabase_Impl"; a nested "Outer.Inner" would give "Outer_Inner_Impl".
      String implName = (!empty ? canonicalName.substring(name.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
      Object implInstance;
      try {
        implInstance = Class.forName(name.isEmpty() ? implName : name + "." + implName).newInstance();
      } catch (ClassNotFoundException unused) {
        throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
      } catch (IllegalAccessException unused2) {
        throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
      } catch (InstantiationException unused3) {
        throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
      }
      g database = (g) implInstance;
      if (database == null) {
        throw null;
      }
      AppDatabase_Impl impl = (AppDatabase_Impl) database;
      // The first string is the same value DatabaseCallback.a writes into room_master_table, so
      // change both together.
      k.w.h openHelperCallback = new k.w.h(config, new DatabaseCallback(impl, 1), "6b14b022915bd6e54bb28b4440cdacd5",
          "c74862dc91f0ee128504bdfc80a37d3d");
      Context configContext = config.b;
      String configName = config.c;
      if (configContext == null) {
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      c.b openHelperConfig = new c.b(configContext, configName, openHelperCallback);
      c openHelper = config.a.a(openHelperConfig);
      database.d = openHelper;
      if (openHelper instanceof k_2) {
        ((k_2) openHelper).f = config;
      }
      // walEnabled stays true only when the mode chosen above was WRITE_AHEAD_LOGGING. The same
      // flag goes to the open helper and database.g.
      if (config.g != writeAheadLogging) {
        walEnabled = false;
      }
      database.d.a(walEnabled);
      database.h = config.e;
      database.b = config.h;
      database.c = new m_2(config.i);
      database.f = config.f;
      database.g = walEnabled;
      if (config.j) {
        e tracker = database.e;
        Context trackerContext = config.b;
        String trackerName = config.c;
        new f(trackerContext, trackerName, tracker, tracker.d_4.b);
      }
      // This is assigned last, so if any step above throws, INSTANCE stays null and the next call
      // starts over.
      AppDatabase.INSTANCE = (AppDatabase) database;
    }
    return AppDatabase.INSTANCE;
  }
}
