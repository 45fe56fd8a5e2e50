package com.logic.huaqi;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout of src/main/res/layout (each field of R.layout that names one of the
 * app's own layout files) in an AppCompat activity with the app theme and a parent, so a wrong view class, a missing
 * attribute or a bad resource reference shows up as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void inflatesEveryLayout() throws Exception {
        // an AppCompat activity, as the screens are: its inflater makes the AppCompat views
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        File layoutDir = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (!new File(layoutDir, name + ".xml").isFile()) {
                continue; // a library's layout, not one of the app's files
            }
            int id = field.getInt(null);
            FrameLayout parent = new FrameLayout(context);
            try {
                try {
                    inflater.inflate(id, parent, false);
                } catch (InflateException e) {
                    // a <merge> root can only be inflated into its parent
                    if (String.valueOf(e.getMessage()).contains("merge")) {
                        inflater.inflate(id, parent, true);
                    } else {
                        throw e;
                    }
                }
                inflated++;
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + t + (cause != t ? " <- " + cause : ""));
            }
        }
        assertTrue("no layout found under " + layoutDir.getAbsolutePath(), inflated + failures.size() > 0);
        assertTrue(failures.size() + " layouts failed to inflate:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
