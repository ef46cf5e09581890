package jp.raltarex.wuena.myp3xplus12;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: mvn -q test -Dtest=Launcher [-Dinput=11 -Dpresses=3].
 * Prints the screen top to bottom, then the result line after each [計算] tap, then the result line
 * and the box after one [初期化] tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            System.out.println(((TextView) screen.getChildAt(i)).getText());
        }
        String input = System.getProperty("input");
        if (input != null) {
            activity.edit1.setText(input);
            int presses = Integer.parseInt(System.getProperty("presses", "1"));
            for (int i = 0; i < presses; i++) {
                activity.button1.performClick();
                System.out.println(activity.text15.getText());
            }
        }
        activity.button2.performClick();
        System.out.println("result line: [" + activity.text15.getText() + "]");
        System.out.println("box: [" + activity.edit1.getText() + "]");
    }
}
