package com.quadatra;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfraTest {
    @Test
    public void resources() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("QuadaTra", app.getString(R.string.app_name));
        new com.google.android.material.button.MaterialButton(new android.view.ContextThemeWrapper(app, R.style.Theme_QuadaTra));
    }
}
