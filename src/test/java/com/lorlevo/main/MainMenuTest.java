package com.lorlevo.main;

import static org.junit.Assert.assertTrue;

import com.lorlevo.login.GameDriver;
import com.lorlevo.main.view.MainView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void aPlayerWithARoleEntersTheMainMenu() throws Exception {
        driver.startInGame("张飞");
        assertTrue(driver.top() instanceof MainView);
    }
}
