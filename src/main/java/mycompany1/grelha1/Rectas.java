package mycompany1.grelha1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Rectas extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nterseccao_rectas);
    }

    /**
     * Intersection of line 1 (points 1, 2) and line 2 (points 3, 4), each written as Y = m*X + c
     * with M as X and P as Y.
     */
    public void Rectas(View v){
        EditText e1=findViewById(R.id.editText_1); //M1
        EditText e2=findViewById(R.id.editText_2); //P1
        EditText e3=findViewById(R.id.editText_3);  //M2
        EditText e4=findViewById(R.id.editText_4);  //P2
        EditText e5=findViewById(R.id.editText_5);  //M3
        EditText e6=findViewById(R.id.editText_6);  //P3
        EditText e7=findViewById(R.id.editText_7);  //M4
        EditText e8=findViewById(R.id.editText_8);  //P4

        TextView v1=findViewById(R.id.textView_8); //MPR
        TextView v2=findViewById(R.id.textView_9); //PPR

        Double M1, P1, M2, P2, M3, P3, M4, P4;
        try {
            //Obter valores das coordenadas da recta 1
            M1 = Double.parseDouble(e1.getText().toString());
            P1 = Double.parseDouble(e2.getText().toString());
            M2 = Double.parseDouble(e3.getText().toString());
            P2 = Double.parseDouble(e4.getText().toString());

            //Obter valores das coordenadas da recta 2
            M3 = Double.parseDouble(e5.getText().toString());
            P3 = Double.parseDouble(e6.getText().toString());
            M4 = Double.parseDouble(e7.getText().toString());
            P4 = Double.parseDouble(e8.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Valores no válidos", Toast.LENGTH_SHORT).show();
            return;
        }

        Double Decl_r1;
        Double Decl_r2;
        Double C_r1;
        Double C_r2;

        //Calculo de declive de cada recta para obter f = mx + c
        //funcao    Y=X*(Y2-Y1)/(x2-X1)+descontante(...)

        //VERIFICA SE RECTA_1 E VERTICAL
        if (M2 - M1 == 0) {
            // For a vertical line, X2 is moved by 1e-9 so the slope is finite but huge: a rise of
            // 10 gives m=1e10. A smaller step is lost in rounding at coordinates such as 200000.
            M2 = M2 + 0.000000001; }

        //VERIFICA SE RECTA_2 E VERTICAL
        if (M4 - M3 == 0) {
            M4 = M4+0.000000001;
        };

        // Lines (0,0)-(2,2) and (0,2)-(2,0) give Decl_r1=1, C_r1=0, Decl_r2=-1, C_r2=2, and the solve below
        // gives XX=1, YY=1.
        Decl_r1 = (P2-P1)/(M2-M1);
        Decl_r2=(P4-P3)/(M4-M3);
        C_r1=P1-Decl_r1*M1;
        C_r2=P3-Decl_r2*M3;

        //Resolver o sistema -m*X + Y = c das duas rectas pela regra de Cramer
        Double XX;
        Double YY;
        Double A1=-Decl_r1;
        Double B1=1.0;
        Double C1=C_r1;
        Double A2=-Decl_r2;
        Double B2=1.0;
        Double C2=C_r2;
        // The determinant equals Decl_r2-Decl_r1. Equal slopes make it 0, and double division then yields
        // Infinity or NaN, not an exception.
        XX=(C1*B2-C2*B1)/(A1*B2-A2*B1);
        YY=(A1*C2-C1*A2)/(A1*B2-A2*B1);

        Double XX_Temp = (double)Math.round(XX * 100d) / 100d;
        Double YY_Temp = (double)Math.round(YY * 100d) / 100d;
        Double Decl_r1_Temp = (double)Math.round(Decl_r1 * 100d) / 100d;
        Double Decl_r2_Temp = (double)Math.round(Decl_r2 * 100d) / 100d;

        v1.setText("(m r1=" + Double.toString(Decl_r1_Temp) + ")" + "X = "+ Double.toString(XX_Temp));
        v2.setText("(m r2=" + Double.toString(Decl_r2_Temp) + ")" + "Y = "+ Double.toString(YY_Temp));

    };
}
