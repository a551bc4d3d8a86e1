/*
 * Exercises the main form's translate command against the dictionary in both directions. A word
 * with matches opens a result form titled with the count and listing one pair per line. An empty
 * word, a word without entries, or a letter with no dictionary file keeps the main form and
 * reports through the status item instead. Each search first clears that status text so an earlier
 * message cannot satisfy a later assertion.
 */
package renvotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

public class TranslatorFormTest {

    private TranslatorForm form;

    @Before
    public void showMainForm() throws Exception {
        form = Emulator.mainForm();
    }

    // Escribe la palabra, elige la direccion y pulsa "Traducir", con el estado vacio.
    private void translate(String word, int direction) {
        ((StringItem) form.get(4)).setText("");
        ((TextField) form.get(3)).setString(word);
        ((ChoiceGroup) form.get(1)).setSelectedIndex(direction, true);
        form.commandAction(new Command("Traducir", Command.OK, 1), form);
    }

    private String status() {
        return ((StringItem) form.get(4)).getText();
    }

    @Test
    public void spanishToGermanListsEveryMatch() throws Exception {
        translate("cas", 0);
        ResultForm result = (ResultForm) Emulator.waitFor(ResultForm.class);
        assertEquals("cas: 2 coincidencias.", result.getTitle());
        // Both "casa" and "casar" match "cas"; each pair is written as "word - translation"
        // followed by a newline, including the last one.
        assertEquals("casa - Haus\ncasar - heiraten\n", ((StringItem) result.get(0)).getText());
    }

    @Test
    public void germanToSpanishIgnoresCaseAndReadsLatin1() throws Exception {
        translate("herz", 1);
        ResultForm result = (ResultForm) Emulator.waitFor(ResultForm.class);
        assertEquals("herz: 1 coincidencias.", result.getTitle());
        // Lowercase input finds the capitalized "Herz", and the accented "corazón" checks that the
        // dictionary text was decoded correctly.
        assertEquals("Herz - corazón\n", ((StringItem) result.get(0)).getText());
    }

    @Test
    public void noMatchKeepsMainForm() throws Exception {
        // Sin palabra no se busca nada.
        translate("", 0);
        // Nothing is searched, so the status keeps the empty text the helper set.
        assertEquals("", status());

        // Palabra que no esta en el diccionario.
        translate("cosa", 0);
        assertEquals("0 coincidencias encontradas", status());
        // With no matches, no result form is shown.
        assertSame(form, Emulator.current());

        // Letra sin fichero de diccionario.
        translate("zorro", 0);
        assertEquals("0 coincidencias encontradas", status());
        assertSame(form, Emulator.current());
    }
}
