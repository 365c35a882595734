/*
 * Callbacks for Lottie key-path work: one receives matched items with their depth, and the other
 * receives a resolved value with its LottieValueCallback.
 */
package app.text;

import java.util.ArrayList;

import com.airbnb.lottie.model.KeyPath;

import com.airbnb.lottie.value.LottieValueCallback;

public interface Listener {
    void onItemsChanged(KeyPath keyPath, int depth, ArrayList items, KeyPath partialKeyPath);

    void onResult(Object result, LottieValueCallback callback);
}
