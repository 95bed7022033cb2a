/*
 * Checks under Robolectric that data binding hands back the very views the hierarchy holds. It
 * covers both a layout set as an activity's content and one inflated detached. It also checks that
 * DataBinderMapperImpl refuses a root whose tag is missing or names another layout, yet returns
 * null or 0 for layouts it does not map.
 */
package com.brisato.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisato.user.databinding.ActivityMobileBinding;
import com.brisato.user.databinding.FragmentFragLnotesdownloadBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every screen reaches its views through the bindings that DataBinderMapperImpl hands out. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void setContentViewAndInflateGiveTheLayoutsBinding() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before any layout is inflated so that the layouts' theme attributes
        // resolve against it.
        activity.setTheme(R.style.AppTheme);

        ActivityMobileBinding mobile = DataBindingUtil.setContentView(activity, R.layout.activity_mobile);
        // assertSame checks identity, so the binding's fields must be the hierarchy's own view
        // objects.
        assertSame(activity.findViewById(R.id.et_lg_mobileotp), mobile.etLgMobileotp);
        assertSame(activity.findViewById(R.id.submit_submitotp), mobile.submitSubmitotp);
        // isShown is true only when the root and every ancestor are visible and attached, so this
        // shows the bound root really became the content.
        assertTrue(mobile.getRoot().isShown());

        // With a null parent and attachToRoot false the root stays detached, which is why the
        // lookup goes through notes.getRoot() rather than the activity.
        FragmentFragLnotesdownloadBinding notes = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.fragment_frag_lnotesdownload, null, false);
        assertSame(notes.getRoot().findViewById(R.id.rv_notspdf), notes.rvNotspdf);
    }

    @Test
    public void mapperRejectsUntaggedAndWronglyTaggedRootsAndIgnoresUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = new View(activity);

        // A root with no tag at all.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_mobile));
        root.setTag("layout/activity__otp_0");
        // A tag naming a different layout from the requested id.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_mobile));
        // The same wrongly tagged root yields null for a layout id the mapper has no binding for,
        // instead of throwing.
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_pdfview));

        assertEquals(R.layout.activity_terms, mapper.getLayoutId("layout/activity_terms_0"));
        // A tag with no binding maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_pdfview_0"));
    }
}
