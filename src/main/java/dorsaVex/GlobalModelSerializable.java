package dorsaVex;

import java.io.File;

import syviVan.IProjektsystem;

/**
 * Holds the single shared model and reads or writes it at one fixed file path.
 */
public class GlobalModelSerializable {
  private static String fileName = "C:/projektsystem.dat";
  private static IProjektsystem oneProjektsystem;

  public static IProjektsystem getProjektsystem() {
    // Creates an empty model if nothing has been loaded.
    if(oneProjektsystem == null)
      oneProjektsystem = new Projektsystem();
    return oneProjektsystem;
  }

  public static void open() {
    try{
      // If there is no file yet, the previous model is kept and only a message is printed. A file
      // that cannot be read is thrown on, so that no later save overwrites it.
      oneProjektsystem = (IProjektsystem)FileManager.loadModel(fileName);
    }
    catch(Exception e) {
      System.out.println(new StringBuffer("Exception ved open: <").append(fileName).append(">").toString());
      if (new File(fileName).exists())
        throw new RuntimeException(e);
    }
  }

  public static void save() {
    try{
      FileManager.saveModel(fileName, oneProjektsystem);
    }
    catch(Exception e) {
      System.out.println(new StringBuffer("Exception ved close: <").append(fileName).append(">").toString());
      throw new RuntimeException(e);
    }
  }

  public static void close() {
    save();
  }
}
