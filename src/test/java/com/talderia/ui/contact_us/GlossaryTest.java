/*
 * Opens the glossary from the contact-us hub as a Medicaid member and checks the fast scroller's
 * letter column. It then touches the letter "D" and checks which row the list scrolled to. Finally
 * it opens one term and checks its definition screen. The touch point is computed from the
 * letters' laid-out text, so it only works once the glossary is shown and measured.
 */
package com.talderia.ui.contact_us;

import static com.talderia.ui.contact_us.Contact.at;
import static com.talderia.ui.contact_us.Contact.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.fastscroll.FastScrollerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the glossary, from the contact-us hub: its terms in order, the fast scroller's letters
 * (touching one scrolls the list to its first term) and a term's definition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class GlossaryTest {
  @Test
  public void theFastScrollerJumpsToALetterAndATermShowsItsDefinition() {
    HorizonBlueActivity home = Contact.hub(Contact.MEDICAID);
    Contact.tapRow(home, R.id.rv_learning, "Glossary");
    assertTrue(at(home, R.id.navigation_glossary));
    shows(home, "Appeal");

    FastScrollerView scroller = Contact.view(home, R.id.fastScrollerView);
    // All the letters sit in one TextView, one letter per line, as the scroller's first child.
    TextView letters = (TextView) scroller.getChildAt(0);
    // Medicare is the dual plan's term only
    assertEquals("A\nB\nC\nD\nE\nF\nG\nI\nM\nO\nP\nR\nS\nU", letters.getText().toString());
    // Line index in the letters string: A is 0, B is 1, C is 2, D is 3.
    int line = 3; // "D"
    int y = letters.getTop() + letters.getPaddingTop()
        + (letters.getLayout().getLineTop(line) + letters.getLayout().getLineBottom(line)) / 2;
    long now = SystemClock.uptimeMillis();
    // A down and an up at the same point and time, x 10, make a tap.
    scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
    scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    RecyclerView list = Contact.view(home, R.id.rvGlossary);
    // The condition never holds, so this just lets the scroll settle for the whole 300 ms.
    AppDriver.idleUntil(() -> false, 300);
    // Position 5 is where the first D term sits, after the five terms under A, B and C.
    assertEquals(5, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

    Contact.tapRow(home, R.id.rvGlossary, "Durable medical equipment");
    assertTrue(at(home, R.id.navigation_definition));
    shows(home, "Durable medical equipment");
    assertTrue("the term above its definition", Contact.above(home, R.id.txtTile, R.id.txtDetail));
    shows(home, "Equipment your doctor orders for use at home, such as a wheelchair or a walker.");
  }
}
