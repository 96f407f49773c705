/*
 * Runs a background thread that sleeps for the schedule time and then sweeps the cache of each
 * registered administrator, repeating while running is set. The constructor starts the thread, and
 * stopCleaning and startCleaning toggle the loop.
 */
package dorranor.jdb;

import java.util.Vector;

public class DBObjectCacheCleaner implements Runnable {
	private long cacheReleaseScheduleTime;
	private boolean running = true;

	private Vector DBObjectAdministratorer = new Vector();

	// Vi benytter en thisThread da vi også mener at kunne opstarte og stoppe den.
	private Thread thisThread;

	public DBObjectCacheCleaner(long icacheReleaseScheduleTime) {
		cacheReleaseScheduleTime = icacheReleaseScheduleTime;

		thisThread = new Thread(this);
		thisThread.start();
	}

	public synchronized void addDBObjectAdministrator(DBObjectAdministrator adm) {
		DBObjectAdministratorer.add(adm);
	}

	public synchronized void removeDBObjectAdministrator(DBObjectAdministrator adm) {
		DBObjectAdministratorer.remove(adm);
	}

	public synchronized void stopCleaning() {
		running = false;
	}

	public synchronized void startCleaning() {
		running = true;

		// If the previous thread is still alive, it simply continues its loop because running is
		// true again; a new thread starts only after the old one has ended.
		if (!thisThread.isAlive()) {
			thisThread = new Thread(this);
			thisThread.start();
		}
	}

	public void run() {
		// After stopCleaning, the thread finishes its current sleep and sweep before it sees the
		// flag.
		while (running) {
			try {Thread.sleep(cacheReleaseScheduleTime);} catch (InterruptedException e) {}

			// Sweeps a copy of the list, so administrators added or removed during a sweep take
			// effect from the next round.
			Vector v = (Vector) DBObjectAdministratorer.clone();
			for (int i = 0; i < v.size(); i ++) {
				DBObjectAdministrator adm = (DBObjectAdministrator) v.get(i);
				adm.cacheCleaner();
			}
		}
	}
}
