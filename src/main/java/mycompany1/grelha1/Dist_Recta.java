/*
 * Finds the perpendicular distance from a point to the line through two given points. Dist_Rectas
 * takes the azimuth of the line from point 1 to point 2, then the azimuth and distance from point
 * 1 to the lone point, using the same grads formula as the bearing screen. The distance to the
 * line is that point distance times the sine of the angle between the two azimuths. DM, DP, Atan
 * and Rprov are reused by both legs, so the line leg must finish before the point leg overwrites
 * them.
 */
package mycompany1.grelha1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Dist_Recta extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dist_recta);
    }

    public void Dist_Rectas(View v){
        EditText e1=findViewById(R.id.editText_1); //M1 recta
        EditText e2=findViewById(R.id.editText_2); //P1 recta
        EditText e3=findViewById(R.id.editText_3); //M2 recta
        EditText e4=findViewById(R.id.editText_4);  //P2 recta
        EditText e5=findViewById(R.id.editText_5);  //M1pt
        EditText e6=findViewById(R.id.editText_6);  //P1pt

        TextView v1=findViewById(R.id.textView_11); //DPR

        Double M1, P1, M2, P2, M1pt, P1pt;
        try {
            M1 = Double.parseDouble(e1.getText().toString());
            P1 = Double.parseDouble(e2.getText().toString());
            M2 = Double.parseDouble(e3.getText().toString());
            P2 = Double.parseDouble(e4.getText().toString());
            M1pt = Double.parseDouble(e5.getText().toString());
            P1pt = Double.parseDouble(e6.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Valores no válidos", Toast.LENGTH_SHORT).show();
            return;
        }

        Double DR;
        Double DP;
        Double DM;
        Double Dist_r;
        Double Dist_p;
        Double Atan;
        Double Rprov;
        Double Rumo_r;
        Double Rumo_p;
        Double DPR;

        //VERIFICAR RACTA VERTICAL----------------------------------------------------------------------------------------
        //Calculo separado para apanhar exepcoes de calculo "divisao por zero"
        DM=M2-M1;
        // Nudging a zero difference keeps DM/DP finite. A vertical line (0,0)-(0,10) gets DM=1e-11
        // and an azimuth of about 0.
        if (DM==0){DM = 0.00000000001;  }

        DP = P2-P1;
        if (DP==0){DP = 0.00000000001; }

        Dist_r = Math.sqrt( Math.pow(DM,2)+Math.pow(DP,2));
        Dist_r = (double)Math.round(Dist_r * 100d) / 100d;

        Atan = DM/DP;
        Rprov = Math.atan(Atan);
        Rprov=Rprov*200/3.14159265358979;
        Rumo_r = Rprov;
        // atan only covers -100..100 grads, so DP<0 adds 200, and DM<0 with DP>0 adds 400.
        if (DP<0){Rumo_r=Rprov+200;}
        if ((DM<0)&&(DP>0)){Rumo_r=Rprov+400;}

        //Calcular distancia da recta ao PONTO
        DM=M1pt-M1;
        // If the point equals point 1, both differences become 1e-11, Dist_p is tiny and the
        // result rounds to 0.
        if (DM==0){DM = 0.00000000001;  }

        DP = P1pt-P1;
        if (DP==0){DP = 0.00000000001; }

        Dist_p = Math.sqrt( Math.pow(DM,2)+Math.pow(DP,2));
        Dist_r = (double)Math.round(Dist_r * 100d) / 100d;

        Atan = DM/DP;
        Rprov = Math.atan(Atan);
        Rprov=Rprov*200/3.14159265358979;
        Rumo_p = Rprov;
        if (DP<0){Rumo_p=Rprov+200;}
        if ((DM<0)&&(DP>0)){Rumo_p=Rprov+400;}

        //Calcular distancia do ponto a recta    DPR=Dist_p*sen(DR);
        DR=Rumo_r-Rumo_p;
        // Only sizes are kept: a DR between 200 and 400 has a negative sine, so DPR takes its
        // absolute value below.
        if (DR<0){DR=DR*-1;}

        // For line (0,0)-(0,10) and point (5,5), Rumo_r is about 0, Rumo_p=50 and Dist_p=7.071. DR
        // is then 50, so DPR=7.071*sin(pi/4)=5.00.
        DPR=Math.abs(Dist_p*Math.sin(DR*3.14159265358979/200));
        DPR=(double)Math.round(DPR * 100d) / 100d;

        v1.setText("Dist. = " + Double.toString(DPR));

    };
}
