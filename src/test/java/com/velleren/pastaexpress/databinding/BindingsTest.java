/*
 * Checks that each name in BINDINGS has a generated <name>Binding class whose layout inflates and
 * fills every view field. The test builds one AppCompatActivity with AppTheme and inflates
 * everything through it. For each language in turn, it loads each class by reflection and calls
 * its static inflate with a FrameLayout parent and attachToParent false. It then asserts that the
 * root and every non-static public field are non-null, and that any RatingBar field has a
 * LayerDrawable as its progress drawable.
 */
package com.velleren.pastaexpress.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Inflates every hand-kept binding through its static inflate(): bind() throws when a view is
 * missing or has the wrong type, so a returned binding means its layout matches. Runs once per
 * language, because the custom text views pick their font by language.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Class-name stems without the Binding suffix; each is joined to the package name and the
     * suffix, so a stem that names no class fails the whole test with ClassNotFoundException, and
     * stems must keep the exact spelling of the generated classes, e.g. ActivityPhoneVerfication
     * and OrderReycleItem.
     */
    private static final String[] BINDINGS = {
            "ActivityPayment", "ActivityPhoneVerfication", "ActivityPhoneVerification2",
            "ActivityRestore2", "BranchItem", "BranchesLayout", "CartRecyclerItem2",
            "FragmentBuyOneGetOne", "FragmentChat", "FragmentConfirmGift", "FragmentConfirmOrder",
            "FragmentConfirmOrder2", "FragmentContactUs", "FragmentCurrentOrders",
            "FragmentDishFragments", "FragmentDishPhotos", "FragmentDriverOrderDetails",
            "FragmentDriverOrders", "FragmentEditAccount", "FragmentEditAccount2", "FragmentMyCart2",
            "FragmentSummerMeal", "LastOrderItem", "LastOrderLayout2", "LastOrderLayout3",
            "LastOrderLayout32", "LayoutToolbar2", "LoginDialog", "MainItem", "MealAdditionItem",
            "OrderReycleItem", "PaymentTypePopup", "PointsFragment", "PointsFragment2", "PopAdv",
            "PopRegions", "ProfileFragment", "RatingDialog",
    };

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so views inflated later resolve theme
        // attributes against AppTheme rather than the activity's default theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent only supplies layout params to inflate(); with attachToParent false no view
        // is ever added to it, so one FrameLayout serves every binding in both passes.
        ViewGroup parent = new FrameLayout(activity);

        for (String lang : new String[]{"en", "ar"}) {
            // Switched before the inner loop, so every binding of this pass is inflated under the
            // same language.
            AppTestSupport.setLanguage(lang);
            for (String name : BINDINGS) {
                Class<?> c = Class.forName("com.velleren.pastaexpress.databinding." + name + "Binding");
                Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // inflate is static, hence the null receiver; an exception thrown inside bind()
                // reaches here wrapped in InvocationTargetException and fails the test with it.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertNotNull(name, binding.getRoot());
                // getFields() returns only public fields, inherited ones included; static ones are
                // skipped because they hold no view of this binding instance.
                for (Field f : c.getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    Object view = f.get(binding);
                    assertNotNull(name + "." + f.getName(), view);
                    // Dish_Fragments tints the stars through the LayerDrawable of the rating bars.
                    if (view instanceof RatingBar) {
                        assertTrue(name + "." + f.getName(),
                                ((RatingBar) view).getProgressDrawable() instanceof LayerDrawable);
                    }
                }
            }
        }
    }
}
