package renvotro;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * Componemos la interfase para mostrar el resultado de las busquedas.
 */
public class ResultForm extends Form implements CommandListener  {

    // Items de formulario para mostrar el resultado.
    private StringItem resultItem = null;
    // Buffer para acumular los resultados para el item.
    private StringBuffer formatBuffer = new StringBuffer();
    
   /**
    * Constructor que llama al metodo que construye
    * la interfase del formulario de resultados.
    */
    public ResultForm() {

        // The title reads the static search state, so TranslatorForm.searchWord and totalMatches
        // must already hold this search's values when the form is built.
        super(TranslatorForm.searchWord + ": " + TranslatorForm.totalMatches + " coincidencias.");


        // Generamos la interfase.
        try {
            loadResults();
        } catch (Exception e) {
            e.printStackTrace();
        }

      }

      /**
       * Any exception here is caught and printed by the constructor, and the form is left with
       * whatever was added so far.
       */
      private void loadResults() throws Exception {

            // Eventos.
            this.setCommandListener(this);
            
            // Item resultados.
            resultItem = new StringItem("", " Buscando...");
            
            // Agregar al form los items.
            this.append(resultItem);
                     
            // SoftKey OK.
            addCommand(new Command("OK", Command.BACK, 1));
            
            // Formateo de resultados.
            for (int i=0; i <= TranslatorForm.totalMatches-1; ++i) {
                // Only the first totalMatches slots are read. The shared array is reused between
                // searches, so later slots can still hold older results.
                formatBuffer.append(TranslatorForm.foundMatches[i]).append("\n");
            }
            resultItem.setText(formatBuffer.toString());

            // Vaciar el buffer.
            formatBuffer.delete(0, formatBuffer.length());
       }

     /**
      * Resultado del click en las softkeys.
      */
      public void commandAction(Command c, Displayable s) {
            // Only BACK is handled. It returns to the screen kept in TranslatorForm.mainForm.
            if (c.getCommandType() == Command.BACK) {
                // Volvemos al formulario principal.
                Display.getDisplay(TranslatorMidlet.instance).setCurrent(TranslatorForm.mainForm);
            }
      }


}
