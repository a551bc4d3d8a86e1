package renvotro;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Midlet de entrada a la aplicacion.
 */
public class TranslatorMidlet extends MIDlet {

        // Instancia del midlet en ejecucion.
        static TranslatorMidlet instance;
        // Mostrar splash.
        private SplashCanvas splashCanvas = new SplashCanvas();

	public TranslatorMidlet() {
            // Other screens use this static reference for Display.getDisplay and quit.
            instance = this;
        }

	public void startApp() {

            // Mostramos pantalla de splash.
            Display.getDisplay(this).setCurrent(splashCanvas);
	}

	public void pauseApp() {

        }

	public void destroyApp(boolean unconditional) {}

        public static void quit(){
            // Terminar la ejecucion de la aplicacion.
            instance.destroyApp(true);
            // destroyApp is called first because notifyDestroyed does not call it. The reference
            // is cleared only afterwards.
            instance.notifyDestroyed();
            instance = null;
	}

}
