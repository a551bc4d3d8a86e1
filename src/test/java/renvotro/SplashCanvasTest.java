/*
 * Walks the splash canvas through its two key presses and checks each stage: the painted corner
 * color before and after the first key, then the main form's title and its two translation
 * directions after the second.
 */
package renvotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SplashCanvasTest {

    // Color de la esquina superior izquierda tras pintar el canvas.
    private static int corner(SplashCanvas splash) {
        Image screen = Image.createImage(splash.getWidth(), splash.getHeight());
        splash.paint(screen.getGraphics());
        int[] rgb = new int[1];
        // Painting into a mutable off-screen image lets the test read a pixel without a real
        // screen; getRGB gives ARGB, so the mask drops the alpha byte.
        screen.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void splashThenCreditsThenMainForm() throws Exception {
        SplashCanvas splash = Emulator.start();
        assertEquals(0xFFFFFF, corner(splash));

        // Primera tecla: creditos en blanco sobre azul oscuro.
        splash.keyPressed(Canvas.KEY_NUM5);
        assertEquals(0x000066, corner(splash));
        // The first key only changes what the canvas paints; the display stays on it.
        assertSame(splash, Emulator.current());

        // Segunda tecla: formulario principal.
        splash.keyPressed(Canvas.KEY_NUM5);
        TranslatorForm form = (TranslatorForm) Emulator.waitFor(TranslatorForm.class);
        assertEquals("Mobile Translator ME", form.getTitle());
        ChoiceGroup directions = (ChoiceGroup) form.get(1);
        assertEquals(2, directions.size());
        assertEquals("Español -> Alemán", directions.getString(0));
        assertEquals("Alemán -> Español", directions.getString(1));
    }
}
