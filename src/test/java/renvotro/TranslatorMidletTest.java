/*
 * Checks that the exit command destroys the MIDlet: the emulator drops its context and the static
 * instance becomes null.
 */
package renvotro;

import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class TranslatorMidletTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        TranslatorForm form = Emulator.mainForm();
        // Kept before exiting because the static field is cleared afterwards.
        TranslatorMidlet midlet = TranslatorMidlet.instance;
        form.commandAction(new Command("Salir", Command.EXIT, 1), form);

        // El emulador ya no tiene contexto para el MIDlet terminado.
        assertNull(MIDletBridge.getMIDletContext(midlet));
        assertNull(TranslatorMidlet.instance);
    }
}
