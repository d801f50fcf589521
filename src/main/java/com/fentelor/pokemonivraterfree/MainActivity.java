package com.fentelor.pokemonivraterfree;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply the saved language, or the one derived from the device locale.
        Tools.updateLanguage(this, Tools.loadLanguageKey(this));
    }
}
