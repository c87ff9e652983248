/*
 * Each test logs 张飞 in, gives the session a user ID created on the portal, opens the charge
 * chooser and waits until its channel list holds 10 rows. order turns a channel index and a price
 * index into tap points and presses 确定. Depending on the channel, the reply opens an outside pay
 * page, the portal's web view, or the card input screen. Whether the portal or the game server's
 * charge desk answers paid decides which dialog follows.
 */
package com.lorlevo.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.charge.view.ChargeInputView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ListComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.PortalStandIn;
import standin.ShadowPortalWebView;
import unnamed.UserSession;

/** Recharge from the settings menu's 充值, against the server stand-in's charge desk and the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPortalWebView.class)
public class RechargeTest {
    private final GameDriver driver = new GameDriver();
    private PortalStandIn portal;

    @Before
    public void start() throws Exception {
        // Cleared before the portal starts, so a user ID left by another test cannot reach this
        // one.
        UserSession.reset();
        portal = PortalStandIn.fromSettings();
        portal.start();
        // Granted before any payment, since the SDK checks INTERNET and Robolectric does not grant
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        driver.startInGame("张飞");
        // The portal user that a plugin login leaves for the SDK's payments.
        UserSession.getInstance().setUserId(portal.getAccounts().add("dora", "secret4").userId);
        driver.tap(270, 140); // 设置
        driver.tap(260, 270); // 充值
        final ChargeChooseView view = (ChargeChooseView) driver.top();
        final ListComponent channels = (ListComponent) view.getComponents().getComponent("渠道");
        // The taps in order assume all 10 channel rows are loaded; they come from a reply, hence
        // the wait.
        driver.waitUntil(() -> view.getItemCount(channels) == 10);
    }

    @After
    public void stop() {
        // The game stops before the portal, and the session is cleared last so no user ID carries
        // over.
        driver.stop();
        portal.stop();
        UserSession.reset();
    }

    // Picks the channel and the price in those rows, and orders (确定).
    private void order(int channel, int price) {
        // Channel rows are 52 px apart from y=122 and price rows 64 px apart from y=128, so
        // order(4, 1) taps y=330 and then y=192.
        driver.tap(150, 122 + 52 * channel);
        driver.tap(520, 128 + 64 * price);
        driver.tap(310, 442);
    }

    // The portal's pay page, answered with the account's password.
    private void payOnThePortal() throws InterruptedException {
        driver.waitUntil(() -> ShadowPortalWebView.showing() != null);
        ShadowPortalWebView.showing().type("secret4");
        // Idling the main looper lets the page's answer reach the game before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String dialogText() throws InterruptedException {
        driver.waitFor(InfoDialogView.class);
        return ((InfoDialogView) driver.top()).getFieldText(null);
    }

    @Test
    public void aPricePickedOnTheWebChannelOpensItsPayPage() throws Exception {
        driver.tap(310, 442); // nothing picked: nothing ordered
        assertTrue(driver.top() instanceof ChargeChooseView);
        order(4, 1); // 网页充值, 50元
        // A LoadingView covers the chooser while the order is placed; the chooser is back once it
        // goes.
        driver.waitUntil(() -> !(driver.top() instanceof LoadingView));
        assertTrue(driver.top() instanceof ChargeChooseView);
        // The pay URL is opened in another activity and read from the next started intent; CZ1 is
        // the first order of the test.
        String url = shadowOf(driver.activity()).getNextStartedActivity().getDataString();
        assertTrue(url, url.endsWith("pay.jsp?ComeFrom=PortalWebTest&OrderNo=CZ1"));
    }

    @Test
    public void eachSdkPaymentStaysUnpaid() throws Exception {
        for (int channel = 1; channel <= 3; channel++) { // 门户支付, 支付链接, 绑定支付
            order(channel, 0);
            payOnThePortal();
            // Order numbers count up with each order, so passes 1 to 3 get CZ1, CZ2 and CZ3;
            // without setPaid the portal answers unpaid.
            assertEquals("订单 CZ" + channel + " 未支付", dialogText());
            driver.tap(400, 322);
            assertTrue(driver.top() instanceof ChargeChooseView);
        }
    }

    @Test
    public void aPaymentThePortalAnswersPaidLeavesNoError() throws Exception {
        portal.setPaid(true);
        order(2, 2); // 支付链接, 100元
        payOnThePortal();
        driver.waitUntil(() -> driver.top() instanceof ChargeChooseView);
        assertTrue(driver.top() instanceof ChargeChooseView);
        // After the paid answer no portal web view stays showing.
        assertNull(ShadowPortalWebView.showing());
    }

    @Test
    public void aChargeCardIsPaidOnlyWhenTheServerSaysSo() throws Exception {
        order(0, 0); // 充值卡, 10元
        driver.waitFor(ChargeInputView.class);
        driver.tap(440, 162); // 卡号
        driver.type("12345678");
        driver.tap(440, 222); // 密码
        driver.type("6666");
        driver.tap(310, 332); // 提交
        // While the charge desk is unpaid the card is refused and the input screen stays, so after
        // setPaid(true) a second 提交 is sent without retyping.
        assertEquals("充值卡 12345678 未到账，订单 CZ1 未支付", dialogText());
        driver.tap(400, 322);
        assertTrue(driver.top() instanceof ChargeInputView);
        driver.server.chargeDesk.setPaid(true);
        driver.tap(310, 332);
        assertEquals("充值成功，元宝稍后到账。", dialogText());
        driver.tap(400, 322);
        // Success closes the input screen and returns to the chooser.
        assertTrue(driver.top() instanceof ChargeChooseView);
    }
}
