/*
 * Reduces a slope measurement to a level. From zenith angle Z in grads and slope distance Di, it
 * derives the height difference DN and the horizontal distance DD. It adds a correction that grows
 * with DD squared and combines these with the other inputs into Cv. Each call re-reads all six
 * fields, and a bad field stops the run with a toast, leaving the previous results on screen.
 */
package mycompany1.grelha1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Calc_Trig extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_trig);
    }

    public void calcula_trig(View v){

        EditText e1=findViewById(R.id.editText_1); //Ce
        EditText e2=findViewById(R.id.editText_2); //Ang. Zenital
        EditText e3=findViewById(R.id.editText_3);  //Distancia Inclinada
        EditText e4=findViewById(R.id.editText_4);  //Hi
        EditText e5=findViewById(R.id.editText_5);  //Hv
        EditText e6=findViewById(R.id.editText_6);  //He
        TextView v1=findViewById(R.id.textView_7); //DN
        TextView v2=findViewById(R.id.textView_8); //DD
        TextView v3=findViewById(R.id.textView_9); //Cota
        TextView v4=findViewById(R.id.textView_10); //CNA

        Double Ce, Z, Di, Hi, Hv, He;
        try {
            Ce = Double.parseDouble(e1.getText().toString());
            Z = Double.parseDouble(e2.getText().toString());
            Di = Double.parseDouble(e3.getText().toString());
            Hi = Double.parseDouble(e4.getText().toString());
            Hv = Double.parseDouble(e5.getText().toString());
            He = Double.parseDouble(e6.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Valores no válidos", Toast.LENGTH_SHORT).show();
            return;
        }

        // Z in grads becomes radians by pi/200. Z=50 with Di=100 gives DN=DD=70.71, while Z=100
        // gives DN near 0 and DD=Di.
        Double DN = (Math.cos(Z*3.14159265358979/200)*Di);

        Double DD = (Math.sin(Z*3.14159265358979/200)*Di);

        // With DD=1000 this is 0.0674; at DD=70.71 it is 0.000337, which is shown as 0.0.
        Double CNA=6.74e-8*Math.pow(DD,2);

        // Ce, Hi, DN and CNA raise the result while Hv and He lower it: Ce=100, Hi=1.5, DN=70.71,
        // CNA near 0, Hv=1.5 and He=0 give about 170.71.
        Double Cv=Ce+Hi+DN+CNA-Hv-He;

        //FORMATAR OUTPUTS
        Double DN_Temp = (double)Math.round(DN * 100d) / 100d;
        // All four results are rounded to 2 decimals only for display.
        Double DD_Temp = (double)Math.round(DD * 100d) / 100d;
        Double Cv_Temp = (double)Math.round(Cv * 100d) / 100d;
        Double CNA_Temp = (double)Math.round(CNA * 100d) / 100d;

        v1.setText("Desnivel = " + Double.toString(DN_Temp));
        v2.setText("Dist. Horiz. = " + Double.toString(DD_Temp));
        v3.setText("Cota = " + Double.toString(Cv_Temp));
        v4.setText("Correcciones = " + Double.toString(CNA_Temp));

    };

}
