/*
 * Keeps objects in memory by OID, each wrapped with the time it was last requested and a released
 * flag. cacheCleaner drops an element once it is released or has gone unrequested longer than
 * autoReleaseTime. Every lookup through getFromCache or isInCache refreshes that time and clears
 * the flag, so an object that is used survives sweeps. All public methods are synchronized, so a
 * cleaner thread and callers can share one cache. Failures from casting to DBObject or reading an
 * OID are swallowed and reported only when debug is set.
 */
package dorranor.jdb;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class DBObjectCache {

	/**
	 * Milliseconds an element may go unrequested before a sweep drops it.
	 */
	private long autoReleaseTime;
	private HashMap cache;

	public boolean debug = false;

	public DBObjectCache(long iautoReleaseTime) {
		cache = new HashMap();
		autoReleaseTime = iautoReleaseTime;
	}

	public synchronized DBObject getFromCache(int oid) {
	    try {
  	        CacheElement elm = (CacheElement) cache.get(new Integer(oid));

  	        if (debug)
 		        System.out.println(elm == null ?
		                           "OID " + oid +" ikke fundet i cache" :
				                   "fra cache <"+ elm.getObject() +">");

		    return elm == null ? null : elm.getObject();

        } catch(Exception e) {
	        return null;
	    }
	}

	public synchronized boolean isInCache(int oid) {
		if (getFromCache(oid) != null)
			return true;
		return false;
	}

	public synchronized boolean isInCache(Object object) {
	    try {
	        DBObject dbObject = (DBObject) object;

            return getFromCache(dbObject.getOID()) != null;
        } catch(Exception e) {
            if (debug)
                System.out.println("Fejl ved isInCache");
            return false;
        }
	}

	public synchronized Object insertInCache(Object object) {
	    try {
            DBObject dbObject = (DBObject) object;

	        // Replaces any element already stored under the same OID and returns the map's
	        // previous value, or null.
	        return cache.put(new Integer(dbObject.getOID()), new CacheElement(dbObject));
        } catch(Exception e) {
            if (debug)
                System.out.println("Fejl ved insertInCache");
	        return null;
	    }
	}

	public synchronized void releaseFromCache(Object object) {
	    try {
	        DBObject dbObject = (DBObject) object;

	        CacheElement elm = (CacheElement) cache.get(new Integer(dbObject.getOID()));
  	        if (elm != null)
	            elm.setReleased();
		} catch(Exception e) {
	        if (debug)
  	            System.out.println("Fejl ved releaseFromCache");
	    }
	}

	public synchronized void removeFromCache(Object object) {
	    try {
	        DBObject dbObject = (DBObject) object;

	        CacheElement elm = (CacheElement) cache.get(new Integer(dbObject.getOID()));
  	        if (elm != null)
	            cache.remove(new Integer(elm.getObject().getOID()));
		} catch(Exception e) {
	        if (debug)
  	            System.out.println("Fejl ved removeFromCache");
	    }
	}

	public synchronized void removeAllFromCache() {
	    // Swapping in a new map discards every element at once.
	    cache = new HashMap();
	}

	public synchronized void cacheCleaner() {
		if (debug)
			System.out.println("DBObjectCache.cacheCleaner ()");

		// Example: with autoReleaseTime 60000 and now 1000000, releaseTime is 940000, so an
		// element last requested at 930000 is dropped, and one requested at 950000 stays unless it
		// is released.
		long releaseTime = System.currentTimeMillis() - autoReleaseTime;

		// Loops over a copy of the values so that removing from the map inside the loop is
		// allowed.
		Collection values = new ArrayList(cache.values());
		Iterator iterator = values.iterator();

		while (iterator.hasNext()) {
			CacheElement elm = (CacheElement) iterator.next();
			if (elm.releaseObject(releaseTime)) {
				try {
			  		// Reading the OID through getObject refreshes the element, which does not
			  		// matter because it is being removed.
			  		cache.remove(new Integer(elm.getObject().getOID()));

 					if (debug)
						System.out.println("fjernet fra cache <"+ elm.getObject() +">");
				} catch (Exception e) {

				}
			} else {
				if (debug)
					System.out.println("ikke fjernet fra cache <"+ elm.getObject() +">");
			}
		}
	}

	class CacheElement {
		private Timestamp lastRequestTime = new Timestamp(System.currentTimeMillis());
		private boolean released = false;
		private DBObject dbObject;

		public CacheElement(DBObject idbObject) {
			dbObject = idbObject;
		}

		public DBObject getObject() {
			// Each read stamps the time and clears released, which is how use protects an element
			// from the next sweep.
			lastRequestTime = new Timestamp(System.currentTimeMillis());
			released = false;
			return dbObject;
		}

		public void setReleased() {
			released = true;
		}

		public boolean releaseObject(long releaseTime) {
			// An element may go if its last request is strictly older than releaseTime or if it is
			// released.
			if (lastRequestTime.getTime() < releaseTime || released)
				return true;
			else
				return false;
		}
	}

}
