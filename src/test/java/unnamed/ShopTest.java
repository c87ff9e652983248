/*
 * Drives the game through GameDriver from the main menu into the mall, the item shop and the
 * treasure list. It then checks what the screens show and what the driver's server shopDesk and
 * the client managers (PlayerManager, MallManager, TreasureShopManager, ItemShopManager) hold
 * afterwards. The helpers openGoods, exchange and text wrap the tap sequences. Each tap that
 * changes screens is followed by waitFor on the expected view class before driver.top() is cast,
 * so the helpers must be called in screen order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevo.hero.view.HeroEquipInfoView;
import com.lorlevo.item.view.ItemShopView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.mall.view.MallDetailView;
import com.lorlevo.mall.view.MallView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.main.view.MainView;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall, its exchange, the item shop and the treasures, from the main menu against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        // The driver is stopped after each test, whether it passed or failed, so no run outlives
        // its test.
        driver.stop();
    }

    // From the main menu into the mall, on the tab (0 heroes, 1 equipment), then the tab's first goods.
    private MallDetailView openGoods(int tab) throws Exception {
        driver.startInGame("张飞");
        driver.tap(530, 140);
        driver.waitFor(MallView.class);
        // Tab 0 is the one shown on entry; only tab 1 needs the extra tap to switch.
        if (tab == 1) {
            driver.tap(580, 36);
        }
        driver.tap(160, 156);
        driver.waitFor(MallDetailView.class);
        // The cast holds only because waitFor has just confirmed that MallDetailView is on top.
        return (MallDetailView) driver.top();
    }

    private String text(String name) {
        // The top view must implement TextValueProvider and the named component must be a
        // TextComponent; otherwise a cast throws ClassCastException.
        return ((TextValueProvider) driver.top()).getText((TextComponent) driver.top().getComponents().getComponent(name));
    }

    // 兑换, then the reply's dialog.
    private String exchange() throws Exception {
        driver.tap(260, 442);
        driver.waitFor(InfoDialogView.class);
        InfoDialogView dialog = (InfoDialogView) driver.top();
        // The dialog's 文本 field carries the server's reply, such as 兑换成功 or 铜钱不足, which the tests
        // compare.
        return dialog.getFieldText((TextFieldComponent) dialog.getComponents().getComponent("文本"));
    }

    @Test
    public void theMallShowsTheTabsGoods() throws Exception {
        openGoods(1);
        assertEquals("青龙刀", text("道具名称"));
        assertEquals("10", text("最大数量"));
        assertEquals("120", text("所需铜钱"));
    }

    @Test
    public void anExchangeTakesCopperAndStock() throws Exception {
        MallDetailView detail = openGoods(0);
        assertEquals("关羽", text("道具名称"));
        driver.tap(684, 40);
        driver.waitFor(HeroEquipInfoView.class);
        driver.tap(400, 342);
        // The tap at 435,366 raises the count by one. The same tap makes the second equipment
        // exchange below deliver two.
        driver.tap(435, 366);
        // Two heroes cost 600, so one costs 300. This fits the refusal of 299 copper below.
        assertEquals("600", text("所需铜钱"));
        assertEquals("兑换成功", exchange());
        // 1000 copper minus 600 leaves 400, and the server desk and the client's PlayerInfo must
        // agree.
        assertEquals(400, driver.server.shopDesk.getCopper("player"));
        assertEquals(400, PlayerManager.getInstance().getPlayerInfo().getCopper());
        // A stock of 5 minus the 2 exchanged leaves 3.
        assertEquals(3, MallManager.getInstance().getStock(MallDetailView.getGoods(detail)));
    }

    // The treasure's count as LegionBattleView reads it, once the push has come (0 when there is none).
    private int owned(final String name, final int expected) throws Exception {
        // Polls until the push has brought the expected count, then reads it again so that a wrong
        // value shows in the assert.
        driver.waitUntil(() -> owned(name) == expected);
        return owned(name);
    }

    private static int owned(String name) {
        Treasure treasure = TreasureShopManager.getInstance().getTreasure(name);
        // A treasure that has not arrived yet counts as 0.
        return treasure != null ? treasure.getItem().getCount() : 0;
    }

    @Test
    public void equipmentExchangedIsPushedIntoTheTreasures() throws Exception {
        openGoods(1);
        exchange();
        // One item after the first exchange.
        assertEquals(1, owned("2001", 1));
        // This tap dismisses the reply dialog, back to the mall list.
        driver.tap(400, 322);
        driver.tap(160, 156);
        driver.waitFor(MallDetailView.class);
        driver.tap(435, 366);
        exchange();
        // The count of 2 adds to the 1 already held, giving 3, so pushes add to the count and do
        // not overwrite it.
        assertEquals(3, owned("2001", 3));
    }

    @Test
    public void tooLittleCopperIsRefused() throws Exception {
        // 299 copper is one short of a single hero's 300, so the server refuses, and neither
        // copper nor stock changes.
        driver.server.shopDesk.setCopper("player", 299);
        MallDetailView detail = openGoods(0);
        assertEquals("铜钱不足", exchange());
        assertEquals(299, driver.server.shopDesk.getCopper("player"));
        assertEquals(5, MallManager.getInstance().getStock(MallDetailView.getGoods(detail)));
    }

    @Test
    public void aCountPastTheStockIsCutToTheStock() throws Exception {
        driver.server.shopDesk.setCopper("player", 2000);
        MallDetailView detail = openGoods(1);
        driver.tap(310, 366);
        driver.type("99");
        // The typed 99 is cut to the stock of 10 (the 最大数量 shown for this goods). 10 × 120 = 1200
        // fits in 2000 copper, so the exchange succeeds and the stock drops to 0.
        assertEquals(10, MallDetailView.getExchangeCount(detail));
        assertEquals("兑换成功", exchange());
        assertEquals(0, MallManager.getInstance().getStock(MallDetailView.getGoods(detail)));
    }

    @Test
    public void theItemShopShowsTheItemsByCategory() throws Exception {
        // Clearing the categories makes the list on screen come from this test's reply, not from
        // an earlier load.
        ItemShopManager.getInstance().shopCategories = null;
        driver.startInGame("张飞");
        driver.tap(270, 188);
        driver.waitFor(ItemShopView.class);
        assertEquals(3, ItemShopManager.getInstance().shopCategories[0].getItems().length);
        assertEquals("新手礼包", ItemShopManager.getInstance().shopCategories[1].getItems()[0].getName());
        assertEquals("免战牌", ItemShopManager.getInstance().getItem("免战牌").getName());
    }

    @Test
    public void anErrorReplyFromTheShopIsShown() throws Exception {
        ItemShopManager.getInstance().shopCategories = null;
        // With the shop closed, an InfoDialogView comes up instead of ItemShopView, and dismissing
        // it returns to MainView.
        driver.server.shopDesk.setItemShopClosed("道具商城维护中");
        driver.startInGame("张飞");
        driver.tap(270, 188);
        driver.waitFor(InfoDialogView.class);
        driver.tap(400, 322);
        assertTrue(driver.top() instanceof MainView);
    }
}
