/*
 * Records each Activity lifecycle callback by name in an on-screen, scrollable text log, and
 * clears that log when the screen is touched with two or more fingers. onCreate builds a
 * ScrollView holding a LinearLayout holding a TextView, and each callback then appends its name
 * through addStr. The log lives in the static str, so it outlives a recreated activity within the
 * same process until a multi-touch resets it to msg.
 */
package quameria.func_oder;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    static final String msg = "画面をマルチタッチ（二本指でタッチ）すると画面がリセットされます\n";
    /**
     * Starts with the msg header; each addStr appends to it, and a multi-touch resets it to msg.
     */
    static String str = msg;

    static int x,y;

    TextView _textview;
    scrollview sv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sv = new scrollview(this);
        LinearLayout ll = new LinearLayout(this);
        _textview = new TextView(this);
        sv.addView(ll);
        ll.addView(_textview);
        setContentView(sv);
        // Must follow the TextView's creation above, since addStr writes to _textview.
        addStr("onCreate");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        addStr("onPostCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        addStr("onStart");
    }
    @Override
    protected void onResume() {
        super.onResume();
        addStr("onResume");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        addStr("onPostResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        addStr("onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();

        addStr("onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addStr("onDestroy");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        addStr("onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        addStr("onRestoreInstanceState");
    }

    /**
     * Appends the name and a newline, then redisplays the whole accumulated log, e.g. msg +
     * "onCreate\n" + "onStart\n".
     */
    private void addStr(String c){
        str += c + "\n";
        _textview.setText(str);
    }

    // Resets the logged text when touched with more than one finger
    class scrollview extends ScrollView {
        public scrollview(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev){
            // Only a touch with two or more pointers clears the log; a single finger just scrolls.
            if(1 < ev.getPointerCount()){
                str = msg;
                _textview.setText(str);
            }
            // Passed on in every case so that scrolling keeps working, including on the touch that
            // reset the log.
            return super.onTouchEvent(ev);
        }
    }
}
