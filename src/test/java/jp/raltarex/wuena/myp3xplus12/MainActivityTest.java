/*
 * Each test starts a fresh MainActivity under Robolectric, types into edit1, taps button1 to
 * compute a step or button2 to reset, and reads text15 through result(). The assertions fix the
 * behaviour: odd n gives 3n+1 and even n gives n/2. After the first tap, further taps continue
 * from the previous result. Input that is not a number counts as 0.
 */
package jp.raltarex.wuena.myp3xplus12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() drives create, start and resume, so every view exists before a test touches it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String result() {
        return activity.text15.getText().toString();
    }

    @Test
    public void startShowsTheScreenBuiltInCode() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the root layout the activity built, and the title is
        // that layout's first child.
        ViewGroup screen = (ViewGroup) content.getChildAt(0);
        assertSame(activity.text, screen.getChildAt(0));
        assertEquals("　　　　【３ｘ＋１の問題】", activity.text.getText().toString());
        assertSame(screen, activity.edit1.getParent());
        assertEquals("［計算］", activity.button1.getText().toString());
        assertEquals("［初期化］", activity.button2.getText().toString());
        assertEquals("", result());
    }

    @Test
    public void calculateStepsAlongTheSequenceFromTheFirstInput() {
        activity.edit1.setText("11");
        activity.button1.performClick();
        assertEquals("　　計算結果 : 34", result());
        activity.edit1.setText("6");
        activity.button1.performClick();
        // The box now holds 6, yet the result is 34 halved, so this tap continues from the last
        // result instead of rereading the box.
        assertEquals("　　計算結果 : 17", result());
        activity.button1.performClick();
        assertEquals("　　計算結果 : 52", result());

        // 159487 climbs to 17202377752, past the int range, and reaches 1 at the 183rd step.
        activity.button2.performClick();
        activity.edit1.setText("159487");
        for (int press = 0; press < 183; press++) {
            activity.button1.performClick();
        }
        assertEquals("　　計算結果 : 1", result());
    }

    @Test
    public void resetEmptiesResultAndBoxAndStartsAgain() {
        activity.edit1.setText("11");
        activity.button1.performClick();
        activity.button2.performClick();
        assertEquals("", result());
        assertEquals("", activity.edit1.getText().toString());
        activity.edit1.setText("6");
        activity.button1.performClick();
        // After reset the box is read again: 6 is even, so 6 / 2 = 3.
        assertEquals("　　計算結果 : 3", result());
    }

    @Test
    public void oneStaysOneAndInputThatIsNotANumberGivesZero() {
        activity.edit1.setText("1");
        activity.button1.performClick();
        // 1 is held as the end of the sequence rather than stepped to 4.
        assertEquals("　　計算結果 : 1", result());
        activity.button2.performClick();
        activity.edit1.setText("abc");
        activity.button1.performClick();
        assertEquals("　　計算結果 : 0", result());
    }
}
