/*
 * Marker interface with no methods, implemented by PhraseDao.
 */
package app.database.dao;

public interface PhraseDaoApi {
}
