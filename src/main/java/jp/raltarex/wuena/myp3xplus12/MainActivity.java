/*
 * Builds a one-screen Collatz (3x+1) explorer entirely in code. onCreate stacks labels, an input
 * box and two buttons into a vertical LinearLayout. The calculate listener reads the box, seeds
 * res from it only on the first press after start or reset, then advances res by one Collatz step
 * per press and prints it in text15. The reset listener zeroes flag and blanks text15 and the box,
 * so the next calculate press reseeds from whatever is typed then. Both listeners share n, res and
 * flag as activity fields.
 */
package jp.raltarex.wuena.myp3xplus12;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    TextView text;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;
    TextView text6;
    TextView text7;
    TextView text8;
    TextView text9;
    TextView text10;
    TextView text11;
    TextView text12;
    TextView text13;
    TextView text14;
    TextView text15;
    TextView text122;
    TextView text22;
    TextView text33;
    TextView text92;
    EditText edit1;
    Button button1;
    Button button2;

    /**
     * Parsed again on every calculate press but read only on the first press after start or reset,
     * so editing the box mid-sequence has no effect until reset.
     */
    int n; // 入力値
    /**
     * Holds the current term between presses; starting from 11, successive presses show 34, 17, 52
     * and so on down to 1.
     */
    long res; // 計算結果
    /**
     * While this is 0, the next calculate press takes its starting value from the input box.
     */
    int flag = 0; /* 「計算」実行回数記録用変数 */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        text = new TextView(this);
        text.setTextColor(Color.BLUE);
        text.setTextSize(22);
        text.setText("　　　　【３ｘ＋１の問題】");
        layout.addView(text);

        text1 = new TextView(this);
        text1.setTextColor(Color.BLACK);
        text1.setTextSize(13);
        text1.setText("");
        layout.addView(text1);

        text2 = new TextView(this);
        text2.setTextColor(Color.BLACK);
        text2.setTextSize(18);
        text2.setText("　■まず、[計算]ボタンの上の線の上側をタ");
        layout.addView(text2);

        text22 = new TextView(this);
        text22.setTextColor(Color.BLACK);
        text22.setTextSize(18);
        text22.setText("　　ッチしてください...");
        layout.addView(text22);

        text3 = new TextView(this);
        text3.setTextColor(Color.BLACK);
        text3.setTextSize(18);
        text3.setText("　■２以上の自然数をキー入力し、[計算]ボ");
        layout.addView(text3);

        text33 = new TextView(this);
        text33.setTextColor(Color.BLACK);
        text33.setTextSize(18);
        text33.setText("　　タンを次々とタッチして、数字の変化を");
        layout.addView(text33);

        text14 = new TextView(this);
        text14.setTextColor(Color.BLACK);
        text14.setTextSize(18);
        text14.setText("　　観察してみましょう。");
        layout.addView(text14);

        text4 = new TextView(this);
        text4.setTextColor(Color.BLACK);
        text4.setTextSize(13);
        text4.setText("");
        layout.addView(text4);

        text5 = new TextView(this);
        text5.setTextColor(Color.BLACK);
        text5.setTextSize(18);
        text5.setText("　コラッツの問題（３ｘ＋１の問題）とは");
        layout.addView(text5);

        text6 = new TextView(this);
        text6.setTextColor(Color.BLACK);
        text6.setTextSize(17);
        text6.setText("　　どんな自然数から始めても、その数が奇数");
        layout.addView(text6);

        text7 = new TextView(this);
        text7.setTextColor(Color.BLACK);
        text7.setTextSize(17);
        text7.setText("　　だったら３倍して１を足し、偶数だったら");
        layout.addView(text7);

        text8 = new TextView(this);
        text8.setTextColor(Color.BLACK);
        text8.setTextSize(17);
        text8.setText("　　２で割ることを繰り返しおこなうと、必ず");
        layout.addView(text8);

        text9 = new TextView(this);
        text9.setTextColor(Color.BLACK);
        text9.setTextSize(17);
        text9.setText("　　１になるというものです（未解決問題で、");
        layout.addView(text9);

        text92 = new TextView(this);
        text92.setTextColor(Color.BLACK);
        text92.setTextSize(17);
        text92.setText("　　未だ証明されていません）。");
        layout.addView(text92);

        text10 = new TextView(this);
        text10.setTextColor(Color.BLACK);
        text10.setTextSize(17);
        text10.setText("　　例えば、11→34→17→52→26→13→40");
        layout.addView(text10);

        text11 = new TextView(this);
        text11.setTextColor(Color.BLACK);
        text11.setTextSize(17);
        text11.setText("　　　　　　→20→10→5→16→8→4→2→1");
        layout.addView(text11);

        text15 = new TextView(this);
        text15.setTextColor(Color.BLACK);
        text15.setTextSize(13);
        text15.setText("");
        layout.addView(text15);

        // No input type is set here, so any text can be typed; text that is not a whole number
        // falls back to 0 when calculate is pressed.
        edit1 = new EditText(this);
        layout.addView(edit1);

        button1 = new Button(this);
        button1.setTextSize(20);
        button1.setText("［計算］");
        layout.addView(button1);
        button1.setOnClickListener(new MyBtnClickAdapter()); /* 「計算」ボタンが押されたとき */

        text122 = new TextView(this);
        text122.setTextColor(Color.BLACK);
        text122.setTextSize(13);
        text122.setText("");
        layout.addView(text122);

        button2 = new Button(this);
        button2.setTextSize(20);
        button2.setText("［初期化］");
        layout.addView(button2);
        button2.setOnClickListener(new MyBtnClickAdapter2()); /* 「初期化」ボタンが押されたとき */

        text12 = new TextView(this);
        text12.setTextColor(Color.BLACK);
        text12.setTextSize(13);
        text12.setText("");
        layout.addView(text12);

        text13 = new TextView(this);
        text13.setTextColor(Color.BLACK);
        text13.setTextSize(16);
        text13.setText("　　　　　Copyright(C) T.Sample 2021.3.13");
        layout.addView(text13);

        // This replaces the view set from R.layout.activity_main above. Only the views built
        // in code are shown.
        setContentView(layout);
    }

    /* 「計算」ボタンが押されたとき */
    class MyBtnClickAdapter implements View.OnClickListener {
        /**
         * Each press performs exactly one Collatz step on res. The result is redrawn in red at
         * size 20 on every press because reset turns the same label white and smaller.
         */
        @Override
        public void onClick(View v) {

            // flag counts presses only so that the flag==1 check below can tell the first press
            // from later ones. Only the reset button sets it back to 0.
            flag++; /* 「計算」ボタン実行回数記録 */

            try {
                // parseInt accepts a leading sign, so "-5" gives -5. A value outside the int range
                // throws and is treated like any other unparseable text.
                n = Integer.parseInt(edit1.getText().toString());  // 入力された値を整数に変換
            } catch(NumberFormatException ex) {
                n = 0;  //  変換できない場合は0とする
            }

            // For example, typing 6 and pressing once sets flag to 1 and res to 6, and the even
            // branch shows 3. The next press keeps the stored 3 and shows 10, whatever the box now
            // holds.
            if (flag==1) { res = n; }

            // Once res reaches 1 it stays 1, and 0 (unparseable input) stays 0. Java's remainder
            // of a negative odd number is -1, so a negative odd res matches neither branch and is
            // left unchanged. res is a long, so res*3 + 1 stays exact well past the int range.
            if (res % 2 == 0){  res /= 2;  }
                else if (res % 2 == 1 && res != 1) { res = res*3 + 1;  }
//          2で割った余りが０なら偶数なので２で割る。その余りが１で１でないなら奇数なので３で掛けて１を足す

            text15.setTextSize(20);             // テキストのポイントを20に
            text15.setTextColor(Color.RED);     // テキストの色を赤に
            // text15 starts as an empty spacer above the input box; the first calculate press
            // turns it into the result line.
            text15.setText("　　計算結果 : " + res );
        }
    }

    /* 「初期化」ボタンが押されたとき */
    class MyBtnClickAdapter2 implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // res itself is not cleared here. It keeps its last value until the next calculate
            // press overwrites it from the input.
            flag = 0;                                  // フラグ０
            // Size 15 differs from the 13 set in onCreate, so the empty spacer is slightly taller
            // after a reset than at start.
            text15.setTextSize(15);
            text15.setTextColor(Color.WHITE);
            text15.setText("");
            // With the box empty, a calculate press parses "" as 0, and res then stays 0 until
            // reset.
            edit1.setText("");                         // 数入力ボックスも
        }
    }

}
