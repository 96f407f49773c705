/*
 * Maps employee rows of one table to MedarbejderImplDb objects and back, on top of
 * DBObjectAdministrator's cache and SQL execution. add, replace and remove build SQL text and
 * change the cache only when executeUpdate reports success. convertToObject turns result rows into
 * objects and reuses the cached instance for a known ID, so each ID has one object in memory.
 * newMedarbejder hands out keys from a counter seeded by getLastKey; the object is not stored
 * until it is passed to add. Every method except the constructor is synchronized on the
 * administrator.
 */
package talmeRio;

import dorranor.jdb.DBAdministrator;
import dorranor.jdb.DBObjectAdministrator;
import dorranor.jdb.DBObjectCacheCleaner;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import syviVan.Medarbejder;

public class MedarbejderAdministrator extends DBObjectAdministrator
{
	/**
	 * Holds the last key handed out; with lastKey 41, the next new employee gets 42.
	 */
	private int lastKey = 0;
	
	public MedarbejderAdministrator(DBAdministrator dbAdministrator, String table, DBObjectCacheCleaner dbObjectCacheCleaner, long autoReleaseTime)
	{
		// The base class is given "ID" as the key column and a query that reads the whole table.
		super(dbAdministrator, table, "ID", "SELECT * FROM "+table, dbObjectCacheCleaner, autoReleaseTime);
		// The counter can be seeded only after super, so new keys continue from the value
		// getLastKey reports.
		lastKey = getLastKey();
	}
	
	// Overridning af metode i DBObjectAdministrator
	public synchronized boolean contains(Object object)
	{
		MedarbejderImplDb medarbejder = (MedarbejderImplDb)object;
		// A cache hit answers without a query; otherwise get may load the row, and a null result
		// means no row exists.
		if (isInCache(medarbejder))
		{
			return true;
		}
		else
		{
			if (get(medarbejder.getOID()) != null)
				return true;
			else
				return false;
		}
	}
	
	// Overridning af metode i DBObjectAdministrator
	public synchronized boolean add(Object object)
	{
		MedarbejderImplDb medarbejder = (MedarbejderImplDb)object;
		String SQL_AnsatDato;
		// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f…"; the first 19 characters keep only
		// whole seconds. A null date becomes the unquoted literal NULL.
		if (medarbejder.getAnsatDato() == null) SQL_AnsatDato = "NULL";
		else SQL_AnsatDato  = "'" + medarbejder.getAnsatDato().toString().substring(0, 19) + "'"; // Uden brøkdele af sekunder
		String SQL_AfgaaetDato;
		if (medarbejder.getAfgaaetDato() == null) SQL_AfgaaetDato = "NULL";
		else SQL_AfgaaetDato  = "'" + medarbejder.getAfgaaetDato().toString().substring(0, 19) + "'"; // Uden brøkdele af sekunder
		String sql =
			"INSERT INTO " + table + " ("
			+ "  [ID]"
			+ "  ,[Fornavn]"
			+ "  ,[Efternavn]"
			+ "  ,[Gade]"
			+ "  ,[Tlf]"
			+ "  ,[AnsatDato]"
			+ "  ,[AfgaaetDato]"
			+ "  ,[AfgaaetAarsag]"
			+ "  ,[Tilstand]"
			+ "  ,[Postnr]"
			+ " ) VALUES "
			+ " ("
			+ "  " + medarbejder.getOID()
			+ ", " + escapeSql(medarbejder.getFornavn())
			+ ", " + escapeSql(medarbejder.getEfternavn())
			+ ", " + escapeSql(medarbejder.getGade())
			+ ", " + escapeSql(medarbejder.getTlf())
			+ ", " + SQL_AnsatDato
			+ ", " + SQL_AfgaaetDato
			+ ", " + medarbejder.getAfgaaetAarsag()
			+ ", " + medarbejder.getTilstand()
			+ ", " + medarbejder.getPostnr()
			+ " )";
		if (executeUpdate(sql))
		{
			// The object is cached only after the insert succeeds, so a failed insert leaves
			// nothing cached.
			insertInCache(medarbejder);
			return true;
		}
		else
			return false;
	}
	
	// Overridning af metode i DBObjectAdministrator
	public synchronized boolean replace(Object object)
	{
		MedarbejderImplDb medarbejder = (MedarbejderImplDb)object;
		// Only objects that were added or loaded can be updated; any other object returns false
		// without running SQL.
		if (!isInCache(medarbejder)) return false;
		String SQL_AnsatDato;
		if (medarbejder.getAnsatDato() == null) SQL_AnsatDato = "NULL";
		else SQL_AnsatDato  = "'" + medarbejder.getAnsatDato().toString().substring(0, 19) + "'"; // Uden brøkdele af sekunder
		String SQL_AfgaaetDato;
		if (medarbejder.getAfgaaetDato() == null) SQL_AfgaaetDato = "NULL";
		else SQL_AfgaaetDato  = "'" + medarbejder.getAfgaaetDato().toString().substring(0, 19) + "'"; // Uden brøkdele af sekunder
		String sql =
			"UPDATE " + table + " SET"
			+ "  [Fornavn]=" + escapeSql(medarbejder.getFornavn())
			+ ", [Efternavn]=" + escapeSql(medarbejder.getEfternavn())
			+ ", [Gade]=" + escapeSql(medarbejder.getGade())
			+ ", [Tlf]=" + escapeSql(medarbejder.getTlf())
			+ ", [AnsatDato]=" + SQL_AnsatDato
			+ ", [AfgaaetDato]=" + SQL_AfgaaetDato
			+ ", [AfgaaetAarsag]=" + medarbejder.getAfgaaetAarsag()
			+ ", [Tilstand]=" + medarbejder.getTilstand()
			+ ", [Postnr]=" + medarbejder.getPostnr()
			+ " WHERE [ID]=" + medarbejder.getOID();
		// Text columns go through escapeSql, while numeric columns and the dates prepared above go
		// in as they are.
		return executeUpdate(sql);
	}
	
	// Overridning af metode i DBObjectAdministrator
	public synchronized boolean remove(Object object)
	{
		MedarbejderImplDb medarbejder = (MedarbejderImplDb)object;
		// Same rule as replace: an object that is not cached is not deleted, and it leaves the
		// cache only after the delete succeeds.
		if (!isInCache(medarbejder)) return false;
		String sql =
			"DELETE * FROM " + table + " WHERE [ID]=" + medarbejder.getOID();
		if (executeUpdate(sql))
		{
			removeFromCache(medarbejder);
			return true;
		}
		else return false;
	}
	
	// Overridning af metode i DBObjectAdministrator
	protected synchronized Object convertToObject(ResultSet resultSet)
	{
		try
		{
			int key = resultSet.getInt("ID");
			// An already cached employee is returned as it is, so this row's values do not
			// overwrite changes made in memory.
			Medarbejder medarbejder = (Medarbejder)getFromCache(key);
			if (medarbejder == null)
			{
				medarbejder = new MedarbejderImplDb(
					key
					, resultSet.getString("Fornavn")
					, resultSet.getString("Efternavn")
					, resultSet.getString("Gade")
					, resultSet.getString("Tlf")
					, resultSet.getTimestamp("AnsatDato")
					, resultSet.getTimestamp("AfgaaetDato")
					, resultSet.getInt("AfgaaetAarsag")
					, resultSet.getInt("Tilstand")
					, resultSet.getInt("Postnr")
				);
				insertInCache(medarbejder);
			}
			return medarbejder;
		}
		catch (SQLException e)
		{
			// A read error is printed and thrown on, with its cause, to the iterator.
			System.out.println("Fejl ved convertToObject fra "+table);
			throw new RuntimeException(e);
		}
	}
	
	//------------------------------------------------------------------------------------------
	
	public synchronized MedarbejderImplDb newMedarbejder(String fornavn, String efternavn, String gade, String tlf, Timestamp ansatDato, PostdistriktImplDb postdistrikt)
	{
		// The key is used up even if add is never called, so the stored IDs can have gaps.
		lastKey++;
		return new MedarbejderImplDb(lastKey, fornavn, efternavn, gade, tlf, ansatDato, postdistrikt);
	}
}
