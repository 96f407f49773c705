/*
 * Static entry point: open, save and close pass straight to PersistensAdministrator, and
 * getProjektsystem creates a single shared ProjektsystemImplDb on first use.
 */
package talmeRio;

import syviVan.Projektsystem;

public class GlobalModelDatabase
{
	private static Projektsystem projektsystem = null;
	
	public static void open()
	{
		PersistensAdministrator.open();
	}
	public static void save()
	{
		PersistensAdministrator.commit();
	}
	public static void close()
	{
		PersistensAdministrator.close();
	}
	
	public static Projektsystem getProjektsystem()
	{
		if (projektsystem == null)
			projektsystem = new ProjektsystemImplDb();
		return projektsystem;
	}
}
