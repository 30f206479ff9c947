package storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.SupportDatabase;

/**
 * Room's DatabaseConfiguration as QuadaTraDatabase_Impl reads it: the context, the name and the
 * factory that opens the database (the configuration carries its own factory).
 */
public final class DatabaseConfig {
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final DatabaseConfig factory;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.factory = this;
    }

    public SupportDatabase create(v0.b_2 openConfiguration) {
        return new SupportDatabase(configuration.sqliteOpenHelperFactory.create(openConfiguration.configuration));
    }
}
