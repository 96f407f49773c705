/*
 * Objects the cache stores; getOID supplies their integer cache key.
 */
package dorranor.jdb;

public interface DBObject {
	public int getOID() throws Exception;
}
