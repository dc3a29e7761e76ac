/*
 * Marker interface with no methods, implemented by IdiomGroupDao.
 */
package app.database.dao;

public interface IdiomGroupDaoApi {
}
