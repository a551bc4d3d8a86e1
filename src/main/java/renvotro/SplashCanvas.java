package renvotro;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas para crear el splash en el inicio de la aplicacion 
 * y mostrar los textos de creacion.
 */
public class SplashCanvas extends Canvas {

        private Image splashImage;

        // Tamaño de la pantalla.
        private int screenWidth = getWidth();
        /**
         * The size is read once, when the canvas is created, and paint uses these stored values.
         */
        private int screenHeight = getHeight();

        // Indica si debemos mostar el splash o no.
        private boolean showingSplash = true;


     /**
      * Constructor de pantalla.
      */
        public SplashCanvas() {

            try {
                // Cargar imagen splash
                loadSplashImage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        /**
         * Carga el splash desde archivo.
         */
        private void loadSplashImage() throws Exception {

           try {
                // The path is resolved from the JAR root. If it cannot be read, the IOException is
                // ignored and splashImage stays null.
                splashImage = Image.createImage("/renvotro/s.DAT");
                
               
           } catch (IOException ex) {
               
           }

           // Indica mostrar el splash en pantalla.
           showingSplash = true;
        }


        protected void keyPressed(int keyCode) {

            // Keys work in two stages. The first key hides the splash and shows the info screen.
            // Any later key creates a new TranslatorForm, which also replaces
            // TranslatorForm.mainForm.
            if (showingSplash) {
                // Si hay cualquier tecla ocultar el splash.
                showingSplash = false;
                // Refrescar pantalla sin splash.
                repaint();
                
            } else {

                // Pantalla principal.
                Display.getDisplay(TranslatorMidlet.instance).setCurrent(new TranslatorForm());
            }
        }


        /**
         * Metodo principal de pintado.
         */
        protected void paint(Graphics g) {

            // Imagen splash.
            if (showingSplash) {
                // Fill the whole screen white before drawing, because paint must redraw every
                // pixel.
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, screenWidth, screenHeight);
                
                // With VCENTER | HCENTER the anchor point is the centre of the image, so the image
                // is centred on screen.
                g.drawImage(splashImage, ((screenWidth)/2) , ((screenHeight) / 2), Graphics.VCENTER | Graphics.HCENTER);

            // Pantalla principal de informacion.
            } else {

                // Limpiar pantalla.
                g.setColor(0, 0, 102);
                g.fillRect(0, 0, screenWidth, screenHeight);

                // Color blanco para los textos.
                g.setColor(255, 255, 255);

                // Fuente.
                g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

                // Tamaño.
                if (screenWidth >= 176) { // Textos grandes.
                    g.drawString("Mobile Translator by Jonas.", (screenWidth / 2), (screenHeight / 2) - 40, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Alemán-Español", (screenWidth / 2), (screenHeight / 2) - 15, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Versión 1.2", (screenWidth / 2), (screenHeight / 2) + 10, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("http://www.diccionario.example", (screenWidth / 2), (screenHeight / 2) + 35, Graphics.TOP | Graphics.HCENTER);
                } else { // Textos pequeños.
                    g.drawString("Mobile Translator", (screenWidth / 2), (screenHeight / 2) - 35, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("by Jonas.", (screenWidth / 2), (screenHeight / 2) - 20, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Alemán-Español", (screenWidth / 2), (screenHeight / 2) - 5, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Versión 1.2", (screenWidth / 2), (screenHeight / 2) + 10, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("www.diccionario.example", (screenWidth / 2), (screenHeight / 2) + 25, Graphics.TOP | Graphics.HCENTER);
                }
            }
        }
}
