/*
 * Keeps and applies the app's chosen display language. A key in "language" or "language-country"
 * form is saved in private shared preferences and read back, with a default taken from the device
 * locale. The key can then be turned into a Locale, or written into a context's resources
 * configuration so that later resource lookups use it.
 */
package com.fentelor.pokemonivraterfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

public class Tools {
    public static final String ENGLISH = "en";
    public static final String CHINESE_TW = "zh-TW";
    public static final String CHINESE_HK = "zh-HK";
    public static final String PREFS_NAME = "I_YOURS_32STYLES";
    public static final String KEY_SELECTED_LANGUAGE = "SELECTED_LANGUAGE";
    /**
     * A saved key always wins. With none saved, the default is English, except on Chinese devices:
     * country TW gives "zh-TW", and any other country, such as CN, gives "zh-HK".
     */
    public static String loadLanguageKey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME
                , Context.MODE_PRIVATE);
        String defaultLanguage = Tools.ENGLISH;
        String lang = Locale.getDefault().getLanguage();
        if(lang.equalsIgnoreCase("zh")){
            if(Locale.getDefault().getCountry().equalsIgnoreCase("tw")){
                defaultLanguage = Tools.CHINESE_TW;
            }else{
                defaultLanguage = Tools.CHINESE_HK;
            }
        }
        return settings.getString(KEY_SELECTED_LANGUAGE, defaultLanguage);
    }
    public static void saveLanguageKey(Context context, String language) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_SELECTED_LANGUAGE, language);
        // Commit the edits!
        editor.commit();
    }
    public static Locale parseStringToLocale(Context ctx, String lang) {
        // Null or empty input yields English; keys such as "zh-TW" are split into language and country.
        if (!TextUtils.isEmpty(lang)) {
            if (lang.contains("-")) {
                // Only the first two parts are used, so "zh-TW" becomes Locale("zh", "TW").
                String[] languages = lang.split("-");
                return new Locale(languages[0], languages[1]);
            }
            return new Locale(lang);
        }
        return new Locale(ENGLISH);
    }
    public static void updateLanguage(Context ctx, String lang, String country) {
        Configuration cfg = new Configuration();
        // An empty language falls back to the device default locale, and the country is then
        // ignored.
        if (!TextUtils.isEmpty(lang))
            cfg.locale = new Locale(lang, country);
        else
            cfg.locale = Locale.getDefault();

        ctx.getResources().updateConfiguration(cfg, null);
    }
    @SuppressWarnings("deprecation")
    public static void updateLanguage(Context ctx, String lang) {
        // lang must not be null, because contains runs before the empty check; only "" reaches the
        // default-locale branch.
        if(lang.contains("-")){
            String[] languages = lang.split("-");
            updateLanguage(ctx,languages[0],languages[1]);
        }else{
            Configuration cfg = new Configuration();
            if (!TextUtils.isEmpty(lang))
                cfg.locale = new Locale(lang);
            else
                cfg.locale = Locale.getDefault();

            // Unlike the two-argument overload, this passes the current display metrics rather
            // than null.
            ctx.getResources().updateConfiguration(cfg,
                    ctx.getResources().getDisplayMetrics());
        }

    }
}
