/*
 * Computes the distance and the azimuth between two points given as M and P coordinates.
 * calcula_rumo reads the four fields, takes the coordinate differences, and gets the distance by
 * Pythagoras. It gets the azimuth in grads (400 per circle) from the arctangent of DM/DP,
 * corrected by quadrant.
 */
package mycompany1.grelha1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Calc_Rumos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc__rumos);
    }

    /**
     * An empty or non-numeric field is reported with a message, and nothing is calculated.
     */
    public void calcula_rumo(View v){

        EditText e1=findViewById(R.id.editText_1); //M1
        EditText e2=findViewById(R.id.editText_2); //P1
        EditText e3=findViewById(R.id.editText_3);  //M2
        EditText e4=findViewById(R.id.editText_4);  //P2
        TextView v1=findViewById(R.id.textView_7); //Dist
        TextView v2=findViewById(R.id.textView_8); //Rumo

        Double M1, P1, M2, P2;
        try {
            M1 = Double.parseDouble(e1.getText().toString());
            P1 = Double.parseDouble(e2.getText().toString());
            M2 = Double.parseDouble(e3.getText().toString());
            P2 = Double.parseDouble(e4.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Valores no válidos", Toast.LENGTH_SHORT).show();
            return;
        }

        //Calculo separado para apanhar exepcoes de calculo "divisao por zero"
        Double DM=M2-M1;
        // A zero difference is nudged so DM/DP stays finite. Two identical points therefore show
        // distance 0 and azimuth 50.
        if (DM==0){DM = 0.0000000001;  }
        Double DP = P2-P1;
        if (DP==0){DP = 0.0000000001; }

        Double Dist=Math.sqrt( Math.pow(DM,2)+Math.pow(DP,2));
        // The distance is shown to 2 decimals and the azimuth to 3.
        Double Dist_Temp = (double)Math.round(Dist * 100d) / 100d;
        v1.setText("Dist. Calc = "+ Double.toString(Dist_Temp));

        Double Atan = DM/DP;
        Double Rprov = Math.atan(Atan);
        // Radians become grads via 200/pi. atan only covers -100..100, so the quadrant is fixed
        // below: DM=10, DP=-10 gives -50+200=150, and DM=-10, DP=10 gives -50+400=350.
        Rprov=Rprov*200/3.14159265358979;
        Double Rumo = Rprov;
        if (DP<0){Rumo=Rprov+200;}
        if ((DM<0)&&(DP>0)){Rumo=Rprov+400;}
        Double Rumo_Temp = (double)Math.round(Rumo * 1000d) / 1000d;
        v2.setText("Azim. Cal. = " + Double.toString(Rumo_Temp));
    };
}
