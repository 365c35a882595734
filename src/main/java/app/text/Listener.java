package app.text;

import java.util.ArrayList;

import app.text.e;

import s2.a_2;

public interface Listener {
    /**
     * Called when the item list changes.
     */
    void onItemsChanged(e eVar, int i2, ArrayList arrayList, e eVar2);

    /**
     * Delivers a finished result.
     */
    void onResult(Object obj, a_2 a_2Var);
}
