/*
 * Robolectric tests of the Confirm_Order screen and the activities it starts, each against its own
 * BackendServer with client 1 signed in and one regular dish at 2.500 in the cart. Most tests
 * reach checkout through checkoutByPickup, so the base amount is 2.500 + 0.250 VAT = 2.750, with
 * no charge. Dialogs are found with windowView and answered by tapping their buttons. Results are
 * checked on the server through ordersOf, pointsOf and cartOf, and on the intents read back
 * through started. Client 1 already has one order, so a count of 2 marks the order just placed.
 */
package com.velleren.pastaexpress.cart;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.signIn;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static com.velleren.pastaexpress.AppTestSupport.startServer;
import static com.velleren.pastaexpress.cart.CartSteps.addDish;
import static com.velleren.pastaexpress.cart.CartSteps.checkout;
import static com.velleren.pastaexpress.cart.CartSteps.checkoutByPickup;
import static com.velleren.pastaexpress.cart.CartSteps.text;
import static com.velleren.pastaexpress.AppTestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.velleren.pastaexpress.Beans.Last_order_pojo;
import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.activities.Payment;
import com.velleren.pastaexpress.activities.Payment2;
import com.velleren.pastaexpress.fragments.Confirm_Order;
import com.velleren.pastaexpress.fragments.Terms_Conditions;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Checkout: coupon, points, placing cash and online orders, required choices, reorder. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private BackendServer server;
    private final MainActivity[] main = new MainActivity[1];

    @Before
    public void setUp() throws Exception {
        server = startServer();
        AppTestSupport.setLanguage("en");
        signIn("1");
        // Every test starts with dish 101 in size 1011, at 2.500, in client 1's cart.
        addDish("101", "1011", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void couponIsAcceptedWithItsDiscountAndAWrongOneRefused() {
        View confirm = checkoutByPickup(main);
        ((EditText) confirm.findViewById(R.id.edit)).setText("NOPE");
        // An unknown code brings up a dialog with an ok button and leaves the discount row hidden.
        confirm.findViewById(R.id.apply).performClick();
        idleUntil("refusal", () -> windowView(R.id.ok) != null);
        assertEquals("This coupon code is not valid", text(windowView(R.id.ok).getRootView(), R.id.text));
        windowView(R.id.ok).performClick();
        assertEquals(View.GONE, confirm.findViewById(R.id.rel2).getVisibility());

        ((EditText) confirm.findViewById(R.id.edit)).setText("WELCOME10");
        confirm.findViewById(R.id.apply).performClick();
        idleUntil("coupon applied", () -> windowView(R.id.ok) != null);
        assertEquals("Coupon applied: 10% off", text(windowView(R.id.ok).getRootView(), R.id.text));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rel2).getVisibility());
        assertEquals("Discount (10.0%) : ", text(confirm, R.id.txt11));
        // The discount is taken before VAT: 2.500 less 10% is 2.250, and 2.250 plus 0.225 VAT is
        // 2.475.
        assertEquals("2.250", text(confirm, R.id.total_));
        assertEquals("2.475", text(confirm, R.id.discount));
    }

    @Test
    public void cashOrderWithLoyaltyPointsIsPlacedAndTheAppOpensOnTheOrders() {
        View confirm = checkoutByPickup(main);
        // Cash, then continue, first offers loyalty points in a yes/no dialog before anything is
        // sent.
        confirm.findViewById(R.id.cash).performClick();
        confirm.findViewById(R.id.continu).performClick();
        idleUntil("points offer", () -> windowView(R.id.yes) != null);
        assertEquals("You have 150 points. Use 100 of them for a 10% discount?", text(windowView(R.id.yes).getRootView(), R.id.text));
        windowView(R.id.yes).performClick();
        idleUntil("order placed", () -> server.ordersOf("1").size() == 2);

        BackendServer.OrderRec order = server.ordersOf("1").get(1);
        assertEquals("cash", order.payment);
        // Accepting spends 100 of the 150 points, leaving 50, and its 10% off gives the same 2.475
        // as the coupon.
        assertEquals(100, order.pointsUsed);
        assertEquals(50, server.pointsOf("1"));
        assertEquals(2.475, order.net, 0.0001);
        // A placed order empties the server cart, and the stored cart count returns to 0.
        assertTrue(server.cartOf("1").isEmpty());
        // The app relaunches MainActivity with type order and FLAG_ACTIVITY_CLEAR_TASK, so it
        // opens on the orders.
        Intent next = started(main[0], MainActivity.class);
        assertEquals("order", next.getStringExtra("type"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0, SharedPrefManager.getInstance(main[0]).get_Cart());
    }

    @Test
    public void pointsAcceptedThenDeclinedOnTheNextTryAreNotSpent() {
        View confirm = checkoutByPickup(main);
        // With credit, accepting the points leads to the terms popup, which is cancelled before
        // any order is placed.
        confirm.findViewById(R.id.credit).performClick();
        confirm.findViewById(R.id.continu).performClick();
        idleUntil("points offer", () -> windowView(R.id.yes) != null);
        windowView(R.id.yes).performClick();
        idleUntil("terms popup", () -> windowView(R.id.confirm) != null);
        windowView(R.id.confirm).getRootView().findViewById(R.id.cancel).performClick();

        // After switching to cash and declining the renewed offer, none of the points accepted on
        // the first try may be spent, so the balance stays 150.
        confirm.findViewById(R.id.cash).performClick();
        confirm.findViewById(R.id.continu).performClick();
        idleUntil("points offer again", () -> windowView(R.id.no) != null);
        windowView(R.id.no).performClick();
        idleUntil("order placed", () -> server.ordersOf("1").size() == 2);
        assertEquals(0, server.ordersOf("1").get(1).pointsUsed);
        assertEquals(150, server.pointsOf("1"));
    }

    @Test
    public void debitOrderOpensThePaymentPageAndComesBackToTheOrders() {
        View confirm = checkoutByPickup(main);
        // Debit is an online method: placeOnline declines the points, accepts the terms and waits
        // for the order.
        confirm.findViewById(R.id.debit).performClick();
        placeOnline(confirm);
        Intent payment = started(main[0], Payment.class);
        BackendServer.OrderRec order = server.ordersOf("1").get(1);
        // Payment receives the new order id as cart_id and the undiscounted 2.750 as total.
        assertEquals(order.orderId, payment.getStringExtra("cart_id"));
        assertEquals("2.750", payment.getStringExtra("total"));
        // The order is created on the server before any payment, holding isPaid "2".
        assertEquals("2", order.isPaid);

        Payment page = Robolectric.buildActivity(Payment.class, payment).setup().get();
        WebView web = page.findViewById(R.id.pdf);
        // Payment loads the server's pay page with the order id, total and type debit in the
        // query.
        assertEquals(server.baseUrl() + "pay?order_id=" + order.orderId + "&total=2.750&type=debit", shadowOf(web).getLastLoadedUrl());
        // Simulates the page navigating to pay/return; Payment's WebViewClient reacts by finishing
        // and reopening MainActivity on the orders.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "pay/return?order_id=" + order.orderId + "&result=unpaid");
        assertTrue(page.isFinishing());
        assertEquals("order", started(page, MainActivity.class).getStringExtra("type"));
        // The stand-in's page takes no money: the order stays unpaid.
        assertEquals("2", server.order(order.orderId).isPaid);
    }

    @Test
    public void creditOrderOpensPayment2AfterTheTermsCanBeRead() {
        View confirm = checkoutByPickup(main);
        confirm.findViewById(R.id.credit).performClick();
        confirm.findViewById(R.id.continu).performClick();
        idleUntil("points offer", () -> windowView(R.id.no) != null);
        windowView(R.id.no).performClick();
        idleUntil("terms popup", () -> windowView(R.id.txt1) != null && windowView(R.id.confirm) != null);
        // Tapping txt1 in the terms popup opens Terms_Conditions; its cancel leads back to a
        // Confirm_Order that checkout waits to load.
        windowView(R.id.txt1).performClick();
        idleUntil("terms", () -> current(main[0]) instanceof Terms_Conditions && current(main[0]).getView() != null);
        current(main[0]).getView().findViewById(R.id.cancel).performClick();

        View again = checkout(main[0]);
        again.findViewById(R.id.credit).performClick();
        placeOnline(again);
        // Credit starts Payment2, not Payment; the assignment below compiles only because Payment2
        // is a Payment.
        Intent payment = started(main[0], Payment2.class);
        assertEquals(server.ordersOf("1").get(1).orderId, payment.getStringExtra("cart_id"));
        Payment page = Robolectric.buildActivity(Payment2.class, payment).setup().get();
        // The same pay page is loaded, except that type is credit.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.pdf)).getLastLoadedUrl().endsWith("&type=credit"));
    }

    @Test
    public void missingPaymentTypeOrGiftPhoneIsRefused() {
        View confirm = checkoutByPickup(main);
        // Continue with no payment method chosen gives the toast below and places nothing.
        confirm.findViewById(R.id.continu).performClick();
        assertEquals("من فضلك اختر طريقة الدفع ", ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.cash).performClick();
        ((CheckBox) confirm.findViewById(R.id.check_gift)).setChecked(true);
        // A gift order without a recipient's phone is refused, and an order count still at 1 shows
        // neither tap placed an order.
        confirm.findViewById(R.id.continu).performClick();
        assertEquals("Please enter the recipient's phone number", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.ordersOf("1").size());
    }

    @Test
    public void reorderPlacesThePastOrderAgain() {
        // A reorder skips the cart: Confirm_Order is created here with the arguments a past order
        // supplies.
        main[0] = startMain(null).get();
        // Parsed with Gson into the app's bean; its summary of 9.140 becomes the shown total.
        Last_order_pojo.last past = new Gson().fromJson("{\"order_id\":\"1000\",\"summary\":\"9.140\",\"items\":"
                + "[{\"sub_category_name\":\"Penne Arrabbiata\",\"price\":\"2.800\",\"quantity\":\"1\"}]}", Last_order_pojo.last.class);
        Bundle args = new Bundle();
        args.putString("reorder", "1");
        args.putString("order_id", "1000");
        // chargee and discount set to 0 keep the total at the summary; deliver_type and branch_id
        // are passed as given.
        args.putString("chargee", "0");
        args.putDouble("discount", 0);
        args.putSerializable("order", past);
        args.putString("deliver_type", "2");
        args.putString("branch_id", "1");
        Confirm_Order fragment = new Confirm_Order();
        fragment.setArguments(args);
        // Replaces the container's content and goes on the back stack above the home fragment.
        main[0].getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        // Waits until the payment methods are loaded, which shows as the cash label gaining text.
        idleUntil("reorder screen", () -> fragment.getView() != null && text(fragment.getView(), R.id.cash).length() > 0);
        assertEquals("9.140", text(fragment.getView(), R.id.total_price));

        fragment.getView().findViewById(R.id.cash).performClick();
        fragment.getView().findViewById(R.id.continu).performClick();
        idleUntil("points offer", () -> windowView(R.id.no) != null);
        windowView(R.id.no).performClick();
        idleUntil("order placed again", () -> server.ordersOf("1").size() == 2);
        // The order has two lines, more than the single item in the past order, with dish 101
        // first; setUp's cart also holds dish 101.
        List<BackendServer.CartLine> lines = server.ordersOf("1").get(1).lines;
        assertEquals(2, lines.size());
        assertEquals("101", lines.get(0).subCategoryId);
        assertEquals("order", started(main[0], MainActivity.class).getStringExtra("type"));
    }

    /** Confirms an online order: points declined, terms accepted; waits for the order. */
    private void placeOnline(View confirm) {
        confirm.findViewById(R.id.continu).performClick();
        idleUntil("points offer", () -> windowView(R.id.no) != null);
        windowView(R.id.no).performClick();
        idleUntil("terms popup", () -> windowView(R.id.confirm) != null);
        // The terms popup shows the amount to be charged: 2.750 with the BD suffix.
        assertEquals("2.750 BD", text(windowView(R.id.confirm).getRootView(), R.id.total_price));
        windowView(R.id.confirm).performClick();
        // Returns once the server holds the second order; started then polls for the payment
        // activity.
        idleUntil("order placed", () -> server.ordersOf("1").size() == 2);
    }

    /** Waits until the activity has started cls and returns that intent. */
    private static Intent started(Activity activity, Class<?> cls) {
        // A one-element holder, so the lambda keeps the found intent across polls.
        Intent[] found = new Intent[1];
        idleUntil(cls.getSimpleName() + " started", () -> {
            // Each poll drains the queue of started activities, dropping intents for other classes
            // until one for cls appears; an intent consumed here is gone for later calls.
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }
}
