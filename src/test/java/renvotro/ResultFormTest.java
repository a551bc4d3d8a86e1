/*
 * Checks that the OK command on a result form returns the display to the same main form instance
 * that issued the translation.
 */
package renvotro;

import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class ResultFormTest {

    @Test
    public void okGoesBackToMainForm() throws Exception {
        TranslatorForm form = Emulator.mainForm();
        ((TextField) form.get(3)).setString("pan");
        form.commandAction(new Command("Traducir", Command.OK, 1), form);
        ResultForm result = (ResultForm) Emulator.waitFor(ResultForm.class);

        result.commandAction(new Command("OK", Command.BACK, 1), result);
        // assertSame demands the identical object, not just some TranslatorForm on screen.
        assertSame(form, Emulator.waitFor(TranslatorForm.class));
    }
}
