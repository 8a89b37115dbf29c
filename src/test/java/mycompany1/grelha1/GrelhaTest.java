/*
 * Tests the launcher screen and its five calculators under Robolectric by checking the text each
 * screen shows. Each calculator is opened by clicking its launcher button and starting it from the
 * intent that click produced. Values are then typed into the numbered fields in order, and the
 * button with a matching label is clicked. Every calculator test ends by checking the
 * invalid-values toast for a blank field. Angles are in grads, so 50 is half a right angle and 100
 * a full one.
 */
package mycompany1.grelha1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each calculator is opened from the launcher screen, as a person would, and driven through its layout. */
@RunWith(RobolectricTestRunner.class)
public class GrelhaTest {

    /**
     * Value i of a call is written into CAMPOS[i], so inputs fill the fields in this order.
     */
    private static final int[] CAMPOS = {R.id.editText_1, R.id.editText_2, R.id.editText_3, R.id.editText_4,
            R.id.editText_5, R.id.editText_6, R.id.editText_7, R.id.editText_8};

    /**
     * A fresh launcher activity is built on every call; the result is null if the click started
     * nothing.
     */
    private static Intent pulsaEnPrincipal(int boton) {
        Act_Principal principal = Robolectric.buildActivity(Act_Principal.class).setup().get();
        principal.findViewById(boton).performClick();
        return shadowOf(principal).getNextStartedActivity();
    }

    /**
     * Starting the target from the launcher's own intent gives it whatever extras real navigation
     * would.
     */
    private static <T extends Activity> T abre(int boton, Class<T> clase) {
        return Robolectric.buildActivity(clase, pulsaEnPrincipal(boton)).setup().get();
    }

    /**
     * Fields beyond the given values keep their current text.
     */
    private static void calcula(Activity a, String boton, String... valores) {
        for (int i = 0; i < valores.length; i++) {
            ((EditText) a.findViewById(CAMPOS[i])).setText(valores[i]);
        }
        ArrayList<View> vistas = new ArrayList<>();
        // The search matches any view whose text contains the label, ignoring case, and clicks the
        // first match in tree order; with no match, get(0) throws.
        a.getWindow().getDecorView().findViewsWithText(vistas, boton, View.FIND_VIEWS_WITH_TEXT);
        vistas.get(0).performClick();
    }

    /** An empty field is reported, and the screen stays open with its earlier results. */
    private static void rechazaCampoVacio(Activity a) {
        // Only the first field is blanked; the other fields keep the previous case's values.
        calcula(a, "Calcular", "");
        assertEquals("Valores no válidos", ShadowToast.getTextOfLatestToast());
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void botones_abren_cada_calculadora() {
        Intent inicio = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("mycompany1.grelha1");
        // The launch intent is resolved from the manifest, so this proves the launcher screen is
        // the entry point.
        assertEquals(Act_Principal.class.getName(), inicio.getComponent().getClassName());
        int[] botones = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        Class<?>[] clases = {Calc_Rumos.class, Calc_Trig.class, Transporte.class, Rectas.class, Dist_Recta.class};
        for (int i = 0; i < botones.length; i++) {
            // Buttons and calculator classes are paired by index.
            assertEquals(clases[i].getName(), pulsaEnPrincipal(botones[i]).getComponent().getClassName());
        }
    }

    @Test
    public void ayuda_muestra_unidades_y_otro_item_va_a_la_superclase() {
        Act_Principal principal = Robolectric.buildActivity(Act_Principal.class).setup().get();
        // The popup menu only supplies an empty Menu for the activity to inflate into.
        Menu menu = new PopupMenu(principal, principal.findViewById(R.id.button1)).getMenu();
        assertTrue(principal.onCreateOptionsMenu(menu));

        // An id the activity does not handle must return false and show no toast.
        assertFalse(principal.onOptionsItemSelected(menu.add(0, 12345, 0, "Otro")));
        assertNull(ShadowToast.getTextOfLatestToast());

        assertTrue(principal.onOptionsItemSelected(menu.findItem(R.id.action_ajuda)));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Grados Centesimales"));
    }

    @Test
    public void rumo_y_distancia_en_cada_cuadrante() {
        Calc_Rumos a = abre(R.id.button1, Calc_Rumos.class);
        // A 3-by-4 offset gives distance 5 and azimuth 40.967, which is atan(3/4), 36.87 degrees,
        // expressed in grads.
        calcula(a, "Calcular", "0", "0", "3", "4");
        assertEquals("Dist. Calc = 5.0", texto(a, R.id.textView_7));
        assertEquals("Azim. Cal. = 40.967", texto(a, R.id.textView_8));
        // From (1,1) to the origin points southwest, 250 grads; a move of 5 straight west gives
        // 300.
        calcula(a, "Calcular", "1", "1", "0", "0");
        assertEquals("Azim. Cal. = 250.0", texto(a, R.id.textView_8));
        calcula(a, "Calcular", "5", "0", "0", "0");
        assertEquals("Azim. Cal. = 300.0", texto(a, R.id.textView_8));
        rechazaCampoVacio(a);
        assertEquals("Azim. Cal. = 300.0", texto(a, R.id.textView_8));
    }

    @Test
    public void nivelacion_trigonometrica_con_correccion() {
        Calc_Trig a = abre(R.id.button2, Calc_Trig.class);
        // A 100 measurement at 50 grads gives 70.71 both vertically and horizontally, and the two
        // 1.5 values cancel.
        calcula(a, "Calcular", "100", "50", "100", "1.5", "1.5", "0");
        assertEquals("Desnivel = 70.71", texto(a, R.id.textView_7));
        assertEquals("Dist. Horiz. = 70.71", texto(a, R.id.textView_8));
        assertEquals("Cota = 170.71", texto(a, R.id.textView_9));
        calcula(a, "Calcular", "100", "100", "1000", "1.5", "1.2", "0.3");
        assertEquals("Correcciones = 0.07", texto(a, R.id.textView_10));
        assertEquals("Cota = 100.07", texto(a, R.id.textView_9));
        rechazaCampoVacio(a);
    }

    @Test
    public void transporte_en_dos_tramos() {
        Transporte a = abre(R.id.button3, Transporte.class);
        // Before any calculation, passing the point leaves the first field empty.
        calcula(a, "Pasar punto");
        assertEquals("", texto(a, R.id.editText_1));
        // Distance 100 at 50 grads splits into 70.71 along each axis from (1000, 2000).
        calcula(a, "Calcular", "1000", "2000", "50", "100");
        assertEquals("DX Pt = 70.71", texto(a, R.id.textView_8));
        assertEquals("DY Pt = 70.71", texto(a, R.id.textView_9));
        assertEquals("X Pt = 1070.71", texto(a, R.id.textView_10));
        assertEquals("Y Pt = 2070.71", texto(a, R.id.textView_11));
        calcula(a, "Pasar punto");
        // The point is copied unrounded, 1070.7107, while the labels show two decimals.
        assertEquals(1070.7107, Double.parseDouble(texto(a, R.id.editText_1)), 1e-4);
        assertEquals(2070.7107, Double.parseDouble(texto(a, R.id.editText_2)), 1e-4);
        // The second leg at 100 grads moves 10 along X only.
        calcula(a, "Calcular", texto(a, R.id.editText_1), texto(a, R.id.editText_2), "100", "10");
        assertEquals("X Pt = 1080.71", texto(a, R.id.textView_10));
        assertEquals("Y Pt = 2070.71", texto(a, R.id.textView_11));
        rechazaCampoVacio(a);
    }

    @Test
    public void interseccion_de_rectas_tambien_vertical() {
        Rectas a = abre(R.id.button4, Rectas.class);
        // The diagonals of the square from (0,0) to (2,2) cross at (1,1), with slopes 1 and -1.
        calcula(a, "Calcular", "0", "0", "2", "2", "0", "2", "2", "0");
        assertEquals("(m r1=1.0)X = 1.0", texto(a, R.id.textView_8));
        assertEquals("(m r2=-1.0)Y = 1.0", texto(a, R.id.textView_9));
        // The first line is vertical at x = 200000, and the second has slope 1 through (199999,
        // 0), so they meet at y = 1; only suffixes are checked, leaving the vertical slope's
        // printed form unasserted.
        calcula(a, "Calcular", "200000", "0", "200000", "10", "199999", "0", "200001", "2");
        assertTrue(texto(a, R.id.textView_8).endsWith(")X = 200000.0"));
        assertTrue(texto(a, R.id.textView_9).endsWith(")Y = 1.0"));
        rechazaCampoVacio(a);
    }

    @Test
    public void distancia_de_punto_a_recta_a_cada_lado() {
        Dist_Recta a = abre(R.id.button5, Dist_Recta.class);
        // Both points lie 5 from the line x = 0 on opposite sides, so the distance has no sign.
        calcula(a, "Calcular", "0", "0", "0", "10", "5", "5");
        assertEquals("Dist. = 5.0", texto(a, R.id.textView_11));
        calcula(a, "Calcular", "0", "0", "0", "10", "-5", "5");
        assertEquals("Dist. = 5.0", texto(a, R.id.textView_11));
        rechazaCampoVacio(a);
    }
}
