/*
 * Walks every layout resource and keeps the ones the generated DataBinderMapperImpl knows under
 * the tag "layout/<name>_0". Each of those is inflated through DataBindingUtil into a new
 * activity, and the test checks the binding's class name and that every public field on its base
 * class is non-null. The final count fixes how many layouts use data binding.
 */
package com.solvitix;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Each mapped layout inflates through DataBindingUtil into its own binding, every view field set. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // getLayoutId returns 0 for a tag it has no entry for, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            // A new activity for each layout, since setContentView replaces whatever content the
            // activity already had.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, layout.getInt(null));
            StringBuilder camel = new StringBuilder();
            // Turns the snake-case name into the binding class name; for example, row_item gives
            // RowItem, and the class must then be RowItemBindingImpl.
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, camel + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields are declared on the per-layout binding class, which the Impl
            // extends; a null field means no view with that id was found when the layout was
            // inflated.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Adding or removing a data-binding layout changes this count, so the number must change
        // with it.
        assertEquals(61, mapped);
    }
}
