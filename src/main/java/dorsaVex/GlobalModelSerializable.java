package dorsaVex;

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
      // If loading fails, the previous model is kept and only a message is printed.
      oneProjektsystem = (IProjektsystem)FileManager.loadModel(fileName);
    }
    catch(Exception e) {
      System.out.println(new StringBuffer("Exception ved open: <").append(fileName).append(">").toString());
    }
  }

  public static void save() {
    try{
      FileManager.saveModel(fileName, oneProjektsystem);
    }
    catch(Exception e) {
      System.out.println(new StringBuffer("Exception ved close: <").append(fileName).append(">").toString());
    }
  }

  public static void close() {
    save();
  }
}
