/*
 * Marker interface with no methods, implemented by IdiomDao.
 */
package app.database.dao;

public interface IdiomDaoApi {
}
