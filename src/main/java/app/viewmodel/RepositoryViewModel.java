/*
 * Exposes only the shared DatabaseHolder, creating it on first use with the same double-checked
 * lock on the holder's Kotlin class that the other view models use.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.database.DatabaseHolder;

import kotlin.jvm.internal.Reflection;

public final class RepositoryViewModel extends ViewModel {
    public final DatabaseHolder repository;

    public RepositoryViewModel() {
        // lazily creates the shared holder
        if (DatabaseHolder.INSTANCE == null) {
            // The null check is repeated inside the lock so that only one holder is created when
            // threads race.
            synchronized (Reflection.getOrCreateKotlinClass(DatabaseHolder.class)) {
                if (DatabaseHolder.INSTANCE == null) {
                    DatabaseHolder.INSTANCE = new DatabaseHolder();
                }
            }
        }
        repository = DatabaseHolder.INSTANCE;
    }
}
