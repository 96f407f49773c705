package dorsaVex;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Static helpers that write and read one object graph with Java serialization.
 */
public class FileManager {
  /*
    Gemmer et objekt i en fil.
  */  
  public static void saveModel(String fileName, Object model) throws IOException {
    FileOutputStream outFileStream = null;
    try {
      File outFile = new File(fileName);
      outFileStream = new FileOutputStream(outFile);
      ObjectOutputStream outObjectStream = new ObjectOutputStream(outFileStream);
      // Writes everything reachable from model. Every object in that graph must be Serializable,
      // or NotSerializableException, an IOException, is thrown.
      outObjectStream.writeObject(model);
      outObjectStream.close();
      System.out.println(new StringBuffer("Filen ").append(fileName).append(" gemt").toString());
    }
    catch(FileNotFoundException e) {
      //Exceptions smides videre til anvender af FileManager
      System.out.println(new StringBuffer("Filen ").append(fileName).append(" eksisterer ikke").toString());
      // Here this means the file could not be created or opened for writing.
      throw e;
    }
    catch(IOException e) {
      //Exceptions smides videre til anvender af FileManager
      System.out.println("Generel I/O exception");
      throw e;
    }
    finally {
      // Filen lukkes også, når skrivningen fejler
      if (outFileStream != null)
        outFileStream.close();
    }
  }

  /*
    Indlæser et objekt fra en fil.
  */  
  public static Object loadModel(String fileName) throws IOException, ClassNotFoundException {
    Object model = null;
    FileInputStream inFileStream = null;
    try {
      File inFile = new File(fileName);
      inFileStream = new FileInputStream(inFile);
      ObjectInputStream inObjectStream = new ObjectInputStream(inFileStream);
      // The caller must cast the returned root object to the expected type.
      model = inObjectStream.readObject();
      inObjectStream.close();
      System.out.println(new StringBuffer("Filen ").append(fileName).append(" indlæst").toString());
    }
    catch(ClassNotFoundException e) {
      //Exceptions smides videre til anvender af FileManager
      System.out.println(new StringBuffer("Filen ").append(fileName).append(" indeholder ikke java-objekter").toString());
      throw e;
    }
    catch(FileNotFoundException e) {
      //Exceptions smides videre til anvender af FileManager
      System.out.println(new StringBuffer("Filen ").append(fileName).append(" eksisterer ikke").toString());
      throw e;
    }
    catch(EOFException e) {
      //Exceptions smides videre til anvender af FileManager
      System.out.println("Fejl: der kan ikke læses forbi slutning af filen");
      throw e;
    }
    catch(IOException e) {
      //Exceptions smides videre til anvender af FileManager
      System.out.println("Generel I/O exception");
      throw e;
    }
    finally {
      // Filen lukkes også, når læsningen fejler
      if (inFileStream != null)
        inFileStream.close();
    }
    return model;
  }
}
