/*
 * Exercises the Tools language helpers against the Robolectric application context. The tests
 * cover how a saved key takes precedence over the device locale and how the default key follows
 * Locale.getDefault(). They also check which resources locale updateLanguage sets and how
 * parseStringToLocale splits a key into language and country. Some tests change the JVM default
 * locale, which is put back after each test.
 */
package com.fentelor.pokemonivraterfree;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh instance for each test, so this captures the default locale before that
     * test changes it.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Without this reset, a locale set by one test would leak into the default-key
        // expectations of the tests that follow.
        Locale.setDefault(deviceLocale);
    }

    private String defaultKeyFor(Locale locale) {
        Locale.setDefault(locale);
        return Tools.loadLanguageKey(context);
    }

    private Locale localeAfter(String key) {
        Tools.updateLanguage(context, key);
        return context.getResources().getConfiguration().locale;
    }

    @Test
    public void savedKeyOverridesLocaleDefault() {
        Locale.setDefault(Locale.US);
        Tools.saveLanguageKey(context, Tools.CHINESE_HK);
        assertEquals(Tools.CHINESE_HK, Tools.loadLanguageKey(context));
    }

    @Test
    public void defaultKeyFollowsDeviceLocale() {
        assertEquals(Tools.ENGLISH, defaultKeyFor(Locale.US));
        assertEquals(Tools.CHINESE_TW, defaultKeyFor(new Locale("zh", "TW")));
        // zh-CN is expected to map to the CHINESE_HK key, not CHINESE_TW.
        assertEquals(Tools.CHINESE_HK, defaultKeyFor(new Locale("zh", "CN")));
    }

    @Test
    public void updateLanguageSetsResourcesLocale() {
        assertEquals(new Locale("zh", "TW"), localeAfter(Tools.CHINESE_TW));
        assertEquals(new Locale("en"), localeAfter(Tools.ENGLISH));
        // Switching to zh-TW first ensures the empty-key check below observes a real change back
        // to the default locale.
        localeAfter(Tools.CHINESE_TW);
        assertEquals(Locale.getDefault(), localeAfter(""));

        // This two-part overload takes the language and the country separately instead of a
        // combined key.
        Tools.updateLanguage(context, "zh", "HK");
        assertEquals(new Locale("zh", "HK"), context.getResources().getConfiguration().locale);
    }

    @Test
    public void parseStringToLocaleSplitsCountryAndFallsBackToEnglish() {
        assertEquals("zh", Tools.parseStringToLocale(context, "zh").getLanguage());
        assertEquals(new Locale("zh", "TW"), Tools.parseStringToLocale(context, Tools.CHINESE_TW));
        // The ENGLISH key is compared with getLanguage(), so it must equal the language code
        // itself; null and empty input both fall back to it.
        assertEquals(Tools.ENGLISH, Tools.parseStringToLocale(context, null).getLanguage());
        assertEquals(Tools.ENGLISH, Tools.parseStringToLocale(context, "").getLanguage());
    }
}
