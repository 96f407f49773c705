package talmeRio;

import dorranor.jdb.DBAdministrator;
import dorranor.jdb.DBObjectAdministrator;
import dorranor.jdb.DBObjectCacheCleaner;

import java.sql.ResultSet;
import java.sql.SQLException;

import syviVan.Postdistrikt;

/**
 * <p>Title: DBAdministrator for Postdistrikt</p>
 */
public class PostdistriktAdministrator extends DBObjectAdministrator {
	
  public PostdistriktAdministrator ( DBAdministrator dbAdministrator, 
                                  String table,
                                  DBObjectCacheCleaner dbObjectCacheCleaner, 
                                  long autoReleaseTime) {
    // Postnr is the primary key, so the cache and get are keyed by postal code.
    super ( dbAdministrator, // Reference til dbAdministrator
    		table,                       // Tabelnavn  
    	       		"Postnr",                  // Primary Key 
    	      		       "SELECT * FROM "+table,      // Basis SELECT sætning
    	     			                                    // til DBObjectIterator
    	       		         dbObjectCacheCleaner,        // Reference til DBObjectCacheCleaner
    	       		        		 autoReleaseTime );           // Minimum tid for caching
    		                                           }
    
    public synchronized boolean contains(Object object)
	{
		// Throws ClassCastException for any object other than PostdistriktImplDb. The same holds
		// in add, replace and remove.
		PostdistriktImplDb postdistrikt = (PostdistriktImplDb) object;
		// Cached entries answer without a query. Otherwise get looks the number up.
		if (isInCache(postdistrikt))
		{
			return true;
		}
		if (get(postdistrikt.getPostnr())!=null)
		{
			return true;
		}
		return false;
	}
  
  public synchronized boolean add (Object object) 
  {
    PostdistriktImplDb postdistrikt = (PostdistriktImplDb) object;
    
    // Postnr goes in unquoted as a number. Distrikt is quoted, so O'Neil becomes 'O''Neil'. A null
    // name is written as SQL NULL.
    String sql = "INSERT INTO "+table+" ("+
		"  [Postnr]"+
		"  ,[Distrikt]"+
		" ) VALUES "+
		" ("+
		"  "+postdistrikt.getPostnr()+
		", "+escapeSql(postdistrikt.getDistrikt())+
		" )";
  	if ( executeUpdate(sql) )
  	{
  		// The object is cached only after the insert succeeds, so a failed insert leaves the cache
  		// unchanged.
  		insertInCache(postdistrikt);
  		return true;
  	}
  	else
      return false;
  }
  
  public synchronized boolean replace(Object object) 
  {
	  PostdistriktImplDb postdistrikt = (PostdistriktImplDb) object;
    // Objects that are not cached are never written, and the call returns false.
    if (! isInCache(postdistrikt) )
    {
      return false;
    }
    else
    {
	    // Only Distrikt changes. Postnr is the key and stays fixed.
	    String sql = "UPDATE "+table+" SET"+
		"  [Distrikt]="+escapeSql(postdistrikt.getDistrikt())+
		" WHERE [Postnr]="+postdistrikt.getPostnr();
	    return executeUpdate(sql);
    }
  }
  
  public synchronized boolean remove(Object object) 
  { 
	  PostdistriktImplDb postdistrikt = (PostdistriktImplDb) object;
    if (!isInCache(postdistrikt))
    {
      return false;
    }
    else
    {
    	String sql = "DELETE * FROM "+table+
		" WHERE [Postnr]="+postdistrikt.getPostnr();
    	if ( executeUpdate(sql) )
    	{
    		// The cache entry is removed only after the delete succeeds.
    		removeFromCache(postdistrikt);
    		return true;
    	}
    	else
          return false;
    }
  }
  
  protected synchronized Object convertToObject(ResultSet resultSet)
  { 
    try {
      int key = resultSet.getInt("Postnr");
      // Postdistrikt here is the imported interface, which shadows the class of the same name in
      // this package. Reusing the cached instance keeps one object per postal code.
      Postdistrikt postdistrikt = (Postdistrikt) getFromCache(key);
      if (postdistrikt==null) {
    	postdistrikt = new PostdistriktImplDb (key,
                                resultSet.getString("Distrikt") );
        insertInCache(postdistrikt);
      }
      return postdistrikt;
    } 
    catch (SQLException e) {
      // On a read error the table name is printed and the error is thrown on to the iterator.
      System.out.println ("Fejl ved convertToObject fra "+table);
      throw new RuntimeException(e);
    }
  }
  /**
   * Hjælpemetode der laver et postdistrikt.
   */
  public synchronized PostdistriktImplDb newPostdistrikt(int postnr, String distrikt)
  {
	  // Only builds the object. Call add to store and cache it.
	  return new PostdistriktImplDb(postnr, distrikt);
  }
}
