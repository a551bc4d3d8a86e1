package renvotro;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Arranca el MIDlet en MicroEmulator sin ventana, en el class loader del test.
 */
class Emulator {

    // Pantalla actual del MIDlet.
    static Displayable current() {
        return Display.getDisplay(TranslatorMidlet.instance).getCurrent();
    }

    // Espera acotada: setCurrent se aplica despues, en el hilo del emulador.
    static Displayable waitFor(Class type) throws InterruptedException {
        // Polls 100 times at 50 ms, so a screen gets about five seconds to appear before the test
        // fails.
        for (int i = 0; i < 100; i++) {
            // The instance is checked first so current() never runs before the emulator has
            // created the MIDlet.
            if (TranslatorMidlet.instance != null && type.isInstance(current())) {
                return current();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No aparece " + type.getName());
    }

    static SplashCanvas start() throws InterruptedException {
        // The system class loader lets the tests and the MIDlet share the same
        // TranslatorMidlet.instance.
        Headless.main(new String[] {"--usesystemclassloader", "renvotro.TranslatorMidlet"});
        return (SplashCanvas) waitFor(SplashCanvas.class);
    }

    // Formulario principal: la primera vez con dos teclas desde el splash.
    static TranslatorForm mainForm() throws InterruptedException {
        // Only the first call goes through the splash; later calls reuse the running MIDlet and
        // show the main form again.
        if (TranslatorMidlet.instance == null) {
            SplashCanvas splash = start();
            splash.keyPressed(Canvas.KEY_NUM5);
            splash.keyPressed(Canvas.KEY_NUM5);
        } else {
            Display.getDisplay(TranslatorMidlet.instance).setCurrent(TranslatorForm.mainForm);
        }
        return (TranslatorForm) waitFor(TranslatorForm.class);
    }
}
