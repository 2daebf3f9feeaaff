package dao;

/**
 * AppDatabase's companion; it has no members of its own.
 */
public final class AppDatabaseCompanion {
}
