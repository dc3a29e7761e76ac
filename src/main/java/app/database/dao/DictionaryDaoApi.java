/*
 * Marker interface with no methods, implemented by DictionaryDao.
 */
package app.database.dao;

public interface DictionaryDaoApi {
}
