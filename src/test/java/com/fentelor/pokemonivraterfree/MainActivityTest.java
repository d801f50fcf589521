/*
 * Checks that launching the app applies a saved language choice. The test stores the CHINESE_TW
 * key, finds the launcher activity through the package manager's launch intent, and starts that
 * activity under Robolectric. It then expects the activity's resources to report the zh-TW locale.
 */
package com.fentelor.pokemonivraterfree;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchAppliesSavedLanguage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent below is looked up by this package name, so a mismatch would leave no
        // intent to resolve.
        assertEquals("com.fentelor.pokemonivraterfree", context.getPackageName());
        Tools.saveLanguageKey(context, Tools.CHINESE_TW);

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through its creation lifecycle, so onCreate has already run
        // when the locale is read.
        Activity activity = Robolectric.buildActivity(launched, intent).setup().get();

        assertEquals(new Locale("zh", "TW"), activity.getResources().getConfiguration().locale);
    }
}
