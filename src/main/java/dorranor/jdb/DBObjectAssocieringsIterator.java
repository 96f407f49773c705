/*
 * Base for iterators that delegate to a DBObjectIterator: a subclass must assign iterator before
 * use and define next, while hasNext, remove and close pass through.
 */
package dorranor.jdb;

import java.util.Iterator;

public abstract class DBObjectAssocieringsIterator implements Iterator {
	protected DBObjectIterator iterator;

	protected DBObjectAssocieringsIterator() {
	}

	public boolean hasNext() {
		return iterator.hasNext();
	}
	public abstract Object next();
	public void remove() {
		iterator.remove();
	}
	public void close() {
		iterator.close();
	}
   protected void finalize() throws Throwable {
		close();
	}
}
