package renvotro;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

/**
 * Componemos la interfase del formulario principal.
 */

public class TranslatorForm extends Form implements CommandListener {
    
    
    // Escenario anterior. Vuelta desde el ecran de resultados.
    static Displayable mainForm = null;

    private ChoiceGroup listDirections = null;
    private TextField wordInput = null;

    private StringItem typeItem = null;
    private StringItem searchItem = null;
    private StringItem statusItem = null;
    
    private boolean backwardsDirection = false; // Direccion de traduccion
    
    public static String searchWord;
    private String firstLetter;
    private InputStream dictionaryStream = null;
    private int nextChar = 0;
    // Acumula los caracteres de la linea actual.
    private StringBuffer buffer = new StringBuffer();

    /**
     * foundMatches is sized from posMax when the class is initialised, so changing posMax later
     * does not resize the array.
     */
    public static int posMax = 50;
    public static int totalMatches = 0;
    // Acumulador de palabras.
    public static String[] foundMatches = new String[posMax];
    
    private String tmpLine = null;
    

    // Opciones de tipo de traduccion
    private String directionTitles[] = { "Español -> Alemán", "Alemán -> Español" };
    

    /**
     * Constructor del form principal.
     */
    public TranslatorForm() {

    super("Mobile Translator ME");

    // Generamos la interfase.
    try {
        buildUi();
    } 
    catch (Exception e) {
        e.printStackTrace(); // Podriamos mostar un aviso en vez de tirar la traza.
    }
    // This is set even if buildUi failed. ResultForm returns here through this field.
    mainForm = this;
  }


  private void buildUi() throws Exception {

    // Opciones.
    typeItem = new StringItem("Tipo de traducción", "");
    listDirections = new ChoiceGroup("", ChoiceGroup.EXCLUSIVE, directionTitles, null);
    searchItem = new StringItem("Búsqueda", "");

    // Entrada de texto y estado.
    wordInput = new TextField("", "", 30, TextField.ANY);

    statusItem = new StringItem("", "");

    // Gestion de eventos.
    this.setCommandListener(this);
    
    // SoftKeys.
    addCommand(new Command("Traducir", Command.OK, 1));
    addCommand(new Command("Salir", Command.EXIT, 1));

    // Opciones.
    this.append(typeItem);
    this.append(listDirections);
    this.append(searchItem);
    this.append(wordInput);
    this.append(statusItem);

  }

 /**
  * Gestion de clicks en las SoftKeys.
  */
  public void commandAction(Command c, Displayable s) {

    // Requiring at least one character keeps the later substring(0, 1) within range.
    if ((c.getCommandType() == Command.OK) && (wordInput.size() >= 1)) {
        //Si las opciones seleccionadas es la segunda entonces la direccion es hacia atras.
        backwardsDirection = listDirections.isSelected(1);
        // Almacenamos la palabra a buscar.
        searchWord = wordInput.getString();

        // Pasamos la palabra a minusculas y separamos su primera letra.
        firstLetter = searchWord.toLowerCase().substring(0, 1);
        // Iniciar busqueda
        search();        
    }

    if ((c.getCommandType() == Command.EXIT)) {
        TranslatorMidlet.quit();
    }

  }


  /**
    * Direcciones de traduccion
  */
  public void search() {

    // 0 Traduccion directa ESP-EXT
    if (backwardsDirection == false) {
        // Choice 0 searches /datos/esp and choice 1 searches /datos/ext.
        openEspDictionary();
        // 1 Traduccion inversa EXT-ESP
    } else {
        openExtDictionary();
    }

    // Iniciamos la busqueda.
    readMatches();
    
    // Cerrar Stream
    closeStream();

    // Si hay coincidencias muestra pantalla de resultados.
    if (totalMatches >= 1) {
          // ResultForm copies the static results in its constructor, so it must be created after
          // readMatches and before any new search.
          Display.getDisplay(TranslatorMidlet.instance).setCurrent(new ResultForm());
        
    // Si no hay coincidencias muetra aviso.
    } else {
          statusItem.setText("0 coincidencias encontradas");
    }

  }

  public void openExtDictionary() {
      try{
        // There is one file per lowercase first letter: searching "Haus" opens /datos/ext/h.txt. A
        // missing file gives a null stream, which readMatches treats as no matches.
        dictionaryStream = this.getClass().getResourceAsStream("/datos/ext/" + firstLetter + ".txt");
      }
      catch (Exception e) {
          System.err.println("No existe o error de lectura fichero");
      }
  }

  public void openEspDictionary() {
      try{
        dictionaryStream = this.getClass().getResourceAsStream("/datos/esp/" + firstLetter + ".txt");
      }
       catch (Exception e) {
          System.err.println("No existe o error de lectura fichero");
      }
  }

  public void readMatches() {

    // Coincidencia con el tamaño de palabra a buscar.
    boolean match = false;

    // Reset before the null check, so a missing dictionary reports 0 and not the previous count.
    totalMatches = 0;
    // Descartamos restos de una busqueda anterior.
    buffer.delete(0, buffer.length());
    // Sin diccionario para esa letra no hay coincidencias.
    if (dictionaryStream == null) {
        return;
    }
    try {
        // Each byte becomes one char, so the files are read as single-byte text. Only lines ending
        // in '\n' are compared.
        while ((nextChar = dictionaryStream.read()) != -1) {
            // Volcamos los datos del buffer al array temporal.
            if (nextChar == '\n') {
                // The trim also removes a trailing '\r' on files with CRLF line endings.
                tmpLine = buffer.toString().trim();

                // This is a case-insensitive prefix match: searching "Haus" matches the line "haus
                // - casa". Lines shorter than the search word never match.
                match = tmpLine.regionMatches(true, 0, searchWord, 0, searchWord.length());

                // Si encontramos coincidencia buffer a array de resultados.
                if (match) {
                    // The break at posMax keeps this index within the 50 slots.
                    foundMatches[totalMatches] = tmpLine;
                    totalMatches++;

                    // Verificamos limite maximo de posiciones en el array.
                    if (totalMatches >= posMax) {
                        // Salir del bucle
                        break;
                    }
                }
                // Vaciamos el buffer para leer otra palabra.
                buffer.delete(0, buffer.length());
            } else {
                // Acumulamos los caracteres de una palabra.
                buffer.append((char) nextChar);
            }
        }
    } catch (IOException e) {
    }
  }

  public void closeStream() {
    if (dictionaryStream == null) {
        return;
    }
    try {
        dictionaryStream.close();
    } catch (IOException e) {
    }
  }
  
}
