/*
 * Main menu screen: five buttons each open one screen (Calc_Rumos, Calc_Trig, Transporte, Rectas,
 * Dist_Recta), and the action bar menu holds a help entry that shows the units as a long toast.
 * onCreate must set the layout before the buttons are looked up. Each listener builds an explicit
 * Intent and starts its target activity, with no extras, so no data passes between the screens.
 */
package mycompany1.grelha1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Act_Principal extends AppCompatActivity {

    /**
     * Each field keeps the button found in onCreate; ids button1 to button5 map in order to the
     * five target screens.
     */
    Button button_a;
    Button button_b;
    Button button_c;
    Button button_d;
    Button button_e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; otherwise findViewById returns null and setOnClickListener
        // below throws.
        setContentView(R.layout.activity_act__principal);

        button_a = (Button) findViewById(R.id.button1);
        button_a.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Act_Principal.this is needed because a plain this here is the anonymous
                // listener, not a Context.
                Intent intent_1 = new Intent(Act_Principal.this, Calc_Rumos.class);
                startActivity(intent_1);
            }
        });
        button_b = (Button) findViewById(R.id.button2);
        button_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent_1 = new Intent(Act_Principal.this, Calc_Trig.class);
                startActivity(intent_1);
            }
        });
        button_c = (Button) findViewById(R.id.button3);
        button_c.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent_1 = new Intent(Act_Principal.this, Transporte.class);
                startActivity(intent_1);
            }
        });
        button_d = (Button) findViewById(R.id.button4);
        button_d.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent_1 = new Intent(Act_Principal.this, Rectas.class);
                startActivity(intent_1);
            }
        });
        button_e = (Button) findViewById(R.id.button5);
        button_e.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent_1 = new Intent(Act_Principal.this, Dist_Recta.class);
                startActivity(intent_1);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean bandeira=false;

        // Only the help item is handled here; it shows the units text and returns true to consume
        // the click. Every other item goes to the superclass, whose result is returned unchanged.
        if (item.getItemId()== R.id.action_ajuda) {
            Toast.makeText(getApplicationContext(), "Las unidades son para el sistema portugues, todavia usable en otros países. Angulos en Grados Centesimales, sentido positivo Norte y rotación sentido reloj. Distancias en metros.", Toast.LENGTH_LONG).show();
            bandeira=true;}
        else   {  bandeira = super.onOptionsItemSelected(item);}

        return bandeira;
    }
}
