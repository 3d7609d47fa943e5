// Small working replacement for the text sticker's input callback: the entered text for a view.
package com.b.a;

import android.view.View;

public interface CompleteCallBack {
    void onComplete(View view, String text);
}
