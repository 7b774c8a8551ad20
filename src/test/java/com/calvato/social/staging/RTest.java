/*
 * Robolectric test checking that every generated resource id constant resolves to a resource whose
 * type and entry name match the constant's nested class and field, then spot-checking a few
 * values, an empty raw file and two themes.
 */
package com.calvato.social.staging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdNamesTheAppsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so no instance is needed to read them.
        int id = field.getInt(null);
        // Style constants use underscores where resource names use dots, e.g.
        // Theme_App_SplashScreen becomes Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName() + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
      }
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xFF023C69, res.getColor(R.color.colorPrimary, null));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    try (InputStream raw = res.openRawResource(R.raw.keep)) {
      // A first read of -1 means the raw file is empty.
      assertEquals(-1, raw.read());
    }
    // These pass as long as applying each style to a fresh theme does not throw.
    res.newTheme().applyStyle(R.style.AppTheme, true);
    res.newTheme().applyStyle(R.style.Theme_App_SplashScreen, true);
  }
}
