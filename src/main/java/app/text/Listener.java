package app.text;

import java.util.ArrayList;

import com.airbnb.lottie.model.KeyPath;

import com.airbnb.lottie.value.LottieValueCallback;

public interface Listener {
    /**
     * Called when the item list changes.
     */
    void onItemsChanged(KeyPath eVar, int i2, ArrayList arrayList, KeyPath eVar2);

    /**
     * Delivers a finished result.
     */
    void onResult(Object obj, LottieValueCallback a_2Var);
}
