/*
 * Carries a point forward. From a start point (M, P), an azimuth in grads and a horizontal
 * distance, transporte computes the offsets and the new point and stores them in fields.
 * Passa_Trns then copies that stored point back into the start fields, so a traverse can be
 * chained leg by leg. It only acts after transporte has run, since it checks Mpt for null.
 */
package mycompany1.grelha1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Transporte extends AppCompatActivity {

    /**
     * Offsets and end point of the last successful transporte run, kept unrounded. They stay null
     * until then, and a failed parse leaves the previous values in place.
     */
    Double DM;
    Double DP;
    Double Mpt;
    Double Ppt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transporte_coordenadas);

    }

    /**
     * Copies the unrounded last point into the M1/P1 fields as the start of the next leg.
     * Does nothing until transporte has finished once, as there is no point yet.
     */
    public void Passa_Trns(View v){

        EditText e10=findViewById(R.id.editText_1); //Mi
        EditText e11=findViewById(R.id.editText_2); //Pi
        if (Mpt==null){ return; }

        e10.setText(Double.toString(Mpt), TextView.BufferType.EDITABLE);
        e11.setText(Double.toString(Ppt), TextView.BufferType.EDITABLE);

    }

    public void transporte(View v){

        EditText e1=findViewById(R.id.editText_1); //M1
        EditText e2=findViewById(R.id.editText_2); //P1
        EditText e3=findViewById(R.id.editText_3);  //Rumo
        EditText e4=findViewById(R.id.editText_4);  //Dist

        TextView v1=findViewById(R.id.textView_8);
        TextView v2=findViewById(R.id.textView_9);
        TextView v3=findViewById(R.id.textView_10);
        TextView v4=findViewById(R.id.textView_11);


        Double Me, Pe, Rif, Dh;
        try {
            Me = Double.parseDouble(e1.getText().toString());
            Pe = Double.parseDouble(e2.getText().toString());
            Rif = Double.parseDouble(e3.getText().toString());
            Dh = Double.parseDouble(e4.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Valores no válidos", Toast.LENGTH_SHORT).show();
            return;
        }



        //Analizar exepcoes para nao dar erro no calculo
        if (Rif==0){ Rif=0.00000000001; }
        // Azimuths on exact multiples of 100 grads, including 0 and 400, are moved by 1e-11 before
        // the sine and cosine are taken.
        if (Rif==100){ Rif=100.00000000001; }
        if (Rif==200){ Rif=200.00000000001; }
        if (Rif==300){ Rif=300.00000000001; }
        if (Rif==400){ Rif=400.00000000001; }

        // M grows with the sine and P with the cosine of the azimuth, so 0 points along P. Rif=100
        // with Dh=10 gives DM=10 and DP about 0, while Rif=0 gives DM about 0 and DP=10.
        DM=(Math.sin(Rif*3.14159265358979/200)*Dh);
        DP=(Math.cos(Rif*3.14159265358979/200)*Dh);

        // The end point is stored before rounding, so a leg chained through Passa_Trns starts from
        // the exact value rather than the 2-decimal display.
        Mpt=Me+DM;
        Ppt=Pe+DP;

        Double DM_Temp = (double)Math.round(DM * 100d) / 100d;
        Double DP_Temp = (double)Math.round(DP * 100d) / 100d;
        Double Mpt_Temp = (double)Math.round(Mpt * 100d) / 100d;
        Double Ppt_Temp = (double)Math.round(Ppt * 100d) / 100d;

        v1.setText("DX Pt = " + Double.toString(DM_Temp));
        v2.setText("DY Pt = " + Double.toString(DP_Temp));

        v3.setText("X Pt = " + Double.toString(Mpt_Temp));
        v4.setText("Y Pt = " + Double.toString(Ppt_Temp));

    };

}
