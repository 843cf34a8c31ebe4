/*
 * Stand-in for the android.databinding 3.x adapters (com.android.databinding:adapters), which no
 * registry here serves. Written for this project: only what its binding classes use.
 */
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless it is already shown, so an unchanged value keeps the cursor. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
