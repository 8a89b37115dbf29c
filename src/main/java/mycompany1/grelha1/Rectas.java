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

        Double QQ, WW, EE, RR, AA, SS, DD, FF;
        try {
            //Obter valores das coordenadas da recta 1
            QQ = Double.parseDouble(e1.getText().toString());
            WW = Double.parseDouble(e2.getText().toString());
            EE = Double.parseDouble(e3.getText().toString());
            RR = Double.parseDouble(e4.getText().toString());

            //Obter valores das coordenadas da recta 2
            AA = Double.parseDouble(e5.getText().toString());
            SS = Double.parseDouble(e6.getText().toString());
            DD = Double.parseDouble(e7.getText().toString());
            FF = Double.parseDouble(e8.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Valores no válidos", Toast.LENGTH_SHORT).show();
            return;
        }

        Double MM;
        Double NN;
        Double GG;
        Double HH;

        //Calculo de declive de cada recta para obter f = mx + c
        //funcao    Y=X*(Y2-Y1)/(x2-X1)+descontante(...)

        //VERIFICA SE RECTA_1 E VERTICAL
        if (EE - QQ == 0) {
            // For a vertical line, X2 is moved by 1e-9 so the slope is finite but huge: a rise of
            // 10 gives m=1e10. A smaller step is lost in rounding at coordinates such as 200000.
            EE = EE + 0.000000001; }

        //VERIFICA SE RECTA_2 E VERTICAL
        if (DD - AA == 0) {
            DD = DD+0.000000001;
        };

        // Lines (0,0)-(2,2) and (0,2)-(2,0) give MM=1, GG=0, NN=-1, HH=2, and the solve below
        // gives XX=1, YY=1.
        MM = (RR-WW)/(EE-QQ);
        NN=(FF-SS)/(DD-AA);
        GG=WW-MM*QQ;
        HH=SS-NN*AA;

        //Resolver o sistema -m*X + Y = c das duas rectas pela regra de Cramer
        Double XX;
        Double YY;
        Double JJ=-MM;
        Double KK=1.0;
        Double LL=GG;
        Double UU=-NN;
        Double II=1.0;
        Double OO=HH;
        // The determinant equals NN-MM. Equal slopes make it 0, and double division then yields
        // Infinity or NaN, not an exception.
        XX=(LL*II-OO*KK)/(JJ*II-UU*KK);
        YY=(JJ*OO-LL*UU)/(JJ*II-UU*KK);

        Double XX_Temp = (double)Math.round(XX * 100d) / 100d;
        Double YY_Temp = (double)Math.round(YY * 100d) / 100d;
        Double MM_Temp = (double)Math.round(MM * 100d) / 100d;
        Double NN_Temp = (double)Math.round(NN * 100d) / 100d;

        v1.setText("(m r1=" + Double.toString(MM_Temp) + ")" + "X = "+ Double.toString(XX_Temp));
        v2.setText("(m r2=" + Double.toString(NN_Temp) + ")" + "Y = "+ Double.toString(YY_Temp));

    };
}
