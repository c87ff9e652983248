/*
 * Pushes a FieldView onto an 800x480 ViewManager with the static MainView.newLogin set, and checks
 * that the push puts MainView on top and clears the flag. After 关闭 the field is on top again, and
 * 菜单 opens the menu on request.
 */
package com.lorlevo.building.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorlevo.main.view.MainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FieldTable;
import unnamed.ViewManager;

@RunWith(RobolectricTestRunner.class)
public class FieldViewTest {
	private final ViewManager stack = new ViewManager(800, 480);

	/**
	 * A press and release at the same point make one tap, sent straight to the ViewManager with no
	 * Activity.
	 */
	private void tap(int x, int y) {
		stack.pointerPressed(x, y);
		stack.pointerReleased(x, y);
	}

	@Test
	public void enteringFromLoginOpensTheMainMenuOverTheFieldOnce() {
		// The flag must be set before the push; the assertFalse below shows that the push resets
		// it, so the menu opens by itself only once.
		MainView.newLogin = true;
		FieldView field = new FieldView(FieldTable.getInstance().getField(1));
		stack.push(field);
		assertTrue(stack.top() instanceof MainView);
		assertFalse(MainView.newLogin);
		// 关闭 goes back to the field, and 菜单 opens the menu again.
		tap(400, 382);
		assertSame(field, stack.top());
		tap(716, 442);
		assertTrue(stack.top() instanceof MainView);
	}
}
